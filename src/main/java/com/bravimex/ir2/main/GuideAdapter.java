/*
 * Shows one image per page from an array of drawable resource IDs. instantiateItem inflates a page
 * view, adds it to the container and returns that same view as the page key. destroyItem removes
 * the view again, and isViewFromObject matches pages by identity.
 */
package com.bravimex.ir2.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class GuideAdapter extends PagerAdapter {
    private int[] images;
    private Context context;

    public GuideAdapter(int[] images, Context context) {
        this.images = images;
        this.context = context;
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        // The object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Page count equals the array length; the three-image guide gives positions 0 to 2.
        return images.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With attachToRoot false, the container supplies the layout params but the view is not
        // attached yet. The explicit addView below is then the only attach.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_guide, container, false);
        ImageView imgGuide = convertView.findViewById(R.id.guide_pic);
        imgGuide.setImageResource(images[position]);
        container.addView(convertView);
        return convertView;
    }

    /**
     * 页面视图就是 instantiateItem 返回的对象
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
