// Stands in for Xiaomi push's LoggerInterface (com.xiaomi.channel.commonutils.logger), as the tree names it.
package pushlog;

public interface PushLogListener {
    void setTag(String tag);

    void log(String content, Throwable t);

    void log(String content);
}
