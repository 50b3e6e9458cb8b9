/*
 * Holds the integer resource IDs of the app's layouts, one public static final int per layout,
 * each field named after its layout resource. Every value has the same top bytes 0x7F0B. In the
 * standard Android resource ID format, 0x7F is the application package byte, 0x0B is the type byte
 * all these layout entries share, and the low 16 bits are the entry index. The class only carries
 * constants; a layout is chosen by passing one of these ints to an API that takes a layout
 * resource ID. Because each field is a compile-time constant, javac copies its value into every
 * class that reads it, so a changed number takes effect there only after those classes are
 * recompiled.
 */
package com.bravimex.ir2.home;

/**
 * Final, and the private constructor below blocks instances, so the class can only be used as a
 * holder of statics read as R$layout.name.
 */
public final class R$layout {
  /**
   * First entry: 2131427328 is 0x7F0B0000, entry index 0. Any other entry's index is its value
   * minus 2131427328; for example, activity_album at 2131427354 gives 26, hex 0x1A.
   */
  public static final int abc_action_bar_title_item = 2131427328;

  public static final int abc_action_bar_up_container = 2131427329;

  public static final int abc_action_menu_item_layout = 2131427330;

  public static final int abc_action_menu_layout = 2131427331;

  public static final int abc_action_mode_bar = 2131427332;

  public static final int abc_action_mode_close_item_material = 2131427333;

  public static final int abc_activity_chooser_view = 2131427334;

  public static final int abc_activity_chooser_view_list_item = 2131427335;

  public static final int abc_alert_dialog_button_bar_material = 2131427336;

  public static final int abc_alert_dialog_material = 2131427337;

  public static final int abc_alert_dialog_title_material = 2131427338;

  public static final int abc_dialog_title_material = 2131427339;

  public static final int abc_expanded_menu_layout = 2131427340;

  public static final int abc_list_menu_item_checkbox = 2131427341;

  public static final int abc_list_menu_item_icon = 2131427342;

  public static final int abc_list_menu_item_layout = 2131427343;

  public static final int abc_list_menu_item_radio = 2131427344;

  public static final int abc_popup_menu_header_item_layout = 2131427345;

  public static final int abc_popup_menu_item_layout = 2131427346;

  public static final int abc_screen_content_include = 2131427347;

  public static final int abc_screen_simple = 2131427348;

  public static final int abc_screen_simple_overlay_action_mode = 2131427349;

  public static final int abc_screen_toolbar = 2131427350;

  public static final int abc_search_dropdown_item_icons_2line = 2131427351;

  public static final int abc_search_view = 2131427352;

  public static final int abc_select_dialog_material = 2131427353;

  public static final int activity_album = 2131427354;

  public static final int activity_album_preview = 2131427355;

  public static final int activity_base_layout = 2131427356;

  /**
   * The values rise in field order but are not dense: activity_base_layout is 2131427356 and the
   * next field is 2131427358. Never derive one layout ID by adding an offset to another; always
   * name the field.
   */
  public static final int activity_camera_result = 2131427358;

  public static final int activity_cooking_step = 2131427362;

  public static final int activity_cooking_step_list_header = 2131427363;

  public static final int activity_create_cook_menu = 2131427364;

  /**
   * Field names match resource names character for character, spelling included. Renaming this
   * field alone breaks every reference to it, and the new name would no longer match the layout it
   * stands for.
   */
  public static final int activity_create_falie = 2131427365;

  public static final int activity_create_success = 2131427366;

  public static final int activity_edit_cook_menu = 2131427370;

  public static final int activity_file_browse = 2131427372;

  public static final int activity_file_check = 2131427373;

  public static final int activity_file_list = 2131427374;

  public static final int activity_food_manage = 2131427375;

  public static final int activity_food_manage_list_header = 2131427376;

  public static final int activity_log = 2131427379;

  /**
   * 2131427381 is 0x7F0B0035. Any use of R$layout.activity_main compiles to this literal, so a
   * class built against an older value keeps the old number until it is rebuilt.
   */
  public static final int activity_main = 2131427381;

