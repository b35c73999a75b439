package com.telvinex.jiuzw;

/**
 * Resource-constant class. The nested drawable and dimen groups map
 * resource names to ids.
 */
public final class R2 {

  /**
   * Each field here is a compile-time constant, a static final int set from a literal. Java copies
   * its value into every class that reads it when that class is compiled. Changing a number here
   * does not reach callers that are already compiled until they are rebuilt, and until then they
   * keep the old id.
   */
  public static final class dimen {
    /**
     * The dimen ids run from 1831 to 1846 with no gaps, rising by one per field in listing order,
     * so the group holds 16 entries. Two fields sharing a value would still compile, but a switch
     * using both as case labels would fail with a duplicate label error.
     */
    public static final int abc_action_bar_content_inset_material = 1831;
    public static final int abc_action_bar_content_inset_with_nav = 1832;
    public static final int abc_action_bar_default_height_material = 1833;
    public static final int abc_action_bar_default_padding_end_material = 1834;
    public static final int abc_action_bar_default_padding_start_material = 1835;
    public static final int abc_action_bar_elevation_material = 1836;
    public static final int abc_action_bar_icon_vertical_padding_material = 1837;
    public static final int abc_action_bar_overflow_padding_end_material = 1838;
    public static final int abc_action_bar_overflow_padding_start_material = 1839;
    public static final int abc_action_bar_stacked_max_height = 1840;
    public static final int abc_action_bar_stacked_tab_max_width = 1841;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 1842;
    public static final int abc_action_bar_subtitle_top_margin_material = 1843;
    public static final int abc_action_button_min_height_material = 1844;
    public static final int abc_action_button_min_width_material = 1845;
    public static final int abc_action_button_min_width_overflow_material = 1846;
  }

