/*
 * Gives drawable names fixed int identifiers. The class holds only static final int fields and a
 * private constructor, so callers read values such as R$drawable.logo directly and never create an
 * instance. Every value has the same upper half, 0x7f08. The fields are declared in strictly
 * rising value order, from 0x7f080007 to 0x7f080278, so no two names share a value. The class
 * keeps no state beyond these constants, and no call order applies.
 */
package com.bravimex.ir2.login;

/** Resource constant class. AUTO-GENERATED file. Do not modify. */
public final class R$drawable {
  /**
   * The private constructor, together with final on the class, keeps the type a holder of
   * constants only. No code outside can create or subclass it, and an instance would carry no
   * state anyway, because every field is static.
   */
  private R$drawable() {}

  /**
   * Each field is a compile-time constant, being static, final, primitive and set from a literal.
   * The Java compiler therefore copies its number into every class that reads it, and that class
   * never reads this field at run time. If these numbers are regenerated, every dependent class
   * must be recompiled, or it keeps the old number. The same property lets these fields serve as
   * case labels in a switch. This first field has the lowest value in the class, 0x7f080007.
   */
  public final static int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * In the Android resource-ID layout 0xPPTTEEEE, the top byte is the package, the next byte is
   * the type and the low 16 bits are the entry. Here that gives 0x7f, 0x08 and 0x0008. Across this
   * class only the entry part changes, and here it is one above the previous field.
   */
  public final static int abc_action_bar_item_background_material = 0x7f080008;

  public final static int abc_btn_borderless_material = 0x7f080009;

  public final static int abc_btn_check_material = 0x7f08000a;

  /**
   * abc_btn_check_to_on_mtrl_000 and abc_btn_check_to_on_mtrl_015 are adjacent values, 0x7f08000b
   * and 0x7f08000c. The numeric suffixes belong to the names only and play no part in the numbers,
   * so a suffix cannot be turned into an offset.
   */
  public final static int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;

  public final static int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;

  public final static int abc_btn_colored_material = 0x7f08000d;

  public final static int abc_btn_default_mtrl_shape = 0x7f08000e;

  public final static int abc_btn_radio_material = 0x7f08000f;

  public final static int abc_btn_radio_to_on_mtrl_000 = 0x7f080010;

  public final static int abc_btn_radio_to_on_mtrl_015 = 0x7f080011;

  /**
   * The same holds here. abc_btn_switch_to_on_mtrl_00001 is 0x7f080012 and
   * abc_btn_switch_to_on_mtrl_00012 is 0x7f080013, a difference of 1, although the suffixes differ
   * by 11.
   */
  public final static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080012;

  public final static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080013;

  public final static int abc_cab_background_internal_bg = 0x7f080014;

  public final static int abc_cab_background_top_material = 0x7f080015;

  public final static int abc_cab_background_top_mtrl_alpha = 0x7f080016;

  public final static int abc_control_background_material = 0x7f080017;

  public final static int abc_dialog_material_background = 0x7f080018;

  public final static int abc_edit_text_material = 0x7f080019;

  public final static int abc_ic_ab_back_material = 0x7f08001a;

  public final static int abc_ic_arrow_drop_right_black_24dp = 0x7f08001b;

  public final static int abc_ic_clear_material = 0x7f08001c;

  public final static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001d;

  public final static int abc_ic_go_search_api_material = 0x7f08001e;

  public final static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001f;

  public final static int abc_ic_menu_cut_mtrl_alpha = 0x7f080020;

  public final static int abc_ic_menu_overflow_material = 0x7f080021;

  public final static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080022;

  public final static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080023;

  public final static int abc_ic_menu_share_mtrl_alpha = 0x7f080024;

  public final static int abc_ic_search_api_material = 0x7f080025;

  public final static int abc_ic_star_black_16dp = 0x7f080026;

  public final static int abc_ic_star_black_36dp = 0x7f080027;

  public final static int abc_ic_star_black_48dp = 0x7f080028;

  public final static int abc_ic_star_half_black_16dp = 0x7f080029;

  public final static int abc_ic_star_half_black_36dp = 0x7f08002a;

  public final static int abc_ic_star_half_black_48dp = 0x7f08002b;

  public final static int abc_ic_voice_search_api_material = 0x7f08002c;

  public final static int abc_item_background_holo_dark = 0x7f08002d;

  public final static int abc_item_background_holo_light = 0x7f08002e;

  public final static int abc_list_divider_mtrl_alpha = 0x7f08002f;

  public final static int abc_list_focused_holo = 0x7f080030;

