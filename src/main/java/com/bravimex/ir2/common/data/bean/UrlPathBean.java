/*
 * Holds one menu entry's number, name, two URL strings, a status and an update date, all as
 * Strings with plain getters and setters; toString lists them in a fixed order for logging.
 */
package com.bravimex.ir2.common.data.bean;

public class UrlPathBean {

    private String bravimexUrl;
    private String menuName;
    private String menuNum;
    private String miniprogramUrl;
    /**
     * status and updateDate are plain text; nothing here parses the date or restricts status
     * values.
     */
    private String status;
    private String updateDate;

    public String getBravimexUrl() {
        return bravimexUrl;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuNum() {
        return menuNum;
    }

    public String getMiniprogramUrl() {
        return miniprogramUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setBravimexUrl(String bravimexUrl) {
        this.bravimexUrl = bravimexUrl;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setMenuNum(String menuNum) {
        this.menuNum = menuNum;
    }

    public void setMiniprogramUrl(String miniprogramUrl) {
        this.miniprogramUrl = miniprogramUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Prints menuNum first rather than in field order; a null field shows as 'null' inside quotes,
     * so menuNum "3" with nothing else set gives UrlPathBean{menuNum='3', menuName='null', ...}.
     */
    @Override
    public String toString() {
        return "UrlPathBean{" +
                "menuNum='" + menuNum + '\'' +
                ", menuName='" + menuName + '\'' +
                ", miniprogramUrl='" + miniprogramUrl + '\'' +
                ", bravimexUrl='" + bravimexUrl + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
