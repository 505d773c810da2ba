/*
 * Declares the app's drawable resource IDs as compile-time int constants, one per drawable
 * resource, so code can refer to an image, shape, selector or animation by a symbolic name instead
 * of a raw number. Callers pass these values to Android APIs that take a drawable resource ID,
 * such as setting an image on a view or loading a drawable from resources, and the platform looks
 * the number up in the packaged resource table. The class holds no behaviour and no mutable state,
 * so no call order applies. Each value is one higher than the one declared before it.
 */
package com.cyrilia.gamemp3;

/**
 * Final with a private constructor, so the class can be neither subclassed nor instantiated; it is
 * only a namespace for static constants. Each field is a primitive static final int set from a
 * literal, so Java inlines the number into any class that reads it at compile time. Changing a
 * value here therefore does not reach callers that are already compiled until they are rebuilt.
 * Every value must match the entry for the same name in the packaged resource table. If it does
 * not, the platform loads a different drawable, or throws Resources.NotFoundException when no
 * entry has that ID.
 */
public final class R$drawable {
  /**
   * Android resource IDs follow the 0xPPTTEEEE layout: package byte, type byte, then a 16-bit
   * entry index. 2131230737 is 0x7F080011, so the package byte is 0x7F, the type byte is 0x08 and
   * the entry index is 0x0011, or 17. All constants in this class share the 0x7F08 prefix, so they
   * differ only in the entry index. The first declared index is 17, not 0.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230737;
  
  /**
   * The values climb by exactly one per declaration, here 2131230737 then 2131230738. Adding or
   * removing a drawable in a later resource build can shift every ID that comes after it. Code
   * should therefore store and compare the named constants, never literal numbers copied from this
   * file.
   */
  public static final int abc_action_bar_item_background_material = 2131230738;
  
  public static final int abc_btn_borderless_material = 2131230739;
  
  public static final int abc_btn_check_material = 2131230740;
  
  /**
   * The abc_btn_check_material_anim value, 2131230741, sits between the static check drawable,
   * 2131230740, and its first frame drawable, 2131230742. Adjacency in this table does not mean
   * the resources are related at runtime. Each ID must be passed on its own to whatever API needs
   * it.
   */
  public static final int abc_btn_check_material_anim = 2131230741;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230742;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230743;
  
  public static final int abc_btn_colored_material = 2131230744;
  
  public static final int abc_btn_default_mtrl_shape = 2131230745;
  
  public static final int abc_btn_radio_material = 2131230746;
  
  public static final int abc_btn_radio_material_anim = 2131230747;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230748;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230749;
  
  /**
   * The two switch entries end in 00001 and 00012 but hold consecutive IDs, 2131230750 and
   * 2131230751. The numeric suffix in a name is not an offset into the ID range, so a frame number
   * cannot be used to compute an ID.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230750;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230751;
  
  public static final int abc_cab_background_internal_bg = 2131230752;
  
  public static final int abc_cab_background_top_material = 2131230753;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230754;
  
  public static final int abc_control_background_material = 2131230755;
  
  public static final int abc_dialog_material_background = 2131230756;
  
  public static final int abc_edit_text_material = 2131230757;
  
  public static final int abc_ic_ab_back_material = 2131230758;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230759;
  
  public static final int abc_ic_clear_material = 2131230760;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230761;
  
  public static final int abc_ic_go_search_api_material = 2131230762;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230763;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230764;
  
  public static final int abc_ic_menu_overflow_material = 2131230765;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230766;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230767;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230768;
  
  public static final int abc_ic_search_api_material = 2131230769;
  
  /**
   * The star icons come in three sizes, 16dp, 36dp and 48dp, at 2131230770 through 2131230772, and
   * the half-star set follows at 2131230773 through 2131230775. Choosing a size means choosing a
   * different constant. No API here scales one ID into another.
   */
  public static final int abc_ic_star_black_16dp = 2131230770;
  
  public static final int abc_ic_star_black_36dp = 2131230771;
  
  public static final int abc_ic_star_black_48dp = 2131230772;
  
  public static final int abc_ic_star_half_black_16dp = 2131230773;
  
  public static final int abc_ic_star_half_black_36dp = 2131230774;
  
  public static final int abc_ic_star_half_black_48dp = 2131230775;
  
  public static final int abc_ic_voice_search_api_material = 2131230776;
  
  public static final int abc_item_background_holo_dark = 2131230777;
  
  public static final int abc_item_background_holo_light = 2131230778;
  
  public static final int abc_list_divider_material = 2131230779;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230780;
  
  public static final int abc_list_focused_holo = 2131230781;
  
  public static final int abc_list_longpressed_holo = 2131230782;
  
  public static final int abc_list_pressed_holo_dark = 2131230783;
  
  public static final int abc_list_pressed_holo_light = 2131230784;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230785;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230786;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230787;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230788;
  
  public static final int abc_list_selector_holo_dark = 2131230789;
  
  public static final int abc_list_selector_holo_light = 2131230790;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230791;
  
  public static final int abc_popup_background_mtrl_mult = 2131230792;
  
  public static final int abc_ratingbar_indicator_material = 2131230793;
  
  public static final int abc_ratingbar_material = 2131230794;
  
  public static final int abc_ratingbar_small_material = 2131230795;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230796;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230797;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230798;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230799;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230800;
  
  public static final int abc_seekbar_thumb_material = 2131230801;
  
  public static final int abc_seekbar_tick_mark_material = 2131230802;
  
  public static final int abc_seekbar_track_material = 2131230803;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230804;
  
  public static final int abc_spinner_textfield_background_material = 2131230805;
  
  public static final int abc_switch_thumb_material = 2131230806;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230807;
  
  public static final int abc_tab_indicator_material = 2131230808;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230809;
  
  public static final int abc_text_cursor_material = 2131230810;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230811;
  
  public static final int abc_text_select_handle_left_mtrl_light = 2131230812;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230813;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230814;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230815;
  
  public static final int abc_text_select_handle_right_mtrl_light = 2131230816;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230817;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230818;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230819;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230820;
  
  public static final int abc_textfield_search_material = 2131230821;
  
  /**
   * abc_vector_test is declared like any other entry, 2131230822, or entry index 0x66 (102). Being
   * present in this class only means a drawable of that name exists in the resource table. It says
   * nothing about whether app code refers to it.
   */
  public static final int abc_vector_test = 2131230822;
  
