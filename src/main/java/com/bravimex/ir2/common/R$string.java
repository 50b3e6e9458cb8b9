/*
 * Holds a flat table of named int constants and nothing else: there is no state or behaviour,
 * every value shares the high half 0x7f0f, and the low half rises strictly down the file in step
 * with the names sorted by raw character code.
 */
package com.bravimex.ir2.common;

/** @noinspection ALL*/  
public final class R$string {
	/**
	 * This private constructor, together with the final class, stops anything outside from
	 * creating or extending the class, so every member is reached statically, for example
	 * R$string.cancel.
	 */
	private R$string() {}

	/**
	 * 0x7f0f0000 is the lowest value here, 2131689472 in decimal, so every field in the class is a
	 * positive int below Integer.MAX_VALUE (0x7fffffff). Each field is a static final int set from
	 * a literal, which Java treats as a constant variable: code that reads it has the number fixed
	 * in when that code is built, and must be rebuilt before a changed value reaches it. The same
	 * rule lets these names serve as case labels in a switch.
	 */
	public static final int MBaseFootView_Exception=0x7f0f0000;

	public static final int MBaseFootView_No_More=0x7f0f0001;

	public static final int MBaseFootView_Prepare_Load=0x7f0f0002;

	/**
	 * The four MBaseLayout_ values run 0x7f0f0003 to 0x7f0f0006, straight after the three
	 * MBaseFootView_ ones. The step is exactly one per field in this run, so MBaseLayout_no_data,
	 * the fourth, is 0x3 + 3 = 0x6.
	 */
	public static final int MBaseLayout_Internet_Exception=0x7f0f0003;

	public static final int MBaseLayout_btn_text=0x7f0f0004;

	public static final int MBaseLayout_load_text=0x7f0f0005;

	public static final int MBaseLayout_no_data=0x7f0f0006;

	/**
	 * N_A falls between the MBase names and TrackType_ because order goes by character code, where
	 * capitals precede lowercase and 'N' (0x4E) precedes 'T' (0x54). The values follow that same
	 * order.
	 */
	public static final int N_A=0x7f0f0007;

	/**
	 * The six TrackType_ values run 0x7f0f0008 (audio) to 0x7f0f000d (video) with no skipped
	 * number, in the suffixes' alphabetical order: audio, metadata, subtitle, timedtext, unknown,
	 * video.
	 */
	public static final int TrackType_audio=0x7f0f0008;

	public static final int TrackType_metadata=0x7f0f0009;

	public static final int TrackType_subtitle=0x7f0f000a;

	public static final int TrackType_timedtext=0x7f0f000b;

	public static final int TrackType_unknown=0x7f0f000c;

	public static final int TrackType_video=0x7f0f000d;

	/**
	 * The sixteen VideoView_ values fill 0x7f0f000e to 0x7f0f001d. They come as six ar_ names, one
	 * error_button, two error_text_ names, four player_ names and three render_ names, in that
	 * order because the suffixes sort that way. For example, ar_16_9 comes before ar_4_3 because
	 * '1' is lower than '4'.
	 */
	public static final int VideoView_ar_16_9_fit_parent=0x7f0f000e;

	public static final int VideoView_ar_4_3_fit_parent=0x7f0f000f;

	public static final int VideoView_ar_aspect_fill_parent=0x7f0f0010;

	public static final int VideoView_ar_aspect_fit_parent=0x7f0f0011;

	public static final int VideoView_ar_aspect_wrap_content=0x7f0f0012;

	public static final int VideoView_ar_match_parent=0x7f0f0013;

	public static final int VideoView_error_button=0x7f0f0014;

	public static final int VideoView_error_text_invalid_progressive_playback=0x7f0f0015;

	public static final int VideoView_error_text_unknown=0x7f0f0016;

	/**
	 * Within the player_ names, the capitalised suffixes sort before the lowercase none, so
	 * VideoView_player_none takes the last of the four values, 0x7f0f001a.
	 */
	public static final int VideoView_player_AndroidMediaPlayer=0x7f0f0017;

	public static final int VideoView_player_IjkExoMediaPlayer=0x7f0f0018;

	public static final int VideoView_player_IjkMediaPlayer=0x7f0f0019;

	public static final int VideoView_player_none=0x7f0f001a;

	public static final int VideoView_render_none=0x7f0f001b;

	public static final int VideoView_render_surface_view=0x7f0f001c;

	public static final int VideoView_render_texture_view=0x7f0f001d;

	/**
	 * a_cache, at 0x7f0f001e, is the first name that starts with a lowercase letter. It comes
	 * before every abc_ name because '_' (0x5F) is lower than 'b' (0x62).
	 */
	public static final int a_cache=0x7f0f001e;

	/**
	 * The 29 abc_ values run 0x7f0f001f to 0x7f0f003b without a skipped number.
	 */
	public static final int abc_action_bar_home_description=0x7f0f001f;

	public static final int abc_action_bar_up_description=0x7f0f0020;

	public static final int abc_action_menu_overflow_description=0x7f0f0021;

	public static final int abc_action_mode_done=0x7f0f0022;

	public static final int abc_activity_chooser_view_see_all=0x7f0f0023;

	public static final int abc_activitychooserview_choose_application=0x7f0f0024;

	public static final int abc_capital_off=0x7f0f0025;

	public static final int abc_capital_on=0x7f0f0026;

	/**
	 * The twelve abc_font_family_ names take 0x7f0f0027 to 0x7f0f0032. Digits compare one
	 * character at a time, so body_1 and body_2 are adjacent (0x27, 0x28), and so are display_1 to
	 * display_4 (0x2b to 0x2e).
	 */
	public static final int abc_font_family_body_1_material=0x7f0f0027;

	public static final int abc_font_family_body_2_material=0x7f0f0028;

	public static final int abc_font_family_button_material=0x7f0f0029;

	public static final int abc_font_family_caption_material=0x7f0f002a;

	public static final int abc_font_family_display_1_material=0x7f0f002b;

	public static final int abc_font_family_display_2_material=0x7f0f002c;

	public static final int abc_font_family_display_3_material=0x7f0f002d;

	public static final int abc_font_family_display_4_material=0x7f0f002e;

	public static final int abc_font_family_headline_material=0x7f0f002f;

	public static final int abc_font_family_menu_material=0x7f0f0030;

	public static final int abc_font_family_subhead_material=0x7f0f0031;

	public static final int abc_font_family_title_material=0x7f0f0032;

	public static final int abc_search_hint=0x7f0f0033;

	public static final int abc_searchview_description_clear=0x7f0f0034;

