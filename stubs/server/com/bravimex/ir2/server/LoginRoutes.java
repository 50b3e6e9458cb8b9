package com.bravimex.ir2.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the legacy sign-in service ("ir2/user/*") and the profile calls that follow a
 * first login ("ir2/api/user/upUserInfo", "ir2/api/user/labels/"). Users live in memory: a phone
 * registered or signed in by SMS is a user, an account made with {@link #account} signs in with
 * its password, a WeChat code names the openId "wx-" + code until a phone is bound to it. An SMS
 * code is the one sendSms last gave that phone. Each login issues a token the server accepts.
 */
public class LoginRoutes {

    /** One user, as the login replies describe it. */
    public static class User {
        public String userId;
        public String phone;
        public String ada;
        public String password;
        public String openId;
        public String nickName;
        public String headIcon;
        public String signupDate;
        public boolean profileDone;
        public final List<Map<String, String>> labels = new CopyOnWriteArrayList<>();
    }

    private static final Map<StubServer, LoginRoutes> ALL = new ConcurrentHashMap<>();

    public final List<User> users = new CopyOnWriteArrayList<>();
    /** Last code sent to each phone. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** The user each token signs in. */
    public final Map<String, User> byToken = new ConcurrentHashMap<>();
    /** Login-center tickets and the account each one names. */
    public final Map<String, String> tickets = new ConcurrentHashMap<>();
    /** The label catalogue api/user/labels/ lists. */
    public final List<Map<String, String>> catalogue = new CopyOnWriteArrayList<>();

    private final StubServer s;
    private final Random random = new Random();

    private LoginRoutes(StubServer s) {
        this.s = s;
        String[] names = {"家常菜", "快手菜", "烘焙", "甜品", "汤羹", "减脂", "素食", "川菜"};
        for (int i = 0; i < names.length; i++) {
            Map<String, String> label = new LinkedHashMap<>();
            label.put("labelId", String.valueOf(i + 1));
            label.put("labelName", names[i]);
            catalogue.add(label);
        }
    }

    static void install(StubServer s) {
        LoginRoutes r = new LoginRoutes(s);
        ALL.put(s, r);
        s.routes.put("ir2/user/sendSms", r::sendSms);
        s.routes.put("ir2/user/smsCodeLogin", r::smsCodeLogin);
        s.routes.put("ir2/user/register", r::register);
        s.routes.put("ir2/user/accountLogin", r::accountLogin);
        s.routes.put("ir2/user/wechatLogin", r::wechatLogin);
        s.routes.put("ir2/user/wechatLogin/bindPhone", r::bindPhone);
        s.routes.put("ir2/user/jwtLogin", r::jwtLogin);
        s.routes.put("ir2/user/userTicket", r::userTicket);
        s.routes.put("ir2/api/user/upUserInfo", r::upUserInfo);
        s.routes.put("ir2/api/user/labels/", r::labels);
    }

    /** The sign-in state of a server. */
    public static LoginRoutes of(StubServer s) {
        return ALL.get(s);
    }

    /** Adds an account that accountLogin accepts. */
    public User account(String ada, String password) {
        User user = newUser();
        user.ada = ada;
        user.password = password;
        return user;
    }

    /** The user a token signs in, or null. */
    public User user(String token) {
        return token == null ? null : byToken.get(token);
    }

    private Object sendSms(StubServer.Call call) {
        String phone = call.params.get("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return StubServer.fail("手机号格式错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return StubServer.ok("phone", phone, "smsCode", code,
                             "creatTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                             "timeOut", 60);
    }

    private boolean codeMatches(StubServer.Call call) {
        String phone = call.params.get("phone");
        String code = call.params.get("smsCode");
        return phone != null && code != null && code.equals(smsCodes.get(phone)) && smsCodes.remove(phone, code);
    }

    private Object smsCodeLogin(StubServer.Call call) {
        if (!codeMatches(call)) {
            return StubServer.fail("验证码错误");
        }
        User user = byPhone(call.params.get("phone"));
        if (user == null) {
            user = newUser();
            user.phone = call.params.get("phone");
        }
        return login(user);
    }

    private Object register(StubServer.Call call) {
        if (byPhone(call.params.get("phone")) != null) {
            return StubServer.fail("该手机号已注册");
        }
        if (!codeMatches(call)) {
            return StubServer.fail("验证码错误");
        }
        User user = newUser();
        user.phone = call.params.get("phone");
        return login(user);
    }

    private Object accountLogin(StubServer.Call call) {
        String loginId = call.params.get("loginId");
        for (User user : users) {
            if (loginId != null && (loginId.equals(user.ada) || loginId.equals(user.phone))) {
                if (user.password != null && user.password.equals(call.params.get("loginPassword"))) {
                    return login(user);
                }
                return StubServer.fail("账号或密码错误");
            }
        }
        return StubServer.fail("账号不存在");
    }

    private Object wechatLogin(StubServer.Call call) {
        String code = call.params.get("code");
        if (code == null || code.isEmpty()) {
            return StubServer.fail("微信授权失败");
        }
        String openId = "wx-" + code;
        for (User user : users) {
            if (openId.equals(user.openId)) {
                Map<String, Object> reply = login(user);
                reply.put("isfristtLogin", "1");
                return reply;
            }
        }
        return StubServer.ok("isfristtLogin", "0", "openId", openId, "wxNickName", "微信用户");
    }

    private Object bindPhone(StubServer.Call call) {
        String openId = call.params.get("opneId");
        if (openId == null || openId.isEmpty()) {
            return fail2("微信授权失败");
        }
        if (!codeMatches(call)) {
            return fail2("验证码错误");
        }
        User user = byPhone(call.params.get("phone"));
        if (user == null) {
            user = newUser();
            user.phone = call.params.get("phone");
        }
        user.openId = openId;
        return login(user);
    }

    /** The bind call reads code "2" as a failure to show. */
    private static Map<String, Object> fail2(String message) {
        Map<String, Object> reply = StubServer.fail(message);
        reply.put("code", "2");
        return reply;
    }

    private Object jwtLogin(StubServer.Call call) {
        String ada = adaOf(call.params.get("jwt"));
        if (ada == null) {
            return StubServer.fail("jwt无效");
        }
        return login(byAda(ada));
    }

    private Object userTicket(StubServer.Call call) {
        String ticket = call.params.get("userTicket");
        String ada = ticket == null ? null : tickets.remove(ticket);
        if (ada == null) {
            return StubServer.fail("票据无效");
        }
        return login(byAda(ada));
    }

    private Object upUserInfo(StubServer.Call call) {
        User user = user(call.token);
        if (user == null || !s.signedIn(call)) {
            return StubServer.fail("token无效");
        }
        if (call.params.containsKey("nickName")) {
            user.nickName = call.params.get("nickName");
        }
        if (call.params.containsKey("imageFile")) {
            user.headIcon = call.params.get("imageFile");
        }
        user.profileDone = true;
        return StubServer.ok();
    }

    private Object labels(StubServer.Call call) {
        User user = user(call.token);
        if (user == null || !s.signedIn(call)) {
            return StubServer.fail("token无效");
        }
        if (!"POST".equals(call.method)) {
            return StubServer.ok("labels", catalogue);
        }
        JsonElement body = call.body == null || call.body.isEmpty() ? null : new JsonParser().parse(call.body);
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("labels")) {
            return StubServer.fail("标签为空");
        }
        user.labels.clear();
        JsonArray chosen = body.getAsJsonObject().getAsJsonArray("labels");
        for (JsonElement e : chosen) {
            Map<String, String> label = new LinkedHashMap<>();
            label.put("labelId", e.getAsJsonObject().get("labelId").getAsString());
            label.put("labelName", e.getAsJsonObject().get("labelName").getAsString());
            user.labels.add(label);
        }
        user.profileDone = true;
        return StubServer.ok();
    }

    private User newUser() {
        User user = new User();
        user.userId = String.valueOf(10000 + users.size() + 1);
        user.signupDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        users.add(user);
        return user;
    }

    private User byPhone(String phone) {
        for (User user : users) {
            if (phone != null && phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    private User byAda(String ada) {
        for (User user : users) {
            if (ada.equals(user.ada)) {
                return user;
            }
        }
        User user = newUser();
        user.ada = ada;
        return user;
    }

    /** The "ada" of a JWT's payload, or null when it is no JWT. */
    private static String adaOf(String jwt) {
        String[] parts = jwt == null ? new String[0] : jwt.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            JsonObject payload = new JsonParser().parse(json).getAsJsonObject();
            return payload.has("ada") ? payload.get("ada").getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Issues a token and answers with the user as LoginResponse reads it. */
    private Map<String, Object> login(User user) {
        String token = UUID.randomUUID().toString();
        s.tokens.add(token);
        byToken.put(token, user);
        Map<String, Object> reply = StubServer.ok(
                "token", token, "userId", user.userId, "masterBravimexId", user.userId,
                "ada", user.ada, "nickName", user.nickName, "headIcon", user.headIcon,
                "openId", user.openId, "unionId", user.openId == null ? null : "union-" + user.openId,
                "type", "1", "status", "1", "role", user.ada == null ? "普通用户" : "会员",
                "signupDate", user.signupDate, "isfristtLogin", user.profileDone ? "1" : "0");
        return reply;
    }
}