  public final static int abc_list_longpressed_holo = 0x7f080031;

  public final static int abc_list_pressed_holo_dark = 0x7f080032;

  public final static int abc_list_pressed_holo_light = 0x7f080033;

  public final static int abc_list_selector_background_transition_holo_dark = 0x7f080034;

  public final static int abc_list_selector_background_transition_holo_light = 0x7f080035;

  public final static int abc_list_selector_disabled_holo_dark = 0x7f080036;

  public final static int abc_list_selector_disabled_holo_light = 0x7f080037;

  public final static int abc_list_selector_holo_dark = 0x7f080038;

  public final static int abc_list_selector_holo_light = 0x7f080039;

  public final static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;

  public final static int abc_popup_background_mtrl_mult = 0x7f08003b;

  public final static int abc_ratingbar_indicator_material = 0x7f08003c;

  public final static int abc_ratingbar_material = 0x7f08003d;

  public final static int abc_ratingbar_small_material = 0x7f08003e;

  public final static int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;

  /**
   * abc_scrubber_control_to_pressed_mtrl_000 is 0x7f080040 and its _005 partner is 0x7f080041.
   * Again the values step by 1, whatever the suffixes say.
   */
  public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;

  public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;

  public final static int abc_scrubber_primary_mtrl_alpha = 0x7f080042;

  public final static int abc_scrubber_track_mtrl_alpha = 0x7f080043;

  public final static int abc_seekbar_thumb_material = 0x7f080044;

  public final static int abc_seekbar_tick_mark_material = 0x7f080045;

  public final static int abc_seekbar_track_material = 0x7f080046;

  public final static int abc_spinner_mtrl_am_alpha = 0x7f080047;

  public final static int abc_spinner_textfield_background_material = 0x7f080048;

  public final static int abc_switch_thumb_material = 0x7f080049;

  public final static int abc_switch_track_mtrl_alpha = 0x7f08004a;

  public final static int abc_tab_indicator_material = 0x7f08004b;

  public final static int abc_tab_indicator_mtrl_alpha = 0x7f08004c;

  public final static int abc_text_cursor_material = 0x7f08004d;

  public final static int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;

  public final static int abc_text_select_handle_left_mtrl_light = 0x7f08004f;

  public final static int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;

  public final static int abc_text_select_handle_middle_mtrl_light = 0x7f080051;

  public final static int abc_text_select_handle_right_mtrl_dark = 0x7f080052;

  public final static int abc_text_select_handle_right_mtrl_light = 0x7f080053;

  public final static int abc_textfield_activated_mtrl_alpha = 0x7f080054;

  public final static int abc_textfield_default_mtrl_alpha = 0x7f080055;

  public final static int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;

  public final static int abc_textfield_search_default_mtrl_alpha = 0x7f080057;

  public final static int abc_textfield_search_material = 0x7f080058;

  /**
   * abc_vector_test closes a run that is unbroken from the first field. There are 83 fields from
   * 0x7f080007 to 0x7f080059, and 0x59 − 0x07 + 1 = 83, so inside this run every field is exactly
   * one above the field before it.
   */
  public final static int abc_vector_test = 0x7f080059;

  /**
   * add_device_home continues at 0x7f08005a, right after 0x7f080059. Later fields show that this
   * unbroken stepping does not hold across the whole class.
   */
  public final static int add_device_home = 0x7f08005a;

  public final static int app_bg_normal_color11000000_selector = 0x7f08005b;

  public final static int app_btn_blue_arc_selector = 0x7f08005c;

  public final static int app_btn_blue_rect_selector = 0x7f08005d;

  public final static int app_btn_grey_rect_selector = 0x7f08005e;

  public final static int app_btn_red_arc_selector = 0x7f08005f;

  public final static int app_btn_red_rect_selector = 0x7f080060;

  public final static int app_btn_redstroke_whitesolid_rect_selector = 0x7f080061;

  public final static int app_btn_text_color_selector = 0x7f080062;

  public final static int app_btn_white_arc_selector = 0x7f080063;

  public final static int app_checkbox_eye_selector = 0x7f080064;

  public final static int app_checkbox_red_dot_selector = 0x7f080065;

  public final static int app_checkbox_red_oval_selector = 0x7f080066;

  public final static int app_checkbox_red_rect_selector = 0x7f080067;

  public final static int app_checkbox_red_rect_type_second_selector = 0x7f080068;

  public final static int app_checkbox_red_stroke_selector = 0x7f080069;

  public final static int app_icon_add = 0x7f08006a;

  public final static int app_line = 0x7f08006b;

  public final static int app_transparency_icon = 0x7f08006c;