  /**
   * The ad_present entries run 01 through 04 at 2131230827 through 2131230830. Any code that picks
   * one by index needs its own mapping to these constants; nothing in this class provides one.
   */
  public static final int ad_animation_list = 2131230823;
  
  public static final int ad_close = 2131230824;
  
  public static final int ad_mopub_btn_bg = 2131230825;
  
  public static final int ad_mopub_btn_bg2 = 2131230826;
  
  public static final int ad_present01_01 = 2131230827;
  
  public static final int ad_present02_01 = 2131230828;
  
  public static final int ad_present03_01 = 2131230829;
  
  public static final int ad_present04_01 = 2131230830;
  
  public static final int ad_recom_choices = 2131230831;
  
  public static final int add_music = 2131230832;
  
  /**
   * This field and the next two use the names drawableSlotAe, drawableSlotAf and drawableSlotAg as
   * they stand. Their values, 2131230833 through 2131230835, continue the one-step sequence from
   * add_music at 2131230832, and they are used the same way as any other constant here.
   */
  public static final int drawableSlotAe = 2131230833;
  
  public static final int drawableSlotAf = 2131230834;
  
  public static final int drawableSlotAg = 2131230835;
  
  /**
   * The fifteen ani_lighthouse frames hold contiguous IDs, from 2131230836 for 01 to 2131230850
   * for 15. For example, frame 07 is 2131230836 + 6 = 2131230842. Arithmetic like this holds only
   * for this generated table. Listing the named constants in order stays correct after a rebuild
   * that renumbers them.
   */
  public static final int ani_lighthouse01 = 2131230836;
  
  public static final int ani_lighthouse02 = 2131230837;
  
  public static final int ani_lighthouse03 = 2131230838;
  
  public static final int ani_lighthouse04 = 2131230839;
  
  public static final int ani_lighthouse05 = 2131230840;
  
  public static final int ani_lighthouse06 = 2131230841;
  
  public static final int ani_lighthouse07 = 2131230842;
  
  public static final int ani_lighthouse08 = 2131230843;
  
  public static final int ani_lighthouse09 = 2131230844;
  
  public static final int ani_lighthouse10 = 2131230845;
  
  public static final int ani_lighthouse11 = 2131230846;
  
  public static final int ani_lighthouse12 = 2131230847;
  
  public static final int ani_lighthouse13 = 2131230848;
  
  public static final int ani_lighthouse14 = 2131230849;
  
  public static final int ani_lighthouse15 = 2131230850;
  
  public static final int app_topbar_bg = 2131230851;
  
  /**
   * This run of icons, together with the two rounded button and text border shapes after it,
   * covers IDs 2131230852 through 2131230896, entry indices 0x84 to 0xB0 (132 to 176). The run is
   * 45 entries long, and each one can be passed to any API that accepts a drawable resource ID.
   */
  public static final int applovin_ic_check_mark_bordered = 2131230852;
  
  public static final int applovin_ic_check_mark_borderless = 2131230853;
  
  public static final int applovin_ic_disclosure_arrow = 2131230854;
  
  public static final int applovin_ic_mediation_adcolony = 2131230855;
  
  public static final int applovin_ic_mediation_admob = 2131230856;
  
  public static final int applovin_ic_mediation_amazon_marketplace = 2131230857;
  
  public static final int applovin_ic_mediation_amazon_tam = 2131230858;
  
  public static final int applovin_ic_mediation_applovin = 2131230859;
  
  public static final int applovin_ic_mediation_bidmachine = 2131230860;
  
  public static final int applovin_ic_mediation_chartboost = 2131230861;
  
  public static final int applovin_ic_mediation_criteo = 2131230862;
  
  public static final int applovin_ic_mediation_facebook = 2131230863;
  
  public static final int applovin_ic_mediation_fyber = 2131230864;
  
  public static final int applovin_ic_mediation_google_ad_manager = 2131230865;
  
  public static final int applovin_ic_mediation_hyprmx = 2131230866;
  
  public static final int applovin_ic_mediation_inmobi = 2131230867;
  
  public static final int applovin_ic_mediation_ironsource = 2131230868;
  
  public static final int applovin_ic_mediation_line = 2131230869;
  
  public static final int applovin_ic_mediation_maio = 2131230870;
  
  public static final int applovin_ic_mediation_mintegral = 2131230871;
  
  public static final int applovin_ic_mediation_mopub = 2131230872;
  
  public static final int applovin_ic_mediation_mytarget = 2131230873;
  
  public static final int applovin_ic_mediation_nend = 2131230874;
  
  public static final int applovin_ic_mediation_ogury_presage = 2131230875;
  
  public static final int applovin_ic_mediation_pangle = 2131230876;
  
  /**
   * applovin_ic_mediation_placeholder is an ordinary entry, 2131230877. Its value has no special
   * meaning in Android's ID scheme; only 0 is treated as "no resource" by many platform APIs, and
   * no field in this class is 0.
   */
  public static final int applovin_ic_mediation_placeholder = 2131230877;
  
  public static final int applovin_ic_mediation_smaato = 2131230878;
  
  public static final int applovin_ic_mediation_snap = 2131230879;
  
  public static final int applovin_ic_mediation_tapjoy = 2131230880;
  
  public static final int applovin_ic_mediation_tiktok = 2131230881;
  
  public static final int applovin_ic_mediation_unity = 2131230882;
  
  public static final int applovin_ic_mediation_verizon = 2131230883;
  
  public static final int applovin_ic_mediation_verve = 2131230884;
  
  public static final int applovin_ic_mediation_vungle = 2131230885;
  
  public static final int applovin_ic_mediation_yandex = 2131230886;
  
  public static final int applovin_ic_mute_to_unmute = 2131230887;
  
  public static final int applovin_ic_privacy_icon = 2131230888;
  
  public static final int applovin_ic_privacy_icon_layered_list = 2131230889;
  
  public static final int applovin_ic_share = 2131230890;
  
  public static final int applovin_ic_unmute_to_mute = 2131230891;
  
  public static final int applovin_ic_warning = 2131230892;
  
  public static final int applovin_ic_white_small = 2131230893;
  
  public static final int applovin_ic_x_mark = 2131230894;
  
  public static final int applovin_rounded_button = 2131230895;
  
