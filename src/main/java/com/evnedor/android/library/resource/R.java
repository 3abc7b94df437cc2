package com.evnedor.android.library.resource;

public final class R {
    public static final class array {
        public static final int PoliticsArea = 2130903040;
        public static final int PoliticsType = 2130903041;
        public static final int guides = 2130903042;
    }
    public static final class color {
        public static final int background = 2131099674;
        public static final int backgroundDark = 2131099675;
        public static final int backgroundDark_1 = 2131099676;
        public static final int backgroundDark_2 = 2131099677;
        public static final int backgroundDark_3 = 2131099678;
        public static final int backgroundDark_4 = 2131099679;
        public static final int backgroundShallow = 2131099680;
        public static final int black = 2131099685;
        public static final int black_17 = 2131099686;
        public static final int black_87 = 2131099687;
        public static final int border = 2131099688;
        public static final int button_normal = 2131099697;
        public static final int button_pressed = 2131099698;
        public static final int button_unclickable = 2131099699;
        public static final int button_unenable = 2131099700;
        public static final int c_b2b2b2 = 2131099701;
        public static final int c_cccccc = 2131099702;
        public static final int c_dcdcdc = 2131099703;
        public static final int c_dddddd = 2131099704;
        public static final int c_eaeaea = 2131099705;
        public static final int c_eaeaea_54 = 2131099706;
        public static final int c_eaeaea_cc = 2131099707;
        public static final int c_f2f2f2 = 2131099708;
        public static final int c_f4f4f4 = 2131099709;
        public static final int colorAccent = 2131099714;
        public static final int colorPrimary = 2131099715;
        public static final int colorPrimaryDark = 2131099716;
        public static final int green = 2131099762;
        public static final int green2 = 2131099763;
        public static final int line = 2131099766;
        public static final int red = 2131099807;
        public static final int red_60 = 2131099808;
        public static final int red_A0 = 2131099809;
        public static final int statusbar = 2131099817;
        public static final int textcolor_Body1 = 2131099824;
        public static final int textcolor_Body2 = 2131099825;
        public static final int textcolor_Body3 = 2131099826;
        public static final int textcolor_Caption = 2131099827;
        public static final int textcolor_Caption2 = 2131099828;
        public static final int theme = 2131099829;
        public static final int theme_shallow = 2131099830;
        public static final int toolbar = 2131099831;
        public static final int toolbar_title = 2131099832;
        public static final int tran = 2131099835;
        public static final int white = 2131099836;
        public static final int white_80 = 2131099837;
    }
    public static final class dimen {
        public static final int dp_1 = 2131165329;
        public static final int dp_10 = 2131165330;
        public static final int dp_100 = 2131165331;
        public static final int dp_12 = 2131165333;
        public static final int dp_120 = 2131165334;
        public static final int dp_132 = 2131165335;
        public static final int dp_144 = 2131165336;
        public static final int dp_16 = 2131165338;
        public static final int dp_160 = 2131165339;
        public static final int dp_2 = 2131165340;
        public static final int dp_20 = 2131165341;
        public static final int dp_200 = 2131165342;
        public static final int dp_24 = 2131165343;
        public static final int dp_240 = 2131165344;
        public static final int dp_28 = 2131165345;
        public static final int dp_3 = 2131165346;
        public static final int dp_32 = 2131165348;
        public static final int dp_36 = 2131165349;
        public static final int dp_4 = 2131165350;
        public static final int dp_40 = 2131165351;
        public static final int dp_400 = 2131165352;
        public static final int dp_44 = 2131165353;
        public static final int dp_46 = 2131165354;
        public static final int dp_48 = 2131165355;
        public static final int dp_52 = 2131165356;
        public static final int dp_56 = 2131165357;
        public static final int dp_6 = 2131165358;
        public static final int dp_60 = 2131165359;
        public static final int dp_64 = 2131165360;
        public static final int dp_68 = 2131165361;
        public static final int dp_72 = 2131165362;
        public static final int dp_76 = 2131165363;
        public static final int dp_8 = 2131165364;
        public static final int dp_80 = 2131165365;
        public static final int dp_84 = 2131165366;
        public static final int dp_88 = 2131165367;
        public static final int dp_92 = 2131165368;
        public static final int dp_96 = 2131165369;
        public static final int sp_10 = 2131165402;
        public static final int sp_11 = 2131165403;
        public static final int sp_12 = 2131165404;
        public static final int sp_13 = 2131165405;
        public static final int sp_14 = 2131165406;
        public static final int sp_15 = 2131165407;
        public static final int sp_16 = 2131165408;
        public static final int sp_17 = 2131165409;
        public static final int sp_18 = 2131165410;
        public static final int sp_20 = 2131165411;
        public static final int sp_24 = 2131165412;
        public static final int sp_34 = 2131165413;
        public static final int sp_45 = 2131165414;
        public static final int sp_56 = 2131165415;
        public static final int textsize_Body1 = 2131165416;
        public static final int textsize_Body2 = 2131165417;
        public static final int textsize_Body3 = 2131165418;
        public static final int textsize_Button = 2131165419;
        public static final int textsize_Caption = 2131165420;
        public static final int textsize_Caption2 = 2131165421;
        public static final int textsize_Caption3 = 2131165422;
        public static final int textsize_Menu = 2131165423;
        public static final int textsize_Subhead = 2131165424;
        public static final int textsize_Subhead2 = 2131165425;
        public static final int textsize_Title = 2131165426;
        public static final int textsize_Title2 = 2131165427;
    }
    public static final class drawable {
        public static final int bg_actionbar_badge = 2131230816;
        public static final int bg_actionbar_collecte_white = 2131230817;
        public static final int bg_actionbar_collected_gray = 2131230818;
        public static final int bg_actionbar_edit_white = 2131230819;
        public static final int bg_actionbar_zan_gray = 2131230820;
        public static final int bg_actionbar_zan_white = 2131230821;
        public static final int bg_messagedialog_bg = 2131230856;
        public static final int bg_messagedialog_left_pressed = 2131230858;
        public static final int bg_messagedialog_right_pressed = 2131230860;
        public static final int bg_messagedialog_single_pressed = 2131230862;
        public static final int bg_pay_money_selected = 2131230865;
        public static final int bg_tran = 2131230883;
        public static final int dt_standard_problem_video = 2131230942;
        public static final int icon_account_center_aboutus = 2131230974;
        public static final int icon_account_center_baoliao = 2131230975;
        public static final int icon_account_center_collect = 2131230976;
        public static final int icon_account_center_gift = 2131230977;
        public static final int icon_account_center_history = 2131230978;
        public static final int icon_account_center_invite_list = 2131230979;
        public static final int icon_account_center_score_store = 2131230980;
        public static final int icon_account_center_score_task = 2131230981;
        public static final int icon_account_center_update_info = 2131230982;
        public static final int icon_account_center_update_pwd = 2131230983;
        public static final int icon_account_centertr_invite_code = 2131230984;
        public static final int icon_actionbar_collect_normal_gray = 2131230985;
        public static final int icon_actionbar_collect_normal_white = 2131230986;
        public static final int icon_actionbar_collected = 2131230987;
        public static final int icon_actionbar_comment = 2131230988;
        public static final int icon_actionbar_comment_white = 2131230989;
        public static final int icon_actionbar_edit = 2131230990;
        public static final int icon_actionbar_edit_white = 2131230991;
        public static final int icon_actionbar_zan_nornal_gray = 2131230993;
        public static final int icon_actionbar_zan_nornal_white = 2131230994;
        public static final int icon_actionbar_zaned = 2131230995;
        public static final int icon_activies_address = 2131230996;
        public static final int icon_activies_time = 2131230997;
        public static final int icon_activities_state_begin = 2131230998;
        public static final int icon_activities_state_ing = 2131230999;