	public static final int abc_searchview_description_query=0x7f0f0035;

	public static final int abc_searchview_description_search=0x7f0f0036;

	public static final int abc_searchview_description_submit=0x7f0f0037;

	public static final int abc_searchview_description_voice=0x7f0f0038;

	public static final int abc_shareactionprovider_share_with=0x7f0f0039;

	public static final int abc_shareactionprovider_share_with_application=0x7f0f003a;

	public static final int abc_toolbar_collapse_description=0x7f0f003b;

	/**
	 * add_induction_cooker (0x7f0f003c) is not grouped with the other induction_cooker names: has_
	 * is at 0x7f0f00ae, no_ at 0x7f0f01eb and understand_ at 0x7f0f0396. Order goes by leading
	 * characters, not by a shared suffix, so related names must be found by their full spelling.
	 */
	public static final int add_induction_cooker=0x7f0f003c;

	public static final int all_media=0x7f0f003d;

	public static final int all_photo=0x7f0f003e;

	public static final int all_video=0x7f0f003f;

	/**
	 * From here the values still rise but do not always step by one. all_video holds 0x7f0f003f
	 * and app_exit_hint holds 0x7f0f0050, a step of 0x11 (17). A field's value therefore cannot be
	 * worked out from its position and must be read from the field itself.
	 */
	public static final int app_exit_hint=0x7f0f0050;

	public static final int app_name=0x7f0f0053;

	public static final int appbar_scrolling_view_behavior=0x7f0f0054;

	public static final int back=0x7f0f0057;

	public static final int bit_rate=0x7f0f0059;

	public static final int bluetooth_disconnect=0x7f0f005a;
	public static final int bottom_sheet_behavior=0x7f0f005c;

	public static final int call=0x7f0f0060;
	public static final int camera_text=0x7f0f0061;

	public static final int cancel=0x7f0f0062;
	public static final int character_counter_pattern=0x7f0f0063;

	public static final int close=0x7f0f0066;

	public static final int collection=0x7f0f0067;

	public static final int copy_address_tips=0x7f0f0076;

	public static final int current_internet_invalid=0x7f0f007b;
	public static final int current_step_completed=0x7f0f007c;

	/**
	 * delete_failure and delete_success take the consecutive values 0x7f0f007d and 0x7f0f007e.
	 * They follow the two current_ names because 'd' sorts after 'c'.
	 */
	public static final int delete_failure=0x7f0f007d;

	public static final int delete_success=0x7f0f007e;

	/**
	 * The twelve dialog_ values run 0x7f0f0089 to 0x7f0f0094 without a skip: three
	 * cancellation_account names, three disconnect names, dialog_title, then five ugc names.
	 * dialog_title lands in the middle because 't' sorts between 'd' and 'u'.
	 */
	public static final int dialog_cancellation_account_content=0x7f0f0089;

	public static final int dialog_cancellation_account_request_label=0x7f0f008a;

	public static final int dialog_cancellation_account_title=0x7f0f008b;

	public static final int dialog_disconnect_message1=0x7f0f008c;

	public static final int dialog_disconnect_message2=0x7f0f008d;

	public static final int dialog_disconnect_title=0x7f0f008e;

	public static final int dialog_title=0x7f0f008f;

	public static final int dialog_ugc_authorization_content=0x7f0f0090;

	public static final int dialog_ugc_authorization_select_label=0x7f0f0091;
	public static final int dialog_ugc_authorization_title=0x7f0f0092;
	public static final int dialog_ugc_cancel_authorization_hint=0x7f0f0093;

	public static final int dialog_ugc_upload_standard=0x7f0f0094;
	public static final int drafts=0x7f0f0099;

	public static final int exit=0x7f0f009f;

	/**
	 * favorite_success (0x7f0f00a1) and unfavorite_success (0x7f0f0397) are far apart because
	 * their first letters differ.
	 */
	public static final int favorite_success=0x7f0f00a1;

	public static final int finish=0x7f0f00a4;

	public static final int fps=0x7f0f00ab;

	public static final int gif_tag=0x7f0f00ac;

	public static final int has_induction_cooker=0x7f0f00ae;

	public static final int ijkplayer_dummy=0x7f0f013b;

	public static final int internet_base_url_null=0x7f0f013c;

	/**
	 * The 63 lc_hk_ values run 0x7f0f013e to 0x7f0f017c without a skip. The first eleven, 0x13e to
	 * 0x148, are the abo_ names.
	 */
	public static final int lc_hk_abo_code=0x7f0f013e;

	public static final int lc_hk_abo_commit_button=0x7f0f013f;

	public static final int lc_hk_abo_current_binding_numb=0x7f0f0140;

	public static final int lc_hk_abo_get_code=0x7f0f0141;

	public static final int lc_hk_abo_input_call_number=0x7f0f0142;

	public static final int lc_hk_abo_input_identify_number=0x7f0f0143;

	public static final int lc_hk_abo_next_time=0x7f0f0144;

	public static final int lc_hk_abo_remind_message=0x7f0f0145;

	public static final int lc_hk_abo_resend_code=0x7f0f0146;

	public static final int lc_hk_abo_slider=0x7f0f0147;

	public static final int lc_hk_abo_title=0x7f0f0148;

	public static final int lc_hk_acount_or_password_error=0x7f0f0149;

	public static final int lc_hk_bind_phone_immediately=0x7f0f014a;

	public static final int lc_hk_bind_phone_later=0x7f0f014b;

	public static final int lc_hk_bind_phone_tip=0x7f0f014c;

	public static final int lc_hk_bind_phone_title=0x7f0f014d;

	public static final int lc_hk_change_password_remain_titte=0x7f0f014e;

	public static final int lc_hk_code_inexistence=0x7f0f014f;

	public static final int lc_hk_code_locked=0x7f0f0150;

	public static final int lc_hk_code_no_exit=0x7f0f0151;

	public static final int lc_hk_code_phone_err=0x7f0f0152;

	public static final int lc_hk_dialog_no_show=0x7f0f0153;

	/**
	 * lc_hk_forget_code_ ends in an underscore and takes 0x7f0f0154, one below
	 * lc_hk_forget_code_confirm. A name that is a prefix of another always sorts first here.
	 */
	public static final int lc_hk_forget_code_=0x7f0f0154;

	public static final int lc_hk_forget_code_confirm=0x7f0f0155;

	public static final int lc_hk_forget_code_find_success=0x7f0f0156;

	public static final int lc_hk_forget_code_find_success_titel=0x7f0f0157;

	public static final int lc_hk_forget_code_find_suceess_button=0x7f0f0158;

