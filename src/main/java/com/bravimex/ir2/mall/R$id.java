/*
 * Declares 770 named int constants, each with a hexadecimal value of the form 0x7f09xxxx, where
 * only the low 16 bits vary: the lowest is 0x000b at action0 and the highest is 0x04e8 at yesId.
 * The class is final and its only constructor is private, so it is never instantiated or extended;
 * code reads the fields statically, as in R$id.add. Every field is static final and set from a
 * literal, so each is a compile-time constant that javac copies into every class using it. A
 * changed value therefore reaches a caller only when that caller is recompiled too. No field is
 * computed from another, so there is no shared state and no order of use.
 */
package com.bravimex.ir2.mall;

/**
 * The dollar sign is an ordinary legal character in a Java identifier, so callers write this exact
 * name. The members are constant variables, so reading one is resolved at compile time and does
 * not trigger initialization of this class. The same rule lets a field serve as a switch case
 * label or as an int annotation element value.
 */
public final class R$id {
  /**
   * Values are written in hex, and most logs and debuggers print them in decimal. 0x7f090000 is
   * 127 times 2^24 plus 9 times 2^16, which is 2131296256, so action0 at 0x0b above that prints as
   * 2131296267. The leading 0x7f leaves the sign bit clear, so every value in the class is a
   * positive int.
   */
  public static final int action0 = 0x7f09000b;

  /**
   * This value is exactly one above action0, and many neighbouring fields differ by one like this.
   * Nothing derives one value from another, though, so editing one line leaves the others
   * unchanged.
   */
  public static final int action_bar = 0x7f09000c;

  public static final int action_bar_activity_content = 0x7f09000d;

  public static final int action_bar_container = 0x7f09000e;

  public static final int action_bar_root = 0x7f09000f;

  public static final int action_bar_spinner = 0x7f090010;

  public static final int action_bar_subtitle = 0x7f090011;

  public static final int action_bar_title = 0x7f090012;

  public static final int action_container = 0x7f090013;

  public static final int action_context_bar = 0x7f090014;

  public static final int action_divider = 0x7f090015;

  public static final int action_image = 0x7f090016;

  public static final int action_menu_divider = 0x7f090017;

  public static final int action_menu_presenter = 0x7f090018;

  public static final int action_mode_bar = 0x7f090019;

  public static final int action_mode_bar_stub = 0x7f09001a;

  public static final int action_mode_close_button = 0x7f09001b;

  public static final int action_text = 0x7f09001c;

  public static final int actions = 0x7f09001d;

  public static final int activity_chooser_view_content = 0x7f09001e;

  public static final int add = 0x7f09001f;

  /**
   * add is 0x7f09001f and add_tv is 0x7f090022, so 0x7f090020 and 0x7f090021 are held by no field
   * in this class. The spacing between neighbours is not fixed and should not be relied on.
   */
  public static final int add_tv = 0x7f090022;

  public static final int album_viewpager = 0x7f090023;

  public static final int alertTitle = 0x7f090024;

  public static final int always = 0x7f090027;

  public static final int answer_tv = 0x7f090028;

  public static final int arc = 0x7f09002a;

  public static final int area_code_ll = 0x7f09002b;

  public static final int async = 0x7f09002c;

  public static final int auto = 0x7f09002d;

  public static final int back = 0x7f09002e;

  /**
   * back holds 0x7f09002e and backId holds 0x7f09002f. The shared prefix links the names only for
   * a reader; to Java they are two independent ints.
   */
  public static final int backId = 0x7f09002f;

  public static final int badgeView = 0x7f090031;

  public static final int bannerContainer = 0x7f090032;

  public static final int bannerDefaultImage = 0x7f090033;

  public static final int bannerTitle = 0x7f090034;

  /**
   * bannerViewPager and the bannerviewpager_ fields below differ only in letter case. Java
   * identifiers are case-sensitive, so these are separate fields with separate values: 0x7f090035
   * here against 0x7f090037 to 0x7f090039 below.
   */
  public static final int bannerViewPager = 0x7f090035;

  public static final int bannerviewpager_glide_load_image_tag_id = 0x7f090037;

  public static final int bannerviewpager_iv_picture = 0x7f090038;

  public static final int bannerviewpager_tv_botton_tips = 0x7f090039;

  public static final int bar_container = 0x7f09003a;

  public static final int bar_cookbook = 0x7f09003b;

  public static final int bar_search = 0x7f09003f;

  public static final int bar_title = 0x7f090040;

  public static final int barrier = 0x7f090042;

  public static final int battery = 0x7f090043;

  public static final int battery_time = 0x7f090044;

  public static final int beginning = 0x7f090045;

  public static final int bg_line = 0x7f090046;

  public static final int bind_ada_tv = 0x7f090047;

  public static final int bing_phone_success_ll = 0x7f09004e;

  public static final int blocking = 0x7f09004f;

  public static final int body_root = 0x7f090056;

  public static final int body_stub = 0x7f090057;

  public static final int bottom = 0x7f090058;

  public static final int bottom_layout = 0x7f09005b;

  public static final int btn_album = 0x7f090062;

  public static final int btn_bar_left = 0x7f090063;

  public static final int btn_bar_right = 0x7f090064;

  public static final int btn_camera = 0x7f090066;

  public static final int btn_cancel = 0x7f090067;

  public static final int btn_center_line = 0x7f090068;

  public static final int btn_change_login = 0x7f090069;

  public static final int btn_close_ununited_device = 0x7f09006d;

  public static final int btn_commit = 0x7f09006f;

  public static final int btn_confirm = 0x7f090072;

  public static final int btn_enter_sc = 0x7f090077;

  public static final int btn_exit = 0x7f090078;

  public static final int btn_forget_account = 0x7f090079;

  public static final int btn_forget_password = 0x7f09007b;

  public static final int btn_get_sms_code = 0x7f09007d;

  public static final int btn_left = 0x7f09007f;

  /**
   * Because this is a compile-time constant, it can be used directly as a case label, as in case
   * R$id.btn_login, when a switch runs on an int id. Its decimal form is 2131296256 + 128 =
   * 2131296384.
   */
  public static final int btn_login = 0x7f090080;

  public static final int btn_login_ada = 0x7f090081;

  public static final int btn_login_finger = 0x7f090082;