        public static final int icon_activities_state_over = 2131231000;
        public static final int icon_add = 2131231001;
        public static final int icon_app = 2131231003;
        public static final int icon_back = 2131231004;
        public static final int icon_back_black = 2131231005;
        public static final int icon_baoliao_accpet = 2131231008;
        public static final int icon_baoliao_audit = 2131231009;
        public static final int icon_baoliao_un_audit = 2131231011;
        public static final int icon_browser = 2131231012;
        public static final int icon_bus_collected = 2131231013;
        public static final int icon_bus_station = 2131231014;
        public static final int icon_bus_swop = 2131231015;
        public static final int icon_bus_transfer_details_next = 2131231016;
        public static final int icon_bus_uncollected = 2131231017;

        public static final int icon_bus_way = 2131231018;

        public static final int icon_bus_way_details_normal = 2131231020;
        public static final int icon_bus_way_details_selected = 2131231021;
        public static final int icon_bus_way_map = 2131231022;
        public static final int icon_bus_way_reversal = 2131231023;

        public static final int icon_change_text_size = 2131231025;

        public static final int icon_column_next = 2131231034;
        public static final int icon_common_item_next = 2131231035;

        public static final int icon_copy_link = 2131231038;
        public static final int icon_default_user = 2131231039;
        public static final int icon_delete = 2131231040;

