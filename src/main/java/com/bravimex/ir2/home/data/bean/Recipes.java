package com.bravimex.ir2.home.data.bean;

/**
 * One recipe of a dated group (RecipesList); no caller reads its fields.
 */
public class Recipes {
}
