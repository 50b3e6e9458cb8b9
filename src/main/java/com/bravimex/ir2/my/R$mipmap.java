/*
 * Maps each mipmap resource name to its integer ID, so code and calls such as setImageResource can
 * refer to icon and logo images by name. Only public static final int constants and a private
 * constructor are declared, so there is no state or call order. Names are alphabetical, and values
 * rise strictly with them.
 */
package com.bravimex.ir2.my;

public final class R$mipmap {
    /**
     * Values start at 2131558400 and skip in places, for example straight to 2131558404 for
     * btn_code_lock_default_holo. No ID can be computed from its neighbour's.
     */
    public static final int app_transparency_icon = 2131558400;
    public static final int btn_code_lock_default_holo = 2131558404;
    public static final int btn_code_lock_touched_holo = 2131558405;
    public static final int btn_main_close = 2131558406;
    public static final int btn_qx1 = 2131558407;
    public static final int btn_qx2 = 2131558408;
    public static final int finger = 2131558413;
    public static final int finger_green = 2131558414;
    public static final int finger_grey = 2131558415;
    public static final int finger_red = 2131558416;
    public static final int ic_back_while = 2131558418;
    public static final int ic_launcher = 2131558422;
    public static final int ic_launcher_round = 2131558423;
    public static final int ic_tw_code = 2131558428;
    public static final int ic_tw_login = 2131558429;
    public static final int ic_tw_password = 2131558430;
    public static final int ic_tw_phone = 2131558431;
    public static final int ic_tw_warning = 2131558432;
    public static final int icon_back = 2131558433;
    public static final int icon_bind_success = 2131558434;
    public static final int icon_checkbox_checked = 2131558435;
    public static final int icon_checkbox_next_checked = 2131558436;
    public static final int icon_checkbox_next_normal = 2131558437;
    public static final int icon_checkbox_normal = 2131558438;
    public static final int icon_checkbox_select = 2131558439;
    public static final int icon_checkbox_unselect = 2131558440;
    public static final int icon_clear = 2131558441;
    public static final int icon_down_arrow = 2131558442;
    public static final int icon_id_card = 2131558443;
    public static final int icon_login_account = 2131558444;
    public static final int icon_login_pw = 2131558445;
    public static final int icon_nosee_pass = 2131558446;
    public static final int icon_personal_center = 2131558447;
    public static final int icon_radiobutton_checked = 2131558448;
    public static final int icon_radiobutton_unchecked = 2131558449;
    public static final int icon_right_arrows = 2131558450;
    public static final int icon_sc_lock = 2131558451;
    public static final int icon_sc_password = 2131558452;
    public static final int icon_sc_phone = 2131558453;
    public static final int icon_see_pass = 2131558454;
    public static final int icon_select_login_way = 2131558455;
    public static final int icon_select_way = 2131558456;
    public static final int icon_user_img = 2131558457;
    /**
     * img_logo, img_logo_hk and img_logo_tw are three separate entries with consecutive values,
     * 2131558458 to 2131558460. Code choosing among them should select the constant itself rather
     * than depend on that adjacency.
     */
    public static final int img_logo = 2131558458;
    public static final int img_logo_hk = 2131558459;
    public static final int img_logo_tw = 2131558460;
    public static final int indicator_code_lock_drag_direction_green_up = 2131558461;
    public static final int indicator_code_lock_drag_direction_red_up = 2131558462;
    public static final int indicator_code_lock_point_area_default_holo = 2131558463;
    public static final int indicator_code_lock_point_area_default_holo_old = 2131558464;
    public static final int indicator_code_lock_point_area_green_holo = 2131558465;
    public static final int indicator_code_lock_point_area_red_holo = 2131558466;
    public static final int lc_ic_wechat = 2131558467;
    public static final int loading = 2131558468;
    public static final int logo_bravimex = 2131558472;
    public static final int logo_ir = 2131558473;
    public static final int page_normal_indicator = 2131558474;
    public static final int page_selected_indicator = 2131558475;
    public static final int sa_activity_login_bg = 2131558478;
    public static final int sa_activity_login_line = 2131558479;
    /**
     * At 2131558480, sa_back is the highest mipmap ID here.
     */
    public static final int sa_back = 2131558480;

    /**
     * The constructor is private so the class can't be instantiated. Its fields are compile-time
     * constants that the compiler copies into each reader, so changing one requires rebuilding its
     * callers.
     */
    private R$mipmap() {
    }
}
