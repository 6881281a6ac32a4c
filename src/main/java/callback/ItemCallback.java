/*
 * Signals that a view holder has been created.
 */
package callback;

public interface ItemCallback<T> {
    void onHolderCreated();
}
