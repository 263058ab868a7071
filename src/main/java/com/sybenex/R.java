package com.sybenex;

public final class R {
  private R() {}

  public static final class attr {
    public static final int border_radius = 0x7f030071;

    public static final int bottomColor = 0x7f030074;

    public static final int buttonColor = 0x7f03008a;

    public static final int delayTime = 0x7f030159;

    public static final int displayColor = 0x7f030163;

    public static final int drawableTop = 0x7f030179;

    public static final int paint_color = 0x7f030341;

    public static final int rectCount = 0x7f03037e;

    public static final int rectOffset = 0x7f03037f;

    public static final int round = 0x7f030389;

    public static final int roundCircle = 0x7f03038a;

    public static final int topColor = 0x7f030475;

    private attr() {}
  }

  public static final class color {
    public static final int black = 0x7f050021;

    public static final int color_00FFFF = 0x7f05003c;

    public static final int color_04040C = 0x7f05003d;

    public static final int color_15FAED = 0x7f05003e;

    public static final int color_171717 = 0x7f05003f;

    public static final int color_212430 = 0x7f050040;

    public static final int color_242425 = 0x7f050041;

    public static final int color_2600FE = 0x7f050042;

    public static final int color_333 = 0x7f050043;

    public static final int color_333333 = 0x7f050044;

    public static final int color_3d = 0x7f050045;

    public static final int color_5EE360 = 0x7f050046;

    public static final int color_777777 = 0x7f050047;

    public static final int color_89F096 = 0x7f050048;

    public static final int color_A5A5A5 = 0x7f050049;

    public static final int color_A7A7A7 = 0x7f05004a;

    public static final int color_F1E73C = 0x7f05004b;

    public static final int color_FA0E5C = 0x7f05004c;

    public static final int color_FCD1A6 = 0x7f05004d;

    public static final int color_FD7D87 = 0x7f05004e;

    public static final int color_FDFF01 = 0x7f05004f;

    public static final int color_FE0000 = 0x7f050050;

    public static final int color_FEFFFE = 0x7f050051;

    public static final int color_FF00FE = 0x7f050052;

    public static final int color_FFFFFF = 0x7f050053;

    public static final int color_a7 = 0x7f050054;

    public static final int color_light_blue = 0x7f050055;

    public static final int custom_text_state_color = 0x7f050056;

    public static final int sl_color_home_tabtext = 0x7f050279;

    public static final int sl_color_swtich_bg = 0x7f05027a;

    public static final int sl_color_swtich_thumb = 0x7f05027b;

    public static final int sl_colormode_alway_text = 0x7f05027c;

    public static final int test = 0x7f050283;

    public static final int text_color_selector = 0x7f050287;

    public static final int transparent = 0x7f05028a;

    public static final int white = 0x7f05028b;

    private color() {}
  }

  public static final class drawable {
    public static final int anim_aperture = 0x7f070055;

    public static final int bg_bar_value_text = 0x7f070058;

    public static final int bg_colormode_checked = 0x7f070059;

    public static final int bg_colormode_uncheck = 0x7f07005a;

    public static final int bg_guide = 0x7f07005b;

    public static final int bg_home_color = 0x7f07005c;

    public static final int bg_mic_round = 0x7f07005d;

    public static final int blue_drawable_layer = 0x7f07005e;

    public static final int blues_drawable_layer = 0x7f07005f;

    public static final int btn_sure_bg = 0x7f07006a;

    public static final int checkbox_selector = 0x7f07006d;

    public static final int circle_white_bg = 0x7f07006e;

    public static final int color_171717_bg_r5 = 0x7f07006f;

    public static final int color_black_bg = 0x7f070070;

    public static final int color_blue_bg = 0x7f070071;

    public static final int color_empty_white_bg_checked = 0x7f070072;

    public static final int color_empty_white_bg_unchecked = 0x7f070073;

    public static final int color_gradual_five_bg = 0x7f070074;

    public static final int color_gradual_four_bg = 0x7f070075;

    public static final int color_gradual_one_bg = 0x7f070076;

    public static final int color_gradual_six_bg = 0x7f070077;

    public static final int color_gradual_three_bg = 0x7f070078;

    public static final int color_gradual_two_bg = 0x7f070079;

    public static final int color_green_bg = 0x7f07007a;

    public static final int color_light_blue_bg = 0x7f07007b;

    public static final int color_picker_check_bg = 0x7f07007c;

    public static final int color_picker_normal_bg = 0x7f07007d;

