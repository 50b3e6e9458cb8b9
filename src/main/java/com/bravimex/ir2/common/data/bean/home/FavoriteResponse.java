/*
 * Extends Response with favoriteNum and isfavorite, both kept as Strings, so a count arrives as
 * text and needs parsing before arithmetic.
 */
package com.bravimex.ir2.common.data.bean.home;

import com.bravimex.ir2.common.data.bean.Response;

public class FavoriteResponse extends Response {
    private String favoriteNum;
    private String isfavorite;

    public String getFavoriteNum() {
        return favoriteNum;
    }

    public String getIsfavorite() {
        return isfavorite;
    }

    public void setFavoriteNum(String favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public void setIsfavorite(String isfavorite) {
        this.isfavorite = isfavorite;
    }
}
