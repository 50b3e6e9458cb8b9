package com.welnodor.logincenter.utils;

import android.util.Base64;

import com.blankj.utilcode.util.SPUtils;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5) of the user data the SDK stores (ada, partyId, user names); text in and
 * Base64 text out. Null stays null. The key is made at random on first use and kept in the app's
 * private preferences; each value gets its own random IV, stored ahead of its cipher text.
 */
public class AESHelper {

    private static final int IV_LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String Encrypt(String data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            byte[] text = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(data.getBytes("UTF-8"));
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + text.length);
            System.arraycopy(text, 0, out, IV_LENGTH, text.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String Decrypt(String data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(data, Base64.NO_WRAP);
            return new String(cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(in, IV_LENGTH))
                    .doFinal(in, IV_LENGTH, in.length - IV_LENGTH), "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int mode, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key(), "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    private static synchronized byte[] key() {
        SPUtils store = SPUtils.getInstance("lc_local_store");
        String key = store.getString("key");
        if (key.isEmpty()) {
            byte[] fresh = new byte[16];
            RANDOM.nextBytes(fresh);
            key = Base64.encodeToString(fresh, Base64.NO_WRAP);
            store.put("key", key, true);
        }
        return Base64.decode(key, Base64.NO_WRAP);
    }
}