  public final static int appicon = 0x7f08006d;

  public final static int arrow_down = 0x7f08006e;

  public final static int arrow_up = 0x7f08006f;

  public final static int audio_placeholder = 0x7f080070;

  public final static int avd_hide_password = 0x7f080071;

  public final static int avd_show_password = 0x7f080072;

  public final static int banner_irecipe_recipe = 0x7f080073;

  public final static int banner_normal_recipe = 0x7f080074;

  public final static int banner_parter_recipe = 0x7f080075;

  public final static int bar_cookbook_home = 0x7f080076;

  public final static int bar_search_home = 0x7f080077;

  /**
   * The battery_ fields take values in the order of their names as text, not of the numbers in
   * them. battery_10 is 0x7f080078, battery_100 is 0x7f080079 and battery_20 is 0x7f08007a. Adding
   * 1 to battery_10 therefore yields battery_100, not battery_20, so a charge level cannot be
   * turned into one of these identifiers by adding an offset.
   */
  public final static int battery_10 = 0x7f080078;

  public final static int battery_100 = 0x7f080079;

  public final static int battery_20 = 0x7f08007a;

  public final static int battery_50 = 0x7f08007b;

  public final static int battery_80 = 0x7f08007c;

  public final static int battery_charging = 0x7f08007d;

  /**
   * battery_charging (0x7f08007d) and battery_full (0x7f08007e) sit directly after battery_80
   * (0x7f08007c). A loop that steps past the last level would land on these two rather than stop.
   */
  public final static int battery_full = 0x7f08007e;

  public final static int bg_area_select_shape = 0x7f08007f;

  public final static int bg_biometric_diolog = 0x7f080080;

  public final static int bg_biometric_diolog_btn_black = 0x7f080081;

  public final static int bg_biometric_diolog_btn_black_stroke = 0x7f080082;

  public final static int bg_blue_gray_focus_selector = 0x7f080083;

  public final static int bg_blue_gray_selector = 0x7f080084;

  /**
   * bg_blue_gray_selector is 0x7f080084 and this next field is 0x7f080088, a step of 4. The gap
   * between two constants here therefore says nothing about how many fields of this class lie
   * between them.
   */
  public final static int bg_change_clarity_checked = 0x7f080088;

  public final static int bg_change_clarity_normal = 0x7f080089;

  public final static int bg_dialog_bottom_left_right_selector = 0x7f08008b;

  public final static int bg_dialog_bottom_left_selector = 0x7f08008c;

  public final static int bg_dialog_bottom_right_selector = 0x7f08008d;

  public final static int bg_dialog_button_selector = 0x7f08008e;

  public final static int bg_dialog_policy = 0x7f08008f;

  public final static int bg_dialog_white_corner10_shape = 0x7f080090;

  public final static int bg_frame_select_shape = 0x7f080091;

  public final static int bg_frame_unselect_shape = 0x7f080092;

  /**
   * The values jump again here, from bg_frame_unselect_shape at 0x7f080092 to 0x7f080097, a step
   * of 5. Both neighbours still keep the rising order.
   */
  public final static int bg_pin_line = 0x7f080097;

  public final static int bg_pin_rectangle = 0x7f080098;

  public final static int bg_radius_4 = 0x7f080099;

  public final static int bg_red_gray_focus_selector = 0x7f08009a;

  public final static int bg_retry = 0x7f08009b;

  public final static int bg_shap8_whilebg_grayline = 0x7f08009c;

  public final static int bg_shap_while = 0x7f08009d;

  public final static int bg_verific_diolog = 0x7f08009e;

  public final static int bg_while_radius8 = 0x7f08009f;

  public final static int bg_white_blue_radius3 = 0x7f0800a0;

  public final static int bg_white_gray_radius3 = 0x7f0800a1;

  public final static int bg_white_red_radius3 = 0x7f0800a2;

  public final static int bg_yellow_red_radius3 = 0x7f0800a3;

  public final static int black_background = 0x7f0800a4;

  public final static int border_forget_white_bg = 0x7f0800a5;

  public final static int border_privacy_bg = 0x7f0800a6;

  public final static int border_recipe_detail_dialog = 0x7f0800a7;

  public final static int box_gray = 0x7f0800a8;

  public final static int box_red = 0x7f0800ab;

  public final static int btn_bg_enabled = 0x7f0800ac;

  public final static int btn_bg_enabled_black = 0x7f0800ad;

  public final static int btn_bg_enabled_blue = 0x7f0800ae;

  public final static int btn_bg_enabled_red = 0x7f0800af;

