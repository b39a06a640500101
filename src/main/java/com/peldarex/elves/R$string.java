/*
 * Holds the integer IDs that Android code uses to look up string resources, for example through
 * Context.getString(int) or TextView.setText(int), so callers refer to a string without embedding
 * its text. There are 328 compile-time constants, listed in character-code order of their names.
 * Their values rise by one per field, from 0x7f110000 to 0x7f110147. Because the values are
 * consecutive, the low 16 bits of an ID equal the field's position in the list. No method runs and
 * no state changes, so the class is only ever read.
 */
package com.peldarex.elves;

/**
 * The class is final and has a private constructor, so it can be neither subclassed nor
 * instantiated; members are reached statically, as in R$string.app_name.
 */
public final class R$string {
  /**
   * This is position 0. A static final int with a constant initializer is copied by javac into
   * each class that reads it. Editing the value here therefore does not reach callers that are
   * already compiled until they are rebuilt as well.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;

  /**
   * Worked position: 0x7f110001 minus the base 0x7f110000 is 1, and this is the second field, so
   * offset and list position agree from the start.
   */
  public static final int abc_action_bar_up_description = 0x7f110001;

  public static final int abc_action_menu_overflow_description = 0x7f110002;

  public static final int abc_action_mode_done = 0x7f110003;

  public static final int abc_activity_chooser_view_see_all = 0x7f110004;

  public static final int abc_activitychooserview_choose_application = 0x7f110005;

  public static final int abc_capital_off = 0x7f110006;

  public static final int abc_capital_on = 0x7f110007;

  /**
   * The nine abc_menu_*_shortcut_label entries sit together, from 0x7f110008 to 0x7f110010, only
   * because their names share a prefix and the list is sorted; nothing in the values groups them.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f110008;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000a;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000b;

  public static final int abc_menu_function_shortcut_label = 0x7f11000c;

  public static final int abc_menu_meta_shortcut_label = 0x7f11000d;

  public static final int abc_menu_shift_shortcut_label = 0x7f11000e;

  public static final int abc_menu_space_shortcut_label = 0x7f11000f;

  public static final int abc_menu_sym_shortcut_label = 0x7f110010;

  public static final int abc_prepend_shortcut_label = 0x7f110011;

  public static final int abc_search_hint = 0x7f110012;

  /**
   * abc_search_hint (0x7f110012) sorts before the abc_searchview_* entries because '_' (0x5F) is
   * lower than 'v' (0x76).
   */
  public static final int abc_searchview_description_clear = 0x7f110013;

  public static final int abc_searchview_description_query = 0x7f110014;

  public static final int abc_searchview_description_search = 0x7f110015;

  public static final int abc_searchview_description_submit = 0x7f110016;

  public static final int abc_searchview_description_voice = 0x7f110017;

  public static final int abc_shareactionprovider_share_with = 0x7f110018;

  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

  public static final int abc_toolbar_collapse_description = 0x7f11001a;

  /**
   * Worked offset: 0x7f11001b - 0x7f110000 = 0x1b = 27, which matches the 27 fields above it. A
   * name inserted earlier in sort order would shift this value and every later one by one, so code
   * should use the field and never the literal number.
   */
  public static final int add_floating_window = 0x7f11001b;

  /**
   * Prefixes such as agentweb_, brvah_, tt_ and xpopup_ are part of the names as they stand. A
   * caller must spell the whole field name exactly, because the compiler resolves the reference by
   * name.
   */
  public static final int agentweb_camera = 0x7f11001c;

  public static final int agentweb_cancel = 0x7f11001d;

  public static final int agentweb_click_open = 0x7f11001e;

  public static final int agentweb_coming_soon_download = 0x7f11001f;

  public static final int agentweb_continue = 0x7f110020;

  public static final int agentweb_current_downloaded_length = 0x7f110021;

  public static final int agentweb_current_downloading_progress = 0x7f110022;

  public static final int agentweb_default_page_error = 0x7f110023;

  public static final int agentweb_download = 0x7f110024;

  public static final int agentweb_download_fail = 0x7f110025;

  public static final int agentweb_download_task_has_been_exist = 0x7f110026;

  public static final int agentweb_file_chooser = 0x7f110027;

  public static final int agentweb_file_download = 0x7f110028;

