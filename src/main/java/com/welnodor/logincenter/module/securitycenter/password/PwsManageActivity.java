/*
 * Lets a user change or first set a numeric login password and, for ABO accounts, pick a security
 * question and save an answer. The account id, account type, password-set flag and any preselected
 * question arrive as intent extras and decide which sections are shown. Button clicks validate
 * input locally, then call PwsManagePresenter, which reports back through changePwsData and
 * changeSecurityQuesData. Picking a question launches SelectQuestionActivity, and its choice
 * returns through onActivityResult.
 */
package com.welnodor.logincenter.module.securitycenter.password;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.welnodor.logincenter.R;
import com.welnodor.logincenter.base.BaseActivity;
import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.utils.NetUtil;
import com.welnodor.logincenter.utils.ToastUtils;
import com.welnodor.logincenter.widget.SimpleDiloag;

import java.util.regex.Pattern;

/**
 * @Title: PwsManageActivity
 */
public class PwsManageActivity extends BaseActivity implements View.OnClickListener , PwsManageView {
    /**
     * SelectQuestionActivity sets this result code when a question is picked; onActivityResult
     * matches on it rather than on the request code.
     */
    public static int SelectQuestionResultCode = 153;
    private TextView passwordTextView;
    private LinearLayout oldPswLl;
    private ImageView mBackImageView;
    private View mLineView;
    private TextView mTitleTextView;
    private EditText currentPwEdit; //当前密码
    private EditText newPwEdit;//新密码
    private EditText confirmPwEdit;//确认密码
    private EditText answerEditText;
    private TextView confirmChangeTv;     //密码——确认修改
    private TextView confirmSecurityTv;  //设置问题
    private TextView selectQuestionTv; //选择安全问题
    private LinearLayout securitySettingLl; //安全设置

    private String oldPassWord;   //当前密码字符串
    private String newPassWord;   //新密码字符串
    private String confirmPassWord; //确认密码字符串
    private String accountType;    //用户类型
    private boolean foaHasPassword; //FOA 密码是否设置过  是 true
    private String ada;  //账号ID
    private PwsManagePresenter presenter;
    private String securityQuestion;//哪个问题
    private String securityAnswer; //答案
   /**
    * Both are parsed from securityQuestion: qid is its first character and question is the text
    * from index 2 on, and changeQuestion sends both.
    */
   String qid;
   String question;


    @Override
    protected int attachLayoutRes() {
        return R.layout.sc_activity_psw_manage;
    }

    protected void initToolBarView() {
        mBackImageView = findViewById(R.id.iv_back);
        mBackImageView.setOnClickListener(this);
        mLineView = findViewById(R.id.view_line);
        mTitleTextView = findViewById(R.id.tv_title);
        mTitleTextView.setText(getText(R.string.sc_text_pws_manage));
    }

    @Override
    protected void initViews() {
        // This must run first, because the visibility choices below depend on accountType and
        // foaHasPassword from the intent.
        initData();
        presenter = new PwsManagePresenter(PwsManageActivity.this);
        initToolBarView();
        passwordTextView = findViewById(R.id.pws_tv);
        oldPswLl = findViewById(R.id.old_psw_ll);
        currentPwEdit = findViewById(R.id.edt_current_pw);
        newPwEdit = findViewById(R.id.edt_new_pw);
        confirmPwEdit = findViewById(R.id.edt_confirm_pw);
        confirmChangeTv = findViewById(R.id.change_pw_tv);
        confirmChangeTv.setOnClickListener(this);
        securitySettingLl = findViewById(R.id.security_setting_ll);
        confirmSecurityTv = findViewById(R.id.confirm_security_tv);
        // The save button for the security answer starts disabled and greyed out; the watcher set
        // up in initLisoner enables it once the answer field holds text.
        confirmSecurityTv.setEnabled(false);
        confirmSecurityTv.setTextColor(getResources().getColor(R.color.sa_light_g));
        confirmSecurityTv.setOnClickListener(this);
        selectQuestionTv = findViewById(R.id.select_question_tv);
        selectQuestionTv.setOnClickListener(this);
        answerEditText = findViewById(R.id.answer_tv);
        // Any account type other than "ABO", including a null extra, takes the FOA branch. That
        // branch hides the security section and shows the old-password row only when a password
        // was already set.
        if ("ABO".equals(accountType)) {//ABO账号登录
             securitySettingLl.setVisibility(View.VISIBLE);
             passwordTextView.setText(R.string.sc_change_psw);
        } else {//FOA账号登录
            securitySettingLl.setVisibility(View.GONE);
            if (!foaHasPassword) {
                oldPswLl.setVisibility(View.GONE);
                passwordTextView.setText(R.string.sc_set_psw);
            } else {
                oldPswLl.setVisibility(View.VISIBLE);
                passwordTextView.setText(R.string.sc_change_psw);
            }
        }
          // A question passed in through "tag_question" is split the same way as one returned from
          // SelectQuestionActivity. The string needs at least two characters, because the text is
          // taken from index 2 and index 1 is skipped.
          if(securityQuestion!=null){
              qid=securityQuestion.substring(0,1); //截取字符串，得到截取后qid
              question=securityQuestion.substring(2,securityQuestion.length());//截取字符串，得到截取后问题
                  selectQuestionTv.setText(question);
              answerEditText.requestFocus();
          }
       initLisoner();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pressing Back in SelectQuestionActivity finishes without setResult, so resultCode is
        // RESULT_CANCELED and data is not read; the request code 0 is never checked.
        if(resultCode==SelectQuestionResultCode){
            securityQuestion = data.getStringExtra("SelectQuestion");
            if(securityQuestion!=null){
                qid=securityQuestion.substring(0,1); //截取字符串，得到截取后qid
                question=securityQuestion.substring(2,securityQuestion.length());//截取字符串，得到截取后问题
                selectQuestionTv.setText(question);
                answerEditText.requestFocus();
            }
        }
    }