  public final static int btn_clean__pre = 0x7f0800b0;

  public final static int btn_clean_nor = 0x7f0800b1;

  public final static int btn_left_bottom_selector = 0x7f0800b2;

  public final static int btn_left_false = 0x7f0800b3;

  public final static int btn_left_true = 0x7f0800b4;

  public final static int btn_right_bottom_selector = 0x7f0800b5;

  public final static int btn_right_false = 0x7f0800b6;

  public final static int btn_right_true = 0x7f0800b7;

  public final static int buybuybuy = 0x7f0800b8;

  public final static int callup = 0x7f0800b9;

  /**
   * The check_file_ fields form an unbroken run of 8, from 0x7f0800bb to 0x7f0800c2. The run
   * starts 2 above callup (0x7f0800b9), not 1.
   */
  public final static int check_file_copy = 0x7f0800bb;

  public final static int check_file_excal = 0x7f0800bc;

  public final static int check_file_image = 0x7f0800bd;

  public final static int check_file_jpg = 0x7f0800be;

  public final static int check_file_mp4 = 0x7f0800bf;

  public final static int check_file_pdf = 0x7f0800c0;

  public final static int check_file_ppt = 0x7f0800c1;

  public final static int check_file_word = 0x7f0800c2;

  public final static int checkbox_dot_nor = 0x7f0800c5;

  public final static int checkbox_eye_nor = 0x7f0800c6;

  public final static int checkbox_eye_sel = 0x7f0800c7;

  public final static int checkbox_grey_rect_unselect_bg = 0x7f0800c8;

  public final static int checkbox_next_style = 0x7f0800c9;

  public final static int checkbox_oval_disable = 0x7f0800ca;

  public final static int checkbox_oval_nor = 0x7f0800cb;

  public final static int checkbox_rect_disable = 0x7f0800cc;

  public final static int checkbox_rect_nor = 0x7f0800cd;

  public final static int checkbox_red_dot_sel = 0x7f0800ce;

  public final static int checkbox_red_oval_sel = 0x7f0800cf;

  public final static int checkbox_red_rect_sel = 0x7f0800d0;

  public final static int checkbox_red_stroke_sel = 0x7f0800d1;

  public final static int checkbox_style = 0x7f0800d2;

  public final static int choose_bg_selector = 0x7f0800d3;

  public final static int choose_text_status_selector = 0x7f0800d4;

  public final static int close_recipe_pic = 0x7f0800d5;

  public final static int collect_gray_white = 0x7f0800d6;

  public final static int collect_recipe_detail = 0x7f0800d7;

  public final static int collect_red_white = 0x7f0800d8;

  public final static int collected_recipe_dtail = 0x7f0800d9;

  public final static int color_blue_gray_focus_selector = 0x7f0800da;

  public final static int color_red_gray_focus_selector = 0x7f0800de;

  public final static int def = 0x7f0800e0;

  public final static int def_qq = 0x7f0800e1;

  public final static int default_img = 0x7f0800e2;

  public final static int design_bottom_navigation_item_background = 0x7f0800e3;

  public final static int design_fab_background = 0x7f0800e4;

  public final static int design_ic_visibility = 0x7f0800e5;

  public final static int design_ic_visibility_off = 0x7f0800e6;

  public final static int design_password_eye = 0x7f0800e7;

  public final static int design_snackbar_background = 0x7f0800e8;

  public final static int dialog_bg_white_corner10_shape = 0x7f0800ea;

  public final static int dialog_bg_white_shape = 0x7f0800eb;

  public final static int dialog_custom_bg = 0x7f0800ec;

  public final static int dialog_shadow = 0x7f0800ed;

  public final static int edit_selector = 0x7f0800ee;

  public final static int edit_selector_red = 0x7f0800ef;

  public final static int edittext_focus_bg = 0x7f0800f0;

  public final static int edittext_focus_bg_red = 0x7f0800f1;

  public final static int edittext_unfocus_bg = 0x7f0800f2;

  public final static int enter = 0x7f0800f3;

  public final static int eye_selector = 0x7f0800f4;

  public final static int floder_corner_normal = 0x7f0800fd;

  public final static int floder_corner_press = 0x7f0800fe;

  public final static int floder_img = 0x7f0800ff;

  public final static int floder_text_color = 0x7f080100;

  public final static int funfood_banner2 = 0x7f080101;

  public final static int funfood_banner3 = 0x7f080102;

  public final static int gif_tag = 0x7f080103;

  public final static int gray_radius = 0x7f080104;