  public static final int btn_login_pattern = 0x7f090083;

  public static final int btn_login_phone = 0x7f090084;

  public static final int btn_login_select = 0x7f090085;

  public static final int btn_next = 0x7f090087;

  public static final int btn_reg = 0x7f09008a;

  public static final int btn_right = 0x7f09008c;

  public static final int btn_submit = 0x7f090094;

  public static final int btn_top_line = 0x7f090095;

  public static final int btn_true = 0x7f090096;

  public static final int btn_ununited_device = 0x7f090097;

  public static final int btn_update = 0x7f090098;

  public static final int buttonPanel = 0x7f09009a;

  public static final int button_thrid_layout = 0x7f09009b;

  public static final int cache_hint_setting = 0x7f09009d;

  public static final int camera = 0x7f0900a4;

  public static final int cancel_action = 0x7f0900a8;

  public static final int cancle = 0x7f0900a9;

  public static final int center = 0x7f0900aa;

  public static final int center_crop = 0x7f0900ab;

  public static final int center_inside = 0x7f0900ad;

  public static final int center_start = 0x7f0900ae;

  public static final int center_view_main_rl = 0x7f0900b0;

  public static final int chains = 0x7f0900b1;

  public static final int change_account_login_tv = 0x7f0900b2;

  public static final int change_brightness = 0x7f0900b3;

  public static final int change_brightness_progress = 0x7f0900b4;

  public static final int change_position = 0x7f0900b5;

  public static final int change_position_current = 0x7f0900b6;

  public static final int change_position_progress = 0x7f0900b7;

  public static final int change_pw_tv = 0x7f0900b8;

  public static final int change_volume = 0x7f0900b9;

  public static final int change_volume_progress = 0x7f0900ba;

  /**
   * check is 0x7f0900bb and checkbox is 0x7f0900bf. Between them, check_layout (0xbc) and
   * check_view (0xbe) share the prefix, and 0xbd is held by no field here. Each name selects its
   * own int.
   */
  public static final int check = 0x7f0900bb;

  public static final int check_layout = 0x7f0900bc;

  public static final int check_view = 0x7f0900be;

  public static final int checkbox = 0x7f0900bf;

  public static final int chronometer = 0x7f0900cb;

  public static final int circleIndicator = 0x7f0900cc;

  public static final int clarity = 0x7f0900ce;

  public static final int close = 0x7f0900d3;

  public static final int close_imv = 0x7f0900d4;

  public static final int code_area_rl = 0x7f0900d5;

  public static final int collapseActionView = 0x7f0900d6;

  public static final int color = 0x7f0900dd;

  public static final int common_webveiw = 0x7f0900df;

  public static final int completed = 0x7f0900e0;

  public static final int concel_area_img = 0x7f0900e1;

  public static final int confirm = 0x7f0900e2;

  public static final int confirm_btn = 0x7f0900e3;

  public static final int confirm_security_tv = 0x7f0900e4;

  public static final int container = 0x7f0900ec;

  /**
   * content is 0x7f0900ee, which is 2131296494 in decimal. contentPanel, content_fl,
   * content_layout and content_tv follow at 0xef, 0xf0, 0xf1 and 0xf2. A mistyped suffix still
   * compiles and yields a neighbouring value.
   */
  public static final int content = 0x7f0900ee;

  public static final int contentPanel = 0x7f0900ef;

  public static final int content_fl = 0x7f0900f0;

  public static final int content_layout = 0x7f0900f1;

  public static final int content_tv = 0x7f0900f2;

  public static final int coordinator = 0x7f0900f6;

  public static final int cover = 0x7f0900f9;

  public static final int cover_stop_play = 0x7f0900fb;

  public static final int custom = 0x7f090100;

  public static final int customPanel = 0x7f090101;

  public static final int cycle = 0x7f090102;

  public static final int decor_content_parent = 0x7f090103;

  public static final int default_activity_button = 0x7f090104;

  public static final int delete = 0x7f090105;

  public static final int design_bottom_sheet = 0x7f090106;

  public static final int design_menu_item_action_area = 0x7f090107;

  public static final int design_menu_item_action_area_stub = 0x7f090108;

  public static final int design_menu_item_text = 0x7f090109;

  public static final int design_navigation_view = 0x7f09010a;

  public static final int device_manage_ll = 0x7f09010f;

  public static final int dialog_cancel_tv = 0x7f090111;

  public static final int dialog_content_tv = 0x7f090112;

  public static final int dialog_login_content = 0x7f090113;

  public static final int dialog_login_line = 0x7f090114;

  public static final int dialog_login_title = 0x7f090115;

  public static final int dialog_ok_btn = 0x7f090116;

  public static final int dialog_title_tv = 0x7f090117;

  public static final int dialog_ugc_authorization_cancel_tv = 0x7f090118;

  public static final int dialog_ugc_authorization_content_tv = 0x7f090119;

  public static final int dialog_ugc_authorization_ok_btn = 0x7f09011a;

  public static final int dialog_ugc_authorization_title_tv = 0x7f09011b;

  public static final int dialog_ugc_protocol_label_tv = 0x7f09011c;

  public static final int dialog_ugc_protocol_select_cb = 0x7f09011d;

  public static final int dialog_update_content = 0x7f09011e;

  public static final int dialog_update_title = 0x7f09011f;

  public static final int dialog_video_close = 0x7f090120;

  public static final int dimensions = 0x7f090121;

  public static final int direct = 0x7f090122;

  public static final int disableHome = 0x7f090123;

  public static final int down_arrow_imv = 0x7f090125;

  public static final int duration = 0x7f090129;

  public static final int ed_wechat_code = 0x7f09012a;

  public static final int edit_query = 0x7f09012c;

  public static final int edt_confirm_pw = 0x7f09012d;

  public static final int edt_current_pw = 0x7f09012e;

  public static final int edt_new_pw = 0x7f09012f;

  /**
   * A field called empty holds 0x7f090130 like any other constant. Its name has no meaning to
   * Java, and the value is neither zero nor tied to string emptiness.
   */
  public static final int empty = 0x7f090130;

  public static final int end = 0x7f090134;

  public static final int end_padder = 0x7f090135;

  public static final int error = 0x7f090139;

  public static final int expand_activities_button = 0x7f090144;