	public static final int lc_hk_forget_code_message=0x7f0f0159;

	public static final int lc_hk_forget_code_titel=0x7f0f015a;

	public static final int lc_hk_forget_password_by_identify=0x7f0f015b;

	public static final int lc_hk_forget_password_by_mail=0x7f0f015c;

	public static final int lc_hk_forget_password_identify_title=0x7f0f015d;

	public static final int lc_hk_inputpassword_three_times=0x7f0f015e;

	public static final int lc_hk_jump_to_bind=0x7f0f015f;

	public static final int lc_hk_language=0x7f0f0160;

	public static final int lc_hk_network_err=0x7f0f0161;

	public static final int lc_hk_password_err=0x7f0f0162;

	public static final int lc_hk_password_less=0x7f0f0163;

	public static final int lc_hk_phone_bind_another=0x7f0f0164;

	public static final int lc_hk_phone_bind_message=0x7f0f0165;

	public static final int lc_hk_phone_bind_success=0x7f0f0166;

	public static final int lc_hk_phone_bound=0x7f0f0167;

	public static final int lc_hk_phone_confirm=0x7f0f0168;

	public static final int lc_hk_phone_error=0x7f0f0169;

	public static final int lc_hk_phone_host=0x7f0f016a;

	public static final int lc_hk_phone_into_homepage=0x7f0f016b;

	public static final int lc_hk_phone_no_exit=0x7f0f016c;

	public static final int lc_hk_phone_number_err=0x7f0f016d;

	public static final int lc_hk_phone_overdue=0x7f0f016e;

	public static final int lc_hk_phone_return_homepage=0x7f0f016f;

	public static final int lc_hk_sms_code_input_err=0x7f0f0170;

	public static final int lc_hk_sms_code_morethan_fifty=0x7f0f0171;

	public static final int lc_hk_sms_code_morethan_times=0x7f0f0172;

	public static final int lc_hk_sms_code_send=0x7f0f0173;

	public static final int lc_hk_sms_code_send_err=0x7f0f0174;

	public static final int lc_hk_sms_network_err=0x7f0f0175;

	public static final int lc_hk_system_connect_err=0x7f0f0176;

	public static final int lc_hk_system_err=0x7f0f0177;

	public static final int lc_hk_text_other_login=0x7f0f0178;

	public static final int lc_hk_text_password_change_button_cancel=0x7f0f0179;

	public static final int lc_hk_text_password_change_button_update=0x7f0f017a;

	public static final int lc_hk_text_password_change_centent=0x7f0f017b;

	public static final int lc_hk_text_wechat_code=0x7f0f017c;

	/**
	 * The 48 lc_text_ values run 0x7f0f017d to 0x7f0f01ac without a skip. They all sit above the
	 * lc_hk_ block because "lc_t" sorts after "lc_h".
	 */
	public static final int lc_text_auth_error=0x7f0f017d;

	public static final int lc_text_auth_error_hint=0x7f0f017e;

	public static final int lc_text_auth_error_morethan_count_hint=0x7f0f017f;

	public static final int lc_text_auth_fail=0x7f0f0180;

	public static final int lc_text_chang_account_login=0x7f0f0181;

	public static final int lc_text_confirm=0x7f0f0182;

	public static final int lc_text_confirm_picture=0x7f0f0183;

	public static final int lc_text_draw_picture=0x7f0f0184;

	public static final int lc_text_easy_login=0x7f0f0185;

	public static final int lc_text_identification=0x7f0f0186;

	public static final int lc_text_if_skip_set_free_password=0x7f0f0187;

	public static final int lc_text_iknow=0x7f0f0188;

	public static final int lc_text_input_picture=0x7f0f0189;

	public static final int lc_text_jwt_invalid=0x7f0f018a;

	public static final int lc_text_least_four_points=0x7f0f018b;

	public static final int lc_text_line_no_install=0x7f0f018c;

	public static final int lc_text_more_login_way=0x7f0f018d;

	public static final int lc_text_morethan_count_hint=0x7f0f018e;

	public static final int lc_text_next_step=0x7f0f018f;

	public static final int lc_text_no=0x7f0f0190;

	public static final int lc_text_no_pwd_login_fail=0x7f0f0191;

	public static final int lc_text_other_login=0x7f0f0192;

	public static final int lc_text_otherway=0x7f0f0193;

	public static final int lc_text_password_change_finger=0x7f0f0194;

	public static final int lc_text_password_change_gesture=0x7f0f0195;

	public static final int lc_text_picture_different=0x7f0f0196;

	public static final int lc_text_set_system_finger=0x7f0f0197;

	public static final int lc_text_setting_finger=0x7f0f0198;

	public static final int lc_text_setting_finger_login=0x7f0f0199;

	public static final int lc_text_setting_finger_set=0x7f0f019a;

	public static final int lc_text_skip=0x7f0f019b;

	public static final int lc_text_to_set=0x7f0f019c;

	public static final int lc_text_unauthorized_biometrics=0x7f0f019d;

	public static final int lc_text_verification_failed=0x7f0f019e;

	public static final int lc_text_wechat_bind_invalid=0x7f0f019f;

	public static final int lc_text_wechat_code=0x7f0f01a0;

	public static final int lc_text_wechat_no_bind_login=0x7f0f01a1;

	public static final int lc_text_wechat_no_install=0x7f0f01a2;

	/**
	 * lc_text_wechat_select (0x7f0f01a3) sorts first as a prefix, then the select_house names
	 * follow; among them cancel_content, cancel_no and cancel_yes (0x1a5 to 0x1a7) come before
	 * master and spouse.
	 */
	public static final int lc_text_wechat_select=0x7f0f01a3;

	public static final int lc_text_wechat_select_house=0x7f0f01a4;

	public static final int lc_text_wechat_select_house_cancel_content=0x7f0f01a5;

	public static final int lc_text_wechat_select_house_cancel_no=0x7f0f01a6;

	public static final int lc_text_wechat_select_house_cancel_yes=0x7f0f01a7;

	public static final int lc_text_wechat_select_house_master=0x7f0f01a8;

	public static final int lc_text_wechat_select_house_spouse=0x7f0f01a9;

	public static final int lc_text_welcome_login=0x7f0f01aa;

	public static final int lc_text_welcome_setting=0x7f0f01ab;

	public static final int lc_text_yes=0x7f0f01ac;

	/**
	 * The fifteen lc_tw_ values run 0x7f0f01ad to 0x7f0f01bb and follow lc_text_ because 'w' sorts
	 * after 'e'.
	 */
	public static final int lc_tw_text_ada_no_bind_btn_cancel=0x7f0f01ad;

