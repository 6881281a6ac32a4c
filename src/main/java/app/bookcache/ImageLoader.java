/*
 * Loads images into views through Glide with the memory cache on, full disk caching, and usually
 * one resource used as both placeholder and error image. Each loader that has the guard returns
 * early when the context is null or, cast to an Activity, is already destroyed, because Glide
 * refuses to start a load for a destroyed Activity. The loaders differ in three ways: the source
 * type (string url, resource id or Uri), the transformation (rounded corners from dp, or fixed 15
 * px corners), and the fallback. Several chain a standby url as Glide's error request, which Glide
 * starts into the same target when the primary load fails.
 */
package app.bookcache;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.SimpleTarget;

public class ImageLoader {
    /**
     * Tries url first and, on failure, the error request loads standbyUrl. That error request is
     * built without options, so it runs with Glide's defaults rather than this placeholder and
     * disk strategy. picId is not read. Both listener callbacks return false, which keeps Glide's
     * normal handling: the drawable is set on success, and the error request runs on failure.
     */
    public static void loadImage(final Context context, final String picId, String url, final String standbyUrl,int placeholder,ImageView imageView) {
        //Activity判空
        if(context==null || ActivityUtils.isActivityDestroyed((Activity) context)){
            return;
        }
        //RequestOption
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .apply(RequestOptions.placeholderOf(placeholder).error(placeholder))//可以预设加载占位、失败图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        Glide.with(context)
                .load(url)//主地址
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Glide.with(context).load(standbyUrl);
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).error(Glide.with(context).load(standbyUrl)).into(imageView);
    }

    //dp单位转换为px
    public static int dpToPx(float dp, Context context){
        // Multiplies by the display density and truncates toward zero when casting to int. For
        // example, 8 dp at density 2.75 gives 22, and 3 dp at density 1.5 gives 4.5, which becomes
        // 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Loads a drawable resource by its int id through Glide's load(Integer), with the same
     * placeholder and caching as loadUrl.
     */
    public static void loadResource(Context context,int url, int placeholder, ImageView imageView){
        try{
            //Activity判空
            if(context==null || ActivityUtils.isActivityDestroyed((Activity) context)){
                return;
            }
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(false)
                    .apply(RequestOptions.placeholderOf(placeholder).error(placeholder))//可以预设加载占位、失败图片
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(url).apply(options).into(imageView);
        }catch (Exception e){
            e.printStackTrace();
            // If the guarded load throws, the stack trace is printed and the same request is
            // issued once more without the destroyed-Activity check. An exception from this second
            // attempt propagates to the caller.
            if(context!=null){
                RequestOptions options = new RequestOptions()
                        .skipMemoryCache(false)
                        .apply(RequestOptions.placeholderOf(placeholder).error(placeholder))//可以预设加载占位、失败图片
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(url).apply(options).into(imageView);
            }
        }
    }

    /**
     * Loads a Uri with the shared caching options but sets no placeholder or error drawable, so
     * the view shows nothing until the load completes.
     */
    public static void loadUri(Context context, Uri uri, int placeholder, ImageView imageView){
        //Activity判空
        if(context==null || ActivityUtils.isActivityDestroyed((Activity) context)){
            return;
        }
        //RequestOption
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(uri).apply(options).into(imageView);
    }

    /**
     * rounded is in dp and is converted with dpToPx. Center crop runs before RoundedCorners, so
     * the corners are cut on the final cropped bitmap; for example, rounded 8 at density 3 gives a
     * 24 px radius.
     */
    public static void loadRounded(Context context,String url, int rounded, int placeholder, ImageView imageView){
        try{
            //Activity判空
            if(context==null || ActivityUtils.isActivityDestroyed((Activity) context)){
                return;
            }
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(false)
                    .apply(RequestOptions.placeholderOf(placeholder).error(placeholder))//可以预设加载占位、失败图片
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new MultiTransformation<>(new CenterCrop(),new RoundedCorners(dpToPx(rounded,context))));//圆角半径
            Glide.with(context)
                    .load(url)//主地址
                    .apply(options)
                    .into(imageView);
        }catch (Exception e){
            e.printStackTrace();
            // The retry path drops the crop-and-round transform and loads the plain image with
            // only the placeholder and cache settings.
            if(context!=null){
                RequestOptions options = new RequestOptions()
                        .skipMemoryCache(false)
                        .apply(RequestOptions.placeholderOf(placeholder).error(placeholder))//可以预设加载占位、失败图片
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context)
                        .load(url)//主地址
                        .apply(options)
                        .into(imageView);
            }
        }
    }

    /**
     * Plain url load with the placeholder used for both loading and failure, wrapped in the same
     * throw-then-retry shape as loadResource.
     */
    public static void loadUrl(Context context,String url, int placeholder, ImageView imageView){
        try{
            //Activity判空
            if(context==null || ActivityUtils.isActivityDestroyed((Activity) context)){
                return;
            }
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(false)
                    .apply(RequestOptions.placeholderOf(placeholder).error(placeholder))//可以预设加载占位、失败图片
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .load(url)//主地址
                    .apply(options)
                    .into(imageView);
        }catch (Exception e){
            e.printStackTrace();
            if(context!=null){
                RequestOptions options = new RequestOptions()
                        .skipMemoryCache(false)
                        .apply(RequestOptions.placeholderOf(placeholder).error(placeholder))//可以预设加载占位、失败图片
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context)
                        .load(url)//主地址
                        .apply(options)
                        .into(imageView);
            }
        }
    }

    /**
     * Loads into a SimpleTarget instead of the view, so Glide decodes at the image's original size
     * rather than the view's measured size. No placeholder is set, so the existing background
     * stays until a drawable arrives. picId is not read.
     */
    public static void loadBackground(Context context,String picId, String url, final String standbyUrl,int placeholder, View view) {
        //Activity判空
        if(context==null || ActivityUtils.isActivityDestroyed((Activity) context)){
            return;
        }
        //RequestOption
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(url)//主地址
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Glide.with(context).load(standbyUrl);
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).error(Glide.with(context).load(standbyUrl))
                .into(new SimpleTarget<Drawable>(){
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Receives whichever drawable completes, from either the primary request
                        // or the standby error request, and applies it as the background.
                        view.setBackground(resource);
                    }
                });
    }

    public static void loadEmpty(final Context context, final String url, ImageView imageView) {
        //空实现
    }

    /**
     * Loads url with the placeholder and rounded corners of a fixed radius.
     */
    public static void loadCropped(final Context context, final String url, int placeholder, ImageView imageView) {
        //Activity判空
        if(context==null || ActivityUtils.isActivityDestroyed((Activity) context)){
            return;
        }
        // bitmapTransform replaces Glide's default fit transform, and the radius of 15 is in
        // pixels, not converted from dp, so the corners look smaller on denser screens.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(15));
        //RequestOption
        RequestOptions options = requestOptions
                .skipMemoryCache(false)
                .apply(RequestOptions.placeholderOf(placeholder).error(placeholder))//可以预设加载占位、失败图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(url)//主地址
                .apply(options)
                .into(imageView);
    }

    /**
     * The error request applies the same options as the primary, so the standby load shows the
     * same placeholder and error drawable and uses the same caching.
     */
    public static void loadWithFallback(final Context context, final String url, final String standbyUrl, int placeholder, ImageView imageView) {
        //Activity判空
        if(context==null || ActivityUtils.isActivityDestroyed((Activity) context)){
            return;
        }//RequestOption

        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .apply(RequestOptions.placeholderOf(placeholder).error(placeholder))//可以预设加载占位、失败图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(url)//主地址
                .apply(options)
                .error(Glide.with(context).load(standbyUrl).apply(options)).into(imageView);
    }

    /**
     * Works like loadWithFallback but applies fixed 15 px rounded corners to both the primary and
     * the standby request. picId is not read.
     */
    public static void loadCroppedWithFallback(final Context context, final String picId, final String url, final String standbyUrl,int placeholder, ImageView imageView) {
        //Activity判空
        if(context==null || ActivityUtils.isActivityDestroyed((Activity) context)){
            return;
        }
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(15));
        //RequestOption
        RequestOptions options = requestOptions
                .skipMemoryCache(false)
                .apply(RequestOptions.placeholderOf(placeholder).error(placeholder))//可以预设加载占位、失败图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(url)//主地址
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Glide.with(context).load(standbyUrl).apply(options);
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).error(Glide.with(context).load(standbyUrl).apply(options)).into(imageView);
    }

    /**
     * Loads url with fixed 15 px rounded corners and the placeholder. The error request uses the
     * same url and the same options.
     */
    public static void loadCroppedUrl(final Context context, final String url, int placeholder, ImageView imageView) {
        //Activity判空
        if(context==null || ActivityUtils.isActivityDestroyed((Activity) context)){
            return;
        }
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(15));
        //RequestOption
        RequestOptions options = requestOptions
                .skipMemoryCache(false)
                .apply(RequestOptions.placeholderOf(placeholder).error(placeholder))//可以预设加载占位、失败图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(url)//主地址
                .apply(options)
                .error(Glide.with(context).load(url).apply(options))
                .into(imageView);
    }
}