  public static final int applovin_rounded_text_view_border = 2131230896;
  
  /**
   * The avd_ prefix marks these two entries, 2131230897 and 2131230898, as a pair of hide and show
   * password drawables. Code that swaps between them must pass the one that matches the current
   * state. Reusing one ID for both states leaves the icon unchanged.
   */
  public static final int avd_hide_password = 2131230897;
  
  public static final int avd_show_password = 2131230898;
  
  /**
   * The aw_ic_ transport icons, next, pause, play, playlist and prev, take 2131230899 through
   * 2131230903. They are separate resources from the later ic_, icon_ and exo_ sets of the same
   * meaning. Swapping one set for another in code changes which images appear.
   */
  public static final int aw_ic_next = 2131230899;
  
  public static final int aw_ic_pause = 2131230900;
  
  public static final int aw_ic_play = 2131230901;
  
  public static final int aw_ic_playlist = 2131230902;
  
  public static final int aw_ic_prev = 2131230903;
  
  public static final int back2 = 2131230904;
  
  public static final int baseline_forward_black_24dp = 2131230905;
  
  public static final int baseline_forward_white_24dp = 2131230906;
  
  public static final int baseline_headphones_white_24dp = 2131230907;
  
  public static final int baseline_keyboard_white_24dp = 2131230908;
  
  public static final int baseline_music_note_white_24dp = 2131230909;
  
  public static final int baseline_picture_in_picture_white_24dp = 2131230910;
  
  public static final int baseline_playlist_play_white_24dp = 2131230911;
  
  public static final int baseline_queue_music_white_24dp = 2131230912;
  
  public static final int baseline_warning_white_36dp = 2131230913;
  
  public static final int bg_edittext = 2131230914;
  
  public static final int bg_edittext_focused = 2131230915;
  
  public static final int bg_edittext_normal = 2131230916;
  
  /**
   * Each checkbox and radio state has both a static drawable and a transition drawable, for
   * example btn_radio_off_mtrl at 2131230921 and btn_radio_off_to_on_mtrl_animation at 2131230922.
   * A view that should animate has to be given the transition resource; the static one shows only
   * the end state.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230917;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230918;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131230919;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230920;
  
  public static final int btn_radio_off_mtrl = 2131230921;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230922;
  
  public static final int btn_radio_on_mtrl = 2131230923;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230924;
  
  public static final int color_circle_gradient = 2131230925;
  
  public static final int colse = 2131230926;
  
  public static final int common_full_open_on_phone = 2131230927;
  
  /**
   * The sign-in button set covers icon and text variants, each in dark, light and disabled forms,
   * at 2131230928 through 2131230945, which is 18 entries. Normal, focused and background variants
   * are separate IDs, so a custom selector must refer to each one it needs.
   */
  public static final int common_google_signin_btn_icon_dark = 2131230928;
  
  public static final int common_google_signin_btn_icon_dark_focused = 2131230929;
  
  public static final int common_google_signin_btn_icon_dark_normal = 2131230930;
  
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131230931;
  
  public static final int common_google_signin_btn_icon_disabled = 2131230932;
  
  public static final int common_google_signin_btn_icon_light = 2131230933;
  
  public static final int common_google_signin_btn_icon_light_focused = 2131230934;
  
  public static final int common_google_signin_btn_icon_light_normal = 2131230935;
  
  public static final int common_google_signin_btn_icon_light_normal_background = 2131230936;
  
  public static final int common_google_signin_btn_text_dark = 2131230937;
  
  public static final int common_google_signin_btn_text_dark_focused = 2131230938;
  
  public static final int common_google_signin_btn_text_dark_normal = 2131230939;
  
  public static final int common_google_signin_btn_text_dark_normal_background = 2131230940;
  
  public static final int common_google_signin_btn_text_disabled = 2131230941;
  
  public static final int common_google_signin_btn_text_light = 2131230942;
  
  public static final int common_google_signin_btn_text_light_focused = 2131230943;
  
  public static final int common_google_signin_btn_text_light_normal = 2131230944;
  
  public static final int common_google_signin_btn_text_light_normal_background = 2131230945;
  
  public static final int custom_cursor = 2131230946;
  
  public static final int custom_equalizer_thumb = 2131230947;
  
  public static final int custom_ripple_2 = 2131230948;
  
  public static final int custom_thumb_src = 2131230949;
  
  public static final int d_shape_search_edittext = 2131230950;
  
  public static final int default_album_cover = 2131230951;
  
  public static final int default_art = 2131230952;
  
  public static final int default_cover2 = 2131230953;
  
  public static final int default_music_singer = 2131230954;
  
  public static final int default_song_bg = 2131230955;
  
  public static final int default_song_bg2 = 2131230956;
  
  public static final int default_songs = 2131230957;
  
  public static final int default_theme_bottom = 2131230958;
  
  public static final int design_bottom_navigation_item_background = 2131230959;
  
  public static final int design_fab_background = 2131230960;
  
  public static final int design_ic_visibility = 2131230961;
  
  public static final int design_ic_visibility_off = 2131230962;
  
  public static final int design_password_eye = 2131230963;
  
  public static final int design_snackbar_background = 2131230964;
  
  public static final int dialog_bg2 = 2131230965;
  
  public static final int dialog_bg3 = 2131230966;
  
  public static final int divider_background = 2131230967;
  
  public static final int divider_black = 2131230968;
  
  public static final int divider_white = 2131230969;
  
  /**
   * The battery level icons step by 10 in their names, from 10 to 90, and by 1 in their IDs, from
   * 2131230974 to 2131230982. For example battery_50 = 2131230974 + (50 / 10 - 1) = 2131230978. A
   * level of 0 or 100 has no entry of its own here, so callers have to map those cases to another
   * constant.
   */
  public static final int dkplayer_battery_level = 2131230970;
  
  public static final int dkplayer_ic_action_arrow_back = 2131230971;
  
  public static final int dkplayer_ic_action_autorenew = 2131230972;
  
  public static final int dkplayer_ic_action_battery = 2131230973;
  
  public static final int dkplayer_ic_action_battery_10 = 2131230974;
  
  public static final int dkplayer_ic_action_battery_20 = 2131230975;
  
  public static final int dkplayer_ic_action_battery_30 = 2131230976;
  
  public static final int dkplayer_ic_action_battery_40 = 2131230977;
  
