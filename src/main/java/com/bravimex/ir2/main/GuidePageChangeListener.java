/*
 * Keeps the guide screen's indicator dots and confirm button in step with its ViewPager: each page
 * selection checks the matching radio button and decides whether the dot row or the OK button is
 * shown.
 */
package com.bravimex.ir2.main;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

class GuidePageChangeListener  implements ViewPager.OnPageChangeListener{
    private final GuideActivity guideActivity;

    GuidePageChangeListener(GuideActivity guideActivity){
        this.guideActivity=guideActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        ((RadioButton) guideActivity.pointButtons.get(position)).setChecked(true);
        // pointButtons must hold a RadioButton at every page index, or the get or the cast fails;
        // only index 2 shows the OK button, so selecting 0 or 1, including swiping back from 2,
        // hides it and brings the dots back.
        if (position == 2) {
            guideActivity.okButton.setVisibility(View.VISIBLE);
            guideActivity.pointContainerLayout.setVisibility(View.GONE);
        } else {
            guideActivity.okButton.setVisibility(View.GONE);
            guideActivity.pointContainerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