    public static final int color_picker_selector = 0x7f07007e;

    public static final int color_red_bg = 0x7f07007f;

    public static final int color_rose_bg = 0x7f070080;

    public static final int color_white_bg = 0x7f070081;

    public static final int color_yellow_bg = 0x7f070082;

    public static final int green_drawable_layer = 0x7f070088;

    public static final int img_aperture_00000 = 0x7f070092;

    public static final int img_aperture_00001 = 0x7f070093;

    public static final int img_aperture_00002 = 0x7f070094;

    public static final int img_aperture_00003 = 0x7f070095;

    public static final int img_aperture_00004 = 0x7f070096;

    public static final int img_aperture_00005 = 0x7f070097;

    public static final int img_aperture_00006 = 0x7f070098;

    public static final int img_aperture_00007 = 0x7f070099;

    public static final int img_aperture_00008 = 0x7f07009a;

    public static final int img_aperture_00009 = 0x7f07009b;

    public static final int img_aperture_00010 = 0x7f07009c;

    public static final int img_aperture_00011 = 0x7f07009d;

    public static final int img_aperture_00012 = 0x7f07009e;

    public static final int img_aperture_00013 = 0x7f07009f;

    public static final int img_aperture_00014 = 0x7f0700a0;

    public static final int img_aperture_00015 = 0x7f0700a1;

    public static final int img_aperture_00016 = 0x7f0700a2;

    public static final int img_aperture_00017 = 0x7f0700a3;

    public static final int img_aperture_00018 = 0x7f0700a4;

    public static final int img_aperture_00019 = 0x7f0700a5;

    public static final int img_aperture_00020 = 0x7f0700a6;

    public static final int img_aperture_00021 = 0x7f0700a7;

    public static final int img_aperture_00022 = 0x7f0700a8;

    public static final int img_aperture_00023 = 0x7f0700a9;

    public static final int img_aperture_00024 = 0x7f0700aa;

    public static final int img_aperture_00025 = 0x7f0700ab;

    public static final int img_aperture_00026 = 0x7f0700ac;

    public static final int img_aperture_00027 = 0x7f0700ad;

    public static final int img_aperture_00028 = 0x7f0700ae;

    public static final int img_aperture_00029 = 0x7f0700af;

    public static final int img_aperture_00030 = 0x7f0700b0;

    public static final int img_aperture_00031 = 0x7f0700b1;

    public static final int img_aperture_00032 = 0x7f0700b2;

    public static final int img_aperture_00033 = 0x7f0700b3;

    public static final int img_aperture_00034 = 0x7f0700b4;

    public static final int img_aperture_00035 = 0x7f0700b5;

    public static final int img_aperture_00036 = 0x7f0700b6;

    public static final int img_aperture_00037 = 0x7f0700b7;

    public static final int img_aperture_00038 = 0x7f0700b8;

    public static final int img_aperture_00039 = 0x7f0700b9;

    public static final int multi_column_selector = 0x7f0700d7;

    public static final int purple_drawable_layer = 0x7f0700e5;

    public static final int rect_ff666666_bg = 0x7f0700f8;

    public static final int rect_ffe6e6e6_bg = 0x7f0700f9;

    public static final int rect_ffffffff_bg = 0x7f0700fa;

    public static final int red_drawable_layer = 0x7f0700fb;

    public static final int seekbar_bg = 0x7f0700fc;

    public static final int select_home_color = 0x7f0700fd;

    public static final int select_home_mode = 0x7f0700fe;

    public static final int select_home_music = 0x7f0700ff;

    public static final int select_home_set = 0x7f070100;

    public static final int shape_led_setting = 0x7f070101;

    public static final int sl_colormode_alway = 0x7f070102;

    public static final int sl_guide_page_point = 0x7f070103;

    public static final int thumb = 0x7f070106;

    public static final int white_drawable_layer = 0x7f07010a;

    public static final int yellow_drawable_layer = 0x7f07010b;

    private drawable() {}
  }

  public static final class id {
    public static final int adapter_root = 0x7f08004a;

    public static final int blackView = 0x7f080063;

    public static final int bleRecyclerView = 0x7f080064;

    public static final int bottom_layout = 0x7f080067;

    public static final int btn1 = 0x7f080076;

    public static final int btn2 = 0x7f080077;

    public static final int btn3 = 0x7f080078;

    public static final int btn4 = 0x7f080079;

    public static final int btn5 = 0x7f08007a;

    public static final int btn6 = 0x7f08007b;

