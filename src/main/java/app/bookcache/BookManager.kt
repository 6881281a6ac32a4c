/*
 * Locates cached chapters on disk under the storage root as book_cache, then a per-book directory,
 * then a chapter file, each name built from an id and IdHasher.hash of that id; isChapterCached
 * joins these with buildPath and only checks that the file exists.
 */
package app.bookcache

import com.pellatra.base.ui.NMBaseApplication
import fa.IdHasher
import java.io.File

object BookManager {

    const val BOOK_CACHE_DIR = "book_cache"

    val storageDir : File

    init {
        // Resolved once when the object is first used; internal storage is used whenever
        // getExternalFilesDir returns null.
        storageDir = NMBaseApplication.getAppInstance().getExternalFilesDir(null)
                ?: NMBaseApplication.getAppInstance().filesDir
    }

    fun hasFile(root : File, vararg subDirFiles : String) : Boolean{
        val path = buildPath(root, *subDirFiles)
        return File(path).exists()
    }


    fun isChapterCached(bookID: String, bookChapterID: String) : Boolean {
        return hasFile(storageDir, BOOK_CACHE_DIR, bookDirName(bookID),
                chapterFileName(bookChapterID))
    }


    /**
     * For chapter id c7 this gives c7, a dash, the hash of c7, then .nb.
     */
    fun chapterFileName(chapterID: String) = "%s-%s.nb".format(chapterID, IdHasher.hash(chapterID))

    fun bookDirName(wid: String) =  "${wid}${IdHasher.hash(wid)}"

    // Joins root with each non-empty part using the platform separator
    fun buildPath(root: File, vararg subDirFiles: String): String {
        val path = StringBuilder(root.absolutePath)
        subDirFiles.forEach {
            if (it.isNotEmpty()) {
                path.append(File.separator)
                path.append(it)
            }
        }
        return path.toString()
    }

}
