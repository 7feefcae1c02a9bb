/*
 * Maps each drawable resource name to the int id that Android resource lookups take, so code can
 * pass R$drawable.splash to calls such as Resources.getDrawable or ImageView.setImageResource
 * instead of a raw number. Each field is a static final int with a literal value, so javac copies
 * the number into every class that reads it, and callers compiled against older values keep those
 * old numbers until they are recompiled. The class holds no state and no methods, and its private
 * constructor keeps it from being instantiated.
 */
package com.valvivex.sduck;

/**
 * Each id follows the Android layout 0xPPTTEEEE: the top byte 0x7f marks the application's own
 * package, the next byte 0x07 is the same on every field here and marks the drawable type, and the
 * low 16 bits are the entry index. The numbers mean something only against the compiled resource
 * table that ships with the app, so an id that no longer matches that table either fails the
 * lookup with Resources.NotFoundException or loads another entry.
 */
public final class R$drawable {
  /**
   * Fields run in alphabetical order of name, and their entry indices rise by exactly one per
   * field with no gaps, from 0x0002 here to 0x0098 on the last field: 151 ids for 151 fields.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070002;
  public static final int abc_action_bar_item_background_material = 0x7f070003;
  public static final int abc_btn_borderless_material = 0x7f070004;
  public static final int abc_btn_check_material = 0x7f070005;
  /**
   * The _anim name is a separate entry with its own id, one above abc_btn_check_material, so
   * passing one id where the other is expected loads a different resource rather than a variant of
   * the same one.
   */
  public static final int abc_btn_check_material_anim = 0x7f070006;
  /**
   * Numeric suffixes are part of the name and sort as text, which is why _000 takes 0x0007 and
   * _015 takes 0x0008.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070007;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070008;
  public static final int abc_btn_colored_material = 0x7f070009;
  public static final int abc_btn_default_mtrl_shape = 0x7f07000a;
  public static final int abc_btn_radio_material = 0x7f07000b;
  public static final int abc_btn_radio_material_anim = 0x7f07000c;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000d;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07000e;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07000f;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070010;
  public static final int abc_cab_background_internal_bg = 0x7f070011;
  public static final int abc_cab_background_top_material = 0x7f070012;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070013;
  public static final int abc_control_background_material = 0x7f070014;
  public static final int abc_dialog_material_background = 0x7f070015;
  public static final int abc_edit_text_material = 0x7f070016;
  public static final int abc_ic_ab_back_material = 0x7f070017;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070018;
  public static final int abc_ic_clear_material = 0x7f070019;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001a;
  public static final int abc_ic_go_search_api_material = 0x7f07001b;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001c;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001d;
  public static final int abc_ic_menu_overflow_material = 0x7f07001e;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07001f;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070020;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070021;
  public static final int abc_ic_search_api_material = 0x7f070022;
  public static final int abc_ic_voice_search_api_material = 0x7f070023;
  public static final int abc_item_background_holo_dark = 0x7f070024;
  public static final int abc_item_background_holo_light = 0x7f070025;
  public static final int abc_list_divider_material = 0x7f070026;
  public static final int abc_list_divider_mtrl_alpha = 0x7f070027;
  public static final int abc_list_focused_holo = 0x7f070028;
  public static final int abc_list_longpressed_holo = 0x7f070029;
  public static final int abc_list_pressed_holo_dark = 0x7f07002a;
  public static final int abc_list_pressed_holo_light = 0x7f07002b;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f07002c;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f07002d;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f07002e;
  public static final int abc_list_selector_disabled_holo_light = 0x7f07002f;
  public static final int abc_list_selector_holo_dark = 0x7f070030;
  public static final int abc_list_selector_holo_light = 0x7f070031;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070032;
  public static final int abc_popup_background_mtrl_mult = 0x7f070033;
  public static final int abc_ratingbar_indicator_material = 0x7f070034;
  public static final int abc_ratingbar_material = 0x7f070035;
  public static final int abc_ratingbar_small_material = 0x7f070036;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070037;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070038;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070039;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003a;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003b;
  public static final int abc_seekbar_thumb_material = 0x7f07003c;
  public static final int abc_seekbar_tick_mark_material = 0x7f07003d;
  public static final int abc_seekbar_track_material = 0x7f07003e;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f07003f;
  public static final int abc_spinner_textfield_background_material = 0x7f070040;
  public static final int abc_star_black_48dp = 0x7f070041;
  public static final int abc_star_half_black_48dp = 0x7f070042;
  public static final int abc_switch_thumb_material = 0x7f070043;
  public static final int abc_switch_track_mtrl_alpha = 0x7f070044;
  public static final int abc_tab_indicator_material = 0x7f070045;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f070046;
  public static final int abc_text_cursor_material = 0x7f070047;
  public static final int abc_text_select_handle_left_mtrl = 0x7f070048;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f070049;
  public static final int abc_text_select_handle_right_mtrl = 0x7f07004a;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004b;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f07004c;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f07004d;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07004e;
  public static final int abc_textfield_search_material = 0x7f07004f;
  public static final int abc_vector_test = 0x7f070050;
  /**
   * Seven audio_service_ names share a prefix and so sit together at 0x0051 through 0x0057; the
   * prefix groups them only by sort order, not by any structure in the id.
   */
  public static final int audio_service_fast_forward = 0x7f070051;
  public static final int audio_service_fast_rewind = 0x7f070052;
  public static final int audio_service_pause = 0x7f070053;
  public static final int audio_service_play_arrow = 0x7f070054;
  public static final int audio_service_skip_next = 0x7f070055;
  public static final int audio_service_skip_previous = 0x7f070056;
  public static final int audio_service_stop = 0x7f070057;
  /**
   * The bare name background sorts between audio_service_stop and the bd_ names, so it gets 0x0058
   * in the middle of those groups.
   */
  public static final int background = 0x7f070058;
  /**
   * Six bd_oauth_sdk_ entries follow at 0x0059 through 0x005e; the name is used here as it stands.
   */
  public static final int bd_oauth_sdk_account_manager_list_background_selector = 0x7f070059;
  public static final int bd_oauth_sdk_btn_back = 0x7f07005a;
  public static final int bd_oauth_sdk_btn_blue = 0x7f07005b;
  public static final int bd_oauth_sdk_icon_connection_failed = 0x7f07005c;
  public static final int bd_oauth_sdk_icon_network_unavailable = 0x7f07005d;
  public static final int bd_oauth_sdk_title_close = 0x7f07005e;
  /**
   * The btn_ names sort after bd_ because 't' follows 'd', giving them 0x005f through 0x0066 ahead
   * of the single corner entry at 0x0067.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f07005f;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070060;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f070061;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070062;
  public static final int btn_radio_off_mtrl = 0x7f070063;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070064;
  public static final int btn_radio_on_mtrl = 0x7f070065;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070066;
  public static final int corner = 0x7f070067;
  /**
   * The glance_ prefix covers 21 consecutive ids, 0x0068 (104) through 0x007c (124); several
   * repeat the tail of the btn_ names above, yet each is a distinct entry with a distinct number.
   */
  public static final int glance_abc_btn_check_material_anim_enabled = 0x7f070068;
  public static final int glance_btn_checkbox_checked_mtrl = 0x7f070069;
  public static final int glance_btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07006a;
  public static final int glance_btn_checkbox_unchecked_mtrl = 0x7f07006b;
  public static final int glance_btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07006c;
  public static final int glance_btn_radio_material_anim = 0x7f07006d;
  public static final int glance_btn_radio_off_mtrl = 0x7f07006e;
  public static final int glance_btn_radio_off_to_on_mtrl_animation = 0x7f07006f;
  public static final int glance_btn_radio_on_mtrl = 0x7f070070;
  public static final int glance_btn_radio_on_to_off_mtrl_animation = 0x7f070071;
  public static final int glance_button_outline = 0x7f070072;
  public static final int glance_button_ripple = 0x7f070073;
  public static final int glance_error_layout_background = 0x7f070074;
  public static final int glance_loading_layout_background = 0x7f070075;
  public static final int glance_ripple = 0x7f070076;
  public static final int glance_switch_thumb_animated = 0x7f070077;
  public static final int glance_switch_thumb_off = 0x7f070078;
  public static final int glance_switch_thumb_off_to_on = 0x7f070079;
  public static final int glance_switch_thumb_on = 0x7f07007a;
  public static final int glance_switch_thumb_on_to_off = 0x7f07007b;
  public static final int glance_switch_track = 0x7f07007c;
  /**
   * The ic_ entries run 0x007d through 0x0083, with each _low name placed right after its shorter
   * twin because a longer name with the same start sorts later.
   */
  public static final int ic_arrow_down_24dp = 0x7f07007d;
  public static final int ic_call_answer = 0x7f07007e;
  public static final int ic_call_answer_low = 0x7f07007f;
  public static final int ic_call_answer_video = 0x7f070080;
  public static final int ic_call_answer_video_low = 0x7f070081;
  public static final int ic_call_decline = 0x7f070082;
  public static final int ic_call_decline_low = 0x7f070083;
  public static final int launch_background = 0x7f070084;
  /**
   * Twelve names starting with notification_ take 0x0085 through 0x0090;
   * notify_panel_notification_icon_bg comes after them at 0x0091 because "notify" sorts after
   * "notification" at the sixth letter, 'y' after 'i'.
   */
  public static final int notification_action_background = 0x7f070085;
  public static final int notification_bg = 0x7f070086;
  public static final int notification_bg_low = 0x7f070087;
  public static final int notification_bg_low_normal = 0x7f070088;
  public static final int notification_bg_low_pressed = 0x7f070089;
  public static final int notification_bg_normal = 0x7f07008a;
  public static final int notification_bg_normal_pressed = 0x7f07008b;
  public static final int notification_icon_background = 0x7f07008c;
  public static final int notification_oversize_large_icon_bg = 0x7f07008d;
  public static final int notification_template_icon_bg = 0x7f07008e;
  public static final int notification_template_icon_low_bg = 0x7f07008f;
  public static final int notification_tile_bg = 0x7f070090;
  public static final int notify_panel_notification_icon_bg = 0x7f070091;
  public static final int preference_list_divider_material = 0x7f070092;
  public static final int progressbar_style = 0x7f070093;
  /**
   * Worked example: 0x7f070094 splits into package 0x7f, type 0x07 and entry 0x0094, which is 148
   * in decimal; with indices starting at 2, that is the 147th field in this class.
   */
  public static final int splash = 0x7f070094;
  public static final int test_level_drawable = 0x7f070095;
  public static final int toast_bg = 0x7f070096;
  public static final int tooltip_frame_dark = 0x7f070097;
  /**
   * Last field, entry 0x0098 or 152, the highest drawable index listed here.
   */
  public static final int tooltip_frame_light = 0x7f070098;

  /**
   * No instance is ever needed, since every field is a static constant read through the class
   * name.
   */
  private R$drawable() {
  }
}
