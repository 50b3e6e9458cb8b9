/*
 * Gives symbolic names to a fixed set of int identifiers so other code can refer to each one by
 * name instead of by its raw number. The single class holds nothing but static final int fields
 * set from literals, plus a private constructor, and has no methods or mutable state. Callers read
 * a field such as action_bar directly and pass the int wherever an identifier is expected. Each
 * field is a compile-time constant, so Java copies its value into every class that references it
 * when that class is compiled. An edit here therefore reaches a caller only after that caller is
 * recompiled too.
 */
package com.bravimex.ir2.home;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated from
 * outside. It acts purely as a namespace for the static int fields below, and every one of them is
 * read without an instance.
 */
public final class R$id {
  /**
   * Values begin here at 2131296267 and end at yesId with 2131297512, a span of 1245. The class
   * declares 936 fields, so the numbers are not a dense run and no field's value can be found by
   * counting its position in the list. Every value sits 16186135 or more below Integer.MAX_VALUE
   * (2147483647), so all are positive and none overflow an int.
   */
  public static final int action0 = 2131296267;

  /**
   * action0 and action_bar differ by exactly 1 (2131296267, then 2131296268), but that adjacency
   * is not a rule of the table. Code must read each named field rather than add an offset to a
   * neighbour's value.
   */
  public static final int action_bar = 2131296268;

  public static final int action_bar_activity_content = 2131296269;

  public static final int action_bar_container = 2131296270;

  public static final int action_bar_root = 2131296271;

  public static final int action_bar_spinner = 2131296272;

  public static final int action_bar_subtitle = 2131296273;

  public static final int action_bar_title = 2131296274;

  public static final int action_container = 2131296275;

  public static final int action_context_bar = 2131296276;

  public static final int action_divider = 2131296277;

  public static final int action_image = 2131296278;

  public static final int action_menu_divider = 2131296279;

  public static final int action_menu_presenter = 2131296280;

  public static final int action_mode_bar = 2131296281;

  public static final int action_mode_bar_stub = 2131296282;

  public static final int action_mode_close_button = 2131296283;

  public static final int action_text = 2131296284;

  public static final int actions = 2131296285;

  public static final int activity_chooser_view_content = 2131296286;

  public static final int add = 2131296287;

  public static final int add_device_home = 2131296288;

  /**
   * add_device_home is 2131296288 and add_tv is 2131296290, a step of 2. No field in this class
   * holds 2131296289, so adding 1 to one constant can land on a number that nothing here names.
   */
  public static final int add_tv = 2131296290;

  public static final int album_viewpager = 2131296291;

  public static final int alertTitle = 2131296292;

  public static final int always = 2131296295;

  public static final int answer_tv = 2131296296;

  public static final int arc = 2131296298;

  public static final int area_code_ll = 2131296299;

  public static final int async = 2131296300;

  public static final int auto = 2131296301;

  /**
   * back (2131296302) and backId (2131296303) are separate constants with adjacent values. The
   * same goes for tv_back, iv_back, left_back and picture_left_back further down, so each name
   * must be matched to the exact field its caller expects.
   */
  public static final int back = 2131296302;

  public static final int backId = 2131296303;

  public static final int back_pic = 2131296304;

  public static final int badgeView = 2131296305;

  public static final int bannerContainer = 2131296306;

  public static final int bannerDefaultImage = 2131296307;

  public static final int bannerTitle = 2131296308;

  public static final int bannerViewPager = 2131296309;

  public static final int banner_home = 2131296310;

  public static final int bannerviewpager_glide_load_image_tag_id = 2131296311;

  public static final int bannerviewpager_iv_picture = 2131296312;

  public static final int bannerviewpager_tv_botton_tips = 2131296313;

  public static final int bar_container = 2131296314;

  public static final int bar_cookbook = 2131296315;

  public static final int bar_left = 2131296316;

  public static final int bar_recipe_detail = 2131296317;

  public static final int bar_right = 2131296318;

  public static final int bar_search = 2131296319;

  public static final int bar_title = 2131296320;

  public static final int bar_web = 2131296321;

  public static final int barrier = 2131296322;

  public static final int battery = 2131296323;

  public static final int battery_time = 2131296324;

  public static final int beginning = 2131296325;

  public static final int bg_line = 2131296326;

  public static final int bind_ada_tv = 2131296327;

  public static final int bing_phone_success_ll = 2131296334;

  public static final int blocking = 2131296335;

  public static final int body_root = 2131296342;

  public static final int body_stub = 2131296343;

  /**
   * bottom (2131296344) and top (2131297305) are unrelated numbers despite the paired names;
   * nothing in this class links one to the other.
   */
  public static final int bottom = 2131296344;

  public static final int bottom_layout = 2131296347;

  public static final int browse_file_bar = 2131296349;

  public static final int btn_again_send = 2131296351;

  public static final int btn_album = 2131296354;

  public static final int btn_bar_left = 2131296355;

  public static final int btn_bar_right = 2131296356;

  public static final int btn_camera = 2131296358;

  /**
   * Because each field is a static final int initialised with a literal, it is a constant
   * expression and can serve as a case label in a switch over an int. btn_cancel (2131296359),
   * cancel_action (2131296424), cancle (2131296425), tv_cancel (2131297331) and tv_ccancel
   * (2131297332) are five distinct cases, not aliases of one another.
   */
  public static final int btn_cancel = 2131296359;

  public static final int btn_center_line = 2131296360;

  public static final int btn_change_login = 2131296361;

  public static final int btn_check_file = 2131296362;

  public static final int btn_click = 2131296364;

  public static final int btn_close_ununited_device = 2131296365;

  public static final int btn_collect_home = 2131296366;

  public static final int btn_commit = 2131296367;

  public static final int btn_complete_create = 2131296369;

  public static final int btn_confirm = 2131296370;

  public static final int btn_container_recipe_detail = 2131296371;

  public static final int btn_cookTip_home = 2131296372;

  public static final int btn_cookbook_home = 2131296373;

  public static final int btn_delete = 2131296374;

  public static final int btn_enter_sc = 2131296375;

  public static final int btn_exit = 2131296376;

  public static final int btn_forget_account = 2131296377;

  public static final int btn_forget_password = 2131296379;

  public static final int btn_funfood_home = 2131296380;

  public static final int btn_get_sms_code = 2131296381;

  public static final int btn_goto_edit = 2131296382;

  /**
   * btn_left (2131296383) is distinct from leftBtn (2131296805) and left_btn (2131296807) further
   * down. Swapping one spelling for another silently selects a different identifier rather than
   * causing a compile error.
   */
  public static final int btn_left = 2131296383;

  public static final int btn_login = 2131296384;

  public static final int btn_login_ada = 2131296385;

