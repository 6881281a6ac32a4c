/*
 * Reports a chosen chapter to the listener by its index.
 */
package app.callback;

public interface ReadChapterCallback {
    void onChapterSelected(int chapterIndex);
}