  public static final int activity_materials = 2131427383;

  public static final int activity_media_preview = 2131427384;

  public static final int activity_only_close_title_h5 = 2131427388;

  public static final int activity_picture = 2131427390;

  public static final int activity_picture_play_audio = 2131427391;

  public static final int activity_picture_preview = 2131427392;

  public static final int activity_rec_result = 2131427396;

  public static final int activity_recipe_delete = 2131427397;

  public static final int activity_recipe_detail = 2131427398;

  public static final int activity_record_cooking_info = 2131427399;

  public static final int activity_search = 2131427402;

  public static final int activity_select_cookmenu_type = 2131427403;

  public static final int activity_select_pot = 2131427405;

  public static final int activity_select_video = 2131427406;

  /**
   * activity_video is 2131427414, eight above activity_select_video at 2131427406, so neighbouring
   * fields do not predict each other's values.
   */
  public static final int activity_video = 2131427414;

  public static final int activity_video_get_image = 2131427415;

  public static final int activity_video_recoder = 2131427416;

  public static final int activity_web = 2131427417;

  public static final int album_camera_layout = 2131427418;

  public static final int album_multi_layout = 2131427419;

  public static final int album_single_layout = 2131427420;

  /**
   * Though the name mentions styles, this field is declared in R$layout, so 2131427421 identifies
   * a layout resource, as do the two fields after it.
   */
  public static final int app_button_styles = 2131427421;

  public static final int app_checkbox_styles = 2131427422;

  public static final int app_edittext_styles = 2131427423;

  /**
   * Every field is a plain int, so the compiler cannot tell this layout ID from an ID of another
   * resource type or from any other number. Passing the wrong constant compiles and fails only
   * when the resource is looked up at run time.
   */
  public static final int banner = 2131427424;

  public static final int common_web = 2131427425;

  public static final int container_preview_photo = 2131427426;

  public static final int container_preview_video = 2131427427;

  public static final int design_bottom_navigation_item = 2131427428;

  public static final int design_bottom_sheet_dialog = 2131427429;

  public static final int design_layout_snackbar = 2131427430;

  public static final int design_layout_snackbar_include = 2131427431;

  public static final int design_layout_tab_icon = 2131427432;

  public static final int design_layout_tab_text = 2131427433;

  public static final int design_menu_item_action_area = 2131427434;

  public static final int design_navigation_item = 2131427435;

  public static final int design_navigation_item_header = 2131427436;

  public static final int design_navigation_item_separator = 2131427437;

  public static final int design_navigation_item_subheader = 2131427438;

  public static final int design_navigation_menu = 2131427439;

  public static final int design_navigation_menu_item = 2131427440;

  public static final int design_text_input_password_icon = 2131427441;

  public static final int dialog_app_download = 2131427442;

  public static final int dialog_bottom_exit = 2131427443;

  /**
   * dialog_bottom_exit_2 (2131427444) is the entry right after dialog_bottom_exit (2131427443).
   * The suffix is part of the resource name, and the two IDs are separate layouts, not
   * interchangeable.
   */
  public static final int dialog_bottom_exit_2 = 2131427444;

  public static final int dialog_cancellation_account_layout = 2131427445;

  public static final int dialog_disconnect = 2131427446;

  public static final int dialog_error = 2131427447;

  public static final int dialog_home_bottom = 2131427448;

  public static final int dialog_js_web = 2131427449;

  public static final int dialog_log = 2131427450;

  public static final int dialog_permissions_setting = 2131427451;

  public static final int dialog_private_policy_layout = 2131427453;

  /**
   * The name is kept exactly as the resource is named, as with frament_recommend_content and
   * item_selecct_video, so these fields must not be respelled in this class alone.
   */
  public static final int dialog_recipe_datail = 2131427454;

  public static final int dialog_record_screen = 2131427455;

  public static final int dialog_test = 2131427456;

  public static final int dialog_three_wheel_picker = 2131427457;

  public static final int dialog_two_wheel_picker = 2131427458;