    public static final int btn7 = 0x7f08007c;

    public static final int btnBack = 0x7f08007d;

    public static final int btnCreatePlaylist = 0x7f08007e;

    public static final int btnMusic = 0x7f08007f;

    public static final int btnReset = 0x7f080080;

    public static final int btnSure = 0x7f080081;

    public static final int btnVoice = 0x7f080082;

    public static final int btn_about = 0x7f080083;

    public static final int btn_appstore = 0x7f080084;

    public static final int btn_change = 0x7f080085;

    public static final int btn_device_edit = 0x7f080086;

    public static final int btn_guide = 0x7f080087;

    public static final int btn_language = 0x7f080088;

    public static final int btn_led_setting = 0x7f080089;

    public static final int btn_mic = 0x7f08008a;

    public static final int btn_mic_1 = 0x7f08008b;

    public static final int btn_mic_2 = 0x7f08008c;

    public static final int btn_music_list = 0x7f08008d;

    public static final int btn_next = 0x7f08008e;

    public static final int btn_play = 0x7f08008f;

    public static final int btn_prov = 0x7f080090;

    public static final int btn_right = 0x7f080091;

    public static final int btn_update = 0x7f080095;

    public static final int cardView = 0x7f08009b;

    public static final int cb_music = 0x7f08009d;

    public static final int cbtn01 = 0x7f08009e;

    public static final int cbtn02 = 0x7f08009f;

    public static final int cbtn03 = 0x7f0800a0;

    public static final int cbtn04 = 0x7f0800a1;

    public static final int cbtn05 = 0x7f0800a2;

    public static final int cbtn06 = 0x7f0800a3;

    public static final int cbtn07 = 0x7f0800a4;

    public static final int center_layout = 0x7f0800a7;

    public static final int colorB = 0x7f0800bb;

    public static final int colorG = 0x7f0800bc;

    public static final int colorHolder = 0x7f0800be;

    public static final int colorPicker = 0x7f0800c0;

    public static final int colorPickerR = 0x7f0800c1;

    public static final int colorR = 0x7f0800c3;

    public static final int colorRecyclerView = 0x7f0800c4;

    public static final int color_view = 0x7f0800c5;

    public static final int flash_seekbar = 0x7f080107;

    public static final int group_add = 0x7f080112;

    public static final int group_top = 0x7f080114;

    public static final int home_top = 0x7f08011c;

    public static final int imageView = 0x7f080125;

    public static final int imgBack = 0x7f080126;

    public static final int item_left_icon = 0x7f080136;

    public static final int item_name = 0x7f080137;

    public static final int item_right_icon = 0x7f080138;

    public static final int item_right_panel = 0x7f080139;

    public static final int iv_device_linked = 0x7f08013b;

    public static final int iv_icon = 0x7f08013c;

    public static final int iv_img = 0x7f08013d;

    public static final int iv_logo = 0x7f08013e;

    public static final int iv_mic_aperture = 0x7f08013f;

    public static final int iv_mode_check = 0x7f080140;

    public static final int iv_prower = 0x7f080141;

    public static final int iv_search = 0x7f080142;

    public static final int iv_setting = 0x7f080143;

    public static final int iv_setting_language = 0x7f080144;

    public static final int iv_setting_led = 0x7f080145;

    public static final int iv_setting_more = 0x7f080146;

    public static final int iv_setting_run = 0x7f080147;

    public static final int light_seekbar = 0x7f08014f;

    public static final int ll_color_list = 0x7f080156;

    public static final int ll_color_pp = 0x7f080157;

    public static final int ll_empty = 0x7f080158;

    public static final int ll_radio = 0x7f080159;

    public static final int ll_radio_mic = 0x7f08015a;

    public static final int ll_radio_mode = 0x7f08015b;

    public static final int ll_rgb = 0x7f08015c;

    public static final int ll_seekbar = 0x7f08015d;

    public static final int ll_title = 0x7f08015e;

    public static final int lyColor = 0x7f080167;

    public static final int lyRgb = 0x7f080168;

    public static final int ly_bottom = 0x7f080169;

    public static final int ly_bottom_view = 0x7f08016a;

    public static final int ly_colorPicker = 0x7f08016b;

    public static final int ly_tabbar = 0x7f08016c;

    public static final int ly_view = 0x7f08016d;

    public static final int ly_voice = 0x7f08016e;

    public static final int main_center_drawer = 0x7f08016f;

    public static final int main_drawer_layout = 0x7f080170;

    public static final int main_left_drawer = 0x7f080171;

