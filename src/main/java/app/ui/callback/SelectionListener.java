/*
 * Callback reporting an item's position when it is selected or deselected.
 */
package app.ui.callback;

public interface SelectionListener {

    void onItemSelected(int position);
    void onItemDeselected(int position);
}