  public static final int dialog_ugc_authorization_layout = 2131427459;

  public static final int dialog_update = 2131427460;

  public static final int dialog_video = 2131427461;

  public static final int dialog_wheel_text_picker = 2131427462;

  public static final int file_item = 2131427463;

  public static final int float_window = 2131427464;

  public static final int folder_select_layout = 2131427465;

  public static final int fragment_album = 2131427466;

  public static final int fragment_home = 2131427470;

  public static final int frament_recommend_content = 2131427474;

  public static final int header_preview = 2131427476;

  public static final int include_header = 2131427477;

  public static final int item_banner_view_page = 2131427478;

  public static final int item_change_clarity = 2131427479;

  public static final int item_cooking_step = 2131427483;

  public static final int item_edit_cook_food_manage_view = 2131427485;

  public static final int item_edit_cook_materials_view = 2131427486;

  public static final int item_edit_cook_step_view = 2131427487;

  public static final int item_food_manage = 2131427488;

  public static final int item_jsweb_dialog = 2131427490;

  public static final int item_log = 2131427491;

  public static final int item_materials = 2131427493;

  public static final int item_materials_head_view = 2131427494;

  public static final int item_picture = 2131427497;

  /**
   * item_pictute (2131427498) and item_picture (2131427497) are two different entries one apart.
   * Using one where the other was meant inflates a different layout without any compile error.
   */
  public static final int item_pictute = 2131427498;

  public static final int item_recommend_content = 2131427504;

  public static final int item_record_cooking_info = 2131427505;

  public static final int item_selecct_video = 2131427506;

  public static final int item_select_pot = 2131427508;

  public static final int item_tag_search_home = 2131427511;

  public static final int layout_edit_cook_food_manage_view = 2131427513;

  public static final int layout_edit_cook_materials_view = 2131427514;

  public static final int layout_edit_cook_select_pot_view = 2131427515;

  public static final int layout_edit_cook_step_view = 2131427516;

  public static final int layout_image_upload = 2131427519;

  public static final int layout_load_error = 2131427520;

  public static final int layout_load_more = 2131427521;

  public static final int layout_load_no_more = 2131427522;

  public static final int layout_load_progress = 2131427523;

  public static final int layout_materials_head_view = 2131427524;

  public static final int layout_progress_recyclerview = 2131427526;

  public static final int layout_video_trimmer_view = 2131427527;

  public static final int layout_view_empty = 2131427528;

  /**
   * 2131427529 is 0x7F0B00C9, index 201. The lc_ entries that follow, including the lc_hk_ and
   * lc_tw_ variants, each carry their own ID and share no value, so a reference to one variant can
   * never reach another.
   */
  public static final int lc_activity_frame = 2131427529;

  public static final int lc_activity_frame_no_title = 2131427530;

  public static final int lc_activity_login = 2131427531;

  public static final int lc_activity_login_pad = 2131427532;

  public static final int lc_activity_login_phone = 2131427533;

  public static final int lc_activity_login_phone_red = 2131427534;

  public static final int lc_activity_login_phone_tw = 2131427535;

  public static final int lc_activity_permissions = 2131427536;

  public static final int lc_activity_register_pfoa = 2131427537;

  public static final int lc_activity_select_house = 2131427538;

  public static final int lc_activity_webview = 2131427539;

  public static final int lc_activity_wx = 2131427540;

  public static final int lc_biometric_dialog_layout = 2131427541;

  public static final int lc_common_dialog_layout = 2131427542;

  public static final int lc_dialog_loading_layout = 2131427543;

  public static final int lc_fragment_fingerprint = 2131427544;

  public static final int lc_fragment_fingerprint_login = 2131427545;

  public static final int lc_fragment_fingerprint_setup = 2131427546;

  public static final int lc_fragment_forget_acount = 2131427547;

  public static final int lc_fragment_gesture_login = 2131427548;

  public static final int lc_fragment_gesture_setup = 2131427549;

  public static final int lc_fragment_login_ada = 2131427550;

