/*
 * Maps each dimension name to a fixed int ID, so other code can name an entry instead of writing a
 * raw hexadecimal literal. Every value has the upper half 0x7f07 and differs only in the low 16
 * bits, which run from 0x0000 to 0x01e3. The values follow the Android resource ID layout, so they
 * fit lookups such as Resources.getDimensionPixelSize. Each field is static final with a literal
 * value, so the values are fixed before any code runs and do not depend on class initialisation
 * order.
 */
package com.bravimex.ir2.main;

/**
 * The class is final and has a private constructor, so it can be neither subclassed nor
 * instantiated and only serves as a namespace of constants. Every field is a compile-time constant
 * expression, so Java copies its number into each class that reads it when that class is compiled.
 * A class built against this one keeps the old number if a value here changes and that class is
 * not recompiled. The same property lets these constants serve as case labels in a switch.
 */
public final class R$dimen {
    /**
     * In the Android resource ID layout the top byte 0x7f is the package byte for an application's
     * own entries, the next byte groups one kind of entry, and the low 16 bits are the entry
     * index. This first value is therefore index 0. The abc_ block runs without a gap up to
     * abc_text_size_title_material_toolbar at 0x7f070049, which is index 73, so it holds 74
     * constants for 74 indexes.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070000;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070001;
    public static final int abc_action_bar_default_height_material = 0x7f070002;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070003;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070004;
    public static final int abc_action_bar_elevation_material = 0x7f070005;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070006;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070007;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070008;
    public static final int abc_action_bar_progress_bar_size = 0x7f070009;
    public static final int abc_action_bar_stacked_max_height = 0x7f07000a;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000b;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;
    public static final int abc_action_button_min_height_material = 0x7f07000e;
    public static final int abc_action_button_min_width_material = 0x7f07000f;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070010;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070011;
    public static final int abc_button_inset_horizontal_material = 0x7f070012;
    public static final int abc_button_inset_vertical_material = 0x7f070013;
    public static final int abc_button_padding_horizontal_material = 0x7f070014;
    public static final int abc_button_padding_vertical_material = 0x7f070015;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070016;
    public static final int abc_config_prefDialogWidth = 0x7f070017;
    public static final int abc_control_corner_material = 0x7f070018;
    public static final int abc_control_inset_material = 0x7f070019;
    public static final int abc_control_padding_material = 0x7f07001a;
    public static final int abc_dialog_fixed_height_major = 0x7f07001b;
    public static final int abc_dialog_fixed_height_minor = 0x7f07001c;
    public static final int abc_dialog_fixed_width_major = 0x7f07001d;
    public static final int abc_dialog_fixed_width_minor = 0x7f07001e;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07001f;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070020;
    public static final int abc_dialog_min_width_major = 0x7f070021;
    public static final int abc_dialog_min_width_minor = 0x7f070022;
    public static final int abc_dialog_padding_material = 0x7f070023;
    public static final int abc_dialog_padding_top_material = 0x7f070024;
    public static final int abc_dialog_title_divider_material = 0x7f070025;
    /**
     * abc_disabled_alpha_material_dark and _light are 0x7f070026 and 0x7f070027. They are separate
     * from disabled_alpha_material_dark and _light further down, at 0x7f070087 and 0x7f070088. The
     * prefix alone decides which ID a caller gets, even though the rest of the name is the same.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f070026;
    public static final int abc_disabled_alpha_material_light = 0x7f070027;
    public static final int abc_dropdownitem_icon_width = 0x7f070028;
    public static final int abc_dropdownitem_text_padding_left = 0x7f070029;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07002a;
    public static final int abc_edit_text_inset_bottom_material = 0x7f07002b;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07002c;
    public static final int abc_edit_text_inset_top_material = 0x7f07002d;
    public static final int abc_floating_window_z = 0x7f07002e;
    public static final int abc_list_item_padding_horizontal_material = 0x7f07002f;
    public static final int abc_panel_menu_list_width = 0x7f070030;
    public static final int abc_progress_bar_height_material = 0x7f070031;
    public static final int abc_search_view_preferred_height = 0x7f070032;
    public static final int abc_search_view_preferred_width = 0x7f070033;
    public static final int abc_seekbar_track_background_height_material = 0x7f070034;
    public static final int abc_seekbar_track_progress_height_material = 0x7f070035;
    public static final int abc_select_dialog_padding_start_material = 0x7f070036;
    public static final int abc_switch_padding = 0x7f070037;
    public static final int abc_text_size_body_1_material = 0x7f070038;
    public static final int abc_text_size_body_2_material = 0x7f070039;
    public static final int abc_text_size_button_material = 0x7f07003a;
    public static final int abc_text_size_caption_material = 0x7f07003b;
    public static final int abc_text_size_display_1_material = 0x7f07003c;
    public static final int abc_text_size_display_2_material = 0x7f07003d;
    public static final int abc_text_size_display_3_material = 0x7f07003e;
    public static final int abc_text_size_display_4_material = 0x7f07003f;
    public static final int abc_text_size_headline_material = 0x7f070040;
    public static final int abc_text_size_large_material = 0x7f070041;
    public static final int abc_text_size_medium_material = 0x7f070042;
    public static final int abc_text_size_menu_header_material = 0x7f070043;
    public static final int abc_text_size_menu_material = 0x7f070044;
    public static final int abc_text_size_small_material = 0x7f070045;
    public static final int abc_text_size_subhead_material = 0x7f070046;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070047;
    public static final int abc_text_size_title_material = 0x7f070048;
    public static final int abc_text_size_title_material_toolbar = 0x7f070049;
    /**
     * The sequence jumps here. The previous constant is 0x7f070049 (index 73) and this one is
     * 0x7f07004c (index 76), so no field in the class has the value 0x7f07004a or 0x7f07004b. Code
     * must never find an ID by adding an offset to a neighbour, because indexes 74 and 75 belong
     * to no name here. From this line to the end, 408 constants match the 408 indexes 76 through
     * 483.
     */
    public static final int alivc_home_points_item_margin = 0x7f07004c;
    public static final int app_home_points_item_margin = 0x7f07004d;
    /**
     * bottom_tab_height is 0x7f07004e (index 78), while top_tab_height is 0x7f0701d1 (index 465).
     * Names that pair up in meaning can sit hundreds of indexes apart, because placement follows
     * the spelling from the first character onward.
     */
    public static final int bottom_tab_height = 0x7f07004e;
    public static final int common_share_height_dp = 0x7f07004f;
    public static final int common_share_height_size = 0x7f070050;
    /**
     * The compat_ names repeat the abc_button_ and abc_control_corner endings from above but have
     * their own indexes. Here they are 0x7f070051 to 0x7f070055, against 0x7f070012 to 0x7f070015
     * and 0x7f070018 for the abc_ forms. Switching one prefix for the other changes which entry a
     * caller receives.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070051;
    public static final int compat_button_inset_vertical_material = 0x7f070052;
    public static final int compat_button_padding_horizontal_material = 0x7f070053;
    public static final int compat_button_padding_vertical_material = 0x7f070054;
    public static final int compat_control_corner_material = 0x7f070055;
    /**
     * The d_common_ text sizes, and the d_radius_ entries after them, are ordered by spelling, not
     * by magnitude: big, giant, huge_minus, huge, little, middle_minus, middle, small. Index order
     * therefore says nothing about which is larger. For example, d_common_big_text_size is index
     * 86 (0x56) and sits below d_common_small_text_size at index 93 (0x5d).
     */
    public static final int d_common_big_text_size = 0x7f070056;
    public static final int d_common_giant_text_size = 0x7f070057;
    public static final int d_common_huge_minus_text_size = 0x7f070058;
    public static final int d_common_huge_text_size = 0x7f070059;
    public static final int d_common_little_text_size = 0x7f07005a;
    public static final int d_common_middle_minus_text_size = 0x7f07005b;
    public static final int d_common_middle_text_size = 0x7f07005c;
    public static final int d_common_small_text_size = 0x7f07005d;
    public static final int d_radius_big = 0x7f07005e;
    public static final int d_radius_button = 0x7f07005f;
    public static final int d_radius_dialog = 0x7f070060;
    /**
     * The design_ block takes 0x7f070061 to 0x7f070086, which is indexes 97 to 134, in spelling
     * order: appbar, bottom_navigation, bottom_sheet, fab, navigation, snackbar, tab.
     * design_bottom_navigation_active_text_size (0x7f070063) and
     * design_bottom_navigation_text_size (0x7f07006a) are seven indexes apart. So two names that
     * differ by one word never share a value.
     */
    public static final int design_appbar_elevation = 0x7f070061;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f070062;
    public static final int design_bottom_navigation_active_text_size = 0x7f070063;
    public static final int design_bottom_navigation_elevation = 0x7f070064;
    public static final int design_bottom_navigation_height = 0x7f070065;
    public static final int design_bottom_navigation_item_max_width = 0x7f070066;
    public static final int design_bottom_navigation_item_min_width = 0x7f070067;
    public static final int design_bottom_navigation_margin = 0x7f070068;
    public static final int design_bottom_navigation_shadow_height = 0x7f070069;
    public static final int design_bottom_navigation_text_size = 0x7f07006a;
    public static final int design_bottom_sheet_modal_elevation = 0x7f07006b;
    public static final int design_bottom_sheet_peek_height_min = 0x7f07006c;
    public static final int design_fab_border_width = 0x7f07006d;
    public static final int design_fab_elevation = 0x7f07006e;
    public static final int design_fab_image_size = 0x7f07006f;
    public static final int design_fab_size_mini = 0x7f070070;
    public static final int design_fab_size_normal = 0x7f070071;
    public static final int design_fab_translation_z_pressed = 0x7f070072;
    public static final int design_navigation_elevation = 0x7f070073;
    public static final int design_navigation_icon_padding = 0x7f070074;
    public static final int design_navigation_icon_size = 0x7f070075;
    public static final int design_navigation_max_width = 0x7f070076;
    public static final int design_navigation_padding_bottom = 0x7f070077;
    public static final int design_navigation_separator_vertical_padding = 0x7f070078;
    public static final int design_snackbar_action_inline_max_width = 0x7f070079;
    public static final int design_snackbar_background_corner_radius = 0x7f07007a;
    public static final int design_snackbar_elevation = 0x7f07007b;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f07007c;
    public static final int design_snackbar_max_width = 0x7f07007d;
    public static final int design_snackbar_min_width = 0x7f07007e;
    public static final int design_snackbar_padding_horizontal = 0x7f07007f;
    public static final int design_snackbar_padding_vertical = 0x7f070080;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f070081;
    public static final int design_snackbar_text_size = 0x7f070082;
    public static final int design_tab_max_width = 0x7f070083;
    public static final int design_tab_scrollable_min_width = 0x7f070084;
    public static final int design_tab_text_size = 0x7f070085;
    public static final int design_tab_text_size_2line = 0x7f070086;
    public static final int disabled_alpha_material_dark = 0x7f070087;
    public static final int disabled_alpha_material_light = 0x7f070088;
    /**
     * The number inside a dp_ name has no link to the ID. dp_1 is 0x7f070089 (index 137) and dp_10
     * is 0x7f07008a (index 138). dp_5 and dp_8 come last at 0x7f070090 and 0x7f070091, because
     * names compare character by character, which puts "10", "120", "15", "18", "20" and "45"
     * ahead of "5".
     */
    public static final int dp_1 = 0x7f070089;
    public static final int dp_10 = 0x7f07008a;
    public static final int dp_120 = 0x7f07008b;
    public static final int dp_15 = 0x7f07008c;
    public static final int dp_18 = 0x7f07008d;
    public static final int dp_20 = 0x7f07008e;
    public static final int dp_45 = 0x7f07008f;
    public static final int dp_5 = 0x7f070090;
    public static final int dp_8 = 0x7f070091;
    public static final int fastscroll_default_thickness = 0x7f070092;
    public static final int fastscroll_margin = 0x7f070093;
    public static final int fastscroll_minimum_range = 0x7f070094;
    public static final int floder_height = 0x7f070095;
    /**
     * The highlight_ and hint_ alpha entries are int IDs like every other field. Nothing in this
     * class holds a fraction or an opacity, and the int type gives no hint of what kind of value
     * an ID refers to.
     */
    public static final int highlight_alpha_material_colored = 0x7f070096;
    public static final int highlight_alpha_material_dark = 0x7f070097;
    public static final int highlight_alpha_material_light = 0x7f070098;
    public static final int hint_alpha_material_dark = 0x7f070099;
    public static final int hint_alpha_material_light = 0x7f07009a;
    public static final int hint_pressed_alpha_material_dark = 0x7f07009b;
    public static final int hint_pressed_alpha_material_light = 0x7f07009c;
    public static final int hk_text_size_small = 0x7f07009d;
    /**
     * A bare name sorts before its longer forms, because a shorter prefix compares first. So
     * image_height is 0x7f07009e, ahead of image_height_large to image_height_small at 0x7f07009f
     * to 0x7f0700a2. The item_height_ and line_ names below follow the same rule.
     */
    public static final int image_height = 0x7f07009e;
    public static final int image_height_large = 0x7f07009f;
    public static final int image_height_litter = 0x7f0700a0;
    public static final int image_height_most = 0x7f0700a1;
    public static final int image_height_small = 0x7f0700a2;
    public static final int item_acount_height = 0x7f0700a3;
    public static final int item_height_large = 0x7f0700a4;
    public static final int item_height_litter = 0x7f0700a5;
    public static final int item_height_medium = 0x7f0700a6;
    public static final int item_height_most = 0x7f0700a7;
    public static final int item_height_normal = 0x7f0700a8;
    public static final int item_height_small = 0x7f0700a9;
    /**
     * The item_touch_helper_ names speak of drag scroll per frame and of velocity, at 0x7f0700aa
     * to 0x7f0700ac. Each field is still only an int ID, so the field itself carries no unit.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700aa;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700ab;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700ac;
    public static final int item_tw_height_normal = 0x7f0700ad;
    /**
     * The iv_bravimex_ names keep their spellings, nomar and nomll, exactly as written, and any
     * reference must match them character for character. The hk_ variants are placed between the
     * plain ones by spelling. As a result, iv_bravimex_height_nomar (0x7f0700ae) and
     * iv_bravimex_width_nomar (0x7f0700b5) are seven indexes apart rather than next to each other.
     */
    public static final int iv_bravimex_height_nomar = 0x7f0700ae;
    public static final int iv_bravimex_height_nomll = 0x7f0700af;
    public static final int iv_bravimex_hk_height_nomar = 0x7f0700b0;
    public static final int iv_bravimex_hk_height_nomll = 0x7f0700b1;
    public static final int iv_bravimex_hk_width_nomar = 0x7f0700b2;
    public static final int iv_bravimex_hk_width_small = 0x7f0700b3;
    public static final int iv_bravimex_sc_pic_nomar = 0x7f0700b4;
    public static final int iv_bravimex_width_nomar = 0x7f0700b5;
    public static final int iv_bravimex_width_small = 0x7f0700b6;
    public static final int line_height = 0x7f0700b7;
    public static final int line_litter_height = 0x7f0700b8;
    /**
     * The margin_ names run huge, large, litter, medium, mush, normal, small, small2, tiny, top
     * across 0x7f0700b9 to 0x7f0700c2. As with the other word-named groups, the order is by
     * spelling and gives no ranking of size. margin_small2 follows margin_small directly because
     * the shorter name is a prefix of the longer one.
     */
    public static final int margin_huge = 0x7f0700b9;
    public static final int margin_large = 0x7f0700ba;
    public static final int margin_litter = 0x7f0700bb;
    public static final int margin_medium = 0x7f0700bc;
    public static final int margin_mush = 0x7f0700bd;
    public static final int margin_normal = 0x7f0700be;
    public static final int margin_small = 0x7f0700bf;
    public static final int margin_small2 = 0x7f0700c0;
    public static final int margin_tiny = 0x7f0700c1;
    public static final int margin_top = 0x7f0700c2;
    /**
     * The 15 notification_ constants fill 0x7f0700c3 to 0x7f0700d1, which is indexes 195 to 209,
     * without a gap. So the next free value after this block is 0x7f0700d2, held by size_0_3dp.
     */
    public static final int notification_action_icon_size = 0x7f0700c3;
    public static final int notification_action_text_size = 0x7f0700c4;
    public static final int notification_big_circle_margin = 0x7f0700c5;
    public static final int notification_content_margin_start = 0x7f0700c6;
    public static final int notification_large_icon_height = 0x7f0700c7;
    public static final int notification_large_icon_width = 0x7f0700c8;
    public static final int notification_main_column_padding_top = 0x7f0700c9;
    public static final int notification_media_narrow_margin = 0x7f0700ca;
    public static final int notification_right_icon_size = 0x7f0700cb;
    public static final int notification_right_side_padding_top = 0x7f0700cc;
    public static final int notification_small_icon_background_padding = 0x7f0700cd;
    public static final int notification_small_icon_size_as_large = 0x7f0700ce;
    public static final int notification_subtext_size = 0x7f0700cf;
    public static final int notification_top_pad = 0x7f0700d0;
    public static final int notification_top_pad_large_text = 0x7f0700d1;
    /**
     * In the size_ block, declaration order and value order part ways. size_0_3dp (0x7f0700d2) and
     * size_0_5dp (0x7f0700d3) open the block by value. size_1_5dp is declared much later but holds
     * 0x7f0700d4, placing it between these two and size_100dp at 0x7f0700d5. In all, 215 size_
     * constants fill indexes 210 to 424.
     */
    public static final int size_0_3dp = 0x7f0700d2;
    public static final int size_0_5dp = 0x7f0700d3;
    /**
     * size_100dp through size_109dp take indexes 213 to 222 (0xd5 to 0xde), and then size_10dp
     * takes 223 (0xdf). The number in a name does not track its index, so a size ID can never be
     * found by arithmetic on that number.
     */
    public static final int size_100dp = 0x7f0700d5;
    public static final int size_101dp = 0x7f0700d6;
    public static final int size_102dp = 0x7f0700d7;
    public static final int size_103dp = 0x7f0700d8;
    public static final int size_104dp = 0x7f0700d9;
    public static final int size_105dp = 0x7f0700da;
    public static final int size_106dp = 0x7f0700db;
    public static final int size_107dp = 0x7f0700dc;
    public static final int size_108dp = 0x7f0700dd;
    public static final int size_109dp = 0x7f0700de;
    public static final int size_10dp = 0x7f0700df;
    public static final int size_110dp = 0x7f0700e0;
    public static final int size_111dp = 0x7f0700e1;
    public static final int size_112dp = 0x7f0700e2;
    public static final int size_113dp = 0x7f0700e3;
    public static final int size_114dp = 0x7f0700e4;
    public static final int size_115dp = 0x7f0700e5;
    public static final int size_116dp = 0x7f0700e6;
    public static final int size_117dp = 0x7f0700e7;
    public static final int size_118dp = 0x7f0700e8;
    public static final int size_119dp = 0x7f0700e9;
    public static final int size_11dp = 0x7f0700ea;
    public static final int size_120dp = 0x7f0700ec;
    public static final int size_121dp = 0x7f0700ed;
    public static final int size_122dp = 0x7f0700ee;
    public static final int size_123dp = 0x7f0700ef;
    public static final int size_124dp = 0x7f0700f0;
    public static final int size_125dp = 0x7f0700f1;
    public static final int size_126dp = 0x7f0700f2;
    public static final int size_127dp = 0x7f0700f3;
    public static final int size_128dp = 0x7f0700f4;
    public static final int size_129dp = 0x7f0700f5;
    /**
     * size_12_5dp is declared after size_129dp, yet its value 0x7f0700eb (index 235) lies between
     * size_11dp at 0x7f0700ea and size_120dp at 0x7f0700ec. Sorting these fields by value
     * therefore does not reproduce the source order.
     */
    public static final int size_12_5dp = 0x7f0700eb;
    public static final int size_12dp = 0x7f0700f6;
    public static final int size_130dp = 0x7f0700f7;
    public static final int size_131dp = 0x7f0700f8;
    public static final int size_132dp = 0x7f0700f9;
    public static final int size_133dp = 0x7f0700fa;
    public static final int size_134dp = 0x7f0700fb;
    public static final int size_135dp = 0x7f0700fc;
    public static final int size_136dp = 0x7f0700fd;
    public static final int size_137dp = 0x7f0700fe;
    public static final int size_138dp = 0x7f0700ff;
    public static final int size_139dp = 0x7f070100;
    public static final int size_13dp = 0x7f070101;
    public static final int size_140dp = 0x7f070103;
    public static final int size_141dp = 0x7f070104;
    public static final int size_142dp = 0x7f070105;
    public static final int size_143dp = 0x7f070106;
    public static final int size_144dp = 0x7f070107;
    public static final int size_145dp = 0x7f070108;
    public static final int size_146dp = 0x7f070109;
    public static final int size_147dp = 0x7f07010a;
    public static final int size_148dp = 0x7f07010b;
    public static final int size_149dp = 0x7f07010c;
    /**
     * size_14_5dp follows the same pattern. It is declared after size_149dp but holds 0x7f070102
     * (index 258), between size_13dp at 0x7f070101 and size_140dp at 0x7f070103.
     */
    public static final int size_14_5dp = 0x7f070102;
    public static final int size_14dp = 0x7f07010d;
    public static final int size_150dp = 0x7f07010e;
    public static final int size_151dp = 0x7f07010f;
    public static final int size_152dp = 0x7f070110;
    public static final int size_153dp = 0x7f070111;
    public static final int size_154dp = 0x7f070112;
    public static final int size_155dp = 0x7f070113;
    public static final int size_156dp = 0x7f070114;
    public static final int size_157dp = 0x7f070115;
    public static final int size_158dp = 0x7f070116;
    public static final int size_159dp = 0x7f070117;
    public static final int size_15dp = 0x7f070118;
    public static final int size_160dp = 0x7f070119;
    public static final int size_161dp = 0x7f07011a;
    public static final int size_162dp = 0x7f07011b;
    public static final int size_163dp = 0x7f07011c;
    public static final int size_164dp = 0x7f07011d;
    public static final int size_165dp = 0x7f07011e;
    public static final int size_166dp = 0x7f07011f;
    public static final int size_167dp = 0x7f070120;
    public static final int size_168dp = 0x7f070121;
    public static final int size_169dp = 0x7f070122;
    public static final int size_16dp = 0x7f070123;
    public static final int size_170dp = 0x7f070124;
    public static final int size_171dp = 0x7f070125;
    public static final int size_172dp = 0x7f070126;
    public static final int size_173dp = 0x7f070127;
    public static final int size_174dp = 0x7f070128;
    public static final int size_175dp = 0x7f070129;
    public static final int size_176dp = 0x7f07012a;
    public static final int size_177dp = 0x7f07012b;
    public static final int size_178dp = 0x7f07012c;
    public static final int size_179dp = 0x7f07012d;
    public static final int size_17dp = 0x7f07012e;
    public static final int size_180dp = 0x7f07012f;
    public static final int size_181dp = 0x7f070130;
    public static final int size_182dp = 0x7f070131;
    public static final int size_183dp = 0x7f070132;
    public static final int size_184dp = 0x7f070133;
    public static final int size_185dp = 0x7f070134;
    public static final int size_186dp = 0x7f070135;
    public static final int size_187dp = 0x7f070136;
    public static final int size_188dp = 0x7f070137;
    public static final int size_189dp = 0x7f070138;
    public static final int size_18dp = 0x7f070139;
    public static final int size_190dp = 0x7f07013a;
    public static final int size_191dp = 0x7f07013b;
    public static final int size_192dp = 0x7f07013c;
    public static final int size_193dp = 0x7f07013d;
    public static final int size_194dp = 0x7f07013e;
    public static final int size_195dp = 0x7f07013f;
    public static final int size_196dp = 0x7f070140;
    public static final int size_197dp = 0x7f070141;
    public static final int size_198dp = 0x7f070142;
    public static final int size_199dp = 0x7f070143;
    public static final int size_19dp = 0x7f070144;
    /**
     * size_1_5dp holds 0x7f0700d4 (index 212), while its neighbours in the source, size_19dp and
     * size_1dp, hold 0x7f070144 and 0x7f070145 (indexes 324 and 325). A field's position in the
     * source is no guide to its value.
     */
    public static final int size_1_5dp = 0x7f0700d4;
    public static final int size_1dp = 0x7f070145;
    /**
     * Four names near "2" fill indexes 326 to 329 in an order that matches neither their numbers
     * nor their source order. size_2_5dp is 0x7f070146, size_20_5dp is 0x7f070147, size_200dp is
     * 0x7f070148 and size_20dp is 0x7f070149. size_2dp sits apart at 0x7f070157 (index 343).
     */
    public static final int size_200dp = 0x7f070148;
    public static final int size_20_5dp = 0x7f070147;
    public static final int size_20dp = 0x7f070149;
    public static final int size_211dp = 0x7f07014a;
    public static final int size_21dp = 0x7f07014b;
    public static final int size_22dp = 0x7f07014c;
    public static final int size_23dp = 0x7f07014d;
    public static final int size_240dp = 0x7f07014e;
    public static final int size_24dp = 0x7f07014f;
    public static final int size_25dp = 0x7f070150;
    public static final int size_260dp = 0x7f070151;
    public static final int size_26dp = 0x7f070152;
    public static final int size_270dp = 0x7f070153;
    public static final int size_27dp = 0x7f070154;
    public static final int size_28dp = 0x7f070155;
    public static final int size_29dp = 0x7f070156;
    public static final int size_2_5dp = 0x7f070146;
    public static final int size_2dp = 0x7f070157;
    public static final int size_300dp = 0x7f070159;
    public static final int size_30dp = 0x7f07015a;
    public static final int size_31dp = 0x7f07015b;
    public static final int size_32dp = 0x7f07015c;
    public static final int size_33dp = 0x7f07015d;
    public static final int size_34dp = 0x7f07015e;
    public static final int size_35dp = 0x7f07015f;
    public static final int size_36dp = 0x7f070160;
    public static final int size_37dp = 0x7f070161;
    public static final int size_38dp = 0x7f070162;
    public static final int size_39dp = 0x7f070163;
    /**
     * size_3_5dp holds 0x7f070158 (index 344), between size_2dp at 343 and size_300dp at 345
     * (0x159). The same pattern repeats for size_7_5dp at 0x7f070187, between size_6dp (0x186) and
     * size_70dp (0x188).
     */
    public static final int size_3_5dp = 0x7f070158;
    public static final int size_3dp = 0x7f070164;
    public static final int size_400dp = 0x7f070165;
    public static final int size_40dp = 0x7f070166;
    public static final int size_41dp = 0x7f070167;
    public static final int size_42dp = 0x7f070168;
    public static final int size_43dp = 0x7f070169;
    public static final int size_44dp = 0x7f07016a;
    public static final int size_45dp = 0x7f07016b;
    public static final int size_46dp = 0x7f07016c;
    public static final int size_47dp = 0x7f07016d;
    public static final int size_48dp = 0x7f07016e;
    public static final int size_49dp = 0x7f07016f;
    public static final int size_4dp = 0x7f070170;
    public static final int size_50dp = 0x7f070171;
    public static final int size_51dp = 0x7f070172;
    public static final int size_52dp = 0x7f070173;
    public static final int size_53dp = 0x7f070174;
    public static final int size_54dp = 0x7f070175;
    public static final int size_55dp = 0x7f070176;
    public static final int size_56dp = 0x7f070177;
    public static final int size_57dp = 0x7f070178;
    public static final int size_58dp = 0x7f070179;
    public static final int size_59dp = 0x7f07017a;
    public static final int size_5dp = 0x7f07017b;
    public static final int size_60dp = 0x7f07017c;
    public static final int size_61dp = 0x7f07017d;
    public static final int size_62dp = 0x7f07017e;
    public static final int size_63dp = 0x7f07017f;
    public static final int size_64dp = 0x7f070180;
    public static final int size_65dp = 0x7f070181;
    public static final int size_66dp = 0x7f070182;
    public static final int size_67dp = 0x7f070183;
    public static final int size_68dp = 0x7f070184;
    public static final int size_69dp = 0x7f070185;
    public static final int size_6dp = 0x7f070186;
    public static final int size_70dp = 0x7f070188;
    public static final int size_71dp = 0x7f070189;
    public static final int size_72dp = 0x7f07018a;
    public static final int size_73dp = 0x7f07018b;
    public static final int size_74dp = 0x7f07018c;
    public static final int size_75dp = 0x7f07018d;
    public static final int size_76dp = 0x7f07018e;
    public static final int size_77dp = 0x7f07018f;
    public static final int size_78dp = 0x7f070190;
    public static final int size_79dp = 0x7f070191;
    public static final int size_7_5dp = 0x7f070187;
    public static final int size_7dp = 0x7f070192;
    public static final int size_80dp = 0x7f070193;
    public static final int size_81dp = 0x7f070194;
    public static final int size_82dp = 0x7f070195;
    public static final int size_83dp = 0x7f070196;
    public static final int size_84dp = 0x7f070197;
    public static final int size_85dp = 0x7f070198;
    public static final int size_86dp = 0x7f070199;
    public static final int size_87dp = 0x7f07019a;
    public static final int size_88dp = 0x7f07019b;
    public static final int size_89dp = 0x7f07019c;
    public static final int size_8dp = 0x7f07019d;
    public static final int size_90dp = 0x7f07019e;
    public static final int size_91dp = 0x7f07019f;
    public static final int size_92dp = 0x7f0701a0;
    public static final int size_93dp = 0x7f0701a1;
    public static final int size_94dp = 0x7f0701a2;
    public static final int size_95dp = 0x7f0701a3;
    public static final int size_96dp = 0x7f0701a4;
    public static final int size_97dp = 0x7f0701a5;
    public static final int size_98dp = 0x7f0701a6;
    public static final int size_99dp = 0x7f0701a7;
    public static final int size_9dp = 0x7f0701a8;
    /**
     * This value, 0x7f0701a9 (index 425), directly follows size_9dp at 0x7f0701a8. So index 424 is
     * the highest one taken by any size_ name.
     */
    public static final int superplayer_media_controller_view_height = 0x7f0701a9;
    public static final int tab_bar_margin_top = 0x7f0701aa;
    public static final int tab_bar_paddin_top = 0x7f0701ab;
    /**
     * The text_size_ sp names go 10 through 24, then 28, 31, 34 and 37, with text_size_9sp last at
     * 0x7f0701bf (index 447). The numbers span 0x7f0701ac to 0x7f0701bf, and once again the number
     * in a name does not predict its ID.
     */
    public static final int text_size_10sp = 0x7f0701ac;
    public static final int text_size_11sp = 0x7f0701ad;
    public static final int text_size_12sp = 0x7f0701ae;
    public static final int text_size_13sp = 0x7f0701af;
    public static final int text_size_14sp = 0x7f0701b0;
    public static final int text_size_15sp = 0x7f0701b1;
    public static final int text_size_16sp = 0x7f0701b2;
    public static final int text_size_17sp = 0x7f0701b3;
    public static final int text_size_18sp = 0x7f0701b4;
    public static final int text_size_19sp = 0x7f0701b5;
    public static final int text_size_20sp = 0x7f0701b6;
    public static final int text_size_21sp = 0x7f0701b7;
    public static final int text_size_22sp = 0x7f0701b8;
    public static final int text_size_23sp = 0x7f0701b9;
    public static final int text_size_24sp = 0x7f0701ba;
    public static final int text_size_28sp = 0x7f0701bb;
    public static final int text_size_31sp = 0x7f0701bc;
    public static final int text_size_34sp = 0x7f0701bd;
    public static final int text_size_37sp = 0x7f0701be;
    public static final int text_size_9sp = 0x7f0701bf;
    /**
     * The word-named text sizes large, medium, most, normal, small and tiny take indexes 448 to
     * 453 (0x1c0 to 0x1c5) in spelling order. Their order therefore does not rank them by size.
     */
    public static final int text_size_large = 0x7f0701c0;
    public static final int text_size_medium = 0x7f0701c1;
    public static final int text_size_most = 0x7f0701c2;
    public static final int text_size_normal = 0x7f0701c3;
    public static final int text_size_small = 0x7f0701c4;
    public static final int text_size_tiny = 0x7f0701c5;
    /**
     * toolbar_height, toolbar_margin_top and toolbar_min_height hold 0x7f0701c6 to 0x7f0701c8.
     * They come before the tooltip_ entries because their fifth characters compare 'b' against
     * 't'.
     */
    public static final int toolbar_height = 0x7f0701c6;
    public static final int toolbar_margin_top = 0x7f0701c7;
    public static final int toolbar_min_height = 0x7f0701c8;
    public static final int tooltip_corner_radius = 0x7f0701c9;
    public static final int tooltip_horizontal_padding = 0x7f0701ca;
    public static final int tooltip_margin = 0x7f0701cb;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0701cc;
    public static final int tooltip_precise_anchor_threshold = 0x7f0701cd;
    public static final int tooltip_vertical_padding = 0x7f0701ce;
    public static final int tooltip_y_offset_non_touch = 0x7f0701cf;
    public static final int tooltip_y_offset_touch = 0x7f0701d0;
    /**
     * top_tab_height (0x7f0701d1) follows all eight tooltip_ entries (0x7f0701c9 to 0x7f0701d0).
     * Comparing the third characters, 'o' against 'p', puts every "too" name ahead of "top".
     */
    public static final int top_tab_height = 0x7f0701d1;
    /**
     * The 18 ucrop_ constants close the table at indexes 466 to 483 (0x1d2 to 0x1e3), so
     * 0x7f0701e3 is the highest value in the class. Names such as stoke and margit stand as
     * written, and Java resolves fields by exact name, so references must use these spellings.
     */
    public static final int ucrop_default_crop_frame_stoke_width = 0x7f0701d2;
    public static final int ucrop_default_crop_grid_stoke_width = 0x7f0701d3;
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f0701d4;
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f0701d5;
    public static final int ucrop_default_crop_rect_min_size = 0x7f0701d6;
    public static final int ucrop_height_crop_aspect_ratio_text = 0x7f0701d7;
    public static final int ucrop_height_divider_shadow = 0x7f0701d8;
    public static final int ucrop_height_horizontal_wheel_progress_line = 0x7f0701d9;
    public static final int ucrop_height_wrapper_controls = 0x7f0701da;
    public static final int ucrop_height_wrapper_states = 0x7f0701db;
    public static final int ucrop_margin_horizontal_wheel_progress_line = 0x7f0701dc;
    public static final int ucrop_margit_top_widget_text = 0x7f0701dd;
    public static final int ucrop_padding_crop_frame = 0x7f0701de;
    public static final int ucrop_progress_size = 0x7f0701df;
    public static final int ucrop_size_dot_scale_text_view = 0x7f0701e0;
    public static final int ucrop_size_wrapper_rotate_button = 0x7f0701e1;
    public static final int ucrop_text_size_widget_text = 0x7f0701e2;
    public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f0701e3;

    /**
     * The empty private constructor blocks new R$dimen() from outside the class. No member here
     * calls it, so no instance is ever created and all access goes through the static fields.
     */
    private R$dimen() {}
}
