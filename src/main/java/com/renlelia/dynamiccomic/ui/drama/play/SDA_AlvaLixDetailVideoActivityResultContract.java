/*
 * Defines how SDA_AlvaLixDetailPlayVideoActivity is launched for a result. The Input is put into
 * the intent as a Serializable under EXTRA_INPUT, and the result is read back as an Output from
 * EXTRA_OUTPUT. Both classes travel through Java serialization, so every DramaItem they hold has
 * to be serializable too.
 */
package com.renlelia.dynamiccomic.ui.drama.play;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;

import java.io.Serializable;
import java.util.List;

public class SDA_AlvaLixDetailVideoActivityResultContract
        extends ActivityResultContract<SDA_AlvaLixDetailVideoActivityResultContract.Input, SDA_AlvaLixDetailVideoActivityResultContract.Output> {

    public static final String EXTRA_INPUT = "extra_input";
    public static final String EXTRA_OUTPUT = "extra_output";

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context,
                               SDA_AlvaLixDetailVideoActivityResultContract.Input input) {
        Intent intent = new Intent(context, SDA_AlvaLixDetailPlayVideoActivity.class);
        // Stores the whole Input, including its list of DramaItem objects, as one serializable
        // extra.
        intent.putExtra(EXTRA_INPUT, input);
        return intent;
    }

    @Nullable
    @Override
    public Output parseResult(int resultCode, @Nullable Intent intent) {
        // A missing intent yields a null Output. resultCode is ignored, so a cancelled result that
        // carries an intent is still parsed.
        if (intent == null) {
            return null;
        }
        // Unchecked cast: an extra of another type under EXTRA_OUTPUT throws ClassCastException.
        return (Output) intent.getSerializableExtra(EXTRA_OUTPUT);
    }

    public static class Input implements Serializable {
        public final List<DramaItem> items;
        /**
         * Position in items of the item to show first.
         */
        public final int index;
        public final boolean autoPlay;

        public Input(List<DramaItem> items, int index, boolean autoPlay) {
            this.items = items;
            this.index = index;
            this.autoPlay = autoPlay;
        }
    }

    public static class Output implements Serializable {
        /**
         * Unlike autoPlay, item is not final and can be replaced after construction.
         */
        public DramaItem item;
        public final boolean autoPlay;

        public Output(DramaItem item, boolean autoPlay) {
            this.item = item;
            this.autoPlay = autoPlay;
        }
    }

}