    public static final int main_right_drawer = 0x7f080172;

    public static final int multi_column_view = 0x7f0801aa;

    public static final int music_recyclerview = 0x7f0801ac;

    public static final int panel_mic = 0x7f0801cb;

    public static final int panel_music = 0x7f0801cc;

    public static final int pickedColor = 0x7f0801d7;

    public static final int picker = 0x7f0801d8;

    public static final int play_seek = 0x7f0801da;

    public static final int rdo_menu_color = 0x7f0801e1;

    public static final int rdo_menu_music = 0x7f0801e2;

    public static final int rdo_menu_set = 0x7f0801e3;

    public static final int rg_menu = 0x7f0801e6;

    public static final int rv_color_mode = 0x7f0801ee;

    public static final int rv_devices_list = 0x7f0801ef;

    public static final int sb_flash = 0x7f0801f3;

    public static final int sb_mic_sensitive = 0x7f0801f4;

    public static final int sb_prower = 0x7f0801f5;

    public static final int sb_speed = 0x7f0801f6;

    public static final int sbtn01 = 0x7f0801f7;

    public static final int sbtn02 = 0x7f0801f8;

    public static final int sbtn03 = 0x7f0801f9;

    public static final int sbtn04 = 0x7f0801fa;

    public static final int sbtn05 = 0x7f0801fb;

    public static final int sbtn06 = 0x7f0801fc;

    public static final int seekbar_b = 0x7f08020e;

    public static final int seekbar_g = 0x7f08020f;

    public static final int seekbar_r = 0x7f080210;

    public static final int speed_seekbar = 0x7f080229;

    public static final int top_layout = 0x7f080269;

    public static final int tv_b = 0x7f080273;

    public static final int tv_bottom_links = 0x7f080274;

    public static final int tv_bottom_tips = 0x7f080275;

    public static final int tv_close_mcu = 0x7f080276;

    public static final int tv_color_blue = 0x7f080277;

    public static final int tv_color_blues = 0x7f080278;

    public static final int tv_color_flash = 0x7f080279;

    public static final int tv_color_green = 0x7f08027a;

    public static final int tv_color_purple = 0x7f08027b;

    public static final int tv_color_red = 0x7f08027c;

    public static final int tv_color_speed = 0x7f08027d;

    public static final int tv_color_white = 0x7f08027e;

    public static final int tv_color_yellow = 0x7f08027f;

    public static final int tv_connect = 0x7f080280;

    public static final int tv_device_unlinked = 0x7f080281;

    public static final int tv_flash = 0x7f080282;

    public static final int tv_g = 0x7f080283;

    public static final int tv_light = 0x7f080284;

    public static final int tv_mac = 0x7f080285;

    public static final int tv_mode_name = 0x7f080286;

    public static final int tv_name = 0x7f080287;

    public static final int tv_no = 0x7f080288;

    public static final int tv_r = 0x7f08028a;

    public static final int tv_radio_mic = 0x7f08028b;

    public static final int tv_radio_mic_semicolon = 0x7f08028c;

    public static final int tv_songname = 0x7f08028d;

    public static final int tv_speed = 0x7f08028e;

    public static final int tv_status = 0x7f08028f;

    public static final int tv_textCur = 0x7f080290;

    public static final int tv_textMax = 0x7f080291;

    public static final int tv_time = 0x7f080292;

    public static final int tv_title = 0x7f080293;

    public static final int tv_title_semicolon = 0x7f080294;

    public static final int tv_value = 0x7f080295;

    public static final int tv_version = 0x7f080296;

    public static final int txtEmpty = 0x7f080297;

    public static final int viewPager = 0x7f0802ab;

    public static final int view_pager = 0x7f0802ad;

    public static final int view_pager_button = 0x7f0802ae;

    public static final int wheel_view = 0x7f0802b6;

    public static final int wheel_view_bottom = 0x7f0802b7;

    public static final int wv_big = 0x7f0802bd;

    public static final int wv_small = 0x7f0802be;

    public static final int zhan_wei = 0x7f0802c2;

    private id() {}
  }

  public static final class layout {
    public static final int activity_about = 0x7f0b001c;

    public static final int activity_group_manager = 0x7f0b001d;

    public static final int activity_guide = 0x7f0b001e;

    public static final int activity_lang_list = 0x7f0b001f;

    public static final int activity_led_setting = 0x7f0b0020;

    public static final int activity_music_list = 0x7f0b0021;

    public static final int activity_scan_list = 0x7f0b0022;

