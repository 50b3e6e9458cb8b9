/*
 * Reply that carries a public list of MenuBean entries and has no accessors.
 */
package com.bravimex.ir2.common.data.bean.my;

import com.bravimex.ir2.common.data.bean.Response;

import java.util.List;

public class MenuListResponse extends Response {
    public List<MenuBean> menu;
}
