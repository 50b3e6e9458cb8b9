package com.bravimex.ir2.common.jsplugin.callback;

/**
 * JS调起原生方法回调
 */
public interface PluginJSCallBack {

    int BACK = 1;                 //退出
    int TITLE = 2;                //设置标题
    int NAV = 3;                  //H5打开另一个H5
    int JS = 4;                   //回调JS
    int LOADING = 5;              //显示加载框
    int DISMISSLOADING = 6;       //关闭加载框
    int SHARE = 7;                //分享
    int SAVA = 8;                 //保存图片
    int SHOWSHAREVIEW = 9;        //显示自定义
    int PLAYVIDEO = 10;           //播放视频



    /**
     * 回调
     */
    void onCallBack(int CallType, String data);
}
