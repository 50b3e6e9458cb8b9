package com.bravimex.ir2.common.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.api.policy.PrivatePolicyManager;
import com.bravimex.ir2.common.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivatePolicyDialogTest {

    @Test
    public void agreeIsStoredUnderTheKeyBothSidesRead() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] completed = {0};

        PrivatePolicyManager.getInstance().checkPolicy(activity, () -> completed[0]++);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivatePolicyDialog);
        dialog.findViewById(R.id.dialog_ok_btn).performClick();
        assertEquals(1, completed[0]);
        assertFalse(dialog.isShowing());

        // agreed: the next start goes straight on, with no dialog
        PrivatePolicyManager.getInstance().checkPolicy(activity, () -> completed[0]++);
        assertEquals(2, completed[0]);
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // the dialog reads the same flag and now shows the text for a user who agreed before
        PrivatePolicyDialog again = new PrivatePolicyDialog(activity);
        TextView content = again.findViewById(R.id.dialog_content_tv);
        assertEquals(activity.getString(R.string.text_dialog_private_policy_content_older), content.getText().toString());
    }
}
