package com.welnodor.logincenter.module.login.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.model.AccessTokenInfo;
import com.welnodor.logincenter.model.JWTInfo;
import com.welnodor.logincenter.model.LoginByJwtResult;
import com.welnodor.logincenter.model.LoginHttpResult;
import com.welnodor.logincenter.model.LoginInfo;
import com.welnodor.logincenter.model.MyErrcodeEnum;
import com.welnodor.logincenter.model.UserInfo;
import com.welnodor.logincenter.module.login.fragment.LoginByNormalFragment;
import com.welnodor.logincenter.module.login.view.ILoginNormalView;
import com.welnodor.logincenter.module.login.view.ILoginPhoneView;
import com.welnodor.logincenter.module.login.view.ILoginView;
import com.welnodor.logincenter.model.SmsInfo;
import com.welnodor.logincenter.net.HttpService;
import com.welnodor.logincenter.net.LoginApi;
import com.welnodor.logincenter.net.NetWorkLisenter;
import com.welnodor.logincenter.utils.CommonParam;
import com.welnodor.logincenter.utils.CommonStringUtil;
import com.welnodor.logincenter.utils.GsonUtil;

import java.util.Map;

/**
 * Presenter of LoginByNormalFragment (account, phone and WeChat login). Results reach the view as
 * (code, message, data), where "200" marks success. The jwks and ticket-bind calls are the host
 * LoginPresenter's, reported to this view.
 */
public class LoginNormalPresenter {

    private ILoginNormalView mView;

    public LoginNormalPresenter(ILoginNormalView view) {
        mView = view;
    }

    /** The app's access token: auth/Token/{appId}/{appSecret}/Y. */
    public void getCodeToken(String appId, String appSecret) {
        String url = CommonStringUtil.BASE_URL + "auth/Token/" + appId + "/" + appSecret + "/Y";
        HttpService.GET_JSON(url, null, new NetWorkLisenter<String>() {
            @Override
            public void onError(String errorCode, Object object) {
                mView.getLoginToken(errorCode, null);
            }

            @Override
            public void onSucess(String response) {
                mView.getLoginToken("200", new Gson().fromJson(response, AccessTokenInfo.class));
            }
        });
    }

    /** ADA number and password login; the user ticket goes to loginData. */
    public void loginByAda(String ada, String password) {
        Map<String, Object> map = CommonParam.getObiectTypeCommonMap();
        map.put("account", ada);
        map.put("password", password);
        map.put("unionid", AppModule.getInstance().unionId);
        postUser(LoginApi.URL_ADA_LOGIN, map, false, 2);
    }

