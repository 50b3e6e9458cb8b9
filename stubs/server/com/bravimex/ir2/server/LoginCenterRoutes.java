package com.bravimex.ir2.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The login-center backend (com.welnodor.logincenter, base CommonStringUtil.BASE_URL = the
 * server): app tokens for the registered app, an RSA key published at auth/jwks, ADA and SMS
 * logins that issue user tickets, tickets exchanged for RS256 JWTs (with "kid" and the "ada"
 * claim user/jwtLogin reads), WeChat codes and their bindings; the account centre's "acc/" paths
 * (bound phone, password, security question). Tickets also go into LoginRoutes' tickets, for
 * user/userTicket. Every path but the app token's answers 401 to a caller whose Authorization is
 * neither a live app token ("Bearer ...", as issued and kept in appTokens) nor a live jws.
 */
public class LoginCenterRoutes {

    private static final Map<StubServer, LoginCenterRoutes> ALL = new ConcurrentHashMap<>();

    /** ADA accounts and their passwords. */
    public final Map<String, String> accounts = new ConcurrentHashMap<>();
    /** Phone numbers and the ADA each one signs in. */
    public final Map<String, String> phones = new ConcurrentHashMap<>();
    /** Last SMS code sent to each phone. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** WeChat authorization codes and the unionId each names (what WeChat would answer). */
    public final Map<String, String> wechatCodes = new ConcurrentHashMap<>();
    /** The accounts (households) a WeChat user belongs to; with two and no binding, login asks which. */
    public final Map<String, List<String>> households = new ConcurrentHashMap<>();
    /** WeChat unionIds bound to an ADA. */
    public final Map<String, String> wechatBindings = new ConcurrentHashMap<>();
    /** App tokens issued. */
    public final List<String> appTokens = new ArrayList<>();
    /** Live jws tokens (the session token the login replies carry) and their accounts. */
    public final Map<String, String> jwsTokens = new ConcurrentHashMap<>();
    /** ID card numbers of the accounts. */
    public final Map<String, String> idCards = new ConcurrentHashMap<>();
    /** Devices bound for password-free login: equipmentId to "ada/type". */
    public final Map<String, String> equipment = new ConcurrentHashMap<>();
    /** Security questions set: ADA to "qid question answer". */
    public final Map<String, String> securityQuestions = new ConcurrentHashMap<>();
    /** JWTs issued, in order. */
    public final List<String> jwts = new ArrayList<>();
    /** Signs the JWTs; replace it to issue tokens the published key does not verify. */
    public volatile KeyPair signingKey;

    private final StubServer s;
    private final KeyPair key;
    private final String kid = UUID.randomUUID().toString();
    private final Map<String, String> ticketAda = new ConcurrentHashMap<>();
    private final Map<String, String> jwtAda = new ConcurrentHashMap<>();
    private final Set<String> checkedPhones = ConcurrentHashMap.newKeySet();
    private final Random random = new Random();
    private final Gson gson = new Gson();

    private LoginCenterRoutes(StubServer s) {
        this.s = s;
        key = newKey();
        signingKey = key;
    }

    static void install(StubServer s) {
        LoginCenterRoutes r = new LoginCenterRoutes(s);
        ALL.put(s, r);
        // the registered app: id "ir2", its secret the mall page (BaseApplication)
        s.routes.put("auth/Token/ir2/" + s.url() + "ir_resource/ir/mall/Y", r::token);
        r.put("auth/jwks", call -> r.jwks());
        r.put("auth/login/ada", r::adaLogin);
        r.put("auth/sms/send", r::sendSms);
        r.put("auth/login/sms", r::smsLogin);
        r.put("auth/login/wechat", r::wechatLogin);
        r.put("auth/wechat/bind", r::bindWechat);
        r.put("auth/jws/refresh", r::refreshJws);
        r.put("auth/account/register", r::register);
        r.put("auth/idCard/validate", r::validateIdCard);
        r.put("auth/userTicket/ada", r::ticketOfAda);
        r.put("auth/sso/ticket", r::ssoTicket);
        r.put("auth/equipment/bind", r::bindEquipment);
        r.put("auth/equipment/unbind", r::unbindEquipment);
        r.put("auth/equipment/search", r::searchEquipment);
        r.put("auth/login/jwt", r::loginByJwt);
        r.put("auth/login/noLoginBind", r::noLoginBind);
        r.put("acc/phone/query", r::queryPhone);
        r.put("acc/sms/check", r::checkSms);
        r.put("acc/phone/checkBind", r::checkBind);
        r.put("acc/phone/bind", r::bindPhone);
        r.put("acc/phone/complain", r::complainPhone);
        r.put("acc/password/modify", r::modifyPassword);
        r.put("acc/securityQuestion", r::securityQuestion);
    }