  public static final int btn_login_finger = 2131296386;

  public static final int btn_login_pattern = 2131296387;

  public static final int btn_login_phone = 2131296388;

  public static final int btn_login_select = 2131296389;

  public static final int btn_menu_home = 2131296390;

  public static final int btn_next = 2131296391;

  public static final int btn_reg = 2131296394;

  /**
   * btn_right (2131296396) likewise differs from rightBtn (2131297056), right_btn (2131297058) and
   * tv_right_btn (2131297387). All four compile anywhere an int is accepted, so only the chosen
   * name decides which identifier is used.
   */
  public static final int btn_right = 2131296396;

  public static final int btn_search_container = 2131296398;

  public static final int btn_search_home = 2131296399;

  public static final int btn_see_cache = 2131296400;

  public static final int btn_see_detail = 2131296401;

  public static final int btn_share = 2131296402;

  public static final int btn_start_create = 2131296403;

  public static final int btn_submit = 2131296404;

  public static final int btn_top_line = 2131296405;

  public static final int btn_true = 2131296406;

  public static final int btn_ununited_device = 2131296407;

  public static final int btn_update = 2131296408;

  public static final int buttonPanel = 2131296410;

  public static final int button_thrid_layout = 2131296411;

  public static final int cache_hint_setting = 2131296413;

  public static final int camera = 2131296420;

  /**
   * cancel_action and cancle sit next to each other with values 2131296424 and 2131296425. The odd
   * spelling is part of the field name, so callers must use it exactly as written.
   */
  public static final int cancel_action = 2131296424;

  public static final int cancle = 2131296425;

  public static final int center = 2131296426;

  public static final int center_crop = 2131296427;

  public static final int center_inside = 2131296429;

  public static final int center_start = 2131296430;

  public static final int center_view_main_rl = 2131296432;

  public static final int chains = 2131296433;

  public static final int change_account_login_tv = 2131296434;

  public static final int change_brightness = 2131296435;

  public static final int change_brightness_progress = 2131296436;

  public static final int change_position = 2131296437;

  public static final int change_position_current = 2131296438;

  public static final int change_position_progress = 2131296439;

  public static final int change_pw_tv = 2131296440;

  public static final int change_volume = 2131296441;

  public static final int change_volume_progress = 2131296442;

  public static final int check = 2131296443;

  public static final int check_layout = 2131296444;

  public static final int check_view = 2131296446;

  public static final int checkbox = 2131296447;

  public static final int chronometer = 2131296459;

  public static final int circleIndicator = 2131296460;

  public static final int clarity = 2131296462;

  public static final int close = 2131296467;

  public static final int close_imv = 2131296468;

  public static final int code_area_rl = 2131296469;

  public static final int collapseActionView = 2131296470;

  public static final int collect_recipe_detail = 2131296471;

  public static final int collection_num = 2131296476;

  public static final int color = 2131296477;

  /**
   * common_webveiw (2131296479), view_web (2131297476) and webview (2131297490) are three separate
   * constants. The spelling of the first is fixed by this declaration.
   */
  public static final int common_webveiw = 2131296479;

  public static final int completed = 2131296480;

  public static final int concel_area_img = 2131296481;

  public static final int confirm = 2131296482;

  public static final int confirm_btn = 2131296483;

  public static final int confirm_security_tv = 2131296484;

  public static final int connect_device_container = 2131296485;

  public static final int connect_device_fire_home = 2131296486;

  public static final int connect_device_hint_home = 2131296487;

  /**
   * container (2131296492) and root_container (2131297071) are independent values, as are
   * connect_device_container, ununited_device_container and working_device_container.
   */
  public static final int container = 2131296492;

  /**
   * content (2131296494) and contentPanel (2131296495) are adjacent but distinct. content_tv,
   * tv_content (2131297337) and id_tv_content (2131296676) are further separate constants with
   * similar names.
   */
  public static final int content = 2131296494;

  public static final int contentPanel = 2131296495;

  public static final int content_fl = 2131296496;

  public static final int content_layout = 2131296497;

  public static final int content_tv = 2131296498;

  public static final int coordinator = 2131296502;

  public static final int copy_btn = 2131296503;

  public static final int copy_content_tv = 2131296504;

  public static final int cover = 2131296505;

  public static final int cover_image = 2131296506;

  public static final int cover_stop_play = 2131296507;

  public static final int current_count_item = 2131296509;

  public static final int current_desc_item = 2131296510;

  public static final int current_item = 2131296511;

  public static final int custom = 2131296512;

  public static final int customPanel = 2131296513;

  public static final int cycle = 2131296514;

  public static final int decor_content_parent = 2131296515;

  public static final int default_activity_button = 2131296516;

  public static final int delete = 2131296517;

  public static final int design_bottom_sheet = 2131296518;

  public static final int design_menu_item_action_area = 2131296519;

  public static final int design_menu_item_action_area_stub = 2131296520;

  public static final int design_menu_item_text = 2131296521;

  public static final int design_navigation_view = 2131296522;

  public static final int device_manage_ll = 2131296527;

  public static final int dialog_cancel_tv = 2131296529;

  public static final int dialog_content_tv = 2131296530;

  public static final int dialog_login_content = 2131296531;

  public static final int dialog_login_line = 2131296532;

  public static final int dialog_login_title = 2131296533;

  public static final int dialog_ok_btn = 2131296534;

  public static final int dialog_title_tv = 2131296535;

  public static final int dialog_ugc_authorization_cancel_tv = 2131296536;

  public static final int dialog_ugc_authorization_content_tv = 2131296537;

  public static final int dialog_ugc_authorization_ok_btn = 2131296538;

  public static final int dialog_ugc_authorization_title_tv = 2131296539;

  public static final int dialog_ugc_protocol_label_tv = 2131296540;

  public static final int dialog_ugc_protocol_select_cb = 2131296541;

  public static final int dialog_update_content = 2131296542;

  public static final int dialog_update_title = 2131296543;

  public static final int dialog_video_close = 2131296544;

  public static final int dimensions = 2131296545;

  public static final int direct = 2131296546;

  public static final int disableHome = 2131296547;

  public static final int down_arrow_imv = 2131296549;

  public static final int drafts_tv = 2131296551;

  public static final int duration = 2131296553;

  public static final int ed_wechat_code = 2131296554;

  public static final int edit_query = 2131296556;

  public static final int edt_confirm_pw = 2131296557;

  public static final int edt_current_pw = 2131296558;

  public static final int edt_new_pw = 2131296559;

  /**
   * empty (2131296560) is distinct from tv_empty, tv_EmptyTip and showEmptyState. Java names are
   * case-sensitive, so tv_EmptyTip and tv_empty are unrelated fields.
   */
  public static final int empty = 2131296560;