  public static final int dkplayer_ic_action_battery_50 = 2131230978;
  
  public static final int dkplayer_ic_action_battery_60 = 2131230979;
  
  public static final int dkplayer_ic_action_battery_70 = 2131230980;
  
  public static final int dkplayer_ic_action_battery_80 = 2131230981;
  
  public static final int dkplayer_ic_action_battery_90 = 2131230982;
  
  public static final int dkplayer_ic_action_brightness = 2131230983;
  
  public static final int dkplayer_ic_action_close = 2131230984;
  
  public static final int dkplayer_ic_action_fast_forward = 2131230985;
  
  public static final int dkplayer_ic_action_fast_rewind = 2131230986;
  
  public static final int dkplayer_ic_action_fullscreen = 2131230987;
  
  public static final int dkplayer_ic_action_fullscreen_exit = 2131230988;
  
  public static final int dkplayer_ic_action_lock_close = 2131230989;
  
  public static final int dkplayer_ic_action_lock_open = 2131230990;
  
  public static final int dkplayer_ic_action_pause = 2131230991;
  
  public static final int dkplayer_ic_action_play_arrow = 2131230992;
  
  public static final int dkplayer_ic_action_replay = 2131230993;
  
  public static final int dkplayer_ic_action_volume_off = 2131230994;
  
  public static final int dkplayer_ic_action_volume_up = 2131230995;
  
  public static final int dkplayer_layer_progress_bar = 2131230996;
  
  public static final int dkplayer_progress_loading = 2131230997;
  
  public static final int dkplayer_seekbar_thumb = 2131230998;
  
  public static final int dkplayer_seekbar_thumb_normal = 2131230999;
  
  /**
   * The pressed thumb, 2131231000, is the first value that needs ten digits from the 0x7F08 base
   * of 2131230720, since its entry index is 280 (0x118). Nothing changes for callers. The only
   * limit is that entry indices stay within 16 bits, at most 65535, and the last index used here
   * is far below that.
   */
  public static final int dkplayer_seekbar_thumb_pressed = 2131231000;
  
  public static final int dkplayer_selector_full_screen_button = 2131231001;
  
  public static final int dkplayer_selector_lock_button = 2131231002;
  
  public static final int dkplayer_selector_play_button = 2131231003;
  
  public static final int dkplayer_shape_back_bg = 2131231004;
  
  public static final int dkplayer_shape_play_bg = 2131231005;
  
  public static final int dkplayer_shape_standard_controller_top_bg = 2131231006;
  
  public static final int dkplayer_shape_stardard_controller_bottom_bg = 2131231007;
  
  public static final int dkplayer_shape_status_view_btn = 2131231008;
  
  public static final int download_border = 2131231009;
  
  public static final int drive_model_thum = 2131231010;
  
  public static final int drive_seekbar = 2131231011;
  
  public static final int dropdown_icon = 2131231012;
  
  public static final int eq_seekbar_progress = 2131231013;
  
  public static final int eq_thumb = 2131231014;
  
  /**
   * The exo_controls_, exo_icon_, exo_notification_ and exo_styled_controls_ groups hold the same
   * actions under different names, such as play at 2131231020, 2131231053, 2131231069 and
   * 2131231084. They are four separate resources, and code has to pick the group that matches the
   * UI it draws.
   */
  public static final int exo_controls_fastforward = 2131231015;
  
  public static final int exo_controls_fullscreen_enter = 2131231016;
  
  public static final int exo_controls_fullscreen_exit = 2131231017;
  
  public static final int exo_controls_next = 2131231018;
  
  public static final int exo_controls_pause = 2131231019;
  
  public static final int exo_controls_play = 2131231020;
  
  public static final int exo_controls_previous = 2131231021;
  
  public static final int exo_controls_repeat_all = 2131231022;
  
  public static final int exo_controls_repeat_off = 2131231023;
  
  public static final int exo_controls_repeat_one = 2131231024;
  
  public static final int exo_controls_rewind = 2131231025;
  
  public static final int exo_controls_shuffle_off = 2131231026;
  
  public static final int exo_controls_shuffle_on = 2131231027;
  
  public static final int exo_controls_vr = 2131231028;
  
  public static final int exo_edit_mode_logo = 2131231029;
  
  public static final int exo_ic_audiotrack = 2131231030;
  
  public static final int exo_ic_check = 2131231031;
  
  public static final int exo_ic_chevron_left = 2131231032;
  
  public static final int exo_ic_chevron_right = 2131231033;
  
  public static final int exo_ic_default_album_image = 2131231034;
  
  public static final int exo_ic_forward = 2131231035;
  
  public static final int exo_ic_fullscreen_enter = 2131231036;
  
  public static final int exo_ic_fullscreen_exit = 2131231037;
  
  public static final int exo_ic_pause_circle_filled = 2131231038;
  
  public static final int exo_ic_play_circle_filled = 2131231039;
  
  public static final int exo_ic_rewind = 2131231040;
  
  public static final int exo_ic_settings = 2131231041;
  
  public static final int exo_ic_skip_next = 2131231042;
  
  public static final int exo_ic_skip_previous = 2131231043;
  
  public static final int exo_ic_speed = 2131231044;
  
  public static final int exo_ic_subtitle_off = 2131231045;
  
  public static final int exo_ic_subtitle_on = 2131231046;
  
  public static final int exo_icon_circular_play = 2131231047;
  
  public static final int exo_icon_fastforward = 2131231048;
  
  public static final int exo_icon_fullscreen_enter = 2131231049;
  
  public static final int exo_icon_fullscreen_exit = 2131231050;
  
  public static final int exo_icon_next = 2131231051;
  
  public static final int exo_icon_pause = 2131231052;
  
  public static final int exo_icon_play = 2131231053;
  
  public static final int exo_icon_previous = 2131231054;
  
  public static final int exo_icon_repeat_all = 2131231055;
  
  public static final int exo_icon_repeat_off = 2131231056;
  
  public static final int exo_icon_repeat_one = 2131231057;
  
  public static final int exo_icon_rewind = 2131231058;
  
  public static final int exo_icon_shuffle_off = 2131231059;
  
  public static final int exo_icon_shuffle_on = 2131231060;
  
  public static final int exo_icon_stop = 2131231061;
  
  public static final int exo_icon_vr = 2131231062;
  