    /** Registers the account with the login centre; the result goes to regAcount. */
    public void registerCount(final String account) {
        Map<String, Object> map = CommonParam.getObiectTypeCommonMap();
        map.put("account", account);
        HttpService.POST_JSON(CommonStringUtil.BASE_URL + LoginApi.URL_REGISTER, map, new NetWorkLisenter<String>() {
            @Override
            public void onError(String errorCode, Object object) {
                mView.regAcount(errorCode, account, null);
            }

            @Override
            public void onSucess(String response) {
                LoginHttpResult<UserInfo> result = userResult(response);
                if (result == null) {
                    mView.regAcount(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), account, null);
                    return;
                }
                mView.regAcount("0".equals(result.getCode()) ? "200" : result.getCode(), account, result.getData());
            }
        });
    }

    /** The user ticket of a WeChat authorization code; singleHouse is "Y" or "N". */
    public void getUserTicketByWechatCode(String code, String singleHouse) {
        Map<String, Object> map = CommonParam.getObiectTypeCommonMap();
        map.put("code", code);
        map.put("singleHouse", singleHouse);
        HttpService.POST_JSON(CommonStringUtil.BASE_URL + LoginApi.URL_WECHAT_LOGIN, map, new NetWorkLisenter<String>() {
            @Override
            public void onError(String errorCode, Object object) {
                mView.doWechatLoginByCodeInfo(errorCode, null, null);
            }

            @Override
            public void onSucess(String response) {
                LoginHttpResult<LoginInfo> result = GsonUtil.fromJsonOrNull(response, new TypeToken<LoginHttpResult<LoginInfo>>() {
                }.getType());
                if (result == null) {
                    mView.doWechatLoginByCodeInfo(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), null, null);
                    return;
                }
                LoginInfo info = result.getData();
                mView.doWechatLoginByCodeInfo("0".equals(result.getCode()) ? "200" : result.getCode(),
                        info == null ? null : info.getUnionId(), info);
            }
        });
    }

    /**
     * Links the WeChat account to the ticket's user, then goes on as loginData; openBindPage asks
     * the view to open the bind page instead of logging in.
     */
    public void bindWeChat(String unionId, final String userTicket, final boolean openBindPage) {
        Map<String, Object> map = CommonParam.getObiectTypeCommonMap();
        map.put("unionId", unionId);
        map.put("userTicket", userTicket);
        postUser(LoginApi.URL_BIND_WECHAT, map, openBindPage, 0);
    }

    public void getJWTByUserTicket(String userTicket) {
        HttpService.GetJWTByUserTicket(null, userTicket, new NetWorkLisenter<JWTInfo>() {
            @Override
            public void onError(String code, Object error) {
                mView.getJWTBack(code, String.valueOf(error), null);
            }

            @Override
            public void onSucess(JWTInfo jwtInfo) {
                if (jwtInfo == null || StringUtils.isEmpty(jwtInfo.getAccessToken())) {
                    mView.getJWTBack("404", "", null);
                } else {
                    mView.getJWTBack("200", "", new UserInfo(jwtInfo.getAccessToken()));
                }
            }
        });
    }

    public void getJWTPublicKey() {
        new LoginPresenter(new LoginPresenterView() {
            @Override
            public void getJWTPublicKeyBack(String jwksKeys) {
                mView.getJWTPublicKeyBack(jwksKeys);
            }
        }).getJWTPublicKey();
    }

    public void doNoLoginBing(String userTicket, String loginAda) {
        new LoginPresenter(new LoginPresenterView() {
            @Override
            public void getJWTBack(String code, String key, UserInfo salt) {
                mView.getJWTBack(code, key, salt);
            }
        }).doNoLoginBing(userTicket, loginAda);
    }

    public void insertOrUpdateDbData(String userName, String password) {
        new LoginByPhonePresenter(new ILoginPhoneView() {
            @Override
            public void loginData(String errcode, String msg, UserInfo userInfo) {
            }

            @Override
            public void getAuthCode(String errcode, String msg, SmsInfo smsInfo) {
            }
        }).insertOrUpdateDbData(userName, password);
    }

    /** loginType: what a success sets as LoginByNormalFragment.loginType (2 ADA), 0 keeps it. */
    private void postUser(String path, Map<String, Object> map, final boolean bindWeChat, final int loginType) {
        final String ticket = (String) map.get("userTicket");
        HttpService.POST_JSON(CommonStringUtil.BASE_URL + path, map, new NetWorkLisenter<String>() {
            @Override
            public void onError(String errorCode, Object object) {
                mView.loginData(errorCode, String.valueOf(object), null, bindWeChat);
            }

            @Override
            public void onSucess(String response) {
                LoginHttpResult<UserInfo> result = userResult(response);
                if (result == null) {
                    mView.loginData(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc(), null, bindWeChat);
                    return;
                }
                UserInfo user = result.getData();
                if (user != null && StringUtils.isEmpty(user.getUserTicket())) {
                    user.setUserTicket(ticket);
                }
                if ("0".equals(result.getCode()) && loginType != 0) {
                    LoginByNormalFragment.loginType = loginType;
                }
                mView.loginData("0".equals(result.getCode()) ? "200" : result.getCode(), result.getMessage(), user, bindWeChat);
            }
        });
    }

    /** The host LoginPresenter's view, answering only what this presenter hands on. */
    private abstract static class LoginPresenterView implements ILoginView {
        public void loginByJwtSuccess(LoginHttpResult<LoginByJwtResult> result) {
        }

        public void loginByJwtFail(String code, String info) {
        }

        public void getJwtByUserTicketSuccess(JWTInfo jwtInfo) {
        }

        public void getJwtByUserTicketFail(String code, String message) {
        }

        public void loginBindSucess(boolean result) {
        }

        public void loginBindFail(String code, String msg) {
        }

        public void getBindInfoSucess(LoginHttpResult result) {
        }

        public void getBindInfoFail(String code, String message) {
        }

        public void getJWTBack(String code, String key, UserInfo userInfo) {
        }

        public void getJWTPublicKeyBack(String jwksKeys) {
        }
    }

    private static LoginHttpResult<UserInfo> userResult(String response) {
        return GsonUtil.fromJsonOrNull(response, new TypeToken<LoginHttpResult<UserInfo>>() {
        }.getType());
    }
}
