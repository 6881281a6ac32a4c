package app.image;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ListPreloader;

import java.util.Arrays;

import q5.o_2;

public class ViewSizeResolver<T> implements ListPreloader.PreloadSizeProvider<T>, o_2 {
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
        // Returns null until d has stored a size; the copy stops callers from changing the stored
        // array.
        return Arrays.copyOf(size, size.length);
    }

    public void attachTarget(@NonNull View view) {
        // Does nothing once a size is known or a target exists, so a view is registered at most
        // once.
        if (size != null || target != null) {
            return;
        }

        target = new SizeViewTarget(view);
        target.j(this);
    }

    @Override
    public void d(int width, int height) {
        // Storing a size also drops the target, so later attachTarget calls do nothing and
        // getPreloadSize returns this size.
        size = new int[]{width, height};
        target = null;
    }

    public ViewSizeResolver(@NonNull View view) {
        target = new SizeViewTarget(view);
        target.j(this);
    }

    public static final class SizeViewTarget extends q5.f_2<View, Object> {
        public SizeViewTarget(@NonNull View view) {
            super(view);
        }

        @Override
        public void d(@NonNull Object resource, @Nullable r5.f_2<? super Object> transition) {
            //no op
        }

        @Override
        public void h(@Nullable Drawable placeholder) {
            //no op
        }

        @Override
        public void k(@Nullable Drawable placeholder) {
            //no op
        }
    }
}
