package app.bookcache;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * This is a static logger. Nothing is recorded unless enabled is true, and file output also needs
 * writeToFile and a prior init call.
 */
public class Logger {
    public static Boolean enabled  = false;
    public static void logAdDebug(Object msg) {
        debugTagged("广告",msg);
    }

    public static void logAdInfo(Object msg) {
        infoTagged("广告",msg);
    }

    /**
     * This stays null until init runs, and writeLine builds its File from it.
     */
    public static String logDir;
    public static String logFilePrefix;
    public static String tag = "ShortDramaApp";
    public static char level = 'v';
    public static Boolean writeToFile = false;
    /**
     * This is the age in days of the one file that deleteOldLogFile removes.
     */
    public static int keepDays = 7;
    /**
     * dateFormat also names the daily log file. Changing its pattern leaves files from earlier
     * days unmatched by deleteOldLogFile.
     */
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static String formatWithLocation(String msg) {
        // 先获取
        String location = getCallerLocation();

        // Without a caller location, msg is returned unchanged.
        if (location != null) {
            return location + " - " + msg;
        } else {
            return msg;
        }
    }
    /**
     * Send a DEBUG log message
     * @param msg msg
     */
    public static void debug(Object msg) {
        debugTagged(tag, msg);
    }

    /**
     * Send a DEBUG log message
     * @param tag The tag of the log
     * @param msg  The message you would like logged.
     */
    public static void debugTagged(String tag, Object msg) {
        debugWithThrowable(tag, msg, null);
    }

    /**
     * Send a DEBUG log message
     * @param tag The tag of the log
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static void debugWithThrowable(String tag, Object msg, Throwable tr) {
        // A null message drops the call before it reaches log, so a throwable passed without a
        // message is never logged.
        if (msg == null) return;

        log(tag, msg.toString(), tr, 'd');
    }

    /**
     * You can call it for everyday to delete the old log file
     */
    public static void deleteOldLogFile() {
        // Only the file dated exactly keepDays ago is removed, so files from days on which this is
        // not called stay behind.
        String dateString = dateFormat.format(getDateDaysAgo());
        File oldFile = new File(logDir, logFilePrefix + dateString);
        if (oldFile.exists()) {
            oldFile.delete();
        }
    }

    /**
     * Send an ERROR log message
     * @param msg The message you would like logged.
     */
    public static void error(Object msg) {
        errorTagged(tag, msg);
    }

    /**
     * Send a ERROR log message
     * @param tag The tag of the log
     * @param msg The message you would like logged.
     */
    public static void errorTagged(String tag, Object msg) {
        errorWithThrowable(tag, msg, null);
    }

    /**
     * Send a ERROR log message
     * @param tag The tag of the log
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static void errorWithThrowable(String tag, Object msg, Throwable tr) {
        if (msg == null) return;
        log(tag, msg.toString(), tr, 'e');
    }

    public static Date getDateDaysAgo() {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar is lenient, so a negative day rolls back. On the 3rd with keepDays 7, DATE
        // becomes -4, which is the 27th of a preceding 31-day month.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - keepDays);
        return calendar.getTime();
    }

    public static String getCallerLocation() {
        // The returned frames include getStackTrace itself, which is why Thread frames are skipped
        // below.
        StackTraceElement[] ste = Thread.currentThread().getStackTrace();
        if (ste == null)
            return null;

        // This returns the first frame that is not native, not in Thread and not from
        // this Logger class, formatted like "[main(2): Foo.java:42]".
        for (StackTraceElement el : ste) {
            if (el.isNativeMethod()) {
                continue;
            }

            if (el.getClassName().equals(Thread.class.getName())) {
                continue;
            }

            if (el.getClassName().equals(Logger.class.getName())) {
                continue;
            }

            return "[" + Thread.currentThread().getName() + "("
                    + Thread.currentThread().getId() + "): " + el.getFileName() + ":"
                    + el.getLineNumber() + "]";
        }

        return null;
    }

    /**
     * Send a INFO log message
     * @param msg The message you would like logged.
     */
    public static void info(Object msg) {
        infoTagged(tag, msg);
    }

    /**
     * Send a INFO log message
     * @param tag The tag of the log
     * @param msg The message you would like logged.
     */
    public static void infoTagged(String tag, Object msg) {
        infoWithThrowable(tag, msg, null);
    }

    /**
     * Send a INFO log message
     * @param tag The tag of the log
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static void infoWithThrowable(String tag, Object msg, Throwable tr) {
        if (msg == null) return;
        log(tag, msg.toString(), tr, 'i');
    }

    /**
     * Sets the log directory and the log file prefix
     *
     * @param context
     *            context whose package name names the log directory
     */
    public static void init(Context context) {
        // Log files go under a directory named after the package at the external storage root.
        logDir = Environment.getExternalStorageDirectory().getPath() + File.separator + context.getPackageName();
        logFilePrefix = "Log";
    }

