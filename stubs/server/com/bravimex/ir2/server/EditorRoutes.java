package com.bravimex.ir2.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The recipe editor's part of the backend stand-in: a free recipe name gets a new recipe id
 * ("checkRecipeName"), the cookwares to choose from, and the recipe itself as the app posts it
 * (CreateRequestBean JSON): a saved draft goes to the user's drafts, a created or updated recipe to
 * the user's own recipes (MyRoutes.Mine), where the "my" tab lists them and the detail page
 * (WebRoutes) finds them. The last JSON posted for a recipe id is kept in {@link #bodies}.
 */
public class EditorRoutes {

    private static final Map<StubServer, EditorRoutes> ALL = new ConcurrentHashMap<>();

    /** Cookwares offered by "ir2/api/recipe/cookwares", as the app's CookwaresResponseBody reads them. */
    public final List<Map<String, String>> cookwares = new ArrayList<>();
    /** The last recipe JSON the app posted (draft, create or update), by recipe id. */
    public final Map<String, String> bodies = new ConcurrentHashMap<>();

    private final StubServer s;
    private final AtomicInteger ids = new AtomicInteger(880000);
    private final Gson gson = new Gson();

    private EditorRoutes(StubServer s) {
        this.s = s;
        cookware("pot1", "炒锅");
        cookware("pot2", "汤锅");
    }

    static void install(StubServer s) {
        EditorRoutes r = new EditorRoutes(s);
        ALL.put(s, r);
        s.routes.put("ir2/api/recipe/checkRecipeName", call -> r.signed(call, m -> r.checkName(m, call)));
        s.routes.put("ir2/api/recipe/cookwares", call -> r.signed(call, m -> StubServer.ok("cookwares", r.cookwares)));
        s.routes.put("ir2/api/recipe/draft/save", call -> r.signed(call, m -> r.store(m, call, m.drafts)));
        s.routes.put("ir2/api/recipe/create", call -> r.signed(call, m -> r.store(m, call, m.myRecipes)));
        s.routes.put("ir2/api/recipe/update", call -> r.signed(call, m -> r.store(m, call, m.myRecipes)));
    }

    /** The editor state of a server. */
    public static EditorRoutes of(StubServer s) {
        return ALL.get(s);
    }

    public void cookware(String id, String name) {
        Map<String, String> pot = new LinkedHashMap<>();
        pot.put("cookwareID", id);
        pot.put("cookwareName", name);
        pot.put("picture", s.url() + "ir2/" + id + ".png");
        pot.put("purchase_link", "");
        cookwares.add(pot);
    }

    private interface Job {
        Object run(MyRoutes.Mine mine);
    }

    private Object signed(StubServer.Call call, Job job) {
        LoginRoutes.User user = LoginRoutes.of(s).user(call.token);
        if (user == null || !s.signedIn(call)) {
            return StubServer.fail("token无效");
        }
        return job.run(MyRoutes.of(s).of(user));
    }

    /** A name the user has not used yet gets a new recipe id. */
    private Object checkName(MyRoutes.Mine m, StubServer.Call call) {
        String name = call.params.get("recipeName");
        if (name == null || name.trim().isEmpty()) {
            return StubServer.fail("菜谱名称不能为空");
        }
        for (Map<String, String> own : m.myRecipes) {
            if (name.equals(own.get("title"))) {
                return StubServer.fail("菜谱名称已存在");
            }
        }
        // the cooker marks a recipe by a number (IRBLEService.markCloudRecipes), so ids are numbers
        return StubServer.ok("recipeID", String.valueOf(ids.incrementAndGet()));
    }

    /** Stores the posted recipe in list (replacing the entry of the same id); a published recipe leaves the drafts. */
    private Object store(MyRoutes.Mine m, StubServer.Call call, List<Map<String, String>> list) {
        JsonObject body = gson.fromJson(call.body, JsonObject.class);
        JsonObject summary = body == null ? null : body.getAsJsonObject("summary");
        String id = summary == null || !summary.has("recipeID") ? null : summary.get("recipeID").getAsString();
        if (id == null || id.isEmpty()) {
            return StubServer.fail("菜谱ID不能为空");
        }
        Map<String, String> recipe = new LinkedHashMap<>();
        recipe.put("recipeId", id);
        recipe.put("title", text(summary, "title"));
        recipe.put("recipeType", text(summary, "recipeType"));
        recipe.put("createSource", "UGC");
        recipe.put("status", "0");
        recipe.put("favoriteNum", "0");
        recipe.put("cook_time", text(summary, "cook_time").isEmpty() ? "0" : text(summary, "cook_time"));
        recipe.put("introduce", text(summary, "description"));
        recipe.put("main_view", text(summary, "main_view"));
        recipe.put("main_view_type", text(summary, "main_view_type"));
        recipe.put("author", text(summary, "author"));
        recipe.put("recipeURL", s.url() + "recipe?id=" + id);
        remove(list, id);
        if (list == m.myRecipes) {
            remove(m.drafts, id);
        }
        list.add(0, recipe);
        bodies.put(id, call.body);
        return StubServer.ok();
    }

    private static void remove(List<Map<String, String>> list, String id) {
        for (Map<String, String> recipe : list) {
            if (id.equals(recipe.get("recipeId"))) {
                list.remove(recipe);
            }
        }
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