  public static final int end = 2131296564;

  public static final int end_padder = 2131296565;

  public static final int error = 2131296569;

  public static final int et_cookmenu_name = 2131296570;

  public static final int et_describe = 2131296571;

  public static final int et_introduce = 2131296572;

  public static final int et_material_measure = 2131296573;

  public static final int et_material_name = 2131296574;

  public static final int et_remarks = 2131296575;

  public static final int expand_activities_button = 2131296580;

  public static final int expanded_menu = 2131296581;

  public static final int file_browse_fv = 2131296584;

  public static final int file_browse_img = 2131296585;

  public static final int filetype_img = 2131296586;

  public static final int fill = 2131296587;

  public static final int filterView_content = 2131296590;

  public static final int finger_login_ll = 2131296591;

  public static final int fingerprint_imv = 2131296592;

  public static final int first_image = 2131296595;

  public static final int fit_center = 2131296596;

  public static final int fit_end = 2131296597;

  public static final int fit_start = 2131296598;

  public static final int fit_xy = 2131296599;

  public static final int fixed = 2131296600;

  public static final int fl_content = 2131296601;

  public static final int fl_intelligent_cookmenu = 2131296602;

  public static final int fl_layout = 2131296603;

  public static final int fl_normal_cookmenu = 2131296604;

  public static final int fl_upload_image = 2131296605;

  /**
   * floder_layout (2131296608) and folder_layout (2131296609) differ only by two swapped letters
   * yet hold different values. A typo between them still compiles and yields the other identifier.
   */
  public static final int floder_layout = 2131296608;

  public static final int folder_layout = 2131296609;

  public static final int folder_list = 2131296610;

  public static final int folder_name = 2131296611;

  public static final int folder_recyclerview = 2131296612;

  public static final int folder_size = 2131296613;

  public static final int folder_text = 2131296614;

  public static final int food_manage_list_view = 2131296615;

  public static final int forever = 2131296616;

  public static final int fragment = 2131296623;

  public static final int frame_modal_view_bg = 2131296624;

  public static final int frame_modal_view_root = 2131296625;

  public static final int fromBottom = 2131296626;

  public static final int full_screen = 2131296627;

  public static final int funfood_container_home = 2131296628;

  public static final int gesture_login_ll = 2131296629;

  public static final int gesture_login_nav_back_iv = 2131296630;

  public static final int gesture_login_nav_container = 2131296631;

  public static final int gesture_login_nav_title_tv = 2131296632;

  public static final int ghost_view = 2131296633;

  public static final int glide_custom_view_target_tag = 2131296634;

  public static final int gone = 2131296635;

  public static final int greetings_home = 2131296636;

  public static final int group_ll = 2131296637;

  public static final int has_bind_num_tv = 2131296646;

  public static final int has_bind_phone_tv = 2131296647;

  public static final int head_line = 2131296648;

  public static final int header_layout = 2131296649;

  public static final int hk_area_rl = 2131296651;

  public static final int hknumber_img = 2131296652;

  public static final int hkphone_code_tv = 2131296653;

  public static final int hkphone_login = 2131296654;

  /**
   * home (2131296655) and homeAsUp (2131296656) are adjacent values but separate constants, and
   * home shares nothing with the many fields that merely end in _home.
   */
  public static final int home = 2131296655;

  public static final int homeAsUp = 2131296656;

  public static final int horizontal = 2131296657;

  public static final int icon = 2131296659;

  public static final int icon_check_change = 2131296660;

  public static final int icon_check_invisible = 2131296661;

  public static final int icon_group = 2131296662;

  public static final int id_btn_common_dialog_cancel = 2131296663;

  public static final int id_btn_common_dialog_confirm = 2131296664;

  public static final int id_btn_common_dialog_confirm_one = 2131296665;

  /**
   * id_btn_fourth, id_btn_one, id_btn_thrid and id_btn_two run 2131296666 to 2131296669 in that
   * order. The values follow the listing, not the counting order the words suggest: fourth has the
   * lowest value and two the highest.
   */
  public static final int id_btn_fourth = 2131296666;

  public static final int id_btn_one = 2131296667;

  public static final int id_btn_thrid = 2131296668;

  public static final int id_btn_two = 2131296669;

  public static final int id_ll_ok = 2131296670;

  public static final int id_ll_root = 2131296671;

  public static final int id_titleBar = 2131296672;

  public static final int id_tv_common_dialog_content = 2131296673;

  public static final int id_tv_common_dialog_icon = 2131296674;

  public static final int id_tv_common_dialog_title = 2131296675;

  public static final int id_tv_content = 2131296676;

  public static final int id_tv_title = 2131296677;

  public static final int ifRoom = 2131296678;

  /**
   * image (2131296679), imageview (2131296686) and img_item (2131296687) are separate constants;
   * nothing here ties an image field to its neighbours beyond the literal each one holds.
   */
  public static final int image = 2131296679;

  public static final int image_layout = 2131296680;

  public static final int image_num = 2131296681;

  public static final int image_view_crop = 2131296682;

  public static final int image_view_state_aspect_ratio = 2131296683;

  public static final int image_view_state_rotate = 2131296684;

  public static final int image_view_state_scale = 2131296685;

  public static final int imageview = 2131296686;

  public static final int img_item = 2131296687;

  public static final int img_text = 2131296688;

  public static final int indicator = 2131296689;

  public static final int indicatorInside = 2131296690;

  public static final int info = 2131296692;

  public static final int insideInset = 2131296693;

  public static final int insideOverlay = 2131296694;

  public static final int invisible = 2131296695;

  public static final int italic = 2131296697;

  public static final int item = 2131296698;

  public static final int item_fire = 2131296711;

  public static final int item_fire_time_container = 2131296712;

  public static final int item_icon = 2131296713;

  public static final int item_jsweb_content = 2131296714;

  public static final int item_list = 2131296717;

  public static final int item_question_tv = 2131296726;

  public static final int item_recommend_collect = 2131296740;

  public static final int item_recommend_hot = 2131296741;

  public static final int item_recommend_new = 2131296742;

  public static final int item_recommend_pic = 2131296743;

  public static final int item_recommend_pic_container = 2131296744;

  public static final int item_recommend_play = 2131296745;

  public static final int item_recommend_re_type = 2131296746;

  public static final int item_recommend_time = 2131296747;

  public static final int item_recommend_title = 2131296748;

  public static final int item_tag_search_home = 2131296750;

  public static final int item_text = 2131296752;

  public static final int item_time = 2131296753;

  public static final int item_touch_helper_previous_elevation = 2131296755;

  public static final int iv_bravimex_logo = 2131296756;

  public static final int iv_bravimex_top = 2131296757;

