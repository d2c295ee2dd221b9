package ru.ralnotra.android.common.model;

public final class R {
    public static final class array {
        public static int common_model_gender = 0x7f030004;
    }

    public static final class color {
        public static int common_model_gray = 0x7f06009e;
        public static int common_model_orange = 0x7f06009f;
        public static int common_model_plum = 0x7f0600a0;
        public static int common_model_red = 0x7f0600a1;
        public static int common_model_text_gray = 0x7f0600a2;
        public static int common_model_text_orange = 0x7f0600a3;
        public static int common_model_text_plum = 0x7f0600a4;
        public static int common_model_text_red = 0x7f0600a5;
    }

    public static final class drawable {
        public static int pic_1 = 0x7f020200;
        public static int pic_2 = 0x7f020201;
        public static int pic_3 = 0x7f020202;
        public static int pic_4 = 0x7f020203;
        public static int pic_5 = 0x7f020204;
        public static int pic_6 = 0x7f020205;
        public static int pic_7 = 0x7f020206;
        public static int pic_8 = 0x7f020207;
        public static int pic_9 = 0x7f020208;
        public static int pic_10 = 0x7f020209;
        public static int pic_11 = 0x7f02020a;
        public static int pic_12 = 0x7f02020b;
    }

    public static final class string {
        public static int common_model_gender_empty = 0x7f140157;
        public static int common_model_gender_feminine = 0x7f140158;
        public static int common_model_gender_masculine = 0x7f140159;
        public static int common_model_restaurants_filter_everywhere = 0x7f14015a;
        public static int common_model_restaurants_filter_main_hall = 0x7f14015b;
        public static int common_model_restaurants_filter_mc_auto = 0x7f14015c;
        public static int common_model_restaurants_filter_mc_cafe = 0x7f14015d;
        public static int common_model_restaurants_filter_mc_express = 0x7f14015e;
        public static int common_model_restaurants_menutype_breakfast = 0x7f14015f;
        public static int common_model_restaurants_menutype_lunch = 0x7f140160;
        public static int common_model_restaurants_menutype_night = 0x7f140161;
        public static int common_model_restaurants_pickup_mcauto = 0x7f140162;
        public static int common_model_restaurants_pickup_parking = 0x7f140163;
        public static int vehicle_color_beige = 0x7f140c1b;
        public static int vehicle_color_black = 0x7f140c1c;
        public static int vehicle_color_blue = 0x7f140c1d;
        public static int vehicle_color_brown = 0x7f140c1e;
        public static int vehicle_color_gray = 0x7f140c1f;
        public static int vehicle_color_green = 0x7f140c20;
        public static int vehicle_color_orange = 0x7f140c21;
        public static int vehicle_color_purple = 0x7f140c22;
        public static int vehicle_color_red = 0x7f140c23;
        public static int vehicle_color_white = 0x7f140c24;
        public static int vehicle_color_yellow = 0x7f140c25;
    }
}
