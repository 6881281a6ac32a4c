/*
 * Supplies a label plus normal and error drawable resource IDs.
 */
package app.ui.callback;

import androidx.annotation.DrawableRes;

public interface IconSource {
    String getLabel();
    @DrawableRes int getIconRes();
    @DrawableRes int getErrorIconRes();
}