  public static final int expanded_menu = 0x7f090145;

  public static final int fill = 0x7f09014b;

  public static final int filterView_content = 0x7f09014e;

  public static final int finger_login_ll = 0x7f09014f;

  public static final int fingerprint_imv = 0x7f090150;

  public static final int first_image = 0x7f090153;

  public static final int fit_center = 0x7f090154;

  public static final int fit_end = 0x7f090155;

  public static final int fit_start = 0x7f090156;

  public static final int fit_xy = 0x7f090157;

  public static final int fixed = 0x7f090158;

  public static final int fl_content = 0x7f090159;

  public static final int fl_layout = 0x7f09015b;

  public static final int fl_upload_image = 0x7f09015d;

  public static final int floder_layout = 0x7f090160;

  /**
   * floder_layout (0x7f090160) and folder_layout (0x7f090161) are two unrelated fields whose
   * values differ by one. Using one name in place of the other compiles and silently yields the
   * other int.
   */
  public static final int folder_layout = 0x7f090161;

  public static final int folder_list = 0x7f090162;

  public static final int folder_name = 0x7f090163;

  public static final int folder_recyclerview = 0x7f090164;

  public static final int folder_size = 0x7f090165;

  public static final int folder_text = 0x7f090166;

  public static final int forever = 0x7f090168;

  public static final int fragment = 0x7f09016f;

  public static final int frame_modal_view_bg = 0x7f090170;

  public static final int frame_modal_view_root = 0x7f090171;

  public static final int fromBottom = 0x7f090172;

  public static final int full_screen = 0x7f090173;

  public static final int gesture_login_ll = 0x7f090175;

  public static final int gesture_login_nav_back_iv = 0x7f090176;

  public static final int gesture_login_nav_container = 0x7f090177;

  public static final int gesture_login_nav_title_tv = 0x7f090178;

  public static final int ghost_view = 0x7f090179;

  public static final int glide_custom_view_target_tag = 0x7f09017a;

  public static final int gone = 0x7f09017b;

  public static final int group_ll = 0x7f09017d;

  public static final int has_bind_num_tv = 0x7f090186;

  public static final int has_bind_phone_tv = 0x7f090187;

  public static final int head_line = 0x7f090188;

  public static final int header_layout = 0x7f090189;

  public static final int hk_area_rl = 0x7f09018b;

  public static final int hknumber_img = 0x7f09018c;

  public static final int hkphone_code_tv = 0x7f09018d;

  public static final int hkphone_login = 0x7f09018e;

  public static final int home = 0x7f09018f;

  public static final int homeAsUp = 0x7f090190;

  public static final int horizontal = 0x7f090191;

  public static final int icon = 0x7f090193;

  public static final int icon_check_change = 0x7f090194;

  public static final int icon_check_invisible = 0x7f090195;

  public static final int icon_group = 0x7f090196;

  public static final int id_btn_common_dialog_cancel = 0x7f090197;

  public static final int id_btn_common_dialog_confirm = 0x7f090198;

  public static final int id_btn_common_dialog_confirm_one = 0x7f090199;

  /**
   * The id_btn_ group runs fourth 0x19a, one 0x19b, thrid 0x19c, two 0x19d. The numeric order
   * therefore does not follow the words in the names, so code must not assume that one is below
   * two or that fourth is highest.
   */
  public static final int id_btn_fourth = 0x7f09019a;

  public static final int id_btn_one = 0x7f09019b;

  public static final int id_btn_thrid = 0x7f09019c;

  public static final int id_btn_two = 0x7f09019d;

  public static final int id_ll_ok = 0x7f09019e;

  public static final int id_ll_root = 0x7f09019f;

  public static final int id_titleBar = 0x7f0901a0;

  public static final int id_tv_common_dialog_content = 0x7f0901a1;

  public static final int id_tv_common_dialog_icon = 0x7f0901a2;

  public static final int id_tv_common_dialog_title = 0x7f0901a3;

  public static final int id_tv_content = 0x7f0901a4;

  public static final int id_tv_title = 0x7f0901a5;

  public static final int ifRoom = 0x7f0901a6;

  /**
   * image is 0x7f0901a7 and imageview is 0x7f0901ae, with image_num and the image_view_ fields in
   * between. These are six distinct ints that merely share a prefix.
   */
  public static final int image = 0x7f0901a7;

  public static final int image_num = 0x7f0901a9;

  public static final int image_view_crop = 0x7f0901aa;

  public static final int image_view_state_aspect_ratio = 0x7f0901ab;

  public static final int image_view_state_rotate = 0x7f0901ac;

  public static final int image_view_state_scale = 0x7f0901ad;

  public static final int imageview = 0x7f0901ae;

  public static final int indicator = 0x7f0901b1;

  public static final int indicatorInside = 0x7f0901b2;

  public static final int info = 0x7f0901b4;

  public static final int insideInset = 0x7f0901b5;

  public static final int insideOverlay = 0x7f0901b6;

  public static final int invisible = 0x7f0901b7;

  public static final int italic = 0x7f0901b9;

  public static final int item = 0x7f0901ba;

  public static final int item_icon = 0x7f0901c9;

  public static final int item_jsweb_content = 0x7f0901ca;

  public static final int item_list = 0x7f0901cd;

  public static final int item_question_tv = 0x7f0901d6;

  public static final int item_text = 0x7f0901f0;

  public static final int item_touch_helper_previous_elevation = 0x7f0901f3;

  public static final int iv_bravimex_logo = 0x7f0901f4;

  public static final int iv_bravimex_top = 0x7f0901f5;

  public static final int iv_back = 0x7f0901f6;

  public static final int iv_bind_success = 0x7f0901f7;

  public static final int iv_close_view = 0x7f0901f9;

  public static final int iv_delete = 0x7f0901fd;

  public static final int iv_dot = 0x7f0901fe;

  public static final int iv_icon_edit = 0x7f090202;

  public static final int iv_padding_view = 0x7f090207;

  public static final int iv_password_clear = 0x7f090208;

  public static final int iv_phone_clear = 0x7f090209;

  public static final int iv_photo = 0x7f09020a;

  public static final int iv_picture = 0x7f09020b;

  public static final int iv_play = 0x7f09020c;

  public static final int iv_processview = 0x7f09020d;

  public static final int iv_see_password = 0x7f090212;

