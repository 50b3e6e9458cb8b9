/*
 * Maps dimension names to fixed int identifiers through public static final fields, with no
 * methods and no mutable state. Callers read a field such as margin_normal and pass the int on;
 * nothing here computes, checks or looks anything up, so there is no call order to keep. Each
 * initializer is a constant literal, so Java copies the value into every class that reads the
 * field, and a changed value reaches those classes only when they are recompiled too. Declaration
 * order and numeric order mostly agree but part ways in the size_ block, as traced below.
 */
package com.bravimex.ir2.home;

/**
 * Declared final with only a private constructor, so the type can be neither subclassed nor
 * instantiated from other classes; it acts purely as a namespace. Every member is a static int,
 * read as R$dimen.name with no instance, and the class holds no other state.
 */
public final class R$dimen {
    /**
     * The abc_ run goes from 2131165184 to 2131165257, each field exactly one above the line
     * before, 74 fields in all, so here file order and value order match. Code should still refer
     * to fields by name and not by arithmetic such as abc_action_bar_content_inset_material + 1,
     * since the spacing is only what these literals happen to be.
     */
    public static final int abc_action_bar_content_inset_material = 2131165184;
    public static final int abc_action_bar_content_inset_with_nav = 2131165185;
    public static final int abc_action_bar_default_height_material = 2131165186;
    public static final int abc_action_bar_default_padding_end_material = 2131165187;
    public static final int abc_action_bar_default_padding_start_material = 2131165188;
    public static final int abc_action_bar_elevation_material = 2131165189;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165190;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165191;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165192;
    public static final int abc_action_bar_progress_bar_size = 2131165193;
    public static final int abc_action_bar_stacked_max_height = 2131165194;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165195;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;
    public static final int abc_action_button_min_height_material = 2131165198;
    public static final int abc_action_button_min_width_material = 2131165199;
    public static final int abc_action_button_min_width_overflow_material = 2131165200;
    public static final int abc_alert_dialog_button_bar_height = 2131165201;
    public static final int abc_button_inset_horizontal_material = 2131165202;
    public static final int abc_button_inset_vertical_material = 2131165203;
    public static final int abc_button_padding_horizontal_material = 2131165204;
    public static final int abc_button_padding_vertical_material = 2131165205;
    public static final int abc_cascading_menus_min_smallest_width = 2131165206;
    public static final int abc_config_prefDialogWidth = 2131165207;
    public static final int abc_control_corner_material = 2131165208;
    public static final int abc_control_inset_material = 2131165209;
    public static final int abc_control_padding_material = 2131165210;
    public static final int abc_dialog_fixed_height_major = 2131165211;
    public static final int abc_dialog_fixed_height_minor = 2131165212;
    public static final int abc_dialog_fixed_width_major = 2131165213;
    public static final int abc_dialog_fixed_width_minor = 2131165214;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165215;
    public static final int abc_dialog_list_padding_top_no_title = 2131165216;
    public static final int abc_dialog_min_width_major = 2131165217;
    public static final int abc_dialog_min_width_minor = 2131165218;
    public static final int abc_dialog_padding_material = 2131165219;
    public static final int abc_dialog_padding_top_material = 2131165220;
    public static final int abc_dialog_title_divider_material = 2131165221;
    /**
     * Despite alpha in the name, this field holds an int identifier like its neighbours, not a
     * fraction between 0 and 1; any opacity has to be obtained through whatever resolves this id.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165222;
    public static final int abc_disabled_alpha_material_light = 2131165223;
    public static final int abc_dropdownitem_icon_width = 2131165224;
    public static final int abc_dropdownitem_text_padding_left = 2131165225;
    public static final int abc_dropdownitem_text_padding_right = 2131165226;
    public static final int abc_edit_text_inset_bottom_material = 2131165227;
    public static final int abc_edit_text_inset_horizontal_material = 2131165228;
    public static final int abc_edit_text_inset_top_material = 2131165229;
    public static final int abc_floating_window_z = 2131165230;
    public static final int abc_list_item_padding_horizontal_material = 2131165231;
    public static final int abc_panel_menu_list_width = 2131165232;
    public static final int abc_progress_bar_height_material = 2131165233;
    public static final int abc_search_view_preferred_height = 2131165234;
    public static final int abc_search_view_preferred_width = 2131165235;
    public static final int abc_seekbar_track_background_height_material = 2131165236;
    public static final int abc_seekbar_track_progress_height_material = 2131165237;
    public static final int abc_select_dialog_padding_start_material = 2131165238;
    public static final int abc_switch_padding = 2131165239;
    public static final int abc_text_size_body_1_material = 2131165240;
    public static final int abc_text_size_body_2_material = 2131165241;
    public static final int abc_text_size_button_material = 2131165242;
    public static final int abc_text_size_caption_material = 2131165243;
    public static final int abc_text_size_display_1_material = 2131165244;
    public static final int abc_text_size_display_2_material = 2131165245;
    public static final int abc_text_size_display_3_material = 2131165246;
    public static final int abc_text_size_display_4_material = 2131165247;
    public static final int abc_text_size_headline_material = 2131165248;
    public static final int abc_text_size_large_material = 2131165249;
    public static final int abc_text_size_medium_material = 2131165250;
    public static final int abc_text_size_menu_header_material = 2131165251;
    public static final int abc_text_size_menu_material = 2131165252;
    public static final int abc_text_size_small_material = 2131165253;
    public static final int abc_text_size_subhead_material = 2131165254;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165255;
    public static final int abc_text_size_title_material = 2131165256;
    public static final int abc_text_size_title_material_toolbar = 2131165257;
    /**
     * The numbering jumps here: abc_text_size_title_material_toolbar is 2131165257 and this field
     * is 2131165260, so 2131165258 and 2131165259 belong to no field in this class. A table
     * indexed by value minus 2131165184 would therefore have two empty slots at this point.
     */
    public static final int alivc_home_points_item_margin = 2131165260;
    public static final int app_home_points_item_margin = 2131165261;
    /**
     * From alivc_home_points_item_margin at 2131165260 the values again rise by one per line, for
     * example app_home_points_item_margin 2131165261 and bottom_tab_height 2131165262, and this
     * unbroken run lasts down to size_0_5dp at 2131165395.
     */
    public static final int bottom_tab_height = 2131165262;
    public static final int common_share_height_dp = 2131165263;
    public static final int common_share_height_size = 2131165264;
    public static final int compat_button_inset_horizontal_material = 2131165265;
    public static final int compat_button_inset_vertical_material = 2131165266;
    public static final int compat_button_padding_horizontal_material = 2131165267;
    public static final int compat_button_padding_vertical_material = 2131165268;
    public static final int compat_control_corner_material = 2131165269;
    /**
     * The d_common names carry size words rather than numbers, and they are ordered by name (big,
     * giant, huge_minus, huge, little, middle_minus, middle, small), so adjacent values say
     * nothing about which dimension is larger.
     */
    public static final int d_common_big_text_size = 2131165270;
    public static final int d_common_giant_text_size = 2131165271;
    public static final int d_common_huge_minus_text_size = 2131165272;
    public static final int d_common_huge_text_size = 2131165273;
    public static final int d_common_little_text_size = 2131165274;
    public static final int d_common_middle_minus_text_size = 2131165275;
    public static final int d_common_middle_text_size = 2131165276;
    public static final int d_common_small_text_size = 2131165277;
    /**
     * The three d_radius fields continue the same one-step run, 2131165278 to 2131165280, directly
     * after d_common_small_text_size at 2131165277.
     */
    public static final int d_radius_big = 2131165278;
    public static final int d_radius_button = 2131165279;
    public static final int d_radius_dialog = 2131165280;
    /**
     * The design_ fields span 2131165281 for design_appbar_elevation to 2131165318 for
     * design_tab_text_size_2line, again with no gaps, so the block holds 38 consecutive values.
     */
    public static final int design_appbar_elevation = 2131165281;
    public static final int design_bottom_navigation_active_item_max_width = 2131165282;
    public static final int design_bottom_navigation_active_text_size = 2131165283;
    public static final int design_bottom_navigation_elevation = 2131165284;
    public static final int design_bottom_navigation_height = 2131165285;
    public static final int design_bottom_navigation_item_max_width = 2131165286;
    public static final int design_bottom_navigation_item_min_width = 2131165287;
    public static final int design_bottom_navigation_margin = 2131165288;
    public static final int design_bottom_navigation_shadow_height = 2131165289;
    public static final int design_bottom_navigation_text_size = 2131165290;
    public static final int design_bottom_sheet_modal_elevation = 2131165291;
    public static final int design_bottom_sheet_peek_height_min = 2131165292;
    public static final int design_fab_border_width = 2131165293;
    public static final int design_fab_elevation = 2131165294;
    public static final int design_fab_image_size = 2131165295;
    public static final int design_fab_size_mini = 2131165296;
    public static final int design_fab_size_normal = 2131165297;
    public static final int design_fab_translation_z_pressed = 2131165298;
    public static final int design_navigation_elevation = 2131165299;
    public static final int design_navigation_icon_padding = 2131165300;
    public static final int design_navigation_icon_size = 2131165301;
    public static final int design_navigation_max_width = 2131165302;
    public static final int design_navigation_padding_bottom = 2131165303;
    public static final int design_navigation_separator_vertical_padding = 2131165304;
    public static final int design_snackbar_action_inline_max_width = 2131165305;
    public static final int design_snackbar_background_corner_radius = 2131165306;
    public static final int design_snackbar_elevation = 2131165307;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165308;
    public static final int design_snackbar_max_width = 2131165309;
    public static final int design_snackbar_min_width = 2131165310;
    public static final int design_snackbar_padding_horizontal = 2131165311;
    public static final int design_snackbar_padding_vertical = 2131165312;
    public static final int design_snackbar_padding_vertical_2lines = 2131165313;
    public static final int design_snackbar_text_size = 2131165314;
    public static final int design_tab_max_width = 2131165315;
    public static final int design_tab_scrollable_min_width = 2131165316;
    public static final int design_tab_text_size = 2131165317;
    public static final int design_tab_text_size_2line = 2131165318;
    public static final int disabled_alpha_material_dark = 2131165319;
    public static final int disabled_alpha_material_light = 2131165320;
    /**
     * The number in a dp_ name is not the field's value: dp_10 is 2131165322 and dp_120 is
     * 2131165323, so comparing or adding these fields says nothing about sizes. They are ordered
     * as text, which is why dp_120 sits between dp_10 and dp_15 and dp_5 and dp_8 come last.
     */
    public static final int dp_1 = 2131165321;
    public static final int dp_10 = 2131165322;
    public static final int dp_120 = 2131165323;
    public static final int dp_15 = 2131165324;
    public static final int dp_18 = 2131165325;
    public static final int dp_20 = 2131165326;
    public static final int dp_45 = 2131165327;
    public static final int dp_5 = 2131165328;
    public static final int dp_8 = 2131165329;
    public static final int fastscroll_default_thickness = 2131165330;
    public static final int fastscroll_margin = 2131165331;
    public static final int fastscroll_minimum_range = 2131165332;
    public static final int floder_height = 2131165333;
    public static final int highlight_alpha_material_colored = 2131165334;
    public static final int highlight_alpha_material_dark = 2131165335;
    public static final int highlight_alpha_material_light = 2131165336;
    public static final int hint_alpha_material_dark = 2131165337;
    public static final int hint_alpha_material_light = 2131165338;
    public static final int hint_pressed_alpha_material_dark = 2131165339;
    public static final int hint_pressed_alpha_material_light = 2131165340;
    public static final int hk_text_size_small = 2131165341;
    /**
     * The image_height variants follow name order (plain, large, litter, most, small), so a larger
     * value here does not mean a larger image; the same holds for the item_height fields that
     * follow.
     */
    public static final int image_height = 2131165342;
    public static final int image_height_large = 2131165343;
    public static final int image_height_litter = 2131165344;
    public static final int image_height_most = 2131165345;
    public static final int image_height_small = 2131165346;
    public static final int item_acount_height = 2131165347;
    public static final int item_height_large = 2131165348;
    public static final int item_height_litter = 2131165349;
    public static final int item_height_medium = 2131165350;
    public static final int item_height_most = 2131165351;
    public static final int item_height_normal = 2131165352;
    public static final int item_height_small = 2131165353;
    /**
     * These three fields sit among the item_ entries only because their names share that prefix;
     * their values simply continue the run, 2131165354 to 2131165356.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165354;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165355;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165356;
    public static final int item_tw_height_normal = 2131165357;
    /**
     * The iv_bravimex fields are kept exactly as spelled; other code binds to these fields by
     * name, so renaming one breaks each reference at compile time rather than at run time.
     */
    public static final int iv_bravimex_height_nomar = 2131165358;
    public static final int iv_bravimex_height_nomll = 2131165359;
    public static final int iv_bravimex_hk_height_nomar = 2131165360;
    public static final int iv_bravimex_hk_height_nomll = 2131165361;
    public static final int iv_bravimex_hk_width_nomar = 2131165362;
    public static final int iv_bravimex_hk_width_small = 2131165363;
    public static final int iv_bravimex_sc_pic_nomar = 2131165364;
    public static final int iv_bravimex_width_nomar = 2131165365;
    public static final int iv_bravimex_width_small = 2131165366;
    public static final int line_height = 2131165367;
    public static final int line_litter_height = 2131165368;
    /**
     * The margin_ fields are ordered by name too: margin_small2 directly follows margin_small
     * (2131165375, 2131165376) and margin_top is last at 2131165378, and none of these values is a
     * distance in itself.
     */
    public static final int margin_huge = 2131165369;
    public static final int margin_large = 2131165370;
    public static final int margin_litter = 2131165371;
    public static final int margin_medium = 2131165372;
    public static final int margin_mush = 2131165373;
    public static final int margin_normal = 2131165374;
    public static final int margin_small = 2131165375;
    public static final int margin_small2 = 2131165376;
    public static final int margin_tiny = 2131165377;
    public static final int margin_top = 2131165378;
    /**
     * The notification_ fields run from 2131165379 to 2131165393 in name order, the last ones in
     * the single-step run before the size_ block changes the pattern.
     */
    public static final int notification_action_icon_size = 2131165379;
    public static final int notification_action_text_size = 2131165380;
    public static final int notification_big_circle_margin = 2131165381;
    public static final int notification_content_margin_start = 2131165382;
    public static final int notification_large_icon_height = 2131165383;
    public static final int notification_large_icon_width = 2131165384;
    public static final int notification_main_column_padding_top = 2131165385;
    public static final int notification_media_narrow_margin = 2131165386;
    public static final int notification_right_icon_size = 2131165387;
    public static final int notification_right_side_padding_top = 2131165388;
    public static final int notification_small_icon_background_padding = 2131165389;
    public static final int notification_small_icon_size_as_large = 2131165390;
    public static final int notification_subtext_size = 2131165391;
    public static final int notification_top_pad = 2131165392;
    public static final int notification_top_pad_large_text = 2131165393;
    /**
     * The size_ block is where file order and value order part ways. Names with a fraction,
     * written with an underscore as in size_1_5dp, appear in the file among other names, but their
     * values slot in elsewhere: size_0_3dp is 2131165394, size_0_5dp 2131165395, then size_1_5dp
     * takes 2131165396.
     */
    public static final int size_0_3dp = 2131165394;
    public static final int size_0_5dp = 2131165395;
    /**
     * size_100dp starts at 2131165397 rather than 2131165396, because size_1_5dp, declared much
     * further down, holds that value; reading the file top to bottom therefore does not give
     * ascending values from here on.
     */
    public static final int size_100dp = 2131165397;
    public static final int size_101dp = 2131165398;
    public static final int size_102dp = 2131165399;
    public static final int size_103dp = 2131165400;
    public static final int size_104dp = 2131165401;
    public static final int size_105dp = 2131165402;
    public static final int size_106dp = 2131165403;
    public static final int size_107dp = 2131165404;
    public static final int size_108dp = 2131165405;
    public static final int size_109dp = 2131165406;
    public static final int size_10dp = 2131165407;
    public static final int size_110dp = 2131165408;
    public static final int size_111dp = 2131165409;
    public static final int size_112dp = 2131165410;
    public static final int size_113dp = 2131165411;
    public static final int size_114dp = 2131165412;
    public static final int size_115dp = 2131165413;
    public static final int size_116dp = 2131165414;
    public static final int size_117dp = 2131165415;
    public static final int size_118dp = 2131165416;
    public static final int size_119dp = 2131165417;
    public static final int size_11dp = 2131165418;
    /**
     * The file lists size_120dp (2131165420) before size_12_5dp (2131165419), so the larger value
     * comes first. By value the order is size_11dp 2131165418, size_12_5dp 2131165419, size_120dp
     * 2131165420, so the underscore name sorts ahead of the digit names that share its prefix.
     */
    public static final int size_120dp = 2131165420;
    public static final int size_12_5dp = 2131165419;
    public static final int size_121dp = 2131165421;
    public static final int size_122dp = 2131165422;
    public static final int size_123dp = 2131165423;
    public static final int size_124dp = 2131165424;
    public static final int size_125dp = 2131165425;
    public static final int size_126dp = 2131165426;
    public static final int size_127dp = 2131165427;
    public static final int size_128dp = 2131165428;
    public static final int size_129dp = 2131165429;
    /**
     * size_12dp is 2131165430, one above size_129dp at 2131165429, so in value order the short
     * name comes after every longer name that starts with the same digits: 12dp follows 120dp
     * through 129dp.
     */
    public static final int size_12dp = 2131165430;
    public static final int size_130dp = 2131165431;
    public static final int size_131dp = 2131165432;
    public static final int size_132dp = 2131165433;
    public static final int size_133dp = 2131165434;
    public static final int size_134dp = 2131165435;
    public static final int size_135dp = 2131165436;
    public static final int size_136dp = 2131165437;
    public static final int size_137dp = 2131165438;
    public static final int size_138dp = 2131165439;
    public static final int size_139dp = 2131165440;
    public static final int size_13dp = 2131165441;
    /**
     * The same split as for 12_5dp happens here: size_14_5dp is 2131165442, between size_13dp at
     * 2131165441 and size_140dp at 2131165443, yet the file declares size_140dp first.
     */
    public static final int size_140dp = 2131165443;
    public static final int size_14_5dp = 2131165442;
    public static final int size_141dp = 2131165444;
    public static final int size_142dp = 2131165445;
    public static final int size_143dp = 2131165446;
    public static final int size_144dp = 2131165447;
    public static final int size_145dp = 2131165448;
    public static final int size_146dp = 2131165449;
    public static final int size_147dp = 2131165450;
    public static final int size_148dp = 2131165451;
    public static final int size_149dp = 2131165452;
    public static final int size_14dp = 2131165453;
    public static final int size_150dp = 2131165454;
    public static final int size_151dp = 2131165455;
    public static final int size_152dp = 2131165456;
    public static final int size_153dp = 2131165457;
    public static final int size_154dp = 2131165458;
    public static final int size_155dp = 2131165459;
    public static final int size_156dp = 2131165460;
    public static final int size_157dp = 2131165461;
    public static final int size_158dp = 2131165462;
    public static final int size_159dp = 2131165463;
    public static final int size_15dp = 2131165464;
    public static final int size_160dp = 2131165465;
    public static final int size_161dp = 2131165466;
    public static final int size_162dp = 2131165467;
    public static final int size_163dp = 2131165468;
    public static final int size_164dp = 2131165469;
    public static final int size_165dp = 2131165470;
    public static final int size_166dp = 2131165471;
    public static final int size_167dp = 2131165472;
    public static final int size_168dp = 2131165473;
    public static final int size_169dp = 2131165474;
    public static final int size_16dp = 2131165475;
    public static final int size_170dp = 2131165476;
    public static final int size_171dp = 2131165477;
    public static final int size_172dp = 2131165478;
    public static final int size_173dp = 2131165479;
    public static final int size_174dp = 2131165480;
    public static final int size_175dp = 2131165481;
    public static final int size_176dp = 2131165482;
    public static final int size_177dp = 2131165483;
    public static final int size_178dp = 2131165484;
    public static final int size_179dp = 2131165485;
    public static final int size_17dp = 2131165486;
    public static final int size_180dp = 2131165487;
    public static final int size_181dp = 2131165488;
    public static final int size_182dp = 2131165489;
    public static final int size_183dp = 2131165490;
    public static final int size_184dp = 2131165491;
    public static final int size_185dp = 2131165492;
    public static final int size_186dp = 2131165493;
    public static final int size_187dp = 2131165494;
    public static final int size_188dp = 2131165495;
    public static final int size_189dp = 2131165496;
    public static final int size_18dp = 2131165497;
    public static final int size_190dp = 2131165498;
    public static final int size_191dp = 2131165499;
    public static final int size_192dp = 2131165500;
    public static final int size_193dp = 2131165501;
    public static final int size_194dp = 2131165502;
    public static final int size_195dp = 2131165503;
    public static final int size_196dp = 2131165504;
    public static final int size_197dp = 2131165505;
    public static final int size_198dp = 2131165506;
    public static final int size_199dp = 2131165507;
    public static final int size_19dp = 2131165508;
    /**
     * Although declared between size_19dp and size_1dp, this field's value 2131165396 places it
     * right after size_0_5dp at the top of the block, so at this line the file order and the value
     * order disagree by more than a hundred.
     */
    public static final int size_1_5dp = 2131165396;
    /**
     * size_1dp is 2131165509, one above size_19dp at 2131165508, following the same rule as
     * size_12dp: the bare number comes after all longer names that begin with it.
     */
    public static final int size_1dp = 2131165509;
    /**
     * Value order around here is size_1dp 2131165509, size_2_5dp 2131165510, size_20_5dp
     * 2131165511, size_200dp 2131165512, size_20dp 2131165513. So size_200dp sits between the two
     * names starting with 20, while the file shows size_200dp first and size_2_5dp much lower
     * down.
     */
    public static final int size_200dp = 2131165512;
    public static final int size_20_5dp = 2131165511;
    public static final int size_20dp = 2131165513;
    /**
     * From here on, the three-digit size_ names thin out: only 211, 240, 260, 270, 300 and 400
     * appear. A size such as size_250dp has no field at all, so a reference to it fails to
     * compile.
     */
    public static final int size_211dp = 2131165514;
    public static final int size_21dp = 2131165515;
    public static final int size_22dp = 2131165516;
    public static final int size_23dp = 2131165517;
    public static final int size_240dp = 2131165518;
    public static final int size_24dp = 2131165519;
    public static final int size_25dp = 2131165520;
    public static final int size_260dp = 2131165521;
    public static final int size_26dp = 2131165522;
    public static final int size_270dp = 2131165523;
    public static final int size_27dp = 2131165524;
    public static final int size_28dp = 2131165525;
    public static final int size_29dp = 2131165526;
    /**
     * Its value 2131165510 lies between size_1dp and size_20_5dp, far from its neighbours in the
     * file: size_29dp is 2131165526 and size_2dp is 2131165527.
     */
    public static final int size_2_5dp = 2131165510;
    public static final int size_2dp = 2131165527;
    public static final int size_300dp = 2131165529;
    public static final int size_30dp = 2131165530;
    public static final int size_31dp = 2131165531;
    public static final int size_32dp = 2131165532;
    public static final int size_33dp = 2131165533;
    public static final int size_34dp = 2131165534;
    public static final int size_35dp = 2131165535;
    public static final int size_36dp = 2131165536;
    public static final int size_37dp = 2131165537;
    public static final int size_38dp = 2131165538;
    public static final int size_39dp = 2131165539;
    /**
     * size_3_5dp at 2131165528 is numbered just after size_2dp (2131165527) and just before
     * size_300dp (2131165529), though it is declared after size_39dp.
     */
    public static final int size_3_5dp = 2131165528;
    public static final int size_3dp = 2131165540;
    /**
     * size_400dp at 2131165541 precedes size_40dp at 2131165542, the same pattern seen with
     * size_240dp and size_24dp: the three-digit name comes before the bare two-digit one.
     */
    public static final int size_400dp = 2131165541;
    public static final int size_40dp = 2131165542;
    public static final int size_41dp = 2131165543;
    public static final int size_42dp = 2131165544;
    public static final int size_43dp = 2131165545;
    public static final int size_44dp = 2131165546;
    public static final int size_45dp = 2131165547;
    public static final int size_46dp = 2131165548;
    public static final int size_47dp = 2131165549;
    public static final int size_48dp = 2131165550;
    public static final int size_49dp = 2131165551;
    public static final int size_4dp = 2131165552;
    public static final int size_50dp = 2131165553;
    public static final int size_51dp = 2131165554;
    public static final int size_52dp = 2131165555;
    public static final int size_53dp = 2131165556;
    public static final int size_54dp = 2131165557;
    public static final int size_55dp = 2131165558;
    public static final int size_56dp = 2131165559;
    public static final int size_57dp = 2131165560;
    public static final int size_58dp = 2131165561;
    public static final int size_59dp = 2131165562;
    public static final int size_5dp = 2131165563;
    public static final int size_60dp = 2131165564;
    public static final int size_61dp = 2131165565;
    public static final int size_62dp = 2131165566;
    public static final int size_63dp = 2131165567;
    public static final int size_64dp = 2131165568;
    public static final int size_65dp = 2131165569;
    public static final int size_66dp = 2131165570;
    public static final int size_67dp = 2131165571;
    public static final int size_68dp = 2131165572;
    public static final int size_69dp = 2131165573;
    public static final int size_6dp = 2131165574;
    /**
     * size_70dp is 2131165576 while size_7_5dp, declared after it, is 2131165575; by value the
     * order is size_6dp, size_7_5dp, size_70dp, matching the 12_5, 14_5 and 20_5 cases.
     */
    public static final int size_70dp = 2131165576;
    public static final int size_7_5dp = 2131165575;
    public static final int size_71dp = 2131165577;
    public static final int size_72dp = 2131165578;
    public static final int size_73dp = 2131165579;
    public static final int size_74dp = 2131165580;
    public static final int size_75dp = 2131165581;
    public static final int size_76dp = 2131165582;
    public static final int size_77dp = 2131165583;
    public static final int size_78dp = 2131165584;
    public static final int size_79dp = 2131165585;
    public static final int size_7dp = 2131165586;
    public static final int size_80dp = 2131165587;
    public static final int size_81dp = 2131165588;
    public static final int size_82dp = 2131165589;
    public static final int size_83dp = 2131165590;
    public static final int size_84dp = 2131165591;
    public static final int size_85dp = 2131165592;
    public static final int size_86dp = 2131165593;
    public static final int size_87dp = 2131165594;
    public static final int size_88dp = 2131165595;
    public static final int size_89dp = 2131165596;
    public static final int size_8dp = 2131165597;
    public static final int size_90dp = 2131165598;
    public static final int size_91dp = 2131165599;
    public static final int size_92dp = 2131165600;
    public static final int size_93dp = 2131165601;
    public static final int size_94dp = 2131165602;
    public static final int size_95dp = 2131165603;
    public static final int size_96dp = 2131165604;
    public static final int size_97dp = 2131165605;
    public static final int size_98dp = 2131165606;
    public static final int size_99dp = 2131165607;
    /**
     * size_9dp at 2131165608 closes the size_ block; ninety-nine through nine sort after
     * everything starting with 8, so the single-digit name is last.
     */
    public static final int size_9dp = 2131165608;
    public static final int superplayer_media_controller_view_height = 2131165609;
    public static final int tab_bar_margin_top = 2131165610;
    public static final int tab_bar_paddin_top = 2131165611;
    /**
     * Like the dp_ and size_ fields, the number in text_size_10sp is only part of the name; its
     * value 2131165612 is an identifier. Only 9 through 24 and then 28, 31, 34 and 37 exist, and
     * name order puts text_size_9sp last at 2131165631, after text_size_37sp.
     */
    public static final int text_size_10sp = 2131165612;
    public static final int text_size_11sp = 2131165613;
    public static final int text_size_12sp = 2131165614;
    public static final int text_size_13sp = 2131165615;
    public static final int text_size_14sp = 2131165616;
    public static final int text_size_15sp = 2131165617;
    public static final int text_size_16sp = 2131165618;
    public static final int text_size_17sp = 2131165619;
    public static final int text_size_18sp = 2131165620;
    public static final int text_size_19sp = 2131165621;
    public static final int text_size_20sp = 2131165622;
    public static final int text_size_21sp = 2131165623;
    public static final int text_size_22sp = 2131165624;
    public static final int text_size_23sp = 2131165625;
    public static final int text_size_24sp = 2131165626;
    public static final int text_size_28sp = 2131165627;
    public static final int text_size_31sp = 2131165628;
    public static final int text_size_34sp = 2131165629;
    public static final int text_size_37sp = 2131165630;
    public static final int text_size_9sp = 2131165631;
    /**
     * The word-named text sizes are ordered by name (large, medium, most, normal, small, tiny), so
     * their values give no ranking of the sizes they stand for.
     */
    public static final int text_size_large = 2131165632;
    public static final int text_size_medium = 2131165633;
    public static final int text_size_most = 2131165634;
    public static final int text_size_normal = 2131165635;
    public static final int text_size_small = 2131165636;
    public static final int text_size_tiny = 2131165637;
    public static final int toolbar_height = 2131165638;
    public static final int toolbar_margin_top = 2131165639;
    public static final int toolbar_min_height = 2131165640;
    /**
     * The tooltip_ fields take 2131165641 to 2131165648, one per line, between toolbar_min_height
     * at 2131165640 and top_tab_height at 2131165649.
     */
    public static final int tooltip_corner_radius = 2131165641;
    public static final int tooltip_horizontal_padding = 2131165642;
    public static final int tooltip_margin = 2131165643;
    public static final int tooltip_precise_anchor_extra_offset = 2131165644;
    public static final int tooltip_precise_anchor_threshold = 2131165645;
    public static final int tooltip_vertical_padding = 2131165646;
    public static final int tooltip_y_offset_non_touch = 2131165647;
    public static final int tooltip_y_offset_touch = 2131165648;
    public static final int top_tab_height = 2131165649;
    /**
     * The ucrop_ fields end the class at 2131165667, the largest value here. Every value lies
     * between 2131165184 and 2131165667, well under Integer.MAX_VALUE (2147483647), so each one is
     * a positive int and none overflows.
     */
    public static final int ucrop_default_crop_frame_stoke_width = 2131165650;
    public static final int ucrop_default_crop_grid_stoke_width = 2131165651;
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131165652;
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131165653;
    public static final int ucrop_default_crop_rect_min_size = 2131165654;
    public static final int ucrop_height_crop_aspect_ratio_text = 2131165655;
    public static final int ucrop_height_divider_shadow = 2131165656;
    public static final int ucrop_height_horizontal_wheel_progress_line = 2131165657;
    public static final int ucrop_height_wrapper_controls = 2131165658;
    public static final int ucrop_height_wrapper_states = 2131165659;
    public static final int ucrop_margin_horizontal_wheel_progress_line = 2131165660;
    public static final int ucrop_margit_top_widget_text = 2131165661;
    public static final int ucrop_padding_crop_frame = 2131165662;
    public static final int ucrop_progress_size = 2131165663;
    public static final int ucrop_size_dot_scale_text_view = 2131165664;
    public static final int ucrop_size_wrapper_rotate_button = 2131165665;
    public static final int ucrop_text_size_widget_text = 2131165666;
    public static final int ucrop_width_horizontal_wheel_progress_line = 2131165667;

    /**
     * The empty private constructor stops other classes from making instances; since the class
     * holds only static constants, an instance would carry no data of its own.
     */
    private R$dimen() {
    }
}