  public static final int iv_back = 2131296758;

  public static final int iv_bind_success = 2131296759;

  public static final int iv_camera = 2131296760;

  public static final int iv_close_view = 2131296761;

  public static final int iv_complete = 2131296762;

  public static final int iv_config = 2131296763;

  public static final int iv_continue = 2131296764;

  public static final int iv_delete = 2131296765;

  public static final int iv_dot = 2131296766;

  public static final int iv_head = 2131296768;

  public static final int iv_iamge = 2131296769;

  public static final int iv_icon_edit = 2131296770;

  public static final int iv_light = 2131296771;

  public static final int iv_main_view = 2131296772;

  public static final int iv_materials = 2131296773;

  public static final int iv_move = 2131296774;

  public static final int iv_padding_view = 2131296775;

  public static final int iv_password_clear = 2131296776;

  public static final int iv_phone_clear = 2131296777;

  public static final int iv_photo = 2131296778;

  public static final int iv_picture = 2131296779;

  public static final int iv_play = 2131296780;

  public static final int iv_processview = 2131296781;

  public static final int iv_record = 2131296782;

  public static final int iv_reduce = 2131296783;

  public static final int iv_remove = 2131296784;

  public static final int iv_see_password = 2131296786;

  public static final int iv_sms_code_clear = 2131296787;

  public static final int iv_start = 2131296788;

  public static final int iv_wechat_login = 2131296789;

  public static final int jsweb_cancel_dialog = 2131296790;

  public static final int jsweb_content_dialog = 2131296791;

  public static final int jsweb_rv_dialog = 2131296792;

  public static final int jsweb_title_dialog = 2131296793;

  public static final int largeLabel = 2131296798;

  public static final int layout = 2131296799;

  public static final int layout_aspect_ratio = 2131296800;

  public static final int layout_rotate_wheel = 2131296801;

  public static final int layout_scale_wheel = 2131296802;

  public static final int layout_surface_view = 2131296803;

  public static final int left = 2131296804;

  public static final int leftBtn = 2131296805;

  public static final int left_back = 2131296806;

  public static final int left_btn = 2131296807;

  public static final int left_iv = 2131296808;

  public static final int left_tv = 2131296809;

  public static final int length = 2131296810;

  public static final int line = 2131296811;

  /**
   * line1 (2131296812) and line3 (2131296813) hold consecutive values even though their suffixes
   * differ by 2, and the class declares no line2 field. The digit in a name is part of the name
   * only and says nothing about the value.
   */
  public static final int line1 = 2131296812;

  public static final int line3 = 2131296813;

  public static final int line_landscape = 2131296814;

  public static final int line_ll = 2131296815;

  public static final int line_portrait = 2131296816;

  public static final int listMode = 2131296817;

  public static final int listView = 2131296818;

  public static final int list_item = 2131296821;

  public static final int ll_bottom_add = 2131296823;

  public static final int ll_check = 2131296824;

  public static final int ll_content = 2131296825;

  public static final int ll_fire_and_time = 2131296826;

  public static final int ll_food_manage_result = 2131296827;

  public static final int ll_forget_account = 2131296828;

  public static final int ll_forget_code = 2131296829;

  public static final int ll_header_add = 2131296830;

  public static final int ll_materials_result = 2131296831;

  public static final int ll_other = 2131296832;

  public static final int ll_pause = 2131296833;

  public static final int ll_private_policy = 2131296834;

  public static final int ll_root = 2131296835;

  public static final int ll_select_fire_and_time = 2131296836;

  public static final int ll_select_pot_result = 2131296837;

  public static final int ll_step_result = 2131296838;

  public static final int ll_top_add = 2131296839;

  public static final int ll_wechat_outsize = 2131296840;

  /**
   * load_text, loading, loadingStateRootView and loading_data hold four successive values from
   * 2131296841 to 2131296844, each its own identifier. tv_loadingTip (2131297364) and pb_loading
   * (2131296971) are further distinct constants.
   */
  public static final int load_text = 2131296841;

  public static final int loading = 2131296842;

  public static final int loadingStateRootView = 2131296843;

  public static final int loading_data = 2131296844;

  public static final int loading_data_failed_container = 2131296845;

  public static final int loading_net_error = 2131296846;

  public static final int loading_net_error_container = 2131296847;

  public static final int loading_net_failed_container = 2131296848;

  public static final int loading_no_data_container = 2131296849;

  public static final int loading_no_data_tv = 2131296850;

  public static final int loading_view = 2131296851;

  public static final int lock_imv = 2131296855;

  public static final int lock_pattern = 2131296856;

  public static final int login_manage_ll = 2131296859;

  public static final int login_other_tv = 2131296860;

  public static final int longImg = 2131296867;

  /**
   * mProgressBar (2131296868) is yet another progress-style name, separate from progress,
   * progressBar, progress_bar and progressbar further down.
   */
  public static final int mProgressBar = 2131296868;

  public static final int main_album = 2131296869;

  public static final int main_root = 2131296870;

  public static final int main_video = 2131296871;

  public static final int masked = 2131296872;

  public static final int materials_list_view = 2131296875;

  public static final int matrix = 2131296876;

  /**
   * The five mbaseedittextview_ fields run consecutively from 2131296877 to 2131296881. The seven
   * mbaselayout_ fields then continue from 2131296882 to 2131296888.
   */
  public static final int mbaseedittextview_edit = 2131296877;

  public static final int mbaseedittextview_editfram = 2131296878;

  public static final int mbaseedittextview_leftimg = 2131296879;

  public static final int mbaseedittextview_rightbtn = 2131296880;

  public static final int mbaseedittextview_rightimg = 2131296881;

  public static final int mbaselayout_custom_btn = 2131296882;

  public static final int mbaselayout_custom_img = 2131296883;

  public static final int mbaselayout_custom_msg = 2131296884;

  public static final int mbaselayout_load_progress = 2131296885;

  public static final int mbaselayout_load_progress_animation = 2131296886;

  public static final int mbaselayout_load_text = 2131296887;

  public static final int mbaselayout_load_text_animation = 2131296888;

  public static final int mc_area_rl = 2131296889;

  public static final int mcnumber_img = 2131296890;

  public static final int mcphone_code_tv = 2131296891;

  public static final int mcphone_login = 2131296892;

  public static final int media_actions = 2131296893;

  public static final int menu_crop = 2131296894;

  public static final int menu_loader = 2131296895;

  /**
   * message (2131296896), message1 (2131296897) and message2 (2131296898) are consecutive here,
   * but as the line1/line3 pair shows, a numeric suffix is no guide to the value.
   */
  public static final int message = 2131296896;

  public static final int message1 = 2131296897;

  public static final int message2 = 2131296898;

  public static final int middle = 2131296899;