  public static final int exo_media_action_repeat_all = 2131231063;
  
  public static final int exo_media_action_repeat_off = 2131231064;
  
  public static final int exo_media_action_repeat_one = 2131231065;
  
  public static final int exo_notification_fastforward = 2131231066;
  
  public static final int exo_notification_next = 2131231067;
  
  public static final int exo_notification_pause = 2131231068;
  
  public static final int exo_notification_play = 2131231069;
  
  public static final int exo_notification_previous = 2131231070;
  
  public static final int exo_notification_rewind = 2131231071;
  
  public static final int exo_notification_small_icon = 2131231072;
  
  public static final int exo_notification_stop = 2131231073;
  
  public static final int exo_rounded_rectangle = 2131231074;
  
  public static final int exo_styled_controls_audiotrack = 2131231075;
  
  public static final int exo_styled_controls_check = 2131231076;
  
  public static final int exo_styled_controls_fastforward = 2131231077;
  
  public static final int exo_styled_controls_fullscreen_enter = 2131231078;
  
  public static final int exo_styled_controls_fullscreen_exit = 2131231079;
  
  public static final int exo_styled_controls_next = 2131231080;
  
  public static final int exo_styled_controls_overflow_hide = 2131231081;
  
  public static final int exo_styled_controls_overflow_show = 2131231082;
  
  public static final int exo_styled_controls_pause = 2131231083;
  
  public static final int exo_styled_controls_play = 2131231084;
  
  public static final int exo_styled_controls_previous = 2131231085;
  
  public static final int exo_styled_controls_repeat_all = 2131231086;
  
  public static final int exo_styled_controls_repeat_off = 2131231087;
  
  public static final int exo_styled_controls_repeat_one = 2131231088;
  
  public static final int exo_styled_controls_rewind = 2131231089;
  
  public static final int exo_styled_controls_settings = 2131231090;
  
  public static final int exo_styled_controls_shuffle_off = 2131231091;
  
  public static final int exo_styled_controls_shuffle_on = 2131231092;
  
  public static final int exo_styled_controls_speed = 2131231093;
  
  public static final int exo_styled_controls_subtitle_off = 2131231094;
  
  public static final int exo_styled_controls_subtitle_on = 2131231095;
  
  public static final int exo_styled_controls_vr = 2131231096;
  
  public static final int fb_ad_icon = 2131231097;
  
  public static final int fb_ic_ad_close = 2131231098;
  
  public static final int fb_ic_ad_img = 2131231099;
  
  public static final int fragmentation_help = 2131231100;
  
  public static final int fragmentation_ic_expandable = 2131231101;
  
  public static final int fragmentation_ic_right = 2131231102;
  
  public static final int fragmentation_ic_stack = 2131231103;
  
  /**
   * The fields from drawableSlotG6 through drawableSlotGj use their names as they stand. Their
   * values run 2131231104 through 2131231117, fourteen entries in total, with no gaps.
   * drawableSlotGUnderscore sits at 2131231108, between drawableSlotG9 and drawableSlotGa.
   */
  public static final int drawableSlotG6 = 2131231104;
  
  public static final int drawableSlotG7 = 2131231105;
  
  public static final int drawableSlotG8 = 2131231106;
  
  public static final int drawableSlotG9 = 2131231107;
  
  public static final int drawableSlotGUnderscore = 2131231108;
  
  public static final int drawableSlotGa = 2131231109;
  
  public static final int drawableSlotGb = 2131231110;
  
  public static final int drawableSlotGc = 2131231111;
  
  public static final int drawableSlotGd = 2131231112;
  
  public static final int drawableSlotGf = 2131231113;
  
  public static final int drawableSlotGg = 2131231114;
  
  public static final int drawableSlotGh = 2131231115;
  
  public static final int drawableSlotGi = 2131231116;
  
  public static final int drawableSlotGj = 2131231117;
  
  public static final int googleg_disabled_color_18 = 2131231118;
  
  public static final int googleg_standard_color_18 = 2131231119;
  
  public static final int graph_back_2 = 2131231120;
  
  public static final int gray_circle = 2131231121;
  
  public static final int ic_access_time_white_24dp = 2131231122;
  
  public static final int ic_access_time_white_36dp = 2131231123;
  
  public static final int ic_ad_fb_icon = 2131231124;
  
  public static final int ic_add_24dp = 2131231125;
  
  public static final int ic_add_white_24dp = 2131231126;
  
  public static final int ic_album = 2131231127;
  
  public static final int ic_arrow_back_black_24dp = 2131231128;
  
  public static final int ic_arrow_back_white_24dp = 2131231129;
  
  public static final int ic_back = 2131231130;
  
  public static final int ic_boss = 2131231131;
  
  public static final int ic_car = 2131231132;
  
  public static final int ic_checked = 2131231133;
  
  public static final int ic_chooser = 2131231134;
  
  public static final int ic_clear_black_24dp = 2131231135;
  
  public static final int ic_clock_black_24dp = 2131231136;
  
  public static final int ic_close = 2131231137;
  
  public static final int ic_close_black_24dp = 2131231138;
  
  public static final int ic_close_white_24dp = 2131231139;
  
  public static final int ic_close_white_24dp2 = 2131231140;
  
  public static final int ic_close_white_36dp = 2131231141;
  
  public static final int ic_color_lens_white_24dp = 2131231142;
  
  public static final int ic_default_image = 2131231143;
  
  /**
   * ic_default_music_disc, 2131231144, is one of several fallback images in this table;
   * default_album_cover, default_art and default_cover2 are others. Code that shows a placeholder
   * when artwork is null or fails to load must name one of them explicitly. This class does not
   * choose a fallback.
   */
  public static final int ic_default_music_disc = 2131231144;
  
  public static final int ic_delete_24dp = 2131231145;
  
  public static final int ic_delete_white_24dp = 2131231146;
  
  public static final int ic_downloader = 2131231147;
  
  public static final int ic_drive_model = 2131231148;
  
  public static final int ic_equalizer_white_24dp = 2131231149;
  
  public static final int ic_equery = 2131231150;
  
  public static final int ic_exit_to_app_white_24dp = 2131231151;
  
  public static final int ic_favorite_border = 2131231152;
  
  public static final int ic_favorite_border_white_24dp = 2131231153;
  
  public static final int ic_favorite_white_24dp = 2131231154;
  
