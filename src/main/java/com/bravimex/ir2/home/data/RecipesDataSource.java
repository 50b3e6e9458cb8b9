/*
 * Declares the callback contract for loading recipes by cursor id and page size, with one result
 * path for loaded data and one for failure.
 */
package com.bravimex.ir2.home.data;

import com.bravimex.ir2.home.data.bean.RecipesParser;

/**
 * Main entry point for accessing recipes data.
 */
public interface RecipesDataSource
{

    interface LoadRecipesCallback
    {

        void onRecipesLoaded(RecipesParser recipeList);

        void onDataNotAvailable();
    }

    void getRecipes( int lastCursorId, int limit, LoadRecipesCallback callback );

}