  /**
   * guide1, guide2 and guide3 are consecutive, 0x7f080105 to 0x7f080107. So guide1 + (n − 1) gives
   * guideN for n from 1 to 3. For n = 4 the same sum lands on guide_rectangle (0x7f080108), not on
   * an error.
   */
  public final static int guide1 = 0x7f080105;

  public final static int guide2 = 0x7f080106;

  public final static int guide3 = 0x7f080107;

  public final static int guide_rectangle = 0x7f080108;

  public final static int gusture_btn_next_select = 0x7f080109;

  public final static int ic_arrow_back = 0x7f08010f;

  public final static int ic_camera = 0x7f080110;

  public final static int ic_check = 0x7f080111;

  public final static int ic_checked = 0x7f080112;

  public final static int ic_delete_photo = 0x7f080113;

  public final static int ic_keyboard_arrow_left_white_36dp = 0x7f080115;

  public final static int ic_launcher_background = 0x7f080116;

  public final static int ic_launcher_foreground = 0x7f080117;

  public final static int ic_palyer_brightness = 0x7f080118;

  public final static int ic_palyer_share = 0x7f080119;

  public final static int ic_palyer_volume = 0x7f08011a;

  public final static int ic_placeholder = 0x7f08011b;

  public final static int ic_player_back = 0x7f08011c;

  public final static int ic_player_center_start = 0x7f08011d;

  public final static int ic_player_enlarge = 0x7f08011e;

  public final static int ic_player_pause = 0x7f08011f;

  public final static int ic_player_replay = 0x7f080120;

  public final static int ic_player_shrink = 0x7f080121;

  public final static int ic_player_start = 0x7f080122;

  public final static int ic_share_black_24dp = 0x7f080123;

  public final static int ic_video_play = 0x7f080124;

  public final static int icon_again = 0x7f080125;

  public final static int icon_audio = 0x7f080127;

  public final static int icon_back = 0x7f080128;

  public final static int icon_camera = 0x7f080129;

  public final static int icon_close = 0x7f08012b;

  public final static int icon_collect_item = 0x7f08012d;

  public final static int icon_default_image = 0x7f080133;

  public final static int icon_dialog_close = 0x7f080136;

  public final static int icon_down_arrow = 0x7f080137;

  public final static int icon_edit = 0x7f08013c;

  public final static int icon_fire = 0x7f080140;

  /**
   * icon_hot is 0x7f080162 while the field before it, icon_fire, is 0x7f080140. That is a step of
   * 0x22 (34), one of the widest in the icon_ group.
   */
  public final static int icon_hot = 0x7f080162;

  public final static int icon_loading = 0x7f080169;

  public final static int icon_move = 0x7f08016d;

  public final static int icon_new = 0x7f080173;

  public final static int icon_noopsyche = 0x7f080174;

  public final static int icon_red_add = 0x7f080175;

  public final static int icon_red_arrow = 0x7f080176;

  public final static int icon_red_ruduce = 0x7f080177;

  public final static int icon_right_arrow = 0x7f080179;

  public final static int icon_search = 0x7f08017a;

  public final static int icon_time = 0x7f080182;

  public final static int icon_update = 0x7f080185;

  public final static int icon_working_home = 0x7f080186;

  public final static int image_no_network = 0x7f080188;

  public final static int image_placeholder = 0x7f080189;

  public final static int img_default_video = 0x7f08018a;

  public final static int item_select_bg = 0x7f08018b;

  public final static int iv_back_selector = 0x7f08018d;

  public final static int kprogresshud_spinner = 0x7f08018e;

  public final static int line_gray = 0x7f08018f;

  public final static int line_normal = 0x7f080190;

  public final static int line_red = 0x7f080191;

  /**
   * The field named plain loading is 0x7f080192, one below loading00. Counting down from loading00
   * by one therefore reaches this field.
   */
  public final static int loading = 0x7f080192;

  /**
   * loading00 to loading29 form an unbroken run of 30 values, 0x7f080193 to 0x7f0801b0. So
   * loading00 + n equals the field whose two-digit suffix is n, for n from 0 to 29. For example, n
   * = 29 gives 0x193 + 29 = 0x1b0, which is loading29. The relation depends only on the present
   * numbers and can change if they are regenerated.
   */
  public final static int loading00 = 0x7f080193;

  public final static int loading01 = 0x7f080194;

  public final static int loading02 = 0x7f080195;

  public final static int loading03 = 0x7f080196;

  public final static int loading04 = 0x7f080197;

  public final static int loading05 = 0x7f080198;

  public final static int loading06 = 0x7f080199;

  public final static int loading07 = 0x7f08019a;

