/*
 * Holds 609 int constants, one per named string resource, which code hands to Android calls such
 * as Context.getString or TextView.setText to get the text for the device's current configuration.
 * Each value uses the platform's 0xPPTTEEEE id layout. The top byte is 0x7f, the app's own
 * package. The next byte is 0x12, the type byte shared by every field here. The low 16 bits are an
 * entry index. The fields are listed in character-code order of their names, and the indexes count
 * up by one from 0x0000 to 0x0260 with no gaps, so a field's position in the list fixes its
 * number. There is no state and no call order; the class only supplies constants.
 */
package com.cyrilia.gamemp3;

/** @noinspection ALL*/
public final class R$string {
    /**
     * Entry index 0, the bottom of the table. 0x7f120000 & 0xFFFF gives 0, (0x7f120000 >>> 16) &
     * 0xFF gives the type byte 0x12, and 0x7f120000 >>> 24 gives the package byte 0x7f. A log or
     * debugger prints this id as 2131886080 (127 * 16777216 + 18 * 65536). Subtracting that number
     * from any logged id here gives the entry index to look for.
     */
    public static final int Bass = 0x7f120000;
    /**
     * Index 1. Names sort by character code, and 'V' (0x56) is below every lowercase letter, such
     * as 'a' (0x61). That places this entry and the one above ahead of the abc_ names, which start
     * at index 2.
     */
    public static final int Virtual = 0x7f120001;
    /**
     * Start of 27 abc_ entries, indexes 0x02 through 0x1c (2 to 28). A caller passes the field
     * itself, for example getString(abc_search_hint) on a Context. The id selects the entry, and
     * the resource system returns the text chosen for the current locale and configuration, not a
     * fixed string.
     */
    public static final int abc_action_bar_home_description = 0x7f120002;
    public static final int abc_action_bar_up_description = 0x7f120003;
    public static final int abc_action_menu_overflow_description = 0x7f120004;
    public static final int abc_action_mode_done = 0x7f120005;
    public static final int abc_activity_chooser_view_see_all = 0x7f120006;
    public static final int abc_activitychooserview_choose_application = 0x7f120007;
    public static final int abc_capital_off = 0x7f120008;
    public static final int abc_capital_on = 0x7f120009;
    public static final int abc_menu_alt_shortcut_label = 0x7f12000a;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f12000b;
    public static final int abc_menu_delete_shortcut_label = 0x7f12000c;
    public static final int abc_menu_enter_shortcut_label = 0x7f12000d;
    public static final int abc_menu_function_shortcut_label = 0x7f12000e;
    public static final int abc_menu_meta_shortcut_label = 0x7f12000f;
    public static final int abc_menu_shift_shortcut_label = 0x7f120010;
    public static final int abc_menu_space_shortcut_label = 0x7f120011;
    public static final int abc_menu_sym_shortcut_label = 0x7f120012;
    public static final int abc_prepend_shortcut_label = 0x7f120013;
    public static final int abc_search_hint = 0x7f120014;
    public static final int abc_searchview_description_clear = 0x7f120015;
    public static final int abc_searchview_description_query = 0x7f120016;
    public static final int abc_searchview_description_search = 0x7f120017;
    public static final int abc_searchview_description_submit = 0x7f120018;
    public static final int abc_searchview_description_voice = 0x7f120019;
    public static final int abc_shareactionprovider_share_with = 0x7f12001a;
    public static final int abc_shareactionprovider_share_with_application = 0x7f12001b;
    /**
     * Last abc_ entry, at 0x1c (28); the next index, 0x1d, begins the action_ names, showing that
     * a prefix group occupies one unbroken run of indexes.
     */
    public static final int abc_toolbar_collapse_description = 0x7f12001c;
    /**
     * Index 0x1d (29). The neighbours show how ties in a prefix resolve: action_delete (0x1f)
     * precedes action_delete_Playlist (0x20) because a name that is a prefix of a longer one sorts
     * first.
     */
    public static final int action_add_to_playlist = 0x7f12001d;
    public static final int action_add_to_queue = 0x7f12001e;
    public static final int action_delete = 0x7f12001f;
    /**
     * The uppercase 'P' does not move this ahead of action_new_playlist at 0x21. Comparison stops
     * at the first differing character, 'd' (0x64) against 'n' (0x6e), before the 'P' is reached.
     */
    public static final int action_delete_Playlist = 0x7f120020;
    public static final int action_new_playlist = 0x7f120021;
    public static final int action_remove_playlist = 0x7f120022;
    public static final int action_set_as_next_track = 0x7f120023;
    public static final int action_share = 0x7f120024;
    public static final int add_playlist = 0x7f120025;
    public static final int add_playlist_title = 0x7f120026;
    public static final int add_playlist_tv = 0x7f120027;
    public static final int add_speed_text = 0x7f120028;
    public static final int add_to_queue = 0x7f120029;
    public static final int added_to_next = 0x7f12002a;
    public static final int albume_name = 0x7f12002b;
    public static final int all_images = 0x7f12002c;
    public static final int alpha_text = 0x7f12002d;
    public static final int androidx_startup = 0x7f12002e;
    /**
     * Index 0x2f (47). Like every field here, the value is a compile-time constant, so Java copies
     * 0x7f12002f into each class that reads it. A class built against an older copy of this table
     * keeps the old number, so all code using these ids must be rebuilt together after the table
     * changes.
     */
    public static final int app_name = 0x7f12002f;
    public static final int appbar_scrolling_view_behavior = 0x7f120030;
    public static final int applovin_list_item_image_description = 0x7f120031;
    public static final int audio_permission = 0x7f120032;
    public static final int audio_text = 0x7f120033;
    public static final int audiofilter = 0x7f120034;
    public static final int aw_library_name = 0x7f120035;
    public static final int banner_adapter_null_error = 0x7f120036;
    public static final int banner_adapter_use_error = 0x7f120037;
    public static final int bass_boster = 0x7f120038;
    public static final int bg_download = 0x7f120039;
    public static final int blur_text = 0x7f12003a;
    public static final int blur_view = 0x7f12003b;
    public static final int bottom_sheet_behavior = 0x7f12003c;
    public static final int bottomsheet_action_expand_halfway = 0x7f12003d;
    public static final int browse = 0x7f12003e;
    /**
     * Index 0x3f (63). Other fields have names that suggest similar text: dialog_cancel (0x6e),
     * md_cancel_label (0x17e), nnf_list_cancel (0x1b5) and recom_cancel (0x205). Each still has
     * its own id, so comparing ids never compares text. Code that must know whether two labels
     * read the same has to compare the strings getString returns.
     */
    public static final int cancel = 0x7f12003f;
    public static final int cancel_sleep_time = 0x7f120040;
    public static final int change_blur = 0x7f120041;
    public static final int character_counter_content_description = 0x7f120042;
    public static final int character_counter_overflowed_content_description = 0x7f120043;
    public static final int character_counter_pattern = 0x7f120044;
    public static final int chip_text = 0x7f120045;
    public static final int choose_dir_faild = 0x7f120046;
    public static final int choose_download_dir = 0x7f120047;
    public static final int choose_file = 0x7f120048;
    public static final int clear_text_end_icon_content_description = 0x7f120049;
    public static final int click_ads_tips = 0x7f12004a;
    /**
     * Start of 18 common_ entries, indexes 0x4b through 0x5c (75 to 92). They form one contiguous
     * run because they share a prefix and the table is in name order.
     */
    public static final int common_google_play_services_enable_button = 0x7f12004b;
    public static final int common_google_play_services_enable_text = 0x7f12004c;
    public static final int common_google_play_services_enable_title = 0x7f12004d;
    public static final int common_google_play_services_install_button = 0x7f12004e;
    public static final int common_google_play_services_install_text = 0x7f12004f;
    public static final int common_google_play_services_install_title = 0x7f120050;
    public static final int common_google_play_services_notification_channel_name = 0x7f120051;
    public static final int common_google_play_services_notification_ticker = 0x7f120052;
    public static final int common_google_play_services_unknown_issue = 0x7f120053;
    public static final int common_google_play_services_unsupported_text = 0x7f120054;
    public static final int common_google_play_services_update_button = 0x7f120055;
    public static final int common_google_play_services_update_text = 0x7f120056;
    public static final int common_google_play_services_update_title = 0x7f120057;
    public static final int common_google_play_services_updating_text = 0x7f120058;
    public static final int common_google_play_services_wear_update_text = 0x7f120059;
    public static final int common_open_on_phone = 0x7f12005a;
    public static final int common_signin_button_text = 0x7f12005b;
    public static final int common_signin_button_text_long = 0x7f12005c;
    /**
     * Index 0x5d (93), directly before confirm_format at 0x5e: again the shorter name, a prefix of
     * the longer, sorts first.
     */
    public static final int confirm = 0x7f12005d;
    /**
     * Index 0x5e (94). Whether a string takes format arguments depends on its text, not on its id
     * or name. Context.getString(id, args) runs the text through String.format: arguments the text
     * has no placeholder for are ignored, while a placeholder with no matching argument throws
     * MissingFormatArgumentException.
     */
    public static final int confirm_format = 0x7f12005e;
    public static final int copy_success = 0x7f12005f;
    public static final int copy_text = 0x7f120060;
    public static final int create_action = 0x7f120061;
    public static final int create_playlist = 0x7f120062;
    public static final int create_playlist_success = 0x7f120063;
    public static final int cut_ringtone = 0x7f120064;
    public static final int default_filedownloader_notification_content = 0x7f120065;
    public static final int default_filedownloader_notification_title = 0x7f120066;
    public static final int define_roundedimageview = 0x7f120067;
    public static final int delete = 0x7f120068;
    public static final int delete_all_history = 0x7f120069;
    public static final int delete_music = 0x7f12006a;
    public static final int deleteplaylist = 0x7f12006b;
    public static final int delte_history_content = 0x7f12006c;
    public static final int detail_text = 0x7f12006d;
    public static final int dialog_cancel = 0x7f12006e;
    public static final int dialog_ok = 0x7f12006f;
    /**
     * Eight dkplayer_ entries follow, 0x70 to 0x77 (112 to 119). A range test such as id >=
     * 0x7f120070 && id <= 0x7f120077 matches exactly this group only while no other name sorts
     * into its span.
     */
    public static final int dkplayer_continue_play = 0x7f120070;
    public static final int dkplayer_error_message = 0x7f120071;
    public static final int dkplayer_lock_tip = 0x7f120072;
    public static final int dkplayer_locked = 0x7f120073;
    public static final int dkplayer_replay = 0x7f120074;
    public static final int dkplayer_retry = 0x7f120075;
    public static final int dkplayer_unlocked = 0x7f120076;
    public static final int dkplayer_wifi_tip = 0x7f120077;
    public static final int download = 0x7f120078;
    public static final int download_add_success = 0x7f120079;
    public static final int download_added = 0x7f12007a;
    public static final int download_btn_text = 0x7f12007b;
    public static final int download_error_text = 0x7f12007c;
    public static final int download_now = 0x7f12007d;
    /**
     * Index 0x7e (126), right after download_now at 0x7d. A name that extends another by extra
     * characters sorts immediately after it; the same rule places lang_switzerland2 after
     * lang_switzerland.
     */
    public static final int download_now2 = 0x7f12007e;
    public static final int download_quality_tips = 0x7f12007f;
    public static final int download_save_path = 0x7f120080;
    public static final int download_start_text = 0x7f120081;
    public static final int download_video_success = 0x7f120082;
    public static final int downloads = 0x7f120083;
    public static final int downmusic_permission_tips = 0x7f120084;
    public static final int draw_audio_permissions_message = 0x7f120085;
    public static final int edit_song_name = 0x7f120086;
    public static final int edit_text = 0x7f120087;
    /**
     * Index 0x88 (136). Every id here is nonzero because the top byte is 0x7f. Android APIs treat
     * 0 as no resource, so 0 can mark an unset slot meant to hold one of these values without
     * clashing with any entry.
     */
    public static final int empty = 0x7f120088;
    public static final int empty_directory = 0x7f120089;
    public static final int enable_download_artwork = 0x7f12008a;
    public static final int eq = 0x7f12008b;
    public static final int equalizers = 0x7f12008c;
    public static final int error_download = 0x7f12008d;
    public static final int error_icon_content_description = 0x7f12008e;
    public static final int error_selecting_file = 0x7f12008f;
    public static final int exit_app = 0x7f120090;
    /**
     * Start of the exo_ run: 57 entries from 0x91 to 0xc9 (145 to 201), ending at
     * exo_track_unknown.
     */
    public static final int exo_controls_cc_disabled_description = 0x7f120091;
    public static final int exo_controls_cc_enabled_description = 0x7f120092;
    public static final int exo_controls_custom_playback_speed = 0x7f120093;
    public static final int exo_controls_fastforward_description = 0x7f120094;
    public static final int exo_controls_fullscreen_enter_description = 0x7f120095;
    public static final int exo_controls_fullscreen_exit_description = 0x7f120096;
    public static final int exo_controls_hide = 0x7f120097;
    public static final int exo_controls_next_description = 0x7f120098;
    public static final int exo_controls_overflow_hide_description = 0x7f120099;
    public static final int exo_controls_overflow_show_description = 0x7f12009a;
    public static final int exo_controls_pause_description = 0x7f12009b;
    public static final int exo_controls_play_description = 0x7f12009c;
    public static final int exo_controls_playback_speed = 0x7f12009d;
    public static final int exo_controls_playback_speed_normal = 0x7f12009e;
    public static final int exo_controls_previous_description = 0x7f12009f;
    public static final int exo_controls_repeat_all_description = 0x7f1200a0;
    public static final int exo_controls_repeat_off_description = 0x7f1200a1;
    public static final int exo_controls_repeat_one_description = 0x7f1200a2;
    public static final int exo_controls_rewind_description = 0x7f1200a3;
    public static final int exo_controls_seek_bar_description = 0x7f1200a4;
    public static final int exo_controls_settings_description = 0x7f1200a5;
    public static final int exo_controls_show = 0x7f1200a6;
    public static final int exo_controls_shuffle_off_description = 0x7f1200a7;
    public static final int exo_controls_shuffle_on_description = 0x7f1200a8;
    public static final int exo_controls_stop_description = 0x7f1200a9;
    public static final int exo_controls_time_placeholder = 0x7f1200aa;
    public static final int exo_controls_vr_description = 0x7f1200ab;
    /**
     * The exo_ run splits by its next word. exo_controls_ covers 0x91 to 0xab (27 entries),
     * exo_download_ 0xac to 0xb4, exo_item_list sits alone at 0xb5, exo_media_action_ covers 0xb6
     * to 0xb8, and exo_track_ runs from 0xb9 to the end of the run.
     */
    public static final int exo_download_completed = 0x7f1200ac;
    public static final int exo_download_description = 0x7f1200ad;
    public static final int exo_download_downloading = 0x7f1200ae;
    public static final int exo_download_failed = 0x7f1200af;
    public static final int exo_download_notification_channel_name = 0x7f1200b0;
    public static final int exo_download_paused = 0x7f1200b1;
    public static final int exo_download_paused_for_network = 0x7f1200b2;
    public static final int exo_download_paused_for_wifi = 0x7f1200b3;
    public static final int exo_download_removing = 0x7f1200b4;
    public static final int exo_item_list = 0x7f1200b5;
    public static final int exo_media_action_repeat_all_description = 0x7f1200b6;
    public static final int exo_media_action_repeat_off_description = 0x7f1200b7;
    public static final int exo_media_action_repeat_one_description = 0x7f1200b8;
    public static final int exo_track_bitrate = 0x7f1200b9;
    public static final int exo_track_mono = 0x7f1200ba;
    public static final int exo_track_resolution = 0x7f1200bb;
    public static final int exo_track_role_alternate = 0x7f1200bc;
    public static final int exo_track_role_closed_captions = 0x7f1200bd;
    public static final int exo_track_role_commentary = 0x7f1200be;
    public static final int exo_track_role_supplementary = 0x7f1200bf;
    public static final int exo_track_selection_auto = 0x7f1200c0;
    public static final int exo_track_selection_none = 0x7f1200c1;
    public static final int exo_track_selection_title_audio = 0x7f1200c2;
    public static final int exo_track_selection_title_text = 0x7f1200c3;
    public static final int exo_track_selection_title_video = 0x7f1200c4;
    public static final int exo_track_stereo = 0x7f1200c5;
    public static final int exo_track_surround = 0x7f1200c6;
    public static final int exo_track_surround_5_point_1 = 0x7f1200c7;
    public static final int exo_track_surround_7_point_1 = 0x7f1200c8;
    public static final int exo_track_unknown = 0x7f1200c9;
    public static final int exposed_dropdown_menu_content_description = 0x7f1200ca;
    public static final int fab_transformation_scrim_behavior = 0x7f1200cb;
    public static final int fab_transformation_sheet_behavior = 0x7f1200cc;
    public static final int failed_song_del = 0x7f1200cd;
    public static final int favorites = 0x7f1200ce;
    public static final int fb_download = 0x7f1200cf;
    public static final int feedback = 0x7f1200d0;
    public static final int file_exit = 0x7f1200d1;
    public static final int finish_download = 0x7f1200d2;
    public static final int folders = 0x7f1200d3;
    public static final int fragmentation_stack_help = 0x7f1200d4;
    public static final int fragmentation_stack_view = 0x7f1200d5;
    public static final int geners = 0x7f1200d6;
    public static final int genre = 0x7f1200d7;
    public static final int get_click_ads_times = 0x7f1200d8;
    public static final int gp_url2 = 0x7f1200d9;
    public static final int gravity_center = 0x7f1200da;
    public static final int gravity_left = 0x7f1200db;
    public static final int gravity_right = 0x7f1200dc;
    public static final int headset = 0x7f1200dd;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1200de;
    public static final int hide_lockscreen_text = 0x7f1200df;
    public static final int hide_notifi_text = 0x7f1200e0;
    public static final int high_quality = 0x7f1200e1;
    public static final int hq_cover = 0x7f1200e2;
    public static final int icon_content_description = 0x7f1200e3;
    public static final int image = 0x7f1200e4;
    public static final int image_desc = 0x7f1200e5;
    public static final int import_music = 0x7f1200e6;
    public static final int import_playlist = 0x7f1200e7;
    public static final int indicator_color_error = 0x7f1200e8;
    public static final int indicator_null_error = 0x7f1200e9;
    public static final int inserted_x_songs_into_playlist_x = 0x7f1200ea;
    public static final int internal_storage = 0x7f1200eb;
    public static final int item_view_role_description = 0x7f1200ec;
    public static final int keyboard = 0x7f1200ed;
    public static final int label_next = 0x7f1200ee;
    public static final int label_pause = 0x7f1200ef;
    public static final int label_play = 0x7f1200f0;
    public static final int label_previous = 0x7f1200f1;
    /**
     * Start of the lang_ run: 104 entries from 0xf2 to 0x159 (242 to 345). Because the entry index
     * follows name order, a new name sorting anywhere before later entries moves each of those
     * entries up by one. An id written to storage or sent elsewhere can then name a different
     * string once the table changes.
     */
    public static final int lang_algeria = 0x7f1200f2;
    public static final int lang_argentina = 0x7f1200f3;
    public static final int lang_australia = 0x7f1200f4;
    public static final int lang_austria = 0x7f1200f5;
    public static final int lang_azerbaijan = 0x7f1200f6;
    public static final int lang_bahrain = 0x7f1200f7;
    public static final int lang_belarus = 0x7f1200f8;
    public static final int lang_belgium = 0x7f1200f9;
    public static final int lang_bolivia = 0x7f1200fa;
    public static final int lang_bosnia_and_herzegovina = 0x7f1200fb;
    public static final int lang_brazil = 0x7f1200fc;
    public static final int lang_bulgaria = 0x7f1200fd;
    public static final int lang_canada = 0x7f1200fe;
    public static final int lang_chile = 0x7f1200ff;
    public static final int lang_colombia = 0x7f120100;
    public static final int lang_costa_rica = 0x7f120101;
    public static final int lang_croatia = 0x7f120102;
    public static final int lang_cyprus = 0x7f120103;
    public static final int lang_czech = 0x7f120104;
    public static final int lang_denmark = 0x7f120105;
    public static final int lang_dominican_republic = 0x7f120106;
    public static final int lang_ecuador = 0x7f120107;
    public static final int lang_egypt = 0x7f120108;
    public static final int lang_el_salvador = 0x7f120109;
    public static final int lang_estonia = 0x7f12010a;
    public static final int lang_finland = 0x7f12010b;
    public static final int lang_france = 0x7f12010c;
    public static final int lang_georgia = 0x7f12010d;
    public static final int lang_germany = 0x7f12010e;
    public static final int lang_ghana = 0x7f12010f;
    public static final int lang_greek = 0x7f120110;
    public static final int lang_guatemala = 0x7f120111;
    public static final int lang_honduaras = 0x7f120112;
    public static final int lang_hong_kong = 0x7f120113;
    public static final int lang_hungary = 0x7f120114;
    public static final int lang_iceland = 0x7f120115;
    public static final int lang_india = 0x7f120116;
    public static final int lang_indonesia = 0x7f120117;
    public static final int lang_iraq = 0x7f120118;
    public static final int lang_iseland = 0x7f120119;
    public static final int lang_israel = 0x7f12011a;
    public static final int lang_italy = 0x7f12011b;
    public static final int lang_jamaica = 0x7f12011c;
    public static final int lang_japan = 0x7f12011d;
    public static final int lang_jordan = 0x7f12011e;
    public static final int lang_kazakhstan = 0x7f12011f;
    public static final int lang_kenya = 0x7f120120;
    public static final int lang_korea = 0x7f120121;
    public static final int lang_kuwait = 0x7f120122;
    public static final int lang_latvia = 0x7f120123;
    public static final int lang_lebanon = 0x7f120124;
    public static final int lang_libya = 0x7f120125;
    public static final int lang_liechtenstein = 0x7f120126;
    public static final int lang_lithuania = 0x7f120127;
    public static final int lang_luxembourg = 0x7f120128;
    public static final int lang_malaysia = 0x7f120129;
    public static final int lang_malta = 0x7f12012a;
    public static final int lang_maroc = 0x7f12012b;
    public static final int lang_mexico = 0x7f12012c;
    public static final int lang_montenegro = 0x7f12012d;
    public static final int lang_nepal = 0x7f12012e;
    public static final int lang_netherlands = 0x7f12012f;
    public static final int lang_new_zealand = 0x7f120130;
    public static final int lang_nicaragua = 0x7f120131;
    public static final int lang_nigeria = 0x7f120132;
    public static final int lang_northern_macedonia = 0x7f120133;
    public static final int lang_norway = 0x7f120134;
    public static final int lang_oman = 0x7f120135;
    public static final int lang_pakistan = 0x7f120136;
    public static final int lang_panama = 0x7f120137;
    public static final int lang_paraguay = 0x7f120138;
    public static final int lang_peru = 0x7f120139;
    public static final int lang_philipin = 0x7f12013a;
    public static final int lang_poland = 0x7f12013b;
    public static final int lang_portugal = 0x7f12013c;
    public static final int lang_puerto_rico = 0x7f12013d;
    public static final int lang_qatar = 0x7f12013e;
    public static final int lang_rumani = 0x7f12013f;
    public static final int lang_russia = 0x7f120140;
    public static final int lang_saudi_arabic = 0x7f120141;
    public static final int lang_senegal = 0x7f120142;
    public static final int lang_serbia = 0x7f120143;
    public static final int lang_singapore = 0x7f120144;
    public static final int lang_slovakia = 0x7f120145;
    public static final int lang_slovenia = 0x7f120146;
    public static final int lang_south_africa = 0x7f120147;
    public static final int lang_spain = 0x7f120148;
    public static final int lang_sri_lanka = 0x7f120149;
    public static final int lang_switzerland = 0x7f12014a;
    public static final int lang_switzerland2 = 0x7f12014b;
    public static final int lang_taiwan = 0x7f12014c;
    public static final int lang_tanzania = 0x7f12014d;
    public static final int lang_thailand = 0x7f12014e;
    public static final int lang_tunisia = 0x7f12014f;
    public static final int lang_turkey = 0x7f120150;
    public static final int lang_uganda = 0x7f120151;
    public static final int lang_ukraine = 0x7f120152;
    public static final int lang_united_arab_emirates = 0x7f120153;
    public static final int lang_united_kingdom = 0x7f120154;
    public static final int lang_uruguay = 0x7f120155;
    public static final int lang_usa = 0x7f120156;
    public static final int lang_vietnam = 0x7f120157;
    public static final int lang_yemen = 0x7f120158;
    public static final int lang_zimbabwe = 0x7f120159;
    /**
     * Index 0x15a (346), the first entry after the lang_ run. 0x159 + 1 = 0x15a, so there is no
     * gap between groups.
     */
    public static final int latest = 0x7f12015a;
    /**
     * Nine library_roundedimageview_ entries, 0x15b to 0x163 (347 to 355).
     */
    public static final int library_roundedimageview_author = 0x7f12015b;
    public static final int library_roundedimageview_authorWebsite = 0x7f12015c;
    public static final int library_roundedimageview_isOpenSource = 0x7f12015d;
    public static final int library_roundedimageview_libraryDescription = 0x7f12015e;
    public static final int library_roundedimageview_libraryName = 0x7f12015f;
    public static final int library_roundedimageview_libraryVersion = 0x7f120160;
    public static final int library_roundedimageview_libraryWebsite = 0x7f120161;
    public static final int library_roundedimageview_licenseId = 0x7f120162;
    public static final int library_roundedimageview_repositoryLink = 0x7f120163;
    public static final int list_loop = 0x7f120164;
    public static final int loading = 0x7f120165;
    public static final int loading_ad_error = 0x7f120166;
    public static final int loading_ads = 0x7f120167;
    public static final int local_music = 0x7f120168;
    public static final int lockscreen_text = 0x7f120169;
    public static final int loudness = 0x7f12016a;
    public static final int lrc_label = 0x7f12016b;
    public static final int lyric_text = 0x7f12016c;
    /**
     * Fifteen material_ entries, 0x16d to 0x17b (365 to 379).
     */
    public static final int material_clock_display_divider = 0x7f12016d;
    public static final int material_clock_toggle_content_description = 0x7f12016e;
    public static final int material_hour_selection = 0x7f12016f;
    public static final int material_hour_suffix = 0x7f120170;
    public static final int material_minute_selection = 0x7f120171;
    public static final int material_minute_suffix = 0x7f120172;
    public static final int material_slider_range_end = 0x7f120173;
    public static final int material_slider_range_start = 0x7f120174;
    public static final int material_timepicker_am = 0x7f120175;
    public static final int material_timepicker_clock_mode_description = 0x7f120176;
    public static final int material_timepicker_hour = 0x7f120177;
    public static final int material_timepicker_minute = 0x7f120178;
    public static final int material_timepicker_pm = 0x7f120179;
    public static final int material_timepicker_select_time = 0x7f12017a;
    public static final int material_timepicker_text_input_mode_description = 0x7f12017b;
    /**
     * Sits between the material_ and md_ runs. It shares 'ma' with material_, but 'x' (0x78) comes
     * after 't' (0x74), and its 'a' still precedes the 'd' of md_.
     */
    public static final int maxnum = 0x7f12017c;
    public static final int md_back_label = 0x7f12017d;
    public static final int md_cancel_label = 0x7f12017e;
    public static final int md_choose_label = 0x7f12017f;
    public static final int md_custom_label = 0x7f120180;
    public static final int md_done_label = 0x7f120181;
    public static final int md_error_label = 0x7f120182;
    public static final int md_presets_label = 0x7f120183;
    public static final int md_storage_perm_error = 0x7f120184;
    public static final int minnum = 0x7f120185;
    public static final int more_text = 0x7f120186;
    /**
     * The mtrl_ entries run from 0x187 to 0x1a9 (391 to 425), 35 in all. The 31 mtrl_picker_ names
     * form the tail starting at 0x18b.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f120187;
    public static final int mtrl_chip_close_icon_content_description = 0x7f120188;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120189;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f12018a;
    public static final int mtrl_picker_a11y_next_month = 0x7f12018b;
    public static final int mtrl_picker_a11y_prev_month = 0x7f12018c;
    public static final int mtrl_picker_announce_current_selection = 0x7f12018d;
    public static final int mtrl_picker_cancel = 0x7f12018e;
    public static final int mtrl_picker_confirm = 0x7f12018f;
    public static final int mtrl_picker_date_header_selected = 0x7f120190;
    public static final int mtrl_picker_date_header_title = 0x7f120191;
    public static final int mtrl_picker_date_header_unselected = 0x7f120192;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f120193;
    public static final int mtrl_picker_invalid_format = 0x7f120194;
    public static final int mtrl_picker_invalid_format_example = 0x7f120195;
    public static final int mtrl_picker_invalid_format_use = 0x7f120196;
    public static final int mtrl_picker_invalid_range = 0x7f120197;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f120198;
    public static final int mtrl_picker_out_of_range = 0x7f120199;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f12019a;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f12019b;
    public static final int mtrl_picker_range_header_selected = 0x7f12019c;
    public static final int mtrl_picker_range_header_title = 0x7f12019d;
    public static final int mtrl_picker_range_header_unselected = 0x7f12019e;
    public static final int mtrl_picker_save = 0x7f12019f;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1201a0;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1201a1;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1201a2;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1201a3;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1201a4;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1201a5;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1201a6;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1201a7;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1201a8;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1201a9;
    /**
     * Index 0x1aa (426), the first entry after the mtrl_ run: 0x1a9 + 1.
     */
    public static final int music_sleeptimer = 0x7f1201aa;
    public static final int music_text = 0x7f1201ab;
    public static final int navigation_drawer_close = 0x7f1201ac;
    public static final int navigation_drawer_open = 0x7f1201ad;
    public static final int network_check = 0x7f1201ae;
    public static final int new_folder = 0x7f1201af;
    public static final int new_folder_cancel = 0x7f1201b0;
    public static final int new_folder_ok = 0x7f1201b1;
    public static final int new_playlist = 0x7f1201b2;
    /**
     * Eleven nnf_ entries, 0x1b3 to 0x1bd (435 to 445).
     */
    public static final int nnf_create_folder_error = 0x7f1201b3;
    public static final int nnf_filename = 0x7f1201b4;
    public static final int nnf_list_cancel = 0x7f1201b5;
    public static final int nnf_list_ok = 0x7f1201b6;
    public static final int nnf_name = 0x7f1201b7;
    public static final int nnf_need_valid_filename = 0x7f1201b8;
    public static final int nnf_new_folder = 0x7f1201b9;
    public static final int nnf_new_folder_cancel = 0x7f1201ba;
    public static final int nnf_new_folder_ok = 0x7f1201bb;
    public static final int nnf_permission_external_write_denied = 0x7f1201bc;
    public static final int nnf_select_something_first = 0x7f1201bd;
    public static final int no_ad_time = 0x7f1201be;
    public static final int no_ad_time_text = 0x7f1201bf;
    public static final int no_ads_text = 0x7f1201c0;
    public static final int no_app_handle_setting = 0x7f1201c1;
    public static final int no_lyrics_found = 0x7f1201c2;
    public static final int no_lyrics_tips = 0x7f1201c3;
    public static final int no_music_play = 0x7f1201c4;
    public static final int no_netwokr_tips = 0x7f1201c5;
    public static final int no_netwrok = 0x7f1201c6;
    public static final int no_next_song = 0x7f1201c7;
    public static final int no_pre_song = 0x7f1201c8;
    public static final int no_thanks = 0x7f1201c9;
    public static final int normal_text = 0x7f1201ca;
    public static final int not_remind = 0x7f1201cb;
    public static final int notifica_text = 0x7f1201cc;
    public static final int notification_channel = 0x7f1201cd;
    public static final int notification_channel_description = 0x7f1201ce;
    public static final int num_song_text = 0x7f1201cf;
    public static final int offline_notification_text = 0x7f1201d0;
    public static final int offline_notification_title = 0x7f1201d1;
    public static final int offline_opt_in_confirm = 0x7f1201d2;
    public static final int offline_opt_in_confirmation = 0x7f1201d3;
    public static final int offline_opt_in_decline = 0x7f1201d4;
    public static final int offline_opt_in_message = 0x7f1201d5;
    public static final int offline_opt_in_title = 0x7f1201d6;
    /**
     * Index 0x1d7 (471). A method that expects a string resource, such as TextView.setText(int),
     * loads the text of the entry whose id it gets. Passing a plain number there, say setText(5)
     * for a count, treats 5 as a resource id; no entry matches and Resources.NotFoundException is
     * thrown. Numbers meant as text go through String.valueOf first.
     */
    public static final int ok = 0x7f1201d7;
    public static final int on_line = 0x7f1201d8;
    public static final int open_camera_failure = 0x7f1201d9;
    public static final int option_create_folder = 0x7f1201da;
    public static final int options_delete = 0x7f1201db;
    public static final int parse_url = 0x7f1201dc;
    public static final int password_toggle_content_description = 0x7f1201dd;
    public static final int path_password_eye = 0x7f1201de;
    public static final int path_password_eye_mask_strike_through = 0x7f1201df;
    public static final int path_password_eye_mask_visible = 0x7f1201e0;
    public static final int path_password_strike_through = 0x7f1201e1;
    public static final int pause_headset = 0x7f1201e2;
    public static final int pause_text = 0x7f1201e3;
    public static final int permission_camera_denied = 0x7f1201e4;
    public static final int permission_grant = 0x7f1201e5;
    public static final int permission_storage_denied = 0x7f1201e6;
    public static final int permissions_title = 0x7f1201e7;
    public static final int play = 0x7f1201e8;
    public static final int play_drive = 0x7f1201e9;
    public static final int play_ds = 0x7f1201ea;
    public static final int play_error = 0x7f1201eb;
    public static final int play_in_order = 0x7f1201ec;
    public static final int play_loading = 0x7f1201ed;
    public static final int play_text = 0x7f1201ee;
    /**
     * Index 0x1ef (495), ahead of playlist at 0x1f0 because in the fifth character '_' (0x5f) is
     * below 'l' (0x6c).
     */
    public static final int play_time22 = 0x7f1201ef;
    public static final int playlist = 0x7f1201f0;
    public static final int playlist_del = 0x7f1201f1;
    public static final int playlist_empty_name = 0x7f1201f2;
    public static final int playlist_exits = 0x7f1201f3;
    public static final int playlists = 0x7f1201f4;
    public static final int playqueue_text = 0x7f1201f5;
    public static final int popular_search = 0x7f1201f6;
    public static final int pploy_desc = 0x7f1201f7;
    public static final int ppolicy_text = 0x7f1201f8;
    public static final int ppoliy_url = 0x7f1201f9;
    public static final int privacy_pollicy = 0x7f1201fa;
    public static final int rate_now = 0x7f1201fb;
    public static final int rate_us_text = 0x7f1201fc;
    public static final int rating_btn_complain = 0x7f1201fd;
    public static final int rating_btn_satisfy = 0x7f1201fe;
    public static final int rating_content = 0x7f1201ff;
    public static final int rating_title = 0x7f120200;
    public static final int ratting_music_tips = 0x7f120201;
    public static final int read_store_tip = 0x7f120202;
    public static final int recently_add = 0x7f120203;
    public static final int recently_played = 0x7f120204;
    public static final int recom_cancel = 0x7f120205;
    public static final int recom_desc = 0x7f120206;
    public static final int recom_ok = 0x7f120207;
    public static final int recom_title = 0x7f120208;
    public static final int remove_from_favorites = 0x7f120209;
    public static final int rename_failed = 0x7f12020a;
    public static final int rename_success = 0x7f12020b;
    public static final int rename_text = 0x7f12020c;
    public static final int request_song_url_faild = 0x7f12020d;
    public static final int retry_text = 0x7f12020e;
    public static final int ringtome_setting = 0x7f12020f;
    /**
     * Seven entries, s1 to s7, take indexes 0x210 to 0x216 (528 to 534).
     */
    public static final int s1 = 0x7f120210;
    public static final int s2 = 0x7f120211;
    public static final int s3 = 0x7f120212;
    public static final int s4 = 0x7f120213;
    public static final int s5 = 0x7f120214;
    public static final int s6 = 0x7f120215;
    public static final int s7 = 0x7f120216;
    /**
     * Follows s7 because in the second character the digit '7' (0x37) sorts below 'd' (0x64).
     */
    public static final int sd_disable = 0x7f120217;
    public static final int search_empty_text = 0x7f120218;
    public static final int search_for_lyrics = 0x7f120219;
    public static final int search_lyrics_tips = 0x7f12021a;
    public static final int search_menu_title = 0x7f12021b;
    public static final int search_text = 0x7f12021c;
    public static final int search_tips = 0x7f12021d;
    public static final int select_images = 0x7f12021e;
    public static final int select_quality = 0x7f12021f;
    public static final int set_ringtone_text = 0x7f120220;
    public static final int settings_text = 0x7f120221;
    public static final int shuffle_playback = 0x7f120222;
    public static final int singer_name = 0x7f120223;
    public static final int single_cycle = 0x7f120224;
    public static final int sleep_time = 0x7f120225;
    public static final int song_delete = 0x7f120226;
    public static final int song_name = 0x7f120227;
    public static final int song_text = 0x7f120228;
    public static final int songs = 0x7f120229;
    public static final int sort_text = 0x7f12022a;
    public static final int speed_text = 0x7f12022b;
    public static final int standard_quality = 0x7f12022c;
    /**
     * Index 0x22d (557). It is followed by start_bg_play and start_download, the same prefix-first
     * order.
     */
    public static final int start = 0x7f12022d;
    public static final int start_bg_play = 0x7f12022e;
    public static final int start_download = 0x7f12022f;
    public static final int status_bar_notification_info_overflow = 0x7f120230;
    public static final int storage_removed = 0x7f120231;
    public static final int super_high_quality = 0x7f120232;
    public static final int takephoto = 0x7f120233;
    public static final int text_add_toFav = 0x7f120234;
    public static final int text_shuffle = 0x7f120235;
    public static final int theme_delete_tips = 0x7f120236;
    public static final int theme_delete_warn_tips = 0x7f120237;
    public static final int themes_text = 0x7f120238;
    public static final int tiktok_download = 0x7f120239;
    public static final int title_choose = 0x7f12023a;
    public static final int title_choose_dict_file = 0x7f12023b;
    public static final int title_theme_choose = 0x7f12023c;
    /**
     * Six top_ names start here at 0x23d (573). Digits sort below lowercase letters ('1' is 0x31),
     * so top_100 precedes top_artists.
     */
    public static final int top_100 = 0x7f12023d;
    public static final int top_artists = 0x7f12023e;
    public static final int top_charts = 0x7f12023f;
    public static final int top_playlist = 0x7f120240;
    public static final int top_rank = 0x7f120241;
    public static final int top_tracks = 0x7f120242;
    public static final int tracks_text = 0x7f120243;
    public static final int transparency = 0x7f120244;
    public static final int try_now = 0x7f120245;
    public static final int try_search_lryic = 0x7f120246;
    public static final int turn_off = 0x7f120247;
    public static final int turn_off_after = 0x7f120248;
    public static final int turn_off_ends = 0x7f120249;
    public static final int txt_top_chart = 0x7f12024a;
    /**
     * Five ucrop_ entries, 0x24b to 0x24f (587 to 591).
     */
    public static final int ucrop_error_input_data_is_absent = 0x7f12024b;
    public static final int ucrop_label_edit_photo = 0x7f12024c;
    public static final int ucrop_label_original = 0x7f12024d;
    public static final int ucrop_menu_crop = 0x7f12024e;
    public static final int ucrop_mutate_exception_hint = 0x7f12024f;
    public static final int uk_chart = 0x7f120250;
    public static final int upgrade = 0x7f120251;
    /**
     * Index 0x252 (594). Each field is a constant expression, so these ids can serve as case
     * labels in a switch over an int. Two labels with the same value would not compile, and the
     * distinct values in this table keep that from happening among its own fields.
     */
    public static final int url_gp = 0x7f120252;
    public static final int user_service = 0x7f120253;
    public static final int video_text = 0x7f120254;
    public static final int wait_text = 0x7f120255;
    /**
     * Five watch_ad names, 0x256 to 0x25a (598 to 602). watch_ad has no suffix and sorts first,
     * and watch_ad_desc2 lands right after watch_ad_desc.
     */
    public static final int watch_ad = 0x7f120256;
    public static final int watch_ad_desc = 0x7f120257;
    public static final int watch_ad_desc2 = 0x7f120258;
    public static final int watch_ad_text = 0x7f120259;
    public static final int watch_ad_title = 0x7f12025a;
    /**
     * Index 0x25b (603), ahead of the x_recycler_ names because 'w' (0x77) is below 'x' (0x78).
     */
    public static final int weekly20 = 0x7f12025b;
    /**
     * Five x_recycler_ entries close the table, 0x25c to 0x260 (604 to 608).
     */
    public static final int x_recycler_click_load_more = 0x7f12025c;
    public static final int x_recycler_data_empty = 0x7f12025d;
    public static final int x_recycler_load_error = 0x7f12025e;
    public static final int x_recycler_load_more_message = 0x7f12025f;
    /**
     * Highest index, 0x260 (608), so the table holds 609 entries counting index 0. In decimal the
     * id is 2131886080 + 608 = 2131886688, a quick check when matching a logged number to a name.
     */
    public static final int x_recycler_more_not = 0x7f120260;

    /**
     * The class is final and every member is static, so no instance is needed; this private
     * constructor keeps code from creating one, and fields are read through the class name.
     */
    private R$string() {}
}
