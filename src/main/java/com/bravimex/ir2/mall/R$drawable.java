/*
 * Holds a flat table of named int constants, one per drawable name, in a holder class that is
 * never instantiated, so other code reads each value as R$drawable.name. Every field is public
 * static final and set from a literal, which makes it a compile-time constant: Java inlines such
 * values into each class that reads them, so a changed number reaches a caller only after that
 * caller is recompiled too. Read in order down the class, the values always rise, so no two fields
 * share a number. The sequence also has gaps, where some numbers between neighbouring fields
 * belong to no field here. No state is shared and no call order applies; the class is only read.
 */
package com.bravimex.ir2.mall;

/**
 * Being final, and having only the private constructor at the end, the class can be neither
 * subclassed nor instantiated, so it acts purely as a namespace for its static fields.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class, 0x7f080007, and every later field is larger, so no
   * field is zero or negative. A caller can therefore keep 0 as a "no drawable chosen" marker that
   * never collides with any constant here.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * The abc_ run climbs by exactly one per field from 0x7f080007 to abc_vector_test at 0x7f080059.
   * That gives 83 consecutive values with no gap inside this stretch.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  /**
   * The _000 and _015 suffixes order as text, so _000 gets the smaller value, 0x7f08000b against
   * 0x7f08000c. The radio pair just below repeats the pattern at 0x7f080010 and 0x7f080011.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;

  public static final int abc_btn_colored_material = 0x7f08000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000e;

  public static final int abc_btn_radio_material = 0x7f08000f;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080010;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080011;

  /**
   * Here the suffixes differ in their last digits, 00001 and 00012, and the two values stay
   * adjacent at 0x7f080012 and 0x7f080013, like the check and radio pairs above.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080012;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080013;

  public static final int abc_cab_background_internal_bg = 0x7f080014;

  public static final int abc_cab_background_top_material = 0x7f080015;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080016;

  public static final int abc_control_background_material = 0x7f080017;

  public static final int abc_dialog_material_background = 0x7f080018;

  public static final int abc_edit_text_material = 0x7f080019;

  public static final int abc_ic_ab_back_material = 0x7f08001a;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001b;

  public static final int abc_ic_clear_material = 0x7f08001c;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001d;

  public static final int abc_ic_go_search_api_material = 0x7f08001e;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001f;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080020;

  public static final int abc_ic_menu_overflow_material = 0x7f080021;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080022;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080023;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080024;

  public static final int abc_ic_search_api_material = 0x7f080025;

  /**
   * The three full-star sizes take 0x7f080026 to 0x7f080028 and the half-star sizes follow at
   * 0x7f080029 to 0x7f08002b. So every full-star value lies below every half-star value, whatever
   * the size.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080026;

  public static final int abc_ic_star_black_36dp = 0x7f080027;

  public static final int abc_ic_star_black_48dp = 0x7f080028;

  public static final int abc_ic_star_half_black_16dp = 0x7f080029;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002b;

  public static final int abc_ic_voice_search_api_material = 0x7f08002c;

  public static final int abc_item_background_holo_dark = 0x7f08002d;

  public static final int abc_item_background_holo_light = 0x7f08002e;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;

  public static final int abc_list_focused_holo = 0x7f080030;

  public static final int abc_list_longpressed_holo = 0x7f080031;

  public static final int abc_list_pressed_holo_dark = 0x7f080032;

  public static final int abc_list_pressed_holo_light = 0x7f080033;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080037;

  public static final int abc_list_selector_holo_dark = 0x7f080038;

  public static final int abc_list_selector_holo_light = 0x7f080039;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003b;

  public static final int abc_ratingbar_indicator_material = 0x7f08003c;

  public static final int abc_ratingbar_material = 0x7f08003d;

  public static final int abc_ratingbar_small_material = 0x7f08003e;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;

  public static final int abc_seekbar_thumb_material = 0x7f080044;

  public static final int abc_seekbar_tick_mark_material = 0x7f080045;

  public static final int abc_seekbar_track_material = 0x7f080046;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;

  public static final int abc_spinner_textfield_background_material = 0x7f080048;

  public static final int abc_switch_thumb_material = 0x7f080049;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;

  public static final int abc_tab_indicator_material = 0x7f08004b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;

  public static final int abc_text_cursor_material = 0x7f08004d;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_search_material = 0x7f080058;

  public static final int abc_vector_test = 0x7f080059;

  /**
   * add_device_home is 0x7f08005a, exactly one above abc_vector_test, so the abc_ run and the
   * following names join without a gap.
   */
  public static final int add_device_home = 0x7f08005a;

  /**
   * 黑色透明背景选择器
   */
  public static final int app_bg_normal_color11000000_selector = 0x7f08005b;

  /**
   * 蓝色圆弧按钮选择器
   */
  public static final int app_btn_blue_arc_selector = 0x7f08005c;

  /**
   * 蓝色矩形按钮选择器
   */
  public static final int app_btn_blue_rect_selector = 0x7f08005d;

  /**
   * 灰色矩形按钮选择器
   */
  public static final int app_btn_grey_rect_selector = 0x7f08005e;

  /**
   * 红色圆弧按钮选择器
   */
  public static final int app_btn_red_arc_selector = 0x7f08005f;

  /**
   * 红色矩形按钮选择器
   */
  public static final int app_btn_red_rect_selector = 0x7f080060;

  /**
   * 白底红框矩形按钮选择器
   */
  public static final int app_btn_redstroke_whitesolid_rect_selector = 0x7f080061;

  /**
   * 按钮字体颜色选择器
   */
  public static final int app_btn_text_color_selector = 0x7f080062;

  /**
   * 白色圆弧按钮选择器
   */
  public static final int app_btn_white_arc_selector = 0x7f080063;

  /**
   * 明暗文选择器
   */
  public static final int app_checkbox_eye_selector = 0x7f080064;

  /**
   * 红色点选择器
   */
  public static final int app_checkbox_red_dot_selector = 0x7f080065;

  /**
   * The oval, rect, second-type rect and stroke checkbox constants run unbroken from 0x7f080066 to
   * 0x7f080069. Because each is a constant expression, any of them can serve directly as a case
   * label in a switch over an int.
   */
  public static final int app_checkbox_red_oval_selector = 0x7f080066;

  public static final int app_checkbox_red_rect_selector = 0x7f080067;

  public static final int app_checkbox_red_rect_type_second_selector = 0x7f080068;

  public static final int app_checkbox_red_stroke_selector = 0x7f080069;

  /**
   * APP -- 添加 -- ICON
   */
  public static final int app_icon_add = 0x7f08006a;

  /**
   * app_line at 0x7f08006b sits one above app_icon_add at 0x7f08006a.
   */
  public static final int app_line = 0x7f08006b;

  /**
   * app_transparency_icon sorts before appicon because the underscore character comes before a
   * letter, giving 0x7f08006c against 0x7f08006d.
   */
  public static final int app_transparency_icon = 0x7f08006c;

  /**
   * 应用图标
   */
  public static final int appicon = 0x7f08006d;

  /**
   * arrow_down and arrow_up are adjacent, 0x7f08006e and 0x7f08006f. Nothing in this class links
   * them, so code switching between the two must name both constants.
   */
  public static final int arrow_down = 0x7f08006e;

  public static final int arrow_up = 0x7f08006f;

  public static final int audio_placeholder = 0x7f080070;

  public static final int avd_hide_password = 0x7f080071;

  public static final int avd_show_password = 0x7f080072;

  public static final int banner_irecipe_recipe = 0x7f080073;

  public static final int banner_normal_recipe = 0x7f080074;

  public static final int banner_parter_recipe = 0x7f080075;

  public static final int bar_cookbook_home = 0x7f080076;

  /**
   * 首页搜索框背景
   */
  public static final int bar_search_home = 0x7f080077;

  /**
   * These names order as text, not as numbers. battery_100 (0x7f080079) falls between battery_10
   * (0x7f080078) and battery_20 (0x7f08007a), so code mapping a charge level to a constant cannot
   * assume the values rise with the level and must pick each by name.
   */
  public static final int battery_10 = 0x7f080078;

  public static final int battery_100 = 0x7f080079;

  public static final int battery_20 = 0x7f08007a;

  public static final int battery_50 = 0x7f08007b;

  public static final int battery_80 = 0x7f08007c;

  /**
   * battery_charging and battery_full follow the numeric names at 0x7f08007d and 0x7f08007e, above
   * battery_80 at 0x7f08007c.
   */
  public static final int battery_charging = 0x7f08007d;

  public static final int battery_full = 0x7f08007e;

  /**
   * bg_area_select_shape at 0x7f08007f is the last value before the run crosses into 0x7f080080,
   * which the following field takes.
   */
  public static final int bg_area_select_shape = 0x7f08007f;

  /**
   * 活体识别dialog的背景
   */
  public static final int bg_biometric_diolog = 0x7f080080;

  /**
   * 活体识别dialog的按钮背景
   */
  public static final int bg_biometric_diolog_btn_black = 0x7f080081;

  /**
   * 活体识别dialog的按钮描边背景
   */
  public static final int bg_biometric_diolog_btn_black_stroke = 0x7f080082;

  /**
   * bg_blue_gray_focus_selector and bg_blue_gray_selector take 0x7f080083 and 0x7f080084.
   */
  public static final int bg_blue_gray_focus_selector = 0x7f080083;

  public static final int bg_blue_gray_selector = 0x7f080084;

  /**
   * This value jumps to 0x7f080088. The numbers 0x7f080085 to 0x7f080087 belong to no field here,
   * so adding one to a value does not reliably reach the next field.
   */
  public static final int bg_change_clarity_checked = 0x7f080088;

  public static final int bg_change_clarity_normal = 0x7f080089;

  /**
   * bg_dialog_bottom_left_right_selector is 0x7f08008b after bg_change_clarity_normal at
   * 0x7f080089. That leaves 0x7f08008a unassigned in this class.
   */
  public static final int bg_dialog_bottom_left_right_selector = 0x7f08008b;

  public static final int bg_dialog_bottom_left_selector = 0x7f08008c;

  public static final int bg_dialog_bottom_right_selector = 0x7f08008d;

  public static final int bg_dialog_button_selector = 0x7f08008e;

  public static final int bg_dialog_policy = 0x7f08008f;

  public static final int bg_dialog_white_corner10_shape = 0x7f080090;

  public static final int bg_frame_select_shape = 0x7f080091;

  public static final int bg_frame_unselect_shape = 0x7f080092;

  /**
   * bg_pin_line is 0x7f080097 while bg_frame_unselect_shape is 0x7f080092, so four numbers,
   * 0x7f080093 to 0x7f080096, sit unused between them.
   */
  public static final int bg_pin_line = 0x7f080097;

  public static final int bg_pin_rectangle = 0x7f080098;

  public static final int bg_radius_4 = 0x7f080099;

  public static final int bg_red_gray_focus_selector = 0x7f08009a;

  public static final int bg_retry = 0x7f08009b;

  /**
   * bg_shap8_whilebg_grayline precedes bg_shap_while because the digit 8 orders before the
   * underscore, giving 0x7f08009c against 0x7f08009d.
   */
  public static final int bg_shap8_whilebg_grayline = 0x7f08009c;

  public static final int bg_shap_while = 0x7f08009d;

  /**
   * 验证码 背景
   */
  public static final int bg_verific_diolog = 0x7f08009e;

  public static final int bg_while_radius8 = 0x7f08009f;

  /**
   * The three radius3 names here and bg_yellow_red_radius3 run unbroken from 0x7f0800a0 to
   * 0x7f0800a3.
   */
  public static final int bg_white_blue_radius3 = 0x7f0800a0;

  public static final int bg_white_gray_radius3 = 0x7f0800a1;

  public static final int bg_white_red_radius3 = 0x7f0800a2;

  public static final int bg_yellow_red_radius3 = 0x7f0800a3;

  /**
   * black_background closes the run at 0x7f0800a4, right before border_forget_white_bg at
   * 0x7f0800a5.
   */
  public static final int black_background = 0x7f0800a4;

  /**
   * 忘记密码的白色背景
   */
  public static final int border_forget_white_bg = 0x7f0800a5;

  /**
   * 食谱详情中 dialog 的边框背景
   */
  public static final int border_recipe_detail_dialog = 0x7f0800a7;

  /**
   * btn_bg_enabled is 0x7f0800ac, and border_recipe_detail_dialog above is 0x7f0800a7. That leaves
   * 0x7f0800a8 to 0x7f0800ab unused, just as 0x7f0800a6 is unused between the two border fields.
   */
  public static final int btn_bg_enabled = 0x7f0800ac;

  public static final int btn_bg_enabled_black = 0x7f0800ad;

  /**
   * 蓝色button背景
   */
  public static final int btn_bg_enabled_blue = 0x7f0800ae;

  /**
   * 红色 Button 背景
   */
  public static final int btn_bg_enabled_red = 0x7f0800af;

  /**
   * The double underscore orders before the letter n, so btn_clean__pre is 0x7f0800b0, one below
   * btn_clean_nor at 0x7f0800b1.
   */
  public static final int btn_clean__pre = 0x7f0800b0;

  public static final int btn_clean_nor = 0x7f0800b1;

  /**
   * The left selector, false and true names occupy 0x7f0800b2 to 0x7f0800b4, and the right trio
   * mirrors them at 0x7f0800b5 to 0x7f0800b7. So each right value equals its left counterpart plus
   * 3, e.g. 0x7f0800b3 + 3 = 0x7f0800b6 for the false pair.
   */
  public static final int btn_left_bottom_selector = 0x7f0800b2;

  public static final int btn_left_false = 0x7f0800b3;

  public static final int btn_left_true = 0x7f0800b4;

  public static final int btn_right_bottom_selector = 0x7f0800b5;

  public static final int btn_right_false = 0x7f0800b6;

  public static final int btn_right_true = 0x7f0800b7;

  public static final int buybuybuy = 0x7f0800b8;

  public static final int callup = 0x7f0800b9;

  /**
   * check_file_copy starts at 0x7f0800bb, skipping 0x7f0800ba after callup. The eight check_file_
   * fields then run without a break to check_file_word at 0x7f0800c2.
   */
  public static final int check_file_copy = 0x7f0800bb;

  public static final int check_file_excal = 0x7f0800bc;

  public static final int check_file_image = 0x7f0800bd;

  public static final int check_file_jpg = 0x7f0800be;

  public static final int check_file_mp4 = 0x7f0800bf;

  public static final int check_file_pdf = 0x7f0800c0;

  public static final int check_file_ppt = 0x7f0800c1;

  public static final int check_file_word = 0x7f0800c2;

  /**
   * checkbox_dot_nor is 0x7f0800c5, leaving 0x7f0800c3 and 0x7f0800c4 unassigned after
   * check_file_word.
   */
  public static final int checkbox_dot_nor = 0x7f0800c5;

  public static final int checkbox_eye_nor = 0x7f0800c6;

  public static final int checkbox_eye_sel = 0x7f0800c7;

  public static final int checkbox_grey_rect_unselect_bg = 0x7f0800c8;

  public static final int checkbox_next_style = 0x7f0800c9;

  public static final int checkbox_oval_disable = 0x7f0800ca;

  public static final int checkbox_oval_nor = 0x7f0800cb;

  public static final int checkbox_rect_disable = 0x7f0800cc;

  public static final int checkbox_rect_nor = 0x7f0800cd;

  public static final int checkbox_red_dot_sel = 0x7f0800ce;

  public static final int checkbox_red_oval_sel = 0x7f0800cf;

  public static final int checkbox_red_rect_sel = 0x7f0800d0;

  public static final int checkbox_red_stroke_sel = 0x7f0800d1;

  public static final int checkbox_style = 0x7f0800d2;

  /**
   * close_recipe_pic is 0x7f0800d5 after checkbox_style at 0x7f0800d2, so two numbers are skipped
   * here.
   */
  public static final int close_recipe_pic = 0x7f0800d5;

  public static final int collect_gray_white = 0x7f0800d6;

  public static final int collect_recipe_detail = 0x7f0800d7;

  public static final int collect_red_white = 0x7f0800d8;

  public static final int collected_recipe_dtail = 0x7f0800d9;

  public static final int color_blue_gray_focus_selector = 0x7f0800da;

  /**
   * color_red_gray_focus_selector is 0x7f0800de while color_blue_gray_focus_selector is
   * 0x7f0800da. The three numbers between them belong to no field.
   */
  public static final int color_red_gray_focus_selector = 0x7f0800de;

  /**
   * def and def_qq are adjacent at 0x7f0800e0 and 0x7f0800e1. sel and sel_qq further down follow
   * the same one-apart shape at 0x7f08020c and 0x7f08020d.
   */
  public static final int def = 0x7f0800e0;

  public static final int def_qq = 0x7f0800e1;

  public static final int default_img = 0x7f0800e2;

  public static final int design_bottom_navigation_item_background = 0x7f0800e3;

  public static final int design_fab_background = 0x7f0800e4;

  /**
   * TextInputLayout 看到密码的样式
   */
  public static final int design_ic_visibility = 0x7f0800e5;

  /**
   * TextInputLayout 看不到密码的样式
   */
  public static final int design_ic_visibility_off = 0x7f0800e6;

  public static final int design_password_eye = 0x7f0800e7;

  /**
   * design_snackbar_background is 0x7f0800e8. The next field, dialog_bg_white_corner10_shape, is
   * 0x7f0800ea, so 0x7f0800e9 is unused.
   */
  public static final int design_snackbar_background = 0x7f0800e8;

  /**
   * dialog的背景
   */
  public static final int dialog_bg_white_corner10_shape = 0x7f0800ea;

  public static final int dialog_bg_white_shape = 0x7f0800eb;

  public static final int dialog_custom_bg = 0x7f0800ec;

  public static final int dialog_shadow = 0x7f0800ed;

  public static final int edit_selector = 0x7f0800ee;

  public static final int edit_selector_red = 0x7f0800ef;

  public static final int edittext_focus_bg = 0x7f0800f0;

  public static final int edittext_focus_bg_red = 0x7f0800f1;

  public static final int edittext_unfocus_bg = 0x7f0800f2;

  public static final int enter = 0x7f0800f3;

  /**
   * This is a wide gap: enter is 0x7f0800f3 and floder_corner_normal is 0x7f0800fd, so the nine
   * numbers 0x7f0800f4 to 0x7f0800fc belong to no field.
   */
  public static final int floder_corner_normal = 0x7f0800fd;

  public static final int floder_corner_press = 0x7f0800fe;

  public static final int floder_img = 0x7f0800ff;

  public static final int floder_text_color = 0x7f080100;

  public static final int funfood_banner2 = 0x7f080101;

  public static final int funfood_banner3 = 0x7f080102;

  public static final int gif_tag = 0x7f080103;

  public static final int gray_radius = 0x7f080104;

  /**
   * guide1 to guide3 use single digits, so text order and numeric order agree, at 0x7f080105 to
   * 0x7f080107. This differs from the battery names, where the two orders part.
   */
  public static final int guide1 = 0x7f080105;

  public static final int guide2 = 0x7f080106;

  public static final int guide3 = 0x7f080107;

  /**
   * gusture_btn_next_select is 0x7f080109, and 0x7f080108 is unassigned.
   */
  public static final int gusture_btn_next_select = 0x7f080109;

  /**
   * ic_arrow_back jumps to 0x7f08010f, so five numbers, 0x7f08010a to 0x7f08010e, are skipped.
   */
  public static final int ic_arrow_back = 0x7f08010f;

  public static final int ic_camera = 0x7f080110;

  public static final int ic_check = 0x7f080111;

  public static final int ic_checked = 0x7f080112;

  public static final int ic_delete_photo = 0x7f080113;

  public static final int ic_keyboard_arrow_left_white_36dp = 0x7f080115;

  public static final int ic_launcher_background = 0x7f080116;

  public static final int ic_launcher_foreground = 0x7f080117;

  /**
   * The ic_palyer_ names order before ic_placeholder and the ic_player_ names because a comes
   * before l. So ic_palyer_volume (0x7f08011a) sits below ic_placeholder (0x7f08011b), which sits
   * below ic_player_back (0x7f08011c).
   */
  public static final int ic_palyer_brightness = 0x7f080118;

  /**
   * 播放器的分享
   */
  public static final int ic_palyer_share = 0x7f080119;

  public static final int ic_palyer_volume = 0x7f08011a;

  public static final int ic_placeholder = 0x7f08011b;

  public static final int ic_player_back = 0x7f08011c;

  /**
   * 视频播放器的播放按钮
   */
  public static final int ic_player_center_start = 0x7f08011d;

  public static final int ic_player_enlarge = 0x7f08011e;

  /**
   * 视频播放器的暂停按钮
   */
  public static final int ic_player_pause = 0x7f08011f;

  /**
   * 视频播放器的重新播放
   */
  public static final int ic_player_replay = 0x7f080120;

  public static final int ic_player_shrink = 0x7f080121;

  public static final int ic_player_start = 0x7f080122;

  public static final int ic_share_black_24dp = 0x7f080123;

  public static final int ic_video_play = 0x7f080124;

  public static final int icon_again = 0x7f080125;

  public static final int icon_audio = 0x7f080127;

  public static final int icon_back = 0x7f080128;

  /**
   * 照相机的图标
   */
  public static final int icon_camera = 0x7f080129;

  public static final int icon_close = 0x7f08012b;

  public static final int icon_collect_item = 0x7f08012d;

  public static final int icon_default_image = 0x7f080133;

  public static final int icon_dialog_close = 0x7f080136;

  public static final int icon_down_arrow = 0x7f080137;

  public static final int icon_edit = 0x7f08013c;

  public static final int icon_fire = 0x7f080140;

  /**
   * icon_hot is 0x7f080162 while icon_fire above is 0x7f080140. That is a difference of 34,
   * leaving 33 numbers unused, the widest single gap in the class.
   */
  public static final int icon_hot = 0x7f080162;

  public static final int icon_loading = 0x7f080169;

  public static final int icon_move = 0x7f08016d;

  public static final int icon_new = 0x7f080173;

  public static final int icon_noopsyche = 0x7f080174;

  public static final int icon_red_add = 0x7f080175;

  public static final int icon_red_arrow = 0x7f080176;

  public static final int icon_red_ruduce = 0x7f080177;

  public static final int icon_right_arrow = 0x7f080179;

  public static final int icon_search = 0x7f08017a;

  public static final int icon_time = 0x7f080182;

  public static final int icon_update = 0x7f080185;

  public static final int icon_working_home = 0x7f080186;

  /**
   * 无网络显示
   */
  public static final int image_no_network = 0x7f080188;

  public static final int image_placeholder = 0x7f080189;

  public static final int img_default_video = 0x7f08018a;

  public static final int item_select_bg = 0x7f08018b;

  public static final int iv_back_selector = 0x7f08018d;

  public static final int kprogresshud_spinner = 0x7f08018e;

  public static final int line_gray = 0x7f08018f;

  /**
   * loading itself is 0x7f080192, one below loading00. The two-digit padding keeps text and
   * numeric order aligned for the frames that follow.
   */
  public static final int loading = 0x7f080192;

  /**
   * The thirty frames loading00 to loading29 are consecutive, 0x7f080193 to 0x7f0801b0, so within
   * this class loading00 + n equals the field loadingNN for n from 0 to 29. For example,
   * 0x7f080193 + 12 = 0x7f08019f, which is loading12.
   */
  public static final int loading00 = 0x7f080193;

  public static final int loading01 = 0x7f080194;

  public static final int loading02 = 0x7f080195;

  public static final int loading03 = 0x7f080196;

  public static final int loading04 = 0x7f080197;

  public static final int loading05 = 0x7f080198;

  public static final int loading06 = 0x7f080199;

  public static final int loading07 = 0x7f08019a;

  public static final int loading08 = 0x7f08019b;

  public static final int loading09 = 0x7f08019c;

  public static final int loading10 = 0x7f08019d;

  public static final int loading11 = 0x7f08019e;

  public static final int loading12 = 0x7f08019f;

  public static final int loading13 = 0x7f0801a0;

  public static final int loading14 = 0x7f0801a1;

  public static final int loading15 = 0x7f0801a2;

  public static final int loading16 = 0x7f0801a3;

  public static final int loading17 = 0x7f0801a4;

  public static final int loading18 = 0x7f0801a5;

  public static final int loading19 = 0x7f0801a6;

  public static final int loading20 = 0x7f0801a7;

  public static final int loading21 = 0x7f0801a8;

  public static final int loading22 = 0x7f0801a9;

  public static final int loading23 = 0x7f0801aa;

  public static final int loading24 = 0x7f0801ab;

  public static final int loading25 = 0x7f0801ac;

  public static final int loading26 = 0x7f0801ad;

  public static final int loading27 = 0x7f0801ae;

  public static final int loading28 = 0x7f0801af;

  /**
   * loading29 closes the frames at 0x7f0801b0, and loading_ring continues straight on at
   * 0x7f0801b1.
   */
  public static final int loading29 = 0x7f0801b0;

  /**
   * 加载图
   */
  public static final int loading_ring = 0x7f0801b1;

  /**
   * logo is 0x7f0801b5, so 0x7f0801b2 to 0x7f0801b4 belong to no field.
   */
  public static final int logo = 0x7f0801b5;

  /**
   * The mbase fields form one unbroken block of eighteen values, from here at 0x7f0801ba to
   * mbasewaitdialog_bg_shape at 0x7f0801cb. The four numbers before the block, after logo, are
   * unused.
   */
  public static final int mbasecenterdialog_bg_dark_shape = 0x7f0801ba;

  public static final int mbasecenterdialog_bg_light_shape = 0x7f0801bb;

  /**
   * dialog 的 dismiss Button 背景
   */
  public static final int mbasedialog_btn_close_selector = 0x7f0801bc;

  /**
   * 文本编辑框背景
   */
  public static final int mbaseedittextview_bg_shape = 0x7f0801bd;

  /**
   * 电话号码
   */
  public static final int mbaseedittextview_phone_icon = 0x7f0801be;

  public static final int mbaseedittextview_pwd_icon = 0x7f0801bf;

  public static final int mbaseedittextview_scan_icon = 0x7f0801c0;

  public static final int mbaseedittextview_search_icon = 0x7f0801c1;

  public static final int mbaselayout_btn_custom_selector = 0x7f0801c2;

  public static final int mbaselayout_empty = 0x7f0801c3;

  public static final int mbaselayout_loading_inner = 0x7f0801c4;

  public static final int mbaselayout_loading_outer = 0x7f0801c5;

  public static final int mbaselayout_no_internet = 0x7f0801c6;

  public static final int mbaselayout_other_exception = 0x7f0801c7;

  public static final int mbaselayout_progressbar_load = 0x7f0801c8;

  public static final int mbaserightdialog_bg_dark_shape = 0x7f0801c9;

  public static final int mbaserightdialog_bg_light_shape = 0x7f0801ca;

  public static final int mbasewaitdialog_bg_shape = 0x7f0801cb;

  public static final int more_1x = 0x7f0801cc;

  /**
   * 食谱详情中 更多的按钮
   */
  public static final int more_recipe_detail = 0x7f0801cd;

  public static final int navigation_empty_icon = 0x7f0801ce;

  public static final int no_banner = 0x7f0801cf;

  public static final int noopsyche_gray = 0x7f0801d0;

  public static final int noopsyche_white = 0x7f0801d1;

  /**
   * The notification names run without a gap from 0x7f0801d2 to notify_panel_notification_icon_bg
   * at 0x7f0801dd.
   */
  public static final int notification_action_background = 0x7f0801d2;

  public static final int notification_bg = 0x7f0801d3;

  public static final int notification_bg_low = 0x7f0801d4;

  public static final int notification_bg_low_normal = 0x7f0801d5;

  public static final int notification_bg_low_pressed = 0x7f0801d6;

  public static final int notification_bg_normal = 0x7f0801d7;

  public static final int notification_bg_normal_pressed = 0x7f0801d8;

  public static final int notification_icon_background = 0x7f0801d9;

  public static final int notification_template_icon_bg = 0x7f0801da;

  public static final int notification_template_icon_low_bg = 0x7f0801db;

  public static final int notification_tile_bg = 0x7f0801dc;

  public static final int notify_panel_notification_icon_bg = 0x7f0801dd;

  public static final int num_oval = 0x7f0801de;

  public static final int orange_oval = 0x7f0801df;

  public static final int p_seekbar_thumb_normal = 0x7f0801e0;

  public static final int p_seekbar_thumb_pressed = 0x7f0801e1;

  public static final int pb_change = 0x7f0801e2;

  public static final int picture_audio = 0x7f0801e3;

  public static final int picture_back = 0x7f0801e4;

  public static final int picture_btn_music_shape = 0x7f0801e5;

  public static final int picture_checkbox_selector = 0x7f0801e6;

  public static final int picture_layer_progress = 0x7f0801e7;

  public static final int picture_sb_thumb = 0x7f0801e8;

  public static final int picture_warning = 0x7f0801e9;

  public static final int play = 0x7f0801ea;

  public static final int play_home = 0x7f0801eb;

  public static final int player_mask_bottom = 0x7f0801ec;

  public static final int player_mask_top = 0x7f0801ed;

  /**
   * profile is 0x7f0801f1 after player_mask_top at 0x7f0801ed, skipping three numbers.
   */
  public static final int profile = 0x7f0801f1;

  public static final int progress_bar = 0x7f0801f2;

  public static final int progress_download_app = 0x7f0801f4;

  public static final int progress_loading = 0x7f0801f5;

  public static final int progress_red = 0x7f0801f6;

  public static final int progressbar_rotate_layer = 0x7f0801f7;

  public static final int qrcode_bravimex = 0x7f0801f8;

  public static final int radiobutton_select_house_right = 0x7f0801fa;

  public static final int recipes_cover = 0x7f0801fe;

  /**
   * repice_delete is 0x7f080203 after recipes_cover at 0x7f0801fe, leaving four numbers
   * unassigned. The name stands as written.
   */
  public static final int repice_delete = 0x7f080203;

  /**
   * 重新加载的默认背景
   */
  public static final int retry_btn_default = 0x7f080204;

  /**
   * retry_btn_press sits between the default and selector retry fields, at 0x7f080205, with
   * 0x7f080204 below it and 0x7f080206 above.
   */
  public static final int retry_btn_press = 0x7f080205;

  /**
   * 重新加载 根据点击事件的选择器
   */
  public static final int retry_btn_selector = 0x7f080206;

  public static final int sa_btn_select_bg = 0x7f080207;

  /**
   * SeekBar 的进度条
   */
  public static final int seek_progress = 0x7f080208;

  /**
   * SeekBar 的滑动块
   */
  public static final int seek_thumb = 0x7f080209;

  public static final int seek_thumb_normal = 0x7f08020a;

  public static final int seek_thumb_pressed = 0x7f08020b;

  public static final int sel = 0x7f08020c;

  public static final int sel_qq = 0x7f08020d;

  public static final int select_change_clarity = 0x7f08020e;

  public static final int selector_camera = 0x7f08020f;

  public static final int selector_camera_img = 0x7f080210;

  public static final int selector_camera_text = 0x7f080211;

  /**
   * selector_common is 0x7f080213, so 0x7f080212 is unused after selector_camera_text.
   */
  public static final int selector_common = 0x7f080213;

  public static final int selector_header_button = 0x7f080214;

  public static final int shape_circle_green = 0x7f080215;

  public static final int shape_circle_red = 0x7f080216;

  public static final int shape_circle_red_small = 0x7f080217;

  public static final int shape_dialog_bg = 0x7f080218;

  public static final int shape_loading_bg = 0x7f080219;

  public static final int shape_round_black = 0x7f08021a;

  public static final int share_gray_white = 0x7f08021b;

  public static final int share_qq = 0x7f08021c;

  public static final int share_qq_qzone = 0x7f08021d;

  public static final int share_recipe_detail = 0x7f08021e;

  public static final int share_weibo = 0x7f08021f;

  public static final int share_weixin = 0x7f080220;

  public static final int share_weixin_moments = 0x7f080221;

  public static final int splash = 0x7f080222;

  public static final int success = 0x7f080223;

  public static final int suit_home = 0x7f080224;

  /**
   * The superplayer_ fields form one unbroken run of 36 values, from 0x7f080225 here to
   * superplayer_vipwatch_yellow_shape at 0x7f080248.
   */
  public static final int superplayer_biz_video_progressbar = 0x7f080225;

  public static final int superplayer_bottom_shadow = 0x7f080226;

  public static final int superplayer_btn_back_play = 0x7f080227;

  public static final int superplayer_default = 0x7f080228;

  public static final int superplayer_gray_thumb = 0x7f080229;

  public static final int superplayer_gray_track = 0x7f08022a;

  public static final int superplayer_green_thumb = 0x7f08022b;

  public static final int superplayer_green_track = 0x7f08022c;

  public static final int superplayer_ic_danmuku_off = 0x7f08022d;

  public static final int superplayer_ic_danmuku_on = 0x7f08022e;

  public static final int superplayer_ic_float_close = 0x7f08022f;

  public static final int superplayer_ic_light_max = 0x7f080230;

  public static final int superplayer_ic_light_min = 0x7f080231;

  public static final int superplayer_ic_play = 0x7f080232;

  public static final int superplayer_ic_player_lock = 0x7f080233;

  public static final int superplayer_ic_player_unlock = 0x7f080234;

  /**
   * 播放器重播按钮
   */
  public static final int superplayer_ic_replay = 0x7f080235;

  public static final int superplayer_ic_vod_cover_top = 0x7f080236;

  /**
   * 播放器全屏按钮
   */
  public static final int superplayer_ic_vod_fullscreen = 0x7f080237;

  public static final int superplayer_ic_vod_more_normal = 0x7f080238;

  /**
   * 播放器暂停按钮
   */
  public static final int superplayer_ic_vod_pause_normal = 0x7f080239;

  /**
   * 播放器播放按钮
   */
  public static final int superplayer_ic_vod_play_normal = 0x7f08023a;

  public static final int superplayer_ic_vod_snapshot_normal = 0x7f08023b;

  public static final int superplayer_ic_vod_thumb = 0x7f08023c;

  public static final int superplayer_ic_volume_max = 0x7f08023d;

  public static final int superplayer_ic_volume_min = 0x7f08023e;

  public static final int superplayer_layer_list_progress_bar = 0x7f08023f;

  public static final int superplayer_laylist_vod_video_progress = 0x7f080240;

  public static final int superplayer_play_next = 0x7f080241;

  public static final int superplayer_shape_round_bg = 0x7f080242;

  public static final int superplayer_shape_vip_tip_bg = 0x7f080243;

  public static final int superplayer_shape_vtt_text_bg = 0x7f080244;

  public static final int superplayer_thumb = 0x7f080245;

  public static final int superplayer_top_shadow = 0x7f080246;

  public static final int superplayer_track = 0x7f080247;

  public static final int superplayer_vipwatch_yellow_shape = 0x7f080248;

  /**
   * tab_selector jumps to 0x7f08024d, leaving 0x7f080249 to 0x7f08024c unassigned.
   */
  public static final int tab_selector = 0x7f08024d;

  public static final int tab_selector_red = 0x7f08024e;

  public static final int tooltip_frame_dark = 0x7f080250;

  public static final int tooltip_frame_light = 0x7f080251;

  /**
   * 透明
   */
  public static final int touming = 0x7f080252;

  /**
   * The ucrop_ block runs from 0x7f080253 to ucrop_vector_loader_animated at 0x7f080260, directly
   * after touming at 0x7f080252.
   */
  public static final int ucrop_ic_angle = 0x7f080253;

  public static final int ucrop_ic_crop = 0x7f080254;

  public static final int ucrop_ic_cross = 0x7f080255;

  public static final int ucrop_ic_delete_photo = 0x7f080256;

  public static final int ucrop_ic_done = 0x7f080257;

  public static final int ucrop_ic_next = 0x7f080258;

  public static final int ucrop_ic_reset = 0x7f080259;

  public static final int ucrop_ic_rotate = 0x7f08025a;

  public static final int ucrop_ic_scale = 0x7f08025b;

  public static final int ucrop_oval_true = 0x7f08025c;

  public static final int ucrop_shadow_upside = 0x7f08025d;

  public static final int ucrop_vector_ic_crop = 0x7f08025e;

  public static final int ucrop_vector_loader = 0x7f08025f;

  public static final int ucrop_vector_loader_animated = 0x7f080260;

  public static final int upload_dotted_line = 0x7f080261;

  public static final int vector_back = 0x7f080262;

  public static final int vector_delete_shit = 0x7f080263;

  public static final int vector_file = 0x7f080264;

  public static final int vector_file_folder = 0x7f080265;

  public static final int vector_rec = 0x7f080266;

  public static final int vector_video = 0x7f080267;

  public static final int vector_video_thin = 0x7f080268;

  /**
   * video_icon is 0x7f080271 after vector_video_thin at 0x7f080268, so eight numbers are skipped.
   */
  public static final int video_icon = 0x7f080271;

  public static final int weibosdk_common_shadow_top = 0x7f080272;

  public static final int weibosdk_empty_failed = 0x7f080273;

  public static final int wheel_bg = 0x7f080274;

  public static final int wheel_val = 0x7f080275;

  /**
   * white_radius is the last field and the highest value, 0x7f080278. 0x7f080276 and 0x7f080277
   * are unused after wheel_val.
   */
  public static final int white_radius = 0x7f080278;

  /**
   * Being private, this constructor blocks instantiation from other classes. Because every member
   * is static, no caller ever needs an object.
   */
  private R$drawable() {
  }
}