        public static final int icon_help_answer = 2131231047;
        public static final int icon_help_attention = 2131231048;
        public static final int icon_help_expert = 2131231049;
        public static final int icon_help_tab_0_0 = 2131231050;
        public static final int icon_help_tab_0_1 = 2131231051;
        public static final int icon_help_tab_1_0 = 2131231052;
        public static final int icon_help_tab_1_1 = 2131231053;
        public static final int icon_help_tab_2_0 = 2131231054;
        public static final int icon_help_tab_2_1 = 2131231055;
        public static final int icon_help_tab_3_0 = 2131231056;
        public static final int icon_help_tab_3_1 = 2131231057;
        public static final int icon_help_unattention = 2131231058;

        public static final int icon_hospital_0 = 2131231076;
        public static final int icon_hospital_1 = 2131231077;
        public static final int icon_hospital_2 = 2131231078;
        public static final int icon_hospital_bottom = 2131231079;
        public static final int icon_hospital_date = 2131231080;
        public static final int icon_hospital_right = 2131231081;
        public static final int icon_hospital_submit_name = 2131231082;
        public static final int icon_image = 2131231084;
        public static final int icon_item_comment = 2131231087;
        public static final int icon_item_delete = 2131231088;
        public static final int icon_item_read = 2131231089;
        public static final int icon_jiaofei_address = 2131231091;
        public static final int icon_jiaofei_card = 2131231092;
        public static final int icon_jiaofei_city = 2131231093;
        public static final int icon_jiaofei_gdcz_info = 2131231094;
        public static final int icon_jiaofei_gdcz_jiaofei = 2131231095;
        public static final int icon_jiaofei_money = 2131231096;
        public static final int icon_jiaofei_name = 2131231097;
        public static final int icon_jiaofei_phone = 2131231098;

        public static final int icon_loading = 2131231107;
        public static final int icon_location = 2131231108;
        public static final int icon_location_black = 2131231109;

        public static final int icon_map_location = 2131231111;
        public static final int icon_menu_add = 2131231113;
        public static final int icon_news_comment_top = 2131231115;
        public static final int icon_news_read_count = 2131231128;

        public static final int icon_play = 2131231134;

        public static final int icon_publish = 2131231135;

        public static final int icon_record_close = 2131231137;
        public static final int icon_record_flashlight = 2131231138;
        public static final int icon_record_flashlight_close = 2131231139;
        public static final int icon_record_submit = 2131231143;
        public static final int icon_record_swap = 2131231144;
        public static final int icon_refresh = 2131231150;
        public static final int icon_road_camera = 2131231152;
        public static final int icon_road_details_header = 2131231153;
        public static final int icon_search = 2131231158;

        public static final int icon_setting = 2131231159;
        public static final int icon_share_white = 2131231174;

        public static final int icon_socre = 2131231181;

        public static final int icon_toast_score = 2131231186;
        public static final int icon_toolbar_back = 2131231188;
        public static final int icon_user_default_boy = 2131231191;
        public static final int icon_user_default_girl = 2131231192;
        public static final int icon_video = 2131231195;

        public static final int icon_voice = 2131231200;

        public static final int icon_wenzheng_main_zhengwu = 2131231239;
        public static final int icon_wenzheng_news_header = 2131231240;
        public static final int icon_wenzheng_qustion_header = 2131231241;
        public static final int icon_wenzheng_zhengwu_dept = 2131231242;
        public static final int icon_wenzheng_zhengwu_item_question = 2131231243;
        public static final int icon_wenzheng_zhengwu_question_answered = 2131231244;
        public static final int icon_wenzheng_zhengwu_time = 2131231245;
        public static final int icon_wenzheng_zhengwu_type = 2131231246;
        public static final int icon_xg_history_icon = 2131231247;

        public static final int image_error = 2131231252;
        public static final int image_guide_0 = 2131231253;
        public static final int image_guide_1 = 2131231254;
        public static final int image_guide_2 = 2131231255;
        public static final int image_help_my_login = 2131231256;

        public static final int image_launch_bottom_logo = 2131231257;
        public static final int iocn_wenzheng_zhengwu_question_unanswered = 2131231270;
        public static final int leadpicture_1 = 2131231297;
        public static final int leadpicture_2 = 2131231298;
        public static final int leadpicture_7 = 2131231299;
        public static final int textcolor_theme = 2131231384;
    }
    public static final class string {
        public static final int badu_key = 2131689504;
    }
    public static final class xml {
        public static final int file_paths = 2131886080;
    }
}