	public static final int lc_tw_text_ada_no_bind_btn_sure=0x7f0f01ae;

	public static final int lc_tw_text_ada_one_no_bind_content=0x7f0f01af;

	public static final int lc_tw_text_ada_one_no_bind_title=0x7f0f01b0;

	public static final int lc_tw_text_confirm=0x7f0f01b1;

	public static final int lc_tw_text_dialog_title=0x7f0f01b2;

	public static final int lc_tw_text_password_change_button_cancel=0x7f0f01b3;

	public static final int lc_tw_text_password_change_button_update=0x7f0f01b4;

	public static final int lc_tw_text_password_change_centent=0x7f0f01b5;

	public static final int lc_tw_text_password_change_title=0x7f0f01b6;

	public static final int lc_tw_text_title_select_house=0x7f0f01b7;

	public static final int lc_tw_text_wechat_select_house=0x7f0f01b8;

	public static final int lc_tw_text_wechat_select_house_cancel_content=0x7f0f01b9;

	public static final int lc_tw_text_wechat_select_house_cancel_no=0x7f0f01ba;

	public static final int lc_tw_text_wechat_select_house_cancel_yes=0x7f0f01bb;

	/**
	 * load_cost and load_error_resume come before loading (0x7f0f01be) because '_' (0x5F) is lower
	 * than 'i' (0x69).
	 */
	public static final int load_cost=0x7f0f01bc;

	public static final int load_error_resume=0x7f0f01bd;

	public static final int loading=0x7f0f01be;

	public static final int lockpattern_error_limit=0x7f0f01bf;

	public static final int login_ada=0x7f0f01c0;

	public static final int login_face=0x7f0f01c1;

	public static final int login_finger=0x7f0f01c2;

	public static final int login_pattern=0x7f0f01c5;

	public static final int login_phone=0x7f0f01c6;

	public static final int login_select=0x7f0f01c7;

	/**
	 * mbasedialog_ and mbasewaitdialog_ sort here, not beside the MBaseFootView_ names at the top,
	 * because lowercase 'm' (0x6D) is compared against capital 'M' (0x4D).
	 */
	public static final int mbasedialog_cancel_tv=0x7f0f01cb;
	public static final int mbasewaitdialog_wait_tv=0x7f0f01cc;

	public static final int media_information=0x7f0f01cd;

	/**
	 * The double underscore in mi__selected_ sorts below every other mi_ name, since '_' is lower
	 * than any lowercase letter. The seventeen mi_ values fill 0x7f0f01ce to 0x7f0f01de.
	 */
	public static final int mi__selected_audio_track=0x7f0f01ce;

	public static final int mi__selected_subtitle_track=0x7f0f01cf;

	public static final int mi__selected_video_track=0x7f0f01d0;

	public static final int mi_bit_rate=0x7f0f01d1;

	public static final int mi_channels=0x7f0f01d2;

	public static final int mi_codec=0x7f0f01d3;

	public static final int mi_frame_rate=0x7f0f01d4;

	public static final int mi_language=0x7f0f01d5;

	public static final int mi_length=0x7f0f01d6;

	public static final int mi_media=0x7f0f01d7;

	public static final int mi_pixel_format=0x7f0f01d8;

	public static final int mi_player=0x7f0f01d9;

	public static final int mi_profile_level=0x7f0f01da;

	public static final int mi_resolution=0x7f0f01db;

	public static final int mi_sample_rate=0x7f0f01dc;

	public static final int mi_stream_fmt1=0x7f0f01dd;

	public static final int mi_type=0x7f0f01de;

	public static final int more=0x7f0f01df;

	public static final int more_help=0x7f0f01e0;

	public static final int more_loading=0x7f0f01e1;

	public static final int next_step=0x7f0f01e7;

	/**
	 * no is a prefix of the three names after it, so it takes the lowest value of the four,
	 * 0x7f0f01e8.
	 */
	public static final int no=0x7f0f01e8;

	public static final int no_data=0x7f0f01e9;

	public static final int no_induction_cooker=0x7f0f01eb;

	public static final int no_more=0x7f0f01ec;

	public static final int password_toggle_content_description=0x7f0f01ef;

	public static final int path_password_eye=0x7f0f01f0;

	public static final int path_password_eye_mask_strike_through=0x7f0f01f1;

	public static final int path_password_eye_mask_visible=0x7f0f01f2;

	public static final int path_password_strike_through=0x7f0f01f3;

	/**
	 * All six permission_ names (0x7f0f01f4 to 0x7f0f01fa) sort before the six permissions_ names
	 * (0x7f0f01fb to 0x7f0f0200) because '_' (0x5F) is lower than 's' (0x73).
	 */
	public static final int permission_camera_null=0x7f0f01f4;

	public static final int permission_help=0x7f0f01f5;

	public static final int permission_photo_null=0x7f0f01f6;

	public static final int permission_quit=0x7f0f01f7;

	public static final int permission_settings=0x7f0f01f9;

	public static final int permission_string_help_text=0x7f0f01fa;

	public static final int permissions_audio_content=0x7f0f01fb;

	public static final int permissions_camera_content=0x7f0f01fc;

	public static final int permissions_dialog_cancel=0x7f0f01fd;

	public static final int permissions_dialog_title=0x7f0f01fe;

	public static final int permissions_dialog_true=0x7f0f01ff;

	public static final int permissions_write_external_storage_content=0x7f0f0200;
	public static final int phone_4006888888=0x7f0f0201;

	public static final int phone_4008333333=0x7f0f0202;

	/**
	 * The forty picture_ values run 0x7f0f0203 to 0x7f0f022a without a skip.
	 */
	public static final int picture_all_audio=0x7f0f0203;

	public static final int picture_audio=0x7f0f0204;

	public static final int picture_audio_empty=0x7f0f0205;

	public static final int picture_audio_error=0x7f0f0206;

	public static final int picture_camera=0x7f0f0207;

	public static final int picture_camera_roll=0x7f0f0208;

	public static final int picture_cancel=0x7f0f0209;

	public static final int picture_completed=0x7f0f020a;

	public static final int picture_confirm=0x7f0f020b;

	public static final int picture_done=0x7f0f020c;

	/**
	 * picture_done_front_num follows picture_done as its longer form, taking 0x7f0f020d against
	 * 0x7f0f020c.
	 */
	public static final int picture_done_front_num=0x7f0f020d;

	public static final int picture_empty=0x7f0f020e;

	public static final int picture_empty_audio_title=0x7f0f020f;