    public static final int activity_splash = 0x7f0b0023;

    public static final int adapter_color_mode_item = 0x7f0b0024;

    public static final int ble_device_item = 0x7f0b0025;

    public static final int color_item = 0x7f0b0027;

    public static final int color_picker_item = 0x7f0b0028;

    public static final int frag_color = 0x7f0b0039;

    public static final int frag_color_control = 0x7f0b003a;

    public static final int frag_color_mode = 0x7f0b003b;

    public static final int frag_color_mode_new = 0x7f0b003c;

    public static final int frag_music = 0x7f0b003d;

    public static final int frag_set = 0x7f0b003e;

    public static final int frag_test = 0x7f0b003f;

    public static final int home_activity = 0x7f0b0040;

    public static final int item_group_list = 0x7f0b0043;

    public static final int lang_item = 0x7f0b0044;

    public static final int layout_choose_color = 0x7f0b0045;

    public static final int layout_color_check_button = 0x7f0b0046;

    public static final int layout_guide_view = 0x7f0b0056;

    public static final int layout_home_ble = 0x7f0b0057;

    public static final int layout_home_setting = 0x7f0b0058;

    public static final int music_item = 0x7f0b0087;

    public static final int view_mic_panel = 0x7f0b00a3;

    public static final int view_music_panel = 0x7f0b00a4;

    private layout() {}
  }

  public static final class mipmap {
    public static final int bg_home = 0x7f0d0000;

    public static final int bg_mic_brow = 0x7f0d0001;

    public static final int bg_wheel_indicator = 0x7f0d0002;

    public static final int blacktick = 0x7f0d0003;

    public static final int btn_change_color = 0x7f0d0004;

    public static final int cb_mode_checked = 0x7f0d0005;

    public static final int cb_mode_uncheck = 0x7f0d0006;

    public static final int en_vp_img1 = 0x7f0d0007;

    public static final int en_vp_img2 = 0x7f0d0008;

    public static final int en_vp_img3 = 0x7f0d0009;

    public static final int en_vp_img4 = 0x7f0d000a;

    public static final int ic_add_group = 0x7f0d000b;

    public static final int ic_arrow_right = 0x7f0d000c;

    public static final int ic_back = 0x7f0d000d;

    public static final int ic_black_bg = 0x7f0d000e;

    public static final int ic_bluetooth = 0x7f0d000f;

    public static final int ic_brightness = 0x7f0d0010;

    public static final int ic_close = 0x7f0d0011;

    public static final int ic_color_checked = 0x7f0d0012;

    public static final int ic_color_sel_all = 0x7f0d0013;

    public static final int ic_color_sel_rgb = 0x7f0d0014;

    public static final int ic_delete = 0x7f0d0015;

    public static final int ic_device_edit = 0x7f0d0016;

    public static final int ic_device_icon = 0x7f0d0017;

    public static final int ic_device_linked = 0x7f0d0018;

    public static final int ic_flicker = 0x7f0d0019;

    public static final int ic_home_left_menu = 0x7f0d001a;

    public static final int ic_home_menu_color = 0x7f0d001b;

    public static final int ic_home_menu_color_nor = 0x7f0d001c;

    public static final int ic_home_menu_color_sel = 0x7f0d001d;

    public static final int ic_home_menu_mode_nor = 0x7f0d001e;

    public static final int ic_home_menu_mode_sel = 0x7f0d001f;

    public static final int ic_home_menu_music_nor = 0x7f0d0020;

    public static final int ic_home_menu_music_sel = 0x7f0d0021;

    public static final int ic_home_setting = 0x7f0d0022;

    public static final int ic_launcher = 0x7f0d0023;

    public static final int ic_light_off = 0x7f0d0024;

    public static final int ic_light_on = 0x7f0d0025;

    public static final int ic_logo = 0x7f0d0026;

    public static final int ic_mic_off = 0x7f0d0027;

    public static final int ic_mic_on = 0x7f0d0028;

    public static final int ic_minus = 0x7f0d0029;

    public static final int ic_mode_0 = 0x7f0d002a;

    public static final int ic_mode_22 = 0x7f0d002b;

    public static final int ic_mode_23 = 0x7f0d002c;

    public static final int ic_mode_24 = 0x7f0d002d;

    public static final int ic_mode_25 = 0x7f0d002e;

    public static final int ic_mode_26 = 0x7f0d002f;

    public static final int ic_mode_27 = 0x7f0d0030;

    public static final int ic_mode_28 = 0x7f0d0031;