  public static final int ic_feedback_white_24dp = 2131231155;
  
  public static final int ic_file = 2131231156;
  
  public static final int ic_file_download_white_24dp = 2131231157;
  
  public static final int ic_flash_on_white_24dp = 2131231158;
  
  public static final int ic_folder = 2131231159;
  
  public static final int ic_folder_black_24dp = 2131231160;
  
  public static final int ic_folder_selected = 2131231161;
  
  public static final int ic_forward = 2131231162;
  
  public static final int ic_forward_sss = 2131231163;
  
  public static final int ic_fullscreen = 2131231164;
  
  public static final int ic_gg = 2131231165;
  
  public static final int ic_hand_icon = 2131231166;
  
  public static final int ic_headset_white_24dp = 2131231167;
  
  public static final int ic_history_black_24dp = 2131231168;
  
  public static final int ic_import = 2131231169;
  
  public static final int ic_import_folder = 2131231170;
  
  public static final int ic_invert_colors_black_24dp = 2131231171;
  
  public static final int ic_keyboard_arrow_down_white_24dp = 2131231172;
  
  public static final int ic_keyboard_arrow_right_white_24dp = 2131231173;
  
  public static final int ic_keyboard_black_24dp = 2131231174;
  
  public static final int ic_latestsongs = 2131231175;
  
  public static final int ic_launcher_background = 2131231176;
  
  public static final int ic_launcher_foreground = 2131231177;
  
  public static final int ic_library_add_white_24dp = 2131231178;
  
  public static final int ic_library_music_white_24dp = 2131231179;
  
  public static final int ic_mcopyright = 2131231180;
  
  public static final int ic_menu_24dp = 2131231181;
  
  public static final int ic_menu_white_24dp = 2131231182;
  
  public static final int ic_mic_black_24dp = 2131231183;
  
  public static final int ic_more_vert_black_24dp = 2131231184;
  
  public static final int ic_more_vert_white_24dp = 2131231185;
  
  public static final int ic_mtrl_checked_circle = 2131231186;
  
  public static final int ic_mtrl_chip_checked_black = 2131231187;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231188;
  
  public static final int ic_mtrl_chip_close_circle = 2131231189;
  
  public static final int ic_music_note_white_24dp = 2131231190;
  
  public static final int ic_mv_play = 2131231191;
  
  public static final int ic_news = 2131231192;
  
  public static final int ic_no_ad = 2131231193;
  
  public static final int ic_notification = 2131231194;
  
  /**
   * Play and pause icons exist in many sizes and colours, for example ic_pause at 2131231195 and
   * ic_pause_white_24dp at 2131231197. A toggle needs a matching pair, such as
   * ic_play_arrow_white_24dp at 2131231202 for the other state. Mixing sizes makes the icon
   * visibly jump when the state changes.
   */
  public static final int ic_pause = 2131231195;
  
  public static final int ic_pause_7327_36dp = 2131231196;
  
  public static final int ic_pause_white_24dp = 2131231197;
  
  public static final int ic_pause_white_36dp = 2131231198;
  
  public static final int ic_pause_white_48dp = 2131231199;
  
  public static final int ic_play_arrow = 2131231200;
  
  public static final int ic_play_arrow_277_36dp = 2131231201;
  
  public static final int ic_play_arrow_white_24dp = 2131231202;
  
  public static final int ic_play_arrow_white_36dp = 2131231203;
  
  public static final int ic_play_arrow_white_48dp = 2131231204;
  
  public static final int ic_play_list_fill = 2131231205;
  
  public static final int ic_player_notification = 2131231206;
  
  public static final int ic_playlist = 2131231207;
  
  public static final int ic_playlist_add_white_24dp = 2131231208;
  
  public static final int ic_playlist_play_white_24dp = 2131231209;
  
  public static final int ic_provider = 2131231210;
  
  public static final int ic_queue_music_white_24dp = 2131231211;
  
  public static final int ic_rateus_angry = 2131231212;
  
  public static final int ic_rateus_laugh = 2131231213;
  
  public static final int ic_rating_close = 2131231214;
  
  public static final int ic_rating_star = 2131231215;
  
  public static final int ic_rating_star_null = 2131231216;
  
  public static final int ic_recommend_close = 2131231217;
  
  /**
   * The repeat icons ic_repeat, ic_repeat_no and ic_repeat_one, at 2131231218 through 2131231221,
   * offer one image per repeat mode. Code that cycles through modes must keep its own
   * mode-to-constant mapping, because the IDs are ordered by name and not by mode.
   */
  public static final int ic_repeat = 2131231218;
  
  public static final int ic_repeat_all_24dp = 2131231219;
  
  public static final int ic_repeat_no = 2131231220;
  
  public static final int ic_repeat_one = 2131231221;
  
  public static final int ic_repeat_one_24dp = 2131231222;
  
  public static final int ic_repeat_one_white_24dp = 2131231223;
  
  public static final int ic_repeat_white_24dp = 2131231224;
  
  public static final int ic_search22 = 2131231225;
  
  public static final int ic_search_black_24dp = 2131231226;
  
  public static final int ic_search_icon2 = 2131231227;
  
  public static final int ic_search_white_24dp = 2131231228;
  
  public static final int ic_seekbar_progress = 2131231229;
  
  public static final int ic_settings_white_24dp = 2131231230;
  
  public static final int ic_share_white_24dp = 2131231231;
  
  public static final int ic_shuffle = 2131231232;
  
  public static final int ic_shuffle_off_24dp = 2131231233;
  
  public static final int ic_shuffle_white_24dp = 2131231234;
  
  public static final int ic_skin = 2131231235;
  
  public static final int ic_skip_next = 2131231236;
  
  public static final int ic_skip_next_74477_36 = 2131231237;
  
  public static final int ic_skip_next_white_24dp = 2131231238;
  
  public static final int ic_skip_next_white_24dp2 = 2131231239;
  
  public static final int ic_skip_next_white_36dp = 2131231240;
  
  public static final int ic_skip_next_white_48dp = 2131231241;
  
  public static final int ic_skip_previous = 2131231242;
  
  public static final int ic_skip_previous_3d_36dp = 2131231243;
  
  public static final int ic_skip_previous_white_24dp = 2131231244;
  
  public static final int ic_skip_previous_white_24dp2 = 2131231245;
  
