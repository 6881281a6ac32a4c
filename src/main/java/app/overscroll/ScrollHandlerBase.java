package app.overscroll;

import android.view.View;

/**
 * A view scrolled along one axis by the overscroll helpers.
 */
public interface ScrollHandlerBase {
    void scrollBy(int val);

    boolean isAtStart();

    boolean isAtEnd();

    View getView();
}