    public static void log(String tag, String msg, Throwable tr, char level) {
        // This returns only when tag, msg and tr are all null. The public methods already drop
        // null messages before calling here.
        if (tag==null && msg==null && tr==null) return;
        if (enabled) {
            if ('e' == level && ('e' == Logger.level || 'v' == Logger.level)) {
                String msgWithLocation = formatWithLocation(msg);
                Log.e(tag, msgWithLocation, tr);
            } else if ('w' == level && ('w' == Logger.level || 'v' == Logger.level)) {
                String msgWithLocation = formatWithLocation(msg);
                Log.w(tag, msgWithLocation, tr);
            } else if ('d' == level && ('d' == Logger.level || 'v' == Logger.level)) {
                String msgWithLocation = formatWithLocation(msg);
                Log.d(tag, msgWithLocation, tr);
            } else if ('i' == level && ('d' == Logger.level || 'v' == Logger.level)) {
                String msgWithLocation = formatWithLocation(msg);
                Log.i(tag, msgWithLocation, tr);
            } else {
                String msgWithLocation = formatWithLocation(msg);
                Log.v(tag, msgWithLocation, tr);
            }

            // The file line uses the raw msg without a caller location. Any stack trace goes on
            // the following lines.
            if (writeToFile) {
                String mylogtype = String.valueOf(level);
                StringBuilder builder = new StringBuilder();
                builder.append(msg);
                if (tr!=null) {
                    builder.append("\n");
                    String stackTraceString = Log.getStackTraceString(tr);
                    builder.append(stackTraceString);
                }
                String msgWithThrowable = builder.toString();

                writeLine(mylogtype, tag, msgWithThrowable);
            }
        }
    }
    /**
     *  将一个字符串写入文本文件
     * @param mylogtype type
     * @param tag tag
     * @param text text
     */
    public static synchronized void writeLine(String mylogtype, String tag, String text) {
        // 日志文件为每天生成一个，将一天的日志都集中在当天的文件里。
        // 日志的记录格式为 时间:日志类型:标签:日志详情
        Date nowtime = new Date();
        // There is one file per day: logFilePrefix followed by the yyyy-MM-dd date. synchronized
        // keeps lines from concurrent threads from interleaving in it.
        String needWriteFile = dateFormat.format(nowtime);
        String needWriteMessage = dateTimeFormat.format(nowtime)+":"+mylogtype+":"+tag+":"+text;

        // init must have set logDir first, because new File(null) throws NullPointerException.
        File dirFile = new File(logDir);
        // 如果目标文件的目录如果不存在，则先创建目录
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File file = new File(logDir, logFilePrefix + needWriteFile);
        FileWriter filerWriter = null;
        BufferedWriter bufWriter = null;
        try {
            // true opens the file in append mode, so earlier lines from the same day are kept.
            filerWriter = new FileWriter(file, true);
            bufWriter = new BufferedWriter(filerWriter);
            bufWriter.write(needWriteMessage);
            bufWriter.newLine();
            // Closing the BufferedWriter flushes the buffered line into the FileWriter.
            bufWriter.close();
            filerWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Send a VERBOSE log message
     * @param msg The message you would like logged.
     */
    public static void verbose(Object msg) {
        verboseTagged(tag, msg);
    }

    /**
     * Send a VERBOSE log message
     * @param tag The tag of the log
     * @param msg The message you would like logged.
     */
    public static void verboseTagged(String tag, Object msg) {
        verboseWithThrowable(tag, msg, null);
    }

    /**
     * Send a VERBOSE log message
     * @param tag The tag of the log
     * @param msg The message you would like logged.
     * @param tr An exception to log
     */
    public static void verboseWithThrowable(String tag, Object msg, Throwable tr) {
        if (msg == null) return;
        log(tag, msg.toString(), tr, 'v');
    }

    /**
     * Send a WARN log message
     * @param msg msg
     */
    public static void warn(Object msg) {
        warnTagged(tag, msg);
    }

    /**
     * Send a WARN log message
     * @param tag The tag of the log
     * @param msg The message you would like logged.
     */
    public static void warnTagged(String tag, Object msg) {
        warnWithThrowable(tag, msg, null);
    }

    /**
     * Send a WARN log message
     * @param tag tag
     * @param msg msg
     * @param tr  An exception to log
     */
    public static void warnWithThrowable(String tag, Object msg, Throwable tr) {
        if (msg == null) return;
        log(tag, msg.toString(), tr, 'w');
    }
}
