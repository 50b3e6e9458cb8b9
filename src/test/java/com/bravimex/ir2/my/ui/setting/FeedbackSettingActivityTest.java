package com.bravimex.ir2.my.ui.setting;

import static com.bravimex.ir2.host.Flow.until;
import static com.bravimex.ir2.my.MyTestSupport.mine;
import static com.bravimex.ir2.my.MyTestSupport.signIn;
import static com.bravimex.ir2.my.MyTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.server.MyRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackSettingActivityTest {

    @Test
    public void blankFeedbackIsRefusedAndTextIsSent() throws Exception {
        MyRoutes.Mine mine = mine(signIn("1", "2"));
        ARouter.getInstance().build("/my/FeedbackSettingActivity").navigation();
        FeedbackSettingActivity activity = started(FeedbackSettingActivity.class);
        EditText text = activity.findViewById(R.id.edit_feedback_setting);
        View submit = activity.findViewById(R.id.right_tv);

        text.setText("   ");
        assertFalse(submit.isEnabled());
        submit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue(mine.feedback.isEmpty());

        text.setText("希望多一些汤羹菜谱");
        assertTrue(submit.isEnabled());
        submit.performClick();
        until(activity::isFinishing);
        assertEquals("希望多一些汤羹菜谱", mine.feedback.get(0));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
