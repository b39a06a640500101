/*
 * Declares integer identifiers for string resources, with no state or behaviour beyond the
 * constants themselves. Every value begins with 0x7f11, the part shared across this resource type,
 * and the low 16 bits select the entry. As with the layout identifiers, the values ascend in the
 * order of the field names compared character by character, which makes it easy to find where a
 * name falls.
 */
package com.telnovel.mvvm;

/**
 * Final, static-only holder whose fields are compile-time constants; callers get the number copied
 * into their own class files at compile time, so editing a value here affects only code that is
 * compiled again.
 */
public final class R$string {
  /**
   * Entry index 0x0000, the lowest possible; the following abc_ fields count up by one each
   * through 0x001a, 27 entries in all.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;

  public static final int abc_action_bar_up_description = 0x7f110001;

  public static final int abc_action_menu_overflow_description = 0x7f110002;

  public static final int abc_action_mode_done = 0x7f110003;

  public static final int abc_activity_chooser_view_see_all = 0x7f110004;

  public static final int abc_activitychooserview_choose_application = 0x7f110005;

  public static final int abc_capital_off = 0x7f110006;

  public static final int abc_capital_on = 0x7f110007;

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

  public static final int abc_searchview_description_clear = 0x7f110013;

  public static final int abc_searchview_description_query = 0x7f110014;

  public static final int abc_searchview_description_search = 0x7f110015;

  public static final int abc_searchview_description_submit = 0x7f110016;

  public static final int abc_searchview_description_voice = 0x7f110017;

  public static final int abc_shareactionprovider_share_with = 0x7f110018;

  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

  public static final int abc_toolbar_collapse_description = 0x7f11001a;

  /**
   * The index jumps from 0x001a to 0x0038, which is 56 in decimal, so a field's index cannot be
   * worked out from its position in this list.
   */
  public static final int app_name = 0x7f110038;

  public static final int appbar_scrolling_view_behavior = 0x7f110045;

  public static final int bottom_sheet_behavior = 0x7f110046;

  /**
   * These three character counter entries occupy 0x004c, 0x004d and 0x004e back to back.
   */
  public static final int character_counter_content_description = 0x7f11004c;

  public static final int character_counter_overflowed_content_description = 0x7f11004d;

  public static final int character_counter_pattern = 0x7f11004e;

  public static final int chip_text = 0x7f11004f;

  public static final int clear_text_end_icon_content_description = 0x7f110050;

  public static final int error_icon_content_description = 0x7f11005b;

  public static final int exposed_dropdown_menu_content_description = 0x7f11005c;

  public static final int fab_transformation_scrim_behavior = 0x7f11005d;

  public static final int fab_transformation_sheet_behavior = 0x7f11005e;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f11005f;

  public static final int icon_content_description = 0x7f110060;

  /**
   * man sits at 0x0062 and the next field at 0x0077, a step of 21.
   */
  public static final int man = 0x7f110062;

  public static final int mtrl_badge_numberless_content_description = 0x7f110077;

  public static final int mtrl_chip_close_icon_content_description = 0x7f110078;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11007a;

  /**
   * From here 31 picker strings run without a break from 0x007b through 0x0099 (0x99 minus 0x7b is
   * 30, plus one for the first).
   */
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
   * network_error continues directly at 0x009a, the entry after the last picker string.
   */
  public static final int network_error = 0x7f11009a;

  public static final int password_toggle_content_description = 0x7f11009b;

  /**
   * These four path_password_ entries run consecutively from 0x009c to 0x009f.
   */
  public static final int path_password_eye = 0x7f11009c;

  public static final int path_password_eye_mask_strike_through = 0x7f11009d;

  public static final int path_password_eye_mask_visible = 0x7f11009e;

  public static final int path_password_strike_through = 0x7f11009f;

  /**
   * The three prompt_ strings take 0x00a0, 0x00a1 and 0x00a2 in the alphabetical order of their
   * suffixes.
   */
  public static final int prompt_empty = 0x7f1100a0;

  public static final int prompt_error = 0x7f1100a1;

  public static final int prompt_loading = 0x7f1100a2;

  public static final int search_menu_title = 0x7f1100a3;

  public static final int setting = 0x7f1100a4;

  public static final int sex = 0x7f1100a5;

  public static final int status_bar_notification_info_overflow = 0x7f1100a6;

  /**
   * Entry 0x0141, which is 321 in decimal (256 + 64 + 1), is far above the 0x00a6 of the field
   * before it and is the highest index in the class.
   */
  public static final int unkown_error = 0x7f110141;

  /**
   * Blocks construction; the class exists only to hold the static constants.
   */
  private R$string() {}
}
