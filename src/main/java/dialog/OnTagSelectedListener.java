/*
 * Gets the position of the tag tapped in TagListDialog's grid.
 */
package dialog;

public interface OnTagSelectedListener {
    void onTagSelected(int index);
}
