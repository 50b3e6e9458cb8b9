package com.welnodor.logincenter.module.securitycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.host.TestApp;
import com.bravimex.ir2.server.LoginCenterRoutes;
import com.welnodor.logincenter.R;
import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.module.securitycenter.login.LoginManageActivity;
import com.welnodor.logincenter.module.securitycenter.password.PwsManageActivity;
import com.welnodor.logincenter.module.securitycenter.password.SelectQuestionActivity;
import com.welnodor.logincenter.module.securitycenter.phone.BindPhoneNumActivity;
import com.welnodor.logincenter.module.securitycenter.phone.BindSuccessActivty;
import com.welnodor.logincenter.module.securitycenter.phone.VerifyPhoneActivity;
import com.welnodor.logincenter.utils.AESHelper;
import com.welnodor.logincenter.widget.VerificationCodeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecurityCenterMainActivityTest {

    /** Runs the looper until the condition holds (the server answers in real time). */
    private static void enter(Dialog dialog, String digits) {
        ((EditText) dialog.findViewById(R.id.txt_pin_entry)).setText(digits);
        dialog.findViewById(R.id.submit_btn).performClick();
    }

    private static void toast(String expected) throws InterruptedException {
        Flow.until(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    private static void fill(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the centre of the account and passes its ID card check. */
    private static SecurityCenterMainActivity centre(String ada, String idCard) throws InterruptedException {
        LoginCenterRoutes.of(TestApp.server()).idCards.put(ada, idCard);
        SPUtils.getInstance().put("data_login_ada", AESHelper.Encrypt(ada));
        Intent intent = new Intent().putExtra(SecurityCenterMainActivity.TAG_ADA, ada);
        SecurityCenterMainActivity centre = Robolectric.buildActivity(SecurityCenterMainActivity.class, intent).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        enter(dialog, idCard.substring(idCard.length() - 6));
        Flow.until(() -> !dialog.isShowing());
        return centre;
    }

    @Test
    public void idCardDigitsOpenTheCentreAndLoginManageShowsTheAccount() throws Exception {
        LoginCenterRoutes lc = LoginCenterRoutes.of(TestApp.server());
        lc.idCards.put("8800111", "110101199001011234");
        SPUtils.getInstance().put("data_login_ada", AESHelper.Encrypt("8800111"));
        // the check goes out with the session's jws, which the server no longer holds: 401, then
        // HttpService fetches an app token and sends it again with that
        AppModule.getInstance().jws = "jws-spent";
        int tokens = lc.appTokens.size();
        Intent intent = new Intent().putExtra(SecurityCenterMainActivity.TAG_ADA, "8800111");
        SecurityCenterMainActivity centre = Robolectric.buildActivity(SecurityCenterMainActivity.class, intent).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VerificationCodeDialog);

        enter(dialog, "011230");
        toast(centre.getString(R.string.sc_text_check_fail));
        assertEquals(tokens + 1, lc.appTokens.size());
        assertTrue(dialog.isShowing());
        enter(dialog, "011234");
        Flow.until(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());

        centre.findViewById(R.id.login_manage_ll).performClick();
        LoginManageActivity manage = Flow.next(LoginManageActivity.class);
        assertEquals("8800111", text(manage, R.id.user_ada_tv));
    }

    /** Sends the SMS code to the phone on the screen and enters what the server sent. */
    private static void smsCode(android.app.Activity screen, int button, String phone) throws InterruptedException {
        screen.findViewById(button).performClick();
        Flow.until(() -> LoginCenterRoutes.of(TestApp.server()).smsCodes.containsKey(phone));
        fill(screen, R.id.sms_code_edt, LoginCenterRoutes.of(TestApp.server()).smsCodes.get(phone));
    }

    @Test
    public void accountWithoutPhoneBindsOneByItsSmsCode() throws Exception {
        LoginCenterRoutes lc = LoginCenterRoutes.of(TestApp.server());
        SecurityCenterMainActivity centre = centre("8800112", "110101199001015678");
        centre.findViewById(R.id.phone_tv).performClick();
        BindPhoneNumActivity bind = Flow.next(BindPhoneNumActivity.class);
        fill(bind, R.id.user_phone_num_edt, "13900002222");
        bind.findViewById(R.id.btn_get_sms_code).performClick();
        Flow.until(() -> lc.smsCodes.containsKey("13900002222"));
        fill(bind, R.id.sms_code_edt, lc.smsCodes.get("13900002222").equals("000000") ? "000001" : "000000");
        bind.findViewById(R.id.btn_login).performClick();
        Flow.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.id_tv_common_dialog_content) != null);
        assertEquals("参数效验失败", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.id_tv_common_dialog_content)).getText().toString());
        assertNull(lc.phones.get("13900002222"));

        fill(bind, R.id.sms_code_edt, lc.smsCodes.get("13900002222"));
        bind.findViewById(R.id.btn_login).performClick();
        BindSuccessActivty success = Flow.next(BindSuccessActivty.class);
        assertEquals(success.getString(R.string.sc_text_bind_phone_success), text(success, R.id.has_bind_num_tv));
        assertEquals("8800112", lc.phones.get("13900002222"));
    }

    @Test
    public void boundPhoneIsChangedAfterTheOldOnesCodeAndTheIdCardForAHeldNumber() throws Exception {
        LoginCenterRoutes lc = LoginCenterRoutes.of(TestApp.server());
        lc.phones.put("13900003333", "8800114");
        lc.phones.put("13900004444", "8800999");
        SecurityCenterMainActivity centre = centre("8800114", "110101199001019012");
        centre.findViewById(R.id.phone_tv).performClick();
        BindSuccessActivty bound = Flow.next(BindSuccessActivty.class);
        assertEquals("13900003333", text(bound, R.id.phone_num_tv));
        bound.findViewById(R.id.btn_enter_sc).performClick();

        VerifyPhoneActivity verify = Flow.next(VerifyPhoneActivity.class);
        smsCode(verify, R.id.tv_get_sms_code, "13900003333");
        verify.findViewById(R.id.btn_login).performClick();

        // the new number is held by another account: the ID card's last six digits move it here
        BindPhoneNumActivity bind = Flow.next(BindPhoneNumActivity.class);
        fill(bind, R.id.user_phone_num_edt, "13900004444");
        smsCode(bind, R.id.btn_get_sms_code, "13900004444");
        bind.findViewById(R.id.btn_login).performClick();
        Flow.until(() -> ShadowDialog.getLatestDialog() instanceof VerificationCodeDialog && ShadowDialog.getLatestDialog().isShowing());
        enter(ShadowDialog.getLatestDialog(), "019012");
        Flow.next(BindSuccessActivty.class);
        assertEquals("8800114", lc.phones.get("13900004444"));
        assertNull(lc.phones.get("13900003333"));
    }

    @Test
    public void securityQuestionIsChosenAndPasswordChanged() throws Exception {
        LoginCenterRoutes lc = LoginCenterRoutes.of(TestApp.server());
        lc.accounts.put("8800115", "123456");
        SecurityCenterMainActivity centre = centre("8800115", "110101199001013456");
        centre.findViewById(R.id.psw_manage_tv).performClick();
        PwsManageActivity manage = Flow.next(PwsManageActivity.class);

        manage.findViewById(R.id.select_question_tv).performClick();
        Intent asked = shadowOf(manage).peekNextStartedActivityForResult().intent;
        SelectQuestionActivity select = Flow.next(SelectQuestionActivity.class);
        RecyclerView questions = select.findViewById(R.id.question_rc_view);
        questions.measure(0, 0);
        questions.layout(0, 0, 1080, 1920);
        questions.getChildAt(1).performClick();
        shadowOf(manage).receiveResult(asked, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("您父亲的姓名是？", text(manage, R.id.select_question_tv));
        fill(manage, R.id.answer_tv, "张三");
        manage.findViewById(R.id.confirm_security_tv).performClick();
        Flow.until(() -> lc.securityQuestions.containsKey("8800115"));
        assertTrue(lc.securityQuestions.get("8800115").endsWith("您父亲的姓名是？ 张三"));

        fill(manage, R.id.edt_current_pw, "123456");
        fill(manage, R.id.edt_new_pw, "654321");
        fill(manage, R.id.edt_confirm_pw, "654321");
        manage.findViewById(R.id.change_pw_tv).performClick();
        toast(manage.getString(R.string.sc_text_password_change_success));
        assertEquals("654321", lc.accounts.get("8800115"));
    }

    @Test
    public void passwordRulesAreCheckedBeforeSendingAndTheServerChecksTheOldOne() throws Exception {
        LoginCenterRoutes lc = LoginCenterRoutes.of(TestApp.server());
        lc.accounts.put("8800116", "123456");
        Intent intent = new Intent().putExtra("tag_ada", "8800116").putExtra("tag_abo", "ABO");
        PwsManageActivity manage = Robolectric.buildActivity(PwsManageActivity.class, intent).setup().get();
        String[][] cases = {
                {"", "654321", "654321", manage.getString(R.string.sc_text_old_password_null)},
                {"123456", "6543", "6543", manage.getString(R.string.sc_text_password_length)},
                {"123456", "65432a", "65432a", manage.getString(R.string.sc_text_digital_password)},
                {"123456", "123456", "123456", manage.getString(R.string.sc_text_password_same)},
                {"123456", "654321", "654320", manage.getString(R.string.sc_text_password_no_same)},
                {"111111", "654321", "654321", null}};
        for (String[] c : cases) {
            fill(manage, R.id.edt_current_pw, c[0]);
            fill(manage, R.id.edt_new_pw, c[1]);
            fill(manage, R.id.edt_confirm_pw, c[2]);
            manage.findViewById(R.id.change_pw_tv).performClick();
            if (c[3] != null) {
                assertEquals(c[3], ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.id_tv_common_dialog_title)).getText().toString());
            }
        }
        toast("原密码错误");
        assertEquals("123456", lc.accounts.get("8800116"));
    }
}
