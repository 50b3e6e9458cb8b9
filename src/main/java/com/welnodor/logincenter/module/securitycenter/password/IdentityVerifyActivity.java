/*
 * Asks the user for an ID card number in a PIN-style entry field and sends it, with the stored
 * account id, to IdentityVerifyPresenter for server verification once the entry is complete. The
 * presenter reports back through the IdentityVerifyView callbacks. On failure the loading
 * indicator is hidden and SCErrorCenter shows the error. On success the password management screen
 * opens and this one closes.
 */
package com.welnodor.logincenter.module.securitycenter.password;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.welnodor.logincenter.R;
import com.welnodor.logincenter.base.BaseActivity;
import com.welnodor.logincenter.engine.SCErrorCenter;
import com.welnodor.logincenter.model.VerifyIdCardResult;
import com.welnodor.logincenter.utils.AESHelper;
import com.welnodor.logincenter.widget.PinEntryEditText;

public class IdentityVerifyActivity extends BaseActivity implements View.OnClickListener,IdentityVerifyView{

    private IdentityVerifyPresenter presenter;
    private PinEntryEditText pinEntryEditText;
    private ImageView mBackImageView;
    private View mLineView;
    private TextView mTitleTextView;
    private TextView mTitleRightTextView;

    @Override
    protected int attachLayoutRes() {
        return R.layout.sc_activity_validate_verify;
    }

    protected void initToolBarView() {
        mBackImageView = findViewById(R.id.iv_back);
        mBackImageView.setOnClickListener(this);
        mLineView = findViewById(R.id.view_line);
        mTitleTextView = findViewById(R.id.tv_title);
        mTitleTextView.setText(getText(R.string.sc_text_identity));
        mTitleRightTextView = findViewById(R.id.tv_right_btn);
    }

    @Override
    protected void initViews() {
        // The presenter must exist before the PIN listener can fire, because the listener calls it
        // directly.
        presenter = new IdentityVerifyPresenter(this);
        initToolBarView();
        pinEntryEditText = findViewById(R.id.txt_pin_entry);
        pinEntryEditText.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                pinEntryEditText.setText(null);
                String idCard = str.toString();
                // The account id is read from SharedPreferences under "data_login_ada" and passed
                // through AESHelper.Decrypt before it is sent with the typed ID card number. The
                // loading indicator is shown after the request starts, and verifyFail or
                // verifySuccess hides it again.
                presenter.verifyIdCard(AESHelper.Decrypt(SPUtils.getInstance().getString("data_login_ada")), idCard);
                showLoading();
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void verifyFail(String path, Object o) {
        hideLoading();
        SCErrorCenter errorCenter = new SCErrorCenter(mContext);
        errorCenter.showToastOrDialog(path);
    }

    @Override
    public void verifySuccess(VerifyIdCardResult verifyIdCardResult) {
        hideLoading();
        // No extras are attached, so PwsManageActivity reads a null account type and id and false
        // for the password-set flag. finish() removes this screen so Back does not return to the
        // verification step.
        Intent intent = new Intent(IdentityVerifyActivity.this, PwsManageActivity.class);
        startActivity(intent);
        finish();
    }
}
