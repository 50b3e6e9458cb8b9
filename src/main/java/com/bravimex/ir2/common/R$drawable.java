/*
 * Gives 473 names each a fixed, distinct int constant, all in one class that cannot be
 * instantiated, so other code can refer to each number by name. The values rise strictly from
 * 2131230727 to 2131231352, in the same order that the names sort by character code. Some values
 * inside that span are skipped, and code should not assume that any two neighbouring names differ
 * by exactly one. Nothing here holds mutable state or runs logic. Reading a field has no side
 * effects and needs no particular call order.
 */
package com.bravimex.ir2.common;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. Its whole use is reading its static fields. Each field is a static final int set
 * to a literal, which makes it a compile-time constant. Java copies that number into any class
 * compiled against it rather than reading the field at run time. A changed value therefore reaches
 * callers only when they are recompiled. The same rule lets these names appear as case labels in a
 * switch statement. Because the values strictly increase, no two fields share a number, so mapping
 * a value back to a name is never ambiguous.
 */
public final class R$drawable {

    /**
     * 2131230727 is the lowest value in the class. From here down to bg_blue_gray_selector, 126
     * constants take every value from 2131230727 to 2131230852 with none skipped, because
     * 2131230852 - 2131230727 + 1 = 126. Inside that run, a name's value equals the first value
     * plus its position in the list.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
    public static final int abc_btn_colored_material = 2131230733;
    public static final int abc_btn_default_mtrl_shape = 2131230734;
    public static final int abc_btn_radio_material = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230736;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230738;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230739;
    public static final int abc_cab_background_internal_bg = 2131230740;
    public static final int abc_cab_background_top_material = 2131230741;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230742;
    public static final int abc_control_background_material = 2131230743;
    public static final int abc_dialog_material_background = 2131230744;
    public static final int abc_edit_text_material = 2131230745;
    public static final int abc_ic_ab_back_material = 2131230746;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230747;
    public static final int abc_ic_clear_material = 2131230748;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230749;
    public static final int abc_ic_go_search_api_material = 2131230750;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230752;
    public static final int abc_ic_menu_overflow_material = 2131230753;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230756;
    public static final int abc_ic_search_api_material = 2131230757;
    public static final int abc_ic_star_black_16dp = 2131230758;
    public static final int abc_ic_star_black_36dp = 2131230759;
    public static final int abc_ic_star_black_48dp = 2131230760;
    public static final int abc_ic_star_half_black_16dp = 2131230761;
    public static final int abc_ic_star_half_black_36dp = 2131230762;
    public static final int abc_ic_star_half_black_48dp = 2131230763;
    public static final int abc_ic_voice_search_api_material = 2131230764;
    public static final int abc_item_background_holo_dark = 2131230765;
    public static final int abc_item_background_holo_light = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    /**
     * abc_vector_test (2131230809) and add_device_home (2131230810) are adjacent even though their
     * prefixes differ. The ordering follows the whole name character by character, and 'b' sorts
     * before 'd', so nothing groups the values by prefix.
     */
    public static final int abc_vector_test = 2131230809;
    public static final int add_device_home = 2131230810;
    public static final int app_bg_normal_color11000000_selector = 2131230811;
    public static final int app_btn_blue_arc_selector = 2131230812;
    public static final int app_btn_blue_rect_selector = 2131230813;
    public static final int app_btn_grey_rect_selector = 2131230814;
    public static final int app_btn_red_arc_selector = 2131230815;
    public static final int app_btn_red_rect_selector = 2131230816;
    public static final int app_btn_redstroke_whitesolid_rect_selector = 2131230817;
    public static final int app_btn_text_color_selector = 2131230818;
    public static final int app_btn_white_arc_selector = 2131230819;
    public static final int app_checkbox_eye_selector = 2131230820;
    public static final int app_checkbox_red_dot_selector = 2131230821;
    public static final int app_checkbox_red_oval_selector = 2131230822;
    public static final int app_checkbox_red_rect_selector = 2131230823;
    public static final int app_checkbox_red_rect_type_second_selector = 2131230824;
    public static final int app_checkbox_red_stroke_selector = 2131230825;
    public static final int app_icon_add = 2131230826;
    public static final int app_line = 2131230827;
    public static final int app_transparency_icon = 2131230828;
    /**
     * appicon comes after app_transparency_icon because the fifth characters compare '_' (95)
     * against 'i' (105). Underscore sorts below lowercase letters and above digits, and this
     * decides the order of many neighbouring names below.
     */
    public static final int appicon = 2131230829;
    public static final int arrow_down = 2131230830;
    public static final int arrow_up = 2131230831;
    public static final int audio_placeholder = 2131230832;
    public static final int avd_hide_password = 2131230833;
    public static final int avd_show_password = 2131230834;
    public static final int banner_irecipe_recipe = 2131230835;
    public static final int banner_normal_recipe = 2131230836;
    public static final int banner_parter_recipe = 2131230837;
    public static final int bar_cookbook_home = 2131230838;
    public static final int bar_search_home = 2131230839;
    /**
     * The battery names sort as text, not as numbers, so battery_100 (2131230841) falls between
     * battery_10 (2131230840) and battery_20 (2131230842). Code that picks a battery level must
     * choose the field by name. Adding an offset for the percentage to battery_10 would land on
     * the wrong constant; for example, 50 would not lead to battery_50.
     */
    public static final int battery_10 = 2131230840;
    public static final int battery_100 = 2131230841;
    public static final int battery_20 = 2131230842;
    public static final int battery_50 = 2131230843;
    public static final int battery_80 = 2131230844;
    public static final int battery_charging = 2131230845;
    public static final int battery_full = 2131230846;
    public static final int bg_area_select_shape = 2131230847;
    public static final int bg_biometric_diolog = 2131230848;
    public static final int bg_biometric_diolog_btn_black = 2131230849;
    public static final int bg_biometric_diolog_btn_black_stroke = 2131230850;
    public static final int bg_blue_gray_focus_selector = 2131230851;
    public static final int bg_blue_gray_selector = 2131230852;
    /**
     * bg_change_clarity_checked is 2131230856, and the constant above it is 2131230852, so values
     * 2131230853 to 2131230855 are skipped. This is the first break in the otherwise unbroken run
     * that starts at the top.
     */
    public static final int bg_change_clarity_checked = 2131230856;
    public static final int bg_change_clarity_normal = 2131230857;
    public static final int bg_dialog_bottom_left_right_selector = 2131230859;
    public static final int bg_dialog_bottom_left_selector = 2131230860;
    public static final int bg_dialog_bottom_right_selector = 2131230861;
    public static final int bg_dialog_button_selector = 2131230862;
    public static final int bg_dialog_policy = 2131230863;
    public static final int bg_dialog_white_corner10_shape = 2131230864;
    public static final int bg_frame_select_shape = 2131230865;
    public static final int bg_frame_unselect_shape = 2131230866;
    /**
     * bg_pin_line (2131230871) follows bg_frame_unselect_shape (2131230866), skipping four values.
     * The constants from here through black_background again form an unbroken run, 2131230871 to
     * 2131230884.
     */
    public static final int bg_pin_line = 2131230871;
    public static final int bg_pin_rectangle = 2131230872;
    public static final int bg_radius_4 = 2131230873;
    public static final int bg_red_gray_focus_selector = 2131230874;
    public static final int bg_retry = 2131230875;
    /**
     * bg_shap8_whilebg_grayline sorts before bg_shap_while because, after the shared prefix
     * bg_shap, the digit '8' (56) compares below '_' (95).
     */
    public static final int bg_shap8_whilebg_grayline = 2131230876;
    public static final int bg_shap_while = 2131230877;
    public static final int bg_verific_diolog = 2131230878;
    public static final int bg_while_radius8 = 2131230879;
    public static final int bg_white_blue_radius3 = 2131230880;
    public static final int bg_white_gray_radius3 = 2131230881;
    public static final int bg_white_red_radius3 = 2131230882;
    public static final int bg_yellow_red_radius3 = 2131230883;
    public static final int black_background = 2131230884;
    public static final int border_forget_white_bg = 2131230885;
    /**
     * border_recipe_detail_dialog is 2131230887, one value past border_forget_white_bg plus one.
     * That leaves 2131230886 unassigned between them.
     */
    public static final int border_recipe_detail_dialog = 2131230887;
    public static final int btn_bg_enabled = 2131230892;
    public static final int btn_bg_enabled_black = 2131230893;
    public static final int btn_bg_enabled_blue = 2131230894;
    public static final int btn_bg_enabled_red = 2131230895;
    /**
     * btn_clean__pre, with its doubled underscore, comes before btn_clean_nor. At the tenth
     * character, '_' (95) compares below 'n' (110), so the pressed and normal pair appears in
     * reverse of the order the suffixes might suggest.
     */
    public static final int btn_clean__pre = 2131230896;
    public static final int btn_clean_nor = 2131230897;
    public static final int btn_left_bottom_selector = 2131230898;
    public static final int btn_left_false = 2131230899;
    public static final int btn_left_true = 2131230900;
    public static final int btn_right_bottom_selector = 2131230901;
    public static final int btn_right_false = 2131230902;
    public static final int btn_right_true = 2131230903;
    public static final int buybuybuy = 2131230904;
    public static final int callup = 2131230905;
    /**
     * The eight check_file names hold the consecutive values 2131230907 to 2131230914. They all
     * sort before checkbox_dot_nor because check_ and checkb differ at '_' (95) against 'b' (98).
     * Between them lie 2131230915 and 2131230916, which no constant here uses.
     */
    public static final int check_file_copy = 2131230907;
    public static final int check_file_excal = 2131230908;
    public static final int check_file_image = 2131230909;
    public static final int check_file_jpg = 2131230910;
    public static final int check_file_mp4 = 2131230911;
    public static final int check_file_pdf = 2131230912;
    public static final int check_file_ppt = 2131230913;
    public static final int check_file_word = 2131230914;
    public static final int checkbox_dot_nor = 2131230917;
    public static final int checkbox_eye_nor = 2131230918;
    public static final int checkbox_eye_sel = 2131230919;
    public static final int checkbox_grey_rect_unselect_bg = 2131230920;
    public static final int checkbox_next_style = 2131230921;
    public static final int checkbox_oval_disable = 2131230922;
    public static final int checkbox_oval_nor = 2131230923;
    public static final int checkbox_rect_disable = 2131230924;
    public static final int checkbox_rect_nor = 2131230925;
    public static final int checkbox_red_dot_sel = 2131230926;
    public static final int checkbox_red_oval_sel = 2131230927;
    public static final int checkbox_red_rect_sel = 2131230928;
    public static final int checkbox_red_stroke_sel = 2131230929;
    public static final int checkbox_style = 2131230930;
    public static final int close_recipe_pic = 2131230933;
    public static final int collect_gray_white = 2131230934;
    public static final int collect_recipe_detail = 2131230935;
    public static final int collect_red_white = 2131230936;
    public static final int collected_recipe_dtail = 2131230937;
    public static final int color_blue_gray_focus_selector = 2131230938;
    public static final int color_red_gray_focus_selector = 2131230942;
    /**
     * def (2131230944) follows color_red_gray_focus_selector (2131230942), so 2131230943 is
     * skipped. The single-word def also sorts before def_qq and default_img because a name that is
     * a prefix of another always comes first.
     */
    public static final int def = 2131230944;
    public static final int def_qq = 2131230945;
    public static final int default_img = 2131230946;
    public static final int design_bottom_navigation_item_background = 2131230947;
    public static final int design_fab_background = 2131230948;
    public static final int design_ic_visibility = 2131230949;
    public static final int design_ic_visibility_off = 2131230950;
    public static final int design_password_eye = 2131230951;
    public static final int design_snackbar_background = 2131230952;
    public static final int dialog_bg_white_corner10_shape = 2131230954;
    public static final int dialog_bg_white_shape = 2131230955;
    public static final int dialog_custom_bg = 2131230956;
    public static final int dialog_shadow = 2131230957;
    public static final int edit_selector = 2131230958;
    public static final int edit_selector_red = 2131230959;
    public static final int edittext_focus_bg = 2131230960;
    public static final int edittext_focus_bg_red = 2131230961;
    public static final int edittext_unfocus_bg = 2131230962;
    public static final int enter = 2131230963;
    public static final int floder_corner_normal = 2131230973;
    public static final int floder_corner_press = 2131230974;
    public static final int floder_img = 2131230975;
    public static final int floder_text_color = 2131230976;
    public static final int funfood_banner2 = 2131230977;
    public static final int funfood_banner3 = 2131230978;
    public static final int gif_tag = 2131230979;
    public static final int gray_radius = 2131230980;
    /**
     * The three guide constants are consecutive, so guideN equals 2131230980 + N. For example,
     * guide2 = 2131230980 + 2 = 2131230982. This holds only for N from 1 to 3, since
     * gusture_btn_next_select follows at 2131230985 after a skipped value.
     */
    public static final int guide1 = 2131230981;
    public static final int guide2 = 2131230982;
    public static final int guide3 = 2131230983;
    public static final int gusture_btn_next_select = 2131230985;
    /**
     * The ic_ names sort before the icon_ names because ic_ and ico differ at '_' (95) against 'o'
     * (111). ic_arrow_back (2131230991) follows gusture_btn_next_select (2131230985), skipping
     * five values.
     */
    public static final int ic_arrow_back = 2131230991;
    public static final int ic_camera = 2131230992;
    public static final int ic_check = 2131230993;
    public static final int ic_checked = 2131230994;
    public static final int ic_delete_photo = 2131230995;
    public static final int ic_keyboard_arrow_left_white_36dp = 2131230997;
    public static final int ic_launcher_background = 2131230998;
    public static final int ic_palyer_brightness = 2131231000;
    public static final int ic_palyer_share = 2131231001;
    public static final int ic_palyer_volume = 2131231002;
    public static final int ic_placeholder = 2131231003;
    public static final int ic_player_back = 2131231004;
    public static final int ic_player_center_start = 2131231005;
    public static final int ic_player_enlarge = 2131231006;
    public static final int ic_player_pause = 2131231007;
    public static final int ic_player_replay = 2131231008;
    public static final int ic_player_shrink = 2131231009;
    public static final int ic_player_start = 2131231010;
    public static final int ic_share_black_24dp = 2131231011;
    public static final int ic_video_play = 2131231012;
    public static final int icon_again = 2131231013;
    public static final int icon_audio = 2131231015;
    public static final int icon_back = 2131231016;
    public static final int icon_camera = 2131231017;
    public static final int icon_close = 2131231019;
    public static final int icon_collect_item = 2131231021;
    public static final int icon_default_image = 2131231027;
    public static final int icon_dialog_close = 2131231030;
    public static final int icon_down_arrow = 2131231031;
    public static final int icon_edit = 2131231036;
    public static final int icon_fire = 2131231040;
    /**
     * icon_hot (2131231074) follows icon_fire (2131231040), which leaves the 33 values 2131231041
     * to 2131231073 unassigned. That is the widest gap in the class, so the distance between two
     * values says nothing about how far apart their names sit in this list.
     */
    public static final int icon_hot = 2131231074;
    public static final int icon_loading = 2131231081;
    public static final int icon_move = 2131231085;
    public static final int icon_new = 2131231091;
    public static final int icon_noopsyche = 2131231092;
    public static final int icon_red_add = 2131231093;
    public static final int icon_red_arrow = 2131231094;
    public static final int icon_red_ruduce = 2131231095;
    public static final int icon_right_arrow = 2131231097;
    public static final int icon_search = 2131231098;
    public static final int icon_time = 2131231106;
    public static final int icon_update = 2131231109;
    public static final int icon_working_home = 2131231110;
    public static final int image_no_network = 2131231112;
    public static final int image_placeholder = 2131231113;
    public static final int img_default_video = 2131231114;
    public static final int item_select_bg = 2131231115;
    public static final int iv_back_selector = 2131231117;
    public static final int kprogresshud_spinner = 2131231118;
    public static final int line_gray = 2131231119;
    /**
     * loading (2131231122) is exactly one below loading00. The bare name is a prefix of all the
     * numbered frames, so it sorts ahead of them.
     */
    public static final int loading = 2131231122;
    /**
     * loading00 to loading29 are thirty consecutive values starting at 2131231123, so loadingNN
     * equals 2131231123 + NN. For example, loading17 = 2131231123 + 17 = 2131231140. Unlike the
     * battery names, the two-digit zero padding makes text order match numeric order. A frame
     * index from 0 to 29 can therefore be added to loading00, while 30 or more would run into
     * loading_ring.
     */
    public static final int loading00 = 2131231123;
    public static final int loading01 = 2131231124;
    public static final int loading02 = 2131231125;
    public static final int loading03 = 2131231126;
    public static final int loading04 = 2131231127;
    public static final int loading05 = 2131231128;
    public static final int loading06 = 2131231129;
    public static final int loading07 = 2131231130;
    public static final int loading08 = 2131231131;
    public static final int loading09 = 2131231132;
    public static final int loading10 = 2131231133;
    public static final int loading11 = 2131231134;
    public static final int loading12 = 2131231135;
    public static final int loading13 = 2131231136;
    public static final int loading14 = 2131231137;
    public static final int loading15 = 2131231138;
    public static final int loading16 = 2131231139;
    public static final int loading17 = 2131231140;
    public static final int loading18 = 2131231141;
    public static final int loading19 = 2131231142;
    public static final int loading20 = 2131231143;
    public static final int loading21 = 2131231144;
    public static final int loading22 = 2131231145;
    public static final int loading23 = 2131231146;
    public static final int loading24 = 2131231147;
    public static final int loading25 = 2131231148;
    public static final int loading26 = 2131231149;
    public static final int loading27 = 2131231150;
    public static final int loading28 = 2131231151;
    public static final int loading29 = 2131231152;
    /**
     * loading_ring (2131231153) comes right after loading29 because, after the shared loading
     * prefix, '_' (95) sorts above the digit '2' (50).
     */
    public static final int loading_ring = 2131231153;
    /**
     * logo (2131231157) skips 2131231154 to 2131231156. The next constant,
     * mbasecenterdialog_bg_dark_shape, skips a further four values to 2131231162.
     */
    public static final int logo = 2131231157;
    /**
     * The 52 constants from here through player_mask_top take every value from 2131231162 to
     * 2131231213, because 2131231213 - 2131231162 + 1 = 52. This is the second-longest unbroken
     * run in the class.
     */
    public static final int mbasecenterdialog_bg_dark_shape = 2131231162;
    public static final int mbasecenterdialog_bg_light_shape = 2131231163;
    public static final int mbasedialog_btn_close_selector = 2131231164;
    public static final int mbaseedittextview_bg_shape = 2131231165;
    public static final int mbaseedittextview_phone_icon = 2131231166;
    public static final int mbaseedittextview_pwd_icon = 2131231167;
    public static final int mbaseedittextview_scan_icon = 2131231168;
    public static final int mbaseedittextview_search_icon = 2131231169;
    public static final int mbaselayout_btn_custom_selector = 2131231170;
    public static final int mbaselayout_empty = 2131231171;
    public static final int mbaselayout_loading_inner = 2131231172;
    public static final int mbaselayout_loading_outer = 2131231173;
    public static final int mbaselayout_no_internet = 2131231174;
    public static final int mbaselayout_other_exception = 2131231175;
    public static final int mbaselayout_progressbar_load = 2131231176;
    public static final int mbaserightdialog_bg_dark_shape = 2131231177;
    public static final int mbaserightdialog_bg_light_shape = 2131231178;
    public static final int mbasewaitdialog_bg_shape = 2131231179;
    public static final int more_1x = 2131231180;
    public static final int more_recipe_detail = 2131231181;
    public static final int navigation_empty_icon = 2131231182;
    public static final int no_banner = 2131231183;
    public static final int noopsyche_gray = 2131231184;
    public static final int noopsyche_white = 2131231185;
    public static final int notification_action_background = 2131231186;
    public static final int notification_bg = 2131231187;
    public static final int notification_bg_low = 2131231188;
    public static final int notification_bg_low_normal = 2131231189;
    public static final int notification_bg_low_pressed = 2131231190;
    public static final int notification_bg_normal = 2131231191;
    public static final int notification_bg_normal_pressed = 2131231192;
    public static final int notification_icon_background = 2131231193;
    public static final int notification_template_icon_bg = 2131231194;
    public static final int notification_template_icon_low_bg = 2131231195;
    public static final int notification_tile_bg = 2131231196;
    public static final int notify_panel_notification_icon_bg = 2131231197;
    public static final int num_oval = 2131231198;
    public static final int orange_oval = 2131231199;
    /**
     * p_seekbar_thumb_normal sorts before pb_change because, after the first 'p', '_' (95)
     * compares below 'b' (98). The p_ pair and pb_change still sit in the same unbroken run of
     * values.
     */
    public static final int p_seekbar_thumb_normal = 2131231200;
    public static final int p_seekbar_thumb_pressed = 2131231201;
    public static final int pb_change = 2131231202;
    public static final int picture_audio = 2131231203;
    public static final int picture_back = 2131231204;
    public static final int picture_btn_music_shape = 2131231205;
    public static final int picture_checkbox_selector = 2131231206;
    public static final int picture_layer_progress = 2131231207;
    public static final int picture_sb_thumb = 2131231208;
    public static final int picture_warning = 2131231209;
    public static final int play = 2131231210;
    public static final int play_home = 2131231211;
    public static final int player_mask_bottom = 2131231212;
    public static final int player_mask_top = 2131231213;
    /**
     * profile (2131231217) skips 2131231214 to 2131231216 after player_mask_top. progress_bar
     * continues at 2131231218, and progress_download_app skips 2131231219.
     */
    public static final int profile = 2131231217;
    public static final int progress_bar = 2131231218;
    public static final int progress_download_app = 2131231220;
    public static final int progress_loading = 2131231221;
    public static final int progress_red = 2131231222;
    public static final int progressbar_rotate_layer = 2131231223;
    public static final int qrcode_bravimex = 2131231224;
    public static final int radiobutton_select_house_right = 2131231226;
    /**
     * recipes_cover (2131231230) and repice_delete (2131231235) sit between skipped values:
     * 2131231227 to 2131231229 and 2131231231 to 2131231234 are not assigned here.
     * retry_btn_default then continues directly at 2131231236.
     */
    public static final int recipes_cover = 2131231230;
    public static final int repice_delete = 2131231235;
    public static final int retry_btn_default = 2131231236;
    public static final int retry_btn_press = 2131231237;
    public static final int retry_btn_selector = 2131231238;
    public static final int sa_btn_select_bg = 2131231239;
    public static final int seek_progress = 2131231240;
    public static final int seek_thumb = 2131231241;
    public static final int seek_thumb_normal = 2131231242;
    public static final int seek_thumb_pressed = 2131231243;
    public static final int sel = 2131231244;
    public static final int sel_qq = 2131231245;
    public static final int select_change_clarity = 2131231246;
    public static final int selector_camera = 2131231247;
    public static final int selector_camera_img = 2131231248;
    public static final int selector_camera_text = 2131231249;
    /**
     * The 54 constants from selector_common through superplayer_vipwatch_yellow_shape take every
     * value from 2131231251 to 2131231304, because 2131231304 - 2131231251 + 1 = 54. 2131231250
     * sits skipped just above, between selector_camera_text and this name.
     */
    public static final int selector_common = 2131231251;
    public static final int selector_header_button = 2131231252;
    public static final int shape_circle_green = 2131231253;
    public static final int shape_circle_red = 2131231254;
    public static final int shape_circle_red_small = 2131231255;
    public static final int shape_dialog_bg = 2131231256;
    public static final int shape_loading_bg = 2131231257;
    public static final int shape_round_black = 2131231258;
    public static final int share_gray_white = 2131231259;
    public static final int share_qq = 2131231260;
    public static final int share_qq_qzone = 2131231261;
    public static final int share_recipe_detail = 2131231262;
    public static final int share_weibo = 2131231263;
    public static final int share_weixin = 2131231264;
    public static final int share_weixin_moments = 2131231265;
    public static final int splash = 2131231266;
    public static final int success = 2131231267;
    public static final int suit_home = 2131231268;
    public static final int superplayer_biz_video_progressbar = 2131231269;
    public static final int superplayer_bottom_shadow = 2131231270;
    public static final int superplayer_btn_back_play = 2131231271;
    public static final int superplayer_default = 2131231272;
    public static final int superplayer_gray_thumb = 2131231273;
    public static final int superplayer_gray_track = 2131231274;
    public static final int superplayer_green_thumb = 2131231275;
    public static final int superplayer_green_track = 2131231276;
    public static final int superplayer_ic_danmuku_off = 2131231277;
    public static final int superplayer_ic_danmuku_on = 2131231278;
    public static final int superplayer_ic_float_close = 2131231279;
    public static final int superplayer_ic_light_max = 2131231280;
    public static final int superplayer_ic_light_min = 2131231281;
    public static final int superplayer_ic_play = 2131231282;
    public static final int superplayer_ic_player_lock = 2131231283;
    public static final int superplayer_ic_player_unlock = 2131231284;
    public static final int superplayer_ic_replay = 2131231285;
    public static final int superplayer_ic_vod_cover_top = 2131231286;
    public static final int superplayer_ic_vod_fullscreen = 2131231287;
    public static final int superplayer_ic_vod_more_normal = 2131231288;
    public static final int superplayer_ic_vod_pause_normal = 2131231289;
    public static final int superplayer_ic_vod_play_normal = 2131231290;
    public static final int superplayer_ic_vod_snapshot_normal = 2131231291;
    public static final int superplayer_ic_vod_thumb = 2131231292;
    public static final int superplayer_ic_volume_max = 2131231293;
    public static final int superplayer_ic_volume_min = 2131231294;
    public static final int superplayer_layer_list_progress_bar = 2131231295;
    public static final int superplayer_laylist_vod_video_progress = 2131231296;
    public static final int superplayer_play_next = 2131231297;
    public static final int superplayer_shape_round_bg = 2131231298;
    public static final int superplayer_shape_vip_tip_bg = 2131231299;
    public static final int superplayer_shape_vtt_text_bg = 2131231300;
    public static final int superplayer_thumb = 2131231301;
    public static final int superplayer_top_shadow = 2131231302;
    public static final int superplayer_track = 2131231303;
    public static final int superplayer_vipwatch_yellow_shape = 2131231304;
    /**
     * tab_selector (2131231309) skips the four values 2131231305 to 2131231308 after the
     * superplayer block. tab_selector_red is the next value, and tooltip_frame_dark skips
     * 2131231311.
     */
    public static final int tab_selector = 2131231309;
    public static final int tab_selector_red = 2131231310;
    /**
     * The 25 constants from here through vector_video_thin take every value from 2131231312 to
     * 2131231336, because 2131231336 - 2131231312 + 1 = 25.
     */
    public static final int tooltip_frame_dark = 2131231312;
    public static final int tooltip_frame_light = 2131231313;
    public static final int touming = 2131231314;
    /**
     * The nine ucrop_ic_ names hold 2131231315 to 2131231323 in order, from angle to scale. The
     * other ucrop_ names follow at once, ending with ucrop_vector_loader_animated at 2131231328.
     */
    public static final int ucrop_ic_angle = 2131231315;
    public static final int ucrop_ic_crop = 2131231316;
    public static final int ucrop_ic_cross = 2131231317;
    public static final int ucrop_ic_delete_photo = 2131231318;
    public static final int ucrop_ic_done = 2131231319;
    public static final int ucrop_ic_next = 2131231320;
    public static final int ucrop_ic_reset = 2131231321;
    public static final int ucrop_ic_rotate = 2131231322;
    public static final int ucrop_ic_scale = 2131231323;
    public static final int ucrop_oval_true = 2131231324;
    public static final int ucrop_shadow_upside = 2131231325;
    public static final int ucrop_vector_ic_crop = 2131231326;
    public static final int ucrop_vector_loader = 2131231327;
    public static final int ucrop_vector_loader_animated = 2131231328;
    public static final int upload_dotted_line = 2131231329;
    public static final int vector_back = 2131231330;
    public static final int vector_delete_shit = 2131231331;
    public static final int vector_file = 2131231332;
    public static final int vector_file_folder = 2131231333;
    public static final int vector_rec = 2131231334;
    public static final int vector_video = 2131231335;
    public static final int vector_video_thin = 2131231336;
    /**
     * video_icon (2131231345) follows vector_video_thin (2131231336), skipping the eight values
     * 2131231337 to 2131231344.
     */
    public static final int video_icon = 2131231345;
    public static final int weibosdk_common_shadow_top = 2131231346;
    public static final int weibosdk_empty_failed = 2131231347;
    public static final int wheel_bg = 2131231348;
    public static final int wheel_val = 2131231349;
    /**
     * 2131231352 is the highest value in the class, reached after skipping 2131231350 and
     * 2131231351. The span from 2131230727 to 2131231352 holds 626 values, and 473 constants use
     * them, so 153 values inside it belong to no name here.
     */
    public static final int white_radius = 2131231352;

    /**
     * Without this private constructor, Java would add a public no-argument one, and any code
     * could then create an instance that carries no data. Keeping it private means every use goes
     * through the static fields.
     */
    private R$drawable() {
    }
}