  public static final int iv_sms_code_clear = 0x7f090213;

  public static final int iv_wechat_login = 0x7f090215;

  public static final int jsweb_cancel_dialog = 0x7f090216;

  public static final int jsweb_content_dialog = 0x7f090217;

  public static final int jsweb_rv_dialog = 0x7f090218;

  public static final int jsweb_title_dialog = 0x7f090219;

  public static final int largeLabel = 0x7f09021e;

  public static final int layout = 0x7f09021f;

  public static final int layout_aspect_ratio = 0x7f090220;

  public static final int layout_rotate_wheel = 0x7f090221;

  public static final int layout_scale_wheel = 0x7f090222;

  public static final int layout_surface_view = 0x7f090223;

  public static final int left = 0x7f090224;

  /**
   * leftBtn (0x7f090225) and left_btn (0x7f090227) differ only by an underscore and case. Both are
   * legal, separate identifiers, so picking the wrong spelling compiles and returns the other
   * value.
   */
  public static final int leftBtn = 0x7f090225;

  public static final int left_back = 0x7f090226;

  public static final int left_btn = 0x7f090227;

  public static final int left_iv = 0x7f090228;

  public static final int left_tv = 0x7f090229;

  public static final int length = 0x7f09022a;

  public static final int line = 0x7f09022b;

  public static final int line1 = 0x7f09022c;

  /**
   * line is 0x22b, line1 is 0x22c and line3 is 0x22d in the low bits. The digit in a name is not
   * an offset from line, so the value cannot be worked out from the name.
   */
  public static final int line3 = 0x7f09022d;

  public static final int line_ll = 0x7f09022f;

  public static final int listMode = 0x7f090231;

  public static final int listView = 0x7f090232;

  public static final int list_item = 0x7f090235;

  public static final int ll_check = 0x7f090238;

  public static final int ll_forget_account = 0x7f09023c;

  public static final int ll_forget_code = 0x7f09023d;

  public static final int ll_other = 0x7f090240;

  public static final int ll_private_policy = 0x7f090242;

  public static final int ll_root = 0x7f090243;

  public static final int ll_wechat_outsize = 0x7f090248;

  public static final int load_text = 0x7f090249;

  /**
   * loading is 0x7f09024a, which is 2131296256 + 586 = 2131296842 in decimal.
   * loadingStateRootView, loading_data and the loading_ fields after it take the next values up to
   * 0x253.
   */
  public static final int loading = 0x7f09024a;

  public static final int loadingStateRootView = 0x7f09024b;

  public static final int loading_data = 0x7f09024c;

  public static final int loading_data_failed_container = 0x7f09024d;

  public static final int loading_net_error = 0x7f09024e;

  public static final int loading_net_error_container = 0x7f09024f;

  public static final int loading_net_failed_container = 0x7f090250;

  public static final int loading_no_data_container = 0x7f090251;

  public static final int loading_no_data_tv = 0x7f090252;

  public static final int loading_view = 0x7f090253;

  public static final int lock_imv = 0x7f090257;

  public static final int lock_pattern = 0x7f090258;

  public static final int login_manage_ll = 0x7f09025b;

  public static final int login_other_tv = 0x7f09025c;

  public static final int longImg = 0x7f090263;

  public static final int mProgressBar = 0x7f090264;

  public static final int main_album = 0x7f090265;

  public static final int main_root = 0x7f090266;

  public static final int main_video = 0x7f090267;

  public static final int masked = 0x7f090268;

  public static final int matrix = 0x7f09026c;

  public static final int mbaseedittextview_edit = 0x7f09026d;

  public static final int mbaseedittextview_editfram = 0x7f09026e;

  public static final int mbaseedittextview_leftimg = 0x7f09026f;

  public static final int mbaseedittextview_rightbtn = 0x7f090270;

  public static final int mbaseedittextview_rightimg = 0x7f090271;

  public static final int mbaselayout_custom_btn = 0x7f090272;

  public static final int mbaselayout_custom_img = 0x7f090273;

  public static final int mbaselayout_custom_msg = 0x7f090274;

  public static final int mbaselayout_load_progress = 0x7f090275;

  public static final int mbaselayout_load_progress_animation = 0x7f090276;

  public static final int mbaselayout_load_text = 0x7f090277;

  public static final int mbaselayout_load_text_animation = 0x7f090278;

  public static final int mc_area_rl = 0x7f090279;

  public static final int mcnumber_img = 0x7f09027a;

  public static final int mcphone_code_tv = 0x7f09027b;

  public static final int mcphone_login = 0x7f09027c;

  public static final int media_actions = 0x7f09027d;

  public static final int menu_crop = 0x7f09027e;

  public static final int menu_loader = 0x7f09027f;

  /**
   * message, message1 and message2 are consecutive at 0x280, 0x281 and 0x282. Because each is a
   * constant, an expression such as R$id.message2 - R$id.message folds to the constant 2 at
   * compile time.
   */
  public static final int message = 0x7f090280;

  public static final int message1 = 0x7f090281;

  public static final int message2 = 0x7f090282;

  public static final int middle = 0x7f090283;

  public static final int mini = 0x7f090286;

  public static final int mobile_rb = 0x7f090288;

  public static final int more_help = 0x7f090289;

  public static final int more_login_way_ll = 0x7f09028a;

  public static final int more_login_way_tv = 0x7f09028b;

  public static final int msgView = 0x7f09028c;

  public static final int multiply = 0x7f09028d;

  public static final int musicSeekBar = 0x7f09028e;

  public static final int must_bind_phone_text = 0x7f09028f;

  public static final int navigation_header_container = 0x7f0902a2;

  public static final int never = 0x7f0902a7;

  public static final int next_cb = 0x7f0902a8;

  public static final int next_step_ll = 0x7f0902a9;

  public static final int next_step_tv = 0x7f0902aa;

  /**
   * noId is just another int, 0x7f0902ae, and is not zero. It has no special relation to yesId at
   * 0x7f0904e8.
   */
  public static final int noId = 0x7f0902ae;

  public static final int none = 0x7f0902af;

  public static final int normal = 0x7f0902b0;

  public static final int notification_background = 0x7f0902b1;

  public static final int notification_main_column = 0x7f0902b2;

  public static final int notification_main_column_container = 0x7f0902b3;

