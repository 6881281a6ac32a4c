// Stands in for androidx.viewbinding.ViewBinding (not served by the registries).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