  public static final int agentweb_honeycomblow = 0x7f110029;

  public static final int agentweb_leave = 0x7f11002a;

  public static final int agentweb_leave_app_and_go_other_page = 0x7f11002b;

  public static final int agentweb_loading = 0x7f11002c;

  public static final int agentweb_max_file_length_limit = 0x7f11002d;

  public static final int agentweb_message_show_continue = 0x7f11002e;

  public static final int agentweb_message_show_ssl_error = 0x7f11002f;

  public static final int agentweb_message_show_ssl_expired = 0x7f110030;

  public static final int agentweb_message_show_ssl_hostname_mismatch = 0x7f110031;

  public static final int agentweb_message_show_ssl_not_yet_valid = 0x7f110032;

  public static final int agentweb_message_show_ssl_untrusted = 0x7f110033;

  public static final int agentweb_tips = 0x7f110034;

  /**
   * agentweb_tips (0x7f110034) comes before agentweb_title_ssl_error (0x7f110035) because 'p'
   * (0x70) is lower than 't' (0x74) at the third letter after the prefix. This title is also a
   * separate ID from the agentweb_message_show_ssl_* messages above it.
   */
  public static final int agentweb_title_ssl_error = 0x7f110035;

  public static final int agentweb_trickter = 0x7f110036;

  public static final int androidx_startup = 0x7f110037;

  /**
   * Worked offset: 0x38 = 56, so app_name is the 57th field. The ID is fixed at compile time,
   * while the text it selects is taken at run time from the active resource configuration.
   * Translations change what is shown but never this number.
   */
  public static final int app_name = 0x7f110038;

  public static final int app_update_background_downloading = 0x7f110039;

  public static final int app_update_click_hint = 0x7f11003a;

  public static final int app_update_continue_downloading = 0x7f11003b;

  public static final int app_update_dialog_new = 0x7f11003c;

  public static final int app_update_dialog_new_size = 0x7f11003d;

  public static final int app_update_download_completed = 0x7f11003e;

  public static final int app_update_download_error = 0x7f11003f;

  public static final int app_update_latest_version = 0x7f110040;

  public static final int app_update_start_download = 0x7f110041;

  public static final int app_update_start_download_hint = 0x7f110042;

  public static final int app_update_start_downloading = 0x7f110043;

  public static final int app_update_update = 0x7f110044;

  /**
   * Ordering is by character code, not by word: '_' is 0x5F and 'b' is 0x62. So app_update_update
   * (0x7f110044) sorts, and is numbered, just before appbar_scrolling_view_behavior (0x7f110045).
   */
  public static final int appbar_scrolling_view_behavior = 0x7f110045;

  public static final int bottom_sheet_behavior = 0x7f110046;

  public static final int bottomsheet_action_expand_halfway = 0x7f110047;

  /**
   * These are constant variables, so they can serve as case labels in a switch on a resource ID.
   * Reading one does not force R$string to be loaded or initialized.
   */
  public static final int brvah_load_complete = 0x7f110048;

  public static final int brvah_load_end = 0x7f110049;

  public static final int brvah_load_failed = 0x7f11004a;

  public static final int brvah_loading = 0x7f11004b;

  public static final int character_counter_content_description = 0x7f11004c;

  public static final int character_counter_overflowed_content_description = 0x7f11004d;

  /**
   * The int itself carries nothing about format arguments. A caller passing an ID to
   * getString(int, Object...) depends on the resource text, not on this value.
   */
  public static final int character_counter_pattern = 0x7f11004e;

  public static final int chip_text = 0x7f11004f;

  public static final int clear_text_end_icon_content_description = 0x7f110050;

  /**
   * Worked offset: 0x51 = 81, so this ID lies 54 entries after add_floating_window (0x1b = 27).
   * The two names share a suffix but have no numeric relation beyond their sort positions.
   */
  public static final int delete_floating_window = 0x7f110051;

  public static final int download_click_open = 0x7f110052;

  public static final int download_coming_soon_download = 0x7f110053;

  public static final int download_current_downloaded_length = 0x7f110054;

  public static final int download_current_downloading_progress = 0x7f110055;

  public static final int download_download_fail = 0x7f110056;

  public static final int download_file_download = 0x7f110057;

