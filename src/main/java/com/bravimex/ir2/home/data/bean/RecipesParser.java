package com.bravimex.ir2.home.data.bean;

/**
 * One page of the cursor-paged recipe list (RecipesDataSource); no caller reads its fields.
 */
public class RecipesParser {
}