  public static final int nub_decimal = 0x7f0902b4;

  public static final int num = 0x7f0902b5;

  public static final int numIndicator = 0x7f0902b6;

  public static final int numIndicatorInside = 0x7f0902b7;

  public static final int number_Img = 0x7f0902b9;

  public static final int number_login = 0x7f0902ba;

  public static final int number_rb = 0x7f0902bb;

  public static final int old_psw_ll = 0x7f0902bc;

  public static final int outsideInset = 0x7f0902be;

  public static final int outsideOverlay = 0x7f0902bf;

  public static final int outsize_layout = 0x7f0902c0;

  public static final int packed = 0x7f0902c1;

  public static final int pad_ll = 0x7f0902c2;

  public static final int page_ll = 0x7f0902c3;

  public static final int page_rl = 0x7f0902c4;

  public static final int parallax = 0x7f0902c5;

  public static final int parent = 0x7f0902c6;

  public static final int parentPanel = 0x7f0902c7;

  public static final int parent_matrix = 0x7f0902c8;

  public static final int password = 0x7f0902c9;

  public static final int pathId = 0x7f0902ca;

  public static final int pb_loading = 0x7f0902cb;

  public static final int percent = 0x7f0902cc;

  public static final int phone = 0x7f0902cd;

  public static final int phone_manage_ll = 0x7f0902ce;

  public static final int phone_not_inside_tv = 0x7f0902cf;

  public static final int phone_num_tv = 0x7f0902d0;

  public static final int phone_tv = 0x7f0902d2;

  public static final int photo_viewpager = 0x7f0902d4;

  public static final int photoview = 0x7f0902d5;

  public static final int picture_id_preview = 0x7f0902d7;

  public static final int picture_left_back = 0x7f0902d8;

  public static final int picture_recycler = 0x7f0902d9;

  public static final int picture_right = 0x7f0902da;

  public static final int picture_title = 0x7f0902db;

  public static final int picture_tv_cancel = 0x7f0902dc;

  public static final int picture_tv_img_num = 0x7f0902dd;

  public static final int picture_tv_ok = 0x7f0902de;

  public static final int picture_tv_photo = 0x7f0902df;

  public static final int picture_tv_video = 0x7f0902e0;

  public static final int pin = 0x7f0902e1;

  public static final int popIn = 0x7f0902e2;

  public static final int position = 0x7f0902e3;

  public static final int preview_image = 0x7f0902e6;

  public static final int preview_layout = 0x7f0902e7;

  public static final int preview_pager = 0x7f0902e8;

  public static final int preview_text = 0x7f0902e9;

  public static final int progress = 0x7f0902ef;

  public static final int progress_bar = 0x7f0902f1;

  public static final int progress_circular = 0x7f0902f2;

  public static final int progress_horizontal = 0x7f0902f3;

  public static final int progressbar = 0x7f0902f4;

  public static final int psw_manage_tv = 0x7f0902f5;

  public static final int ptr_layout = 0x7f0902f6;

  public static final int pws_tv = 0x7f0902f7;

  public static final int question_rc_view = 0x7f0902f9;

  public static final int radio = 0x7f0902fc;

  /**
   * rdbtn1 and rdbtn2 are 0x7f0902fd and 0x7f0902fe. Comparing ids with == is correct here because
   * they are primitive ints, not objects.
   */
  public static final int rdbtn1 = 0x7f0902fd;

  public static final int rdbtn2 = 0x7f0902fe;

  public static final int rect = 0x7f09030b;

  /**
   * recyclerView (0x7f09030c) and recyclerview (0x7f09030e) differ only in the case of one letter.
   * Java treats them as two fields, so a wrong capital compiles and returns the other value.
   */
  public static final int recyclerView = 0x7f09030c;

  public static final int recyclerview = 0x7f09030e;

  public static final int reg_req_code_gif_view = 0x7f090310;

  public static final int replay = 0x7f090318;

  public static final int restart_or_pause = 0x7f090319;

  public static final int result = 0x7f09031a;

  public static final int retry = 0x7f09031c;

  public static final int rg = 0x7f09031d;

  public static final int right = 0x7f09031f;

  /**
   * rightBtn (0x7f090320) and right_btn (0x7f090322) follow the same pattern as leftBtn and
   * left_btn. They are distinct fields, and right_icon sits between them at 0x321.
   */
  public static final int rightBtn = 0x7f090320;

  public static final int right_btn = 0x7f090322;

  public static final int right_icon = 0x7f090323;

  public static final int right_iv = 0x7f090324;

  public static final int right_side = 0x7f090325;

  public static final int right_tv = 0x7f090326;

  public static final int ring = 0x7f090327;

  public static final int rl_bar = 0x7f090328;

  public static final int rl_bottom = 0x7f090329;

  public static final int rl_first_image = 0x7f09032a;

  public static final int rl_picture_title = 0x7f09032b;

  public static final int rl_title = 0x7f09032e;

  public static final int rotate_scroll_wheel = 0x7f090331;

  public static final int round_rect = 0x7f090332;

  public static final int sa_btn_cancle = 0x7f090334;

  public static final int sa_rl_back = 0x7f090335;

  public static final int sa_rl_lock_title = 0x7f090336;

  public static final int save_image_matrix = 0x7f09033a;

  public static final int save_non_transition_alpha = 0x7f09033b;

  public static final int save_scale_type = 0x7f09033d;

  public static final int scale = 0x7f09033e;

  public static final int scale_scroll_wheel = 0x7f09033f;

  public static final int screen = 0x7f090340;

  public static final int scrollIndicatorDown = 0x7f090342;

  public static final int scrollIndicatorUp = 0x7f090343;

  public static final int scrollView = 0x7f090344;

  public static final int scrollable = 0x7f090348;

  public static final int search_badge = 0x7f090349;

  public static final int search_bar = 0x7f09034a;

  public static final int search_button = 0x7f09034b;

  public static final int search_close_btn = 0x7f09034c;

  public static final int search_edit_frame = 0x7f09034d;

  public static final int search_go_btn = 0x7f09034e;

  public static final int search_mag_icon = 0x7f09034f;

  public static final int search_plate = 0x7f090350;

  public static final int search_src_text = 0x7f090351;

  public static final int search_voice_btn = 0x7f090353;

