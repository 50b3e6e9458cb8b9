/*
 * Stands in for com.youth.banner 1.4's ImageLoader (the banner library is not served by Maven
 * Central): the app's part that draws one banner image into the page's ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
