/*
 * Static helpers that load an image into an ImageView with Glide, each building its own
 * RequestOptions. Every url loader caches to disk with DiskCacheStrategy.ALL; they differ in
 * scaling, placeholder and, for loadCircle, memory caching. loadResource applies no options, and
 * clear2 cancels a view's load. Glide is bound to the view's context, so requests follow that
 * context's lifecycle.
 */
package com.bravimex.ir2.common.image;

import android.view.View;
import android.widget.ImageView;

import com.bravimex.ir2.common.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    /**
     * Sets no transformation, so Glide scales according to the ImageView's own scaleType;
     * icon_default_image shows until the load finishes.
     */
    public static void loadWithPlaceholder(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.icon_default_image);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadCenterCrop(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadCenterCropWithPlaceholder(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_img);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadCircle(String url, ImageView imageView) {
        // circleCropTransform crops the image to a circle; skipMemoryCache(true) makes each load
        // decode from disk or network instead of reusing an in-memory copy.
        RequestOptions options = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadCenterInside(String url, ImageView imageView){
        RequestOptions options = new RequestOptions()
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadProfile(String url, ImageView imageView){
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.profile);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Takes a drawable resource id and applies no RequestOptions, so Glide's defaults decide
     * caching and there is no placeholder.
     */
    public static void loadResource(Integer resource, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(resource)
                .into(imageView);
    }

    /**
     * Passing the view both to with() and clear() cancels its pending request and releases the
     * bound image; call it before reusing a view for another source.
     */
    public static void clear2(View view) {
        Glide.with(view).clear(view);
    }

}