  public static final int mini = 2131296902;

  public static final int mobile_rb = 2131296904;

  public static final int more_help = 2131296905;

  public static final int more_login_way_ll = 2131296906;

  public static final int more_login_way_tv = 2131296907;

  public static final int msgView = 2131296908;

  public static final int multiply = 2131296909;

  public static final int musicSeekBar = 2131296910;

  public static final int must_bind_phone_text = 2131296911;

  public static final int navigation_header_container = 2131296930;

  public static final int never = 2131296935;

  public static final int next_cb = 2131296936;

  public static final int next_step_ll = 2131296937;

  public static final int next_step_tv = 2131296938;

  public static final int nick_home = 2131296940;

  /**
   * noId (2131296942) and yesId (2131297512), the last and highest value in the class, are far
   * apart. They share nothing beyond the naming pattern.
   */
  public static final int noId = 2131296942;

  public static final int none = 2131296943;

  public static final int normal = 2131296944;

  public static final int notification_background = 2131296945;

  public static final int notification_main_column = 2131296946;

  public static final int notification_main_column_container = 2131296947;

  public static final int nub_decimal = 2131296948;

  public static final int num = 2131296949;

  public static final int numIndicator = 2131296950;

  public static final int numIndicatorInside = 2131296951;

  public static final int num_item = 2131296952;

  public static final int number_Img = 2131296953;

  public static final int number_login = 2131296954;

  public static final int number_rb = 2131296955;

  public static final int old_psw_ll = 2131296956;

  public static final int outsideInset = 2131296958;

  public static final int outsideOverlay = 2131296959;

  public static final int outsize_layout = 2131296960;

  public static final int packed = 2131296961;

  public static final int pad_ll = 2131296962;

  public static final int page_ll = 2131296963;

  public static final int page_rl = 2131296964;

  public static final int parallax = 2131296965;

  public static final int parent = 2131296966;

  public static final int parentPanel = 2131296967;

  public static final int parent_matrix = 2131296968;

  public static final int password = 2131296969;

  public static final int pathId = 2131296970;

  public static final int pb_loading = 2131296971;

  public static final int percent = 2131296972;

  public static final int phone = 2131296973;

  public static final int phone_manage_ll = 2131296974;

  public static final int phone_not_inside_tv = 2131296975;

  public static final int phone_num_tv = 2131296976;

  public static final int phone_tv = 2131296978;

  public static final int photo_viewpager = 2131296980;

  public static final int photoview = 2131296981;

  public static final int pic_img = 2131296982;

  public static final int picture_id_preview = 2131296983;

  public static final int picture_left_back = 2131296984;

  public static final int picture_recycler = 2131296985;

  public static final int picture_right = 2131296986;

  public static final int picture_title = 2131296987;

  public static final int picture_tv_cancel = 2131296988;

  public static final int picture_tv_img_num = 2131296989;

  public static final int picture_tv_ok = 2131296990;

  public static final int picture_tv_photo = 2131296991;

  public static final int picture_tv_video = 2131296992;

  public static final int pin = 2131296993;

  public static final int popIn = 2131296994;

  public static final int position = 2131296995;

  public static final int preview_image = 2131296998;

  public static final int preview_layout = 2131296999;

  public static final int preview_pager = 2131297000;

  public static final int preview_text = 2131297001;

  public static final int profile_home = 2131297005;

  /**
   * progress (2131297007), progressBar (2131297008), progress_bar (2131297009) and progressbar
   * (2131297012) differ only in case and underscores. Each resolves to its own value, so callers
   * must match the exact spelling they were written against.
   */
  public static final int progress = 2131297007;

  public static final int progressBar = 2131297008;

  public static final int progress_bar = 2131297009;

  public static final int progress_circular = 2131297010;

  public static final int progress_horizontal = 2131297011;

  public static final int progressbar = 2131297012;

  public static final int psw_manage_tv = 2131297013;

  public static final int ptr_layout = 2131297014;

  public static final int pws_tv = 2131297015;

  public static final int question_rc_view = 2131297017;

  public static final int radio = 2131297020;

  /**
   * rdbtn1 and rdbtn2 are consecutive (2131297021, 2131297022), but the class guarantees nothing
   * about that order beyond these two literals.
   */
  public static final int rdbtn1 = 2131297021;

  public static final int rdbtn2 = 2131297022;

  public static final int recommend_tab_context_home = 2131297031;

  public static final int recommend_tab_context_rv = 2131297032;

  public static final int recommend_tab_title_home = 2131297033;

  public static final int recommend_tab_update = 2131297034;

  public static final int rect = 2131297035;

  /**
   * recyclerView (2131297036), recycler_view (2131297037) and recyclerview (2131297038) are three
   * distinct constants whose names differ only in case and underscore. Mixing them up compiles but
   * selects a different identifier.
   */
  public static final int recyclerView = 2131297036;

  public static final int recycler_view = 2131297037;

  public static final int recyclerview = 2131297038;

  public static final int red_line = 2131297039;

  public static final int reg_req_code_gif_view = 2131297040;

  public static final int replay = 2131297048;

  public static final int restart_or_pause = 2131297049;

  public static final int result = 2131297050;

  public static final int retry = 2131297052;

  public static final int rg = 2131297053;

  public static final int right = 2131297055;

  public static final int rightBtn = 2131297056;

  public static final int right_btn = 2131297058;

  public static final int right_icon = 2131297059;

  public static final int right_iv = 2131297060;

  public static final int right_side = 2131297061;

  public static final int right_tv = 2131297062;

  public static final int ring = 2131297063;

  public static final int rl_bar = 2131297064;

  public static final int rl_bottom = 2131297065;

  public static final int rl_first_image = 2131297066;

  public static final int rl_picture_title = 2131297067;

  public static final int rl_record = 2131297068;

  public static final int rl_start = 2131297069;

  public static final int rl_title = 2131297070;

  public static final int root_container = 2131297071;

  public static final int rotate_scroll_wheel = 2131297073;

  public static final int round_rect = 2131297074;

  public static final int sa_btn_cancle = 2131297076;

  public static final int sa_rl_back = 2131297077;

  public static final int sa_rl_lock_title = 2131297078;

  public static final int save_image_matrix = 2131297082;

  public static final int save_non_transition_alpha = 2131297083;

  public static final int save_scale_type = 2131297085;

  public static final int scale = 2131297086;

  public static final int scale_scroll_wheel = 2131297087;

  public static final int screen = 2131297088;

  public static final int scrollIndicatorDown = 2131297090;

  public static final int scrollIndicatorUp = 2131297091;

  public static final int scrollView = 2131297092;

  public static final int scroll_home = 2131297093;

  public static final int scrollable = 2131297096;

