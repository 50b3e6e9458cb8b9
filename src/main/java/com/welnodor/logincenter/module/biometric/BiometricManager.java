/*
 * Decides whether the password-free login switch is hidden, on or off, and stores the user's
 * choice. The on/off flag lives in SharedPreferences under a key built from the stored current
 * user id. The bound account comes from the first DbLockInfo row in the local database, and the
 * switch is hidden when that row's decrypted party id differs from the party id in the logged-in
 * JWT. Turning the switch off also calls the equipment-binding endpoint with the stored JWT and
 * then clears the lock rows.
 */
package com.welnodor.logincenter.module.biometric;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.model.DbLockInfo;
import com.welnodor.logincenter.model.JwtDecoderModel;
import com.welnodor.logincenter.model.LoginHttpResult;
import com.welnodor.logincenter.net.HttpService;
import com.welnodor.logincenter.net.NetWorkLisenter;
import com.welnodor.logincenter.utils.AESHelper;
import com.welnodor.logincenter.utils.SQLUtil;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class BiometricManager {
    public static BiometricEnum GetPasswordFreeLoginStatus() {
        if (!IsEquipmentBindAccount()) return BiometricEnum.HIDE;
        // Defaults to true when no flag was ever saved for this user id, so a bound device reports
        // ON until the user turns it off.
        boolean isOpen = SPUtils.getInstance().getBoolean("biometric_switch" + SPUtils.getInstance().getString("current_userid"), true);
        return isOpen ? BiometricEnum.ON : BiometricEnum.OFF;
    }

    public static boolean IsEquipmentBindAccount() {
        //查询数据库，确定指纹对应的用户与该设备上登录的账户一致
        DbLockInfo dbLockInfo = getDbLockInfo();
        JwtDecoderModel jwtDecoderModel = AppModule.getInstance().jwtDecoderModel;
        // With no lock row, no decoded JWT or an empty stored party id, the device counts as
        // bound, so the status is ON or OFF rather than HIDE.
        if (dbLockInfo == null || jwtDecoderModel == null || TextUtils.isEmpty(dbLockInfo.getPartyId())) {
            return true;
        }
        String idStr = AESHelper.Decrypt(dbLockInfo.getPartyId());
        return idStr.equals(jwtDecoderModel.getPartyId());
    }

    public static void SetPasswordFreeLoginStatus(BiometricEnum biometricEnum) {
        // The flag is written before any request, so the local switch changes even when the
        // unbinding call ends in onError.
        SPUtils.getInstance().put("biometric_switch" + SPUtils.getInstance().getString("current_userid"), (biometricEnum == BiometricEnum.ON));
        if (biometricEnum == BiometricEnum.OFF) {
            DbLockInfo dbLockInfo = getDbLockInfo();
            if (dbLockInfo != null && IsEquipmentBindAccount()) {
                Map<String, Object> paramMap = new WeakHashMap<>();
                paramMap.put("jwtToken", dbLockInfo.getJwt());
                paramMap.put("type", (dbLockInfo.isFingerprint()) ? 0 : 2);
                paramMap.put("equipmentId", HttpService.GetEquipmentID());
                paramMap.put("channelId", AppModule.getInstance().app_channel_id);
                // onFinish and onSucess both delete every DbLockInfo row, while onError leaves
                // them in place.
                HttpService.LoginBindEquipment(paramMap, false, new NetWorkLisenter<LoginHttpResult>() {
                    @Override
                    public void onFinish() {
                        SQLUtil.createDB().deleteAll(DbLockInfo.class);
                    }

                    @Override
                    public void onSucess(LoginHttpResult loginHttpResult) {
                        SQLUtil.createDB().deleteAll(DbLockInfo.class);
                    }

                    @Override
                    public void onError(String errorMsg, Object resBody) {

                    }
                });
            }
        }
    }

    /**
     * Returns the first stored lock row, or null when the table is empty; any later rows are
     * ignored.
     */
    private static DbLockInfo getDbLockInfo() {
        List<DbLockInfo> dbLockInfoList = SQLUtil.createDB().findAll(DbLockInfo.class);
        if (dbLockInfoList.size() != 0) {
            return dbLockInfoList.get(0);
        }
        return null;
    }

    public enum BiometricEnum {
        HIDE(0),
        ON(1),
        OFF(2);

        public int status;

        BiometricEnum(int i) {
            status = i;
        }
    }
}