	public static final int picture_empty_title=0x7f0f0210;

	public static final int picture_error=0x7f0f0211;

	public static final int picture_jurisdiction=0x7f0f0212;

	public static final int picture_long_chart=0x7f0f0213;

	public static final int picture_message_max_num=0x7f0f0214;

	public static final int picture_message_video_max_num=0x7f0f0215;

	public static final int picture_min_img_num=0x7f0f0216;

	public static final int picture_min_video_num=0x7f0f0217;

	public static final int picture_pause_audio=0x7f0f0218;

	public static final int picture_photograph=0x7f0f0219;

	public static final int picture_play_audio=0x7f0f021a;

	public static final int picture_please=0x7f0f021b;

	public static final int picture_please_select=0x7f0f021c;

	public static final int picture_preview=0x7f0f021d;

	public static final int picture_prompt=0x7f0f021e;

	public static final int picture_prompt_content=0x7f0f021f;

	public static final int picture_quit_audio=0x7f0f0220;

	public static final int picture_record_video=0x7f0f0221;

	public static final int picture_rule=0x7f0f0222;

	public static final int picture_save_error=0x7f0f0223;

	public static final int picture_save_success=0x7f0f0224;

	public static final int picture_stop_audio=0x7f0f0225;

	public static final int picture_take_picture=0x7f0f0226;

	public static final int picture_tape=0x7f0f0227;

	public static final int picture_video_error=0x7f0f0228;

	public static final int picture_video_toast=0x7f0f0229;

	public static final int picture_warning=0x7f0f022a;

	public static final int recent=0x7f0f0231;

	public static final int refresh=0x7f0f0233;

	/**
	 * s_no_message and s_no_net (0x7f0f0236, 0x7f0f0237) come before sample because '_' sorts
	 * below 'a'.
	 */
	public static final int s_no_message=0x7f0f0236;

	public static final int s_no_net=0x7f0f0237;

	public static final int sample=0x7f0f0239;

	/**
	 * The 76 sc_ values run 0x7f0f023a to 0x7f0f0285 without a skip. This block holds the
	 * sc_bing_, sc_safe_ and sc_text_ names.
	 */
	public static final int sc_bing_ada=0x7f0f023a;

	public static final int sc_bing_immediately=0x7f0f023b;

	public static final int sc_bing_phone_num=0x7f0f023c;

	public static final int sc_bing_phone_success=0x7f0f023d;

	public static final int sc_bing_tip=0x7f0f023e;

	public static final int sc_change_psw=0x7f0f023f;

	public static final int sc_dialog_text_verific_content=0x7f0f0240;

	public static final int sc_dialog_text_verific_last_code=0x7f0f0241;

	public static final int sc_input_identify_code=0x7f0f0242;

	public static final int sc_new_psw=0x7f0f0243;

	public static final int sc_new_psw_confirm=0x7f0f0244;

	public static final int sc_new_psw_confirm_hint=0x7f0f0245;

	public static final int sc_new_psw_hint=0x7f0f0246;

	public static final int sc_next_step=0x7f0f0247;

	public static final int sc_old_psw=0x7f0f0248;

	public static final int sc_old_psw_hint=0x7f0f0249;

	public static final int sc_phone_not_around=0x7f0f024a;

	public static final int sc_reset_psw_manage=0x7f0f024b;

	public static final int sc_safe_answer=0x7f0f024c;

	public static final int sc_safe_answer_hint=0x7f0f024d;

	public static final int sc_safe_biometric_login=0x7f0f024e;

	public static final int sc_safe_fingerprint_login=0x7f0f024f;

	public static final int sc_safe_problem=0x7f0f0250;

	public static final int sc_safe_problem_hint=0x7f0f0251;

	/**
	 * The six numbered safe-problem names give value = 0x7f0f0251 + n for suffix n from 1 to 6;
	 * for example, sc_safe_safe_problem_4 is 0x7f0f0251 + 4 = 0x7f0f0255.
	 */
	public static final int sc_safe_safe_problem_1=0x7f0f0252;

	public static final int sc_safe_safe_problem_2=0x7f0f0253;

	public static final int sc_safe_safe_problem_3=0x7f0f0254;

	public static final int sc_safe_safe_problem_4=0x7f0f0255;

	public static final int sc_safe_safe_problem_5=0x7f0f0256;

	public static final int sc_safe_safe_problem_6=0x7f0f0257;

	public static final int sc_select_questions=0x7f0f0258;

	public static final int sc_set_psw=0x7f0f0259;

	public static final int sc_submit=0x7f0f025a;

	/**
	 * The 42 sc_text_ values run 0x7f0f025b to 0x7f0f0284, inside the larger sc_ block.
	 */
	public static final int sc_text_ada_has_bind=0x7f0f025b;

	public static final int sc_text_bind_foa=0x7f0f025c;

	public static final int sc_text_bind_phone_success=0x7f0f025d;

	public static final int sc_text_change_bind=0x7f0f025e;

	public static final int sc_text_check_fail=0x7f0f025f;

	public static final int sc_text_check_no_pass=0x7f0f0260;

	public static final int sc_text_confirm=0x7f0f0261;

	public static final int sc_text_continue_bind=0x7f0f0262;

	public static final int sc_text_device_manage=0x7f0f0263;

	public static final int sc_text_device_manage_illustration=0x7f0f0264;

	public static final int sc_text_digital_password=0x7f0f0265;

	public static final int sc_text_enter_sc=0x7f0f0266;

	public static final int sc_text_explain=0x7f0f0267;

	/**
	 * sc_text_explain (0x7f0f0267) sorts before explain_1 to explain_3 (0x268 to 0x26a) as their
	 * prefix, so the unnumbered name is one below the _1 name.
	 */
	public static final int sc_text_explain_1=0x7f0f0268;

	public static final int sc_text_explain_2=0x7f0f0269;

	public static final int sc_text_explain_3=0x7f0f026a;

	public static final int sc_text_identity=0x7f0f026b;

	public static final int sc_text_input_last_words=0x7f0f026c;

	public static final int sc_text_input_verify_info=0x7f0f026d;

	public static final int sc_text_login_manage=0x7f0f026e;

	public static final int sc_text_login_manage_illustration=0x7f0f026f;

	public static final int sc_text_new_password_null=0x7f0f0270;

	public static final int sc_text_next_step=0x7f0f0271;

	public static final int sc_text_no_bind=0x7f0f0272;

	public static final int sc_text_old_password_null=0x7f0f0273;

	public static final int sc_text_password_change_success=0x7f0f0274;

	public static final int sc_text_password_confirm=0x7f0f0275;

