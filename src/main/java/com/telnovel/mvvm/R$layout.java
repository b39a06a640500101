/*
 * Declares integer identifiers for layout resources and has no state or methods beyond a private
 * constructor. Every value shares the top 16 bits 0x7f0c, which marks one resource type for the
 * whole class, and only the low 16 bits tell entries apart. The values rise in the same order as
 * the field names when those are compared character by character, which helps when looking for
 * where a name falls.
 */
package com.telnovel.mvvm;

/**
 * Final and holding only static members, so it serves purely as a namespace; the dollar sign in
 * its name is an ordinary Java identifier character.
 */
public final class R$layout {
  /**
   * Each value packs three parts: the top byte 0x7f, the type byte 0x0c shared by every field
   * here, and a 16-bit entry index. For 0x7f0c0011 that index is 0x0011, or 17. Because these are
   * compile-time constants, the compiler copies the number into each class that reads it, so a
   * changed value reaches only code that is compiled again.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0011;

  public static final int abc_action_bar_up_container = 0x7f0c0012;

  public static final int abc_action_menu_item_layout = 0x7f0c0013;

  public static final int abc_action_menu_layout = 0x7f0c0014;

  public static final int abc_action_mode_bar = 0x7f0c0015;

  public static final int abc_action_mode_close_item_material = 0x7f0c0016;

  public static final int abc_activity_chooser_view = 0x7f0c0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;

  public static final int abc_alert_dialog_material = 0x7f0c001a;

  public static final int abc_alert_dialog_title_material = 0x7f0c001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0c001c;

  public static final int abc_dialog_title_material = 0x7f0c001d;

  public static final int abc_expanded_menu_layout = 0x7f0c001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0c001f;

  public static final int abc_list_menu_item_icon = 0x7f0c0020;

  public static final int abc_list_menu_item_layout = 0x7f0c0021;

  public static final int abc_list_menu_item_radio = 0x7f0c0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;

  public static final int abc_popup_menu_item_layout = 0x7f0c0024;

  public static final int abc_screen_content_include = 0x7f0c0025;

  public static final int abc_screen_simple = 0x7f0c0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;

  public static final int abc_screen_toolbar = 0x7f0c0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;

  public static final int abc_search_view = 0x7f0c002a;

  public static final int abc_select_dialog_material = 0x7f0c002b;

  public static final int abc_tooltip = 0x7f0c002c;

  /**
   * Numbering jumps here from 0x7f0c002c to 0x7f0c003d, so the entries are not contiguous; reach
   * an entry through its field and never by adding an offset to a neighbour's value.
   */
  public static final int custom_dialog = 0x7f0c003d;

  public static final int design_bottom_navigation_item = 0x7f0c0040;

  public static final int design_bottom_sheet_dialog = 0x7f0c0041;

  public static final int design_layout_snackbar = 0x7f0c0042;

  public static final int design_layout_snackbar_include = 0x7f0c0043;

  public static final int design_layout_tab_icon = 0x7f0c0044;

  public static final int design_layout_tab_text = 0x7f0c0045;

  public static final int design_menu_item_action_area = 0x7f0c0046;

  public static final int design_navigation_item = 0x7f0c0047;

  public static final int design_navigation_item_header = 0x7f0c0048;

  public static final int design_navigation_item_separator = 0x7f0c0049;

  public static final int design_navigation_item_subheader = 0x7f0c004a;

  public static final int design_navigation_menu = 0x7f0c004b;

  public static final int design_navigation_menu_item = 0x7f0c004c;

  public static final int design_text_input_end_icon = 0x7f0c004d;

  public static final int design_text_input_start_icon = 0x7f0c004e;

  /**
   * These three take the consecutive entries 0x005e, 0x005f and 0x0060, and the next field resumes
   * at 0x0075.
   */
  public static final int k_activity_list = 0x7f0c005e;

  public static final int k_layout_empty = 0x7f0c005f;

  public static final int k_layout_loading = 0x7f0c0060;

  public static final int mtrl_alert_dialog = 0x7f0c0075;