  public static final int security_setting_ll = 0x7f090354;

  public static final int seek = 0x7f090355;

  public static final int select_area_sure = 0x7f090356;

  public static final int select_bar_layout = 0x7f090357;

  public static final int select_dialog_listview = 0x7f09035a;

  public static final int select_house_master_rb = 0x7f09035b;

  public static final int select_house_spouse_rb = 0x7f09035c;

  public static final int select_language_tv = 0x7f09035e;

  public static final int select_ll = 0x7f09035f;

  public static final int select_login_way_phone_tv = 0x7f090360;

  public static final int select_login_way_tv = 0x7f090361;

  public static final int select_no_mob_ll = 0x7f090362;

  public static final int select_no_mob_rg = 0x7f090363;

  public static final int select_question_tv = 0x7f090365;

  public static final int select_title_tv = 0x7f090366;

  public static final int select_type_rg = 0x7f090367;

  public static final int setting_finger_ll = 0x7f090368;

  public static final int shadow = 0x7f09036b;

  public static final int shadow_layout = 0x7f09036c;

  public static final int share = 0x7f09036d;

  public static final int shortcut = 0x7f09036f;

  public static final int showCustom = 0x7f090370;

  public static final int showEmptyState = 0x7f090371;

  public static final int showHome = 0x7f090372;

  public static final int showLoadingState = 0x7f090373;

  public static final int showNetErrorState = 0x7f090374;

  public static final int showTitle = 0x7f090375;

  public static final int size = 0x7f090376;

  public static final int skip_setting_fingerprint_tv = 0x7f090378;

  public static final int slide = 0x7f090379;

  public static final int smallLabel = 0x7f09037a;

  public static final int sms_code_edt = 0x7f090384;

  public static final int sms_ll = 0x7f090385;

  public static final int snackbar_action = 0x7f090386;

  public static final int snackbar_text = 0x7f090387;

  public static final int spacer = 0x7f09038c;

  public static final int spare_layout = 0x7f09038d;

  public static final int split_action_bar = 0x7f09038e;

  public static final int spread = 0x7f09038f;

  public static final int spread_inside = 0x7f090390;

  public static final int src_atop = 0x7f090391;

  public static final int src_in = 0x7f090392;

  public static final int src_over = 0x7f090393;

  public static final int standard = 0x7f090394;

  public static final int start = 0x7f090395;

  public static final int state_aspect_ratio = 0x7f090396;

  public static final int state_rotate = 0x7f090397;

  public static final int state_scale = 0x7f090398;

  public static final int status_bar_latest_event_content = 0x7f09039a;

  public static final int submenuarrow = 0x7f09039c;

  public static final int submit_area = 0x7f09039d;

  public static final int submit_btn = 0x7f09039e;

  /**
   * superVodPlayerView is 0x7f09039f, one below superplayer_cloud_video_view at 0x7f0903a0.
   * Despite the similar names, the camel-case field is separate from the superplayer_ run that
   * follows.
   */
  public static final int superVodPlayerView = 0x7f09039f;

  public static final int superplayer_cloud_video_view = 0x7f0903a0;

  public static final int superplayer_controller_float = 0x7f0903a1;

  public static final int superplayer_controller_large = 0x7f0903a2;

  public static final int superplayer_controller_small = 0x7f0903a3;

  public static final int superplayer_cover_view = 0x7f0903a4;

  public static final int superplayer_danmuku_view = 0x7f0903a5;

  public static final int superplayer_dynamic_watermark = 0x7f0903a6;

  public static final int superplayer_dynamic_watermark_layout = 0x7f0903a7;

  public static final int superplayer_float_cloud_video_view = 0x7f0903a8;

  public static final int superplayer_gesture_progress = 0x7f0903a9;

  public static final int superplayer_iv = 0x7f0903aa;

  public static final int superplayer_iv_back = 0x7f0903ab;

  public static final int superplayer_iv_center = 0x7f0903ac;

  public static final int superplayer_iv_close = 0x7f0903ad;

  public static final int superplayer_iv_danmuku = 0x7f0903ae;

  public static final int superplayer_iv_fullscreen = 0x7f0903af;

  public static final int superplayer_iv_lock = 0x7f0903b0;

  public static final int superplayer_iv_more = 0x7f0903b1;

  public static final int superplayer_iv_pause = 0x7f0903b2;

  public static final int superplayer_iv_play_next = 0x7f0903b3;

  public static final int superplayer_iv_progress_thumbnail = 0x7f0903b4;

  public static final int superplayer_iv_replay = 0x7f0903b5;

  public static final int superplayer_iv_snap = 0x7f0903b6;

  public static final int superplayer_iv_snapshot = 0x7f0903b7;

  public static final int superplayer_large_iv_water_mark = 0x7f0903b8;

  public static final int superplayer_large_tv_vtt_text = 0x7f0903b9;

  public static final int superplayer_ll_bottom = 0x7f0903ba;

  public static final int superplayer_ll_enable_accelerate = 0x7f0903bb;

  public static final int superplayer_ll_mirror = 0x7f0903bc;

  public static final int superplayer_ll_progress_head = 0x7f0903bd;

  public static final int superplayer_ll_replay = 0x7f0903be;

  public static final int superplayer_ll_speed = 0x7f0903bf;

  public static final int superplayer_ll_title = 0x7f0903c0;

  public static final int superplayer_lv_quality = 0x7f0903c1;

  public static final int superplayer_pb_live = 0x7f0903c2;

  public static final int superplayer_pb_progress_bar = 0x7f0903c3;

  /**
   * The four superplayer_rb_speed fields hold 0x3c4, 0x3c5, 0x3c6 and 0x3c7 in declaration order.
   * Their numeric order follows the order of the lines, not any number in the names.
   */
  public static final int superplayer_rb_speed1 = 0x7f0903c4;

  public static final int superplayer_rb_speed125 = 0x7f0903c5;

  public static final int superplayer_rb_speed15 = 0x7f0903c6;

  public static final int superplayer_rb_speed2 = 0x7f0903c7;

  public static final int superplayer_resume = 0x7f0903c8;

  public static final int superplayer_rg = 0x7f0903c9;

  public static final int superplayer_rl_top = 0x7f0903ca;

  public static final int superplayer_sb_audio = 0x7f0903cb;

