package com.dorvitra;

/**
 Class containing all the reference IDs to application resources.
 */
public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int progress_reached_color = 2130904202;
        public static final int progress_text_color = 2130904203;
        public static final int progress_text_size = 2130904204;
        public static final int progress_unreached_color = 2130904205;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int app_update_dialog_close = 2131165321;
        public static final int app_update_dialog_default = 2131165322;
        public static final int divider_16_dp = 2131165373;
        public static final int update_dialog_bg = 2131166216;
        public static final int update_dialog_close_btn_bg = 2131166217;
        public static final int update_dialog_ok_btn_bg = 2131166218;
        public static final int update_progress = 2131166219;
    }

    public static final class id {
        private id() {
        }

        public static final int bannerIV;
        public static final int btn_update;
        public static final int buttonLl;
        public static final int ib_close;
        public static final int imageView = 2131231217;
        public static final int iv_bg;
        public static final int line;
        public static final int progress;
        public static final int progressBarFl;
        public static final int progressTv;
        public static final int textView3 = 2131232694;
        public static final int tv_description;
        public static final int tv_size;
        public static final int tv_title;

        static {
            bannerIV = 2131230875;
            btn_update = 2131230945;
            buttonLl = 2131230946;
            ib_close = 2131231187;
            iv_bg = 2131231256;
            line = 2131232014;
            progress = 2131232401;
            progressBarFl = 2131232403;
            progressTv = 2131232404;
            tv_description = 2131232909;
            tv_size = 2131232915;
            tv_title = 2131232917;
        }
    }

    public static final class layout {
        private layout() {
        }

        public static final int app_update_dialog_update;
        public static final int banner_item;

        static {
            app_update_dialog_update = 2131427361;
            banner_item = 2131427363;
        }
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int update_dialog_bg = 2131624040;
        public static final int update_dialog_icon = 2131624041;
    }

    public static final class string {
        private string() {
        }

        public static final int app_update_background_downloading;
        public static final int app_update_click_hint;
        public static final int app_update_close = 2131886118;
        public static final int app_update_continue_downloading;
        public static final int app_update_dialog_new;
        public static final int app_update_dialog_new_size;
        public static final int app_update_download_completed;
        public static final int app_update_download_error;
        public static final int app_update_latest_version;
        public static final int app_update_start_download;
        public static final int app_update_start_download_hint;
        public static final int app_update_start_downloading;
        public static final int app_update_update = 2131886128;

        static {
            app_update_background_downloading = 2131886116;
            app_update_click_hint = 2131886117;
            app_update_continue_downloading = 2131886119;
            app_update_dialog_new = 2131886120;
            app_update_dialog_new_size = 2131886121;
            app_update_download_completed = 2131886122;
            app_update_download_error = 2131886123;
            app_update_latest_version = 2131886124;
            app_update_start_download = 2131886125;
            app_update_start_download_hint = 2131886126;
            app_update_start_downloading = 2131886127;
        }
    }

    public static final class style {
        private style() {
        }

        public static final int AppUpdate_DialogActivity = 2131951627;
        public static final int AppUpdate_UpdateDialog = 2131951628;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] AppUpdate_NumberProgressBar = {2130904202, 2130904203, 2130904204, 2130904205};
        public static final int AppUpdate_NumberProgressBar_progress_reached_color = 0;
        public static final int AppUpdate_NumberProgressBar_progress_text_color = 1;
        public static final int AppUpdate_NumberProgressBar_progress_text_size = 2;
        public static final int AppUpdate_NumberProgressBar_progress_unreached_color = 3;
    }

    public static final class xml {
        private xml() {
        }

        public static final int app_update_file = 2132082689;
    }
}
