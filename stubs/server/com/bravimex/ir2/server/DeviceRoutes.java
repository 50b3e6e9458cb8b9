package com.bravimex.ir2.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cooker tab's part of the backend stand-in: the smart-recipe list (api/recipe/irecipe), one
 * page of pageSize at pageNum, drawn from the recipe catalogue ({@link MyRoutes#recipes}) by
 * recipeType "irecipe", so a smart recipe a user favourites shows in the collection
 * (api/user/favorite/recipe?recipeType=irecipe) as well; and the log of a finished smart cooking
 * (log/finishIrecipeEvent), kept with the other logs and entered in the user's cooking history.
 * The connect log (log/connectEvent) is the core's.
 */
public class DeviceRoutes {

    static void install(StubServer s) {
        s.routes.put("ir2/api/recipe/irecipe", call -> smartRecipes(s, call));
        s.routes.put("log/finishIrecipeEvent", call -> finished(s, call));
    }

    /** Adds a smart recipe to the catalogue and returns it for further fields. */
    public static Map<String, String> smartRecipe(StubServer s, String recipeId, String title) {
        Map<String, String> recipe = MyRoutes.of(s).recipe(recipeId, title, "irecipe");
        recipe.put("isHot", "0");
        recipe.put("isNew", "0");
        return recipe;
    }

    private static Object smartRecipes(StubServer s, StubServer.Call call) {
        int page = number(call.params.get("pageNum"), 1);
        int size = number(call.params.get("pageSize"), 10);
        List<Map<String, String>> all = new ArrayList<>();
        for (Map<String, String> recipe : MyRoutes.of(s).recipes.values()) {
            if ("irecipe".equals(recipe.get("recipeType"))) {
                // every card of the list says whether it is hot or new
                Map<String, String> card = new LinkedHashMap<>(recipe);
                card.putIfAbsent("isHot", "0");
                card.putIfAbsent("isNew", "0");
                all.add(card);
            }
        }
        all.sort(Comparator.comparing(recipe -> recipe.get("recipeId")));
        int from = Math.min(all.size(), Math.max(page - 1, 0) * size);
        List<Map<String, String>> one = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        return StubServer.ok("recipeList", one, "total", one.size(), "totalAll", all.size());
    }

    private static Object finished(StubServer s, StubServer.Call call) {
        List<Map<String, String>> sent = s.logs.computeIfAbsent("finishIrecipeEvent", k -> new CopyOnWriteArrayList<>());
        if (!"POST".equals(call.method)) {
            return StubServer.ok("data", sent);
        }
        sent.add(call.params);
        String userId = call.params.get("userId");
        Map<String, String> recipe = MyRoutes.of(s).recipes.get(call.params.get("recipeID"));
        if (userId != null && !userId.isEmpty() && recipe != null) {
            Map<String, String> entry = new LinkedHashMap<>(recipe);
            entry.put("cook_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            MyRoutes.of(s).mine.computeIfAbsent(userId, k -> new MyRoutes.Mine()).cooking.add(0, entry);
        }
        return StubServer.ok();
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