  public final static int loading08 = 0x7f08019b;

  public final static int loading09 = 0x7f08019c;

  public final static int loading10 = 0x7f08019d;

  public final static int loading11 = 0x7f08019e;

  public final static int loading12 = 0x7f08019f;

  public final static int loading13 = 0x7f0801a0;

  public final static int loading14 = 0x7f0801a1;

  public final static int loading15 = 0x7f0801a2;

  public final static int loading16 = 0x7f0801a3;

  public final static int loading17 = 0x7f0801a4;

  public final static int loading18 = 0x7f0801a5;

  public final static int loading19 = 0x7f0801a6;

  public final static int loading20 = 0x7f0801a7;

  public final static int loading21 = 0x7f0801a8;

  public final static int loading22 = 0x7f0801a9;

  public final static int loading23 = 0x7f0801aa;

  public final static int loading24 = 0x7f0801ab;

  public final static int loading25 = 0x7f0801ac;

  public final static int loading26 = 0x7f0801ad;

  public final static int loading27 = 0x7f0801ae;

  public final static int loading28 = 0x7f0801af;

  /**
   * loading29 ends the numbered run at 0x7f0801b0, which is 29 above loading00.
   */
  public final static int loading29 = 0x7f0801b0;

  /**
   * loading_ring is 0x7f0801b1, one past loading29. An index of 30 in the loading00 + n scheme
   * therefore silently yields loading_ring rather than failing.
   */
  public final static int loading_ring = 0x7f0801b1;

  public final static int login_bg_status_selector = 0x7f0801b2;

  public final static int login_border_forget_bg = 0x7f0801b3;

  public final static int login_text_status_selector = 0x7f0801b4;

  public final static int logo = 0x7f0801b5;

  /**
   * The mbase fields run unbroken from 0x7f0801ba to 0x7f0801cb, 18 values for 18 names. The run
   * starts 5 above logo (0x7f0801b5).
   */
  public final static int mbasecenterdialog_bg_dark_shape = 0x7f0801ba;

  public final static int mbasecenterdialog_bg_light_shape = 0x7f0801bb;

  public final static int mbasedialog_btn_close_selector = 0x7f0801bc;

  public final static int mbaseedittextview_bg_shape = 0x7f0801bd;

  public final static int mbaseedittextview_phone_icon = 0x7f0801be;

  public final static int mbaseedittextview_pwd_icon = 0x7f0801bf;

  public final static int mbaseedittextview_scan_icon = 0x7f0801c0;

  public final static int mbaseedittextview_search_icon = 0x7f0801c1;

  public final static int mbaselayout_btn_custom_selector = 0x7f0801c2;

  public final static int mbaselayout_empty = 0x7f0801c3;

  public final static int mbaselayout_loading_inner = 0x7f0801c4;

  public final static int mbaselayout_loading_outer = 0x7f0801c5;

  public final static int mbaselayout_no_internet = 0x7f0801c6;

  public final static int mbaselayout_other_exception = 0x7f0801c7;

  public final static int mbaselayout_progressbar_load = 0x7f0801c8;

  public final static int mbaserightdialog_bg_dark_shape = 0x7f0801c9;

  public final static int mbaserightdialog_bg_light_shape = 0x7f0801ca;

  public final static int mbasewaitdialog_bg_shape = 0x7f0801cb;

  public final static int more_1x = 0x7f0801cc;

  public final static int more_recipe_detail = 0x7f0801cd;

  public final static int navigation_empty_icon = 0x7f0801ce;

  public final static int no_banner = 0x7f0801cf;

  public final static int noopsyche_gray = 0x7f0801d0;

  public final static int noopsyche_white = 0x7f0801d1;

  /**
   * The notification fields from here through notify_panel_notification_icon_bg run unbroken from
   * 0x7f0801d2 to 0x7f0801dd, 12 values.
   */
  public final static int notification_action_background = 0x7f0801d2;

  public final static int notification_bg = 0x7f0801d3;

  public final static int notification_bg_low = 0x7f0801d4;

  public final static int notification_bg_low_normal = 0x7f0801d5;

  public final static int notification_bg_low_pressed = 0x7f0801d6;

  public final static int notification_bg_normal = 0x7f0801d7;

  public final static int notification_bg_normal_pressed = 0x7f0801d8;

  public final static int notification_icon_background = 0x7f0801d9;

  public final static int notification_template_icon_bg = 0x7f0801da;

  public final static int notification_template_icon_low_bg = 0x7f0801db;

  public final static int notification_tile_bg = 0x7f0801dc;

  public final static int notify_panel_notification_icon_bg = 0x7f0801dd;

