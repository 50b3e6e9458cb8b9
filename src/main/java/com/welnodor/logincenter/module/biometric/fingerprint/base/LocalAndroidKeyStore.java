/*
 * Keeps an AES key in the Android Keystore and builds fingerprint-gated ciphers from it.
 * generateKey creates a CBC/PKCS7 key that needs user authentication to be used. getCryptoObject
 * loads the key under the fixed alias keyName and wraps an initialised cipher for
 * FingerprintManager. Errors are printed and swallowed: generateKey then creates nothing and
 * getCryptoObject returns null.
 */
package com.welnodor.logincenter.module.biometric.fingerprint.base;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.support.annotation.RequiresApi;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class LocalAndroidKeyStore {
    public static final String keyName = "Key";
    private KeyStore mStore;

    LocalAndroidKeyStore() {
        try {
            // If getInstance fails, mStore stays null, and the other methods' NullPointerException
            // is caught by their catch blocks.
            mStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    void generateKey(String keyName) {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // A KeyStore must be loaded before use; null means no load parameters.
            mStore.load(null);
            // The alias comes from the argument, but getCryptoObject always reads the static
            // keyName, so only a key made under that alias is ever used.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
            //是否需要用戶認證(指紋)
            builder.setUserAuthenticationRequired(true);
            //啟動加密模式
            builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC);
            //編碼方式
            builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
            keyGenerator.init(builder.build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取得 CryptoObject：
     * 可用來取的 Cipher(下面會要拿來存資料)先給 FingerPrintManager.authenticate()
     * 進行加密或解密
     * @param mode 模式：加密或解密 Cipher.DECRYPT_MODE/Cipher.ENCRYPT_MODE
     * @param iv 加密時，可放NULL
     * @return FingerPrintManager.CryptoObject
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    FingerprintManager.CryptoObject getCryptoObject(int mode, byte[] iv) {
        try {
            mStore.load(null);

            SecretKey key = (SecretKey)mStore.getKey(keyName, null);
            // Null when no key exists under the alias yet, for example before any generateKey
            // call.
            if (key == null) {
                return null;
            }

            // The transformation must match the CBC mode and PKCS7 padding the key was restricted
            // to.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // For encryption the cipher picks a fresh IV, which is read later with getIV. For
            // decryption the IV used at encryption must be supplied; a null iv ends in the catch
            // and returns null.
            if (mode == Cipher.ENCRYPT_MODE) {
                cipher.init(mode, key);
            } else {
                IvParameterSpec paramSpec = new IvParameterSpec(iv);
                cipher.init(mode, key, paramSpec);
            }

            return new FingerprintManager.CryptoObject( cipher );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
