package com.peldarex.elves;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int _xpopup_adapter_text = 2131492864;
        public static final int _xpopup_adapter_text_match = 2131492865;
        public static final int _xpopup_attach_impl_list = 2131492866;
        public static final int _xpopup_attach_popup_view = 2131492867;
        public static final int _xpopup_bottom_impl_list = 2131492868;
        public static final int _xpopup_bottom_popup_view = 2131492869;
        public static final int _xpopup_bubble_attach_popup_view = 2131492870;
        public static final int _xpopup_center_impl_confirm = 2131492871;
        public static final int _xpopup_center_impl_list = 2131492872;
        public static final int _xpopup_center_impl_loading = 2131492873;
        public static final int _xpopup_center_popup_view = 2131492874;
        public static final int _xpopup_divider = 2131492875;
        public static final int _xpopup_drawer_popup_view = 2131492876;
        public static final int _xpopup_fullscreen_popup_view = 2131492877;
        public static final int _xpopup_image_viewer_popup_view = 2131492878;
        public static final int _xpopup_partshadow_popup_view = 2131492879;
        public static final int _xpopup_position_popup_view = 2131492880;
        public static final int abc_action_bar_title_item = 2131492881;
        public static final int abc_action_bar_up_container = 2131492882;
        public static final int abc_action_menu_item_layout = 2131492883;
        public static final int abc_action_menu_layout = 2131492884;
        public static final int abc_action_mode_bar = 2131492885;
        public static final int abc_action_mode_close_item_material = 2131492886;
        public static final int abc_activity_chooser_view = 2131492887;
        public static final int abc_activity_chooser_view_list_item = 2131492888;
        public static final int abc_alert_dialog_button_bar_material = 2131492889;
        public static final int abc_alert_dialog_material = 2131492890;
        public static final int abc_alert_dialog_title_material = 2131492891;
        public static final int abc_cascading_menu_item_layout = 2131492892;
        public static final int abc_dialog_title_material = 2131492893;
        public static final int abc_expanded_menu_layout = 2131492894;
        public static final int abc_list_menu_item_checkbox = 2131492895;
        public static final int abc_list_menu_item_icon = 2131492896;
        public static final int abc_list_menu_item_layout = 2131492897;
        public static final int abc_list_menu_item_radio = 2131492898;
        public static final int abc_popup_menu_header_item_layout = 2131492899;
        public static final int abc_popup_menu_item_layout = 2131492900;
        public static final int abc_screen_content_include = 2131492901;
        public static final int abc_screen_simple = 2131492902;
        public static final int abc_screen_simple_overlay_action_mode = 2131492903;
        public static final int abc_screen_toolbar = 2131492904;
        public static final int abc_search_dropdown_item_icons_2line = 2131492905;
        public static final int abc_search_view = 2131492906;
        public static final int abc_select_dialog_material = 2131492907;
        public static final int abc_tooltip = 2131492908;
        public static final int activity_about = 2131492909;
        public static final int activity_browser = 2131492910;
        public static final int activity_hearo_search = 2131492911;
        public static final int activity_hero_power = 2131492912;
        public static final int activity_hero_power_detail = 2131492913;
        public static final int activity_main = 2131492914;
        public static final int activity_pay = 2131492915;
        public static final int activity_power_sight = 2131492916;
        public static final int activity_power_sight_equip = 2131492917;
        public static final int activity_pubg_face = 2131492918;
        public static final int activity_setting = 2131492919;
        public static final int activity_splash = 2131492920;
        public static final int agentweb_error_page = 2131492921;
        public static final int app_update_dialog_update = 2131492922;
        public static final int brvah_quick_view_load_more = 2131492923;
        public static final int component_view_common_toolbar = 2131492924;
        public static final int custom_dialog = 2131492925;
        public static final int default_add_layout = 2131492926;
        public static final int default_close_layout = 2131492927;
        public static final int design_bottom_navigation_item = 2131492928;
        public static final int design_bottom_sheet_dialog = 2131492929;
        public static final int design_layout_snackbar = 2131492930;
        public static final int design_layout_snackbar_include = 2131492931;
        public static final int design_layout_tab_icon = 2131492932;
        public static final int design_layout_tab_text = 2131492933;
        public static final int design_menu_item_action_area = 2131492934;
        public static final int design_navigation_item = 2131492935;
        public static final int design_navigation_item_header = 2131492936;
        public static final int design_navigation_item_separator = 2131492937;
        public static final int design_navigation_item_subheader = 2131492938;
        public static final int design_navigation_menu = 2131492939;
        public static final int design_navigation_menu_item = 2131492940;
        public static final int design_text_input_end_icon = 2131492941;
        public static final int design_text_input_start_icon = 2131492942;
        public static final int dialog_app_protocol = 2131492943;
        public static final int dialog_common_choose = 2131492944;
        public static final int dialog_quality_loading = 2131492945;
        public static final int fragment_hero_power_score = 2131492946;
        public static final int fragment_home = 2131492947;
        public static final int fragment_mine = 2131492948;
        public static final int fragment_pubg_face = 2131492949;
        public static final int fragment_tool = 2131492950;
        public static final int item_hero_score = 2131492951;
        public static final int item_pay_good = 2131492952;
        public static final int item_pay_method = 2131492953;
        public static final int item_power_sight = 2131492954;
        public static final int item_pubg_face = 2131492955;
        public static final int item_pvp_hero = 2131492956;
        public static final int item_quality_function = 2131492957;
        public static final int k_activity_list = 2131492958;
        public static final int k_layout_empty = 2131492959;
        public static final int k_layout_loading = 2131492960;
        public static final int layout_tab = 2131492961;
        public static final int layout_tab_bottom = 2131492962;
        public static final int layout_tab_left = 2131492963;
        public static final int layout_tab_right = 2131492964;
        public static final int layout_tab_segment = 2131492965;
        public static final int layout_tab_top = 2131492966;
        public static final int material_chip_input_combo = 2131492967;
        public static final int material_clock_display = 2131492968;
        public static final int material_clock_display_divider = 2131492969;
        public static final int material_clock_period_toggle = 2131492970;
        public static final int material_clock_period_toggle_land = 2131492971;
        public static final int material_clockface_textview = 2131492972;
        public static final int material_clockface_view = 2131492973;
        public static final int material_radial_view_group = 2131492974;
        public static final int material_textinput_timepicker = 2131492975;
        public static final int material_time_chip = 2131492976;
        public static final int material_time_input = 2131492977;
        public static final int material_timepicker = 2131492978;
        public static final int material_timepicker_dialog = 2131492979;
        public static final int material_timepicker_textinput_display = 2131492980;
        public static final int mtrl_alert_dialog = 2131492981;
        public static final int mtrl_alert_dialog_actions = 2131492982;
        public static final int mtrl_alert_dialog_title = 2131492983;
        public static final int mtrl_alert_select_dialog_item = 2131492984;
        public static final int mtrl_alert_select_dialog_multichoice = 2131492985;
        public static final int mtrl_alert_select_dialog_singlechoice = 2131492986;
        public static final int mtrl_calendar_day = 2131492987;
        public static final int mtrl_calendar_day_of_week = 2131492988;
        public static final int mtrl_calendar_days_of_week = 2131492989;
        public static final int mtrl_calendar_horizontal = 2131492990;
        public static final int mtrl_calendar_month = 2131492991;
        public static final int mtrl_calendar_month_labeled = 2131492992;
        public static final int mtrl_calendar_month_navigation = 2131492993;
        public static final int mtrl_calendar_months = 2131492994;
        public static final int mtrl_calendar_vertical = 2131492995;
        public static final int mtrl_calendar_year = 2131492996;
        public static final int mtrl_layout_snackbar = 2131492997;
        public static final int mtrl_layout_snackbar_include = 2131492998;
        public static final int mtrl_navigation_rail_item = 2131492999;
        public static final int mtrl_picker_actions = 2131493000;
        public static final int mtrl_picker_dialog = 2131493001;
        public static final int mtrl_picker_fullscreen = 2131493002;
        public static final int mtrl_picker_header_dialog = 2131493003;
        public static final int mtrl_picker_header_fullscreen = 2131493004;
        public static final int mtrl_picker_header_selection_text = 2131493005;
        public static final int mtrl_picker_header_title_text = 2131493006;
        public static final int mtrl_picker_header_toggle = 2131493007;
        public static final int mtrl_picker_text_input_date = 2131493008;
        public static final int mtrl_picker_text_input_date_range = 2131493009;
        public static final int notification_action = 2131493010;
        public static final int notification_action_tombstone = 2131493011;
        public static final int notification_media_action = 2131493012;
        public static final int notification_media_cancel_action = 2131493013;
        public static final int notification_template_big_media = 2131493014;
        public static final int notification_template_big_media_custom = 2131493015;
        public static final int notification_template_big_media_narrow = 2131493016;
        public static final int notification_template_big_media_narrow_custom = 2131493017;
        public static final int notification_template_custom_big = 2131493018;
        public static final int notification_template_icon_group = 2131493019;
        public static final int notification_template_lines_media = 2131493020;
        public static final int notification_template_media = 2131493021;
        public static final int notification_template_media_custom = 2131493022;
        public static final int notification_template_part_chronometer = 2131493023;
        public static final int notification_template_part_time = 2131493024;
        public static final int popup_power_sight = 2131493025;
        public static final int select_dialog_item_material = 2131493026;
        public static final int select_dialog_multichoice_material = 2131493027;
        public static final int select_dialog_singlechoice_material = 2131493028;
        public static final int support_simple_spinner_dropdown_item = 2131493029;
        public static final int test_action_chip = 2131493030;
        public static final int test_chip_zero_corner_radius = 2131493031;
        public static final int test_design_checkbox = 2131493032;
        public static final int test_design_radiobutton = 2131493033;
        public static final int test_navigation_bar_item_layout = 2131493034;
        public static final int test_reflow_chipgroup = 2131493035;
        public static final int test_toolbar = 2131493036;
        public static final int test_toolbar_custom_background = 2131493037;
        public static final int test_toolbar_elevation = 2131493038;
        public static final int test_toolbar_surface = 2131493039;
        public static final int text_view_with_line_height_from_appearance = 2131493040;
        public static final int text_view_with_line_height_from_layout = 2131493041;
        public static final int text_view_with_line_height_from_style = 2131493042;
        public static final int text_view_with_theme_line_height = 2131493043;
        public static final int text_view_without_line_height = 2131493044;
        public static final int toast_layout = 2131493045;
        public static final int tt_appdownloader_notification_layout = 2131493046;
        public static final int ttdownloader_activity_app_detail_info = 2131493047;
        public static final int ttdownloader_activity_app_privacy_policy = 2131493048;
        public static final int ttdownloader_dialog_appinfo = 2131493049;
        public static final int ttdownloader_dialog_select_operation = 2131493050;
        public static final int ttdownloader_item_permission = 2131493051;
        public static final int utils_toast_view = 2131493052;
        public static final int view_common_toolbar = 2131493053;
        public static final int view_layout_empty = 2131493054;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131558400;
        public static final int example_menu = 2131558401;
        public static final int example_menu2 = 2131558402;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;

        private mipmap() {
        }
    }

    public static final class plurals {
        public static final int mtrl_badge_content_description = 2131689472;

        private plurals() {
        }
    }

    public static final class raw {
        public static final int zeus_keep_res_live = 2131755008;

        private raw() {
        }
    }
}
