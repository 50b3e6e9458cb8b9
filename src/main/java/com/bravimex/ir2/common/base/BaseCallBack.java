/*
 * Callback that BaseActivity.getPermissions runs once a requested permission is granted.
 */
package com.bravimex.ir2.common.base;

public interface BaseCallBack{
	
	/**
	 * 获取权限成功
	 * */
	void getPermissionsSuccess();
	
}