	public static final int sc_text_password_length=0x7f0f0276;

	public static final int sc_text_password_no_same=0x7f0f0277;

	public static final int sc_text_password_same=0x7f0f0278;

	public static final int sc_text_password_setting_success=0x7f0f0279;

	public static final int sc_text_phone=0x7f0f027a;

	public static final int sc_text_phone_bind=0x7f0f027b;

	public static final int sc_text_phone_nobind=0x7f0f027c;

	public static final int sc_text_phone_num=0x7f0f027d;

	public static final int sc_text_pws_manage=0x7f0f027e;

	public static final int sc_text_pws_noset=0x7f0f027f;

	public static final int sc_text_question_change_success=0x7f0f0280;

	public static final int sc_text_sc=0x7f0f0281;

	public static final int sc_text_sms_code_err=0x7f0f0282;

	public static final int sc_text_verific_content=0x7f0f0283;

	public static final int sc_text_verific_last_code=0x7f0f0284;

	public static final int sc_verify_phone=0x7f0f0285;

	/**
	 * search_menu_title (0x7f0f0286) follows every sc_ name because '_' (0x5F) is lower than 'e'
	 * (0x65).
	 */
	public static final int search_menu_title=0x7f0f0286;

	public static final int seek_cost=0x7f0f0287;

	public static final int seek_load_cost=0x7f0f0288;

	public static final int select_time_equal_0=0x7f0f028a;

	public static final int select_time_than_3=0x7f0f028b;

	public static final int settings=0x7f0f028f;

	/**
	 * The seven share values run 0x7f0f0290 to 0x7f0f0296. Prefixes come first, so share precedes
	 * share_canale, and share_qq precedes share_qq_zone.
	 */
	public static final int share=0x7f0f0290;

	public static final int share_canale=0x7f0f0291;

	public static final int share_qq=0x7f0f0292;

	public static final int share_qq_zone=0x7f0f0293;

	public static final int share_weibo=0x7f0f0294;

	public static final int share_weixin=0x7f0f0295;

	public static final int share_weixin_moments=0x7f0f0296;

	public static final int show_info=0x7f0f0297;

	public static final int smart_cooking_stop=0x7f0f029c;
	public static final int smart_recipe_mark_stop=0x7f0f029d;
	public static final int standby_smart_cooking_stop=0x7f0f02a2;
	public static final int standby_smart_recipe_mark_stop=0x7f0f02a3;

	public static final int status_bar_notification_info_overflow=0x7f0f02a4;

	/**
	 * The sixteen superplayer_ values run 0x7f0f02a8 to 0x7f0f02b7. The capital A in
	 * superplayer_hardware_Acceleration has no effect on its place, because the names already
	 * differ at the first letter after the prefix.
	 */
	public static final int superplayer_back_live=0x7f0f02a8;

	public static final int superplayer_brightness=0x7f0f02a9;

	public static final int superplayer_enter_setting_fail=0x7f0f02aa;

	public static final int superplayer_float_play_fail=0x7f0f02ab;

	public static final int superplayer_hardware_Acceleration=0x7f0f02ac;

	public static final int superplayer_mirror=0x7f0f02ad;

	public static final int superplayer_multi_speed_playback=0x7f0f02ae;

	public static final int superplayer_original_picture=0x7f0f02af;

	public static final int superplayer_screenshot_fail=0x7f0f02b0;

	public static final int superplayer_sharpness=0x7f0f02b1;

	public static final int superplayer_small_video_special_effects_editing=0x7f0f02b2;

	public static final int superplayer_sound=0x7f0f02b3;

	public static final int superplayer_test_video=0x7f0f02b4;

	public static final int superplayer_vipwatch_endwatch_tip=0x7f0f02b5;

	public static final int superplayer_vipwatch_open_vip_tip=0x7f0f02b6;

	public static final int superplayer_vipwatch_retry_tip=0x7f0f02b7;

	public static final int sure=0x7f0f02b8;
	public static final int tcp_speed=0x7f0f02bb;

	/**
	 * text_JWT_err (0x7f0f02bc) is the first text_ name because 'J' (0x4A) is lower than '_' and
	 * every lowercase letter. text__policy_hint, with its double underscore, comes next, ahead of
	 * text_account.
	 */
	public static final int text_JWT_err=0x7f0f02bc;

	public static final int text__policy_hint=0x7f0f02bd;

	public static final int text_account=0x7f0f02be;

	public static final int text_account_ada_hint=0x7f0f02bf;

	public static final int text_account_hint=0x7f0f02c0;

	public static final int text_account_phone=0x7f0f02c1;

	public static final int text_account_phone_hint=0x7f0f02c2;

	/**
	 * The 29 text_ada_ values run 0x7f0f02c3 to 0x7f0f02df without a skip.
	 */
	public static final int text_ada_bfoa_content=0x7f0f02c3;

	public static final int text_ada_black=0x7f0f02c4;

	public static final int text_ada_err=0x7f0f02c5;

	public static final int text_ada_exit=0x7f0f02c6;

	public static final int text_ada_foa_content=0x7f0f02c7;

	public static final int text_ada_holder=0x7f0f02c8;

	public static final int text_ada_invalid=0x7f0f02c9;

	public static final int text_ada_invalid_sponsor_number=0x7f0f02ca;

	public static final int text_ada_lock=0x7f0f02cb;

	public static final int text_ada_no_bind_btn_cancel=0x7f0f02cc;

	public static final int text_ada_no_bind_btn_sure=0x7f0f02cd;

	public static final int text_ada_no_bind_content=0x7f0f02ce;

	public static final int text_ada_no_bind_phone_content=0x7f0f02cf;

	public static final int text_ada_no_bind_title=0x7f0f02d0;

	public static final int text_ada_not_exit=0x7f0f02d1;

	public static final int text_ada_one_no_bind_content=0x7f0f02d2;

	public static final int text_ada_one_no_bind_title=0x7f0f02d3;

	public static final int text_ada_pfoa_content=0x7f0f02d4;

	/**
	 * The four reg_btn_ names sort alphabetically, not by the number each word names: fourth
	 * 0x2d5, one 0x2d6, third 0x2d7, two 0x2d8. Code that wants them in counting order cannot rely
	 * on rising values.
	 */
	public static final int text_ada_reg_btn_fourth=0x7f0f02d5;

	public static final int text_ada_reg_btn_one=0x7f0f02d6;

	public static final int text_ada_reg_btn_third=0x7f0f02d7;

	public static final int text_ada_reg_btn_two=0x7f0f02d8;