  public static final int superplayer_sb_light = 0x7f0903cc;

  public static final int superplayer_seekbar_progress = 0x7f0903cd;

  public static final int superplayer_small_iv_background = 0x7f0903ce;

  public static final int superplayer_small_iv_water_mark = 0x7f0903cf;

  public static final int superplayer_switch_accelerate = 0x7f0903d0;

  public static final int superplayer_switch_mirror = 0x7f0903d1;

  public static final int superplayer_tv = 0x7f0903d2;

  public static final int superplayer_tv_back_to_live = 0x7f0903d3;

  public static final int superplayer_tv_current = 0x7f0903d4;

  public static final int superplayer_tv_duration = 0x7f0903d5;

  public static final int superplayer_tv_progress_time = 0x7f0903d6;

  public static final int superplayer_tv_quality = 0x7f0903d7;

  public static final int superplayer_tv_title = 0x7f0903d8;

  public static final int superplayer_tv_title_full_screen = 0x7f0903d9;

  public static final int superplayer_video_progress_layout = 0x7f0903da;

  public static final int superplayer_vip_watch_view = 0x7f0903db;

  public static final int superplayer_vod_more = 0x7f0903dc;

  public static final int superplayer_vod_quality = 0x7f0903dd;

  public static final int switch_compat = 0x7f0903e2;

  public static final int tabMode = 0x7f0903e4;

  public static final int tag_transition_group = 0x7f0903e5;

  /**
   * text (0x7f0903e6), text2 (0x7f0903e7) and textview (0x7f0903f0) are three separate constants.
   * textview is nine above text, with other text-prefixed fields between them.
   */
  public static final int text = 0x7f0903e6;

  public static final int text2 = 0x7f0903e7;

  public static final int textSpacerNoButtons = 0x7f0903e8;

  public static final int textSpacerNoTitle = 0x7f0903e9;

  public static final int textWheel = 0x7f0903ea;

  public static final int text_input_password_toggle = 0x7f0903eb;

  public static final int text_view_rotate = 0x7f0903ec;

  public static final int text_view_scale = 0x7f0903ed;

  public static final int textinput_counter = 0x7f0903ee;

  public static final int textinput_error = 0x7f0903ef;

  public static final int textview = 0x7f0903f0;

  public static final int thinWorm = 0x7f0903f7;

  public static final int thumb = 0x7f0903f8;

  public static final int time = 0x7f0903f9;

  public static final int tip = 0x7f090405;

  public static final int tipTextView = 0x7f090406;

  /**
   * title is 0x7f090407, which is 2131296256 + 1031 = 2131297287 in decimal. This is the number a
   * decimal log shows for this field.
   */
  public static final int title = 0x7f090407;

  public static final int titleBarBack = 0x7f090408;

  public static final int titleBarMiddleTitle = 0x7f090409;

  public static final int titleBarRightRoot = 0x7f09040a;

  public static final int titleBarRoot = 0x7f09040b;

  public static final int titleDividerNoCustom = 0x7f09040c;

  public static final int titleId = 0x7f09040d;

  public static final int titleLayoutId = 0x7f09040e;

  public static final int titleView = 0x7f09040f;

  public static final int title_dialog_recipe_detail = 0x7f090412;

  public static final int title_line = 0x7f090413;

  public static final int title_stub = 0x7f090414;

  public static final int title_template = 0x7f090415;

  public static final int title_tv = 0x7f090416;

  public static final int toolbar = 0x7f090417;

  public static final int toolbar_title = 0x7f090418;

  public static final int top = 0x7f090419;

  public static final int topPanel = 0x7f09041a;

  public static final int top_display_err = 0x7f09041c;

  public static final int top_err_hint = 0x7f09041d;

  public static final int top_layout = 0x7f09041e;

  public static final int top_view = 0x7f090420;

  public static final int touch_outside = 0x7f090421;

  public static final int transition_current_scene = 0x7f090422;

  public static final int transition_layout_save = 0x7f090423;

  public static final int transition_position = 0x7f090424;

  public static final int transition_scene_layoutid_cache = 0x7f090425;

  public static final int transition_transform = 0x7f090426;

  public static final int tv_EmptyTip = 0x7f090428;

  public static final int tv_PlayPause = 0x7f090429;

  public static final int tv_Quit = 0x7f09042a;

  public static final int tv_Stop = 0x7f09042b;

  public static final int tv_account = 0x7f09042c;

  public static final int tv_area_code = 0x7f09042f;

  public static final int tv_back = 0x7f090430;

  public static final int tv_btn_dynamic = 0x7f090431;

  public static final int tv_btn_next = 0x7f090432;

  public static final int tv_cancel = 0x7f090433;

  public static final int tv_ccancel = 0x7f090434;

  public static final int tv_confirm_1 = 0x7f090437;

  public static final int tv_confirm_2 = 0x7f090438;

  public static final int tv_content = 0x7f090439;

  public static final int tv_display_err = 0x7f09043d;

  public static final int tv_duration = 0x7f09043e;

  public static final int tv_empty = 0x7f09043f;

  public static final int tv_error_ll = 0x7f090440;

  public static final int tv_error_view = 0x7f090441;

  public static final int tv_folder_name = 0x7f090444;

  public static final int tv_forget_code = 0x7f090446;

  public static final int tv_forget_paddword = 0x7f090447;

  public static final int tv_get_sms_code = 0x7f090448;

  public static final int tv_get_sms_code_success = 0x7f090449;

  public static final int tv_gustrue_forget = 0x7f09044a;

  public static final int tv_gusture_confirm = 0x7f09044b;

  public static final int tv_gusture_error_tip = 0x7f09044c;

  public static final int tv_gusture_tip = 0x7f09044d;

  public static final int tv_img_num = 0x7f090450;

  public static final int tv_information_notify = 0x7f090451;

  public static final int tv_isGif = 0x7f090453;

  public static final int tv_loadingTip = 0x7f090454;

  public static final int tv_login_content = 0x7f090455;

  public static final int tv_login_hint = 0x7f090456;

  public static final int tv_login_switch = 0x7f090457;

  public static final int tv_long_chart = 0x7f090458;

  public static final int tv_message = 0x7f09045f;

  public static final int tv_musicStatus = 0x7f090460;

  public static final int tv_musicTime = 0x7f090461;

