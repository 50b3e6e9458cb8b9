package com.bravimex.ir2.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The "my" tab's part of the backend stand-in: each signed-in user's own recipes and drafts, smart
 * cooking history, favourite recipes (pinned first, filtered by recipe type) and menus, feedback,
 * profile update and WeChat binding. Users and tokens are the sign-in stand-in's
 * (LoginRoutes); recipes are looked up in {@link #recipes} by recipeId.
 */
public class MyRoutes {

    /** What one user has. Recipe lists hold recipe fields as the app's RecipeBean reads them. */
    public static class Mine {
        public final List<Map<String, String>> myRecipes = new CopyOnWriteArrayList<>();
        public final List<Map<String, String>> drafts = new CopyOnWriteArrayList<>();
        /** Newest first; each entry is a recipe with its cook_date. */
        public final List<Map<String, String>> cooking = new CopyOnWriteArrayList<>();
        /** Favourite recipe ids, newest first. */
        public final List<String> favourites = new CopyOnWriteArrayList<>();
        /** Pinned favourite recipe ids. */
        public final List<String> pinned = new CopyOnWriteArrayList<>();
        /** Favourite menus as the app's MenuBean reads them. */
        public final List<Map<String, String>> favouriteMenus = new CopyOnWriteArrayList<>();
        public final List<String> feedback = new CopyOnWriteArrayList<>();
    }

    private static final Map<StubServer, MyRoutes> ALL = new ConcurrentHashMap<>();

    /** Recipes by recipeId: what favourites and cooking history refer to. */
    public final Map<String, Map<String, String>> recipes = new ConcurrentHashMap<>();
    /** Each user's data, by userId. */
    public final Map<String, Mine> mine = new ConcurrentHashMap<>();

    private final StubServer s;

    private MyRoutes(StubServer s) {
        this.s = s;
    }

    static void install(StubServer s) {
        MyRoutes r = new MyRoutes(s);
        ALL.put(s, r);
        s.routes.put("ir2/api/user/myRecipe", call -> r.signed(call, m -> list(m.myRecipes)));
        s.routes.put("ir2/api/user/draft/myRecipe", call -> r.signed(call, m -> list(m.drafts)));
        s.routes.put("ir2/api/recipe/delete", call -> r.signed(call, m -> r.deleteRecipe(m, call)));
        s.routes.put("ir2/api/user/cooking", call -> r.signed(call, m -> r.cooking(m, call)));
        s.routes.put("ir2/api/user/cooking/delete", call -> r.signed(call, m -> r.deleteCooking(m, call)));
        s.routes.put("ir2/api/user/favorite/recipe", call -> r.signed(call, m -> r.favourites(m, call)));
        s.routes.put("ir2/api/user/unFavorite/recipe", call -> r.signed(call, m -> r.unfavourite(m, call)));
        s.routes.put("ir2/api/user/recipe/isfavorite", call -> r.signed(call, m -> r.isFavourite(m, call)));
        s.routes.put("ir2/api/recipe/top", call -> r.signed(call, m -> r.top(m, call)));
        s.routes.put("ir2/api/user/favorite/menu", call -> r.signed(call, m -> StubServer.ok("menu", m.favouriteMenus)));
        s.routes.put("ir2/api/base/feedback", call -> r.signed(call, m -> r.feedback(m, call)));
        s.routes.put("ir2/api/user/update", call -> r.signed(call, m -> r.update(call)));
        s.routes.put("ir2/api/user/userInfo", call -> r.signed(call, m -> r.userInfo(call)));
        s.routes.put("ir2/api/user/wechat/bind", call -> r.signed(call, m -> r.bindWechat(call)));
        s.routes.put("ir2/api/user/wechat/unBind", call -> r.signed(call, m -> r.unbindWechat(call)));
    }

    /** The "my" state of a server. */
    public static MyRoutes of(StubServer s) {
        return ALL.get(s);
    }

    /** The data of a user, made empty on first use. */
    public Mine of(LoginRoutes.User user) {
        return mine.computeIfAbsent(user.userId, k -> new Mine());
    }

    /** Adds a recipe to the catalogue and returns it for further fields. */
    public Map<String, String> recipe(String recipeId, String title, String recipeType) {
        Map<String, String> recipe = new LinkedHashMap<>();
        recipe.put("recipeId", recipeId);
        recipe.put("title", title);
        recipe.put("recipeType", recipeType);
        recipe.put("createSource", "PGC");
        recipe.put("status", "0");
        recipe.put("favoriteNum", "0");
        recipe.put("cook_time", "20");
        recipe.put("recipeURL", s.url() + "recipe?id=" + recipeId);
        recipes.put(recipeId, recipe);
        return recipe;
    }

    private interface Job {
        Object run(Mine mine);
    }

    private Object signed(StubServer.Call call, Job job) {
        LoginRoutes login = LoginRoutes.of(s);
        LoginRoutes.User user = login == null ? null : login.user(call.token);
        if (user == null || !s.signedIn(call)) {
            return StubServer.fail("token无效");
        }
        return job.run(of(user));
    }

    private LoginRoutes.User user(StubServer.Call call) {
        return LoginRoutes.of(s).user(call.token);
    }

    private static Map<String, Object> list(List<Map<String, String>> recipes) {
        return StubServer.ok("recipeList", recipes, "total", recipes.size(), "totalAll", recipes.size());
    }

    private static Map<String, String> byId(List<Map<String, String>> list, String recipeId) {
        for (Map<String, String> recipe : list) {
            if (recipeId != null && recipeId.equals(recipe.get("recipeId"))) {
                return recipe;
            }
        }
        return null;
    }

    /** A draft or one of the user's own recipes. */
    private Object deleteRecipe(Mine m, StubServer.Call call) {
        String id = call.params.get("recipeID");
        Map<String, String> draft = byId(m.drafts, id);
        Map<String, String> own = byId(m.myRecipes, id);
        if (draft == null && own == null) {
            return StubServer.fail("菜谱不存在");
        }
        m.drafts.remove(draft);
        m.myRecipes.remove(own);
        return StubServer.ok();
    }

    /** GET lists the history; POST records a cooking of recipeID now. */
    private Object cooking(Mine m, StubServer.Call call) {
        if (!"POST".equals(call.method)) {
            return list(m.cooking);
        }
        String id = call.params.get("recipeID");
        Map<String, String> recipe = recipes.containsKey(id) ? recipes.get(id) : byId(m.myRecipes, id);
        if (recipe == null) {
            return StubServer.fail("菜谱不存在");
        }
        Map<String, String> entry = new LinkedHashMap<>(recipe);
        entry.put("cook_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        m.cooking.add(0, entry);
        return StubServer.ok();
    }

    /** The history of a recipe goes as a whole: the app names entries by recipeID only. */
    private Object deleteCooking(Mine m, StubServer.Call call) {
        String id = call.params.get("recipeID");
        List<Map<String, String>> gone = new ArrayList<>();
        for (Map<String, String> entry : m.cooking) {
            if (id != null && id.equals(entry.get("recipeId"))) {
                gone.add(entry);
            }
        }
        if (gone.isEmpty()) {
            return StubServer.fail("记录不存在");
        }
        m.cooking.removeAll(gone);
        return StubServer.ok();
    }

    /** GET lists the favourites of recipeType ("" for all), pinned first; POST adds recipeID. */
    private Object favourites(Mine m, StubServer.Call call) {
        if ("POST".equals(call.method)) {
            String id = call.params.get("recipeID");
            Map<String, String> recipe = recipes.get(id);
            if (recipe == null) {
                return StubServer.fail("菜谱不存在");
            }
            if (!m.favourites.contains(id)) {
                m.favourites.add(0, id);
                count(recipe, 1);
            }
            return StubServer.ok("favoriteNum", recipe.get("favoriteNum"), "isfavorite", "1");
        }
        String type = call.params.get("recipeType");
        List<Map<String, String>> pinned = new ArrayList<>();
        List<Map<String, String>> others = new ArrayList<>();
        for (String id : m.favourites) {
            Map<String, String> recipe = recipes.get(id);
            if (recipe == null || (type != null && !type.isEmpty() && !type.equals(recipe.get("recipeType")))) {
                continue;
            }
            Map<String, String> bean = new LinkedHashMap<>(recipe);
            bean.put("isTop", m.pinned.contains(id) ? "1" : "0");
            (m.pinned.contains(id) ? pinned : others).add(bean);
        }
        pinned.addAll(others);
        return list(pinned);
    }

    private Object unfavourite(Mine m, StubServer.Call call) {
        String id = call.params.get("recipeID");
        if (!m.favourites.remove(id)) {
            return StubServer.fail("未收藏该菜谱");
        }
        m.pinned.remove(id);
        Map<String, String> recipe = recipes.get(id);
        count(recipe, -1);
        return StubServer.ok("favoriteNum", recipe == null ? "0" : recipe.get("favoriteNum"), "isfavorite", "0");
    }

    private Object isFavourite(Mine m, StubServer.Call call) {
        String id = call.params.get("recipeID");
        Map<String, String> recipe = recipes.get(id);
        return StubServer.ok("favoriteNum", recipe == null ? "0" : recipe.get("favoriteNum"),
                             "isfavorite", m.favourites.contains(id) ? "1" : "0");
    }

    private static void count(Map<String, String> recipe, int delta) {
        if (recipe != null) {
            int n = Integer.parseInt(recipe.getOrDefault("favoriteNum", "0")) + delta;
            recipe.put("favoriteNum", String.valueOf(Math.max(n, 0)));
        }
    }

    /** topFlag "1" pins a favourite, "0" unpins it. */
    private Object top(Mine m, StubServer.Call call) {
        String id = call.params.get("recipeID");
        String flag = call.params.get("topFlag");
        if (!m.favourites.contains(id)) {
            return StubServer.fail("未收藏该菜谱");
        }
        if ("1".equals(flag)) {
            if (!m.pinned.contains(id)) {
                m.pinned.add(id);
            }
        } else if ("0".equals(flag)) {
            m.pinned.remove(id);
        } else {
            return StubServer.fail("参数错误");
        }
        return StubServer.ok();
    }

    private Object feedback(Mine m, StubServer.Call call) {
        String content = call.params.get("content");
        if (content == null || content.trim().isEmpty()) {
            return StubServer.fail("反馈内容为空");
        }
        m.feedback.add(content);
        return StubServer.ok();
    }

    /** Sets the nickname, and the avatar when headIcon is sent. */
    private Object update(StubServer.Call call) {
        LoginRoutes.User user = user(call);
        String nickName = call.params.get("nickName");
        if (nickName == null || nickName.trim().isEmpty()) {
            return StubServer.fail("昵称不能为空");
        }
        user.nickName = nickName;
        if (call.params.containsKey("headIcon")) {
            user.headIcon = call.params.get("headIcon");
        }
        return StubServer.ok("headIcon", user.headIcon, "nickName", user.nickName, "userId", user.userId);
    }

    private Object userInfo(StubServer.Call call) {
        LoginRoutes.User user = user(call);
        Map<String, String> info = new LinkedHashMap<>();
        info.put("ada", user.ada);
        info.put("phone", user.phone);
        info.put("nickName", user.nickName);
        info.put("headIcon", user.headIcon);
        info.put("signupDate", user.signupDate);
        info.put("openId", user.openId);
        info.put("unionId", user.openId);
        info.put("wxNickName", user.openId == null ? null : "微信用户");
        return StubServer.ok("userInfo", info, "labels", user.labels);
    }

    /** A WeChat code binds the account WeChat login would name by it. */
    private Object bindWechat(StubServer.Call call) {
        LoginRoutes.User user = user(call);
        String code = call.params.get("code");
        if (code == null || code.isEmpty()) {
            return StubServer.fail("微信授权失败");
        }
        String openId = "wx-" + code;
        for (LoginRoutes.User other : LoginRoutes.of(s).users) {
            if (other != user && openId.equals(other.openId)) {
                return StubServer.fail("该微信已绑定其他账号");
            }
        }
        user.openId = openId;
        return StubServer.ok("headIcon", user.headIcon, "nickName", user.nickName, "userId", user.userId,
                             "openId", openId, "unionId", openId, "wxNickName", "微信用户");
    }

    private Object unbindWechat(StubServer.Call call) {
        LoginRoutes.User user = user(call);
        if (user.openId == null) {
            return StubServer.fail("未绑定微信");
        }
        user.openId = null;
        return StubServer.ok();
    }
}
