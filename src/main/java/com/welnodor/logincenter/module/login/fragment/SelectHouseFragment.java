package com.welnodor.logincenter.module.login.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnodor.logincenter.R;
import com.welnodor.logincenter.model.LoginEven;
import com.welnodor.logincenter.model.LoginInfo;
import com.welnodor.logincenter.model.UserInfo;
import com.welnodor.logincenter.module.login.base.BaseLoginFragment;

import java.util.List;

/**
 * Household choice of a WeChat account with two households (LoginByNormalFragment). The chosen
 * user goes back as the "selectHouseResult" event that LoginByNormalFragment handles.
 */
public class SelectHouseFragment extends BaseLoginFragment {

    public static final String IS_FIRST_BIND_WECHAT_TAG = "is_first_bind_wechat";
    public static final String USER_LIST_DATA_TAG = "user_list_data";
    public static final String IS_NEET_BIND_WECHAT_TAG = "is_neet_bind_wechat";

    @Override
    protected int attachLayoutRes() {
        return R.layout.lc_fragment_select_house;
    }

    @Override
    protected void initViews() {
        LinearLayout list = findViewById(R.id.ll_select_house);
        List<LoginInfo.LoginUser> users = (List<LoginInfo.LoginUser>) getArguments().getSerializable(USER_LIST_DATA_TAG);
        final boolean bindWeChat = getArguments().getBoolean(IS_FIRST_BIND_WECHAT_TAG);
        for (final LoginInfo.LoginUser user : users) {
            Button button = new Button(activity);
            button.setText(user.getName());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUserTicket(user.getUserTicket());
                    userInfo.setMaster(user.isMaster());
                    userInfo.setLoginType(4);
                    Intent data = new Intent();
                    data.putExtra("tag_result_user_info", userInfo);
                    data.putExtra(IS_NEET_BIND_WECHAT_TAG, bindWeChat);
                    postEven(new LoginEven<>("selectHouseResult", data));
                }
            });
            list.addView(button);
        }
    }
}
