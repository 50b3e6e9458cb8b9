/*
 * Runs fingerprint authentication through FingerprintManager and reports outcomes through its own
 * AuthenticationCallback. authenticate() only checks the finger. authenticate(data, rely) records
 * the mode and plaintext in fields and attaches a keystore cipher. onAuthenticationSucceeded then
 * reads those fields and either encrypts the plaintext, storing ciphertext and IV under the "data"
 * and "IV" preference keys, or decrypts the stored ciphertext. setCallback must be called first,
 * or results are dropped.
 */
package com.welnodor.logincenter.module.biometric.fingerprint.base;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Vibrator;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerprintHelper extends FingerprintManager.AuthenticationCallback {

    private Context context;
    private FingerprintManager manager;
    private CancellationSignal mCancellationSignal;
    private AuthenticationCallback callback;
    private LocalSharedPreference mLocalSharedPreference;
    private LocalAndroidKeyStore mLocalAndroidKeyStore;
    /**
     * Cipher mode for the next crypto success. 1 is the value of Cipher.ENCRYPT_MODE, and
     * authenticate(data, rely) overwrites it on each call.
     */
    private int purpose = 1;
    /**
     * Plaintext to encrypt. It is kept across calls and is only replaced when authenticate(data,
     * rely) receives a non-empty string.
     */
    private String data = "";
    /**
     * Stays -1 until supportFingerprint fails a check, then holds the code of the first failed
     * check (1 to 6). A passing check leaves it unchanged.
     */
    public int initFingerprintstatus = -1;

    private boolean isCrypto = false;
    private boolean isAuth = false;

    /**
     * 指紋辨識錯誤次數
     */
    private int authenticationFailCount = 0;

    /**
     * Starts a scan with no CryptoObject, so a success only reports the result's string form.
     * Returns false if the manager throws SecurityException.
     */
    public boolean authenticate() {
        try {
            isAuth = true;
            isCrypto = false;
            mCancellationSignal = new CancellationSignal();
            manager.authenticate(null, mCancellationSignal, 0 /* flags */, this, null);
            return true;
        } catch (SecurityException e) {
            e.printStackTrace();
            return false;
        }
    }

    public interface AuthenticationCallback {
        void onAuthenticationError(int errorCode, CharSequence e);

        void onAuthenticationFail(int authenticationCount);

        void onAuthenticationSucceeded(String data);
    }

    /**
     * True when a value exists under "data", which the encrypt branch of onAuthenticationSucceeded
     * writes.
     */
    public boolean containsToken() {
        return mLocalSharedPreference.containsKey("data");
    }

    /**
     * Regenerating under the same alias replaces the keystore entry, so ciphertext stored earlier
     * can no longer be decrypted. purpose is also reset to encrypt.
     */
    public void generateKey() {
        mLocalAndroidKeyStore.generateKey(LocalAndroidKeyStore.keyName);
        setPurpose(1);
    }

    public FingerprintHelper(Context context) {
        this.context = context;
        // The manager may be null here; supportFingerprint reports that case as status 6.
        manager = context.getSystemService(FingerprintManager.class);
        mLocalSharedPreference = new LocalSharedPreference(context);
        mLocalAndroidKeyStore = new LocalAndroidKeyStore();
        authenticationFailCount = 0;
    }

    public boolean isAuthenticate() {
        return isAuth;
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
    }

    // 認證錯誤
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Every error ends the session, but only codes 7 and 9 reset the count and reach the
        // callback. All other codes are ignored.
        isAuth = false;
        // 7 連續多次錯誤
        if (errorCode == 7 || errorCode == 9) {
            authenticationFailCount = 0;
            if (callback != null) {
                callback.onAuthenticationError(errorCode, errString);
            }
        }
    }

    // 認證失敗
    @Override
    public void onAuthenticationFailed() {
        // Each failed match vibrates for 100 ms and reports the running count.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(100);
        if (callback != null) {
            callback.onAuthenticationFail(++authenticationFailCount);
        }
    }

    // 認證成功
    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // State is reset before the callback check, so even with no callback the session ends and
        // the count clears.
        isAuth = false;
        authenticationFailCount = 0;
        if (callback == null) {
            return;
        }
        if (!isCrypto) {
            callback.onAuthenticationSucceeded(result.toString());
            return;
        }
        // The count is already 0 here, so every failure callback below reports 0.
        if (result.getCryptoObject() == null) {
            callback.onAuthenticationFail(authenticationFailCount);
            return;
        }
        Cipher cipher = result.getCryptoObject().getCipher();
        // Decrypts the URL-safe Base64 ciphertext saved by an earlier encrypt, using the cipher
        // initialised with the stored IV. The plaintext is built with the default charset.
        if (purpose == Cipher.DECRYPT_MODE) {
            String data = mLocalSharedPreference.getData("data");
            if (TextUtils.isEmpty(data)) {
                callback.onAuthenticationFail(authenticationFailCount);
                return;
            }
            try {
                byte[] decryptDataBytes = cipher.doFinal(Base64.decode(data, Base64.URL_SAFE));
                String decryptData = new String(decryptDataBytes);
                callback.onAuthenticationSucceeded(decryptData);
            } catch (BadPaddingException | IllegalBlockSizeException e) {
                e.printStackTrace();
                callback.onAuthenticationFail(authenticationFailCount);
            }
        } else {
            // The cipher chose its own IV at init. Both ciphertext and IV are saved, because
            // decryption needs the same IV. The callback receives the ciphertext, not the
            // plaintext.
            try {
                byte[] encryptedDataBytes = cipher.doFinal(this.data.getBytes());
                byte[] IVBytes = cipher.getIV();
                String encryptedData = Base64.encodeToString(encryptedDataBytes, Base64.URL_SAFE);
                String encodedIV = Base64.encodeToString(IVBytes, Base64.URL_SAFE);
                // Success is reported only when both writes succeed. If storing the data fails,
                // the && skips storing the IV.
                if (mLocalSharedPreference.storeData("data", encryptedData) && mLocalSharedPreference.storeData("IV", encodedIV)) {
                    callback.onAuthenticationSucceeded(encryptedData);
                } else {
                    callback.onAuthenticationFail(authenticationFailCount);
                }
            } catch (BadPaddingException | IllegalBlockSizeException e) {
                e.printStackTrace();
                callback.onAuthenticationFail(authenticationFailCount);
            }
        }
    }

    public void setCallback(AuthenticationCallback callback) {
        this.callback = callback;
    }

    public void setPurpose(int purpose) {
        this.purpose = purpose;
    }

    public void stopAuthenticate() {
        isAuth = false;
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows a toast and sets
     * initFingerprintstatus: 1 for SDK below 23, 6 for no FingerprintManager, 2 for no hardware, 5
     * for no KeyguardManager, 3 for no secure lock screen, 4 for no enrolled finger. A device with
     * hardware but no lock screen therefore gets 3.
     */
    public boolean supportFingerprint() {
        if (Build.VERSION.SDK_INT < 23) {
            Toast.makeText(context, "您的系统版本过低，不支持指纹功能", Toast.LENGTH_SHORT).show();
            initFingerprintstatus = 1;
            return false;
        } else {
            KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
            FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
            if (fingerprintManager == null) {
                initFingerprintstatus = 6;
                Toast.makeText(context, "指纹管理初始化失败", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!fingerprintManager.isHardwareDetected()) { // 不支持指紋辨識
                initFingerprintstatus = 2;
                Toast.makeText(context, "您的手机不支持指纹功能", Toast.LENGTH_SHORT).show();
                return false;
            } else if (keyguardManager == null) {
                initFingerprintstatus = 5;
                Toast.makeText(context, "键盘管理初始化失败", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!keyguardManager.isKeyguardSecure()) {//系統沒開鎖屏模式
                initFingerprintstatus = 3;
                Toast.makeText(context, "您还未设置锁屏，请先设置锁屏并添加一个指纹", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {//系統沒有录制指紋
                initFingerprintstatus = 4;
                Toast.makeText(context, "您至少需要在系统设置中添加一个指纹", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                return true;
            }
        }

    }

    /**
     * When rely is true, the stored value is decrypted. When rely is false, data is encrypted, or
     * the kept plaintext if data is null or empty. Results arrive in onAuthenticationSucceeded.
     */
    public boolean authenticate(String data, boolean rely) {
        isAuth = true;
        isCrypto = true;
        FingerprintManager.CryptoObject cryptoObject;
        if ( !TextUtils.isEmpty(data)) {
            //判斷成功當要加密的資料
            this.data = data;
        }
        purpose = rely ? Cipher.DECRYPT_MODE : Cipher.ENCRYPT_MODE;
        // Every encrypt run first generates a new key, replacing the key that protected any
        // ciphertext stored before.
        if (purpose == Cipher.ENCRYPT_MODE) {
            // 加密模式
            mLocalAndroidKeyStore.generateKey(LocalAndroidKeyStore.keyName);
        }
        try {
            if (purpose == Cipher.DECRYPT_MODE) {
                // 解密模式
                String storedIV = mLocalSharedPreference.getData("IV");
                cryptoObject = mLocalAndroidKeyStore.getCryptoObject(Cipher.DECRYPT_MODE, Base64.decode(storedIV, Base64.URL_SAFE));
                if (cryptoObject == null) {
                    return false;
                }
            } else {
                // 取得 Cipher (屆時會將此 ENCRYPT_MODE附帶給 FingerprintManager.authenticate)
                cryptoObject = mLocalAndroidKeyStore.getCryptoObject(Cipher.ENCRYPT_MODE, null);
            }

            mCancellationSignal = new CancellationSignal();
            manager.authenticate(cryptoObject, mCancellationSignal, 0 /* flags */, this, null);
            return true;
        } catch (SecurityException e) {
            e.printStackTrace();
            isAuth = false;
            return false;
        }
    }
}
