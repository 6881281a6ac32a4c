/*
 * Supplies images to Html.fromHtml. getDrawable returns an empty LevelListDrawable at once, and
 * Glide fills it later. When the image arrives it becomes level 1 and is sized to the TextView's
 * content width. The text is then set again so the view lays out with the new bounds.
 */
package html;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the images of Html.fromHtml text through Glide: each starts empty and, once loaded, is
 * scaled to the text width and the text is set again to show it.
 */
public class HtmlImageGetter implements Html.ImageGetter {

    public TextView textView;

    public Context context;

    public HtmlImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(context).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // This is the content width, without padding. Before layout it can be zero or
                // less, and then the image's own width is used.
                int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (width <= 0) {
                    width = resource.getIntrinsicWidth();
                }
                // Keeps the aspect ratio: a 400×300 image in a 200-pixel width gets a height of
                // 150. Math.max prevents division by zero when the intrinsic width is zero or
                // negative.
                int height = resource.getIntrinsicHeight() * width / Math.max(1, resource.getIntrinsicWidth());
                drawable.addLevel(1, 1, resource);
                drawable.setBounds(0, 0, width, height);
                drawable.setLevel(1);
                // Setting the same text again forces a new layout, so the image span takes the
                // drawable's new bounds.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }
}
