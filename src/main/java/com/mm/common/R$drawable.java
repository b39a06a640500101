/*
 * Maps drawable names to int ids in a holder class that cannot be instantiated, so every member is
 * a public static final int that other code reads by name. Most fields get their value from an
 * initializer literal and are compile-time constants, while ic_common_android and ic_common_back
 * are blank finals assigned in the static block at class initialization. Values rise in
 * declaration order but skip numbers, so each id must be taken from its own field and never
 * computed from a neighbour.
 */
package com.mm.common;

/**
 * Being final, the class cannot be subclassed, and since it declares no instance fields, the only
 * meaningful access is through the static ids.
 */
public final class R$drawable {
	/**
	 * The private constructor blocks instantiation from other classes, which keeps the class a
	 * pure namespace for the constants below.
	 */
	private R$drawable() {
	}

	/**
	 * An initializer literal on a static final int makes this a constant variable under Java
	 * rules. A class that refers to it copies 2131165190 into its own bytecode, so changing the
	 * number here does not reach that class until it is recompiled too.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
	public static final int abc_action_bar_item_background_material = 2131165191;
	public static final int abc_btn_borderless_material = 2131165192;
	public static final int abc_btn_check_material = 2131165193;
	public static final int abc_btn_check_material_anim = 2131165194;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
	public static final int abc_btn_colored_material = 2131165197;
	public static final int abc_btn_default_mtrl_shape = 2131165198;
	public static final int abc_btn_radio_material = 2131165199;
	public static final int abc_btn_radio_material_anim = 2131165200;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
	/**
	 * The numeric suffixes 00001 and 00012 are part of the names only; the two ids are simply the
	 * adjacent values 2131165203 and 2131165204.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
	public static final int abc_cab_background_internal_bg = 2131165205;
	public static final int abc_cab_background_top_material = 2131165206;
	public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
	public static final int abc_control_background_material = 2131165208;
	public static final int abc_dialog_material_background = 2131165209;
	public static final int abc_edit_text_material = 2131165210;
	public static final int abc_ic_ab_back_material = 2131165211;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
	public static final int abc_ic_clear_material = 2131165213;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
	public static final int abc_ic_go_search_api_material = 2131165215;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
	public static final int abc_ic_menu_overflow_material = 2131165218;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
	public static final int abc_ic_search_api_material = 2131165222;
	public static final int abc_ic_voice_search_api_material = 2131165223;
	public static final int abc_item_background_holo_dark = 2131165224;
	public static final int abc_item_background_holo_light = 2131165225;
	public static final int abc_list_divider_material = 2131165226;
	public static final int abc_list_divider_mtrl_alpha = 2131165227;
	public static final int abc_list_focused_holo = 2131165228;
	public static final int abc_list_longpressed_holo = 2131165229;
	public static final int abc_list_pressed_holo_dark = 2131165230;
	public static final int abc_list_pressed_holo_light = 2131165231;
	public static final int abc_list_selector_background_transition_holo_dark = 2131165232;
	public static final int abc_list_selector_background_transition_holo_light = 2131165233;
	public static final int abc_list_selector_disabled_holo_dark = 2131165234;
	public static final int abc_list_selector_disabled_holo_light = 2131165235;
	public static final int abc_list_selector_holo_dark = 2131165236;
	public static final int abc_list_selector_holo_light = 2131165237;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;
	public static final int abc_popup_background_mtrl_mult = 2131165239;
	public static final int abc_ratingbar_indicator_material = 2131165240;
	public static final int abc_ratingbar_material = 2131165241;
	public static final int abc_ratingbar_small_material = 2131165242;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;
	public static final int abc_scrubber_track_mtrl_alpha = 2131165247;
	public static final int abc_seekbar_thumb_material = 2131165248;
	public static final int abc_seekbar_tick_mark_material = 2131165249;
	public static final int abc_seekbar_track_material = 2131165250;
	public static final int abc_spinner_mtrl_am_alpha = 2131165251;
	public static final int abc_spinner_textfield_background_material = 2131165252;
	public static final int abc_star_black_48dp = 2131165253;
	public static final int abc_star_half_black_48dp = 2131165254;
	public static final int abc_switch_thumb_material = 2131165255;
	public static final int abc_switch_track_mtrl_alpha = 2131165256;
	public static final int abc_tab_indicator_material = 2131165257;
	public static final int abc_tab_indicator_mtrl_alpha = 2131165258;
	public static final int abc_text_cursor_material = 2131165259;
	public static final int abc_text_select_handle_left_mtrl = 2131165260;
	public static final int abc_text_select_handle_middle_mtrl = 2131165261;
	public static final int abc_text_select_handle_right_mtrl = 2131165262;
	public static final int abc_textfield_activated_mtrl_alpha = 2131165263;
	public static final int abc_textfield_default_mtrl_alpha = 2131165264;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;
	public static final int abc_textfield_search_material = 2131165267;
	public static final int abc_vector_test = 2131165268;
	/**
	 * The normal and selected variants sit on consecutive ids, 2131165269 and 2131165270, but that
	 * pairing comes from the names alone. No code here derives one id from the other.
	 */
	public static final int add_normal = 2131165269;
	public static final int add_selected = 2131165270;
	public static final int app_update_bg_button = 2131165271;
	public static final int app_update_bg_white_radius_6 = 2131165272;
	public static final int app_update_dialog_close = 2131165273;
	public static final int app_update_dialog_default = 2131165274;
	public static final int avd_hide_password = 2131165275;
	public static final int avd_show_password = 2131165276;
	/**
	 * The sequence jumps from 2131165276 to 2131165285, so no field in this class holds 2131165277
	 * through 2131165284. Adding one to a previous id therefore does not reliably give the next
	 * declared drawable.
	 */
	public static final int brvah_sample_footer_loading = 2131165285;
	public static final int brvah_sample_footer_loading_progress = 2131165286;
	public static final int btn_checkbox_checked_mtrl = 2131165287;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165288;
	public static final int btn_checkbox_unchecked_mtrl = 2131165289;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165290;
	public static final int btn_radio_off_mtrl = 2131165291;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131165292;
	public static final int btn_radio_on_mtrl = 2131165293;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131165294;
	public static final int design_fab_background = 2131165295;
	public static final int design_ic_visibility = 2131165296;
	public static final int design_ic_visibility_off = 2131165297;
	public static final int design_password_eye = 2131165298;
	public static final int design_snackbar_background = 2131165299;
	/**
	 * A second jump, from 2131165299 to 2131165307, leaves seven values unused here.
	 */
	public static final int ic_check_white_24dp = 2131165307;
	public static final int ic_clear_white_24dp = 2131165308;
	public static final int ic_clock_black_24dp = 2131165309;
	/**
	 * This is a blank final with no initializer, so Java requires it to be definitely assigned
	 * exactly once in the static block. Because it is not a constant variable, it cannot be used
	 * as a switch case label. Reading it from another class also triggers initialization of this
	 * class and picks up the runtime value.
	 */
	public static final int ic_common_android;
	/**
	 * Like ic_common_android, this field is filled at class initialization. It receives
	 * 2131165311, one above its neighbour, and 2131165312 is then skipped before the next field.
	 */
	public static final int ic_common_back;
	/**
	 * The literal constants resume at 2131165313, after the two runtime-assigned ids 2131165310
	 * and 2131165311.
	 */
	public static final int ic_error_outline_white_24dp = 2131165313;
	public static final int ic_frown = 2131165314;
	public static final int ic_info_outline_white_24dp = 2131165319;
	public static final int ic_keyboard_black_24dp = 2131165320;
	public static final int ic_mtrl_checked_circle = 2131165325;
	public static final int ic_mtrl_chip_checked_black = 2131165326;
	public static final int ic_mtrl_chip_checked_circle = 2131165327;
	public static final int ic_mtrl_chip_close_circle = 2131165328;
	public static final int ic_right = 2131165329;
	/**
	 * The value jumps from 2131165329 to 2131165346, sixteen values with no field here.
	 */
	public static final int ic_smile = 2131165346;
	/**
	 * The normal and selected delete icons again take consecutive ids, 2131165360 and 2131165361.
	 * From here to 2131165394 the values run without gaps.
	 */
	public static final int icon_delete_normal = 2131165360;
	public static final int icon_delete_selected = 2131165361;
	public static final int material_cursor_drawable = 2131165362;
	public static final int material_ic_calendar_black_24dp = 2131165363;
	public static final int material_ic_clear_black_24dp = 2131165364;
	public static final int material_ic_edit_black_24dp = 2131165365;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165366;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165367;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165368;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165369;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131165370;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131165371;
	public static final int mtrl_dialog_background = 2131165372;
	public static final int mtrl_dropdown_arrow = 2131165373;
	public static final int mtrl_ic_arrow_drop_down = 2131165374;
	public static final int mtrl_ic_arrow_drop_up = 2131165375;
	public static final int mtrl_ic_cancel = 2131165376;
	public static final int mtrl_ic_error = 2131165377;
	public static final int mtrl_navigation_bar_item_background = 2131165378;
	public static final int mtrl_popupmenu_background = 2131165379;
	public static final int mtrl_popupmenu_background_dark = 2131165380;
	public static final int mtrl_tabs_default_indicator = 2131165381;
	public static final int navigation_empty_icon = 2131165382;
	public static final int notification_action_background = 2131165383;
	public static final int notification_bg = 2131165384;
	public static final int notification_bg_low = 2131165385;
	public static final int notification_bg_low_normal = 2131165386;
	public static final int notification_bg_low_pressed = 2131165387;
	public static final int notification_bg_normal = 2131165388;
	public static final int notification_bg_normal_pressed = 2131165389;
	public static final int notification_icon_background = 2131165390;
	public static final int notification_template_icon_bg = 2131165391;
	public static final int notification_template_icon_low_bg = 2131165392;
	public static final int notification_tile_bg = 2131165393;
	public static final int notify_panel_notification_icon_bg = 2131165394;
	/**
	 * The sequence skips from 2131165394 to 2131165415, so the test and frame drawables form a
	 * separate consecutive run ending at 2131165419.
	 */
	public static final int test_custom_background = 2131165415;
	public static final int test_level_drawable = 2131165416;
	public static final int toast_frame = 2131165417;
	public static final int tooltip_frame_dark = 2131165418;
	public static final int tooltip_frame_light = 2131165419;
	/**
	 * This is the last and largest id in the class, 2131165438, reached after a jump from
	 * 2131165419. Any range check built from these fields would need to span 2131165190 to
	 * 2131165438, including the unused holes.
	 */
	public static final int utils_toast_bg = 2131165438;

	// Assigned at class init so these ids are not inlined as compile-time constants
	static {
		// The value 2131165310 falls between ic_clock_black_24dp (2131165309) and
		// ic_error_outline_white_24dp (2131165313), so the ascending order seen in the literal
		// fields still holds. Assigning the field a second time anywhere would fail to compile.
		ic_common_android = 2131165310;
		// The field takes the next value after ic_common_android. Both assignments run once, when
		// the class is first initialized, before any other class can observe the fields.
		ic_common_back = 2131165311;
	}
}
