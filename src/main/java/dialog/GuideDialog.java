/*
 * Shows the rules layout in the ComicCustomDialog style. Both the close icon and the agree button
 * only dismiss it, and nothing is reported back to the caller.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.renlelia.dynamiccomic.R;

/**
 * The welfare rules (layout dialog_fuli_rules_layout), closed by its close icon or its button.
 */
public class GuideDialog extends Dialog {

    public GuideDialog(Context context) {
        super(context, com.pellatra.base.R.style.ComicCustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fuli_rules_layout);
        // The views are looked up after setContentView, because before it findViewById finds
        // nothing.
        findViewById(R.id.close_fuli_iv).setOnClickListener(v -> dismiss());
        findViewById(R.id.fuli_agreet_btn).setOnClickListener(v -> dismiss());
    }
}
