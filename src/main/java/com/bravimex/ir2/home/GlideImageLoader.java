package com.bravimex.ir2.home;

import android.content.Context;
import android.widget.ImageView;

import com.bravimex.ir2.common.image.ImageLoader;

/**
 * 首页banner图片加载：本地banner的键对应本地图片，其余为网络图片地址
 */
public class GlideImageLoader extends com.youth.banner.loader.ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if ("partner".equals(path)) {
            ImageLoader.loadResource(R.drawable.banner_parter_recipe, imageView);
        } else if ("irecipe".equals(path)) {
            ImageLoader.loadResource(R.drawable.banner_irecipe_recipe, imageView);
        } else if ("normal".equals(path)) {
            ImageLoader.loadResource(R.drawable.banner_normal_recipe, imageView);
        } else if ("add".equals(path)) {
            ImageLoader.loadResource(R.drawable.add_device_home, imageView);
        } else {
            ImageLoader.loadCenterCrop((String) path, imageView);
        }
    }
}
