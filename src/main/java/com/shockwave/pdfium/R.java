package com.shockwave.pdfium;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130969266;
        public static final int fontProviderAuthority = 2130969268;
        public static final int fontProviderCerts = 2130969269;
        public static final int fontProviderFetchStrategy = 2130969270;
        public static final int fontProviderFetchTimeout = 2130969271;
        public static final int fontProviderPackage = 2130969272;
        public static final int fontProviderQuery = 2130969273;
        public static final int fontStyle = 2130969275;
        public static final int fontWeight = 2130969277;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100443;
        public static final int notification_icon_bg_color = 2131100444;
        public static final int notification_material_background_media_default_color = 2131100445;
        public static final int primary_text_default_material_dark = 2131100451;
        public static final int ripple_material_light = 2131100460;
        public static final int secondary_text_default_material_dark = 2131100464;
        public static final int secondary_text_default_material_light = 2131100465;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165997;
        public static final int compat_button_inset_vertical_material = 2131165998;
        public static final int compat_button_padding_horizontal_material = 2131165999;
        public static final int compat_button_padding_vertical_material = 2131166000;
        public static final int compat_control_corner_material = 2131166001;
        public static final int notification_action_icon_size = 2131166686;
        public static final int notification_action_text_size = 2131166687;
        public static final int notification_big_circle_margin = 2131166688;
        public static final int notification_content_margin_start = 2131166689;
        public static final int notification_large_icon_height = 2131166690;
        public static final int notification_large_icon_width = 2131166691;
        public static final int notification_main_column_padding_top = 2131166692;
        public static final int notification_media_narrow_margin = 2131166693;
        public static final int notification_right_icon_size = 2131166694;
        public static final int notification_right_side_padding_top = 2131166695;
        public static final int notification_small_icon_background_padding = 2131166696;
        public static final int notification_small_icon_size_as_large = 2131166697;
        public static final int notification_subtext_size = 2131166698;
        public static final int notification_top_pad = 2131166699;
        public static final int notification_top_pad_large_text = 2131166700;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231470;
        public static final int notification_bg = 2131231471;
        public static final int notification_bg_low = 2131231472;
        public static final int notification_bg_low_normal = 2131231473;
        public static final int notification_bg_low_pressed = 2131231474;
        public static final int notification_bg_normal = 2131231475;
        public static final int notification_bg_normal_pressed = 2131231476;
        public static final int notification_icon_background = 2131231477;
        public static final int notification_template_icon_bg = 2131231478;
        public static final int notification_template_icon_low_bg = 2131231479;
        public static final int notification_tile_bg = 2131231480;
        public static final int notify_panel_notification_icon_bg = 2131231481;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131361860;
        public static final int action_container = 2131361871;
        public static final int action_divider = 2131361873;
        public static final int action_image = 2131361874;
        public static final int action_text = 2131361881;
        public static final int actions = 2131361882;
        public static final int async = 2131361974;
        public static final int blocking = 2131361991;
        public static final int cancel_action = 2131362091;
        public static final int chronometer = 2131362114;
        public static final int end_padder = 2131362214;
        public static final int forever = 2131362254;
        public static final int icon = 2131362327;
        public static final int icon_group = 2131362328;
        public static final int info = 2131362348;
        public static final int italic = 2131362365;
        public static final int line1 = 2131362402;
        public static final int line3 = 2131362403;
        public static final int media_actions = 2131362649;
        public static final int normal = 2131362726;
        public static final int notification_background = 2131362728;
        public static final int notification_main_column = 2131362729;
        public static final int notification_main_column_container = 2131362730;
        public static final int right_icon = 2131362797;
        public static final int right_side = 2131362798;
        public static final int status_bar_latest_event_content = 2131362890;
        public static final int text = 2131362921;
        public static final int text2 = 2131362922;
        public static final int time = 2131362941;
        public static final int title = 2131362943;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131427334;
        public static final int status_bar_notification_info_maxnum = 2131427393;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558698;
        public static final int notification_action_tombstone = 2131558699;
        public static final int notification_media_action = 2131558700;
        public static final int notification_media_cancel_action = 2131558701;
        public static final int notification_template_big_media = 2131558702;
        public static final int notification_template_big_media_custom = 2131558703;
        public static final int notification_template_big_media_narrow = 2131558704;
        public static final int notification_template_big_media_narrow_custom = 2131558705;
        public static final int notification_template_custom_big = 2131558706;
        public static final int notification_template_icon_group = 2131558707;
        public static final int notification_template_lines_media = 2131558708;
        public static final int notification_template_media = 2131558709;
        public static final int notification_template_media_custom = 2131558710;
        public static final int notification_template_part_chronometer = 2131558711;
        public static final int notification_template_part_time = 2131558712;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131952170;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132017700;
        public static final int TextAppearance_Compat_Notification_Info = 2132017701;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2132017702;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017703;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2132017704;
        public static final int TextAppearance_Compat_Notification_Media = 2132017705;
        public static final int TextAppearance_Compat_Notification_Time = 2132017706;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2132017707;
        public static final int TextAppearance_Compat_Notification_Title = 2132017708;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2132017709;
        public static final int Widget_Compat_NotificationActionContainer = 2132018067;
        public static final int Widget_Compat_NotificationActionText = 2132018068;

        private style() {
        }
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
        public static final int[] FontFamily = {2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969266, 2130969275, 2130969276, 2130969277, 2130970067};

        private styleable() {
        }
    }
}