    public static final int ic_mode_29 = 0x7f0d0032;

    public static final int ic_mode_2a = 0x7f0d0033;

    public static final int ic_mode_2b = 0x7f0d0034;

    public static final int ic_mode_2c = 0x7f0d0035;

    public static final int ic_mode_2d = 0x7f0d0036;

    public static final int ic_mode_2e = 0x7f0d0037;

    public static final int ic_mode_brightness = 0x7f0d0038;

    public static final int ic_mode_speed = 0x7f0d0039;

    public static final int ic_music = 0x7f0d003a;

    public static final int ic_music_list = 0x7f0d003b;

    public static final int ic_music_play = 0x7f0d003c;

    public static final int ic_music_stop = 0x7f0d003d;

    public static final int ic_next = 0x7f0d003e;

    public static final int ic_out = 0x7f0d003f;

    public static final int ic_pause = 0x7f0d0040;

    public static final int ic_play = 0x7f0d0041;

    public static final int ic_plus = 0x7f0d0042;

    public static final int ic_prov = 0x7f0d0043;

    public static final int ic_search = 0x7f0d0044;

    public static final int ic_seekbar_thumb = 0x7f0d0045;

    public static final int ic_seekbar_thumb_small = 0x7f0d0046;

    public static final int ic_set_checked = 0x7f0d0047;

    public static final int ic_set_uncheck = 0x7f0d0048;

    public static final int ic_setting = 0x7f0d0049;

    public static final int ic_setting_language = 0x7f0d004a;

    public static final int ic_setting_led = 0x7f0d004b;

    public static final int ic_setting_manual = 0x7f0d004c;

    public static final int ic_setting_more = 0x7f0d004d;

    public static final int ic_setting_run = 0x7f0d004e;

    public static final int ic_speed = 0x7f0d004f;

    public static final int img_aperture_0000011 = 0x7f0d0053;

    public static final int logo_main = 0x7f0d0059;

    public static final int tick = 0x7f0d005a;

    public static final int vp_img1 = 0x7f0d005b;

    public static final int vp_img2 = 0x7f0d005c;

    public static final int vp_img3 = 0x7f0d005d;

    public static final int vp_img4 = 0x7f0d005e;

    public static final int whitetick = 0x7f0d005f;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f0f001c;

    public static final int btn_create_playlist = 0x7f0f0024;

    public static final int btn_save = 0x7f0f0025;

    public static final int btn_to_rate = 0x7f0f0026;

    public static final int btn_version = 0x7f0f0027;

    public static final int dialog_agree_content = 0x7f0f002d;

    public static final int dialog_btn_agree = 0x7f0f002e;

    public static final int dialog_btn_notagree = 0x7f0f002f;

    public static final int dialog_title_warn = 0x7f0f0030;

    public static final int lang_0 = 0x7f0f0038;

    public static final int lang_1 = 0x7f0f0039;

    public static final int lang_2 = 0x7f0f003a;

    public static final int lang_3 = 0x7f0f003b;

    public static final int lang_4 = 0x7f0f003c;

    public static final int lang_5 = 0x7f0f003d;

    public static final int lang_6 = 0x7f0f003e;

    public static final int mode_000 = 0x7f0f006c;

    public static final int mode_008 = 0x7f0f006d;

    public static final int mode_009 = 0x7f0f006e;

    public static final int mode_010 = 0x7f0f006f;

    public static final int mode_011 = 0x7f0f0070;

    public static final int mode_012 = 0x7f0f0071;

    public static final int mode_013 = 0x7f0f0072;

    public static final int mode_014 = 0x7f0f0073;

    public static final int mode_015 = 0x7f0f0074;

    public static final int mode_016 = 0x7f0f0075;

    public static final int mode_017 = 0x7f0f0076;

    public static final int mode_018 = 0x7f0f0077;

    public static final int mode_019 = 0x7f0f0078;

    public static final int mode_020 = 0x7f0f0079;

    public static final int mode_021 = 0x7f0f007a;

    public static final int mode_022 = 0x7f0f007b;

    public static final int mode_023 = 0x7f0f007c;

    public static final int mode_024 = 0x7f0f007d;

    public static final int mode_025 = 0x7f0f007e;

    public static final int mode_026 = 0x7f0f007f;

    public static final int mode_027 = 0x7f0f0080;

    public static final int mode_028 = 0x7f0f0081;

    public static final int mode_029 = 0x7f0f0082;

    public static final int mode_030 = 0x7f0f0083;

