/*
 * Holds one menu entry in String fields with plain getters and setters. The exception is
 * getVolume, which turns the stored serving code into a display label instead of returning it.
 * Because of this, passing a value read with getVolume back into setVolume does not round-trip: it
 * stores the label, and the next read gives "9人以上".
 */
package com.bravimex.ir2.common.data.bean.my;

public class MenuBean {
    private String menuID; //菜单id
    private String menuName; //菜单名
    private String description; //描述
    /**
     * recipeNum and cook_time are Strings, so any counting or time arithmetic needs parsing first.
     */
    private String recipeNum; //菜谱数
    private String cook_time;  //烹制时间
    private String list_view; //列表缩略图
    private String main_view; //详情缩略图
    private String volume;  //份量
    private String cookType;  //烹制模式
    private String cookwareURL; //厨具library地址
    private String menuURL; //菜单library网络资源地址

    public String getCookType() {
        return cookType;
    }

    public String getCook_time() {
        return cook_time;
    }

    public String getCookwareURL() {
        return cookwareURL;
    }

    public String getDescription() {
        return description;
    }

    public String getList_view() {
        return list_view;
    }

    public String getMain_view() {
        return main_view;
    }

    public String getMenuFavorite() {
        return menuFavorite;
    }

    public String getMenuID() {
        return menuID;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuURL() {
        return menuURL;
    }

    public String getRecipeNum() {
        return recipeNum;
    }

    /**
     * Maps "1" to "1~2人", "2" to "3~4人" and "3" to "5~8人". Any other non-null value, including ""
     * or "4", gives "9人以上", and null gives an empty string. For example, setVolume("2") followed
     * by getVolume() returns "3~4人".
     */
    public String getVolume() {
        if(volume != null){
            if(volume.equals("1")){
                return "1~2人";
            } else if(volume.equals("2")){
                return "3~4人";
            } else if(volume.equals("3")){
                return "5~8人";
            }else {
                return "9人以上";
            }
        }else {
            return "";
        }

    }


    //收藏状态
    private String menuFavorite;

    public void setCookType(String cookType) {
        this.cookType = cookType;
    }

    public void setCook_time(String cook_time) {
        this.cook_time = cook_time;
    }

    public void setCookwareURL(String cookwareURL) {
        this.cookwareURL = cookwareURL;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setList_view(String list_view) {
        this.list_view = list_view;
    }

    public void setMain_view(String main_view) {
        this.main_view = main_view;
    }

    public void setMenuFavorite(String menuFavorite) {
        this.menuFavorite = menuFavorite;
    }

    public void setMenuID(String menuID) {
        this.menuID = menuID;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setMenuURL(String menuURL) {
        this.menuURL = menuURL;
    }

    public void setRecipeNum(String recipeNum) {
        this.recipeNum = recipeNum;
    }

    /**
     * Stores the raw code as given; the label mapping happens only when getVolume reads it.
     */
    public void setVolume(String volume) {
        this.volume = volume;
    }
}