  public static final int search_badge = 2131297097;

  public static final int search_bar = 2131297098;

  public static final int search_button = 2131297099;

  public static final int search_close_btn = 2131297100;

  public static final int search_edit_frame = 2131297101;

  public static final int search_go_btn = 2131297102;

  public static final int search_mag_icon = 2131297103;

  public static final int search_plate = 2131297104;

  public static final int search_src_text = 2131297105;

  public static final int search_tag_home_rv = 2131297106;

  public static final int search_voice_btn = 2131297107;

  public static final int security_setting_ll = 2131297108;

  public static final int seek = 2131297109;

  public static final int select_area_sure = 2131297110;

  public static final int select_bar_layout = 2131297111;

  public static final int select_cookmenu_head_layout = 2131297112;

  public static final int select_cookmenu_layout = 2131297113;

  public static final int select_dialog_listview = 2131297114;

  public static final int select_house_master_rb = 2131297115;

  public static final int select_house_spouse_rb = 2131297116;

  public static final int select_language_tv = 2131297118;

  public static final int select_ll = 2131297119;

  public static final int select_login_way_phone_tv = 2131297120;

  public static final int select_login_way_tv = 2131297121;

  public static final int select_no_mob_ll = 2131297122;

  public static final int select_no_mob_rg = 2131297123;

  public static final int select_question_tv = 2131297125;

  public static final int select_title_tv = 2131297126;

  public static final int select_type_rg = 2131297127;

  public static final int setting_finger_ll = 2131297128;

  public static final int shadow = 2131297131;

  public static final int shadow_layout = 2131297132;

  public static final int share = 2131297133;

  public static final int shortcut = 2131297135;

  public static final int showCustom = 2131297136;

  public static final int showEmptyState = 2131297137;

  public static final int showHome = 2131297138;

  public static final int showLoadingState = 2131297139;

  public static final int showNetErrorState = 2131297140;

  public static final int showTitle = 2131297141;

  public static final int size = 2131297142;

  public static final int size_check_file = 2131297143;

  public static final int skip_setting_fingerprint_tv = 2131297144;

  public static final int slide = 2131297145;

  public static final int smallLabel = 2131297146;

  public static final int sms_code_edt = 2131297156;

  public static final int sms_ll = 2131297157;

  public static final int snackbar_action = 2131297158;

  public static final int snackbar_text = 2131297159;

  public static final int spacer = 2131297164;

  public static final int spare_layout = 2131297165;

  public static final int split_action_bar = 2131297166;

  public static final int spread = 2131297167;

  public static final int spread_inside = 2131297168;

  public static final int src_atop = 2131297169;

  public static final int src_in = 2131297170;

  public static final int src_over = 2131297171;

  public static final int standard = 2131297172;

  public static final int start = 2131297173;

  public static final int state_aspect_ratio = 2131297174;

  public static final int state_rotate = 2131297175;

  public static final int state_scale = 2131297176;

  public static final int status_bar_latest_event_content = 2131297178;

  public static final int step_list_view = 2131297179;

  public static final int submenuarrow = 2131297180;

  public static final int submit_area = 2131297181;

  public static final int submit_btn = 2131297182;

  /**
   * superVodPlayerView (2131297183) immediately precedes the value run of the prefixed group that
   * follows.
   */
  public static final int superVodPlayerView = 2131297183;

  /**
   * This field opens a run of 62 fields sharing its prefix. Their values climb by exactly 1 each,
   * from 2131297184 to 2131297245 at the end of the group: 2131297245 − 2131297184 + 1 = 62. This
   * is the longest gap-free stretch in the class.
   */
  public static final int superplayer_cloud_video_view = 2131297184;

  public static final int superplayer_controller_float = 2131297185;

  public static final int superplayer_controller_large = 2131297186;

  public static final int superplayer_controller_small = 2131297187;

  public static final int superplayer_cover_view = 2131297188;

  public static final int superplayer_danmuku_view = 2131297189;

  public static final int superplayer_dynamic_watermark = 2131297190;

  public static final int superplayer_dynamic_watermark_layout = 2131297191;

  public static final int superplayer_float_cloud_video_view = 2131297192;

  public static final int superplayer_gesture_progress = 2131297193;

  public static final int superplayer_iv = 2131297194;

  public static final int superplayer_iv_back = 2131297195;

  public static final int superplayer_iv_center = 2131297196;

  public static final int superplayer_iv_close = 2131297197;

  public static final int superplayer_iv_danmuku = 2131297198;

  public static final int superplayer_iv_fullscreen = 2131297199;

  public static final int superplayer_iv_lock = 2131297200;

  public static final int superplayer_iv_more = 2131297201;

  public static final int superplayer_iv_pause = 2131297202;

  public static final int superplayer_iv_play_next = 2131297203;

  public static final int superplayer_iv_progress_thumbnail = 2131297204;

  public static final int superplayer_iv_replay = 2131297205;

  public static final int superplayer_iv_snap = 2131297206;

  public static final int superplayer_iv_snapshot = 2131297207;

  public static final int superplayer_large_iv_water_mark = 2131297208;

  public static final int superplayer_large_tv_vtt_text = 2131297209;

  public static final int superplayer_ll_bottom = 2131297210;

  public static final int superplayer_ll_enable_accelerate = 2131297211;

  public static final int superplayer_ll_mirror = 2131297212;

  public static final int superplayer_ll_progress_head = 2131297213;

  public static final int superplayer_ll_replay = 2131297214;

  public static final int superplayer_ll_speed = 2131297215;

  public static final int superplayer_ll_title = 2131297216;

  public static final int superplayer_lv_quality = 2131297217;

  public static final int superplayer_pb_live = 2131297218;

  public static final int superplayer_pb_progress_bar = 2131297219;

  /**
   * The four speed radio fields hold 2131297220 to 2131297223 in the order speed1, speed125,
   * speed15, speed2. The digits are only part of the names and are not the values or any scaled
   * form of them.
   */
  public static final int superplayer_rb_speed1 = 2131297220;

  public static final int superplayer_rb_speed125 = 2131297221;

  public static final int superplayer_rb_speed15 = 2131297222;

  public static final int superplayer_rb_speed2 = 2131297223;

  public static final int superplayer_resume = 2131297224;

  public static final int superplayer_rg = 2131297225;

  public static final int superplayer_rl_top = 2131297226;

  public static final int superplayer_sb_audio = 2131297227;

  public static final int superplayer_sb_light = 2131297228;

  public static final int superplayer_seekbar_progress = 2131297229;

  public static final int superplayer_small_iv_background = 2131297230;

  public static final int superplayer_small_iv_water_mark = 2131297231;

  public static final int superplayer_switch_accelerate = 2131297232;

  public static final int superplayer_switch_mirror = 2131297233;

