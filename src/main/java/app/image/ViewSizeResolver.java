/*
 * Measures one view through a Glide view target, then reports that width and height as the preload
 * size for every list item, whatever its position. Measuring starts in the view constructor or in
 * attachTarget. Glide calls onSizeReady once the size is known, which stores the size and drops
 * the target. Until then getPreloadSize returns null.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ListPreloader;

import java.util.Arrays;

import com.bumptech.glide.request.target.SizeReadyCallback;

public class ViewSizeResolver<T> implements ListPreloader.PreloadSizeProvider<T>, SizeReadyCallback {
    /**
     * Width then height, set only by onSizeReady. While this is null, a non-null target means a
     * measurement is pending.
     */
    public int[] size;
    public SizeViewTarget target;

    public ViewSizeResolver() {
    }

    @Override
    @Nullable
    public int[] getPreloadSize(@NonNull T model, int position, int val) {
        int[] size = this.size;
        if (size == null) {
            return null;
        }
        // Returns null until onSizeReady has stored a size; the copy stops callers from changing the stored
        // array.
        return Arrays.copyOf(size, size.length);
    }

    public void attachTarget(@NonNull View view) {
        // A stored size or a pending target means measuring has already finished or begun, so a
        // second call does nothing.
        if (size != null || target != null) {
            return;
        }

        target = new SizeViewTarget(view);
        target.getSize(this);
    }

    @Override
    public void onSizeReady(int width, int height) {
        size = new int[]{width, height};
        target = null;
    }

    /**
     * Starts measuring at once, without the guard that attachTarget applies.
     */
    public ViewSizeResolver(@NonNull View view) {
        target = new SizeViewTarget(view);
        target.getSize(this);
    }

    /**
     * Used here only for getSize, so the resource callbacks have nothing to do.
     */
    public static final class SizeViewTarget extends com.bumptech.glide.request.target.CustomViewTarget<View, Object> {
        public SizeViewTarget(@NonNull View view) {
            super(view);
        }

        @Override
        public void onResourceReady(@NonNull Object resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Object> transition) {
            //no op
        }

        @Override
        public void onLoadFailed(@Nullable Drawable placeholder) {
            //no op
        }

        @Override
        public void onResourceCleared(@Nullable Drawable placeholder) {
            //no op
        }
    }
}