  /**
   * The same constant rules apply as for dimen. The values are inlined at compile time, so they
   * can serve as annotation arguments and switch case labels, and any edit needs a rebuild of
   * every user.
   */
  public static final class drawable {
    /**
     * Drawable ids start at 3164 and rise by one per field through 3521, giving 3521 - 3164 + 1 =
     * 358 entries. The whole range lies above the dimen range of 1831 to 1846, so no drawable id
     * here equals a dimen id.
     */
    public static final int mtrl_dropdown_arrow = 3164;
    public static final int mtrl_ic_arrow_drop_down = 3165;
    public static final int mtrl_ic_arrow_drop_up = 3166;
    public static final int mtrl_ic_cancel = 3167;
    public static final int mtrl_ic_error = 3168;
    public static final int mtrl_popupmenu_background = 3169;
    public static final int mtrl_popupmenu_background_dark = 3170;
    public static final int mtrl_tabs_default_indicator = 3171;
    public static final int nav_back_2 = 3172;
    public static final int navigation_empty_icon = 3173;
    public static final int notification_action_background = 3174;
    public static final int notification_bg = 3175;
    public static final int notification_bg_low = 3176;
    public static final int notification_bg_low_normal = 3177;
    public static final int notification_bg_low_pressed = 3178;
    public static final int notification_bg_normal = 3179;
    public static final int notification_bg_normal_pressed = 3180;
    public static final int notification_icon_background = 3181;
    public static final int notification_template_icon_bg = 3182;
    public static final int notification_template_icon_low_bg = 3183;
    public static final int notification_tile_bg = 3184;
    public static final int notify_panel_notification_icon_bg = 3185;
    public static final int permission_shape_wait_background = 3186;
    public static final int pic_loading_one = 3187;
    public static final int pic_msg_recv_bg = 3188;
    public static final int pic_msg_recv_right_bg = 3189;
    public static final int pic_msg_send_bg_green = 3190;
    public static final int pic_msg_send_bg_red = 3191;
    public static final int pic_shoping_fuchuang = 3192;
    public static final int picture_album_bg = 3193;
    public static final int picture_anim_progress = 3194;
    public static final int picture_audio_placeholder = 3195;
    public static final int picture_btn_bottom_selector = 3196;
    public static final int picture_btn_left_bottom_selector = 3197;
    public static final int picture_btn_left_false = 3198;
    public static final int picture_btn_left_true = 3199;
    public static final int picture_btn_music_shape = 3200;
    public static final int picture_btn_right_bottom_selector = 3201;
    public static final int picture_btn_right_false = 3202;
    public static final int picture_btn_right_true = 3203;
    public static final int picture_check_green = 3204;
    public static final int picture_checkbox_num_selector = 3205;
    public static final int picture_checkbox_selector = 3206;
    public static final int picture_dialog_custom_bg = 3207;
    public static final int picture_dialog_shadow = 3208;
    public static final int picture_gif_tag = 3209;
    public static final int picture_ic_camera = 3210;
    public static final int picture_ic_flash_auto = 3211;
    public static final int picture_ic_flash_off = 3212;
    public static final int picture_ic_flash_on = 3213;
    public static final int picture_icon_arrow_down = 3214;
    public static final int picture_icon_arrow_up = 3215;
    public static final int picture_icon_audio = 3216;
    public static final int picture_icon_audio_bg = 3217;
    public static final int picture_icon_back = 3218;
    public static final int picture_icon_back_arrow = 3219;
    public static final int picture_icon_black_delete = 3220;
    public static final int picture_icon_blue_org_normal = 3221;
    public static final int picture_icon_camera = 3222;
    public static final int picture_icon_check = 3223;
    public static final int picture_icon_checked = 3224;
    public static final int picture_icon_close = 3225;
    public static final int picture_icon_data_error = 3226;
    public static final int picture_icon_def = 3227;
    public static final int picture_icon_def2 = 3228;
    public static final int picture_icon_def_qq = 3229;
    public static final int picture_icon_delete = 3230;
    public static final int picture_icon_delete_photo = 3231;
    public static final int picture_icon_grey_org_normal = 3232;
    public static final int picture_icon_more = 3233;
    public static final int picture_icon_no_data = 3234;
    public static final int picture_icon_orange_arrow_down = 3235;
    public static final int picture_icon_orange_arrow_up = 3236;
    public static final int picture_icon_org_normal = 3237;
    public static final int picture_icon_org_selected = 3238;
    public static final int picture_icon_placeholder = 3239;
    public static final int picture_icon_progress = 3240;
    public static final int picture_icon_sel = 3241;
    public static final int picture_icon_sel2 = 3242;
    public static final int picture_icon_sel_qq = 3243;
    public static final int picture_icon_shadow_bg = 3244;
    public static final int picture_icon_video = 3245;
    public static final int picture_icon_video_play = 3246;
    public static final int picture_icon_warning = 3247;
    public static final int picture_icon_wechat_check = 3248;
    public static final int picture_icon_wechat_down = 3249;
    public static final int picture_icon_wechat_up = 3250;
    public static final int picture_image_placeholder = 3251;
    public static final int picture_item_select_bg = 3252;
    public static final int picture_layer_progress = 3253;
    public static final int picture_new_item_select_bg = 3254;
    public static final int picture_num_oval = 3255;
    public static final int picture_num_oval_blue = 3256;
    public static final int picture_num_oval_blue_def = 3257;
    public static final int picture_orange_oval = 3258;
    public static final int picture_original_blue_checkbox = 3259;
    public static final int picture_original_checkbox = 3260;
    public static final int picture_original_wechat_checkbox = 3261;
    public static final int picture_original_wechat_normal = 3262;
    public static final int picture_original_wechat_selected = 3263;
    public static final int picture_preview_gallery_border_bg = 3264;
    public static final int picture_sb_thumb = 3265;
    public static final int picture_seek_bar_thumb_normal = 3266;
    public static final int picture_seek_bar_thumb_pressed = 3267;
    public static final int picture_send_button_bg = 3268;
    public static final int picture_send_button_default_bg = 3269;
    public static final int picture_view_normal = 3270;
    public static final int picture_view_press = 3271;
    public static final int picture_wechat_num_oval_normal = 3272;
    public static final int picture_wechat_num_oval_selected = 3273;
    public static final int picture_wechat_num_selector = 3274;
    public static final int picture_wechat_select_cb = 3275;
    public static final int placeholder_big = 3276;
    public static final int placeholder_small = 3277;
    public static final int recall_message_bg = 3278;
    public static final int scan_light = 3279;
    /**
     * Names in this group carry colour codes, radii and sizes as plain text in the identifier.
     * Those parts are only spelling, and a caller must match them character for character.
     */
    public static final int selector_bg_2_50_color_333_to_dc = 3280;
    public static final int selector_bg_color_e1_to_f2a228 = 3281;
    public static final int selector_bg_color_f2a228_to_transparent = 3282;
    public static final int selector_bg_color_f2a228_to_white = 3283;
    public static final int selector_bg_color_white_to_f1 = 3284;
    public static final int selector_bg_color_white_to_f9 = 3285;
    public static final int selector_border_f2a228_r50_bg_f2a228_to_white = 3286;
    public static final int selector_btn_bids_bg = 3287;
    public static final int selector_btn_discount_coupon_bg = 3288;
    public static final int selector_btn_f2a228_to_e5_bg = 3289;
    public static final int selector_btn_f2a228_to_e5_bg2 = 3290;
    public static final int selector_btn_follow_bg = 3291;
    public static final int selector_btn_order_window_bg_layout = 3292;
    public static final int selector_ciecle_join_btn = 3293;
    public static final int selector_followed_bg = 3294;
    public static final int selector_image_circle_check = 3295;
    public static final int selector_image_dianzhan_bg = 3296;
    public static final int selector_image_ic_choose_select = 3297;
    public static final int selector_image_ic_choose_yellow_select = 3298;
    public static final int selector_image_index = 3299;
    public static final int selector_image_like_bg = 3300;
    public static final int selector_image_like_bg2 = 3301;
    public static final int selector_image_like_bg3 = 3302;
    public static final int selector_image_like_bg4 = 3303;
    public static final int selector_image_like_bg5 = 3304;
    public static final int selector_image_open_close_detail = 3305;
    public static final int selector_image_open_close_ic = 3306;
    public static final int selector_image_open_close_ic2 = 3307;
    public static final int selector_image_open_close_ic3 = 3308;
    public static final int selector_image_open_close_ic4 = 3309;
    public static final int selector_image_order_auction = 3310;
    public static final int selector_image_order_shopping = 3311;
    public static final int selector_image_pass_option = 3312;
    public static final int selector_image_protocol_check = 3313;
    public static final int selector_image_ratingbar_bg = 3314;
    public static final int selector_image_switch_check = 3315;
    public static final int selector_image_switch_check2 = 3316;
    public static final int selector_image_switch_check3 = 3317;
    /**
     * The number suffixes in these selector names are part of each identifier and do not follow a
     * sequence. The ids are still consecutive, 3315 to 3318, in listing order.
     */
    public static final int selector_image_switch_check5 = 3318;
    public static final int selector_pickerview_btn = 3319;
    public static final int selector_text_color_333_to_ca = 3320;
    public static final int selector_text_color_333_to_f2a228 = 3321;
    public static final int selector_text_color_666_to_333 = 3322;
    public static final int selector_text_color_6f_to_white = 3323;
    public static final int selector_text_color_999_to_333 = 3324;
    public static final int selector_text_color_999_to_e02020 = 3325;
    public static final int selector_text_color_999_to_f2a228 = 3326;
    public static final int selector_text_color_999_to_red = 3327;
    public static final int selector_text_color_999_to_white = 3328;
    public static final int selector_text_color_ca_to_white = 3329;
    public static final int selector_text_color_e7401f_to_f2a228 = 3330;
    public static final int selector_text_color_fff_to_f2a228 = 3331;
    public static final int selector_text_color_white_to_6f = 3332;
    public static final int selector_text_color_white_to_efcfa2 = 3333;
    public static final int selector_text_size_14_18 = 3334;
    public static final int shape_auction_detail_judicatory_bg = 3335;
    public static final int shape_border_5_bg_white = 3336;
    public static final int shape_border_5_bg_white2 = 3337;
    /**
     * This name and the one below differ only by a trailing digit (3338 vs 3339). Each is a
     * separate entry, so a wrong pick compiles without complaint and refers to the other drawable.
     */
    public static final int shape_border_6_bg_ff3b30 = 3338;
    public static final int shape_border_6_bg_ff3b302 = 3339;
    public static final int shape_border_bg_2_white_50 = 3340;
    public static final int shape_border_bg_31343c_r35 = 3341;
    public static final int shape_border_bg_50f7f7f7_color_fff_2l_r8 = 3342;
    public static final int shape_border_bg_50fff_color_fff_2l_r50 = 3343;
    /**
     * The double underscore is part of the name as declared, and so is the one on the next line. A
     * call site spelled with a single underscore will not compile against these fields.
     */
    public static final int shape_border_bg__w2_564b72_r3 = 3344;
    public static final int shape_border_bg__w2_black_r3 = 3345;
    public static final int shape_border_bg_color_f8d094_r2 = 3346;
    public static final int shape_border_bg_f4f8fb_r8 = 3347;
    public static final int shape_border_bg_f7f7f7_r5 = 3348;
    /**
     * This name and the one below differ only by the trailing underscore on the next line. They
     * are separate entries with their own ids, 3349 and 3350.
     */
    public static final int shape_border_bg_f8_w2_e5_r3 = 3349;
    /**
     * The trailing underscore is part of the identifier. Dropping it compiles and yields 3349, the
     * id of the field above, instead of 3350.
     */
    public static final int shape_border_bg_f8_w2_e5_r3_ = 3350;
    public static final int shape_border_bg_left_yellow_35 = 3351;
    public static final int shape_border_bg_w2_color_333_r50 = 3352;
    public static final int shape_border_bg_w2_color_52fff_r2 = 3353;
    public static final int shape_border_bg_w2_color_999_r50 = 3354;
    public static final int shape_border_bg_w2_color_aeaeae_r0 = 3355;
    public static final int shape_border_bg_w2_color_black_r50 = 3356;
    public static final int shape_border_bg_w2_color_c1c1c1_r50 = 3357;
    public static final int shape_border_bg_w2_color_cdcdcd = 3358;
    public static final int shape_border_bg_w2_color_e47_r50 = 3359;
    public static final int shape_border_bg_w2_color_f2a228_r3_bg_fcecd4 = 3360;
    public static final int shape_border_bg_w2_color_f2a228_r50 = 3361;
    public static final int shape_border_bg_w2_color_f2a228_r50_bg_fcecd4 = 3362;
    public static final int shape_border_bg_w2_color_f5f5f5_r4 = 3363;
    public static final int shape_border_bg_w2_color_f9f7f5_r4 = 3364;
    public static final int shape_border_bg_w2_e5e5e5_r4 = 3365;
    public static final int shape_border_bg_w2_f2a228_r3 = 3366;
    public static final int shape_border_bg_w2_f2a228_r5 = 3367;
    public static final int shape_border_bg_w2_f5f5f5_r30 = 3368;
    public static final int shape_border_bg_w2_transparency_3_line_999 = 3369;
    public static final int shape_border_bg_w2_transparency_50_line_999 = 3370;
    public static final int shape_border_bg_w2_transparency_50_line_e02020 = 3371;
    public static final int shape_border_bg_wpx3_color_gray_r5_bg_white = 3372;
    public static final int shape_circle_fab824 = 3373;
    public static final int shape_circle_red = 3374;
    public static final int shape_circle_shopping_number_bg = 3375;
    public static final int shape_circle_shopping_number_bg2 = 3376;
    public static final int shape_masking_bg = 3377;
    public static final int shape_masking_bg2 = 3378;
    public static final int shape_masking_bg3 = 3379;
    public static final int shape_masking_bg4 = 3380;
    public static final int shape_masking_bg5 = 3381;
    public static final int shape_masking_bg6 = 3382;
    public static final int shape_message_number2_bg = 3383;
    public static final int shape_message_number_bg = 3384;
    public static final int shape_order_list_tip = 3385;
    public static final int shape_progressbar_bg = 3386;
    public static final int shape_progressbar_progress = 3387;
    public static final int shape_rectangle2_gradient5_f2a228_to_f2a228 = 3388;
    public static final int shape_rectangle2_gradient5_fcdd23_to_ff9c32 = 3389;
    public static final int shape_rectangle_2circle_30_left_bg = 3390;
    public static final int shape_rectangle_2circle_50_31343c_bg = 3391;
    public static final int shape_rectangle_2circle_50_33_bg = 3392;
    public static final int shape_rectangle_2circle_50_37435e_bg = 3393;
    public static final int shape_rectangle_2circle_50_565b72_bg = 3394;
    public static final int shape_rectangle_2circle_50_dc_bg = 3395;
    public static final int shape_rectangle_2circle_50_f1f1f1_bg = 3396;
    public static final int shape_rectangle_2circle_50_f2a228_bg = 3397;
    public static final int shape_rectangle_2circle_50_f5_bg = 3398;
    public static final int shape_rectangle_2circle_50_f9daa9_bg = 3399;
    public static final int shape_rectangle_2circle_50_ff000_bg = 3400;
    public static final int shape_rectangle_4circle_2_000000_r4_bg = 3401;
    public static final int shape_rectangle_4circle_2_171614_bg = 3402;
    public static final int shape_rectangle_4circle_2_b2deff_bg = 3403;
    public static final int shape_rectangle_4circle_2_b7b7b7_bg = 3404;
    public static final int shape_rectangle_4circle_2_cccccc_r4_bg = 3405;
    public static final int shape_rectangle_4circle_2_d3263b_bg = 3406;
    public static final int shape_rectangle_4circle_2_e3fbfd_bg = 3407;
    public static final int shape_rectangle_4circle_2_e8e2ee_bg = 3408;
    public static final int shape_rectangle_4circle_2_ee4c25_bg = 3409;
    public static final int shape_rectangle_4circle_2_f2a228_bg = 3410;
    public static final int shape_rectangle_4circle_2_f5_bg = 3411;
    public static final int shape_rectangle_4circle_2_f8d094_bg = 3412;
    public static final int shape_rectangle_4circle_2_fde8e3_bg = 3413;
    public static final int shape_rectangle_4circle_2_ff8264_bg = 3414;
    public static final int shape_rectangle_4circle_2_white_bg = 3415;
    public static final int shape_rectangle_4circle_50_31343c_bg = 3416;
    public static final int shape_rectangle_4circle_50_565b72_bg = 3417;
    public static final int shape_rectangle_4circle_50_f2a228_bg = 3418;
    public static final int shape_rectangle_4circle_5_191d26_bg = 3419;
    public static final int shape_rectangle_4circle_5_333_bg = 3420;
    public static final int shape_rectangle_4circle_5_6dd400_bg = 3421;
    public static final int shape_rectangle_4circle_5_e02020_bg = 3422;
    public static final int shape_rectangle_4circle_5_f5_bg = 3423;
    public static final int shape_rectangle_4circle_5_f7_bg = 3424;
    public static final int shape_rectangle_4circle_5_transparent_bg = 3425;
    public static final int shape_rectangle_4circle_5_white_bg = 3426;
    public static final int shape_rectangle_4circle_5_white_bg2 = 3427;
    public static final int shape_rectangle_4circle_5_white_bg_border_2 = 3428;
    public static final int shape_rectangle_4circle_8_cccccc_bg = 3429;
    public static final int shape_rectangle_4circle_border_1_f2a228_white_bg = 3430;
    public static final int shape_rectangle_bottom_r_5_white_bg = 3431;
    public static final int shape_rectangle_gradient_f3dbb2_to_eab575 = 3432;
    public static final int shape_rectangle_survery_top_bg = 3433;
    public static final int shape_rectangle_top_ciecle_1_e7401f_to_f57442_bg = 3434;
    public static final int shape_rectangle_top_ciecle_5_251b1f_to_404148_gradient_bg = 3435;
    public static final int shape_rectangle_top_ciecle_5_414761_to_31343c_gradient_bg = 3436;
    public static final int shape_rectangle_top_ciecle_5_f1f5f8_bg = 3437;
    public static final int shape_rectangle_top_r_15_white_bg = 3438;
    public static final int shape_rectangle_top_r_5_f9f9f9_bg = 3439;
    public static final int shape_rectangle_top_r_5_white_bg = 3440;
    public static final int shape_rounded_rectangle = 3441;
    public static final int shape_rounded_rectangle2 = 3442;
    public static final int shape_rounded_rectangle3 = 3443;
    public static final int shape_rounded_rectangle_bottom = 3444;
    public static final int shape_rounded_rectangle_left = 3445;
    public static final int shape_rounded_rectangle_top = 3446;
    public static final int shape_rounded_rectangle_top2 = 3447;
    public static final int shape_transparency_viewmore_border_2_4_2 = 3448;
    public static final int states_btn_acceptdecline = 3449;
    public static final int states_btn_capture = 3450;
    public static final int status_gradient = 3451;
    public static final int status_gradient2 = 3452;
    public static final int status_gradient3 = 3453;
    public static final int status_gradient4 = 3454;
    public static final int test1 = 3455;
    public static final int test_custom_background = 3456;
    public static final int text_qr_code = 3457;
    public static final int thumb_bg = 3458;
    public static final int toggle_switch = 3459;
    public static final int tooltip_frame_dark = 3460;
    public static final int tooltip_frame_light = 3461;
    public static final int ucrop_crop = 3462;
    public static final int ucrop_gif_bg = 3463;
    public static final int ucrop_ic_angle = 3464;
    public static final int ucrop_ic_crop = 3465;
    public static final int ucrop_ic_crop_unselected = 3466;
    public static final int ucrop_ic_cross = 3467;
    public static final int ucrop_ic_default_video = 3468;
    public static final int ucrop_ic_done = 3469;
    public static final int ucrop_ic_next = 3470;
    public static final int ucrop_ic_reset = 3471;
    public static final int ucrop_ic_rotate = 3472;
    public static final int ucrop_ic_rotate_unselected = 3473;
    public static final int ucrop_ic_scale = 3474;
    public static final int ucrop_ic_scale_unselected = 3475;
    public static final int ucrop_oval_true = 3476;
    public static final int ucrop_rotate = 3477;
    public static final int ucrop_scale = 3478;
    public static final int ucrop_shadow_upside = 3479;
    public static final int ucrop_vector_ic_crop = 3480;
    public static final int ucrop_vector_loader = 3481;
    public static final int ucrop_vector_loader_animated = 3482;
    public static final int ucrop_wrapper_controls_shape = 3483;
    public static final int ui_loading = 3484;
    public static final int unlock = 3485;
    /**
     * Every id from here to the end keeps the one-per-line step. A new field reusing any number
     * already in this class would clash with that entry wherever both appear as switch case
     * labels.
     */
    public static final int upsdk_btn_emphasis_normal_layer = 3486;
    public static final int upsdk_cancel_bg = 3487;
    public static final int upsdk_cancel_normal = 3488;
    public static final int upsdk_cancel_pressed_bg = 3489;
    public static final int upsdk_third_download_bg = 3490;
    public static final int upsdk_update_all_button = 3491;
    public static final int video_back = 3492;
    public static final int video_backward_icon = 3493;
    public static final int video_brightness_6_white_36dp = 3494;
    public static final int video_click_error_selector = 3495;
    public static final int video_click_pause_selector = 3496;
    public static final int video_click_play_selector = 3497;
    public static final int video_dialog_progress = 3498;
    public static final int video_dialog_progress_bg = 3499;
    public static final int video_enlarge = 3500;
    public static final int video_error_normal = 3501;
    public static final int video_error_pressed = 3502;
    public static final int video_forward_icon = 3503;
    public static final int video_jump_btn_bg = 3504;
    public static final int video_loading = 3505;
    public static final int video_loading_bg = 3506;
    public static final int video_pause_normal = 3507;
    public static final int video_pause_pressed = 3508;
    public static final int video_play_normal = 3509;
    public static final int video_play_pressed = 3510;
    public static final int video_progress = 3511;
    public static final int video_seek_progress = 3512;
    public static final int video_seek_thumb = 3513;
    public static final int video_seek_thumb_normal = 3514;
    public static final int video_seek_thumb_pressed = 3515;
    public static final int video_shrink = 3516;
    public static final int video_small_close = 3517;
    public static final int video_title_bg = 3518;
    public static final int video_volume_icon = 3519;
    public static final int video_volume_progress_bg = 3520;
    /**
     * 3521 is the highest id in the class. Together with 3164 at the start of the group, it bounds
     * the drawable range.
     */
    public static final int voip_toast_bg = 3521;
  }
}