	public static final int text_ada_reg_content=0x7f0f02d9;

	public static final int text_ada_reg_title=0x7f0f02da;

	public static final int text_ada_remark=0x7f0f02db;

	public static final int text_ada_time_out_btn_cancel=0x7f0f02dc;

	public static final int text_ada_time_out_btn_sure=0x7f0f02dd;

	public static final int text_ada_time_out_content=0x7f0f02de;

	public static final int text_ada_time_out_title=0x7f0f02df;

	public static final int text_agree_no=0x7f0f02e0;

	public static final int text_agree_yes=0x7f0f02e1;

	/**
	 * The five text_auth_code_ names take 0x7f0f02e2 to 0x7f0f02e6 in the order again, empoty,
	 * get, hint, sent.
	 */
	public static final int text_auth_code_again=0x7f0f02e2;

	public static final int text_auth_code_empoty=0x7f0f02e3;

	public static final int text_auth_code_get=0x7f0f02e4;

	public static final int text_auth_code_hint=0x7f0f02e5;

	public static final int text_auth_code_sent=0x7f0f02e6;

	public static final int text_cancel=0x7f0f02e7;

	public static final int text_dialog_btn_cancel=0x7f0f02e8;

	public static final int text_dialog_btn_confirm=0x7f0f02e9;

	public static final int text_dialog_btn_know=0x7f0f02ea;

	public static final int text_dialog_next=0x7f0f02eb;

	public static final int text_dialog_policy=0x7f0f02ec;
	public static final int text_dialog_private=0x7f0f02ed;
	public static final int text_dialog_private_policy_content=0x7f0f02ee;
	public static final int text_dialog_private_policy_content_older=0x7f0f02ef;
	public static final int text_dialog_private_policy_title=0x7f0f02f0;

	public static final int text_dialog_title=0x7f0f02f1;

	public static final int text_exit_cancel=0x7f0f02f2;

	public static final int text_exit_content=0x7f0f02f3;

	public static final int text_exit_title=0x7f0f02f4;

	public static final int text_exit_yes=0x7f0f02f5;

	public static final int text_float_window_button_text=0x7f0f02f6;
	public static final int text_float_window_content=0x7f0f02f7;
	public static final int text_foa_no_bind_content=0x7f0f02f8;

	/**
	 * text_forger_account (0x7f0f02f9) precedes text_forget_account (0x7f0f02fa) because 'r' sorts
	 * below 't'. They are two separate fields with separate values.
	 */
	public static final int text_forger_account=0x7f0f02f9;

	public static final int text_forget_account=0x7f0f02fa;

	public static final int text_forget_password=0x7f0f02fb;

	public static final int text_get_code_hint=0x7f0f02fc;

	public static final int text_get_jwks_err=0x7f0f02fd;

	public static final int text_get_jwks_logout_err=0x7f0f02fe;

	public static final int text_get_sms_code_cutdown=0x7f0f02ff;

	public static final int text_get_sms_code_other_err=0x7f0f0300;

	/**
	 * The 29 text_hk_ values run 0x7f0f0301 to 0x7f0f031d. They are a separate block from the
	 * lc_hk_ values (0x13e to 0x17c) because the names differ from the first character on.
	 */
	public static final int text_hk_account=0x7f0f0301;

	public static final int text_hk_account_phone=0x7f0f0302;

	public static final int text_hk_area_sure=0x7f0f0303;

	public static final int text_hk_auth_code_again=0x7f0f0304;

	public static final int text_hk_auth_code_get=0x7f0f0305;

	public static final int text_hk_auth_code_sent_success=0x7f0f0306;

	public static final int text_hk_forger_account=0x7f0f0307;

	public static final int text_hk_forger_code=0x7f0f0308;

	public static final int text_hk_hkarea_number=0x7f0f0309;

	public static final int text_hk_hkphone_number=0x7f0f030a;

	public static final int text_hk_input_auth_code=0x7f0f030b;

	public static final int text_hk_login=0x7f0f030c;

	public static final int text_hk_login_content=0x7f0f030d;

	public static final int text_hk_login_phone_no_exit=0x7f0f030e;

	public static final int text_hk_login_title_ada=0x7f0f030f;

	public static final int text_hk_login_title_phone=0x7f0f0310;

	public static final int text_hk_loginway=0x7f0f0311;

	public static final int text_hk_mcarea_number=0x7f0f0312;

	public static final int text_hk_mcphone_number=0x7f0f0313;

	public static final int text_hk_mobble=0x7f0f0314;

	public static final int text_hk_mobile_number=0x7f0f0315;

	public static final int text_hk_must_bind_phone=0x7f0f0316;

	public static final int text_hk_number=0x7f0f0317;

	public static final int text_hk_number_login=0x7f0f0318;

	public static final int text_hk_password=0x7f0f0319;

	public static final int text_hk_phone_number_err=0x7f0f031a;

	public static final int text_hk_private_policy=0x7f0f031b;

	public static final int text_hk_select_international_code=0x7f0f031c;

	public static final int text_hk_select_login_way=0x7f0f031d;

	public static final int text_input_auth_code=0x7f0f031e;

	public static final int text_login=0x7f0f031f;

	public static final int text_login_content=0x7f0f0320;

	public static final int text_login_exit_err=0x7f0f0321;

	public static final int text_login_param_err=0x7f0f0322;

	public static final int text_login_param_lose=0x7f0f0323;

	public static final int text_login_phone_no_exit=0x7f0f0324;

	public static final int text_login_phone_no_exit_no_appnama=0x7f0f0325;

	public static final int text_login_title_ada=0x7f0f0326;

	public static final int text_login_title_phone=0x7f0f0327;

	public static final int text_network_err=0x7f0f0328;

	public static final int text_network_err_get_sms_code=0x7f0f0329;

	public static final int text_nochange_password_by_ada=0x7f0f032a;

	public static final int text_nochange_password_by_idcar=0x7f0f032b;

	public static final int text_open_bluetooth_cancel=0x7f0f032c;
	public static final int text_open_bluetooth_true=0x7f0f032d;
	public static final int text_password=0x7f0f032e;

	public static final int text_password_empoty=0x7f0f032f;

	public static final int text_password_hint=0x7f0f0330;

	public static final int text_password_net_err=0x7f0f0331;

	/**
	 * The text_permission_ values do not step by one: 0x333, 0x337, 0x339, 0x33c, 0x33e, then
	 * 0x343. This is one more place where a value must be read directly and not counted from a
	 * neighbour.
	 */
	public static final int text_permission_access_fine_location_content=0x7f0f0333;
	public static final int text_permission_app_list_content=0x7f0f0337;