  public static final int mtrl_alert_dialog_actions = 0x7f0c0076;

  public static final int mtrl_alert_dialog_title = 0x7f0c0077;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c0078;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c0079;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c007a;

  /**
   * The ten calendar layouts that follow form a single unbroken run from 0x007b through 0x0084,
   * one entry per field in name order.
   */
  public static final int mtrl_calendar_day = 0x7f0c007b;

  public static final int mtrl_calendar_day_of_week = 0x7f0c007c;

  public static final int mtrl_calendar_days_of_week = 0x7f0c007d;

  public static final int mtrl_calendar_horizontal = 0x7f0c007e;

  public static final int mtrl_calendar_month = 0x7f0c007f;

  public static final int mtrl_calendar_month_labeled = 0x7f0c0080;

  public static final int mtrl_calendar_month_navigation = 0x7f0c0081;

  public static final int mtrl_calendar_months = 0x7f0c0082;

  public static final int mtrl_calendar_vertical = 0x7f0c0083;

  public static final int mtrl_calendar_year = 0x7f0c0084;

  public static final int mtrl_layout_snackbar = 0x7f0c0085;

  public static final int mtrl_layout_snackbar_include = 0x7f0c0086;

  /**
   * After skipping 0x0087, the ten picker layouts again run without breaks from 0x0088 to 0x0091.
   */
  public static final int mtrl_picker_actions = 0x7f0c0088;

  public static final int mtrl_picker_dialog = 0x7f0c0089;

  public static final int mtrl_picker_fullscreen = 0x7f0c008a;

  public static final int mtrl_picker_header_dialog = 0x7f0c008b;

  public static final int mtrl_picker_header_fullscreen = 0x7f0c008c;

  public static final int mtrl_picker_header_selection_text = 0x7f0c008d;

  public static final int mtrl_picker_header_title_text = 0x7f0c008e;

  public static final int mtrl_picker_header_toggle = 0x7f0c008f;

  public static final int mtrl_picker_text_input_date = 0x7f0c0090;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c0091;

  /**
   * From here the entry indices jump from 0x0093 to 0x009a, from 0x009b to 0x009f and from 0x00a0
   * to 0x00a2, so neighbouring fields are not always one apart.
   */
  public static final int notification_action = 0x7f0c0092;

  public static final int notification_action_tombstone = 0x7f0c0093;

  public static final int notification_template_custom_big = 0x7f0c009a;

  public static final int notification_template_icon_group = 0x7f0c009b;

  public static final int notification_template_part_chronometer = 0x7f0c009f;

  public static final int notification_template_part_time = 0x7f0c00a0;

  public static final int select_dialog_item_material = 0x7f0c00a2;

  public static final int select_dialog_multichoice_material = 0x7f0c00a3;

  public static final int select_dialog_singlechoice_material = 0x7f0c00a4;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c00a5;

  /**
   * The test_ entries also skip, from 0x00a6 to 0x00a8 and from 0x00a8 to 0x00ab, before the
   * text_view_ group takes the last five indices in sequence, ending at 0x00b4.
   */
  public static final int test_action_chip = 0x7f0c00a6;

  public static final int test_design_checkbox = 0x7f0c00a8;

  public static final int test_reflow_chipgroup = 0x7f0c00ab;

  public static final int test_toolbar = 0x7f0c00ac;

  public static final int test_toolbar_custom_background = 0x7f0c00ad;

  public static final int test_toolbar_elevation = 0x7f0c00ae;

  public static final int test_toolbar_surface = 0x7f0c00af;

  public static final int text_view_with_line_height_from_appearance = 0x7f0c00b0;

  public static final int text_view_with_line_height_from_layout = 0x7f0c00b1;

  public static final int text_view_with_line_height_from_style = 0x7f0c00b2;

  public static final int text_view_with_theme_line_height = 0x7f0c00b3;

  public static final int text_view_without_line_height = 0x7f0c00b4;

  /**
   * Private and empty so no instance can be created; every member is reached through the class
   * name.
   */
  private R$layout() {}
}