  public static final int ic_skip_previous_white_36dp = 2131231246;
  
  public static final int ic_skip_previous_white_48dp = 2131231247;
  
  public static final int ic_star_white_24dp = 2131231248;
  
  public static final int ic_super_lyric = 2131231249;
  
  public static final int ic_take_photo = 2131231250;
  
  public static final int ic_theme_check = 2131231251;
  
  public static final int ic_timer_white_24dp = 2131231252;
  
  public static final int ic_topsongs = 2131231253;
  
  public static final int ic_uncheck = 2131231254;
  
  public static final int ic_video_default = 2131231255;
  
  public static final int ic_vung_ad_closed = 2131231256;
  
  public static final int icon_header = 2131231257;
  
  public static final int icon_like = 2131231258;
  
  public static final int icon_menu = 2131231259;
  
  public static final int icon_next = 2131231260;
  
  public static final int icon_pause = 2131231261;
  
  public static final int icon_play = 2131231262;
  
  public static final int icon_previous = 2131231263;
  
  public static final int import_playlist_bg = 2131231264;
  
  public static final int listview_item_selector = 2131231265;
  
  public static final int loading_song = 2131231266;
  
  public static final int local_music = 2131231267;
  
  public static final int local_theme_item = 2131231268;
  
  public static final int login_guid_songs = 2131231269;
  
  public static final int lrc_play = 2131231270;
  
  public static final int material_cursor_drawable = 2131231271;
  
  public static final int material_ic_calendar_black_24dp = 2131231272;
  
  public static final int material_ic_clear_black_24dp = 2131231273;
  
  public static final int material_ic_edit_black_24dp = 2131231274;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231275;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231276;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231277;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231278;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231279;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231280;
  
  /**
   * The md_ selectors and their _dark twins are separate entries, such as md_btn_selector at
   * 2131231283 and md_btn_selector_dark at 2131231284. Choosing by theme is the caller's job, and
   * picking the wrong one produces low-contrast controls without any error being raised.
   */
  public static final int md_btn_selected = 2131231281;
  
  public static final int md_btn_selected_dark = 2131231282;
  
  public static final int md_btn_selector = 2131231283;
  
  public static final int md_btn_selector_dark = 2131231284;
  
  public static final int md_btn_selector_ripple = 2131231285;
  
  public static final int md_btn_selector_ripple_dark = 2131231286;
  
  public static final int md_btn_shape = 2131231287;
  
  public static final int md_item_selected = 2131231288;
  
  public static final int md_item_selected_dark = 2131231289;
  
  public static final int md_nav_back = 2131231290;
  
  public static final int md_selector = 2131231291;
  
  public static final int md_selector_dark = 2131231292;
  
  public static final int md_transparent = 2131231293;
  
  public static final int metal = 2131231294;
  
  public static final int mini_player_bg = 2131231295;
  
  public static final int mini_progress = 2131231296;
  
  public static final int more_bg = 2131231297;
  
  public static final int more_item_bg_shape = 2131231298;
  
  public static final int mtrl_dialog_background = 2131231299;
  
  public static final int mtrl_dropdown_arrow = 2131231300;
  
  public static final int mtrl_ic_arrow_drop_down = 2131231301;
  
  public static final int mtrl_ic_arrow_drop_up = 2131231302;
  
  public static final int mtrl_ic_cancel = 2131231303;
  
  public static final int mtrl_ic_error = 2131231304;
  
  public static final int mtrl_popupmenu_background = 2131231305;
  
  public static final int mtrl_popupmenu_background_dark = 2131231306;
  
  public static final int mtrl_tabs_default_indicator = 2131231307;
  
  public static final int music_rate_five_star_ic = 2131231308;
  
  public static final int music_sleeptimer_bg = 2131231309;
  
  public static final int music_start_seletor = 2131231310;
  
  public static final int music_tab_mask = 2131231311;
  
  public static final int navigation_empty_icon = 2131231312;
  
  public static final int nnf_ic_create_new_folder_white_24dp = 2131231313;
  
  public static final int nnf_ic_folder_black_48dp = 2131231314;
  
  public static final int nnf_ic_save_black_24dp = 2131231315;
  
  public static final int no_ad_bg = 2131231316;
  
  public static final int notification_action_background = 2131231317;
  
  public static final int notification_bg = 2131231318;
  
  public static final int notification_bg_low = 2131231319;
  
  public static final int notification_bg_low_normal = 2131231320;
  
  public static final int notification_bg_low_pressed = 2131231321;
  
  public static final int notification_bg_normal = 2131231322;
  
  public static final int notification_bg_normal_pressed = 2131231323;
  
  public static final int notification_icon_background = 2131231324;
  
  public static final int notification_template_icon_bg = 2131231325;
  
  public static final int notification_template_icon_low_bg = 2131231326;
  
  public static final int notification_tile_bg = 2131231327;
  
  /**
   * The notification button selectors come as dark and light sets of next, pause, play and prev,
   * at 2131231328 through 2131231335. Each set is four consecutive IDs: the light set starts at
   * the dark next value plus 4, 2131231328 + 4 = 2131231332.
   */
  public static final int notify_btn_dark_next_selector = 2131231328;
  
  public static final int notify_btn_dark_pause_selector = 2131231329;
  
  public static final int notify_btn_dark_play_selector = 2131231330;
  
  public static final int notify_btn_dark_prev_selector = 2131231331;
  
  public static final int notify_btn_light_next_selector = 2131231332;
  
  public static final int notify_btn_light_pause_selector = 2131231333;
  
  public static final int notify_btn_light_play_selector = 2131231334;
  
  public static final int notify_btn_light_prev_selector = 2131231335;
  
  public static final int notify_panel_notification_icon_bg = 2131231336;
  
  public static final int oval_btn_selector = 2131231337;
  
  public static final int play_speed = 2131231338;
  
  public static final int player_progress = 2131231339;
  
  public static final int player_seekbar_thum = 2131231340;
  
  public static final int playlist_drag_bg = 2131231341;
  
  public static final int point_shape = 2131231342;
  
  public static final int popup_background_material = 2131231343;
  
  public static final int progress_defalut = 2131231344;
  
  public static final int progressbar_bg = 2131231345;
  
  public static final int progressbar_bg2 = 2131231346;
  
