package com.welnodor.logincenter.module.twlogin;

import com.google.gson.reflect.TypeToken;
import com.welnodor.logincenter.model.AccessTokenInfo;
import com.welnodor.logincenter.model.LoginHttpResult;
import com.welnodor.logincenter.model.LoginInfo;
import com.welnodor.logincenter.model.MyErrcodeEnum;
import com.welnodor.logincenter.model.UserInfo;
import com.welnodor.logincenter.module.login.presenter.LoginNormalPresenter;
import com.welnodor.logincenter.module.login.view.ILoginNormalView;
import com.welnodor.logincenter.net.HttpService;
import com.welnodor.logincenter.net.LoginApi;
import com.welnodor.logincenter.net.NetWorkLisenter;
import com.welnodor.logincenter.utils.CommonParam;
import com.welnodor.logincenter.utils.CommonStringUtil;
import com.welnodor.logincenter.utils.GsonUtil;

import java.util.Map;

/**
 * Presenter of TWLoginActivity: the calls of LoginNormalPresenter, answered to the TW view, plus
 * the ticket of a registered ADA and the SSO ticket of the renewal page.
 */
public class TWLoginPresenter {

    private final TWILoginView mView;
    private final LoginNormalPresenter normal;

    public TWLoginPresenter(TWILoginView view) {
        mView = view;
        normal = new LoginNormalPresenter(new NormalView(view));
    }

    public void getCodeToken(String appId, String appSecret) {
        normal.getCodeToken(appId, appSecret);
    }

    public void getJWTPublicKey() {
        normal.getJWTPublicKey();
    }

    public void getJWTByUserTicket(String userTicket) {
        normal.getJWTByUserTicket(userTicket);
    }

    public void registerCount(String account) {
        normal.registerCount(account);
    }

    public void insertOrUpdateDbData(String userName, String password) {
        normal.insertOrUpdateDbData(userName, password);
    }

    public void getUserTicketByWechatCode(String code, String singleHouse) {
        normal.getUserTicketByWechatCode(code, singleHouse);
    }

    /** The user ticket of a just registered ADA; the result goes to loginData. */
    public void getUserTicketByAda(String ada, String bravimexId) {
        Map<String, Object> map = CommonParam.getObiectTypeCommonMap();
        map.put("ada", ada);
        map.put("bravimexId", bravimexId);
        HttpService.POST_JSON(CommonStringUtil.BASE_URL + LoginApi.URL_USER_TICKET_BY_ADA, map, new NetWorkLisenter<String>() {
            @Override
            public void onError(String errorCode, Object object) {
                mView.loginData(errorCode, String.valueOf(object), null);
            }

            @Override
            public void onSucess(String response) {
                LoginHttpResult<UserInfo> result = GsonUtil.fromJsonOrNull(response, new TypeToken<LoginHttpResult<UserInfo>>() {
                }.getType());
                if (result == null) {
                    mView.loginData(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc(), null);
                    return;
                }
                mView.loginData("0".equals(result.getCode()) ? "200" : result.getCode(), result.getMessage(), result.getData());
            }
        });
    }

    /** The SSO ticket of a jws, for the renewal page. */
    public void getSSOToken(String token) {
        Map<String, Object> map = CommonParam.getObiectTypeCommonMap();
        map.put("jws", token);
        HttpService.POST_JSON(CommonStringUtil.BASE_URL + LoginApi.URL_SSO_TICKET, map, new NetWorkLisenter<String>() {
            @Override
            public void onError(String errorCode, Object object) {
                mView.getSSOTokenBack(errorCode, null, String.valueOf(object));
            }

            @Override
            public void onSucess(String response) {
                LoginHttpResult<UserInfo> result = GsonUtil.fromJsonOrNull(response, new TypeToken<LoginHttpResult<UserInfo>>() {
                }.getType());
                if (result == null) {
                    mView.getSSOTokenBack(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), null, MyErrcodeEnum.CODE_NO_DATA.getDesc());
                    return;
                }
                UserInfo data = result.getData();
                mView.getSSOTokenBack("0".equals(result.getCode()) ? "200" : result.getCode(),
                        data == null ? null : data.getUserTicket(), result.getMessage());
            }
        });
    }

    /** LoginNormalPresenter's results, handed to the TW view. */
    static class NormalView implements ILoginNormalView {
        private final TWILoginView view;

        NormalView(TWILoginView view) {
            this.view = view;
        }

        public void doWechatLoginByCodeInfo(String errcode, String unionId, LoginInfo wechatLogin) {
            view.doWechatLoginByCodeInfo(errcode, unionId, wechatLogin);
        }

        public void showTopErr(int errType) {
        }

        public void getLoginToken(String errcode, AccessTokenInfo tokenInfo) {
            view.getLoginToken(errcode, tokenInfo);
        }

        public void getJWTBack(String errcode, String errMsg, UserInfo userInfo) {
            view.getJWTBack(errcode, errMsg, userInfo);
        }

        public void getJWTPublicKeyBack(String publicKey) {
            view.getJWTPublicKeyBack(publicKey);
        }

        public void regAcount(String errcode, String account, UserInfo userInfo) {
            view.regAcount(errcode, account, userInfo);
        }

        public void loginData(String errcode, String msg, UserInfo userInfo) {
            view.loginData(errcode, msg, userInfo);
        }

        public void loginData(String errcode, String msg, UserInfo userInfo, boolean bindWeChat) {
            view.loginData(errcode, msg, userInfo, bindWeChat);
        }
    }
}
