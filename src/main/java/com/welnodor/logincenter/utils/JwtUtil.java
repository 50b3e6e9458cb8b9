package com.welnodor.logincenter.utils;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;

/**
 * Checks a JWT's RS256 signature against the RSA key of its "kid" in a JWKS
 * ({"keys":[{"kid","n","e"}]}).
 */
public class JwtUtil {

    public static boolean verifyByPublicKey(String jwt, String jwks) {
        try {
            String[] parts = jwt.split("\\.");
            JSONObject header = new JSONObject(new String(decode(parts[0]), "UTF-8"));
            JSONArray keys = new JSONObject(jwks).getJSONArray("keys");
            for (int i = 0; i < keys.length(); i++) {
                JSONObject key = keys.getJSONObject(i);
                if (!key.optString("kid").equals(header.optString("kid"))) {
                    continue;
                }
                PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(
                        new BigInteger(1, decode(key.getString("n"))), new BigInteger(1, decode(key.getString("e")))));
                Signature signature = Signature.getInstance("SHA256withRSA");
                signature.initVerify(publicKey);
                signature.update((parts[0] + "." + parts[1]).getBytes("UTF-8"));
                return signature.verify(decode(parts[2]));
            }
        } catch (Exception e) {
            LogUtils.w("JwtUtil", "verify: " + e.getMessage());
        }
        return false;
    }

    private static byte[] decode(String base64Url) {
        return Base64.decode(base64Url, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
