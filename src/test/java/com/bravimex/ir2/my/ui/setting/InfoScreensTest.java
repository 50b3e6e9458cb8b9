package com.bravimex.ir2.my.ui.setting;

import static com.bravimex.ir2.host.Flow.until;
import static com.bravimex.ir2.my.MyTestSupport.confirm;
import static com.bravimex.ir2.my.MyTestSupport.signIn;
import static com.bravimex.ir2.my.MyTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravimex.ir2.common.utils.SpHelper;
import com.bravimex.ir2.my.MyTestSupport;
import com.bravimex.ir2.my.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The FAQ, after-sales, contact and permissions screens, each from its route. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void faqAndPolicyQuestionsExpandToTheirAnswers() throws Exception {
        signIn("1", "2");
        ARouter.getInstance().build("/my/QuestionSettingActivity").navigation();
        QuestionSettingActivity faq = started(QuestionSettingActivity.class);
        String[] answers = faq.getResources().getStringArray(R.array.question_content);
        RecyclerView questions = faq.findViewById(R.id.question_rv);
        until(() -> questions.getChildCount() == answers.length);
        questions.getChildAt(0).findViewById(R.id.container).performClick();
        until(() -> questions.getChildCount() == answers.length + 1);
        assertEquals(answers[0], text(questions, 1, R.id.item_question_child_tv));
        questions.getChildAt(0).findViewById(R.id.container).performClick();
        until(() -> questions.getChildCount() == answers.length);

        ARouter.getInstance().build("/my/SaleServiceSettingActivity").navigation();
        SaleServiceSettingActivity sale = started(SaleServiceSettingActivity.class);
        String[] policies = sale.getResources().getStringArray(R.array.sale_service_policy);
        RecyclerView list = sale.findViewById(R.id.sale_service_rv);
        until(() -> list.getChildCount() == policies.length);
        assertEquals("1." + policies[0], text(list, 0, R.id.item_question_parent_tv));
    }

    @Test
    public void contactRowsCallTheirNumber() {
        signIn("1", "2");
        // Calls were allowed on the first-run permission screen, and the system grants them.
        SpHelper.edit("permissions_checked").putBoolean("permissions_call_phone", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ARouter.getInstance().build("/my/RelationSettingActivity").navigation();
        RelationSettingActivity activity = started(RelationSettingActivity.class);

        activity.findViewById(R.id.call_phone_8).performClick();
        confirm();
        Intent call = MyTestSupport.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + activity.getString(R.string.phone_4006888888), call.getDataString());
    }

    @Test
    public void permissionsScreenShowsBluetoothOffAndOpensItsSettings() {
        signIn("1", "2");
        ARouter.getInstance().build("/my/SystemPermissionsActivity").navigation();
        SystemPermissionsActivity activity = started(SystemPermissionsActivity.class);
        TextView bluetooth = activity.findViewById(R.id.bluetooth_permission_tv);
        assertEquals("开启蓝牙", bluetooth.getText().toString());
        bluetooth.performClick();
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, MyTestSupport.nextStarted().getAction());
    }
}