    public static final int mode_031 = 0x7f0f0084;

    public static final int mode_032 = 0x7f0f0085;

    public static final int mode_033 = 0x7f0f0086;

    public static final int mode_034 = 0x7f0f0087;

    public static final int mode_035 = 0x7f0f0088;

    public static final int mode_036 = 0x7f0f0089;

    public static final int mode_037 = 0x7f0f008a;

    public static final int mode_038 = 0x7f0f008b;

    public static final int mode_039 = 0x7f0f008c;

    public static final int mode_040 = 0x7f0f008d;

    public static final int mode_041 = 0x7f0f008e;

    public static final int mode_042 = 0x7f0f008f;

    public static final int mode_043 = 0x7f0f0090;

    public static final int mode_044 = 0x7f0f0091;

    public static final int mode_045 = 0x7f0f0092;

    public static final int mode_046 = 0x7f0f0093;

    public static final int mode_047 = 0x7f0f0094;

    public static final int mode_048 = 0x7f0f0095;

    public static final int mode_049 = 0x7f0f0096;

    public static final int mode_050 = 0x7f0f0097;

    public static final int mode_051 = 0x7f0f0098;

    public static final int mode_052 = 0x7f0f0099;

    public static final int mode_053 = 0x7f0f009a;

    public static final int mode_054 = 0x7f0f009b;

    public static final int mode_055 = 0x7f0f009c;

    public static final int mode_056 = 0x7f0f009d;

    public static final int mode_057 = 0x7f0f009e;

    public static final int mode_058 = 0x7f0f009f;

    public static final int mode_059 = 0x7f0f00a0;

    public static final int mode_060 = 0x7f0f00a1;

    public static final int mode_061 = 0x7f0f00a2;

    public static final int mode_062 = 0x7f0f00a3;

    public static final int mode_063 = 0x7f0f00a4;

    public static final int mode_064 = 0x7f0f00a5;

    public static final int mode_065 = 0x7f0f00a6;

    public static final int mode_066 = 0x7f0f00a7;

    public static final int mode_067 = 0x7f0f00a8;

    public static final int mode_068 = 0x7f0f00a9;

    public static final int mode_069 = 0x7f0f00aa;

    public static final int mode_070 = 0x7f0f00ab;

    public static final int mode_071 = 0x7f0f00ac;

    public static final int mode_072 = 0x7f0f00ad;

    public static final int mode_073 = 0x7f0f00ae;

    public static final int mode_074 = 0x7f0f00af;

    public static final int mode_075 = 0x7f0f00b0;

    public static final int mode_076 = 0x7f0f00b1;

    public static final int mode_077 = 0x7f0f00b2;

    public static final int mode_078 = 0x7f0f00b3;

    public static final int mode_079 = 0x7f0f00b4;

    public static final int mode_080 = 0x7f0f00b5;

    public static final int mode_081 = 0x7f0f00b6;

    public static final int mode_082 = 0x7f0f00b7;

    public static final int mode_083 = 0x7f0f00b8;

    public static final int mode_084 = 0x7f0f00b9;

    public static final int mode_085 = 0x7f0f00ba;

    public static final int mode_086 = 0x7f0f00bb;

    public static final int mode_087 = 0x7f0f00bc;

    public static final int mode_088 = 0x7f0f00bd;

    public static final int mode_089 = 0x7f0f00be;

    public static final int mode_090 = 0x7f0f00bf;

    public static final int mode_091 = 0x7f0f00c0;

    public static final int mode_092 = 0x7f0f00c1;

    public static final int mode_093 = 0x7f0f00c2;

    public static final int mode_094 = 0x7f0f00c3;

    public static final int mode_095 = 0x7f0f00c4;

    public static final int mode_096 = 0x7f0f00c5;

    public static final int mode_097 = 0x7f0f00c6;

    public static final int mode_098 = 0x7f0f00c7;

    public static final int mode_099 = 0x7f0f00c8;

    public static final int mode_100 = 0x7f0f00c9;

    public static final int mode_101 = 0x7f0f00ca;

    public static final int mode_102 = 0x7f0f00cb;

    public static final int mode_103 = 0x7f0f00cc;

    public static final int mode_104 = 0x7f0f00cd;

    public static final int mode_105 = 0x7f0f00ce;

    public static final int mode_106 = 0x7f0f00cf;

    public static final int mode_107 = 0x7f0f00d0;

    public static final int mode_108 = 0x7f0f00d1;

    public static final int mode_109 = 0x7f0f00d2;