    private void initLisoner() {
        answerEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty string counts as empty here, so deleting the whole answer disables the
                // button again.
                if (ObjectUtils.isEmpty(s.toString())) {
                    confirmSecurityTv.setEnabled(false);
                    confirmSecurityTv.setTextColor(getResources().getColor(R.color.sa_light_g));
                } else {
                    confirmSecurityTv.setEnabled(true);
                    confirmSecurityTv.setTextColor(getResources().getColor(R.color.sc_text_2));
                }
            }
        });
  }

    /*界面带入数据*/
    private void initData() {
        ada = getIntent().getStringExtra("tag_ada");
        accountType = getIntent().getStringExtra("tag_abo");
        foaHasPassword= getIntent().getBooleanExtra("tag_foa_has_password",false);
        securityQuestion=getIntent().getStringExtra("tag_question");
    }

    @Override
    public void onClick(View view) {
        int vid = view.getId();
        if (vid == R.id.iv_back) {
            finish();
        } else if (vid == R.id.change_pw_tv) {
            KeyboardUtils.hideSoftInput(confirmChangeTv);
            doChangePassWord();
        } else if (vid == R.id.select_question_tv) {
            Intent intent = new Intent(PwsManageActivity.this,SelectQuestionActivity.class);
            intent.putExtra("tag_ada",ada);
            // The chosen question comes back through onActivityResult rather than as a return
            // value.
            startActivityForResult(intent,0);
        } else if (vid == R.id.confirm_security_tv) {
            KeyboardUtils.hideSoftInput(confirmSecurityTv);
            setQuestion();
        }
    }
    /*修改or设置安全问题*/
    private void setQuestion() {
        // getText().toString() does not return null, so the prompt below appears only when no
        // question has been chosen or passed in.
        securityAnswer= answerEditText.getText().toString();
        if(securityQuestion==null|| securityAnswer==null){
            ToastUtils.showToast("请选择安全问题或输入答案");
        }else{
            if (!NetUtil.isNetworkAvailable(AppModule.getInstance().application)) {//网络检测
                ToastUtils.showToast(R.string.text_network_err);
                return;
            }
            presenter.changeQuestion(ada,qid,question,securityAnswer);
        }
    }


    // 密码修改确认
    private void doChangePassWord() {
        oldPassWord = currentPwEdit.getText().toString();
        newPassWord = newPwEdit.getText().toString();
        confirmPassWord = confirmPwEdit.getText().toString();
        // Checks run in a fixed order, and each failure shows one dialog and stops: network,
        // missing old password, missing new or confirm password, length, digits only, same as old,
        // confirm mismatch.
        if (!NetUtil.isNetworkAvailable(AppModule.getInstance().application)) {//网络检测
            ToastUtils.showToast(R.string.text_network_err);
            return;
        }
        // The old password is required only for ABO accounts or FOA accounts that already have
        // one, so an FOA account setting its first password may leave it empty.
        if (oldPassWord.length() == 0 && ("ABO".equals(accountType) || foaHasPassword)) {
            SimpleDiloag.oKDialog(
                    mContext,
                    mContext.getString(R.string.sc_text_old_password_null),
                    "",
                    mContext.getString(R.string.sc_text_password_confirm),
                    null);
            return;
        }
        if (newPassWord.length() == 0 || confirmPassWord.length() == 0) {
            SimpleDiloag.oKDialog(
                    mContext,
                    mContext.getString(R.string.sc_text_new_password_null),
                    "",
                    mContext.getString(R.string.sc_text_password_confirm),
                    null);
            return;
        }
        //密码长度校验
        if (newPassWord.length() < 6 || newPassWord.length() > 15) {
            // The length range is inclusive 6 to 15: "12345" fails, while "123456" and a 15-digit
            // entry pass.
            SimpleDiloag.oKDialog(
                    mContext,
                    mContext.getString(R.string.sc_text_password_length),
                    "",
                    mContext.getString(R.string.sc_text_password_confirm),
                    null);
            return;
        }
        //判断密码类型
        if (!((isNumeric(oldPassWord)) && (isNumeric(newPassWord)))) {
            // The pattern [0-9]* also matches an empty string, so the empty old password of a
            // first-time FOA setup passes this check; "12ab56" fails.
            SimpleDiloag.oKDialog(
                    mContext,
                    mContext.getString(R.string.sc_text_digital_password),
                    "",
                    mContext.getString(R.string.sc_text_password_confirm),
                    null);
            return;
        }
        //新密码与旧密码不能相同
        if (oldPassWord.equals(newPassWord)) {
            SimpleDiloag.oKDialog(
                    mContext,
                    mContext.getString(R.string.sc_text_password_same),
                    "",
                    mContext.getString(R.string.sc_text_password_confirm),
                    null);
            return;
        }
        //新密码与确认密码要一致
        if (!newPassWord.equals(confirmPassWord)) {
            SimpleDiloag.oKDialog(
                    mContext,
                    mContext.getString(R.string.sc_text_password_no_same),
                    "",
                    mContext.getString(R.string.sc_text_password_confirm),
                    null);
            return;
        }
        //修改密码
        String scene;
        // The scene tells the server which operation this is: "modifyAboPwd" for ABO, "initFoaPwd"
        // for an FOA account without a password, and "modifyFoaPwd" otherwise.
        if ("ABO".equals(accountType)) {
            scene = "modifyAboPwd";
        } else {
            if (!foaHasPassword) {//密码未设置过
                scene = "initFoaPwd";
            } else {
                scene = "modifyFoaPwd";
            }
        }
        presenter.changePsw(ada,oldPassWord,newPassWord,confirmPassWord,scene);
    }

    /**
     * 密码类型判断
     */
    private boolean isNumeric(String str) {
        // matches() requires the whole string to be digits, and the pattern is compiled again on
        // each call.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    @Override
    public void changePwsData(String code,String msg) {
        // "200" is the code PwsManagePresenter substitutes when the server errcode is "0". Any
        // other code shows the message it carried, which is the exception message when the network
        // call fails.
        if("200".equals(code)) {
            if ("ABO".equals(accountType)) {
                ToastUtils.showToast(R.string.sc_text_password_change_success);
            } else {
                // The wording follows the same type and flag that chose the scene: a first FOA
                // password gets the setting text, and every other case gets the change text.
                if(!foaHasPassword){
                    ToastUtils.showToast(R.string.sc_text_password_setting_success);
                } else {
                    ToastUtils.showToast(R.string.sc_text_password_change_success);
                }
            }
        } else {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void changePassWordFail(String errCode, Object msgObj) {
        // Reached from the presenter's changePassWord path with the server errmsg or the network
        // error data; msgObj must be non-null because toString is called on it.
        ToastUtils.showToast(msgObj.toString());
    }

    @Override
    public void changePassWordSuccess() {
        ToastUtils.showToast(R.string.sc_text_password_change_success);
    }

    @Override
    public void changeSecurityQuesData(String code, String msg) {
        // Uses the same "200" success code as changePwsData, and the loading indicator is hidden
        // only in this branch.
        if("200".equals(code)) {
            hideLoading();
            ToastUtils.showToast(R.string.sc_text_question_change_success);
        } else {
            ToastUtils.showToast(msg);
        }
    }
}
