/*
 * Gives each string name a fixed int resource ID that the program passes around in place of the
 * text itself. There are 658 static final int constants and a private constructor, and nothing
 * else, so the class holds no state and needs no call order. From top to bottom the values rise
 * strictly, in the same character-code order as the names. That makes every ID unique, but the IDs
 * are not contiguous, so none can be worked out from its neighbour. Each field is a compile-time
 * constant, so javac copies its number into every class that reads it. A changed value therefore
 * reaches a reader only when that reader is recompiled.
 */
package com.bravimex.ir2.login;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and every member is reached statically as R$string.name. Each field is a static
 * final int set from a literal, which makes it a constant variable. It can therefore be a case
 * label in a switch, and the number is written straight into the caller's bytecode rather than
 * read from this class at run time.
 */
public final class R$string {

	/**
	 * The first 64 constants, from here down to all_video, are contiguous: 2131689535 − 2131689472
	 * = 63, so 64 names fill 64 values with no hole. This is also the smallest value in the class.
	 * Upper-case initials sort ahead of lower-case ones by character code, which is why the MBase,
	 * N_A, TrackType and VideoView names all come before a_cache. None of the values is zero or
	 * negative, so an int left at 0 never equals any ID here.
	 */
	public static final int MBaseFootView_Exception = 2131689472;
	public static final int MBaseFootView_No_More = 2131689473;
	public static final int MBaseFootView_Prepare_Load = 2131689474;
	public static final int MBaseLayout_Internet_Exception = 2131689475;
	public static final int MBaseLayout_btn_text = 2131689476;
	public static final int MBaseLayout_load_text = 2131689477;
	public static final int MBaseLayout_no_data = 2131689478;
	public static final int N_A = 2131689479;
	/**
	 * The six TrackType_ IDs run from 2131689480 to 2131689485, one apart. The class guarantees
	 * only that each name has one fixed value, not that the run stays unbroken. Code that turns a
	 * track kind into one of these IDs should therefore name each constant explicitly, for example
	 * in a switch, rather than add an offset to TrackType_audio.
	 */
	public static final int TrackType_audio = 2131689480;
	public static final int TrackType_metadata = 2131689481;
	public static final int TrackType_subtitle = 2131689482;
	public static final int TrackType_timedtext = 2131689483;
	public static final int TrackType_unknown = 2131689484;
	public static final int TrackType_video = 2131689485;
	/**
	 * The VideoView_ar_ names take 2131689486 through 2131689491 and the VideoView_error_ names
	 * take the next three. Because every value is distinct, a switch over a received ID can list
	 * each of them as its own case without a duplicate-label compile error. The same holds for any
	 * set of names chosen from this class.
	 */
	public static final int VideoView_ar_16_9_fit_parent = 2131689486;
	public static final int VideoView_ar_4_3_fit_parent = 2131689487;
	public static final int VideoView_ar_aspect_fill_parent = 2131689488;
	public static final int VideoView_ar_aspect_fit_parent = 2131689489;
	public static final int VideoView_ar_aspect_wrap_content = 2131689490;
	public static final int VideoView_ar_match_parent = 2131689491;
	public static final int VideoView_error_button = 2131689492;
	public static final int VideoView_error_text_invalid_progressive_playback = 2131689493;
	public static final int VideoView_error_text_unknown = 2131689494;
	/**
	 * The four VideoView_player_ IDs (2131689495–2131689498) are followed directly by the three
	 * VideoView_render_ IDs (2131689499–2131689501). The prefixes group them only by name; nothing
	 * in the numbers marks where one group ends and the next begins.
	 */
	public static final int VideoView_player_AndroidMediaPlayer = 2131689495;
	public static final int VideoView_player_IjkExoMediaPlayer = 2131689496;
	public static final int VideoView_player_IjkMediaPlayer = 2131689497;
	public static final int VideoView_player_none = 2131689498;
	public static final int VideoView_render_none = 2131689499;
	public static final int VideoView_render_surface_view = 2131689500;
	public static final int VideoView_render_texture_view = 2131689501;
	public static final int a_cache = 2131689502;
	/**
	 * From abc_action_bar_home_description to abc_toolbar_collapse_description, 29 names fill
	 * 2131689503 through 2131689531 with no gap. A name differing from another only by a suffix,
	 * such as abc_shareactionprovider_share_with and
	 * abc_shareactionprovider_share_with_application (2131689529 and 2131689530), still has its
	 * own separate ID.
	 */
	public static final int abc_action_bar_home_description = 2131689503;
	public static final int abc_action_bar_up_description = 2131689504;
	public static final int abc_action_menu_overflow_description = 2131689505;
	public static final int abc_action_mode_done = 2131689506;
	public static final int abc_activity_chooser_view_see_all = 2131689507;
	public static final int abc_activitychooserview_choose_application = 2131689508;
	public static final int abc_capital_off = 2131689509;
	public static final int abc_capital_on = 2131689510;
	/**
	 * The twelve abc_font_family_ IDs are consecutive, 2131689511 to 2131689522. These are string
	 * IDs like every other field here. Reading them resolves text, and the type int alone does not
	 * stop a caller from passing one where a different resource kind is expected.
	 */
	public static final int abc_font_family_body_1_material = 2131689511;
	public static final int abc_font_family_body_2_material = 2131689512;
	public static final int abc_font_family_button_material = 2131689513;
	public static final int abc_font_family_caption_material = 2131689514;
	public static final int abc_font_family_display_1_material = 2131689515;
	public static final int abc_font_family_display_2_material = 2131689516;
	public static final int abc_font_family_display_3_material = 2131689517;
	public static final int abc_font_family_display_4_material = 2131689518;
	public static final int abc_font_family_headline_material = 2131689519;
	public static final int abc_font_family_menu_material = 2131689520;
	public static final int abc_font_family_subhead_material = 2131689521;
	public static final int abc_font_family_title_material = 2131689522;
	public static final int abc_search_hint = 2131689523;
	public static final int abc_searchview_description_clear = 2131689524;
	public static final int abc_searchview_description_query = 2131689525;
	public static final int abc_searchview_description_search = 2131689526;
	public static final int abc_searchview_description_submit = 2131689527;
	public static final int abc_searchview_description_voice = 2131689528;
	public static final int abc_shareactionprovider_share_with = 2131689529;
	public static final int abc_shareactionprovider_share_with_application = 2131689530;
	public static final int abc_toolbar_collapse_description = 2131689531;
	public static final int add_induction_cooker = 2131689532;
	public static final int all_media = 2131689533;
	public static final int all_photo = 2131689534;
	public static final int all_video = 2131689535;
	/**
	 * This is the first break in the sequence: all_video is 2131689535 and app_exit_hint is
	 * 2131689552, a jump of 17. Right after it, app_login (2131689553) and app_name (2131689555)
	 * differ by 2. From this point on, adding 1 to an ID often lands on a value no field here
	 * holds.
	 */
	public static final int app_exit_hint = 2131689552;
	public static final int app_login = 2131689553;
	public static final int app_name = 2131689555;
	public static final int appbar_scrolling_view_behavior = 2131689556;
	/**
	 * back (2131689559), bit_rate (2131689561), bluetooth_disconnect (2131689562) and
	 * bottom_sheet_behavior (2131689564) alternate between steps of 2 and 1. That is why code must
	 * refer to these IDs by name and never by arithmetic on a neighbour.
	 */
	public static final int back = 2131689559;
	public static final int bit_rate = 2131689561;
	public static final int bluetooth_disconnect = 2131689562;
	public static final int bottom_sheet_behavior = 2131689564;
	public static final int call = 2131689568;
	public static final int camera_text = 2131689569;
	/**
	 * cancel (2131689570) is one of several similar names: permissions_dialog_cancel is
	 * 2131689981, picture_cancel is 2131689993 and text_cancel is 2131690215. Picking the wrong
	 * one still compiles, because all are plain ints, but it resolves to a different entry.
	 */
	public static final int cancel = 2131689570;
	public static final int character_counter_pattern = 2131689571;
	public static final int close = 2131689574;
	public static final int collection = 2131689575;
	/**
	 * collection is 2131689575 and copy_address_tips is 2131689590, a step of 15. Then
	 * current_internet_invalid through delete_success fill 2131689595 to 2131689598 without a gap.
	 */
	public static final int copy_address_tips = 2131689590;
	public static final int current_internet_invalid = 2131689595;
	public static final int current_step_completed = 2131689596;
	public static final int delete_failure = 2131689597;
	public static final int delete_success = 2131689598;
	/**
	 * From dialog_cancellation_account_content to dialog_ugc_upload_standard, twelve names fill
	 * 2131689609 to 2131689620. The three cancellation_account names come first because 'c' sorts
	 * before 'd' and 'u', which places them ahead of dialog_disconnect_ and dialog_ugc_.
	 */
	public static final int dialog_cancellation_account_content = 2131689609;
	public static final int dialog_cancellation_account_request_label = 2131689610;
	public static final int dialog_cancellation_account_title = 2131689611;
	public static final int dialog_disconnect_message1 = 2131689612;
	public static final int dialog_disconnect_message2 = 2131689613;
	public static final int dialog_disconnect_title = 2131689614;
	public static final int dialog_title = 2131689615;
	public static final int dialog_ugc_authorization_content = 2131689616;
	public static final int dialog_ugc_authorization_select_label = 2131689617;
	public static final int dialog_ugc_authorization_title = 2131689618;
	public static final int dialog_ugc_cancel_authorization_hint = 2131689619;
	public static final int dialog_ugc_upload_standard = 2131689620;
	public static final int drafts = 2131689625;
	public static final int exit = 2131689631;
	public static final int favorite_success = 2131689633;
	public static final int finish = 2131689636;
	/**
	 * The four forget_info_dialog_ IDs run from 2131689639 to 2131689642. fps and gif_tag then
	 * continue the run to 2131689644, which shows that a shared prefix does not reserve a block of
	 * numbers for its group.
	 */
	public static final int forget_info_dialog_ada = 2131689639;
	public static final int forget_info_dialog_ada_pw = 2131689640;
	public static final int forget_info_dialog_phone_pw = 2131689641;
	public static final int forget_info_dialog_title = 2131689642;
	public static final int fps = 2131689643;
	public static final int gif_tag = 2131689644;
	public static final int has_induction_cooker = 2131689646;
	/**
	 * This is the widest gap in the class: has_induction_cooker is 2131689646 and ijkplayer_dummy
	 * is 2131689787, a step of 141. Across the whole class, 658 names span 2131689472 to
	 * 2131690425, a range 954 values wide, so 296 numbers inside that range match no field here.
	 */
	public static final int ijkplayer_dummy = 2131689787;
	public static final int internet_base_url_null = 2131689788;
	/**
	 * The run starting here is the longest in the class. The lc_hk_, lc_text_, lc_tw_, load_,
	 * lockpattern_, login_ and longin_ names, 140 in all, fill 2131689790 through 2131689929
	 * without a hole: 2131689929 − 2131689790 = 139.
	 */
	public static final int lc_hk_abo_code = 2131689790;
	public static final int lc_hk_abo_commit_button = 2131689791;
	public static final int lc_hk_abo_current_binding_numb = 2131689792;
	public static final int lc_hk_abo_get_code = 2131689793;
	public static final int lc_hk_abo_input_call_number = 2131689794;
	public static final int lc_hk_abo_input_identify_number = 2131689795;
	public static final int lc_hk_abo_next_time = 2131689796;
	public static final int lc_hk_abo_remind_message = 2131689797;
	public static final int lc_hk_abo_resend_code = 2131689798;
	public static final int lc_hk_abo_slider = 2131689799;
	public static final int lc_hk_abo_title = 2131689800;
	/**
	 * lc_hk_acount_or_password_error sorts after lc_hk_abo_title because the names are compared
	 * one character at a time: "lc_hk_a" matches, then 'c' (99) is greater than 'b' (98). The rest
	 * of each name never affects the order.
	 */
	public static final int lc_hk_acount_or_password_error = 2131689801;
	public static final int lc_hk_bind_phone_immediately = 2131689802;
	public static final int lc_hk_bind_phone_later = 2131689803;
	public static final int lc_hk_bind_phone_tip = 2131689804;
	public static final int lc_hk_bind_phone_title = 2131689805;
	public static final int lc_hk_change_password_remain_titte = 2131689806;
	public static final int lc_hk_code_inexistence = 2131689807;
	public static final int lc_hk_code_locked = 2131689808;
	public static final int lc_hk_code_no_exit = 2131689809;
	public static final int lc_hk_code_phone_err = 2131689810;
	public static final int lc_hk_dialog_no_show = 2131689811;
	public static final int lc_hk_forget_code_ = 2131689812;
	public static final int lc_hk_forget_code_confirm = 2131689813;
	public static final int lc_hk_forget_code_find_success = 2131689814;
	public static final int lc_hk_forget_code_find_success_titel = 2131689815;
	public static final int lc_hk_forget_code_find_suceess_button = 2131689816;
	public static final int lc_hk_forget_code_message = 2131689817;
	public static final int lc_hk_forget_code_titel = 2131689818;
	public static final int lc_hk_forget_password_by_identify = 2131689819;
	public static final int lc_hk_forget_password_by_mail = 2131689820;
	public static final int lc_hk_forget_password_identify_title = 2131689821;
	public static final int lc_hk_inputpassword_three_times = 2131689822;
	public static final int lc_hk_jump_to_bind = 2131689823;
	public static final int lc_hk_language = 2131689824;
	public static final int lc_hk_network_err = 2131689825;
	public static final int lc_hk_password_err = 2131689826;
	public static final int lc_hk_password_less = 2131689827;
	public static final int lc_hk_phone_bind_another = 2131689828;
	public static final int lc_hk_phone_bind_message = 2131689829;
	public static final int lc_hk_phone_bind_success = 2131689830;
	public static final int lc_hk_phone_bound = 2131689831;
	public static final int lc_hk_phone_confirm = 2131689832;
	public static final int lc_hk_phone_error = 2131689833;
	public static final int lc_hk_phone_host = 2131689834;
	public static final int lc_hk_phone_into_homepage = 2131689835;
	public static final int lc_hk_phone_no_exit = 2131689836;
	public static final int lc_hk_phone_number_err = 2131689837;
	public static final int lc_hk_phone_overdue = 2131689838;
	public static final int lc_hk_phone_return_homepage = 2131689839;
	public static final int lc_hk_sms_code_input_err = 2131689840;
	public static final int lc_hk_sms_code_morethan_fifty = 2131689841;
	public static final int lc_hk_sms_code_morethan_times = 2131689842;
	public static final int lc_hk_sms_code_send = 2131689843;
	public static final int lc_hk_sms_code_send_err = 2131689844;
	public static final int lc_hk_sms_network_err = 2131689845;
	public static final int lc_hk_system_connect_err = 2131689846;
	public static final int lc_hk_system_err = 2131689847;
	public static final int lc_hk_text_other_login = 2131689848;
	/**
	 * lc_hk_text_password_change_button_cancel is 2131689849 and
	 * lc_tw_text_password_change_button_cancel is 2131689907. The part after the prefix is
	 * identical, but the IDs differ by 58, so choosing between the two families means choosing a
	 * different constant, not adjusting a shared one.
	 */
	public static final int lc_hk_text_password_change_button_cancel = 2131689849;
	public static final int lc_hk_text_password_change_button_update = 2131689850;
	public static final int lc_hk_text_password_change_centent = 2131689851;
	public static final int lc_hk_text_wechat_code = 2131689852;
	/**
	 * The lc_text_ names run from 2131689853 to 2131689900, 48 consecutive IDs. lc_text_yes
	 * (2131689900) and lc_text_no (2131689872) sit 28 apart because other lc_text_ names fall
	 * between them alphabetically.
	 */
	public static final int lc_text_auth_error = 2131689853;
	public static final int lc_text_auth_error_hint = 2131689854;
	public static final int lc_text_auth_error_morethan_count_hint = 2131689855;
	public static final int lc_text_auth_fail = 2131689856;
	public static final int lc_text_chang_account_login = 2131689857;
	public static final int lc_text_confirm = 2131689858;
	public static final int lc_text_confirm_picture = 2131689859;
	public static final int lc_text_draw_picture = 2131689860;
	public static final int lc_text_easy_login = 2131689861;
	public static final int lc_text_identification = 2131689862;
	public static final int lc_text_if_skip_set_free_password = 2131689863;
	public static final int lc_text_iknow = 2131689864;
	public static final int lc_text_input_picture = 2131689865;
	public static final int lc_text_jwt_invalid = 2131689866;
	public static final int lc_text_least_four_points = 2131689867;
	public static final int lc_text_line_no_install = 2131689868;
	public static final int lc_text_more_login_way = 2131689869;
	public static final int lc_text_morethan_count_hint = 2131689870;
	public static final int lc_text_next_step = 2131689871;
	public static final int lc_text_no = 2131689872;
	public static final int lc_text_no_pwd_login_fail = 2131689873;
	public static final int lc_text_other_login = 2131689874;
	public static final int lc_text_otherway = 2131689875;
	public static final int lc_text_password_change_finger = 2131689876;
	public static final int lc_text_password_change_gesture = 2131689877;
	public static final int lc_text_picture_different = 2131689878;
	public static final int lc_text_set_system_finger = 2131689879;
	public static final int lc_text_setting_finger = 2131689880;
	public static final int lc_text_setting_finger_login = 2131689881;
	public static final int lc_text_setting_finger_set = 2131689882;
	public static final int lc_text_skip = 2131689883;
	public static final int lc_text_to_set = 2131689884;
	public static final int lc_text_unauthorized_biometrics = 2131689885;
	public static final int lc_text_verification_failed = 2131689886;
	public static final int lc_text_wechat_bind_invalid = 2131689887;
	public static final int lc_text_wechat_code = 2131689888;
	public static final int lc_text_wechat_no_bind_login = 2131689889;
	public static final int lc_text_wechat_no_install = 2131689890;
	public static final int lc_text_wechat_select = 2131689891;
	public static final int lc_text_wechat_select_house = 2131689892;
	public static final int lc_text_wechat_select_house_cancel_content = 2131689893;
	public static final int lc_text_wechat_select_house_cancel_no = 2131689894;
	public static final int lc_text_wechat_select_house_cancel_yes = 2131689895;
	public static final int lc_text_wechat_select_house_master = 2131689896;
	public static final int lc_text_wechat_select_house_spouse = 2131689897;
	public static final int lc_text_welcome_login = 2131689898;
	public static final int lc_text_welcome_setting = 2131689899;
	public static final int lc_text_yes = 2131689900;
	/**
	 * The fifteen lc_tw_ IDs fill 2131689901 to 2131689915. lc_tw_text_confirm (2131689905) is
	 * distinct from lc_text_confirm (2131689858), sc_text_confirm (2131690081) and picture_confirm
	 * (2131689995). Each of those four names gives its own ID.
	 */
	public static final int lc_tw_text_ada_no_bind_btn_cancel = 2131689901;
	public static final int lc_tw_text_ada_no_bind_btn_sure = 2131689902;
	public static final int lc_tw_text_ada_one_no_bind_content = 2131689903;
	public static final int lc_tw_text_ada_one_no_bind_title = 2131689904;
	public static final int lc_tw_text_confirm = 2131689905;
	public static final int lc_tw_text_dialog_title = 2131689906;
	public static final int lc_tw_text_password_change_button_cancel = 2131689907;
	public static final int lc_tw_text_password_change_button_update = 2131689908;
	public static final int lc_tw_text_password_change_centent = 2131689909;
	public static final int lc_tw_text_password_change_title = 2131689910;
	public static final int lc_tw_text_title_select_house = 2131689911;
	public static final int lc_tw_text_wechat_select_house = 2131689912;
	public static final int lc_tw_text_wechat_select_house_cancel_content = 2131689913;
	public static final int lc_tw_text_wechat_select_house_cancel_no = 2131689914;
	public static final int lc_tw_text_wechat_select_house_cancel_yes = 2131689915;
	public static final int load_cost = 2131689916;
	public static final int load_error_resume = 2131689917;
	public static final int loading = 2131689918;
	public static final int lockpattern_error_limit = 2131689919;
	/**
	 * login_select is 2131689927 and the longin_ names follow at 2131689928 and 2131689929. They
	 * come after every login_ name because the fourth character 'n' sorts after 'g', even though
	 * the spellings look alike.
	 */
	public static final int login_ada = 2131689920;
	public static final int login_face = 2131689921;
	public static final int login_finger = 2131689922;
	public static final int login_hint_auth_user = 2131689923;
	public static final int login_hint_pw_user = 2131689924;
	public static final int login_pattern = 2131689925;
	public static final int login_phone = 2131689926;
	public static final int login_select = 2131689927;
	public static final int longin_hint_auth_pw = 2131689928;
	public static final int longin_hint_pw_pw = 2131689929;
	/**
	 * mbasedialog_cancel_tv is 2131689931, two above longin_hint_pw_pw (2131689929). This ends the
	 * 140-name run. From here through more_loading (2131689953), 23 names are again consecutive.
	 */
	public static final int mbasedialog_cancel_tv = 2131689931;
	public static final int mbasewaitdialog_wait_tv = 2131689932;
	public static final int media_information = 2131689933;
	/**
	 * The mi__selected_ names have a double underscore and sort ahead of mi_bit_rate because '_'
	 * (95) comes before 'b' (98). They take 2131689934–2131689936, and mi_bit_rate follows at
	 * 2131689937.
	 */
	public static final int mi__selected_audio_track = 2131689934;
	public static final int mi__selected_subtitle_track = 2131689935;
	public static final int mi__selected_video_track = 2131689936;
	public static final int mi_bit_rate = 2131689937;
	public static final int mi_channels = 2131689938;
	public static final int mi_codec = 2131689939;
	public static final int mi_frame_rate = 2131689940;
	public static final int mi_language = 2131689941;
	public static final int mi_length = 2131689942;
	public static final int mi_media = 2131689943;
	public static final int mi_pixel_format = 2131689944;
	public static final int mi_player = 2131689945;
	public static final int mi_profile_level = 2131689946;
	public static final int mi_resolution = 2131689947;
	public static final int mi_sample_rate = 2131689948;
	public static final int mi_stream_fmt1 = 2131689949;
	public static final int mi_type = 2131689950;
	public static final int more = 2131689951;
	public static final int more_help = 2131689952;
	public static final int more_loading = 2131689953;
	/**
	 * next_step is 2131689959. The other next-step names are lc_text_next_step 2131689871,
	 * sc_next_step 2131690055 and sc_text_next_step 2131690097, so four distinct IDs share that
	 * ending.
	 */
	public static final int next_step = 2131689959;
	public static final int no = 2131689960;
	public static final int no_data = 2131689961;
	public static final int no_induction_cooker = 2131689963;
	public static final int no_more = 2131689964;
	/**
	 * password_toggle_content_description is 2131689967, and the four path_password_ names follow
	 * at 2131689968 to 2131689971. no_more (2131689964) to password_toggle_content_description is
	 * a step of 3.
	 */
	public static final int password_toggle_content_description = 2131689967;
	public static final int path_password_eye = 2131689968;
	public static final int path_password_eye_mask_strike_through = 2131689969;
	public static final int path_password_eye_mask_visible = 2131689970;
	public static final int path_password_strike_through = 2131689971;
	/**
	 * The permission_ names sort before the permissions_ names because the eleventh characters are
	 * '_' (95) and 's' (115). permission_quit (2131689975) and permission_settings (2131689977)
	 * are 2 apart. From permission_string_help_text on, there are no more holes until recent.
	 */
	public static final int permission_camera_null = 2131689972;
	public static final int permission_help = 2131689973;
	public static final int permission_photo_null = 2131689974;
	public static final int permission_quit = 2131689975;
	public static final int permission_settings = 2131689977;
	/**
	 * From permission_string_help_text (2131689978) through privacy_dialog_5 (2131690031), 54
	 * names occupy 54 values. The run crosses 2131689999 to 2131690000 between
	 * picture_empty_audio_title and picture_empty_title, and that boundary has no effect on either
	 * value.
	 */
	public static final int permission_string_help_text = 2131689978;
	public static final int permissions_audio_content = 2131689979;
	public static final int permissions_camera_content = 2131689980;
	public static final int permissions_dialog_cancel = 2131689981;
	public static final int permissions_dialog_title = 2131689982;
	public static final int permissions_dialog_true = 2131689983;
	public static final int permissions_write_external_storage_content = 2131689984;
	public static final int phone_4006888888 = 2131689985;
	public static final int phone_4008333333 = 2131689986;
	/**
	 * The 40 picture_ IDs run from 2131689987 to 2131690026, one apart. picture_video_error and
	 * picture_warning are still separate fields, so code that reports a failure must name
	 * whichever one it means.
	 */
	public static final int picture_all_audio = 2131689987;
	public static final int picture_audio = 2131689988;
	public static final int picture_audio_empty = 2131689989;
	public static final int picture_audio_error = 2131689990;
	public static final int picture_camera = 2131689991;
	public static final int picture_camera_roll = 2131689992;
	public static final int picture_cancel = 2131689993;
	public static final int picture_completed = 2131689994;
	public static final int picture_confirm = 2131689995;
	public static final int picture_done = 2131689996;
	public static final int picture_done_front_num = 2131689997;
	public static final int picture_empty = 2131689998;
	public static final int picture_empty_audio_title = 2131689999;
	public static final int picture_empty_title = 2131690000;
	public static final int picture_error = 2131690001;
	public static final int picture_jurisdiction = 2131690002;
	public static final int picture_long_chart = 2131690003;
	public static final int picture_message_max_num = 2131690004;
	public static final int picture_message_video_max_num = 2131690005;
	public static final int picture_min_img_num = 2131690006;
	public static final int picture_min_video_num = 2131690007;
	public static final int picture_pause_audio = 2131690008;
	public static final int picture_photograph = 2131690009;
	public static final int picture_play_audio = 2131690010;
	public static final int picture_please = 2131690011;
	public static final int picture_please_select = 2131690012;
	public static final int picture_preview = 2131690013;
	public static final int picture_prompt = 2131690014;
	public static final int picture_prompt_content = 2131690015;
	public static final int picture_quit_audio = 2131690016;
	public static final int picture_record_video = 2131690017;
	public static final int picture_rule = 2131690018;
	public static final int picture_save_error = 2131690019;
	public static final int picture_save_success = 2131690020;
	public static final int picture_stop_audio = 2131690021;
	public static final int picture_take_picture = 2131690022;
	public static final int picture_tape = 2131690023;
	public static final int picture_video_error = 2131690024;
	public static final int picture_video_toast = 2131690025;
	public static final int picture_warning = 2131690026;
	/**
	 * The five privacy_dialog_ IDs are 2131690027 to 2131690031 in name order, and that order
	 * matches the digit suffix here. Only the names say they are numbered, though, so a loop that
	 * builds them as privacy_dialog_1 + i relies on a layout the class does not promise.
	 */
	public static final int privacy_dialog_1 = 2131690027;
	public static final int privacy_dialog_2 = 2131690028;
	public static final int privacy_dialog_3 = 2131690029;
	public static final int privacy_dialog_4 = 2131690030;
	public static final int privacy_dialog_5 = 2131690031;
	/**
	 * recent (2131690033), refresh (2131690035), s_no_message (2131690038) and sample (2131690041)
	 * are spaced by steps of 2, 3 and 3. s_no_message sorts before sample because at the second
	 * character '_' (95) comes before 'a' (97).
	 */
	public static final int recent = 2131690033;
	public static final int refresh = 2131690035;
	public static final int s_no_message = 2131690038;
	public static final int s_no_net = 2131690039;
	public static final int sample = 2131690041;
	/**
	 * From sc_bing_ada (2131690042) through search_menu_title (2131690118), 77 names fill the
	 * range without a hole, and seek_cost and seek_load_cost extend the run to 2131690120. The sc_
	 * prefix sorts ahead of search_ because '_' (95) comes before 'e' (101).
	 */
	public static final int sc_bing_ada = 2131690042;
	public static final int sc_bing_immediately = 2131690043;
	public static final int sc_bing_phone_num = 2131690044;
	public static final int sc_bing_phone_success = 2131690045;
	public static final int sc_bing_tip = 2131690046;
	public static final int sc_change_psw = 2131690047;
	public static final int sc_dialog_text_verific_content = 2131690048;
	public static final int sc_dialog_text_verific_last_code = 2131690049;
	public static final int sc_input_identify_code = 2131690050;
	public static final int sc_new_psw = 2131690051;
	public static final int sc_new_psw_confirm = 2131690052;
	public static final int sc_new_psw_confirm_hint = 2131690053;
	public static final int sc_new_psw_hint = 2131690054;
	public static final int sc_next_step = 2131690055;
	public static final int sc_old_psw = 2131690056;
	public static final int sc_old_psw_hint = 2131690057;
	public static final int sc_phone_not_around = 2131690058;
	public static final int sc_reset_psw_manage = 2131690059;
	public static final int sc_safe_answer = 2131690060;
	public static final int sc_safe_answer_hint = 2131690061;
	public static final int sc_safe_biometric_login = 2131690062;
	public static final int sc_safe_fingerprint_login = 2131690063;
	public static final int sc_safe_problem = 2131690064;
	public static final int sc_safe_problem_hint = 2131690065;
	/**
	 * The six sc_safe_safe_problem_ IDs are 2131690066 through 2131690071. Like the
	 * privacy_dialog_ set, they are one apart only because nothing else sorts among them, so each
	 * should be referenced by its own name.
	 */
	public static final int sc_safe_safe_problem_1 = 2131690066;
	public static final int sc_safe_safe_problem_2 = 2131690067;
	public static final int sc_safe_safe_problem_3 = 2131690068;
	public static final int sc_safe_safe_problem_4 = 2131690069;
	public static final int sc_safe_safe_problem_5 = 2131690070;
	public static final int sc_safe_safe_problem_6 = 2131690071;
	public static final int sc_select_questions = 2131690072;
	public static final int sc_set_psw = 2131690073;
	public static final int sc_submit = 2131690074;
	public static final int sc_text_ada_has_bind = 2131690075;
	public static final int sc_text_bind_foa = 2131690076;
	public static final int sc_text_bind_phone_success = 2131690077;
	public static final int sc_text_change_bind = 2131690078;
	public static final int sc_text_check_fail = 2131690079;
	public static final int sc_text_check_no_pass = 2131690080;
	public static final int sc_text_confirm = 2131690081;
	public static final int sc_text_continue_bind = 2131690082;
	public static final int sc_text_device_manage = 2131690083;
	public static final int sc_text_device_manage_illustration = 2131690084;
	public static final int sc_text_digital_password = 2131690085;
	public static final int sc_text_enter_sc = 2131690086;
	public static final int sc_text_explain = 2131690087;
	public static final int sc_text_explain_1 = 2131690088;
	public static final int sc_text_explain_2 = 2131690089;
	public static final int sc_text_explain_3 = 2131690090;
	public static final int sc_text_identity = 2131690091;
	public static final int sc_text_input_last_words = 2131690092;
	public static final int sc_text_input_verify_info = 2131690093;
	public static final int sc_text_login_manage = 2131690094;
	public static final int sc_text_login_manage_illustration = 2131690095;
	public static final int sc_text_new_password_null = 2131690096;
	public static final int sc_text_next_step = 2131690097;
	public static final int sc_text_no_bind = 2131690098;
	public static final int sc_text_old_password_null = 2131690099;
	public static final int sc_text_password_change_success = 2131690100;
	public static final int sc_text_password_confirm = 2131690101;
	public static final int sc_text_password_length = 2131690102;
	public static final int sc_text_password_no_same = 2131690103;
	public static final int sc_text_password_same = 2131690104;
	public static final int sc_text_password_setting_success = 2131690105;
	public static final int sc_text_phone = 2131690106;
	public static final int sc_text_phone_bind = 2131690107;
	public static final int sc_text_phone_nobind = 2131690108;
	public static final int sc_text_phone_num = 2131690109;
	public static final int sc_text_pws_manage = 2131690110;
	public static final int sc_text_pws_noset = 2131690111;
	public static final int sc_text_question_change_success = 2131690112;
	public static final int sc_text_sc = 2131690113;
	public static final int sc_text_sms_code_err = 2131690114;
	public static final int sc_text_verific_content = 2131690115;
	public static final int sc_text_verific_last_code = 2131690116;
	public static final int sc_verify_phone = 2131690117;
	public static final int search_menu_title = 2131690118;
	public static final int seek_cost = 2131690119;
	public static final int seek_load_cost = 2131690120;
	/**
	 * select_time_equal_0 is 2131690122 and select_time_than_3 is 2131690123. The step from
	 * seek_load_cost (2131690120) to select_time_equal_0 is 2.
	 */
	public static final int select_time_equal_0 = 2131690122;
	public static final int select_time_than_3 = 2131690123;
	public static final int settings = 2131690127;
	/**
	 * From settings (2131690127) and share (2131690128) up to show_info (2131690135), all are
	 * consecutive. The six share_ names between them take 2131690129 to 2131690134.
	 */
	public static final int share = 2131690128;
	public static final int share_canale = 2131690129;
	public static final int share_qq = 2131690130;
	public static final int share_qq_zone = 2131690131;
	public static final int share_weibo = 2131690132;
	public static final int share_weixin = 2131690133;
	public static final int share_weixin_moments = 2131690134;
	public static final int show_info = 2131690135;
	/**
	 * smart_cooking_stop (2131690140) and smart_recipe_mark_stop (2131690141) are adjacent. The
	 * standby_ forms sit 6 higher, at 2131690146 and 2131690147, so going from one form to its
	 * standby form is not a fixed offset that code can rely on.
	 */
	public static final int smart_cooking_stop = 2131690140;
	public static final int smart_recipe_mark_stop = 2131690141;
	public static final int standby_smart_cooking_stop = 2131690146;
	public static final int standby_smart_recipe_mark_stop = 2131690147;
	public static final int status_bar_notification_info_overflow = 2131690148;
	/**
	 * The fifteen superplayer_ IDs fill 2131690152 through 2131690166 without a gap. sure
	 * continues the run at 2131690168, but superplayer_vipwatch_retry_tip (2131690167) comes
	 * between them.
	 */
	public static final int superplayer_back_live = 2131690152;
	public static final int superplayer_brightness = 2131690153;
	public static final int superplayer_enter_setting_fail = 2131690154;
	public static final int superplayer_float_play_fail = 2131690155;
	public static final int superplayer_hardware_Acceleration = 2131690156;
	public static final int superplayer_mirror = 2131690157;
	public static final int superplayer_multi_speed_playback = 2131690158;
	public static final int superplayer_original_picture = 2131690159;
	public static final int superplayer_screenshot_fail = 2131690160;
	public static final int superplayer_sharpness = 2131690161;
	public static final int superplayer_small_video_special_effects_editing = 2131690162;
	public static final int superplayer_sound = 2131690163;
	public static final int superplayer_test_video = 2131690164;
	public static final int superplayer_vipwatch_endwatch_tip = 2131690165;
	public static final int superplayer_vipwatch_open_vip_tip = 2131690166;
	public static final int superplayer_vipwatch_retry_tip = 2131690167;
	public static final int sure = 2131690168;
	public static final int tcp_speed = 2131690171;
	/**
	 * The text_ run starts here. text_JWT_err comes before text__policy_hint, which comes before
	 * text_account, because 'J' (74) < '_' (95) < 'a' (97) at the sixth character. From here to
	 * text_password_net_err (2131690289), 118 names fill the range without a gap.
	 */
	public static final int text_JWT_err = 2131690172;
	public static final int text__policy_hint = 2131690173;
	public static final int text_account = 2131690174;
	public static final int text_account_ada_hint = 2131690175;
	public static final int text_account_hint = 2131690176;
	public static final int text_account_phone = 2131690177;
	public static final int text_account_phone_hint = 2131690178;
	public static final int text_ada_bfoa_content = 2131690179;
	public static final int text_ada_black = 2131690180;
	public static final int text_ada_err = 2131690181;
	public static final int text_ada_exit = 2131690182;
	public static final int text_ada_foa_content = 2131690183;
	public static final int text_ada_holder = 2131690184;
	public static final int text_ada_invalid = 2131690185;
	public static final int text_ada_invalid_sponsor_number = 2131690186;
	public static final int text_ada_lock = 2131690187;
	public static final int text_ada_no_bind_btn_cancel = 2131690188;
	public static final int text_ada_no_bind_btn_sure = 2131690189;
	public static final int text_ada_no_bind_content = 2131690190;
	public static final int text_ada_no_bind_phone_content = 2131690191;
	public static final int text_ada_no_bind_title = 2131690192;
	public static final int text_ada_not_exit = 2131690193;
	public static final int text_ada_one_no_bind_content = 2131690194;
	public static final int text_ada_one_no_bind_title = 2131690195;
	public static final int text_ada_pfoa_content = 2131690196;
	public static final int text_ada_reg_btn_fourth = 2131690197;
	public static final int text_ada_reg_btn_one = 2131690198;
	public static final int text_ada_reg_btn_third = 2131690199;
	public static final int text_ada_reg_btn_two = 2131690200;
	public static final int text_ada_reg_content = 2131690201;
	public static final int text_ada_reg_title = 2131690202;
	public static final int text_ada_remark = 2131690203;
	public static final int text_ada_time_out_btn_cancel = 2131690204;
	public static final int text_ada_time_out_btn_sure = 2131690205;
	public static final int text_ada_time_out_content = 2131690206;
	public static final int text_ada_time_out_title = 2131690207;
	/**
	 * text_agree_no (2131690208) and text_agree_yes (2131690209) are adjacent. The plain yes and
	 * no IDs, 2131690425 and 2131689960, lie far away. Each yes/no pair has to be chosen by name,
	 * because no pair is linked to another.
	 */
	public static final int text_agree_no = 2131690208;
	public static final int text_agree_yes = 2131690209;
	public static final int text_auth_code_again = 2131690210;
	public static final int text_auth_code_empoty = 2131690211;
	public static final int text_auth_code_get = 2131690212;
	public static final int text_auth_code_hint = 2131690213;
	public static final int text_auth_code_sent = 2131690214;
	public static final int text_cancel = 2131690215;
	public static final int text_dialog_btn_cancel = 2131690216;
	public static final int text_dialog_btn_confirm = 2131690217;
	public static final int text_dialog_btn_know = 2131690218;
	public static final int text_dialog_next = 2131690219;
	public static final int text_dialog_policy = 2131690220;
	public static final int text_dialog_private = 2131690221;
	public static final int text_dialog_private_policy_content = 2131690222;
	public static final int text_dialog_private_policy_content_older = 2131690223;
	public static final int text_dialog_private_policy_title = 2131690224;
	public static final int text_dialog_title = 2131690225;
	public static final int text_exit_cancel = 2131690226;
	public static final int text_exit_content = 2131690227;
	public static final int text_exit_title = 2131690228;
	public static final int text_exit_yes = 2131690229;
	public static final int text_float_window_button_text = 2131690230;
	public static final int text_float_window_content = 2131690231;
	public static final int text_foa_no_bind_content = 2131690232;
	public static final int text_forger_account = 2131690233;
	public static final int text_forget_account = 2131690234;
	public static final int text_forget_password = 2131690235;
	public static final int text_get_code_hint = 2131690236;
	public static final int text_get_jwks_err = 2131690237;
	public static final int text_get_jwks_logout_err = 2131690238;
	public static final int text_get_sms_code_cutdown = 2131690239;
	public static final int text_get_sms_code_other_err = 2131690240;
	/**
	 * The text_hk_ IDs, 28 in all, fill 2131690241 to 2131690268. text_hk_login (2131690252) and
	 * text_login (2131690271) differ by 19, so the hk and plain forms of a name never share a
	 * value.
	 */
	public static final int text_hk_account = 2131690241;
	public static final int text_hk_account_phone = 2131690242;
	public static final int text_hk_area_sure = 2131690243;
	public static final int text_hk_auth_code_again = 2131690244;
	public static final int text_hk_auth_code_get = 2131690245;
	public static final int text_hk_auth_code_sent_success = 2131690246;
	public static final int text_hk_forger_account = 2131690247;
	public static final int text_hk_forger_code = 2131690248;
	public static final int text_hk_hkarea_number = 2131690249;
	public static final int text_hk_hkphone_number = 2131690250;
	public static final int text_hk_input_auth_code = 2131690251;
	public static final int text_hk_login = 2131690252;
	public static final int text_hk_login_content = 2131690253;
	public static final int text_hk_login_phone_no_exit = 2131690254;
	public static final int text_hk_login_title_ada = 2131690255;
	public static final int text_hk_login_title_phone = 2131690256;
	public static final int text_hk_loginway = 2131690257;
	public static final int text_hk_mcarea_number = 2131690258;
	public static final int text_hk_mcphone_number = 2131690259;
	public static final int text_hk_mobble = 2131690260;
	public static final int text_hk_mobile_number = 2131690261;
	public static final int text_hk_must_bind_phone = 2131690262;
	public static final int text_hk_number = 2131690263;
	public static final int text_hk_number_login = 2131690264;
	public static final int text_hk_password = 2131690265;
	public static final int text_hk_phone_number_err = 2131690266;
	public static final int text_hk_private_policy = 2131690267;
	public static final int text_hk_select_international_code = 2131690268;
	public static final int text_hk_select_login_way = 2131690269;
	public static final int text_input_auth_code = 2131690270;
	public static final int text_login = 2131690271;
	public static final int text_login_content = 2131690272;
	public static final int text_login_exit_err = 2131690273;
	public static final int text_login_param_err = 2131690274;
	public static final int text_login_param_lose = 2131690275;
	public static final int text_login_phone_no_exit = 2131690276;
	public static final int text_login_phone_no_exit_no_appnama = 2131690277;
	public static final int text_login_title_ada = 2131690278;
	public static final int text_login_title_phone = 2131690279;
	public static final int text_network_err = 2131690280;
	public static final int text_network_err_get_sms_code = 2131690281;
	public static final int text_nochange_password_by_ada = 2131690282;
	public static final int text_nochange_password_by_idcar = 2131690283;
	public static final int text_open_bluetooth_cancel = 2131690284;
	public static final int text_open_bluetooth_true = 2131690285;
	public static final int text_password = 2131690286;
	public static final int text_password_empoty = 2131690287;
	public static final int text_password_hint = 2131690288;
	public static final int text_password_net_err = 2131690289;
	/**
	 * Within the text_permission_ names the steps are uneven: starting from text_password_net_err
	 * at 2131690289, the IDs are 2131690291, 2131690295, 2131690297, 2131690300, 2131690302,
	 * 2131690307, 2131690308, 2131690309, 2131690311, 2131690313, 2131690315. That gives steps of
	 * 2, 4, 2, 3, 2, 5, 1, 1, 2, 2, 2.
	 */
	public static final int text_permission_access_fine_location_content = 2131690291;
	public static final int text_permission_app_list_content = 2131690295;
	public static final int text_permission_bluetooth_content = 2131690297;
	public static final int text_permission_call_phone_content = 2131690300;
	public static final int text_permission_camera_content = 2131690302;
	public static final int text_permission_explain_bluetooth_content = 2131690307;
	public static final int text_permission_explain_call_phone_content = 2131690308;
	public static final int text_permission_location_content = 2131690309;
	public static final int text_permission_record_audio_content = 2131690311;
	public static final int text_permission_system_alert_window_content = 2131690313;
	public static final int text_permission_write_external_storage_content = 2131690315;
	/**
	 * Another unbroken run begins at text_phoneNumber_inInternetThings. Its 55 names, up to
	 * text_user_cancel_err, fill 2131690316 to 2131690370. The upper-case N does not move this
	 * name ahead of text_phone_empoty, because ordering is already settled at "text_phone", where
	 * 'N' (78) comes before '_' (95).
	 */
	public static final int text_phoneNumber_inInternetThings = 2131690316;
	public static final int text_phone_empoty = 2131690317;
	public static final int text_phone_number_err = 2131690318;
	public static final int text_phone_temporary = 2131690319;
	public static final int text_private_policy = 2131690320;
	public static final int text_private_user_policy = 2131690321;
	public static final int text_reg = 2131690322;
	public static final int text_server_busy_err = 2131690323;
	public static final int text_server_err = 2131690324;
	public static final int text_setting_ugc_authored = 2131690325;
	public static final int text_setting_ugc_unauthored = 2131690326;
	public static final int text_sms_code_err = 2131690327;
	/**
	 * The 42 text_tw_ names take 2131690328 through 2131690369. text_tw_network_err (2131690357)
	 * differs from text_network_err (2131690280), lc_hk_network_err (2131689825) and
	 * lc_hk_sms_network_err (2131689845), so each variant must be named directly.
	 */
	public static final int text_tw_account_hint = 2131690328;
	public static final int text_tw_account_password_hint = 2131690329;
	public static final int text_tw_account_phone_hint = 2131690330;
	public static final int text_tw_account_sms_hint = 2131690331;
	public static final int text_tw_ada_foa_content = 2131690332;
	public static final int text_tw_ada_holder = 2131690333;
	public static final int text_tw_ada_invalid_sponsor_number = 2131690334;
	public static final int text_tw_ada_lock = 2131690335;
	public static final int text_tw_ada_not_exit = 2131690336;
	public static final int text_tw_ada_pfoa_content = 2131690337;
	public static final int text_tw_ada_remark = 2131690338;
	public static final int text_tw_ada_time_out_3_month_content = 2131690339;
	public static final int text_tw_ada_time_out_content = 2131690340;
	public static final int text_tw_ada_unactivated = 2131690341;
	public static final int text_tw_auth_code_again = 2131690342;
	public static final int text_tw_auth_code_get = 2131690343;
	public static final int text_tw_auth_code_sent = 2131690344;
	public static final int text_tw_auth_code_sent_fail = 2131690345;
	public static final int text_tw_auth_code_sent_success = 2131690346;
	public static final int text_tw_back = 2131690347;
	public static final int text_tw_erro_account = 2131690348;
	public static final int text_tw_erro_ada_invalidAda = 2131690349;
	public static final int text_tw_erro_businesslogin_foa = 2131690350;
	public static final int text_tw_forget_account = 2131690351;
	public static final int text_tw_forget_password = 2131690352;
	public static final int text_tw_get_sms_code_network_err = 2131690353;
	public static final int text_tw_login = 2131690354;
	public static final int text_tw_login_by_sms = 2131690355;
	public static final int text_tw_login_information_notify = 2131690356;
	public static final int text_tw_network_err = 2131690357;
	public static final int text_tw_or = 2131690358;
	public static final int text_tw_password_err = 2131690359;
	public static final int text_tw_password_to_less_err = 2131690360;
	public static final int text_tw_phone_number_err = 2131690361;
	public static final int text_tw_second = 2131690362;
	public static final int text_tw_server_busy_err = 2131690363;
	public static final int text_tw_server_err = 2131690364;
	public static final int text_tw_sms_code_err = 2131690365;
	public static final int text_tw_sms_code_isincorrect = 2131690366;
	public static final int text_tw_sms_code_overLimit = 2131690367;
	public static final int text_tw_temp_user_expired = 2131690368;
	public static final int text_tw_welcome = 2131690369;
	public static final int text_user_cancel_err = 2131690370;
	/**
	 * toggle_player (2131690380), toggle_ratio and toggle_render are consecutive, and tracks
	 * (2131690383) follows them. The jump from text_user_cancel_err (2131690370) to toggle_player
	 * is 10.
	 */
	public static final int toggle_player = 2131690380;
	public static final int toggle_ratio = 2131690381;
	public static final int toggle_render = 2131690382;
	public static final int tracks = 2131690383;
	/**
	 * The five ucrop_ IDs are 2131690385 to 2131690389. understand_induction_cooker (2131690390)
	 * and unfavorite_success (2131690391) continue the run. unfavorite_success is 242 above
	 * favorite_success (2131689633), so the two opposite messages are not paired by offset.
	 */
	public static final int ucrop_error_input_data_is_absent = 2131690385;
	public static final int ucrop_label_edit_photo = 2131690386;
	public static final int ucrop_label_original = 2131690387;
	public static final int ucrop_menu_crop = 2131690388;
	public static final int ucrop_mutate_exception_hint = 2131690389;
	public static final int understand_induction_cooker = 2131690390;
	public static final int unfavorite_success = 2131690391;
	/**
	 * v_cache (2131690397) and vdec (2131690398) are adjacent, and video_shoot_tip (2131690419)
	 * comes 21 later. v_cache sorts before vdec because at the second character '_' (95) comes
	 * before 'd' (100).
	 */
	public static final int v_cache = 2131690397;
	public static final int vdec = 2131690398;
	public static final int video_shoot_tip = 2131690419;
	public static final int wx_installed_hint = 2131690424;
	/**
	 * yes is the last and largest value, 2131690425. The gap to Integer.MAX_VALUE is 2147483647 −
	 * 2131690425 = 15793222, so every ID here is positive and fits in an int without overflow.
	 */
	public static final int yes = 2131690425;

	/**
	 * Nothing in the class calls this constructor. Because it is private, new R$string() fails to
	 * compile anywhere outside this class, which matches the class having only static members and
	 * no instance state.
	 */
	private R$string() {}

}
