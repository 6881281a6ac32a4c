/*
 * Chooses a storage path: the app's external Pictures directory when external storage is mounted
 * and that directory exists, otherwise the internal cache directory.
 */
package app.bookcache;

import android.content.Context;
import android.os.Environment;

public class StorageUtils {
    /**
     * 获取图片存储目录,优先使用外部存储
     *
     * @param context context
     * @return 内部或外部存储路径
     */
    public static String getStoragePath(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ?
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) != null ?
                        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath()
                        : context.getCacheDir().getPath()
                : context.getCacheDir().getPath();
    }
}