  /**
   * The fields from drawableSlotQ4 through drawableSlotQt use their names as they stand. Their
   * values run 2131231347 through 2131231372, 26 consecutive entries, so drawableSlotQt =
   * 2131231347 + 25. rating_bg_btn_white_round_corner continues the sequence at 2131231373.
   */
  public static final int drawableSlotQ4 = 2131231347;
  
  public static final int drawableSlotQ5 = 2131231348;
  
  public static final int drawableSlotQ6 = 2131231349;
  
  public static final int drawableSlotQ7 = 2131231350;
  
  public static final int drawableSlotQ8 = 2131231351;
  
  public static final int drawableSlotQ9 = 2131231352;
  
  public static final int drawableSlotQa = 2131231353;
  
  public static final int drawableSlotQb = 2131231354;
  
  public static final int drawableSlotQc = 2131231355;
  
  public static final int drawableSlotQd = 2131231356;
  
  public static final int drawableSlotQe = 2131231357;
  
  public static final int drawableSlotQf = 2131231358;
  
  public static final int drawableSlotQg = 2131231359;
  
  public static final int drawableSlotQh = 2131231360;
  
  public static final int drawableSlotQi = 2131231361;
  
  public static final int drawableSlotQj = 2131231362;
  
  public static final int drawableSlotQk = 2131231363;
  
  public static final int drawableSlotQl = 2131231364;
  
  public static final int drawableSlotQm = 2131231365;
  
  public static final int drawableSlotQn = 2131231366;
  
  public static final int drawableSlotQo = 2131231367;
  
  public static final int drawableSlotQp = 2131231368;
  
  public static final int drawableSlotQq = 2131231369;
  
  public static final int drawableSlotQr = 2131231370;
  
  public static final int drawableSlotQs = 2131231371;
  
  public static final int drawableSlotQt = 2131231372;
  
  public static final int rating_bg_btn_white_round_corner = 2131231373;
  
  public static final int rating_round_corner_negative_btn_bg = 2131231374;
  
  public static final int recom_app_white_bg = 2131231375;
  
  public static final int recom_dialog_bg = 2131231376;
  
  public static final int recom_round_white_bg = 2131231377;
  
  public static final int recom_selector_download_btn = 2131231378;
  
  public static final int recom_shape_close_bg = 2131231379;
  
  public static final int recom_shape_white_bg = 2131231380;
  
  public static final int recom_star_nor = 2131231381;
  
  public static final int recom_star_sel = 2131231382;
  
  public static final int rect_btn_selector = 2131231383;
  
  public static final int reomc_canel = 2131231384;
  
  public static final int reomc_ok = 2131231385;
  
  public static final int round_selected = 2131231386;
  
  public static final int round_selector = 2131231387;
  
  public static final int round_selector_mask = 2131231388;
  
  public static final int round_stro_selector = 2131231389;
  
  public static final int rsb_default_thumb = 2131231390;
  
  public static final int search_bg_shape = 2131231391;
  
  public static final int search_history_shape = 2131231392;
  
  public static final int search_item_bg = 2131231393;
  
  public static final int search_tag_shape = 2131231394;
  
  public static final int seekbar_shape = 2131231395;
  
  public static final int selector_download_btn = 2131231396;
  
  public static final int shadow = 2131231397;
  
  public static final int shadow_shape = 2131231398;
  
  public static final int shadow_up_down = 2131231399;
  
  public static final int shape_toolbar = 2131231400;
  
  /**
   * The sort icons sort_ascending, sort_descending and sort_recent, at 2131231401, 2131231402 and
   * 2131231404, are separate resources from sort_icon at 2131231403. Code that shows the current
   * sort order must map each order to its constant.
   */
  public static final int sort_ascending = 2131231401;
  
  public static final int sort_descending = 2131231402;
  
  public static final int sort_icon = 2131231403;
  
  public static final int sort_recent = 2131231404;
  
  public static final int speed_border = 2131231405;
  
  public static final int speed_dialog_bg = 2131231406;
  
  public static final int suggestion_item_background = 2131231407;
  
  public static final int test_custom_background = 2131231408;
  
  public static final int theme_2 = 2131231409;
  
  public static final int theme_4 = 2131231410;
  
  /**
   * theme_bg_0, theme_bg_2 through theme_bg_6, theme_2 and theme_4 are listed by name. There is no
   * theme_bg_1 entry, so an index-based lookup that goes from theme_bg_0 to theme_bg_2 by adding 1
   * to the ID would land on 2131231412, which is theme_bg_2, not a missing theme_bg_1. Any theme
   * list needs an explicit table of constants.
   */
  public static final int theme_bg_0 = 2131231411;
  
  public static final int theme_bg_2 = 2131231412;
  
  public static final int theme_bg_3 = 2131231413;
  
  public static final int theme_bg_4 = 2131231414;
  
  public static final int theme_bg_5 = 2131231415;
  
  public static final int theme_bg_6 = 2131231416;
  
  /**
   * thumb and thumb1 through thumb6 hold 2131231417 through 2131231423. thumb_green_alpha follows
   * at 2131231424, so a loop over the numbered thumbs must stop at thumb6 rather than at the next
   * ID.
   */
  public static final int thumb = 2131231417;
  
  public static final int thumb1 = 2131231418;
  
  public static final int thumb2 = 2131231419;
  
  public static final int thumb3 = 2131231420;
  
  public static final int thumb4 = 2131231421;
  
  public static final int thumb5 = 2131231422;
  
  public static final int thumb6 = 2131231423;
  
  public static final int thumb_green_alpha = 2131231424;
  
  public static final int timer_icon = 2131231425;
  
  public static final int tooltip_frame_dark = 2131231426;
  
  public static final int tooltip_frame_light = 2131231427;
  
  public static final int top_chart_bg = 2131231428;
  
  public static final int upgrade_selector_download_btn = 2131231429;
  
  public static final int video_default = 2131231430;
  
  /**
   * The last value, 2131231431, is 0x7F0802C7, entry index 711. With the first index at 17, the
   * class covers indices 17 through 711, which is 695 constants, and there are 695 declarations
   * with no gaps or repeats.
   */
  public static final int wath_ad_bg = 2131231431;
  
  /**
   * Declaring this constructor keeps Java from adding a public no-argument one, so the class
   * cannot be instantiated. Every field is static, so an instance would have no use.
   */
  private R$drawable() {}
}