  public final static int num_oval = 0x7f0801de;

  public final static int orange_oval = 0x7f0801df;

  public final static int p_seekbar_thumb_normal = 0x7f0801e0;

  public final static int p_seekbar_thumb_pressed = 0x7f0801e1;

  public final static int pb_change = 0x7f0801e2;

  public final static int picture_audio = 0x7f0801e3;

  public final static int picture_back = 0x7f0801e4;

  public final static int picture_btn_music_shape = 0x7f0801e5;

  public final static int picture_checkbox_selector = 0x7f0801e6;

  public final static int picture_layer_progress = 0x7f0801e7;

  public final static int picture_sb_thumb = 0x7f0801e8;

  public final static int picture_warning = 0x7f0801e9;

  /**
   * play is 0x7f0801ea and play_home is 0x7f0801eb, directly after it, because "play" sorts just
   * before "play_home".
   */
  public final static int play = 0x7f0801ea;

  public final static int play_home = 0x7f0801eb;

  public final static int player_mask_bottom = 0x7f0801ec;

  public final static int player_mask_top = 0x7f0801ed;

  /**
   * profile is 0x7f0801f1, 4 above player_mask_top at 0x7f0801ed. The neighbours are not
   * consecutive, but the rising order still holds.
   */
  public final static int profile = 0x7f0801f1;

  public final static int progress_bar = 0x7f0801f2;

  public final static int progress_download_app = 0x7f0801f4;

  public final static int progress_loading = 0x7f0801f5;

  public final static int progress_red = 0x7f0801f6;

  public final static int progressbar_rotate_layer = 0x7f0801f7;

  public final static int qrcode_bravimex = 0x7f0801f8;

  public final static int radiobutton_select_house_right = 0x7f0801fa;

  public final static int recipes_cover = 0x7f0801fe;

  public final static int repice_delete = 0x7f080203;

  public final static int retry_btn_default = 0x7f080204;

  public final static int retry_btn_press = 0x7f080205;

  public final static int retry_btn_selector = 0x7f080206;

  public final static int sa_btn_select_bg = 0x7f080207;

  public final static int seek_progress = 0x7f080208;

  public final static int seek_thumb = 0x7f080209;

  public final static int seek_thumb_normal = 0x7f08020a;

  public final static int seek_thumb_pressed = 0x7f08020b;

  public final static int sel = 0x7f08020c;

  public final static int sel_qq = 0x7f08020d;

  public final static int select_change_clarity = 0x7f08020e;

  public final static int selector_camera = 0x7f08020f;

  public final static int selector_camera_img = 0x7f080210;

  public final static int selector_camera_text = 0x7f080211;

  public final static int selector_common = 0x7f080213;

  public final static int selector_header_button = 0x7f080214;

  public final static int shape_circle_green = 0x7f080215;

  public final static int shape_circle_red = 0x7f080216;

  public final static int shape_circle_red_small = 0x7f080217;

  public final static int shape_dialog_bg = 0x7f080218;

  public final static int shape_loading_bg = 0x7f080219;

  public final static int shape_round_black = 0x7f08021a;

  /**
   * The share_ fields run unbroken from 0x7f08021b to 0x7f080221, 7 values.
   */
  public final static int share_gray_white = 0x7f08021b;

  public final static int share_qq = 0x7f08021c;

  public final static int share_qq_qzone = 0x7f08021d;

  public final static int share_recipe_detail = 0x7f08021e;

  public final static int share_weibo = 0x7f08021f;

  public final static int share_weixin = 0x7f080220;

  public final static int share_weixin_moments = 0x7f080221;

  public final static int splash = 0x7f080222;

  public final static int success = 0x7f080223;

  public final static int suit_home = 0x7f080224;

  /**
   * The superplayer_ fields from here through superplayer_vipwatch_yellow_shape run unbroken from
   * 0x7f080225 to 0x7f080248. That is 0x248 − 0x225 + 1 = 36 values for 36 names.
   */
  public final static int superplayer_biz_video_progressbar = 0x7f080225;

  public final static int superplayer_bottom_shadow = 0x7f080226;

  public final static int superplayer_btn_back_play = 0x7f080227;

  public final static int superplayer_default = 0x7f080228;

  public final static int superplayer_gray_thumb = 0x7f080229;

  public final static int superplayer_gray_track = 0x7f08022a;

  public final static int superplayer_green_thumb = 0x7f08022b;

  public final static int superplayer_green_track = 0x7f08022c;

  public final static int superplayer_ic_danmuku_off = 0x7f08022d;

