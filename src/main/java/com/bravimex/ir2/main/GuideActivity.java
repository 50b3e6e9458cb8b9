/*
 * Shows the first-run guide: three images in a pager, three radio-button dots with the first one
 * checked, and an OK button. The OK button records the first-launch flag, opens the permission
 * settings screen and closes the guide. The privacy policy check starts after the views are built,
 * and its completion callback does nothing further.
 */
package com.bravimex.ir2.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bravimex.ir2.common.api.policy.PrivatePolicyManager;
import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/GuideActivity")
public class GuideActivity extends BaseActivity {

    private Context mContext;
    private String guideVersion = "1.0";
    private GuideAdapter guideAdapter;

    private ViewPager viewPager;
    LinearLayout okButton;
    private RadioGroup pointContainer;
    LinearLayout pointContainerLayout;
    List<RadioButton> pointButtons;

    private void checkAndShowDialog() {
        PrivatePolicyManager instance = PrivatePolicyManager.getInstance();
        instance.checkPolicy(this, () -> {});
    }

    private void initView() {
        int[] imgs = new int[]{
                R.drawable.guide1,
                R.drawable.guide2,
                R.drawable.guide3
        };
        // Page order follows the imgs array, so page 0 shows guide1 and page 2 shows guide3.
        viewPager = findViewById(R.id.guide_img);
        okButton = findViewById(R.id.guide_dialog_ok);
        pointContainer = findViewById(R.id.guide_dialog_container);
        pointContainerLayout = findViewById(R.id.guide_dialog_container_layout);
        RadioButton pointOne = findViewById(R.id.guide_dialog_point1);
        RadioButton pointTwo = findViewById(R.id.guide_dialog_point2);
        RadioButton pointThree = findViewById(R.id.guide_dialog_point3);
        pointButtons = new ArrayList<>();
        // The dots are kept in the same order as the images, index 0 to 2.
        pointButtons.add(0, pointOne);
        pointButtons.add(1, pointTwo);
        pointButtons.add(2, pointThree);
        // Only the first dot is checked at start, which matches the pager's initial page 0.
        pointButtons.get(0).setChecked(true);
        guideAdapter = new GuideAdapter(imgs, mContext);
        viewPager.setAdapter(guideAdapter);
        viewPager.addOnPageChangeListener(new GuidePageChangeListener(this));
        okButton.setOnClickListener(v -> {
            WriteLocalFileUtils.putAppFirst(true);
            // finish() comes after the launch, so the guide leaves the back stack and back from
            // the settings screen does not return to it.
            SettingPermissionsActivity.launch(true);
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // This must be set before initView, which passes the context to GuideAdapter for inflating
        // pages.
        mContext = this;
        initView();
        // The check runs once the pager and button listeners are in place.
        checkAndShowDialog();
    }
}
