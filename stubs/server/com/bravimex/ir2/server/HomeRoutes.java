package com.bravimex.ir2.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The home tab's part of the backend stand-in, seeded from home-seed.json beside this file: the
 * app release (app/update), the search hint (api/search/defautlKey), the home banners
 * (api/homePage/banner), the search labels (api/search/moreSearch), the recipe search
 * (api/search: recipeType, tags and searchKey each narrow it when sent; favoriteSort "1" puts the
 * most favoured first), the recommendation for the signed-in user (api/recipe/recommendRecipe:
 * recipes sharing a tag with the user's labels, all of them when the user has none) and the view
 * counter (api/recipe/view). Recipes are the catalogue of MyRoutes ({@link MyRoutes#recipes}),
 * where the seed adds its own; deleted ones (status "1") are left out. The user's profile
 * (api/user/userInfo) is MyRoutes'; the recipe authoring permission is WebRoutes'.
 */
public class HomeRoutes {

    private static final Map<StubServer, HomeRoutes> ALL = new ConcurrentHashMap<>();

    /** What app/update answers: version, isforceupdate ("1" forced), updateContext, downloadUrl, updateDate. */
    public final Map<String, String> release = new ConcurrentHashMap<>();
    public volatile String searchKey;
    /** Banners as the app's BannerBean reads them, in order of their sort. */
    public final List<Map<String, String>> banners = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> labels = new CopyOnWriteArrayList<>();

    private final StubServer s;

    private HomeRoutes(StubServer s) {
        this.s = s;
    }

    static void install(StubServer s) {
        HomeRoutes r = new HomeRoutes(s);
        ALL.put(s, r);
        r.seed();
        s.routes.put("ir2/app/update", call -> r.update());
        s.routes.put("ir2/api/search/defautlKey", call -> StubServer.ok("searchKey", r.searchKey));
        s.routes.put("ir2/api/homePage/banner", call -> r.banners());
        s.routes.put("ir2/api/search/moreSearch", call -> StubServer.ok("labels", r.labels));
        s.routes.put("ir2/api/search", r::search);
        s.routes.put("ir2/api/recipe/recommendRecipe", r::recommend);
        s.routes.put("ir2/api/recipe/view", r::view);
    }

    /** The home state of a server. */
    public static HomeRoutes of(StubServer s) {
        return ALL.get(s);
    }

    private void seed() {
        File file = new File(System.getProperty("basedir", "."), "stubs/server/com/bravimex/ir2/server/home-seed.json");
        String json;
        try {
            json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("{server}", s.url());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Map<String, Object> seed = new Gson().fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
        release.putAll(strings(seed.get("release")));
        searchKey = (String) seed.get("searchKey");
        for (Object banner : (List<?>) seed.get("banners")) {
            banners.add(strings(banner));
        }
        for (Object label : (List<?>) seed.get("labels")) {
            labels.add(strings(label));
        }
        MyRoutes my = MyRoutes.of(s);
        for (Object item : (List<?>) seed.get("recipes")) {
            Map<String, String> fields = strings(item);
            my.recipe(fields.get("recipeId"), fields.get("title"), fields.get("recipeType")).putAll(fields);
        }
    }

    private static Map<String, String> strings(Object map) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) map).entrySet()) {
            out.put((String) e.getKey(), String.valueOf(e.getValue()));
        }
        return out;
    }

    private Object update() {
        Map<String, Object> reply = StubServer.ok("deviceType", "2");
        reply.putAll(release);
        return reply;
    }

    private Object banners() {
        List<Map<String, String>> sorted = new ArrayList<>(banners);
        sorted.sort((a, b) -> Integer.compare(number(a.get("sort")), number(b.get("sort"))));
        return StubServer.ok("pageBanners", sorted);
    }

    private Object search(StubServer.Call call) {
        String type = call.params.get("recipeType");
        String tag = call.params.get("tags");
        String key = call.params.get("searchKey");
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> recipe : recipes()) {
            if ((type == null || type.equals(recipe.get("recipeType")))
                    && (tag == null || tags(recipe).contains(tag))
                    && (key == null || recipe.get("title").contains(key) || tags(recipe).contains(key))) {
                found.add(recipe);
            }
        }
        if ("1".equals(call.params.get("favoriteSort"))) {
            found.sort((a, b) -> Integer.compare(number(b.get("favoriteNum")), number(a.get("favoriteNum"))));
        }
        return StubServer.ok("recipeList", found, "total", found.size(), "totalAll", found.size());
    }

    private Object recommend(StubServer.Call call) {
        LoginRoutes.User user = LoginRoutes.of(s).user(call.token);
        if (user == null || !s.signedIn(call)) {
            return StubServer.fail("token无效");
        }
        List<String> wanted = new ArrayList<>();
        for (Map<String, String> label : user.labels) {
            wanted.add(label.get("labelName"));
        }
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> recipe : recipes()) {
            if (wanted.isEmpty() || !Collections.disjoint(wanted, tags(recipe))) {
                found.add(recipe);
            }
        }
        return StubServer.ok("recipeList", found, "total", found.size(), "totalAll", found.size());
    }

    private Object view(StubServer.Call call) {
        Map<String, String> recipe = MyRoutes.of(s).recipes.get(call.params.get("recipeID"));
        if (recipe == null) {
            return StubServer.fail("菜谱不存在");
        }
        synchronized (recipe) {
            recipe.put("viewNum", String.valueOf(number(recipe.get("viewNum")) + 1));
        }
        return StubServer.ok("viewNum", recipe.get("viewNum"));
    }

    /** The catalogue's recipes in id order, each with the fields a recipe row reads. */
    private List<Map<String, String>> recipes() {
        List<Map<String, String>> all = new ArrayList<>();
        for (Map<String, String> recipe : MyRoutes.of(s).recipes.values()) {
            if (!"1".equals(recipe.get("status"))) {
                Map<String, String> row = new LinkedHashMap<>(recipe);
                row.putIfAbsent("isHot", "0");
                row.putIfAbsent("isNew", "0");
                row.putIfAbsent("main_view", "");
                row.putIfAbsent("main_view_type", "picture");
                row.putIfAbsent("introduce", "");
                row.putIfAbsent("viewNum", "0");
                all.add(row);
            }
        }
        all.sort((a, b) -> a.get("recipeId").compareTo(b.get("recipeId")));
        return all;
    }

    private static List<String> tags(Map<String, String> recipe) {
        String tags = recipe.get("tags");
        return tags == null || tags.isEmpty() ? new ArrayList<>() : Arrays.asList(tags.split(","));
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