  public static final int download_paused = 0x7f110058;

  public static final int download_tips = 0x7f110059;

  /**
   * The download_* entries from 0x7f110052 to 0x7f11005a resemble several agentweb_* names but are
   * separate IDs, so choosing one field over the other selects a different resource.
   */
  public static final int download_trickter = 0x7f11005a;

  public static final int error_icon_content_description = 0x7f11005b;

  public static final int exposed_dropdown_menu_content_description = 0x7f11005c;

  public static final int fab_transformation_scrim_behavior = 0x7f11005d;

  public static final int fab_transformation_sheet_behavior = 0x7f11005e;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f11005f;

  public static final int icon_content_description = 0x7f110060;

  public static final int item_view_role_description = 0x7f110061;

  /**
   * man (0x7f110062, offset 98) sorts before the material_ group because 'n' (0x6E) is lower than
   * 't' (0x74) at the third character.
   */
  public static final int man = 0x7f110062;

  public static final int material_clock_display_divider = 0x7f110063;

  public static final int material_clock_toggle_content_description = 0x7f110064;

  public static final int material_hour_selection = 0x7f110065;

  public static final int material_hour_suffix = 0x7f110066;

  public static final int material_minute_selection = 0x7f110067;

  public static final int material_minute_suffix = 0x7f110068;

  public static final int material_motion_easing_accelerated = 0x7f110069;

  public static final int material_motion_easing_decelerated = 0x7f11006a;

  public static final int material_motion_easing_emphasized = 0x7f11006b;

  public static final int material_motion_easing_linear = 0x7f11006c;

  public static final int material_motion_easing_standard = 0x7f11006d;

  public static final int material_slider_range_end = 0x7f11006e;

  public static final int material_slider_range_start = 0x7f11006f;

  public static final int material_timepicker_am = 0x7f110070;

  public static final int material_timepicker_clock_mode_description = 0x7f110071;

  public static final int material_timepicker_hour = 0x7f110072;

  public static final int material_timepicker_minute = 0x7f110073;

  public static final int material_timepicker_pm = 0x7f110074;

  public static final int material_timepicker_select_time = 0x7f110075;

  public static final int material_timepicker_text_input_mode_description = 0x7f110076;

  /**
   * The material_ entries end at 0x7f110076 and the mtrl_ entries begin at 0x7f110077. The second
   * characters 'a' and 't' decide the order, so the two prefixes never interleave.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f110077;

  public static final int mtrl_chip_close_icon_content_description = 0x7f110078;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f110079;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11007a;

  public static final int mtrl_picker_a11y_next_month = 0x7f11007b;

  public static final int mtrl_picker_a11y_prev_month = 0x7f11007c;

  public static final int mtrl_picker_announce_current_selection = 0x7f11007d;

  public static final int mtrl_picker_cancel = 0x7f11007e;

  public static final int mtrl_picker_confirm = 0x7f11007f;

  public static final int mtrl_picker_date_header_selected = 0x7f110080;

  public static final int mtrl_picker_date_header_title = 0x7f110081;

  public static final int mtrl_picker_date_header_unselected = 0x7f110082;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f110083;

  public static final int mtrl_picker_invalid_format = 0x7f110084;

  public static final int mtrl_picker_invalid_format_example = 0x7f110085;

  public static final int mtrl_picker_invalid_format_use = 0x7f110086;

  public static final int mtrl_picker_invalid_range = 0x7f110087;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f110088;

  public static final int mtrl_picker_out_of_range = 0x7f110089;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f11008a;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f11008b;

  public static final int mtrl_picker_range_header_selected = 0x7f11008c;

  public static final int mtrl_picker_range_header_title = 0x7f11008d;

  public static final int mtrl_picker_range_header_unselected = 0x7f11008e;

  public static final int mtrl_picker_save = 0x7f11008f;

  public static final int mtrl_picker_text_input_date_hint = 0x7f110090;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110091;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110092;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f110093;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f110094;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f110095;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f110096;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f110097;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f110098;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f110099;

  /**
   * Offset 0x9a = 154. Because the IDs are consecutive, distinct fields always hold distinct
   * values here, so comparing two of these constants with == is enough to tell the resources
   * apart.
   */
  public static final int network_error = 0x7f11009a;