  public static final int superplayer_tv = 2131297234;

  public static final int superplayer_tv_back_to_live = 2131297235;

  public static final int superplayer_tv_current = 2131297236;

  public static final int superplayer_tv_duration = 2131297237;

  public static final int superplayer_tv_progress_time = 2131297238;

  public static final int superplayer_tv_quality = 2131297239;

  public static final int superplayer_tv_title = 2131297240;

  public static final int superplayer_tv_title_full_screen = 2131297241;

  public static final int superplayer_video_progress_layout = 2131297242;

  public static final int superplayer_vip_watch_view = 2131297243;

  public static final int superplayer_vod_more = 2131297244;

  public static final int superplayer_vod_quality = 2131297245;

  public static final int surfaceview_recoder = 2131297246;

  public static final int switch_compat = 2131297250;

  public static final int tabMode = 2131297252;

  public static final int tag_transition_group = 2131297253;

  /**
   * text (2131297254) and text2 (2131297255) are consecutive, and textview (2131297264) is
   * separate again, as are item_text, img_text and preview_text.
   */
  public static final int text = 2131297254;

  public static final int text2 = 2131297255;

  public static final int textSpacerNoButtons = 2131297256;

  public static final int textSpacerNoTitle = 2131297257;

  public static final int textWheel = 2131297258;

  public static final int text_input_password_toggle = 2131297259;

  public static final int text_view_rotate = 2131297260;

  public static final int text_view_scale = 2131297261;

  public static final int textinput_counter = 2131297262;

  public static final int textinput_error = 2131297263;

  public static final int textview = 2131297264;

  public static final int theme_guide = 2131297265;

  public static final int theme_guide_content = 2131297266;

  public static final int theme_guide_title = 2131297267;

  public static final int theme_tool = 2131297268;

  public static final int theme_tool_content = 2131297269;

  public static final int theme_tool_title = 2131297270;

  public static final int thinWorm = 2131297271;

  public static final int thumb = 2131297272;

  public static final int time = 2131297273;

  public static final int timer = 2131297274;

  public static final int tip = 2131297285;

  public static final int tipTextView = 2131297286;

  /**
   * title (2131297287) is one of several similar names: titleView (2131297295), title_tv
   * (2131297302), tv_title (2131297399) and id_tv_title (2131296677) are each distinct, so a
   * caller must use the precise field.
   */
  public static final int title = 2131297287;

  public static final int titleBarBack = 2131297288;

  public static final int titleBarMiddleTitle = 2131297289;

  public static final int titleBarRightRoot = 2131297290;

  public static final int titleBarRoot = 2131297291;

  public static final int titleDividerNoCustom = 2131297292;

  /**
   * titleId (2131297293) and titleLayoutId (2131297294) are adjacent, independent values, despite
   * the Id suffix both share with backId and pathId.
   */
  public static final int titleId = 2131297293;

  public static final int titleLayoutId = 2131297294;

  public static final int titleView = 2131297295;

  public static final int title_check_file = 2131297297;

  public static final int title_dialog_recipe_detail = 2131297298;

  public static final int title_line = 2131297299;

  public static final int title_stub = 2131297300;

  public static final int title_template = 2131297301;

  public static final int title_tv = 2131297302;

  public static final int toolbar = 2131297303;

  public static final int toolbar_title = 2131297304;

  public static final int top = 2131297305;

  public static final int topPanel = 2131297306;

  public static final int top_display_err = 2131297308;

  public static final int top_err_hint = 2131297309;

  public static final int top_layout = 2131297310;

  public static final int top_view = 2131297312;

  public static final int touch_outside = 2131297313;

  public static final int transition_current_scene = 2131297314;

  public static final int transition_layout_save = 2131297315;

  public static final int transition_position = 2131297316;

  public static final int transition_scene_layoutid_cache = 2131297317;

  public static final int transition_transform = 2131297318;

  /**
   * tv_EmptyTip (2131297320) comes before tv_account (2131297324) in the listing because its value
   * is lower. Within this stretch the order follows the numbers, not plain alphabetical order of
   * the names.
   */
  public static final int tv_EmptyTip = 2131297320;

  public static final int tv_PlayPause = 2131297321;

  public static final int tv_Quit = 2131297322;

  public static final int tv_Stop = 2131297323;

  public static final int tv_account = 2131297324;

  public static final int tv_add_one_line = 2131297325;

  public static final int tv_already_import = 2131297326;

  public static final int tv_area_code = 2131297327;

  public static final int tv_back = 2131297328;

  public static final int tv_btn_dynamic = 2131297329;

  public static final int tv_btn_next = 2131297330;

  public static final int tv_cancel = 2131297331;

  public static final int tv_ccancel = 2131297332;

  public static final int tv_change_complete = 2131297333;

  public static final int tv_change_list = 2131297334;

  public static final int tv_confirm_1 = 2131297335;

  public static final int tv_confirm_2 = 2131297336;

  public static final int tv_content = 2131297337;

  public static final int tv_cookmenu_guide = 2131297338;

  public static final int tv_describe_tips = 2131297339;

  public static final int tv_difficulty = 2131297340;

  public static final int tv_display_err = 2131297341;

  public static final int tv_duration = 2131297342;

  public static final int tv_empty = 2131297343;

  public static final int tv_error_ll = 2131297344;

  public static final int tv_error_view = 2131297345;

  public static final int tv_fire = 2131297346;

  public static final int tv_folder_name = 2131297348;

  public static final int tv_food_handle = 2131297349;

  public static final int tv_forget_code = 2131297350;

  public static final int tv_forget_paddword = 2131297351;

  public static final int tv_get_sms_code = 2131297352;

  public static final int tv_get_sms_code_success = 2131297353;

  public static final int tv_gustrue_forget = 2131297354;

  public static final int tv_gusture_confirm = 2131297355;

  public static final int tv_gusture_error_tip = 2131297356;

  public static final int tv_gusture_tip = 2131297357;

  public static final int tv_header_add = 2131297358;

  public static final int tv_hint = 2131297359;

  public static final int tv_img_num = 2131297360;

  public static final int tv_information_notify = 2131297361;

  public static final int tv_introduce_tips = 2131297362;

  public static final int tv_isGif = 2131297363;

  public static final int tv_loadingTip = 2131297364;

  public static final int tv_login_content = 2131297365;

  public static final int tv_login_hint = 2131297366;

  public static final int tv_login_switch = 2131297367;

  public static final int tv_long_chart = 2131297368;

  public static final int tv_material_measure_tips = 2131297369;

  public static final int tv_material_name_tips = 2131297370;

  public static final int tv_material_tag = 2131297371;

  public static final int tv_materials_measure = 2131297372;

