package com.huawei.android.hms.base;

public final class R {
    public static final class color {
        public static final int emui_color_gray_1 = 2131034273;
        public static final int emui_color_gray_10 = 2131034274;
        public static final int emui_color_gray_7 = 2131034275;
        public static final int upsdk_blue_text_007dff = 2131034532;
        public static final int upsdk_category_button_select_pressed = 2131034533;
        public static final int upsdk_color_gray_1 = 2131034534;
        public static final int upsdk_color_gray_10 = 2131034535;
        public static final int upsdk_color_gray_7 = 2131034536;
        public static final int upsdk_white = 2131034537;

        private color() {
        }
    }

    public static final class dimen {
        public static final int upsdk_margin_l = 2131100536;
        public static final int upsdk_margin_m = 2131100537;
        public static final int upsdk_margin_xs = 2131100538;
        public static final int upsdk_master_body_2 = 2131100539;
        public static final int upsdk_master_subtitle = 2131100540;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int upsdk_btn_emphasis_normal_layer = 2131165951;
        public static final int upsdk_cancel_bg = 2131165952;
        public static final int upsdk_cancel_normal = 2131165953;
        public static final int upsdk_cancel_pressed_bg = 2131165954;
        public static final int upsdk_third_download_bg = 2131165955;
        public static final int upsdk_update_all_button = 2131165956;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action = 2131230788;
        public static final int allsize_textview = 2131230873;
        public static final int appsize_textview = 2131230891;
        public static final int cancel_bg = 2131231014;
        public static final int cancel_imageview = 2131231016;
        public static final int content_layout = 2131231177;
        public static final int content_textview = 2131231179;
        public static final int divider = 2131231265;
        public static final int download_info_progress = 2131231269;
        public static final int enable_service_text = 2131231340;
        public static final int hms_message_text = 2131231518;
        public static final int hms_progress_bar = 2131231519;
        public static final int hms_progress_text = 2131231520;
        public static final int name_layout = 2131232059;
        public static final int name_textview = 2131232060;
        public static final int scroll_layout = 2131232449;
        public static final int size_layout = 2131232531;
        public static final int third_app_dl_progress_text = 2131232721;
        public static final int third_app_dl_progressbar = 2131232722;
        public static final int third_app_warn_text = 2131232723;
        public static final int version_layout = 2131233101;
        public static final int version_textview = 2131233102;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131427405;
        public static final int hms_download_progress = 2131427786;
        public static final int upsdk_app_dl_progress_dialog = 2131428115;
        public static final int upsdk_ota_update_view = 2131428116;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755173;
        public static final int hms_abort = 2131755360;
        public static final int hms_abort_message = 2131755361;
        public static final int hms_base_google = 2131755362;
        public static final int hms_base_vmall = 2131755363;
        public static final int hms_bindfaildlg_message = 2131755364;
        public static final int hms_bindfaildlg_title = 2131755365;
        public static final int hms_cancel = 2131755366;
        public static final int hms_check_failure = 2131755367;
        public static final int hms_check_no_update = 2131755368;
        public static final int hms_checking = 2131755369;
        public static final int hms_confirm = 2131755370;
        public static final int hms_download_failure = 2131755371;
        public static final int hms_download_no_space = 2131755372;
        public static final int hms_download_retry = 2131755373;
        public static final int hms_downloading = 2131755374;
        public static final int hms_downloading_loading = 2131755375;
        public static final int hms_downloading_new = 2131755376;
        public static final int hms_gamebox_name = 2131755377;
        public static final int hms_install = 2131755378;
        public static final int hms_install_message = 2131755379;
        public static final int hms_retry = 2131755383;
        public static final int hms_update = 2131755384;
        public static final int hms_update_continue = 2131755385;
        public static final int hms_update_message = 2131755386;
        public static final int hms_update_message_new = 2131755387;
        public static final int hms_update_nettype = 2131755388;
        public static final int hms_update_title = 2131755389;
        public static final int upsdk_app_dl_installing = 2131755716;
        public static final int upsdk_app_download_info_new = 2131755717;
        public static final int upsdk_app_size = 2131755718;
        public static final int upsdk_app_version = 2131755719;
        public static final int upsdk_cancel = 2131755720;
        public static final int upsdk_checking_update_prompt = 2131755721;
        public static final int upsdk_choice_update = 2131755722;
        public static final int upsdk_connect_server_fail_prompt_toast = 2131755723;
        public static final int upsdk_detail = 2131755724;
        public static final int upsdk_getting_message_fail_prompt_toast = 2131755725;
        public static final int upsdk_install = 2131755726;
        public static final int upsdk_no_available_network_prompt_toast = 2131755727;
        public static final int upsdk_ota_app_name = 2131755728;
        public static final int upsdk_ota_cancel = 2131755729;
        public static final int upsdk_ota_force_cancel_new = 2131755730;
        public static final int upsdk_ota_notify_updatebtn = 2131755731;
        public static final int upsdk_ota_title = 2131755732;
        public static final int upsdk_storage_utils = 2131755733;
        public static final int upsdk_store_url = 2131755734;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131755735;
        public static final int upsdk_third_app_dl_install_failed = 2131755736;
        public static final int upsdk_third_app_dl_sure_cancel_download = 2131755737;
        public static final int upsdk_update_check_no_new_version = 2131755738;
        public static final int upsdk_updating = 2131755739;

        private string() {
        }
    }

    public static final class style {
        public static final int upsdkDlDialog = 2131821355;

        private style() {
        }
    }

    private R() {
    }
}