    /** Serves the path to a caller with a live app token ("Bearer ...") or jws; others get 401. */
    private void put(String path, StubServer.Route route) {
        s.routes.put(path, call -> live(call.authorization) ? route.reply(call)
                : new StubServer.Status(401, result("401", "token无效", null)));
    }

    private boolean live(String authorization) {
        if (authorization != null && authorization.startsWith("Bearer ")) {
            synchronized (appTokens) {
                return appTokens.contains(authorization.substring("Bearer ".length()));
            }
        }
        return authorization != null && jwsTokens.containsKey(authorization);
    }

    public static LoginCenterRoutes of(StubServer s) {
        return ALL.get(s);
    }

    /** A new RSA key (for a test's wrong signing key). */
    public static KeyPair newKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object token(StubServer.Call call) {
        String token = UUID.randomUUID().toString();
        synchronized (appTokens) {
            appTokens.add(token);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("accessToken", token);
        reply.put("expireTime", String.valueOf(System.currentTimeMillis() / 1000 + 7200));
        reply.put("refreshToken", UUID.randomUUID().toString());
        reply.put("userType", "all");
        return reply;
    }

    private Object jwks() {
        RSAPublicKey pub = (RSAPublicKey) key.getPublic();
        Map<String, Object> jwk = new LinkedHashMap<>();
        jwk.put("kty", "RSA");
        jwk.put("alg", "RS256");
        jwk.put("use", "sig");
        jwk.put("kid", kid);
        jwk.put("n", b64(unsigned(pub.getModulus())));
        jwk.put("e", b64(unsigned(pub.getPublicExponent())));
        List<Object> keys = new ArrayList<>();
        keys.add(jwk);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("keys", keys);
        return reply;
    }

    private Object adaLogin(StubServer.Call call) {
        JsonObject body = body(call);
        String ada = str(body, "account");
        String password = accounts.get(ada == null ? "" : ada);
        if (password == null || !password.equals(str(body, "password"))) {
            return result("0899001", "账号或密码错误", null);
        }
        bindWechat(str(body, "unionid"), ada);
        return result("0", "", user(ada));
    }

    private Object sendSms(StubServer.Call call) {
        String phone = str(body(call), "phoneNumber");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return acc("0899014", "手机号格式不正确", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        Map<String, Object> sms = new LinkedHashMap<>();
        sms.put("smsCode", code);
        return acc("0", "", sms);
    }

    private Object smsLogin(StubServer.Call call) {
        JsonObject body = body(call);
        String phone = str(body, "phoneNumber");
        String code = phone == null ? null : smsCodes.get(phone);
        if (code == null || !code.equals(str(body, "smsCode"))) {
            return result("0899001", "验证码错误", null);
        }
        smsCodes.remove(phone);
        String ada = phones.get(phone);
        if (ada == null) {
            return result("0899001", "该手机号未注册", null);
        }
        bindWechat(str(body, "unionid"), ada);
        return result("0", "", user(ada));
    }

    private Object wechatLogin(StubServer.Call call) {
        String unionId = wechatCodes.remove(String.valueOf(str(body(call), "code")));
        if (unionId == null) {
            return result("0899000", "微信授权无效", null);
        }
        String ada = wechatBindings.get(unionId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("unionId", unionId);
        List<String> houses = households.get(unionId);
        if (ada == null && houses != null && houses.size() > 1) {
            List<Object> users = new ArrayList<>();
            for (String house : houses) {
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("name", "用户" + house);
                user.put("userTicket", user(house).get("userTicket"));
                user.put("isMaster", true);
                user.put("isBindPhone", true);
                users.add(user);
            }
            info.put("isHasSpouse", true);
            info.put("usersInfo", users);
            return result("0", "", info);
        }
        if (ada == null) {
            return result("0899013", "微信未绑定", info);
        }
        info.putAll(user(ada));
        info.put("activeStatus", true);
        info.put("isBindPhone", true);
        info.put("isMaster", true);
        return result("0", "", info);
    }

    private Object bindWechat(StubServer.Call call) {
        JsonObject body = body(call);
        String ada = ticketAda.get(String.valueOf(str(body, "userTicket")));
        if (ada == null) {
            return result("0899000", "票据无效", null);
        }
        bindWechat(str(body, "unionId"), ada);
        return result("0", "", user(ada));
    }

    private void bindWechat(String unionId, String ada) {
        if (unionId != null && !unionId.isEmpty()) {
            wechatBindings.put(unionId, ada);
        }
    }

    /** A new ticket for the account; it is also exchangeable for a JWT at auth/jwt/userTicket/. */
    private Map<String, Object> user(String ada) {
        String ticket = UUID.randomUUID().toString();
        ticketAda.put(ticket, ada);
        LoginRoutes.of(s).tickets.put(ticket, ada);
        put("auth/jwt/userTicket/" + ticket, call -> jwtOf(ticket));
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userTicket", ticket);
        user.put("ada", ada);
        user.put("master", true);
        user.put("jws", newJws(ada));
        return user;
    }

    private String newJws(String ada) {
        String jws = UUID.randomUUID().toString();
        jwsTokens.put(jws, ada);
        return jws;
    }

    /** A live jws is exchanged for a new one; the old one ends. */
    private Object refreshJws(StubServer.Call call) {
        String ada = jwsTokens.remove(String.valueOf(str(body(call), "jws")));
        if (ada == null) {
            return result("0899002", "jws无效", null);
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("jws", newJws(ada));
        user.put("ada", ada);
        return result("0", "", user);
    }

    private Object bindEquipment(StubServer.Call call) {
        JsonObject body = body(call);
        String ada = jwtAda.get(String.valueOf(str(body, "jwtToken")));
        if (ada == null) {
            return result("0899002", "JwtToken无效", null);
        }
        equipment.put(String.valueOf(str(body, "equipmentId")), ada + "/" + str(body, "type"));
        return result("0", "", null);
    }

    private Object unbindEquipment(StubServer.Call call) {
        equipment.remove(String.valueOf(str(body(call), "equipmentId")));
        return result("0", "", null);
    }

    /** Whether this device is still bound to the JWT's account. */
    private Object searchEquipment(StubServer.Call call) {
        JsonObject body = body(call);
        String ada = jwtAda.get(String.valueOf(str(body, "jwtToken")));
        String bound = equipment.get(String.valueOf(str(body, "equipmentId")));
        if (ada == null || bound == null || !bound.startsWith(ada + "/")) {
            return result("0899008", "无绑定数据", null);
        }
        return result("0", "", null);
    }

    /** Password-free login: the stored JWT of a device bound with the same type gives a ticket. */
    private Object loginByJwt(StubServer.Call call) {
        JsonObject body = body(call);
        String ada = jwtAda.get(String.valueOf(str(body, "jwtToken")));
        String bound = equipment.get(String.valueOf(str(body, "equipmentId")));
        if (ada == null) {
            return result("0899002", "JwtToken无效", null);
        }
        if (bound == null || !bound.equals(ada + "/" + str(body, "type"))) {
            return result("0899008", "无绑定数据", null);
        }
        Map<String, Object> user = user(ada);
        user.put("bindPhone", true);
        return result("0", "", user);
    }

    /** A ticket's account signs in without a password: a new JWT. */
    private Object noLoginBind(StubServer.Call call) {
        String ticket = String.valueOf(str(body(call), "userTicket"));
        if (!ticketAda.containsKey(ticket)) {
            return result("0899000", "票据无效", null);
        }
        return result("0", "", jwtOf(ticket));
    }

    /** The last digits (index) of the account's ID card; checkFlag tells they did not match. */
    private Object validateIdCard(StubServer.Call call) {
        JsonObject body = body(call);
        String card = idCards.get(String.valueOf(str(body, "ada")));
        String given = String.valueOf(str(body, "idCard"));
        if (card == null) {
            return result("0899001", "账号不存在", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("checkFlag", !card.endsWith(given) || given.length() != body.get("index").getAsInt());
        return result("0", "", data);
    }

    /** A phone registers a new ADA (no password: it signs in by SMS or by its ticket). */
    private Object register(StubServer.Call call) {
        String phone = str(body(call), "account");
        if (phone == null || phones.containsKey(phone)) {
            return result("0899001", "账号已注册", null);
        }
        String ada = String.valueOf(8900000 + phones.size() + random.nextInt(1000) * 1000);
        phones.put(phone, ada);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("ada", ada);
        user.put("bravimexId", "B" + ada);
        return result("0", "", user);
    }

    private Object ticketOfAda(StubServer.Call call) {
        String ada = str(body(call), "ada");
        if (ada == null || !phones.containsValue(ada) && !accounts.containsKey(ada)) {
            return result("0899001", "账号不存在", null);
        }
        return result("0", "", user(ada));
    }

    /** A live jws gives a ticket for the login centre's web pages. */
    private Object ssoTicket(StubServer.Call call) {
        String ada = jwsTokens.get(String.valueOf(str(body(call), "jws")));
        if (ada == null) {
            return result("0899002", "jws无效", null);
        }
        Map<String, Object> sso = new LinkedHashMap<>();
        sso.put("userTicket", user(ada).get("userTicket"));
        return result("0", "", sso);
    }

    /** The phone bound to the account (the phone that signs it in, as phones holds it). */
    private Object queryPhone(StubServer.Call call) {
        String ada = str(body(call), "ada");
        return ada == null ? acc("0899001", "参数效验失败", null) : acc("0", "", phoneInfo(ada));
    }

    private Map<String, Object> phoneInfo(String ada) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("ada", ada);
        for (Map.Entry<String, String> e : phones.entrySet()) {
            if (e.getValue().equals(ada)) {
                info.put("masterMobile", e.getKey());
            }
        }
        return info;
    }

    /** The SMS code last sent to the phone; it is used up, and the phone may then be bound. */
    private Object checkSms(StubServer.Call call) {
        JsonObject body = body(call);
        String phone = str(body, "phoneNumber");
        String code = phone == null ? null : smsCodes.get(phone);
        if (code == null || !code.equals(str(body, "smsCode"))) {
            return acc("0899001", "验证码错误", null);
        }
        smsCodes.remove(phone);
        checkedPhones.add(phone);
        return acc("0", "", null);
    }

    private static String mobile(JsonObject body) {
        return str(body, "masterMobile") != null ? str(body, "masterMobile") : str(body, "spouseMobile");
    }

    /** Whether the phone is free for the account ("Y") or held by another account ("N"). */
    private Object checkBind(StubServer.Call call) {
        JsonObject body = body(call);
        String ada = str(body, "ada");
        String holder = phones.get(String.valueOf(mobile(body)));
        String free = holder == null || holder.equals(ada) ? "Y" : "N";
        Map<String, Object> info = phoneInfo(ada);
        info.put("masterMobileFlag", free);
        info.put("spouseMobileFlag", free);
        info.put("masterBindFoa", "N");
        info.put("spouseBindFoa", "N");
        return acc("0", "", info);
    }

    /** A checked free phone becomes the account's phone (its old one is let go). */
    private Object bindPhone(StubServer.Call call) {
        JsonObject body = body(call);
        String phone = mobile(body);
        String holder = phones.get(String.valueOf(phone));
        if (!checkedPhones.contains(String.valueOf(phone)) || holder != null && !holder.equals(str(body, "ada"))) {
            return acc("0899001", "参数效验失败", null);
        }
        return acc("0", "", movePhone(str(body, "ada"), phone));
    }

    private Map<String, Object> movePhone(String ada, String phone) {
        checkedPhones.remove(phone);
        phones.values().remove(ada);
        phones.put(phone, ada);
        return phoneInfo(ada);
    }

    /** A checked phone held by another account moves to this one when its ID card's last digits match. */
    private Object complainPhone(StubServer.Call call) {
        JsonObject body = body(call);
        String ada = str(body, "ada");
        String phone = mobile(body);
        String given = str(body, "masterIdcard") != null ? str(body, "masterIdcard") : str(body, "spouseIdcard");
        String card = idCards.get(String.valueOf(ada));
        if (!checkedPhones.contains(String.valueOf(phone)) || card == null || given == null || given.length() != 6 || !card.endsWith(given)) {
            return acc("0899001", "参数效验失败", null);
        }
        return acc("0", "", movePhone(ada, phone));
    }

    private Object modifyPassword(StubServer.Call call) {
        JsonObject body = body(call);
        String ada = String.valueOf(str(body, "ada"));
        String password = accounts.get(ada);
        if (password == null || !password.equals(str(body, "oldPassword"))) {
            return acc("0899001", "原密码错误", null);
        }
        accounts.put(ada, str(body, "newPassword"));
        return acc("0", "", null);
    }

    private Object securityQuestion(StubServer.Call call) {
        JsonObject body = body(call);
        securityQuestions.put(String.valueOf(str(body, "ada")), str(body, "qid") + " " + str(body, "question") + " " + str(body, "answer"));
        return acc("0", "", null);
    }

    /** The account centre's reply shape (errcode, errmsg, result), as the security centre reads it. */
    private static Map<String, Object> acc(String code, String message, Object result) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("errcode", code);
        reply.put("errmsg", message);
        reply.put("result", result);
        return reply;
    }

    private Map<String, Object> jwtOf(String ticket) {
        String ada = ticketAda.get(ticket);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("accessToken", jwt(ada));
        info.put("refreshToken", UUID.randomUUID().toString());
        info.put("equipmentToken", UUID.randomUUID().toString());
        info.put("expireTime", String.valueOf(System.currentTimeMillis() / 1000 + 7200));
        return info;
    }

    /** An RS256 JWT for the account, signed with signingKey. */
    public String jwt(String ada) {
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("alg", "RS256");
        header.put("typ", "JWT");
        header.put("kid", kid);
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("ada", ada);
        payload.put("ABONo", ada);
        payload.put("partyId", "P" + ada);
        payload.put("firstname", "用户" + ada);
        payload.put("iss", s.url());
        payload.put("jti", UUID.randomUUID().toString());
        payload.put("iat", now);
        payload.put("exp", now + 7200);
        String signed = b64(gson.toJson(header).getBytes(StandardCharsets.UTF_8)) + "."
                + b64(gson.toJson(payload).getBytes(StandardCharsets.UTF_8));
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(signingKey.getPrivate());
            signature.update(signed.getBytes(StandardCharsets.UTF_8));
            String jwt = signed + "." + b64(signature.sign());
            jwtAda.put(jwt, ada);
            synchronized (jwts) {
                jwts.add(jwt);
            }
            return jwt;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> result(String code, String message, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("message", message);
        reply.put("success", "0".equals(code));
        reply.put("data", data);
        return reply;
    }

    private static JsonObject body(StubServer.Call call) {
        try {
            return new JsonParser().parse(call.body).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static byte[] unsigned(BigInteger i) {
        byte[] bytes = i.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) {
            byte[] trimmed = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, trimmed, 0, trimmed.length);
            return trimmed;
        }
        return bytes;
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
