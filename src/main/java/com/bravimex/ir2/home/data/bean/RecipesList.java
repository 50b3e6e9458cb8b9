/*
 * Holds a date string together with the list of recipes under it, exposed through plain getters
 * and setters.
 */
package com.bravimex.ir2.home.data.bean;

import java.util.List;

public class RecipesList
{
    private String date;
    private List<Recipes> recipesList;

    public String getDate() { return date; }

    public List<Recipes> getRecipesList() { return recipesList; }

    public void setDate( String date ) { this.date = date; }

    public void setRecipesList( List<Recipes> recipesList ) { this.recipesList = recipesList; }
}