    public static final int mode_110 = 0x7f0f00d3;

    public static final int mode_111 = 0x7f0f00d4;

    public static final int mode_112 = 0x7f0f00d5;

    public static final int mode_113 = 0x7f0f00d6;

    public static final int mode_114 = 0x7f0f00d7;

    public static final int mode_115 = 0x7f0f00d8;

    public static final int mode_116 = 0x7f0f00d9;

    public static final int mode_117 = 0x7f0f00da;

    public static final int mode_118 = 0x7f0f00db;

    public static final int mode_119 = 0x7f0f00dc;

    public static final int mode_120 = 0x7f0f00dd;

    public static final int mode_121 = 0x7f0f00de;

    public static final int peam_name_media_audio = 0x7f0f010a;

    public static final int perm_dialog_bleled = 0x7f0f010b;

    public static final int perm_dialog_disagree = 0x7f0f010c;

    public static final int perm_dialog_music = 0x7f0f010d;

    public static final int perm_dialog_title = 0x7f0f010e;

    public static final int perm_name_fine = 0x7f0f010f;

    public static final int perm_name_location = 0x7f0f0110;

    public static final int perm_name_record_audio = 0x7f0f0111;

    public static final int please_wait = 0x7f0f0112;

    public static final int tab_adjust = 0x7f0f0115;

    public static final int tab_mode = 0x7f0f0116;

    public static final int tab_music = 0x7f0f0117;

    public static final int tab_sub_mic = 0x7f0f0118;

    public static final int tab_sub_music = 0x7f0f0119;

    public static final int title_about = 0x7f0f011a;

    public static final int title_change_language = 0x7f0f011b;

    public static final int title_guide = 0x7f0f011c;

    public static final int title_lang = 0x7f0f011d;

    public static final int title_led_setting = 0x7f0f011e;

    public static final int title_manual = 0x7f0f011f;

    public static final int title_more_setting = 0x7f0f0120;

    public static final int title_music = 0x7f0f0121;

    public static final int title_my_devices = 0x7f0f0122;

    public static final int toast_perm_ondenied = 0x7f0f0123;

    public static final int txt_auto = 0x7f0f0124;

    public static final int txt_big_circle = 0x7f0f0125;

    public static final int txt_dont_person = 0x7f0f0126;

    public static final int txt_mic_external = 0x7f0f0127;

    public static final int txt_mic_phone = 0x7f0f0128;

    public static final int txt_mic_source = 0x7f0f0129;

    public static final int txt_not_connected = 0x7f0f012a;

    public static final int txt_playlist_empty = 0x7f0f012b;

    public static final int txt_preset = 0x7f0f012c;

    public static final int txt_privacy = 0x7f0f012d;

    public static final int txt_small_circle = 0x7f0f012e;

    public static final int txt_standard = 0x7f0f012f;

    private string() {}
  }

  public static final class style {
    public static final int NiCheckBox = 0x7f10012e;

    public static final int SwitchButtonStyle = 0x7f10016f;

    public static final int Theme_SybeNex = 0x7f100246;

    private style() {}
  }

  public static final class styleable {
    public static final int[] AudioBarGraph = {
      0x7f030074, 0x7f030159, 0x7f03037e, 0x7f03037f, 0x7f030475
    };

    public static final int AudioBarGraph_bottomColor = 0x00000000;

    public static final int AudioBarGraph_delayTime = 0x00000001;

    public static final int AudioBarGraph_rectCount = 0x00000002;

    public static final int AudioBarGraph_rectOffset = 0x00000003;

    public static final int AudioBarGraph_topColor = 0x00000004;

    public static final int[] CircleView = {
      0x7f030071, 0x7f030341
    };

    public static final int CircleView_border_radius = 0x00000000;

    public static final int CircleView_paint_color = 0x00000001;

    public static final int[] ColorCheckButton = {
      0x7f03008a, 0x7f030163
    };

    public static final int ColorCheckButton_buttonColor = 0x00000000;

    public static final int ColorCheckButton_displayColor = 0x00000001;

    public static final int[] MultiColumnView = {
      0x7f030389
    };

    public static final int MultiColumnView_round = 0x00000000;

    public static final int[] RoundGradientView = {
      0x7f03038a
    };

    public static final int RoundGradientView_roundCircle = 0x00000000;

    public static final int[] ScaleRadioButton = {
      0x7f030179
    };

    public static final int ScaleRadioButton_drawableTop = 0x00000000;

    private styleable() {}
  }
}
