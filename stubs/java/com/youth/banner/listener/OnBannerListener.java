/*
 * Stands in for com.youth.banner 1.4's OnBannerListener (the banner library is not served by
 * Maven Central): what a tap on a banner page reports.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: the index of the tapped image in the list the banner was started with. */
    void OnBannerClick(int position);
}