  public static final int lc_fragment_login_ada_red = 2131427551;

  public static final int lc_fragment_login_phone = 2131427552;

  public static final int lc_fragment_login_phone_red = 2131427553;

  public static final int lc_fragment_login_type_select = 2131427554;

  public static final int lc_hk_activity_login_pad = 2131427555;

  public static final int lc_hk_activity_login_phone = 2131427556;

  public static final int lc_hk_activity_select_house = 2131427557;

  public static final int lc_hk_common_dialog_layout = 2131427558;

  public static final int lc_hk_fragment_login_ada = 2131427559;

  public static final int lc_hk_fragment_login_phone = 2131427560;

  public static final int lc_hk_select_number_layout = 2131427561;

  public static final int lc_item_acount_list = 2131427562;

  public static final int lc_layout_toolbar = 2131427563;

  public static final int lc_tw_activity_login_pad = 2131427564;

  public static final int lc_tw_activity_select_house = 2131427565;

  public static final int lc_tw_common_dialog_layout = 2131427566;

  public static final int lc_tw_fragment_login_ada = 2131427567;

  public static final int lc_tw_fragment_login_phone = 2131427568;

  /**
   * loading_empty_state_layout is 2131427571, three above lc_tw_fragment_login_phone at
   * 2131427568: another jump, so the order of names alone does not give a value.
   */
  public static final int loading_empty_state_layout = 2131427571;

  public static final int loading_error_state_layout = 2131427572;

  public static final int loading_state_layout = 2131427573;

  public static final int loading_view = 2131427574;

  /**
   * 2131427575 to 2131427585 hold eleven consecutive mbase entries with no jumps. The bottom,
   * center, right, simple, top and wait dialogs are mixed in name order with the item, edittext
   * and load layouts.
   */
  public static final int mbasebottomdialog_layout = 2131427575;

  public static final int mbasecenterdialog_layout = 2131427576;

  public static final int mbasedialog_item_two_layout = 2131427577;

  public static final int mbaseedittextview_layout = 2131427578;

  public static final int mbaselayout_load_animation = 2131427579;

  public static final int mbaselayout_load_custom = 2131427580;

  public static final int mbaselayout_load_progress = 2131427581;

  public static final int mbaserightdialog_layout = 2131427582;

  public static final int mbasesimpledialog_layout = 2131427583;

  public static final int mbasetopdialog_layout = 2131427584;

  public static final int mbasewaitdialog_layout = 2131427585;

  /**
   * 2131427586 is 0x7F0B0102, so its entry index 258 is past 255. That fits because the index is
   * the whole low 16 bits, which leaves room for up to 65536 entries under the one type byte.
   */
  public static final int notification_action = 2131427586;

  public static final int notification_action_tombstone = 2131427587;

  public static final int notification_media_action = 2131427588;

  public static final int notification_media_cancel_action = 2131427589;

  public static final int notification_template_big_media = 2131427590;

  public static final int notification_template_big_media_custom = 2131427591;

  public static final int notification_template_big_media_narrow = 2131427592;

  public static final int notification_template_big_media_narrow_custom = 2131427593;

  public static final int notification_template_custom_big = 2131427594;

  public static final int notification_template_icon_group = 2131427595;

  public static final int notification_template_lines_media = 2131427596;

  public static final int notification_template_media = 2131427597;

  public static final int notification_template_media_custom = 2131427598;

  public static final int notification_template_part_chronometer = 2131427599;

  public static final int notification_template_part_time = 2131427600;

  /**
   * 2131427601, index 273 (0x111), starts the picture_ run, which has no jump up to
   * picture_window_folder at 2131427615: fifteen layouts in all.
   */
  public static final int picture_activity_external_preview = 2131427601;

  public static final int picture_activity_video_play = 2131427602;

  public static final int picture_album_folder_item = 2131427603;

  public static final int picture_alert_dialog = 2131427604;

  public static final int picture_audio_dialog = 2131427605;

  public static final int picture_camera_pop_layout = 2131427606;

  public static final int picture_empty = 2131427607;