  public static final int password_toggle_content_description = 0x7f11009b;

  public static final int path_password_eye = 0x7f11009c;

  public static final int path_password_eye_mask_strike_through = 0x7f11009d;

  public static final int path_password_eye_mask_visible = 0x7f11009e;

  public static final int path_password_strike_through = 0x7f11009f;

  public static final int prompt_empty = 0x7f1100a0;

  public static final int prompt_error = 0x7f1100a1;

  public static final int prompt_loading = 0x7f1100a2;

  public static final int search_menu_title = 0x7f1100a3;

  public static final int setting = 0x7f1100a4;

  /**
   * setting (0x7f1100a4) precedes sex (0x7f1100a5) because 't' (0x74) is lower than 'x' (0x78) at
   * the third character.
   */
  public static final int sex = 0x7f1100a5;

  public static final int status_bar_notification_info_overflow = 0x7f1100a6;

  /**
   * Offset 0xa7 = 167. status_bar_notification_info_overflow sorts just before this because 'a' is
   * lower than 'r' at the third character.
   */
  public static final int str_agree = 0x7f1100a7;

  public static final int str_app_about = 0x7f1100a8;

  public static final int str_app_copyright = 0x7f1100a9;

  public static final int str_app_copyright_en = 0x7f1100aa;

  public static final int str_app_custom_push = 0x7f1100ab;

  public static final int str_app_grant_content = 0x7f1100ac;

  public static final int str_app_grant_success = 0x7f1100ad;

  public static final int str_app_help = 0x7f1100ae;

  public static final int str_app_privacy = 0x7f1100af;

  public static final int str_app_protocol = 0x7f1100b0;

  public static final int str_app_setting = 0x7f1100b1;

  public static final int str_app_update_cancel = 0x7f1100b2;

  public static final int str_app_update_confirm = 0x7f1100b3;

  public static final int str_app_update_title = 0x7f1100b4;

  public static final int str_app_welcome = 0x7f1100b5;

  public static final int str_content_clipboard_success = 0x7f1100b6;

  public static final int str_disagree = 0x7f1100b7;

  public static final int str_exit_app_tip = 0x7f1100b8;

  public static final int str_face_copy_success = 0x7f1100b9;

  public static final int str_face_id = 0x7f1100ba;

  public static final int str_face_title = 0x7f1100bb;

  public static final int str_face_use = 0x7f1100bc;

  public static final int str_game_country_cn = 0x7f1100bd;

  public static final int str_game_country_ig = 0x7f1100be;

  public static final int str_game_zone = 0x7f1100bf;

  public static final int str_game_zone_en = 0x7f1100c0;

  public static final int str_hero_platform_android_qq = 0x7f1100c1;

  public static final int str_hero_platform_android_wx = 0x7f1100c2;

  public static final int str_hero_platform_ios_qq = 0x7f1100c3;

  public static final int str_hero_platform_ios_wx = 0x7f1100c4;

  /**
   * A name that is a prefix of other names sorts first: str_hero_power (0x7f1100c5) precedes
   * str_hero_power_detail, _en and _fetch (0xc6 to 0xc8).
   */
  public static final int str_hero_power = 0x7f1100c5;

  public static final int str_hero_power_detail = 0x7f1100c6;

  public static final int str_hero_power_en = 0x7f1100c7;

  public static final int str_hero_power_fetch = 0x7f1100c8;

  public static final int str_hero_score_area = 0x7f1100c9;

  public static final int str_hero_score_district = 0x7f1100ca;

  public static final int str_hero_score_time = 0x7f1100cb;

  public static final int str_hero_score_value = 0x7f1100cc;

  public static final int str_home_title = 0x7f1100cd;

  public static final int str_kind_negative = 0x7f1100ce;

  public static final int str_kind_positive = 0x7f1100cf;

  public static final int str_kind_tip = 0x7f1100d0;

  public static final int str_mine_title = 0x7f1100d1;

  public static final int str_my_game_country = 0x7f1100d2;

  public static final int str_pay_good = 0x7f1100d3;

  public static final int str_pay_good_notice = 0x7f1100d4;

  public static final int str_pay_right = 0x7f1100d5;

  public static final int str_pay_vip = 0x7f1100d6;

  public static final int str_power_sight = 0x7f1100d7;