	public static final int text_permission_bluetooth_content=0x7f0f0339;
	public static final int text_permission_call_phone_content=0x7f0f033c;
	public static final int text_permission_camera_content=0x7f0f033e;

	public static final int text_permission_explain_bluetooth_content=0x7f0f0343;

	public static final int text_permission_explain_call_phone_content=0x7f0f0344;

	public static final int text_permission_location_content=0x7f0f0345;

	public static final int text_permission_record_audio_content=0x7f0f0347;

	public static final int text_permission_system_alert_window_content=0x7f0f0349;

	public static final int text_permission_write_external_storage_content=0x7f0f034b;

	/**
	 * text_phoneNumber_inInternetThings (0x7f0f034c) sorts before text_phone_empoty (0x7f0f034d)
	 * because capital 'N' (0x4E) is lower than '_' (0x5F).
	 */
	public static final int text_phoneNumber_inInternetThings=0x7f0f034c;

	public static final int text_phone_empoty=0x7f0f034d;

	public static final int text_phone_number_err=0x7f0f034e;

	public static final int text_phone_temporary=0x7f0f034f;

	public static final int text_private_policy=0x7f0f0350;

	public static final int text_private_user_policy=0x7f0f0351;

	public static final int text_reg=0x7f0f0352;

	public static final int text_server_busy_err=0x7f0f0353;

	public static final int text_server_err=0x7f0f0354;

	public static final int text_setting_ugc_authored=0x7f0f0355;

	public static final int text_setting_ugc_unauthored=0x7f0f0356;

	public static final int text_sms_code_err=0x7f0f0357;

	/**
	 * The 42 text_tw_ values run 0x7f0f0358 to 0x7f0f0381 without a skip.
	 */
	public static final int text_tw_account_hint=0x7f0f0358;

	public static final int text_tw_account_password_hint=0x7f0f0359;

	public static final int text_tw_account_phone_hint=0x7f0f035a;

	public static final int text_tw_account_sms_hint=0x7f0f035b;

	public static final int text_tw_ada_foa_content=0x7f0f035c;

	public static final int text_tw_ada_holder=0x7f0f035d;

	public static final int text_tw_ada_invalid_sponsor_number=0x7f0f035e;

	public static final int text_tw_ada_lock=0x7f0f035f;

	public static final int text_tw_ada_not_exit=0x7f0f0360;

	public static final int text_tw_ada_pfoa_content=0x7f0f0361;

	public static final int text_tw_ada_remark=0x7f0f0362;

	public static final int text_tw_ada_time_out_3_month_content=0x7f0f0363;

	public static final int text_tw_ada_time_out_content=0x7f0f0364;

	public static final int text_tw_ada_unactivated=0x7f0f0365;

	public static final int text_tw_auth_code_again=0x7f0f0366;

	public static final int text_tw_auth_code_get=0x7f0f0367;

	public static final int text_tw_auth_code_sent=0x7f0f0368;

	public static final int text_tw_auth_code_sent_fail=0x7f0f0369;

	public static final int text_tw_auth_code_sent_success=0x7f0f036a;

	public static final int text_tw_back=0x7f0f036b;

	/**
	 * The three text_tw_erro_ names take 0x36c to 0x36e and sort before text_tw_forget_ because
	 * 'e' sorts below 'f'.
	 */
	public static final int text_tw_erro_account=0x7f0f036c;

	public static final int text_tw_erro_ada_invalidAda=0x7f0f036d;

	public static final int text_tw_erro_businesslogin_foa=0x7f0f036e;

	public static final int text_tw_forget_account=0x7f0f036f;

	public static final int text_tw_forget_password=0x7f0f0370;

	public static final int text_tw_get_sms_code_network_err=0x7f0f0371;

	public static final int text_tw_login=0x7f0f0372;

	public static final int text_tw_login_by_sms=0x7f0f0373;

	public static final int text_tw_login_information_notify=0x7f0f0374;

	public static final int text_tw_network_err=0x7f0f0375;

	public static final int text_tw_or=0x7f0f0376;

	public static final int text_tw_password_err=0x7f0f0377;

	public static final int text_tw_password_to_less_err=0x7f0f0378;

	public static final int text_tw_phone_number_err=0x7f0f0379;

	public static final int text_tw_second=0x7f0f037a;

	public static final int text_tw_server_busy_err=0x7f0f037b;

	public static final int text_tw_server_err=0x7f0f037c;

	public static final int text_tw_sms_code_err=0x7f0f037d;

	public static final int text_tw_sms_code_isincorrect=0x7f0f037e;

	public static final int text_tw_sms_code_overLimit=0x7f0f037f;

	public static final int text_tw_temp_user_expired=0x7f0f0380;

	public static final int text_tw_welcome=0x7f0f0381;

	/**
	 * text_user_cancel_err, at 0x7f0f0382, holds the highest value among the text_ names.
	 */
	public static final int text_user_cancel_err=0x7f0f0382;

	/**
	 * The three toggle_ values run 0x7f0f038c to 0x7f0f038e; tracks follows at 0x38f because "to"
	 * sorts below "tr".
	 */
	public static final int toggle_player=0x7f0f038c;

	public static final int toggle_ratio=0x7f0f038d;

	public static final int toggle_render=0x7f0f038e;

	public static final int tracks=0x7f0f038f;

	/**
	 * The five ucrop_ values run 0x7f0f0391 to 0x7f0f0395 and come before
	 * understand_induction_cooker because 'c' sorts below 'n'.
	 */
	public static final int ucrop_error_input_data_is_absent=0x7f0f0391;

	public static final int ucrop_label_edit_photo=0x7f0f0392;

	public static final int ucrop_label_original=0x7f0f0393;

	public static final int ucrop_menu_crop=0x7f0f0394;

	public static final int ucrop_mutate_exception_hint=0x7f0f0395;

	public static final int understand_induction_cooker=0x7f0f0396;

	public static final int unfavorite_success=0x7f0f0397;

	/**
	 * v_cache (0x7f0f039d) precedes vdec because '_' is lower than 'd', the same rule that put
	 * a_cache before the abc_ names.
	 */
	public static final int v_cache=0x7f0f039d;

	public static final int vdec=0x7f0f039e;

	public static final int video_shoot_tip=0x7f0f03b3;

	/**
	 * yes holds the highest value in the class, 0x7f0f03b9, which is 2131690425 in decimal. Its
	 * low half, 0x03b9 (953), shows that every value here keeps the low half well within 16 bits.
	 */
	public static final int yes=0x7f0f03b9;

}
