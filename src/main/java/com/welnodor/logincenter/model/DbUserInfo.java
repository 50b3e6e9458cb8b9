/*
 * Maps one row of the t_base_user table, holding a user name, password, area code index, login
 * type and creation time, with an int primary key.
 */
package com.welnodor.logincenter.model;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Property;
import net.tsz.afinal.annotation.sqlite.Table;
import net.tsz.afinal.annotation.sqlite.Transient;

import java.io.Serializable;
import java.util.Date;

@Table(name = "t_base_user")
public class DbUserInfo implements Serializable {
    @Transient
    private static final long serialVersionUID = -4125787671748747881L;
    @Id
    private int id;
    private String userName;
    private String password;
    @Property(column = "area_index")
    private int areaCodeIndex;
    /**
     * loginType is an int that reads 0 until set; nothing here limits its range.
     */
    private int loginType;
    /**
     * Null until setCreateTime is called; the getter returns the stored Date itself.
     */
    private Date createTime;

    public int getAreaCodeIndex() {
        return areaCodeIndex;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }

    public void setAreaCodeIndex(int areaCodeIndex) {
        this.areaCodeIndex = areaCodeIndex;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Writes the same userName field as setUserName, so either spelling has the same effect.
     */
    public void setUsereName(String userName) {
        this.userName = userName;
    }
}