  public static final int str_pubg_face = 0x7f1100d8;

  public static final int str_pubg_face_en = 0x7f1100d9;

  public static final int str_quality_adjust_function = 0x7f1100da;

  public static final int str_quality_ai = 0x7f1100db;

  public static final int str_quality_ai_desc = 0x7f1100dc;

  public static final int str_quality_ai_open = 0x7f1100dd;

  public static final int str_quality_ai_strong_fast = 0x7f1100de;

  public static final int str_quality_ai_strong_fluent = 0x7f1100df;

  public static final int str_quality_ai_strong_uhd = 0x7f1100e0;

  public static final int str_quality_ai_tip = 0x7f1100e1;

  public static final int str_quality_func_error = 0x7f1100e2;

  public static final int str_quality_func_loading = 0x7f1100e3;

  public static final int str_quality_func_success = 0x7f1100e4;

  /**
   * '_' (0x5F) sorts before 't' (0x74), so the three str_quality_func_* entries (0xe2 to 0xe4)
   * come before str_quality_function_enable at 0xe5.
   */
  public static final int str_quality_function_enable = 0x7f1100e5;

  public static final int str_quality_game_recovery = 0x7f1100e6;

  public static final int str_quality_limit_content = 0x7f1100e7;

  public static final int str_quality_module_tip = 0x7f1100e8;

  public static final int str_quality_pay_vip = 0x7f1100e9;

  public static final int str_quality_recommand = 0x7f1100ea;

  public static final int str_quality_recovery = 0x7f1100eb;

  public static final int str_quality_recovery_desc = 0x7f1100ec;

  public static final int str_quality_recovery_tip = 0x7f1100ed;

  public static final int str_quality_vip_limit = 0x7f1100ee;

  public static final int str_quality_watch_ad = 0x7f1100ef;

  public static final int str_quality_watch_ad_tip = 0x7f1100f0;

  public static final int str_save_money = 0x7f1100f1;

  public static final int str_save_money_en = 0x7f1100f2;

  public static final int str_search = 0x7f1100f3;

  public static final int str_search_empty = 0x7f1100f4;

  public static final int str_search_hint = 0x7f1100f5;

  public static final int str_sight_disable = 0x7f1100f6;

  public static final int str_sight_disable_spot = 0x7f1100f7;

  public static final int str_sight_enable = 0x7f1100f8;

  public static final int str_sight_enable_success = 0x7f1100f9;

  public static final int str_sight_equip = 0x7f1100fa;

  public static final int str_sight_green_spot = 0x7f1100fb;

  public static final int str_sight_helper_en = 0x7f1100fc;

  public static final int str_sight_red_spot = 0x7f1100fd;

  public static final int str_sight_spot_tip = 0x7f1100fe;

  public static final int str_sight_tip = 0x7f1100ff;

  public static final int str_start_game_error = 0x7f110100;

  public static final int str_tool_title = 0x7f110101;

  public static final int str_vip_center = 0x7f110102;

  public static final int str_vip_day = 0x7f110103;

  public static final int str_vip_expired = 0x7f110104;

  public static final int str_vip_join = 0x7f110105;

  public static final int str_vip_month = 0x7f110106;

  public static final int str_vip_pay_failed = 0x7f110107;

  public static final int str_vip_pay_success = 0x7f110108;

  public static final int str_vip_privilege = 0x7f110109;

  public static final int str_vip_privilege_custom_service = 0x7f11010a;

  public static final int str_vip_privilege_fast = 0x7f11010b;

  public static final int str_vip_privilege_no_limit = 0x7f11010c;

  public static final int str_vip_year = 0x7f11010d;

  public static final int str_wechat_apk_inexistence = 0x7f11010e;

  public static final int toast_message = 0x7f11010f;

  public static final int tt_appdownloader_button_cancel_download = 0x7f110110;

  public static final int tt_appdownloader_button_queue_for_wifi = 0x7f110111;

  public static final int tt_appdownloader_button_start_now = 0x7f110112;

  public static final int tt_appdownloader_download_percent = 0x7f110113;

  public static final int tt_appdownloader_download_remaining = 0x7f110114;

  public static final int tt_appdownloader_download_unknown_title = 0x7f110115;

  public static final int tt_appdownloader_duration_hours = 0x7f110116;