  public static final int tv_materials_name = 2131297373;

  public static final int tv_max_length_tips = 2131297374;

  public static final int tv_message = 2131297375;

  public static final int tv_musicStatus = 2131297376;

  public static final int tv_musicTime = 2131297377;

  public static final int tv_musicTotal = 2131297378;

  public static final int tv_ok = 2131297379;

  public static final int tv_people_num = 2131297380;

  public static final int tv_pot_name = 2131297382;

  public static final int tv_private_policy = 2131297383;

  public static final int tv_recipe_detail = 2131297384;

  public static final int tv_record_time = 2131297385;

  public static final int tv_remarks = 2131297386;

  public static final int tv_right_btn = 2131297387;

  public static final int tv_select_pot = 2131297388;

  public static final int tv_sequence = 2131297389;

  public static final int tv_show_name = 2131297390;

  public static final int tv_show_text = 2131297391;

  public static final int tv_sign = 2131297392;

  public static final int tv_sms_code_hint = 2131297393;

  public static final int tv_step = 2131297394;

  public static final int tv_step_describle = 2131297395;

  public static final int tv_take_time = 2131297396;

  /**
   * tv_tiem (2131297397) and tv_time (2131297398) differ by two swapped letters and hold adjacent
   * values. Either compiles, so a misspelling yields the neighbouring identifier instead of an
   * error.
   */
  public static final int tv_tiem = 2131297397;

  public static final int tv_time = 2131297398;

  public static final int tv_title = 2131297399;

  public static final int tv_title_camera = 2131297400;

  public static final int tv_upload_again = 2131297401;

  public static final int tv_used_material = 2131297402;

  public static final int tv_user_password_hint = 2131297403;

  public static final int tv_user_phone_hint = 2131297404;

  public static final int tv_username = 2131297405;

  public static final int txt_pin_entry = 2131297406;

  public static final int ucrop = 2131297407;

  public static final int ucrop_frame = 2131297408;

  public static final int ucrop_mulit_photobox = 2131297409;

  public static final int ucrop_photobox = 2131297410;

  public static final int uniform = 2131297416;

  public static final int ununited_device_container = 2131297417;

  public static final int ununited_device_hint_home = 2131297418;

  public static final int up = 2131297419;

  public static final int uploadview = 2131297420;

  public static final int useLogo = 2131297421;

  public static final int use_finger_login_ll = 2131297422;

  public static final int user_ada_tv = 2131297423;

  public static final int user_count_rc_view = 2131297424;

  public static final int user_name_tv = 2131297433;

  public static final int user_password_edt = 2131297434;

  public static final int user_password_rl = 2131297435;

  public static final int user_phone_num_edt = 2131297436;

  public static final int user_phone_rl = 2131297437;

  public static final int user_pic = 2131297438;

  public static final int vertical = 2131297441;

  public static final int video = 2131297442;

  /**
   * videoView (2131297443), video_view (2131297451) and view_video (2131297475) are three
   * unrelated values despite the near-identical names.
   */
  public static final int videoView = 2131297443;

  public static final int video_container = 2131297444;

  public static final int video_cover = 2131297445;

  public static final int video_duration = 2131297446;

  public static final int video_flag = 2131297447;

  public static final int video_frames_recyclerView = 2131297448;

  public static final int video_loader = 2131297449;

  public static final int video_trimmer_view = 2131297450;

  public static final int video_view = 2131297451;

  public static final int view = 2131297452;

  public static final int view_line = 2131297460;

  public static final int view_offset_helper = 2131297461;

  public static final int view_overlay = 2131297462;

  public static final int view_qq = 2131297463;

  public static final int view_qzone = 2131297464;

  public static final int view_relevant = 2131297465;

  public static final int view_sinaweibo = 2131297466;

  public static final int view_sinaweibo_layout = 2131297467;

  public static final int view_step = 2131297468;

  /**
   * view_stub_1 through view_stub_6 hold six consecutive values, 2131297469 to 2131297474, so in
   * this group alone each suffix n matches 2131297468 + n. For example, view_stub_3 is 2131297468
   * + 3 = 2131297471. That pattern comes only from these literals and holds nowhere else by rule.
   */
  public static final int view_stub_1 = 2131297469;

  public static final int view_stub_2 = 2131297470;

  public static final int view_stub_3 = 2131297471;

  public static final int view_stub_4 = 2131297472;

  public static final int view_stub_5 = 2131297473;

  public static final int view_stub_6 = 2131297474;

  public static final int view_video = 2131297475;

  public static final int view_web = 2131297476;

  public static final int view_wechat = 2131297477;

  public static final int view_wechatmoments = 2131297478;

  public static final int viewpager_container = 2131297479;

  public static final int vip_view = 2131297480;

  public static final int vip_watch_back_img = 2131297481;

  public static final int vip_watch_handle_vip_btn = 2131297482;

  public static final int vip_watch_retry_btn = 2131297483;

  public static final int vip_watch_tip_close = 2131297484;

  public static final int vip_watch_tip_txt = 2131297485;

  public static final int vip_watch_tip_view = 2131297486;

  public static final int visible = 2131297487;

  public static final int vpList = 2131297488;

  public static final int wait_tv = 2131297489;

  public static final int webview = 2131297490;

  public static final int welcome_login_tv = 2131297491;

  public static final int welcome_setting_tv = 2131297492;

  /**
   * wheelview_one (2131297493), wheelview_three (2131297494) and wheelview_two (2131297495) rise
   * in listing order. three sits between one and two numerically, so the words do not give the
   * order of the values.
   */
  public static final int wheelview_one = 2131297493;

  public static final int wheelview_three = 2131297494;

  public static final int wheelview_two = 2131297495;

  public static final int withText = 2131297497;

  public static final int working_device_container = 2131297499;

  public static final int working_device_pic_home = 2131297500;

  public static final int working_device_time = 2131297501;

  public static final int worm = 2131297502;

  /**
   * wrap (2131297503) and wrap_content (2131297504) are adjacent but separate constants; one is
   * not a shorthand for the other.
   */
  public static final int wrap = 2131297503;

  public static final int wrap_content = 2131297504;

  public static final int wrapper_controls = 2131297505;

  public static final int wrapper_reset_rotate = 2131297506;

  public static final int wrapper_rotate_by_angle = 2131297507;

  public static final int wrapper_states = 2131297508;

  public static final int xieyi_cb = 2131297511;

  /**
   * yesId is the final field and holds the highest value in the class, 2131297512, which fixes the
   * top of the range noted at the first field.
   */
  public static final int yesId = 2131297512;

  /**
   * The empty private constructor blocks instantiation from outside the class. No code in this
   * class calls it, so no instance of this class is ever created here.
   */
  private R$id() {
  }
}