  public static final int picture_image_grid_item = 2131427608;

  public static final int picture_image_preview = 2131427609;

  public static final int picture_item_camera = 2131427610;

  public static final int picture_preview = 2131427611;

  public static final int picture_selector = 2131427612;

  public static final int picture_title_bar = 2131427613;

  public static final int picture_wind_base_dialog_xml = 2131427614;

  public static final int picture_window_folder = 2131427615;

  public static final int progress_dialog = 2131427616;

  /**
   * sc_activity_bind_phone through sc_verification_dialog_layout occupy 2131427617 to 2131427628,
   * twelve consecutive IDs.
   */
  public static final int sc_activity_bind_phone = 2131427617;

  public static final int sc_activity_change_password_abo = 2131427618;

  public static final int sc_activity_login_manage = 2131427619;

  public static final int sc_activity_main = 2131427620;

  public static final int sc_activity_psw_manage = 2131427621;

  public static final int sc_activity_select_safe_problem = 2131427622;

  public static final int sc_activity_success_bind_phone = 2131427623;

  public static final int sc_activity_validate_idcard = 2131427624;

  public static final int sc_activity_validate_verify = 2131427625;

  public static final int sc_activity_verify_phone = 2131427626;

  public static final int sc_item_questions_list = 2131427627;

  public static final int sc_verification_dialog_layout = 2131427628;

  public static final int select_dialog_item_material = 2131427629;

  public static final int select_dialog_multichoice_material = 2131427630;

  public static final int select_dialog_singlechoice_material = 2131427631;

  public static final int share_layout = 2131427632;

  /**
   * 2131427633 (0x7F0B0131) through 2131427644 are the twelve superplayer_ layouts, again
   * consecutive.
   */
  public static final int superplayer_item_new_vod = 2131427633;

  public static final int superplayer_layout_new_vod_snap = 2131427634;

  public static final int superplayer_more_popup_view = 2131427635;

  public static final int superplayer_quality_item_view = 2131427636;

  public static final int superplayer_quality_popup_view = 2131427637;

  public static final int superplayer_video_progress_layout = 2131427638;

  public static final int superplayer_video_volume_brightness_progress_layout = 2131427639;

  public static final int superplayer_vod_player_float = 2131427640;

  public static final int superplayer_vod_player_fullscreen = 2131427641;

  public static final int superplayer_vod_player_window = 2131427642;

  public static final int superplayer_vod_view = 2131427643;

  public static final int superplayer_vod_vipwatch_view = 2131427644;

  public static final int support_simple_spinner_dropdown_item = 2131427645;

  public static final int toolbar = 2131427646;

  public static final int tooltip = 2131427647;

  public static final int tx_video_palyer_controller = 2131427648;

  /**
   * The ucrop_ layouts run from 2131427649 to 2131427656, eight consecutive IDs. The
   * ucrop_menu_activity in R$menu has a different type byte, so a layout and a menu with similar
   * names never share a value.
   */
  public static final int ucrop_activity_photobox = 2131427649;

  public static final int ucrop_aspect_ratio = 2131427650;

  public static final int ucrop_controls = 2131427651;

  public static final int ucrop_layout_rotate_wheel = 2131427652;

  public static final int ucrop_layout_scale_wheel = 2131427653;

  public static final int ucrop_picture_activity_multi_cutting = 2131427654;

  public static final int ucrop_picture_gf_adapter_edit_list = 2131427655;

  public static final int ucrop_view = 2131427656;

  public static final int video_thumb_item_layout = 2131427657;

  public static final int view_bar_title = 2131427658;

  public static final int view_dialog_loading = 2131427661;

  public static final int view_no_device_dialog = 2131427663;

  /**
   * Last and highest layout ID: 2131427667 = 0x7F0B0153, index 339. IDs can shift when resources
   * are regenerated, so these numbers should not be stored or sent outside the running build.
   */
  public static final int view_step_completed_dialog = 2131427667;

  /**
   * Private and empty so no instance is ever created; everything here is static.
   */
  private R$layout() {
  }
}