  public static final int tt_appdownloader_duration_minutes = 0x7f110117;

  public static final int tt_appdownloader_duration_seconds = 0x7f110118;

  public static final int tt_appdownloader_jump_unknown_source = 0x7f110119;

  public static final int tt_appdownloader_label_cancel = 0x7f11011a;

  public static final int tt_appdownloader_label_cancel_directly = 0x7f11011b;

  public static final int tt_appdownloader_label_ok = 0x7f11011c;

  public static final int tt_appdownloader_label_reserve_wifi = 0x7f11011d;

  public static final int tt_appdownloader_notification_download = 0x7f11011e;

  public static final int tt_appdownloader_notification_download_complete_open = 0x7f11011f;

  public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f110120;

  /**
   * '_' sorts before 'o', which puts ..._complete_with_install (0x7f110120) just before
   * ..._complete_without_install (0x7f110121). The names differ by three letters, so swapping one
   * for the other in a caller still compiles and selects the other resource.
   */
  public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f110121;

  public static final int tt_appdownloader_notification_download_continue = 0x7f110122;

  public static final int tt_appdownloader_notification_download_delete = 0x7f110123;

  public static final int tt_appdownloader_notification_download_failed = 0x7f110124;

  public static final int tt_appdownloader_notification_download_install = 0x7f110125;

  public static final int tt_appdownloader_notification_download_open = 0x7f110126;

  public static final int tt_appdownloader_notification_download_pause = 0x7f110127;

  public static final int tt_appdownloader_notification_download_restart = 0x7f110128;

  public static final int tt_appdownloader_notification_download_resume = 0x7f110129;

  public static final int tt_appdownloader_notification_download_space_failed = 0x7f11012a;

  public static final int tt_appdownloader_notification_download_waiting_net = 0x7f11012b;

  public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f11012c;

  /**
   * ..._notification_downloading (0x7f11012d) comes after notification_download (0x7f11011e) and
   * every notification_download_* entry up to 0x7f11012c, because '_' sorts before 'i'.
   */
  public static final int tt_appdownloader_notification_downloading = 0x7f11012d;

  public static final int tt_appdownloader_notification_install_finished_open = 0x7f11012e;

  public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f11012f;

  public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f110130;

  public static final int tt_appdownloader_notification_no_internet_error = 0x7f110131;

  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f110132;

  public static final int tt_appdownloader_notification_paused_in_background = 0x7f110133;

  public static final int tt_appdownloader_notification_pausing = 0x7f110134;

  public static final int tt_appdownloader_notification_prepare = 0x7f110135;

  public static final int tt_appdownloader_notification_request_btn_no = 0x7f110136;

  public static final int tt_appdownloader_notification_request_btn_yes = 0x7f110137;

  public static final int tt_appdownloader_notification_request_message = 0x7f110138;

  public static final int tt_appdownloader_notification_request_title = 0x7f110139;

  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f11013a;

  public static final int tt_appdownloader_resume_in_wifi = 0x7f11013b;

  public static final int tt_appdownloader_tip = 0x7f11013c;

  public static final int tt_appdownloader_wifi_recommended_body = 0x7f11013d;

  public static final int tt_appdownloader_wifi_recommended_title = 0x7f11013e;

  public static final int tt_appdownloader_wifi_required_body = 0x7f11013f;

  public static final int tt_appdownloader_wifi_required_title = 0x7f110140;

  /**
   * The field is spelled unkown_error, and references must use exactly that spelling or they will
   * not compile.
   */
  public static final int unkown_error = 0x7f110141;

  public static final int xpopup_cancel = 0x7f110142;

  public static final int xpopup_image_not_exist = 0x7f110143;

  public static final int xpopup_ok = 0x7f110144;

  public static final int xpopup_save = 0x7f110145;

  public static final int xpopup_saved_fail = 0x7f110146;

  /**
   * Last entry: 0x147 = 327, so the list holds 328 IDs, 0x7f110000 through 0x7f110147. The next
   * value, 0x7f110148, is not assigned in this class.
   */
  public static final int xpopup_saved_to_gallery = 0x7f110147;

  /**
   * The constructor is private and empty. No instance is needed, because every member is a static
   * constant.
   */
  private R$string() {}
}