  public static final int tv_musicTotal = 0x7f090462;

  public static final int tv_ok = 0x7f090463;

  public static final int tv_private_policy = 0x7f090467;

  public static final int tv_right_btn = 0x7f09046b;

  public static final int tv_show_text = 0x7f09046f;

  public static final int tv_sign = 0x7f090470;

  public static final int tv_sms_code_hint = 0x7f090471;

  /**
   * tv_title is 0x7f090477, which is 2131296256 + 1143 = 2131297399. It is a different value from
   * title (0x7f090407), although both names contain title.
   */
  public static final int tv_title = 0x7f090477;

  public static final int tv_title_camera = 0x7f090478;

  public static final int tv_upload_again = 0x7f090479;

  public static final int tv_user_password_hint = 0x7f09047b;

  public static final int tv_user_phone_hint = 0x7f09047c;

  public static final int tv_username = 0x7f09047d;

  public static final int txt_pin_entry = 0x7f09047e;

  public static final int ucrop = 0x7f09047f;

  public static final int ucrop_frame = 0x7f090480;

  public static final int ucrop_mulit_photobox = 0x7f090481;

  public static final int ucrop_photobox = 0x7f090482;

  public static final int uniform = 0x7f090488;

  public static final int ununited_device_hint_home = 0x7f09048a;

  public static final int up = 0x7f09048b;

  public static final int useLogo = 0x7f09048d;

  public static final int use_finger_login_ll = 0x7f09048e;

  public static final int user_ada_tv = 0x7f09048f;

  public static final int user_count_rc_view = 0x7f090490;

  public static final int user_name_tv = 0x7f090499;

  public static final int user_password_edt = 0x7f09049a;

  public static final int user_password_rl = 0x7f09049b;

  public static final int user_phone_num_edt = 0x7f09049c;

  public static final int user_phone_rl = 0x7f09049d;

  public static final int user_pic = 0x7f09049e;

  public static final int vertical = 0x7f0904a1;

  public static final int video = 0x7f0904a2;

  public static final int video_container = 0x7f0904a4;

  public static final int video_cover = 0x7f0904a5;

  public static final int video_flag = 0x7f0904a7;

  public static final int video_frames_recyclerView = 0x7f0904a8;

  public static final int video_loader = 0x7f0904a9;

  /**
   * video_view (0x7f0904ab) and view_video (0x7f0904c3) use the same words in swapped order. They
   * are unrelated fields 0x18 = 24 apart.
   */
  public static final int video_view = 0x7f0904ab;

  public static final int view = 0x7f0904ac;

  public static final int view_line = 0x7f0904b4;

  public static final int view_offset_helper = 0x7f0904b5;

  public static final int view_overlay = 0x7f0904b6;

  public static final int view_qq = 0x7f0904b7;

  public static final int view_qzone = 0x7f0904b8;

  public static final int view_sinaweibo = 0x7f0904ba;

  public static final int view_sinaweibo_layout = 0x7f0904bb;

  /**
   * view_stub_1 through view_stub_6 hold the six consecutive values 0x7f0904bd to 0x7f0904c2. The
   * next value up, 0x7f0904c3, already belongs to view_video.
   */
  public static final int view_stub_1 = 0x7f0904bd;

  /**
   * Java does not stop two fields from holding the same int. Any value edited or added here must
   * therefore be checked by hand against every other field.
   */
  public static final int view_stub_2 = 0x7f0904be;

  public static final int view_stub_3 = 0x7f0904bf;

  public static final int view_stub_4 = 0x7f0904c0;

  public static final int view_stub_5 = 0x7f0904c1;

  public static final int view_stub_6 = 0x7f0904c2;

  public static final int view_video = 0x7f0904c3;

  public static final int view_wechat = 0x7f0904c5;

  public static final int view_wechatmoments = 0x7f0904c6;

  public static final int vip_view = 0x7f0904c8;

  public static final int vip_watch_back_img = 0x7f0904c9;

  public static final int vip_watch_handle_vip_btn = 0x7f0904ca;

  public static final int vip_watch_retry_btn = 0x7f0904cb;

  public static final int vip_watch_tip_close = 0x7f0904cc;

  public static final int vip_watch_tip_txt = 0x7f0904cd;

  public static final int vip_watch_tip_view = 0x7f0904ce;

  public static final int visible = 0x7f0904cf;

  public static final int vpList = 0x7f0904d0;

  public static final int wait_tv = 0x7f0904d1;

  /**
   * webview is 0x7f0904d2, which is 2131296256 + 1234 = 2131297490 in decimal.
   */
  public static final int webview = 0x7f0904d2;

  public static final int welcome_login_tv = 0x7f0904d3;

  public static final int welcome_setting_tv = 0x7f0904d4;

  /**
   * wheelview_one is 0x4d5, wheelview_three is 0x4d6 and wheelview_two is 0x4d7. The value order
   * follows the order of the lines, not one, two, three, so the names give no ranking.
   */
  public static final int wheelview_one = 0x7f0904d5;

  public static final int wheelview_three = 0x7f0904d6;

  public static final int wheelview_two = 0x7f0904d7;

  public static final int withText = 0x7f0904d9;

  public static final int working_device_container = 0x7f0904db;

  public static final int working_device_pic_home = 0x7f0904dc;

  public static final int working_device_time = 0x7f0904dd;

  public static final int worm = 0x7f0904de;

  public static final int wrap = 0x7f0904df;

  public static final int wrap_content = 0x7f0904e0;

  public static final int wrapper_controls = 0x7f0904e1;

  public static final int wrapper_reset_rotate = 0x7f0904e2;

  public static final int wrapper_rotate_by_angle = 0x7f0904e3;

  public static final int wrapper_states = 0x7f0904e4;

  public static final int xieyi_cb = 0x7f0904e7;

  /**
   * yesId is the highest value, 0x7f0904e8. Its distance from action0 (0x7f09000b) is 0x4dd =
   * 1245, so the range holds 1246 values. With 770 fields, at least 476 of those values are held
   * by no field here.
   */
  public static final int yesId = 0x7f0904e8;

  /**
   * Private and empty, and nothing in this class calls it, so no instance is ever created. Without
   * it, Java would add a public no-argument constructor, because the class is public.
   */
  private R$id() {}
}
