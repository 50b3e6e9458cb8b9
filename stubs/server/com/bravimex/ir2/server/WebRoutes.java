package com.bravimex.ir2.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The recipe detail page's part of the backend stand-in: the recipe itself ("ir2/recipe", as the
 * app's RecipeResponse reads it). Recipes are the catalogue of MyRoutes (recipes by recipeId) and
 * each user's own published recipes there, whose author is that user; favourites with their count,
 * deleting and the cooking history are MyRoutes' routes, on the same state. Also the recipe
 * authoring (UGC) permission a user grants once ("ir2/api/createRecipePermission/*").
 */
public class WebRoutes {

    private static final Map<StubServer, WebRoutes> ALL = new ConcurrentHashMap<>();

    /** Ids of the users who granted the recipe authoring permission. */
    public final Set<String> ugcGranted = ConcurrentHashMap.newKeySet();

    static void install(StubServer s) {
        WebRoutes r = new WebRoutes();
        ALL.put(s, r);
        s.routes.put("ir2/recipe", call -> detail(s, call));
        s.routes.put("ir2/api/createRecipePermission/findPermission", call -> r.permission(s, call, false));
        s.routes.put("ir2/api/createRecipePermission/updatePermission", call -> r.permission(s, call, true));
    }

    /** The recipe page state of a server. */
    public static WebRoutes of(StubServer s) {
        return ALL.get(s);
    }

    /** Reads, or with grant stores, the signed-in user's authoring permission. */
    private Object permission(StubServer s, StubServer.Call call, boolean grant) {
        LoginRoutes.User user = LoginRoutes.of(s).user(call.token);
        if (user == null || !s.signedIn(call)) {
            return StubServer.fail("token无效");
        }
        if (grant && "POST".equals(call.method)) {
            ugcGranted.add(user.userId);
        }
        return StubServer.ok("havePermission", ugcGranted.contains(user.userId) ? "1" : "0");
    }

    private static Object detail(StubServer s, StubServer.Call call) {
        MyRoutes my = MyRoutes.of(s);
        String id = call.params.get("recipeID");
        Map<String, String> recipe = my.recipes.get(id);
        String author = recipe == null ? null : recipe.get("createUserId");
        for (Map.Entry<String, MyRoutes.Mine> mine : my.mine.entrySet()) {
            for (Map<String, String> own : mine.getValue().myRecipes) {
                if (recipe == null && id != null && id.equals(own.get("recipeId"))) {
                    recipe = own;
                    author = mine.getKey();
                }
            }
            for (Map<String, String> draft : mine.getValue().drafts) {
                if (recipe == null && id != null && id.equals(draft.get("recipeId"))) {
                    recipe = draft;
                    author = mine.getKey();
                }
            }
        }
        if (recipe == null || "1".equals(recipe.get("status"))) {
            return StubServer.fail("菜谱不存在");
        }
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("recipeID", id);
        summary.put("title", recipe.get("title"));
        summary.put("recipeType", recipe.get("recipeType"));
        summary.put("recipeURL", recipe.get("recipeURL"));
        summary.put("cook_time", Integer.parseInt(recipe.getOrDefault("cook_time", "0")));
        summary.put("author", recipe.getOrDefault("author", ""));
        summary.put("description", recipe.getOrDefault("introduce", ""));
        summary.put("main_view", recipe.getOrDefault("main_view", ""));
        summary.put("main_view_type", recipe.getOrDefault("main_view_type", "picture"));
        summary.put("main_view_static", recipe.getOrDefault("main_view", ""));
        String tags = recipe.get("tags");
        summary.put("tags", tags == null || tags.isEmpty() ? new String[0] : tags.split(","));
        Map<String, Object> artifacts = new LinkedHashMap<>();
        artifacts.put("cookwares", new ArrayList<>());
        artifacts.put("materials", new ArrayList<>());
        String posted = EditorRoutes.of(s).bodies.get(id);
        if (posted != null) {
            // a recipe made in the editor: its parts as the app posted them
            com.google.gson.JsonObject body = new com.google.gson.Gson().fromJson(posted, com.google.gson.JsonObject.class);
            summary.put("difficulty", body.getAsJsonObject("summary").get("difficulty"));
            summary.put("volume", body.getAsJsonObject("summary").get("volume"));
            return StubServer.ok("createUserId", author, "createSource", recipe.get("createSource"), "summary", summary,
                                 "artifacts", body.get("artifacts"), "steps", body.get("steps"), "preparation", body.get("preparation"));
        }
        return StubServer.ok("createUserId", author, "createSource", recipe.get("createSource"),
                             "summary", summary, "artifacts", artifacts,
                             "steps", new ArrayList<>(), "preparation", new ArrayList<>());
    }
}