  public final static int superplayer_ic_danmuku_on = 0x7f08022e;

  public final static int superplayer_ic_float_close = 0x7f08022f;

  public final static int superplayer_ic_light_max = 0x7f080230;

  public final static int superplayer_ic_light_min = 0x7f080231;

  public final static int superplayer_ic_play = 0x7f080232;

  public final static int superplayer_ic_player_lock = 0x7f080233;

  public final static int superplayer_ic_player_unlock = 0x7f080234;

  public final static int superplayer_ic_replay = 0x7f080235;

  public final static int superplayer_ic_vod_cover_top = 0x7f080236;

  public final static int superplayer_ic_vod_fullscreen = 0x7f080237;

  public final static int superplayer_ic_vod_more_normal = 0x7f080238;

  public final static int superplayer_ic_vod_pause_normal = 0x7f080239;

  public final static int superplayer_ic_vod_play_normal = 0x7f08023a;

  public final static int superplayer_ic_vod_snapshot_normal = 0x7f08023b;

  public final static int superplayer_ic_vod_thumb = 0x7f08023c;

  public final static int superplayer_ic_volume_max = 0x7f08023d;

  public final static int superplayer_ic_volume_min = 0x7f08023e;

  public final static int superplayer_layer_list_progress_bar = 0x7f08023f;

  public final static int superplayer_laylist_vod_video_progress = 0x7f080240;

  public final static int superplayer_play_next = 0x7f080241;

  public final static int superplayer_shape_round_bg = 0x7f080242;

  public final static int superplayer_shape_vip_tip_bg = 0x7f080243;

  public final static int superplayer_shape_vtt_text_bg = 0x7f080244;

  public final static int superplayer_thumb = 0x7f080245;

  public final static int superplayer_top_shadow = 0x7f080246;

  public final static int superplayer_track = 0x7f080247;

  public final static int superplayer_vipwatch_yellow_shape = 0x7f080248;

  /**
   * tab_selector is 0x7f08024d, 5 above the last superplayer_ value 0x7f080248, so that run does
   * not continue into this one.
   */
  public final static int tab_selector = 0x7f08024d;

  public final static int tab_selector_red = 0x7f08024e;

  public final static int tooltip_frame_dark = 0x7f080250;

  public final static int tooltip_frame_light = 0x7f080251;

  public final static int touming = 0x7f080252;

  /**
   * The ucrop_ fields run unbroken from 0x7f080253 to 0x7f080260, 14 values. Steady single steps
   * also continue past them into the vector_ fields.
   */
  public final static int ucrop_ic_angle = 0x7f080253;

  public final static int ucrop_ic_crop = 0x7f080254;

  public final static int ucrop_ic_cross = 0x7f080255;

  public final static int ucrop_ic_delete_photo = 0x7f080256;

  public final static int ucrop_ic_done = 0x7f080257;

  public final static int ucrop_ic_next = 0x7f080258;

  public final static int ucrop_ic_reset = 0x7f080259;

  public final static int ucrop_ic_rotate = 0x7f08025a;

  public final static int ucrop_ic_scale = 0x7f08025b;

  public final static int ucrop_oval_true = 0x7f08025c;

  public final static int ucrop_shadow_upside = 0x7f08025d;

  public final static int ucrop_vector_ic_crop = 0x7f08025e;

  public final static int ucrop_vector_loader = 0x7f08025f;

  public final static int ucrop_vector_loader_animated = 0x7f080260;

  public final static int upload_dotted_line = 0x7f080261;

  public final static int vector_back = 0x7f080262;

  public final static int vector_delete_shit = 0x7f080263;

  public final static int vector_file = 0x7f080264;

  public final static int vector_file_folder = 0x7f080265;

  public final static int vector_rec = 0x7f080266;

  public final static int vector_video = 0x7f080267;

  public final static int vector_video_thin = 0x7f080268;

  /**
   * video_icon is 0x7f080271, 9 above vector_video_thin at 0x7f080268, another break in the
   * stepping.
   */
  public final static int video_icon = 0x7f080271;

  public final static int weibosdk_common_shadow_top = 0x7f080272;

  public final static int weibosdk_empty_failed = 0x7f080273;

  public final static int wheel_bg = 0x7f080274;

  public final static int wheel_val = 0x7f080275;

  /**
   * This last field holds the highest value, 0x7f080278. The class has 486 fields spread over a
   * range of 0x278 − 0x007 + 1 = 626 entry values, so the numbers are not packed. A count or
   * difference of identifiers here cannot stand in for a count of fields.
   */
  public final static int white_radius = 0x7f080278;
}
