package com.welnodor.logincenter.module.login.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.host.TestApp;
import com.bravimex.ir2.server.LoginCenterRoutes;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefreshJWSTokenApiTest {

    private static JsonObject refresh(String jws) throws InterruptedException {
        String[] answer = new String[1];
        RefreshJWSTokenApi.refreshJwsToken(jws, result -> answer[0] = result);
        for (int i = 0; i < 20 && answer[0] == null; i++) {
            Flow.settle();
        }
        return new JsonParser().parse(answer[0]).getAsJsonObject();
    }

    @Test
    public void liveJwsIsExchangedOnceForANewOne() throws Exception {
        LoginCenterRoutes lc = LoginCenterRoutes.of(TestApp.server());
        lc.jwsTokens.put("jws-old", "8800999");

        JsonObject fresh = refresh("jws-old");
        assertEquals("0", fresh.get("errcode").getAsString());
        String jws = fresh.getAsJsonObject("result").get("jws").getAsString();
        assertTrue(lc.jwsTokens.containsKey(jws));
        assertFalse(lc.jwsTokens.containsKey("jws-old"));

        // the old one is spent
        assertEquals("401", refresh("jws-old").get("errcode").getAsString());
    }
}
