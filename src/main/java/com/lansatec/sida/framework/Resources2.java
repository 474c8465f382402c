/*
 * Defines a fixed table of named int constants, split across seven public static nested classes
 * whose names group them as strings, styles, ids, colors, layouts, dimensions and drawables. There
 * are no methods, no mutable state and no call order to keep. Most fields carry their number in
 * the declaration and are compile-time constants, which javac copies into any class that reads
 * them. The other 37 are blank finals that each nested class's static block fills in, so they are
 * read at run time, and their first read initializes that nested class. Across the values shown,
 * the seven classes occupy numeric ranges that do not overlap.
 */
package com.lansatec.sida.framework;

/**
 * The annotation is read only by compilers and tools at build time and has no effect on the
 * constants at run time. Placed on the outer class, it also covers every nested class and field,
 * so no member needs its own copy to silence warnings about never being read.
 */
@SuppressWarnings("unused")
public final class Resources2 {
    /**
     * Holds 202 string constants whose values rise strictly in declaration order, from UMAppUpdate
     * at 2131492864 to ynote_showword at 2131493400, so no two fields here share a number. The two
     * framework_cutimage_ fields are the only blank finals in this class, and they still fit that
     * rising order.
     */
    public static final class StringRes {
        /**
         * The fourteen UM entries from here to UMUpdateTitle take 2131492864 through 2131492877
         * with no gap. They are both declared first and numerically lowest in StringRes.
         */
        public static final int UMAppUpdate = 2131492864;
        public static final int UMBreak_Network = 2131492865;
        public static final int UMDialog_InstallAPK = 2131492866;
        public static final int UMGprsCondition = 2131492867;
        public static final int UMIgnore = 2131492868;
        public static final int UMNewVersion = 2131492869;
        public static final int UMNotNow = 2131492870;
        public static final int UMTargetSize = 2131492871;
        public static final int UMToast_IsUpdating = 2131492872;
        public static final int UMUpdateCheck = 2131492873;
        public static final int UMUpdateContent = 2131492874;
        public static final int UMUpdateNow = 2131492875;
        public static final int UMUpdateSize = 2131492876;
        public static final int UMUpdateTitle = 2131492877;
        /**
         * The thirteen abs__ strings continue straight on from UMUpdateTitle, at 2131492878
         * through 2131492890, so the first 27 fields of StringRes form one unbroken run.
         */
        public static final int abs__action_bar_home_description = 2131492878;
        public static final int abs__action_bar_up_description = 2131492879;
        public static final int abs__action_menu_overflow_description = 2131492880;
        public static final int abs__action_mode_done = 2131492881;
        public static final int abs__activity_chooser_view_see_all = 2131492882;
        public static final int abs__activitychooserview_choose_application = 2131492883;
        public static final int abs__searchview_description_clear = 2131492884;
        public static final int abs__searchview_description_query = 2131492885;
        public static final int abs__searchview_description_search = 2131492886;
        public static final int abs__searchview_description_submit = 2131492887;
        public static final int abs__searchview_description_voice = 2131492888;
        public static final int abs__shareactionprovider_share_with = 2131492889;
        public static final int abs__shareactionprovider_share_with_application = 2131492890;
        /**
         * action_settings (2131492891) and app_name (2131492895) are four apart, so three numbers
         * between them belong to no field here. Adding one to a field's value does not in general
         * give the next declared field.
         */
        public static final int action_settings = 2131492891;
        public static final int app_name = 2131492895;
        /**
         * The 25 com_facebook_ strings run from 2131492916 to 2131492940 without gaps. The next
         * field, flickr_content at 2131493032, jumps 92 past the end of that run.
         */
        public static final int com_facebook_choose_friends = 2131492916;
        public static final int com_facebook_dialogloginactivity_ok_button = 2131492917;
        public static final int com_facebook_internet_permission_error_message = 2131492918;
        public static final int com_facebook_internet_permission_error_title = 2131492919;
        public static final int com_facebook_loading = 2131492920;
        public static final int com_facebook_loginview_cancel_action = 2131492921;
        public static final int com_facebook_loginview_log_in_button = 2131492922;
        public static final int com_facebook_loginview_log_out_action = 2131492923;
        public static final int com_facebook_loginview_log_out_button = 2131492924;
        public static final int com_facebook_loginview_logged_in_as = 2131492925;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131492926;
        public static final int com_facebook_logo_content_description = 2131492927;
        public static final int com_facebook_nearby = 2131492928;
        public static final int com_facebook_picker_done_button_text = 2131492929;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131492930;
        public static final int com_facebook_placepicker_subtitle_format = 2131492931;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131492932;
        public static final int com_facebook_requesterror_password_changed = 2131492933;
        public static final int com_facebook_requesterror_permissions = 2131492934;
        public static final int com_facebook_requesterror_reconnect = 2131492935;
        public static final int com_facebook_requesterror_relogin = 2131492936;
        public static final int com_facebook_requesterror_web_login = 2131492937;
        public static final int com_facebook_usersettingsfragment_log_in_button = 2131492938;
        public static final int com_facebook_usersettingsfragment_logged_in = 2131492939;
        public static final int com_facebook_usersettingsfragment_not_logged_in = 2131492940;
        /**
         * Each of the flickr_, kakao_, line_, tumblr_, whatsapp_ and ynote_ groups has content,
         * no_client, no_content and showword entries, four consecutive numbers apiece. The
         * linkedin_ and pocket_ groups have no no_content entry and take three numbers each.
         */
        public static final int flickr_content = 2131493032;
        public static final int flickr_no_client = 2131493033;
        public static final int flickr_no_content = 2131493034;
        public static final int flickr_showword = 2131493035;
        /**
         * A blank final: its value, 2131493036, comes from the static block below, not from this
         * line. Because it is not a constant expression, it cannot serve as a switch case label or
         * an annotation element. Every read goes through the field at run time rather than being
         * copied into the reading class.
         */
        public static final int framework_cutimage_action;
        /**
         * Also assigned in the static block, to 2131493037. It and framework_cutimage_action sit
         * exactly between flickr_showword (2131493035) and hello_world (2131493038), so their
         * numbers keep the class's strictly rising order.
         */
        public static final int framework_cutimage_title;
        /**
         * hello_world (2131493038) is followed by kakao_content at 2131493059, a gap of twenty
         * unused numbers in this class.
         */
        public static final int hello_world = 2131493038;
        public static final int kakao_content = 2131493059;
        public static final int kakao_no_client = 2131493060;
        public static final int kakao_no_content = 2131493061;
        public static final int kakao_showword = 2131493062;
        public static final int line_content = 2131493063;
        public static final int line_no_client = 2131493064;
        public static final int line_no_content = 2131493065;
        public static final int line_showword = 2131493066;
        public static final int linkedin_content = 2131493067;
        public static final int linkedin_no_client = 2131493068;
        public static final int linkedin_showword = 2131493069;
        /**
         * pocket_content at 2131493192 jumps 123 past linkedin_showword (2131493069). The four
         * pull_to_refresh_ strings then continue directly at 2131493195 through 2131493198.
         */
        public static final int pocket_content = 2131493192;
        public static final int pocket_no_client = 2131493193;
        public static final int pocket_showword = 2131493194;
        public static final int pull_to_refresh_pull_label = 2131493195;
        public static final int pull_to_refresh_refreshing_label = 2131493196;
        public static final int pull_to_refresh_release_label = 2131493197;
        public static final int pull_to_refresh_tap_label = 2131493198;
        /**
         * spb_default_speed (2131493276), tb_munion_tip_download_prefix (2131493278) and
         * tumblr_content (2131493280) each skip one number, so single-number gaps occur even in
         * dense stretches of the class.
         */
        public static final int spb_default_speed = 2131493276;
        public static final int tb_munion_tip_download_prefix = 2131493278;
        public static final int tumblr_content = 2131493280;
        public static final int tumblr_no_client = 2131493281;
        public static final int tumblr_no_content = 2131493282;
        public static final int tumblr_showword = 2131493283;
        /**
         * The fifteen umeng_common_ strings occupy 2131493284 through 2131493298 in an unbroken
         * run that starts right after tumblr_showword (2131493283).
         */
        public static final int umeng_common_action_cancel = 2131493284;
        public static final int umeng_common_action_continue = 2131493285;
        public static final int umeng_common_action_info_exist = 2131493286;
        public static final int umeng_common_action_pause = 2131493287;
        public static final int umeng_common_download_failed = 2131493288;
        public static final int umeng_common_download_finish = 2131493289;
        public static final int umeng_common_download_notification_prefix = 2131493290;
        /**
         * Despite the icon in its name, this field belongs to StringRes, at 2131493291.
         * DrawableRes has no field of this name, and IdRes has umeng_common_icon_view at
         * 2131297058, a different number.
         */
        public static final int umeng_common_icon = 2131493291;
        public static final int umeng_common_info_interrupt = 2131493292;
        public static final int umeng_common_network_break_alert = 2131493293;
        public static final int umeng_common_patch_finish = 2131493294;
        public static final int umeng_common_pause_notification_prefix = 2131493295;
        public static final int umeng_common_silent_download_finish = 2131493296;
        public static final int umeng_common_start_download_notification = 2131493297;
        public static final int umeng_common_start_patch_notification = 2131493298;
        public static final int umeng_example_home_btn_plus = 2131493299;
        /**
         * The 36 umeng_fb_ strings take 2131493300 through 2131493335. The 57 umeng_socialize_
         * strings that follow run from 2131493336 to 2131493392. From umeng_common_action_cancel
         * to ynote_showword the class has no gaps at all: 117 consecutive values.
         */
        public static final int umeng_fb_back = 2131493300;
        public static final int umeng_fb_change_contact_title = 2131493301;
        public static final int umeng_fb_contact_email = 2131493302;
        public static final int umeng_fb_contact_info = 2131493303;
        public static final int umeng_fb_contact_info_hint = 2131493304;
        public static final int umeng_fb_contact_key_email = 2131493305;
        public static final int umeng_fb_contact_key_other = 2131493306;
        public static final int umeng_fb_contact_key_phone = 2131493307;
        public static final int umeng_fb_contact_key_qq = 2131493308;
        public static final int umeng_fb_contact_other = 2131493309;
        public static final int umeng_fb_contact_phone = 2131493310;
        public static final int umeng_fb_contact_qq = 2131493311;
        public static final int umeng_fb_contact_save = 2131493312;
        public static final int umeng_fb_count_down = 2131493313;
        public static final int umeng_fb_feedback = 2131493314;
        public static final int umeng_fb_no_record_permission = 2131493315;
        public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131493316;
        public static final int umeng_fb_notification_content_formatter_single_msg = 2131493317;
        public static final int umeng_fb_notification_ticker_text = 2131493318;
        public static final int umeng_fb_please_select_picture = 2131493319;
        public static final int umeng_fb_press_speech = 2131493320;
        public static final int umeng_fb_record_fail = 2131493321;
        public static final int umeng_fb_record_time_short = 2131493322;
        public static final int umeng_fb_release_cancel = 2131493323;
        public static final int umeng_fb_release_send = 2131493324;
        public static final int umeng_fb_reply_content_default = 2131493325;
        public static final int umeng_fb_send = 2131493326;
        public static final int umeng_fb_send_fail = 2131493327;
        public static final int umeng_fb_sending = 2131493328;
        public static final int umeng_fb_slide_up_cancel = 2131493329;
        public static final int umeng_fb_time_minutes_ago = 2131493330;
        public static final int umeng_fb_time_pre_year_format = 2131493331;
        public static final int umeng_fb_time_right_now = 2131493332;
        public static final int umeng_fb_time_this_year_format = 2131493333;
        public static final int umeng_fb_title = 2131493334;
        public static final int umeng_fb_write_contact_title = 2131493335;
        public static final int umeng_socialize_back = 2131493336;
        public static final int umeng_socialize_cancel_btn_str = 2131493337;
        public static final int umeng_socialize_comment = 2131493338;
        /**
         * Here umeng_socialize_comment_detail is 2131493339, while LayoutRes has a field of the
         * same name at 2130903266. If both classes are statically imported on demand, the bare
         * name is ambiguous and will not compile, so qualify it with the nested class.
         */
        public static final int umeng_socialize_comment_detail = 2131493339;
        public static final int umeng_socialize_content_hint = 2131493340;
        public static final int umeng_socialize_friends = 2131493341;
        public static final int umeng_socialize_img_des = 2131493342;
        public static final int umeng_socialize_laiwang_default_content = 2131493343;
        public static final int umeng_socialize_login = 2131493344;
        public static final int umeng_socialize_login_qq = 2131493345;
        public static final int umeng_socialize_msg_hor = 2131493346;
        public static final int umeng_socialize_msg_min = 2131493347;
        public static final int umeng_socialize_msg_sec = 2131493348;
        public static final int umeng_socialize_near_At = 2131493349;
        public static final int umeng_socialize_network_break_alert = 2131493350;
        public static final int umeng_socialize_send = 2131493351;
        public static final int umeng_socialize_send_btn_str = 2131493352;
        public static final int umeng_socialize_share = 2131493353;
        public static final int umeng_socialize_share_content = 2131493354;
        public static final int umeng_socialize_text_add_custom_platform = 2131493355;
        public static final int umeng_socialize_text_authorize = 2131493356;
        public static final int umeng_socialize_text_choose_account = 2131493357;
        public static final int umeng_socialize_text_comment_hint = 2131493358;
        public static final int umeng_socialize_text_douban_key = 2131493359;
        public static final int umeng_socialize_text_friend_list = 2131493360;
        public static final int umeng_socialize_text_laiwang_dynamic_key = 2131493361;
        public static final int umeng_socialize_text_laiwang_key = 2131493362;
        public static final int umeng_socialize_text_loading_message = 2131493363;
        public static final int umeng_socialize_text_login_fail = 2131493364;
        public static final int umeng_socialize_text_qq_key = 2131493365;
        public static final int umeng_socialize_text_qq_zone_key = 2131493366;
        public static final int umeng_socialize_text_renren_key = 2131493367;
        public static final int umeng_socialize_text_sina_key = 2131493368;
        public static final int umeng_socialize_text_tencent_key = 2131493369;
        public static final int umeng_socialize_text_tencent_no_connection = 2131493370;
        public static final int umeng_socialize_text_tencent_no_install = 2131493371;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131493372;
        public static final int umeng_socialize_text_tencent_version_no_match = 2131493373;
        public static final int umeng_socialize_text_ucenter = 2131493374;
        public static final int umeng_socialize_text_unauthorize = 2131493375;
        public static final int umeng_socialize_text_visitor = 2131493376;
        public static final int umeng_socialize_text_waitting = 2131493377;
        public static final int umeng_socialize_text_waitting_message = 2131493378;
        public static final int umeng_socialize_text_waitting_qq = 2131493379;
        public static final int umeng_socialize_text_waitting_qzone = 2131493380;
        public static final int umeng_socialize_text_waitting_redirect = 2131493381;
        public static final int umeng_socialize_text_waitting_share = 2131493382;
        public static final int umeng_socialize_text_waitting_weixin = 2131493383;
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131493384;
        public static final int umeng_socialize_text_waitting_yixin = 2131493385;
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131493386;
        public static final int umeng_socialize_text_weixin_circle_key = 2131493387;
        public static final int umeng_socialize_text_weixin_key = 2131493388;
        public static final int umeng_socialize_tip_blacklist = 2131493389;
        public static final int umeng_socialize_tip_loginfailed = 2131493390;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131493391;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131493392;
        public static final int whatsapp_content = 2131493393;
        public static final int whatsapp_no_client = 2131493394;
        public static final int whatsapp_no_content = 2131493395;
        public static final int whatsapp_showword = 2131493396;
        public static final int ynote_content = 2131493397;
        public static final int ynote_no_client = 2131493398;
        public static final int ynote_no_content = 2131493399;
        public static final int ynote_showword = 2131493400;

        static {
            // These assignments run in textual order when StringRes is initialized. Neither reads
            // the other, so their order does not matter. Each blank final must be assigned exactly
            // once here, or the class will not compile.
            framework_cutimage_action = 2131493036;
            // Changing one of these numbers needs only this file recompiled, since readers fetch
            // the field at run time. A number written in a declaration above would instead be
            // baked into each reader at compile time, so every reader would need recompiling to
            // see a change.
            framework_cutimage_title = 2131493037;
        }
    }

    /**
     * Holds 117 style constants, rising strictly in declaration order from DialogTheme
     * (2131558404) to umeng_socialize_shareboard_animation (2131558524). That last value is the
     * largest in the whole file and lies 15925123 below Integer.MAX_VALUE.
     */
    public static final class StyleRes {
        /**
         * DialogTheme is the only blank final in StyleRes. The static block sets it to 2131558404,
         * one below Dialog_Fullscreen, so it is also the lowest style number.
         */
        public static final int DialogTheme;
        public static final int Dialog_Fullscreen = 2131558405;
        public static final int Notitle_Fullscreen = 2131558406;
        /**
         * The eleven Sherlock___ entries, with the triple underscore as written, fill 2131558407
         * through 2131558417. SmoothProgressBar then skips to 2131558419, leaving 2131558418
         * unused here.
         */
        public static final int Sherlock___TextAppearance_Small = 2131558407;
        public static final int Sherlock___Theme = 2131558408;
        public static final int Sherlock___Theme_DarkActionBar = 2131558409;
        public static final int Sherlock___Theme_Light = 2131558410;
        public static final int Sherlock___Widget_ActionBar = 2131558411;
        public static final int Sherlock___Widget_ActionMode = 2131558412;
        public static final int Sherlock___Widget_ActivityChooserView = 2131558413;
        public static final int Sherlock___Widget_Holo_DropDownItem = 2131558414;
        public static final int Sherlock___Widget_Holo_ListView = 2131558415;
        public static final int Sherlock___Widget_Holo_Spinner = 2131558416;
        public static final int Sherlock___Widget_SearchAutoCompleteTextView = 2131558417;
        public static final int SmoothProgressBar = 2131558419;
        /**
         * The 26 TextAppearance_Sherlock entries take 2131558420 through 2131558445 in an unbroken
         * run that continues straight on from SmoothProgressBar.
         */
        public static final int TextAppearance_Sherlock = 2131558420;
        public static final int TextAppearance_Sherlock_Light_SearchResult = 2131558421;
        public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 2131558422;
        public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 2131558423;
        public static final int TextAppearance_Sherlock_Light_Small = 2131558424;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131558425;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131558426;
        public static final int TextAppearance_Sherlock_SearchResult = 2131558427;
        public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 2131558428;
        public static final int TextAppearance_Sherlock_SearchResult_Title = 2131558429;
        public static final int TextAppearance_Sherlock_Small = 2131558430;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131558431;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131558432;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131558433;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131558434;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131558435;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131558436;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131558437;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131558438;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131558439;
        public static final int TextAppearance_Sherlock_Widget_DropDownHint = 2131558440;
        public static final int TextAppearance_Sherlock_Widget_DropDownItem = 2131558441;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu = 2131558442;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131558443;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131558444;
        public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131558445;
        /**
         * From TextAppearance_TabPageIndicator at 2131558446, the run stays unbroken through the
         * nine Theme_ entries up to Theme_UMDialog at 2131558455.
         */
        public static final int TextAppearance_TabPageIndicator = 2131558446;
        public static final int Theme_PageIndicatorDefaults = 2131558447;
        public static final int Theme_Sherlock = 2131558448;
        public static final int Theme_Sherlock_Light = 2131558449;
        public static final int Theme_Sherlock_Light_DarkActionBar = 2131558450;
        public static final int Theme_Sherlock_Light_NoActionBar = 2131558451;
        public static final int Theme_Sherlock_NoActionBar = 2131558452;
        public static final int Theme_SmoothProgressBarDefaults = 2131558453;
        public static final int Theme_UMDefault = 2131558454;
        public static final int Theme_UMDialog = 2131558455;
        /**
         * Widget (2131558456) and Widget_IconPageIndicator (2131558458) are two apart. The 46
         * Widget_Sherlock_ entries then occupy 2131558459 through 2131558504 without a gap, and
         * Widget_TabPageIndicator follows at 2131558505.
         */
        public static final int Widget = 2131558456;
        public static final int Widget_IconPageIndicator = 2131558458;
        public static final int Widget_Sherlock_ActionBar = 2131558459;
        public static final int Widget_Sherlock_ActionBar_Solid = 2131558460;
        public static final int Widget_Sherlock_ActionBar_TabBar = 2131558461;
        public static final int Widget_Sherlock_ActionBar_TabText = 2131558462;
        public static final int Widget_Sherlock_ActionBar_TabView = 2131558463;
        public static final int Widget_Sherlock_ActionButton = 2131558464;
        public static final int Widget_Sherlock_ActionButton_CloseMode = 2131558465;
        public static final int Widget_Sherlock_ActionButton_Overflow = 2131558466;
        public static final int Widget_Sherlock_ActionMode = 2131558467;
        public static final int Widget_Sherlock_ActivityChooserView = 2131558468;
        public static final int Widget_Sherlock_Button_Small = 2131558469;
        public static final int Widget_Sherlock_DropDownItem_Spinner = 2131558470;
        public static final int Widget_Sherlock_Light_ActionBar = 2131558471;
        public static final int Widget_Sherlock_Light_ActionBar_Solid = 2131558472;
        public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131558473;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar = 2131558474;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2131558475;
        public static final int Widget_Sherlock_Light_ActionBar_TabText = 2131558476;
        public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2131558477;
        public static final int Widget_Sherlock_Light_ActionBar_TabView = 2131558478;
        public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2131558479;
        public static final int Widget_Sherlock_Light_ActionButton = 2131558480;
        public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 2131558481;
        public static final int Widget_Sherlock_Light_ActionButton_Overflow = 2131558482;
        public static final int Widget_Sherlock_Light_ActionMode = 2131558483;
        public static final int Widget_Sherlock_Light_ActionMode_Inverse = 2131558484;
        public static final int Widget_Sherlock_Light_ActivityChooserView = 2131558485;
        public static final int Widget_Sherlock_Light_Button_Small = 2131558486;
        public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 2131558487;
        public static final int Widget_Sherlock_Light_ListPopupWindow = 2131558488;
        public static final int Widget_Sherlock_Light_ListView_DropDown = 2131558489;
        public static final int Widget_Sherlock_Light_PopupMenu = 2131558490;
        public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131558491;
        public static final int Widget_Sherlock_Light_ProgressBar = 2131558492;
        public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131558493;
        public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131558494;
        public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131558495;
        public static final int Widget_Sherlock_ListPopupWindow = 2131558496;
        public static final int Widget_Sherlock_ListView_DropDown = 2131558497;
        public static final int Widget_Sherlock_PopupMenu = 2131558498;
        public static final int Widget_Sherlock_PopupWindow_ActionMode = 2131558499;
        public static final int Widget_Sherlock_ProgressBar = 2131558500;
        public static final int Widget_Sherlock_ProgressBar_Horizontal = 2131558501;
        public static final int Widget_Sherlock_SearchAutoCompleteTextView = 2131558502;
        public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131558503;
        public static final int Widget_Sherlock_TextView_SpinnerItem = 2131558504;
        public static final int Widget_TabPageIndicator = 2131558505;
        /**
         * The lowercase-named styles come last in both name order and number order:
         * lan_DialogWindowAnim is 2131558506 and notitleDialog 2131558507. scrshot_dlg_style and
         * snapshotDialogWindowAnim each skip one number, at 2131558509 and 2131558511.
         */
        public static final int lan_DialogWindowAnim = 2131558506;
        public static final int notitleDialog = 2131558507;
        public static final int scrshot_dlg_style = 2131558509;
        public static final int snapshotDialogWindowAnim = 2131558511;
        public static final int umeng_fb_image_dialog_anim = 2131558512;
        public static final int umeng_fb_speech_dialog_style = 2131558513;
        public static final int umeng_socialize_action_bar_item_im = 2131558514;
        public static final int umeng_socialize_action_bar_item_tv = 2131558515;
        public static final int umeng_socialize_action_bar_itemlayout = 2131558516;
        public static final int umeng_socialize_dialog_anim_fade = 2131558517;
        public static final int umeng_socialize_dialog_animations = 2131558518;
        /**
         * Three nested classes declare umeng_socialize_divider: 2131558519 here, 2131297216 in
         * IdRes and 2131230778 in ColorRes. They are unrelated fields. Passing the style one where
         * an id is expected still compiles, since all are plain ints, but it yields a different
         * number.
         */
        public static final int umeng_socialize_divider = 2131558519;
        public static final int umeng_socialize_edit_padding = 2131558520;
        public static final int umeng_socialize_list_item = 2131558521;
        public static final int umeng_socialize_popup_dialog = 2131558522;
        public static final int umeng_socialize_popup_dialog_anim = 2131558523;
        public static final int umeng_socialize_shareboard_animation = 2131558524;

        static {
            // This is the only assignment in StyleRes's static block. It makes DialogTheme
            // unusable as a case label, while every neighbour, such as Dialog_Fullscreen, can be
            // one.
            DialogTheme = 2131558404;
        }
    }

    /**
     * Holds 303 id constants declared in name order. Unlike StringRes, their numbers are not in
     * declaration order, so neighbouring lines say nothing about neighbouring values. Fourteen are
     * blank finals set in the static block at the end of the class. The lowest value is inside at
     * 2131296256 and the highest shape_bacground at 2131297225.
     */
    public static final class IdRes {
        /**
         * The 39 abs__ ids hold values between 2131296277 and 2131296319 in scrambled order; for
         * example, abs__action_bar is 2131296302 but abs__action_bar_container is 2131296301. That
         * range also holds ptr_content, ptr_progress and ptr_text at 2131296283 to 2131296285 and
         * edit_query at 2131296308, exactly the four numbers in it that no abs__ id uses.
         */
        public static final int abs__action_bar = 2131296302;
        public static final int abs__action_bar_container = 2131296301;
        public static final int abs__action_bar_subtitle = 2131296287;
        public static final int abs__action_bar_title = 2131296286;
        public static final int abs__action_context_bar = 2131296303;
        public static final int abs__action_menu_divider = 2131296277;
        public static final int abs__action_menu_presenter = 2131296278;
        public static final int abs__action_mode_bar = 2131296307;
        public static final int abs__action_mode_bar_stub = 2131296306;
        public static final int abs__action_mode_close_button = 2131296290;
        public static final int abs__activity_chooser_view_content = 2131296291;
        public static final int abs__checkbox = 2131296298;
        public static final int abs__content = 2131296304;
        public static final int abs__default_activity_button = 2131296294;
        public static final int abs__expand_activities_button = 2131296292;
        public static final int abs__home = 2131296279;
        public static final int abs__icon = 2131296296;
        public static final int abs__image = 2131296293;
        public static final int abs__imageButton = 2131296288;
        public static final int abs__list_item = 2131296295;
        public static final int abs__progress_circular = 2131296280;
        public static final int abs__progress_horizontal = 2131296281;
        public static final int abs__radio = 2131296299;
        public static final int abs__search_badge = 2131296310;
        public static final int abs__search_bar = 2131296309;
        public static final int abs__search_button = 2131296311;
        public static final int abs__search_close_btn = 2131296316;
        public static final int abs__search_edit_frame = 2131296312;
        public static final int abs__search_go_btn = 2131296318;
        public static final int abs__search_mag_icon = 2131296313;
        public static final int abs__search_plate = 2131296314;
        public static final int abs__search_src_text = 2131296315;
        public static final int abs__search_voice_btn = 2131296319;
        public static final int abs__shortcut = 2131296300;
        public static final int abs__split_action_bar = 2131296305;
        public static final int abs__submit_area = 2131296317;
        public static final int abs__textButton = 2131296289;
        public static final int abs__title = 2131296297;
        public static final int abs__up = 2131296282;
        /**
         * ad_image (2131297039) belongs to a run from 2131297036 to 2131297044 that is scattered
         * through the alphabet. In order, the run is snackbar, buttonflat, text, ad_image,
         * promoter_frame, progress_frame, status_msg, loading and umeng_socialize_switcher.
         */
        public static final int ad_image = 2131297039;
        /**
         * blue (2131296381), green (2131296380) and red (2131296379) are three consecutive ids,
         * next to rootSelector, contentSelector and viewColor at 2131296376 to 2131296378.
         * ColorRes also has a green, at 2131230752: same simple name, different number.
         */
        public static final int blue = 2131296381;
        /**
         * bottom (2131296275) and top (2131296276) close a run of 21 numbers, 2131296256 to
         * 2131296276, spread across this list. The run holds inside, outside, normal, listMode,
         * tabMode, useLogo, showHome, homeAsUp, showTitle, showCustom, disableHome, wrap_content,
         * the four spb_interpolator_ ids, none, triangle, underline, bottom and top.
         */
        public static final int bottom = 2131296275;
        /**
         * buttonLayout (2131296780) lies in the run 2131296777 to 2131296781, together with
         * material_background, contentView, message_content_view and empty_view.
         */
        public static final int buttonLayout = 2131296780;
        /**
         * button_accept (2131296515) and button_cancel (2131296514) end a seven-number run that
         * starts at dialog_rootView (2131296509) and passes through contentDialog, title,
         * message_scrollView and message.
         */
        public static final int button_accept = 2131296515;
        public static final int button_cancel = 2131296514;
        public static final int buttonflat = 2131297037;
        /**
         * cancelBtn (2131296995) sits in a fourteen-number run from 2131296989 to 2131297002. The
         * run holds screen_snapshot_imageview, scrshot_previewImg, toolbar_layout, half_textview,
         * contentLayout, contentBtnLayout, cancelBtn, platform_btn1 to platform_btn5, sendBtn and
         * contentEdit.
         */
        public static final int cancelBtn = 2131296995;
        /**
         * com_facebook_login_activity_progress_bar (2131297152) lies between header (2131297151)
         * and umeng_xp_ScrollView (2131297153), though the three are declared far apart.
         */
        public static final int com_facebook_login_activity_progress_bar = 2131297152;
        /**
         * The three common_radiobutton_ ids are blank finals that the static block sets to
         * 2131296683, 2131296684 and 2131296685. None is a constant expression, so code that
         * dispatches on them has to compare with == rather than list them as switch case labels.
         */
        public static final int common_radiobutton_left;
        public static final int common_radiobutton_middle;
        public static final int common_radiobutton_right;
        /**
         * The seven common_widget_titlebar_ ids are also blank finals. Their static-block values,
         * 2131296676 to 2131296681 plus img_title at 2131296686, do not follow the alphabetical
         * order here; for example, iv_back gets the lowest, 2131296676.
         */
        public static final int common_widget_titlebar_btn_action;
        public static final int common_widget_titlebar_img_title;
        public static final int common_widget_titlebar_iv_action;
        public static final int common_widget_titlebar_iv_back;
        public static final int common_widget_titlebar_tv_title_1;
        public static final int common_widget_titlebar_tv_title_2;
        public static final int common_widget_titlebar_tv_title_3;
        public static final int contentBtnLayout = 2131296994;
        public static final int contentDialog = 2131296510;
        public static final int contentEdit = 2131297002;
        public static final int contentLayout = 2131296993;
        public static final int contentSelector = 2131296377;
        public static final int contentView = 2131296778;
        public static final int dialog_rootView = 2131296509;
        public static final int disableHome = 2131296266;
        public static final int edit_query = 2131296308;
        public static final int empty_view = 2131296781;
        /**
         * fb_reply_item_view_line (2131297087) and fb_reply_item_view_tag (2131297086) are
         * distinct from umeng_fb_reply_item_view_line (2131297080) and
         * umeng_fb_reply_item_view_tag (2131297079) despite the shared suffix. This pair fills the
         * only two gaps in the umeng_fb_ id run from 2131297066 to 2131297098.
         */
        public static final int fb_reply_item_view_line = 2131297087;
        public static final int fb_reply_item_view_tag = 2131297086;
        /**
         * framework_selectphoto_tv_album and framework_selectphoto_tv_take are blank finals set to
         * 2131296671 and 2131296672, the lowest of the fourteen values in the static block.
         */
        public static final int framework_selectphoto_tv_album;
        public static final int framework_selectphoto_tv_take;
        public static final int green = 2131296380;
        public static final int half_textview = 2131296992;
        public static final int header = 2131297151;
        public static final int homeAsUp = 2131296263;
        public static final int inside = 2131296256;
        public static final int listMode = 2131296259;
        /**
         * section (2131297116), umeng_socialize_line_serach (2131297117), search_text
         * (2131297118), listView (2131297119) and slideBar (2131297120) are consecutive, though
         * declared in scattered places.
         */
        public static final int listView = 2131297119;
        public static final int loading = 2131297043;
        public static final int material_background = 2131296777;
        public static final int message = 2131296513;
        public static final int message_content_view = 2131296779;
        public static final int message_scrollView = 2131296512;
        public static final int none = 2131296272;
        public static final int normal = 2131296258;
        public static final int number_indicator_spinner_content = 2131296906;
        public static final int outside = 2131296257;
        public static final int platform_btn1 = 2131296996;
        public static final int platform_btn2 = 2131296997;
        public static final int platform_btn3 = 2131296998;
        public static final int platform_btn4 = 2131296999;
        public static final int platform_btn5 = 2131297000;
        /**
         * progressBar1 (2131296673) is a constant variable whose number falls inside the static
         * block's range, between framework_selectphoto_tv_take (2131296672) and textView1
         * (2131296674). Whether a field is a blank final therefore says nothing about where its
         * number falls.
         */
        public static final int progressBar1 = 2131296673;
        public static final int progressBarCircularIndetermininate = 2131296979;
        /**
         * progress_bar_parent (2131297163) lies between webView (2131297162) and
         * umeng_socialize_post_comment_titlebar (2131297164).
         */
        public static final int progress_bar_parent = 2131297163;
        public static final int progress_frame = 2131297041;
        public static final int promoter_frame = 2131297040;
        public static final int ptr_content = 2131296283;
        public static final int ptr_progress = 2131296284;
        public static final int ptr_text = 2131296285;
        /**
         * The four pull_to_refresh_ ids run from 2131297187 to 2131297190, with progress lowest
         * and updated_at highest, which is not the order of the lines.
         */
        public static final int pull_to_refresh_image = 2131297188;
        public static final int pull_to_refresh_progress = 2131297187;
        public static final int pull_to_refresh_text = 2131297189;
        public static final int pull_to_refresh_updated_at = 2131297190;
        public static final int red = 2131296379;
        public static final int rootSelector = 2131296376;
        public static final int screen_snapshot_imageview = 2131296989;
        public static final int scrshot_previewImg = 2131296990;
        public static final int search_text = 2131297118;
        public static final int section = 2131297116;
        /**
         * segmented is a blank final set to 2131296682. In the static block's numbering it falls
         * between common_widget_titlebar_iv_action (2131296681) and common_radiobutton_left
         * (2131296683).
         */
        public static final int segmented;
        public static final int sendBtn = 2131297001;
        public static final int shape_bacground = 2131297225;
        public static final int showCustom = 2131296265;
        public static final int showHome = 2131296262;
        public static final int showTitle = 2131296264;
        public static final int slideBar = 2131297120;
        /**
         * IdRes.snackbar is 2131297036 and LayoutRes.snackbar is 2130903236. With both classes
         * statically imported on demand, a bare snackbar is ambiguous and will not compile, so
         * write the nested class name.
         */
        public static final int snackbar = 2131297036;
        /**
         * The spb_interpolator_ ids do not follow name order: accelerate is 2131296268, linear
         * 2131296269, acceleratedecelerate 2131296270 and decelerate 2131296271.
         */
        public static final int spb_interpolator_accelerate = 2131296268;
        public static final int spb_interpolator_acceleratedecelerate = 2131296270;
        public static final int spb_interpolator_decelerate = 2131296271;
        public static final int spb_interpolator_linear = 2131296269;
        public static final int status_msg = 2131297042;
        public static final int tabMode = 2131296260;
        public static final int text = 2131297038;
        /**
         * textView1 is a blank final set to 2131296674. As with the other thirteen, reading it
         * from another class compiles to a field read, and the first such read initializes IdRes.
         */
        public static final int textView1;
        public static final int title = 2131296511;
        public static final int toolbar_layout = 2131296991;
        public static final int top = 2131296276;
        public static final int triangle = 2131296273;
        /**
         * The eight umeng_common_ ids occupy 2131297058 through 2131297065 without a gap, in an
         * order that differs from the lines here; umeng_common_icon_view is the lowest.
         */
        public static final int umeng_common_icon_view = 2131297058;
        public static final int umeng_common_notification = 2131297062;
        public static final int umeng_common_notification_controller = 2131297059;
        public static final int umeng_common_progress_bar = 2131297065;
        public static final int umeng_common_progress_text = 2131297064;
        public static final int umeng_common_rich_notification_cancel = 2131297061;
        public static final int umeng_common_rich_notification_continue = 2131297060;
        public static final int umeng_common_title = 2131297063;
        /**
         * The 31 umeng_fb_ ids spread over 2131297066 to 2131297098. Of the 33 numbers in that
         * span, only 2131297086 and 2131297087 are not theirs.
         */
        public static final int umeng_fb_action_collapse = 2131297072;
        public static final int umeng_fb_audio_dialog_count_down_tag_tv = 2131297070;
        public static final int umeng_fb_audio_dialog_count_down_tv = 2131297068;
        public static final int umeng_fb_audio_dialog_count_tv = 2131297069;
        public static final int umeng_fb_audio_dialog_layout = 2131297067;
        public static final int umeng_fb_contact_spinner = 2131297081;
        public static final int umeng_fb_contact_title = 2131297071;
        public static final int umeng_fb_container = 2131297066;
        public static final int umeng_fb_image_detail_imageview = 2131297077;
        public static final int umeng_fb_input_layout = 2131297078;
        public static final int umeng_fb_keyboard_tag_btn = 2131297088;
        public static final int umeng_fb_plus_btn = 2131297085;
        public static final int umeng_fb_record_btn = 2131297089;
        public static final int umeng_fb_record_tag_btn = 2131297084;
        public static final int umeng_fb_reply_audio_duration = 2131297093;
        public static final int umeng_fb_reply_audio_layout = 2131297091;
        public static final int umeng_fb_reply_audio_play_anim = 2131297092;
        public static final int umeng_fb_reply_content = 2131297096;
        public static final int umeng_fb_reply_content_layout = 2131297090;
        public static final int umeng_fb_reply_date = 2131297094;
        public static final int umeng_fb_reply_image = 2131297097;
        public static final int umeng_fb_reply_item_view_line = 2131297080;
        public static final int umeng_fb_reply_item_view_tag = 2131297079;
        public static final int umeng_fb_reply_list = 2131297076;
        public static final int umeng_fb_resend = 2131297095;
        public static final int umeng_fb_send_btn = 2131297082;
        public static final int umeng_fb_send_content = 2131297083;
        public static final int umeng_fb_send_layout = 2131297074;
        public static final int umeng_fb_spinnerTarget = 2131297073;
        public static final int umeng_fb_swipe_container = 2131297075;
        public static final int umeng_fb_welcome_info = 2131297098;
        /**
         * The umeng_socialize_ ids range from umeng_socialize_switcher at 2131297044 to
         * umeng_socialize_divider at 2131297216. Other prefixes, such as the umeng_common_ and
         * umeng_fb_ runs, are interleaved with them, so the prefix does not mark a contiguous
         * block of numbers.
         */
        public static final int umeng_socialize_action_comment_im = 2131297101;
        public static final int umeng_socialize_action_comment_tv = 2131297102;
        public static final int umeng_socialize_action_like_tv = 2131297106;
        public static final int umeng_socialize_action_pv_im = 2131297114;
        public static final int umeng_socialize_action_pv_tv = 2131297115;
        public static final int umeng_socialize_action_share_im = 2131297109;
        public static final int umeng_socialize_action_share_tv = 2131297110;
        public static final int umeng_socialize_action_user_center_im = 2131297112;
        public static final int umeng_socialize_action_user_center_tv = 2131297113;
        public static final int umeng_socialize_alert_body = 2131297123;
        public static final int umeng_socialize_alert_button = 2131297125;
        public static final int umeng_socialize_alert_footer = 2131297124;
        public static final int umeng_socialize_avatar_imv = 2131297049;
        public static final int umeng_socialize_bind_cancel = 2131297132;
        public static final int umeng_socialize_bind_douban = 2131297130;
        public static final int umeng_socialize_bind_no_tip = 2131297131;
        public static final int umeng_socialize_bind_qzone = 2131297126;
        public static final int umeng_socialize_bind_renren = 2131297129;
        public static final int umeng_socialize_bind_sina = 2131297128;
        public static final int umeng_socialize_bind_tel = 2131297127;
        public static final int umeng_socialize_comment_avatar = 2131297135;
        public static final int umeng_socialize_comment_bt = 2131297100;
        /**
         * umeng_socialize_comment_item is 2131297133 here and 2130903268 in LayoutRes.
         * umeng_fb_contact_spinner (2131297081) and abs__action_mode_bar (2131296307) likewise
         * have LayoutRes namesakes, at 2130903248 and 2130903046.
         */
        public static final int umeng_socialize_comment_item = 2131297133;
        public static final int umeng_socialize_comment_item_content = 2131297137;
        public static final int umeng_socialize_comment_item_has_location = 2131297139;
        public static final int umeng_socialize_comment_item_name = 2131297136;
        public static final int umeng_socialize_comment_item_profile_gp = 2131297134;
        public static final int umeng_socialize_comment_item_time = 2131297138;
        public static final int umeng_socialize_comment_list = 2131297149;
        public static final int umeng_socialize_comment_list_progress = 2131297150;
        public static final int umeng_socialize_comment_more_root = 2131297143;
        public static final int umeng_socialize_comment_write = 2131297148;
        public static final int umeng_socialize_content = 2131297144;
        public static final int umeng_socialize_divider = 2131297216;
        public static final int umeng_socialize_first_area = 2131297155;
        public static final int umeng_socialize_first_area_title = 2131297154;
        public static final int umeng_socialize_follow = 2131297160;
        /**
         * IdRes.umeng_socialize_follow_check (2131297161) and
         * DrawableRes.umeng_socialize_follow_check (2130838127) share only a name. The same holds
         * for umeng_socialize_location_ic below: 2131297168 here, 2130838148 in DrawableRes.
         */
        public static final int umeng_socialize_follow_check = 2131297161;
        public static final int umeng_socialize_follow_layout = 2131297178;
        public static final int umeng_socialize_full_alert_dialog_divider = 2131297158;
        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131297051;
        public static final int umeng_socialize_full_alert_dialog_item_status = 2131297053;
        public static final int umeng_socialize_full_alert_dialog_item_text = 2131297052;
        public static final int umeng_socialize_funcation_area = 2131297099;
        public static final int umeng_socialize_ic = 2131297204;
        public static final int umeng_socialize_icon = 2131297213;
        public static final int umeng_socialize_info = 2131297142;
        public static final int umeng_socialize_like_bt = 2131297103;
        public static final int umeng_socialize_like_bt_progress = 2131297107;
        public static final int umeng_socialize_like_bt_show = 2131297104;
        public static final int umeng_socialize_like_icon = 2131297105;
        public static final int umeng_socialize_line_edit = 2131297147;
        public static final int umeng_socialize_line_serach = 2131297117;
        public static final int umeng_socialize_list_fds = 2131297046;
        public static final int umeng_socialize_list_fds_root = 2131297048;
        public static final int umeng_socialize_list_progress = 2131297047;
        public static final int umeng_socialize_list_recently_fds_root = 2131297045;
        public static final int umeng_socialize_load_error = 2131297202;
        public static final int umeng_socialize_location_ic = 2131297168;
        public static final int umeng_socialize_location_progressbar = 2131297169;
        public static final int umeng_socialize_loginAddr = 2131297209;
        public static final int umeng_socialize_loginButton = 2131297208;
        public static final int umeng_socialize_loginNm = 2131297206;
        public static final int umeng_socialize_login_switch = 2131297207;
        public static final int umeng_socialize_map = 2131297140;
        public static final int umeng_socialize_map_invisable = 2131297141;
        public static final int umeng_socialize_msg = 2131297214;
        public static final int umeng_socialize_pb = 2131297146;
        public static final int umeng_socialize_platforms_lv = 2131297056;
        public static final int umeng_socialize_platforms_lv_second = 2131297057;
        public static final int umeng_socialize_post_comment_bottom_area = 2131297165;
        public static final int umeng_socialize_post_comment_edittext = 2131297171;
        public static final int umeng_socialize_post_comment_fetch_img = 2131297172;
        public static final int umeng_socialize_post_comment_location = 2131297166;
        public static final int umeng_socialize_post_comment_previewImg = 2131297167;
        public static final int umeng_socialize_post_comment_titlebar = 2131297164;
        public static final int umeng_socialize_post_cws_ic = 2131297173;
        public static final int umeng_socialize_post_cws_selected = 2131297174;
        public static final int umeng_socialize_post_fetch_image = 2131297186;
        public static final int umeng_socialize_post_ws_area = 2131297170;
        public static final int umeng_socialize_progress = 2131297121;
        public static final int umeng_socialize_second_area = 2131297157;
        public static final int umeng_socialize_second_area_title = 2131297156;
        public static final int umeng_socialize_share_area = 2131297210;
        public static final int umeng_socialize_share_at = 2131297180;
        public static final int umeng_socialize_share_bottom_area = 2131297177;
        public static final int umeng_socialize_share_bt = 2131297108;
        public static final int umeng_socialize_share_config_area = 2131297212;
        public static final int umeng_socialize_share_edittext = 2131297184;
        public static final int umeng_socialize_share_info = 2131297055;
        public static final int umeng_socialize_share_location = 2131297179;
        public static final int umeng_socialize_share_previewImg = 2131297181;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131297183;
        public static final int umeng_socialize_share_previewImg_remove = 2131297182;
        public static final int umeng_socialize_share_root = 2131297175;
        public static final int umeng_socialize_share_titlebar = 2131297176;
        public static final int umeng_socialize_share_tv = 2131297211;
        public static final int umeng_socialize_share_word_num = 2131297185;
        public static final int umeng_socialize_shareboard_image = 2131297191;
        public static final int umeng_socialize_shareboard_pltform_name = 2131297192;
        public static final int umeng_socialize_spinner_img = 2131297193;
        public static final int umeng_socialize_spinner_txt = 2131297194;
        public static final int umeng_socialize_switcher = 2131297044;
        public static final int umeng_socialize_text = 2131297145;
        public static final int umeng_socialize_text_view = 2131297050;
        public static final int umeng_socialize_tipinfo = 2131297122;
        public static final int umeng_socialize_title = 2131297054;
        public static final int umeng_socialize_title_bar_leftBt = 2131297195;
        public static final int umeng_socialize_title_bar_middleTv = 2131297196;
        public static final int umeng_socialize_title_bar_middle_tab = 2131297197;
        public static final int umeng_socialize_title_bar_rightBt = 2131297200;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131297201;
        public static final int umeng_socialize_title_middle_left = 2131297198;
        public static final int umeng_socialize_title_middle_right = 2131297199;
        public static final int umeng_socialize_title_tv = 2131297205;
        public static final int umeng_socialize_titlebar = 2131297159;
        public static final int umeng_socialize_toggle = 2131297215;
        public static final int umeng_socialize_ucenter_info = 2131297203;
        public static final int umeng_socialize_user_center_bt = 2131297111;
        /**
         * The eight umeng_update_ ids take 2131297217 through 2131297224: frame is lowest, then
         * wifi_indicator, close, content, check, ok, cancel and ignore. shape_bacground, at
         * 2131297225, is one above and is the largest id in the class.
         */
        public static final int umeng_update_content = 2131297220;
        public static final int umeng_update_frame = 2131297217;
        public static final int umeng_update_id_cancel = 2131297223;
        public static final int umeng_update_id_check = 2131297221;
        public static final int umeng_update_id_close = 2131297219;
        public static final int umeng_update_id_ignore = 2131297224;
        public static final int umeng_update_id_ok = 2131297222;
        public static final int umeng_update_wifi_indicator = 2131297218;
        public static final int umeng_xp_ScrollView = 2131297153;
        public static final int underline = 2131296274;
        public static final int useLogo = 2131296261;
        public static final int viewColor = 2131296378;
        public static final int webView = 2131297162;
        public static final int wrap_content = 2131296267;

        static {
            // IdRes initialization runs these fourteen stores in textual order the first time the
            // class is actively used, for example when any of its blank finals is read. Nothing
            // here reads a field, so reordering the lines changes no value. Dropping or
            // duplicating an assignment is a compile error under Java's definite-assignment rules.
            common_radiobutton_left = 2131296683;
            common_radiobutton_middle = 2131296684;
            common_radiobutton_right = 2131296685;
            // These seven stores give the titlebar ids 2131296680, 2131296686, 2131296681,
            // 2131296676, 2131296677, 2131296678 and 2131296679, so the line order in this block
            // is not numeric order either.
            common_widget_titlebar_btn_action = 2131296680;
            common_widget_titlebar_img_title = 2131296686;
            common_widget_titlebar_iv_action = 2131296681;
            common_widget_titlebar_iv_back = 2131296676;
            common_widget_titlebar_tv_title_1 = 2131296677;
            common_widget_titlebar_tv_title_2 = 2131296678;
            common_widget_titlebar_tv_title_3 = 2131296679;
            // The two framework_selectphoto_ stores, segmented and textView1 complete the set.
            // Together with the lines above, the block's values cover 2131296671 to 2131296686
            // except 2131296673, which is progressBar1's constant, and 2131296675.
            framework_selectphoto_tv_album = 2131296671;
            framework_selectphoto_tv_take = 2131296672;
            segmented = 2131296682;
            textView1 = 2131296674;
        }
    }

    /**
     * Holds 58 color constants, spanning 2131230720 to 2131230805, with no two fields sharing a
     * value. The numbers are not in declaration order: the four abs__primary_text_ entries, at
     * 2131230799 to 2131230802, are declared between abs__bright_foreground_holo_light
     * (2131230725) and app_red (2131230728). app_red is the single blank final.
     */
    public static final class ColorRes {
        /**
         * The six abs__ background and bright_foreground entries run from 2131230720 to 2131230725
         * without a gap and are the lowest colors.
         */
        public static final int abs__background_holo_dark = 2131230720;
        public static final int abs__background_holo_light = 2131230721;
        public static final int abs__bright_foreground_disabled_holo_dark = 2131230722;
        public static final int abs__bright_foreground_disabled_holo_light = 2131230723;
        public static final int abs__bright_foreground_holo_dark = 2131230724;
        public static final int abs__bright_foreground_holo_light = 2131230725;
        public static final int abs__primary_text_disable_only_holo_dark = 2131230799;
        public static final int abs__primary_text_disable_only_holo_light = 2131230800;
        public static final int abs__primary_text_holo_dark = 2131230801;
        public static final int abs__primary_text_holo_light = 2131230802;
        /**
         * app_red is set to 2131230728 in the static block. No field here holds 2131230726 or
         * 2131230727, the numbers between abs__bright_foreground_holo_light and app_red.
         */
        public static final int app_red;
        public static final int card_background = 2131230729;
        public static final int card_shadow = 2131230730;
        /**
         * The ten default_ indicator and progress colors take 2131230739 through 2131230748.
         * card_shadow (2131230730), declared before them, is followed by eight unused numbers.
         */
        public static final int default_circle_indicator_fill_color = 2131230739;
        public static final int default_circle_indicator_page_color = 2131230740;
        public static final int default_circle_indicator_stroke_color = 2131230741;
        public static final int default_line_indicator_selected_color = 2131230742;
        public static final int default_line_indicator_unselected_color = 2131230743;
        public static final int default_progress_bar_color = 2131230744;
        public static final int default_title_indicator_footer_color = 2131230745;
        public static final int default_title_indicator_selected_color = 2131230746;
        public static final int default_title_indicator_text_color = 2131230747;
        public static final int default_underline_indicator_selected_color = 2131230748;
        /**
         * This green (2131230752) is not IdRes's green (2131296380). Within this class it is
         * followed by lite_blue at 2131230754, spb_default_color at 2131230766,
         * tb_munion_item_force at 2131230767 and thumbColor at 2131230769, with every gap between
         * them unused here.
         */
        public static final int green = 2131230752;
        public static final int lite_blue = 2131230754;
        public static final int spb_default_color = 2131230766;
        public static final int tb_munion_item_force = 2131230767;
        public static final int thumbColor = 2131230769;
        /**
         * The 19 umeng_fb_ and umeng_socialize_ colors run from 2131230770 to 2131230788, and the
         * eight vpi__ holo colors continue without a gap to 2131230796.
         */
        public static final int umeng_fb_audo_dialog_bg = 2131230770;
        public static final int umeng_fb_gray = 2131230771;
        public static final int umeng_fb_lightblue = 2131230772;
        public static final int umeng_fb_line = 2131230773;
        public static final int umeng_fb_secondary_text_light = 2131230774;
        public static final int umeng_fb_white = 2131230775;
        public static final int umeng_socialize_color_group = 2131230776;
        public static final int umeng_socialize_comments_bg = 2131230777;
        public static final int umeng_socialize_divider = 2131230778;
        public static final int umeng_socialize_edit_bg = 2131230779;
        public static final int umeng_socialize_grid_divider_line = 2131230780;
        public static final int umeng_socialize_list_item_bgcolor = 2131230781;
        public static final int umeng_socialize_list_item_textcolor = 2131230782;
        public static final int umeng_socialize_text_friends_list = 2131230783;
        public static final int umeng_socialize_text_share_content = 2131230784;
        public static final int umeng_socialize_text_time = 2131230785;
        public static final int umeng_socialize_text_title = 2131230786;
        public static final int umeng_socialize_text_ucenter = 2131230787;
        public static final int umeng_socialize_ucenter_bg = 2131230788;
        public static final int vpi__background_holo_dark = 2131230789;
        public static final int vpi__background_holo_light = 2131230790;
        public static final int vpi__bright_foreground_disabled_holo_dark = 2131230791;
        public static final int vpi__bright_foreground_disabled_holo_light = 2131230792;
        public static final int vpi__bright_foreground_holo_dark = 2131230793;
        public static final int vpi__bright_foreground_holo_light = 2131230794;
        public static final int vpi__bright_foreground_inverse_holo_dark = 2131230795;
        public static final int vpi__bright_foreground_inverse_holo_light = 2131230796;
        /**
         * vpi__dark_theme (2131230804) and vpi__light_theme (2131230805) are the two highest
         * colors, above window_background (2131230798) on the last line. Line order and number
         * order differ in this class.
         */
        public static final int vpi__dark_theme = 2131230804;
        public static final int vpi__light_theme = 2131230805;
        public static final int window_background = 2131230798;

        static {
            // This is the only store in ColorRes initialization. Any other color can be used as a
            // case label or inlined by javac; app_red cannot.
            app_red = 2131230728;
        }
    }

    /**
     * Holds 86 layout constants, rising strictly in declaration order from 2130903040 to
     * 2130903288. They are the lowest numbers in the file after DrawableRes.
     * framework_dialog_selectphoto, framework_loading_dialog and framework_widget_titlebar are the
     * three blank finals.
     */
    public static final class LayoutRes {
        /**
         * The 21 abs__ layouts fill 2130903040 through 2130903060. color_selector then jumps to
         * 2130903081, and default_header and dialog follow at 2130903112 and 2130903113.
         */
        public static final int abs__action_bar_home = 2130903040;
        public static final int abs__action_bar_tab = 2130903041;
        public static final int abs__action_bar_tab_bar_view = 2130903042;
        public static final int abs__action_bar_title_item = 2130903043;
        public static final int abs__action_menu_item_layout = 2130903044;
        public static final int abs__action_menu_layout = 2130903045;
        public static final int abs__action_mode_bar = 2130903046;
        public static final int abs__action_mode_close_item = 2130903047;
        public static final int abs__activity_chooser_view = 2130903048;
        public static final int abs__activity_chooser_view_list_item = 2130903049;
        public static final int abs__list_menu_item_checkbox = 2130903050;
        public static final int abs__list_menu_item_icon = 2130903051;
        public static final int abs__list_menu_item_radio = 2130903052;
        public static final int abs__popup_menu_item_layout = 2130903053;
        public static final int abs__screen_action_bar = 2130903054;
        public static final int abs__screen_action_bar_overlay = 2130903055;
        public static final int abs__screen_simple = 2130903056;
        public static final int abs__screen_simple_overlay_action_mode = 2130903057;
        public static final int abs__search_dropdown_item_icons_2line = 2130903058;
        public static final int abs__search_view = 2130903059;
        public static final int abs__simple_dropdown_hint = 2130903060;
        public static final int color_selector = 2130903081;
        public static final int default_header = 2130903112;
        public static final int dialog = 2130903113;
        /**
         * framework_dialog_selectphoto and framework_loading_dialog are set to 2130903145 and
         * 2130903146 in the static block. That places them between dialog (2130903113) and
         * layout_materialdialog (2130903167), so the rising order holds for them too.
         */
        public static final int framework_dialog_selectphoto;
        public static final int framework_loading_dialog;
        /**
         * framework_widget_titlebar gets 2130903148, skipping 2130903147, which no field of
         * LayoutRes holds.
         */
        public static final int framework_widget_titlebar;
        public static final int layout_materialdialog = 2130903167;
        public static final int number_indicator_spinner = 2130903203;
        /**
         * After progress_dialog (2130903218), the class skips one number to the two shake_ layouts
         * at 2130903220 and 2130903221. The two sherlock_spinner_ layouts continue at 2130903222
         * and 2130903223.
         */
        public static final int progress_dialog = 2130903218;
        public static final int shake_umeng_socialize_scrshot_snapshot = 2130903220;
        public static final int shake_umeng_socialize_share_dlg = 2130903221;
        public static final int sherlock_spinner_dropdown_item = 2130903222;
        public static final int sherlock_spinner_item = 2130903223;
        /**
         * After snackbar (2130903236) and one skipped number, the tb_munion_ layouts and every
         * umeng_ layout form an unbroken run of 51 values, from 2130903238 to 2130903288 on the
         * last line of the class.
         */
        public static final int snackbar = 2130903236;
        public static final int tb_munion_aditem = 2130903238;
        public static final int tb_munion_adview = 2130903239;
        public static final int umeng_bak_at_list = 2130903240;
        public static final int umeng_bak_at_list_item = 2130903241;
        public static final int umeng_bak_platform_item_simple = 2130903242;
        public static final int umeng_bak_platform_selector_dialog = 2130903243;
        public static final int umeng_common_download_notification = 2130903244;
        /**
         * The thirteen umeng_fb_ layouts take 2130903245 to 2130903257, and the thirty
         * umeng_socialize_ layouts take 2130903258 to 2130903287.
         */
        public static final int umeng_fb_activity_conversation = 2130903245;
        public static final int umeng_fb_audio_dialog = 2130903246;
        public static final int umeng_fb_contact = 2130903247;
        public static final int umeng_fb_contact_spinner = 2130903248;
        public static final int umeng_fb_fragment = 2130903249;
        public static final int umeng_fb_image_dialog = 2130903250;
        public static final int umeng_fb_input_contact = 2130903251;
        public static final int umeng_fb_input_conversation = 2130903252;
        public static final int umeng_fb_input_conversation_audio = 2130903253;
        public static final int umeng_fb_reply_item_audio = 2130903254;
        public static final int umeng_fb_reply_item_image = 2130903255;
        public static final int umeng_fb_reply_item_text = 2130903256;
        public static final int umeng_fb_welcome_item = 2130903257;
        public static final int umeng_socialize_actionbar = 2130903258;
        public static final int umeng_socialize_at_item = 2130903259;
        public static final int umeng_socialize_at_overlay = 2130903260;
        public static final int umeng_socialize_at_view = 2130903261;
        public static final int umeng_socialize_base_alert_dialog = 2130903262;
        public static final int umeng_socialize_base_alert_dialog_button = 2130903263;
        public static final int umeng_socialize_bind_select_dialog = 2130903264;
        public static final int umeng_socialize_comment_content = 2130903265;
        public static final int umeng_socialize_comment_detail = 2130903266;
        public static final int umeng_socialize_comment_detail_nomap = 2130903267;
        public static final int umeng_socialize_comment_item = 2130903268;
        public static final int umeng_socialize_comment_more = 2130903269;
        public static final int umeng_socialize_comment_view = 2130903270;
        public static final int umeng_socialize_composer_header = 2130903271;
        public static final int umeng_socialize_facebook_login_activity_layout = 2130903272;
        public static final int umeng_socialize_failed_load_page = 2130903273;
        public static final int umeng_socialize_full_alert_dialog = 2130903274;
        public static final int umeng_socialize_full_alert_dialog_item = 2130903275;
        public static final int umeng_socialize_full_curtain = 2130903276;
        public static final int umeng_socialize_oauth_dialog = 2130903277;
        public static final int umeng_socialize_post_comment = 2130903278;
        public static final int umeng_socialize_post_comment_platform = 2130903279;
        public static final int umeng_socialize_post_share = 2130903280;
        public static final int umeng_socialize_pull_to_refresh_header = 2130903281;
        public static final int umeng_socialize_shareboard_item = 2130903282;
        public static final int umeng_socialize_simple_spinner_item = 2130903283;
        public static final int umeng_socialize_titile_bar = 2130903284;
        public static final int umeng_socialize_titile_bar_comment = 2130903285;
        public static final int umeng_socialize_ucenter = 2130903286;
        public static final int umeng_socialize_ucenter_platform_item = 2130903287;
        public static final int umeng_update_dialog = 2130903288;

        static {
            // LayoutRes's static block makes three stores. Reading framework_loading_dialog from
            // another class compiles to a run-time field read, whereas a neighbour such as dialog
            // is replaced by 2130903113 in the reader's bytecode.
            framework_dialog_selectphoto = 2130903145;
            framework_loading_dialog = 2130903146;
            framework_widget_titlebar = 2130903148;
        }
    }

    /**
     * Holds 43 dimension constants, spanning 2131361792 to 2131361842, with no shared values.
     * Declaration order and numeric order differ only at the two abs__dialog_min_width_ entries,
     * numbered 2131361841 and 2131361842, which are declared among abs__ entries numbered
     * 2131361792 to 2131361804. toast_padding is the single blank final.
     */
    public static final class DimenRes {
        /**
         * The first eight abs__ dimensions run from 2131361792 to 2131361799. After the dialog
         * pair, abs__dropdownitem_icon_width resumes at 2131361800, and numbering continues
         * without a gap to alphabet_size at 2131361807.
         */
        public static final int abs__action_bar_default_height = 2131361792;
        public static final int abs__action_bar_icon_vertical_padding = 2131361793;
        public static final int abs__action_bar_subtitle_bottom_margin = 2131361794;
        public static final int abs__action_bar_subtitle_text_size = 2131361795;
        public static final int abs__action_bar_subtitle_top_margin = 2131361796;
        public static final int abs__action_bar_title_text_size = 2131361797;
        public static final int abs__action_button_min_width = 2131361798;
        public static final int abs__config_prefDialogWidth = 2131361799;
        public static final int abs__dialog_min_width_major = 2131361841;
        public static final int abs__dialog_min_width_minor = 2131361842;
        public static final int abs__dropdownitem_icon_width = 2131361800;
        public static final int abs__dropdownitem_text_padding_left = 2131361801;
        public static final int abs__dropdownitem_text_padding_right = 2131361802;
        public static final int abs__search_view_preferred_width = 2131361803;
        public static final int abs__search_view_text_min_width = 2131361804;
        public static final int activity_horizontal_margin = 2131361805;
        public static final int activity_vertical_margin = 2131361806;
        public static final int alphabet_size = 2131361807;
        /**
         * The thirteen default_ indicator dimensions take 2131361812 through 2131361824. No field
         * in this class holds 2131361808 to 2131361811, the numbers after alphabet_size.
         */
        public static final int default_circle_indicator_radius = 2131361812;
        public static final int default_circle_indicator_stroke_width = 2131361813;
        public static final int default_line_indicator_gap_width = 2131361814;
        public static final int default_line_indicator_line_width = 2131361815;
        public static final int default_line_indicator_stroke_width = 2131361816;
        public static final int default_title_indicator_clip_padding = 2131361817;
        public static final int default_title_indicator_footer_indicator_height = 2131361818;
        public static final int default_title_indicator_footer_indicator_underline_padding = 2131361819;
        public static final int default_title_indicator_footer_line_height = 2131361820;
        public static final int default_title_indicator_footer_padding = 2131361821;
        public static final int default_title_indicator_text_size = 2131361822;
        public static final int default_title_indicator_title_padding = 2131361823;
        public static final int default_title_indicator_top_padding = 2131361824;
        /**
         * ptr_progress_bar_stroke_width (2131361829) and the two spb_default_ dimensions
         * (2131361830 and 2131361831) start the final unbroken run, which toast_padding and the
         * umeng_ entries carry on to 2131361840.
         */
        public static final int ptr_progress_bar_stroke_width = 2131361829;
        public static final int spb_default_stroke_separator_length = 2131361830;
        public static final int spb_default_stroke_width = 2131361831;
        /**
         * toast_padding is set to 2131361832 in the static block. That is one above
         * spb_default_stroke_width and one below umeng_fb_item_content_size, so, like the other
         * blank finals, its number fits its place in the list.
         */
        public static final int toast_padding;
        public static final int umeng_fb_item_content_size = 2131361833;
        public static final int umeng_fb_item_height = 2131361834;
        public static final int umeng_fb_item_line_height = 2131361835;
        public static final int umeng_fb_item_time_size = 2131361836;
        public static final int umeng_fb_record_btn_text_size = 2131361837;
        public static final int umeng_fb_spinner_padding_left = 2131361838;
        public static final int umeng_socialize_pad_window_height = 2131361839;
        public static final int umeng_socialize_pad_window_width = 2131361840;

        static {
            // DimenRes initialization makes this single store. It happens once per class loader,
            // and the field never changes afterwards.
            toast_padding = 2131361832;
        }
    }

    /**
     * Holds 341 drawable constants, the lowest numbers in the file, rising strictly in declaration
     * order from 2130837504 to 2130838301, so no two share a value. Fifteen are blank finals:
     * framework_cutimage_rect, the thirteen radio_ entries and x_toast_back.
     */
    public static final class DrawableRes {
        /**
         * The 112 abs__ drawables from here to abs__toast_frame take 2130837504 through
         * 2130837615. The ten background_ and button entries continue without a gap to 2130837625.
         */
        public static final int abs__ab_bottom_solid_dark_holo = 2130837504;
        public static final int abs__ab_bottom_solid_inverse_holo = 2130837505;
        public static final int abs__ab_bottom_solid_light_holo = 2130837506;
        public static final int abs__ab_bottom_transparent_dark_holo = 2130837507;
        public static final int abs__ab_bottom_transparent_light_holo = 2130837508;
        public static final int abs__ab_share_pack_holo_dark = 2130837509;
        public static final int abs__ab_share_pack_holo_light = 2130837510;
        public static final int abs__ab_solid_dark_holo = 2130837511;
        public static final int abs__ab_solid_light_holo = 2130837512;
        public static final int abs__ab_solid_shadow_holo = 2130837513;
        public static final int abs__ab_stacked_solid_dark_holo = 2130837514;
        public static final int abs__ab_stacked_solid_light_holo = 2130837515;
        public static final int abs__ab_stacked_transparent_dark_holo = 2130837516;
        public static final int abs__ab_stacked_transparent_light_holo = 2130837517;
        public static final int abs__ab_transparent_dark_holo = 2130837518;
        public static final int abs__ab_transparent_light_holo = 2130837519;
        public static final int abs__activated_background_holo_dark = 2130837520;
        public static final int abs__activated_background_holo_light = 2130837521;
        public static final int abs__btn_cab_done_default_holo_dark = 2130837522;
        public static final int abs__btn_cab_done_default_holo_light = 2130837523;
        public static final int abs__btn_cab_done_focused_holo_dark = 2130837524;
        public static final int abs__btn_cab_done_focused_holo_light = 2130837525;
        public static final int abs__btn_cab_done_holo_dark = 2130837526;
        public static final int abs__btn_cab_done_holo_light = 2130837527;
        public static final int abs__btn_cab_done_pressed_holo_dark = 2130837528;
        public static final int abs__btn_cab_done_pressed_holo_light = 2130837529;
        public static final int abs__cab_background_bottom_holo_dark = 2130837530;
        public static final int abs__cab_background_bottom_holo_light = 2130837531;
        public static final int abs__cab_background_top_holo_dark = 2130837532;
        public static final int abs__cab_background_top_holo_light = 2130837533;
        public static final int abs__ic_ab_back_holo_dark = 2130837534;
        public static final int abs__ic_ab_back_holo_light = 2130837535;
        public static final int abs__ic_cab_done_holo_dark = 2130837536;
        public static final int abs__ic_cab_done_holo_light = 2130837537;
        public static final int abs__ic_clear = 2130837538;
        public static final int abs__ic_clear_disabled = 2130837539;
        public static final int abs__ic_clear_holo_light = 2130837540;
        public static final int abs__ic_clear_normal = 2130837541;
        public static final int abs__ic_clear_search_api_disabled_holo_light = 2130837542;
        public static final int abs__ic_clear_search_api_holo_light = 2130837543;
        public static final int abs__ic_commit_search_api_holo_dark = 2130837544;
        public static final int abs__ic_commit_search_api_holo_light = 2130837545;
        public static final int abs__ic_go = 2130837546;
        public static final int abs__ic_go_search_api_holo_light = 2130837547;
        public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837548;
        public static final int abs__ic_menu_moreoverflow_holo_light = 2130837549;
        public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837550;
        public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837551;
        public static final int abs__ic_menu_share_holo_dark = 2130837552;
        public static final int abs__ic_menu_share_holo_light = 2130837553;
        public static final int abs__ic_search = 2130837554;
        public static final int abs__ic_search_api_holo_light = 2130837555;
        public static final int abs__ic_voice_search = 2130837556;
        public static final int abs__ic_voice_search_api_holo_light = 2130837557;
        public static final int abs__item_background_holo_dark = 2130837558;
        public static final int abs__item_background_holo_light = 2130837559;
        public static final int abs__list_activated_holo = 2130837560;
        public static final int abs__list_divider_holo_dark = 2130837561;
        public static final int abs__list_divider_holo_light = 2130837562;
        public static final int abs__list_focused_holo = 2130837563;
        public static final int abs__list_longpressed_holo = 2130837564;
        public static final int abs__list_pressed_holo_dark = 2130837565;
        public static final int abs__list_pressed_holo_light = 2130837566;
        public static final int abs__list_selector_background_transition_holo_dark = 2130837567;
        public static final int abs__list_selector_background_transition_holo_light = 2130837568;
        public static final int abs__list_selector_disabled_holo_dark = 2130837569;
        public static final int abs__list_selector_disabled_holo_light = 2130837570;
        public static final int abs__list_selector_holo_dark = 2130837571;
        public static final int abs__list_selector_holo_light = 2130837572;
        public static final int abs__menu_dropdown_panel_holo_dark = 2130837573;
        public static final int abs__menu_dropdown_panel_holo_light = 2130837574;
        public static final int abs__progress_bg_holo_dark = 2130837575;
        public static final int abs__progress_bg_holo_light = 2130837576;
        public static final int abs__progress_horizontal_holo_dark = 2130837577;
        public static final int abs__progress_horizontal_holo_light = 2130837578;
        public static final int abs__progress_medium_holo = 2130837579;
        public static final int abs__progress_primary_holo_dark = 2130837580;
        public static final int abs__progress_primary_holo_light = 2130837581;
        public static final int abs__progress_secondary_holo_dark = 2130837582;
        public static final int abs__progress_secondary_holo_light = 2130837583;
        public static final int abs__search_dropdown_dark = 2130837584;
        public static final int abs__search_dropdown_light = 2130837585;
        public static final int abs__spinner_48_inner_holo = 2130837586;
        public static final int abs__spinner_48_outer_holo = 2130837587;
        public static final int abs__spinner_ab_default_holo_dark = 2130837588;
        public static final int abs__spinner_ab_default_holo_light = 2130837589;
        public static final int abs__spinner_ab_disabled_holo_dark = 2130837590;
        public static final int abs__spinner_ab_disabled_holo_light = 2130837591;
        public static final int abs__spinner_ab_focused_holo_dark = 2130837592;
        public static final int abs__spinner_ab_focused_holo_light = 2130837593;
        public static final int abs__spinner_ab_holo_dark = 2130837594;
        public static final int abs__spinner_ab_holo_light = 2130837595;
        public static final int abs__spinner_ab_pressed_holo_dark = 2130837596;
        public static final int abs__spinner_ab_pressed_holo_light = 2130837597;
        public static final int abs__tab_indicator_ab_holo = 2130837598;
        public static final int abs__tab_selected_focused_holo = 2130837599;
        public static final int abs__tab_selected_holo = 2130837600;
        public static final int abs__tab_selected_pressed_holo = 2130837601;
        public static final int abs__tab_unselected_pressed_holo = 2130837602;
        public static final int abs__textfield_search_default_holo_dark = 2130837603;
        public static final int abs__textfield_search_default_holo_light = 2130837604;
        public static final int abs__textfield_search_right_default_holo_dark = 2130837605;
        public static final int abs__textfield_search_right_default_holo_light = 2130837606;
        public static final int abs__textfield_search_right_selected_holo_dark = 2130837607;
        public static final int abs__textfield_search_right_selected_holo_light = 2130837608;
        public static final int abs__textfield_search_selected_holo_dark = 2130837609;
        public static final int abs__textfield_search_selected_holo_light = 2130837610;
        public static final int abs__textfield_searchview_holo_dark = 2130837611;
        public static final int abs__textfield_searchview_holo_light = 2130837612;
        public static final int abs__textfield_searchview_right_holo_dark = 2130837613;
        public static final int abs__textfield_searchview_right_holo_light = 2130837614;
        public static final int abs__toast_frame = 2130837615;
        public static final int background_button = 2130837616;
        public static final int background_button_float = 2130837617;
        public static final int background_button_rectangle = 2130837618;
        public static final int background_checkbox = 2130837619;
        public static final int background_checkbox_check = 2130837620;
        public static final int background_checkbox_uncheck = 2130837621;
        public static final int background_progress = 2130837622;
        public static final int background_switch_ball_uncheck = 2130837623;
        public static final int background_transparent = 2130837624;
        public static final int button = 2130837625;
        /**
         * dialog_background (2130837684) jumps 59 past button (2130837625). float_button1_shadowp
         * and float_button_shadow1 then follow at 2130837723 and 2130837724.
         */
        public static final int dialog_background = 2130837684;
        public static final int float_button1_shadowp = 2130837723;
        public static final int float_button_shadow1 = 2130837724;
        /**
         * framework_cutimage_rect is a blank final set to 2130837725 in the static block, between
         * float_button_shadow1 (2130837724) and framework_loading_dialog_back (2130837726).
         */
        public static final int framework_cutimage_rect;
        public static final int framework_loading_dialog_back = 2130837726;
        public static final int framework_titlebar_back = 2130837727;
        /**
         * ic_launcher and ic_reloj_max (2130837750 and 2130837751) are separated from the four
         * material_ drawables (2130837767 to 2130837770) by fifteen numbers that no field holds.
         */
        public static final int ic_launcher = 2130837750;
        public static final int ic_reloj_max = 2130837751;
        public static final int material_card = 2130837767;
        public static final int material_card_nos = 2130837768;
        public static final int material_card_nos_pressed = 2130837769;
        public static final int material_dialog_window = 2130837770;
        /**
         * The six radio_checked_ drawables are blank finals numbered 2130837833 to 2130837838.
         * Their numbers follow the order bottom, default, left, middle, right, top, which matches
         * the line order here.
         */
        public static final int radio_checked_bottom;
        public static final int radio_checked_default;
        public static final int radio_checked_left;
        public static final int radio_checked_middle;
        public static final int radio_checked_right;
        public static final int radio_checked_top;
        /**
         * The seven radio_unchecked_ drawables continue at 2130837839 to 2130837845. Their
         * middle_vertical entry, at 2130837843, has no radio_checked_ counterpart in this class.
         */
        public static final int radio_unchecked_bottom;
        public static final int radio_unchecked_default;
        public static final int radio_unchecked_left;
        public static final int radio_unchecked_middle;
        public static final int radio_unchecked_middle_vertical;
        public static final int radio_unchecked_right;
        public static final int radio_unchecked_top;
        /**
         * shadow_down and shadow_right (2130837891 and 2130837892) and the eight
         * shake_umeng_socialize_ drawables (2130837893 to 2130837900) form one unbroken run.
         * sprite_check then sits alone at 2130837925.
         */
        public static final int shadow_down = 2130837891;
        public static final int shadow_right = 2130837892;
        public static final int shake_umeng_socialize_close = 2130837893;
        public static final int shake_umeng_socialize_close_button_style = 2130837894;
        public static final int shake_umeng_socialize_close_pressed = 2130837895;
        public static final int shake_umeng_socialize_edittext_corner = 2130837896;
        public static final int shake_umeng_socialize_imgview_border = 2130837897;
        public static final int shake_umeng_socialize_preview_edit_corners_style = 2130837898;
        public static final int shake_umeng_socialize_shake_layout_corner = 2130837899;
        public static final int shake_umeng_socialize_share_btn_style = 2130837900;
        public static final int sprite_check = 2130837925;
        /**
         * tb_munion_icon (2130838061) jumps 136 past sprite_check (2130837925), and
         * tb_munion_item_selector follows at 2130838062. The next four numbers are unused before
         * umeng_common_gradient_green.
         */
        public static final int tb_munion_icon = 2130838061;
        public static final int tb_munion_item_selector = 2130838062;
        /**
         * From umeng_common_gradient_green (2130838067) to umeng_update_wifi_disable (2130838239),
         * every number belongs to a field: 173 consecutive values across the umeng_common_,
         * umeng_fb_, umeng_socialize_ and umeng_update_ entries.
         */
        public static final int umeng_common_gradient_green = 2130838067;
        public static final int umeng_common_gradient_orange = 2130838068;
        public static final int umeng_common_gradient_red = 2130838069;
        public static final int umeng_fb_action_replay = 2130838070;
        public static final int umeng_fb_arrow_right = 2130838071;
        public static final int umeng_fb_audio_dialog_cancel = 2130838072;
        public static final int umeng_fb_audio_dialog_content = 2130838073;
        public static final int umeng_fb_audio_play_01 = 2130838074;
        public static final int umeng_fb_audio_play_02 = 2130838075;
        public static final int umeng_fb_audio_play_03 = 2130838076;
        public static final int umeng_fb_audio_play_bg = 2130838077;
        public static final int umeng_fb_keyboard = 2130838078;
        public static final int umeng_fb_plus = 2130838079;
        public static final int umeng_fb_record = 2130838080;
        /**
         * The 138 umeng_socialize_ drawables take 2130838081 through 2130838218, directly after
         * the eleven umeng_fb_ drawables at 2130838070 to 2130838080.
         */
        public static final int umeng_socialize_action_back = 2130838081;
        public static final int umeng_socialize_action_back_normal = 2130838082;
        public static final int umeng_socialize_action_back_selected = 2130838083;
        public static final int umeng_socialize_action_like = 2130838084;
        public static final int umeng_socialize_action_personal_icon = 2130838085;
        public static final int umeng_socialize_action_personal_normal = 2130838086;
        public static final int umeng_socialize_action_personal_selected = 2130838087;
        public static final int umeng_socialize_action_share_icon = 2130838088;
        public static final int umeng_socialize_action_share_normal = 2130838089;
        public static final int umeng_socialize_action_share_selected = 2130838090;
        public static final int umeng_socialize_action_unlike = 2130838091;
        public static final int umeng_socialize_actionbar_bg = 2130838092;
        public static final int umeng_socialize_at_button = 2130838093;
        public static final int umeng_socialize_at_normal = 2130838094;
        public static final int umeng_socialize_at_selected = 2130838095;
        public static final int umeng_socialize_bind_bg = 2130838096;
        public static final int umeng_socialize_button_blue = 2130838097;
        public static final int umeng_socialize_button_grey = 2130838098;
        public static final int umeng_socialize_button_grey_blue = 2130838099;
        public static final int umeng_socialize_button_login = 2130838100;
        public static final int umeng_socialize_button_login_normal = 2130838101;
        public static final int umeng_socialize_button_login_pressed = 2130838102;
        public static final int umeng_socialize_button_red = 2130838103;
        public static final int umeng_socialize_button_red_blue = 2130838104;
        public static final int umeng_socialize_button_white = 2130838105;
        public static final int umeng_socialize_button_white_blue = 2130838106;
        public static final int umeng_socialize_checked = 2130838107;
        public static final int umeng_socialize_comment_bg = 2130838108;
        public static final int umeng_socialize_comment_icon = 2130838109;
        public static final int umeng_socialize_comment_item_bg_shape = 2130838110;
        public static final int umeng_socialize_comment_normal = 2130838111;
        public static final int umeng_socialize_comment_selected = 2130838112;
        public static final int umeng_socialize_commnet_header_bg = 2130838113;
        public static final int umeng_socialize_default_avatar = 2130838114;
        public static final int umeng_socialize_divider_line = 2130838115;
        public static final int umeng_socialize_douban_off = 2130838116;
        public static final int umeng_socialize_douban_on = 2130838117;
        public static final int umeng_socialize_evernote = 2130838118;
        public static final int umeng_socialize_evernote_gray = 2130838119;
        public static final int umeng_socialize_facebook = 2130838120;
        public static final int umeng_socialize_facebook_close = 2130838121;
        public static final int umeng_socialize_facebook_off = 2130838122;
        public static final int umeng_socialize_fetch_image = 2130838123;
        public static final int umeng_socialize_fetch_location_disabled = 2130838124;
        public static final int umeng_socialize_flickr = 2130838125;
        public static final int umeng_socialize_flickr_gray = 2130838126;
        public static final int umeng_socialize_follow_check = 2130838127;
        public static final int umeng_socialize_follow_off = 2130838128;
        public static final int umeng_socialize_follow_on = 2130838129;
        public static final int umeng_socialize_gmail_off = 2130838130;
        public static final int umeng_socialize_gmail_on = 2130838131;
        public static final int umeng_socialize_google = 2130838132;
        public static final int umeng_socialize_instagram_off = 2130838133;
        public static final int umeng_socialize_instagram_on = 2130838134;
        public static final int umeng_socialize_kakao = 2130838135;
        public static final int umeng_socialize_kakao_gray = 2130838136;
        public static final int umeng_socialize_laiwang = 2130838137;
        public static final int umeng_socialize_laiwang_dynamic = 2130838138;
        public static final int umeng_socialize_laiwang_dynamic_gray = 2130838139;
        public static final int umeng_socialize_laiwang_gray = 2130838140;
        public static final int umeng_socialize_light_bar_bg = 2130838141;
        public static final int umeng_socialize_light_bar_bg_pad = 2130838142;
        public static final int umeng_socialize_line = 2130838143;
        public static final int umeng_socialize_line_gray = 2130838144;
        public static final int umeng_socialize_linkedin = 2130838145;
        public static final int umeng_socialize_linkedin_gray = 2130838146;
        public static final int umeng_socialize_location_grey = 2130838147;
        public static final int umeng_socialize_location_ic = 2130838148;
        public static final int umeng_socialize_location_mark = 2130838149;
        public static final int umeng_socialize_location_off = 2130838150;
        public static final int umeng_socialize_location_on = 2130838151;
        public static final int umeng_socialize_nav_bar_bg = 2130838152;
        public static final int umeng_socialize_nav_bar_bg_pad = 2130838153;
        public static final int umeng_socialize_oauth_check = 2130838154;
        public static final int umeng_socialize_oauth_check_off = 2130838155;
        public static final int umeng_socialize_oauth_check_on = 2130838156;
        public static final int umeng_socialize_pinterest = 2130838157;
        public static final int umeng_socialize_pinterest_gray = 2130838158;
        public static final int umeng_socialize_pocket = 2130838159;
        public static final int umeng_socialize_pocket_gray = 2130838160;
        public static final int umeng_socialize_pulltorefresh_arrow = 2130838161;
        public static final int umeng_socialize_pv = 2130838162;
        public static final int umeng_socialize_qq_off = 2130838163;
        public static final int umeng_socialize_qq_on = 2130838164;
        public static final int umeng_socialize_qzone_off = 2130838165;
        public static final int umeng_socialize_qzone_on = 2130838166;
        public static final int umeng_socialize_refersh = 2130838167;
        public static final int umeng_socialize_renren_off = 2130838168;
        public static final int umeng_socialize_renren_on = 2130838169;
        public static final int umeng_socialize_search_icon = 2130838170;
        public static final int umeng_socialize_shape_solid_black = 2130838171;
        public static final int umeng_socialize_shape_solid_grey = 2130838172;
        public static final int umeng_socialize_share_music = 2130838173;
        public static final int umeng_socialize_share_pic = 2130838174;
        public static final int umeng_socialize_share_to_button = 2130838175;
        public static final int umeng_socialize_share_transparent_corner = 2130838176;
        public static final int umeng_socialize_share_video = 2130838177;
        public static final int umeng_socialize_shareboard_item_background = 2130838178;
        public static final int umeng_socialize_sidebar_normal = 2130838179;
        public static final int umeng_socialize_sidebar_selected = 2130838180;
        public static final int umeng_socialize_sidebar_selector = 2130838181;
        public static final int umeng_socialize_sina_off = 2130838182;
        public static final int umeng_socialize_sina_on = 2130838183;
        public static final int umeng_socialize_sms_off = 2130838184;
        public static final int umeng_socialize_sms_on = 2130838185;
        public static final int umeng_socialize_switchimage_choose = 2130838186;
        public static final int umeng_socialize_switchimage_unchoose = 2130838187;
        public static final int umeng_socialize_title_back_bt = 2130838188;
        public static final int umeng_socialize_title_back_bt_normal = 2130838189;
        public static final int umeng_socialize_title_back_bt_selected = 2130838190;
        public static final int umeng_socialize_title_right_bt = 2130838191;
        public static final int umeng_socialize_title_right_bt_normal = 2130838192;
        public static final int umeng_socialize_title_right_bt_selected = 2130838193;
        public static final int umeng_socialize_title_tab_button_left = 2130838194;
        public static final int umeng_socialize_title_tab_button_right = 2130838195;
        public static final int umeng_socialize_title_tab_left_normal = 2130838196;
        public static final int umeng_socialize_title_tab_left_pressed = 2130838197;
        public static final int umeng_socialize_title_tab_right_normal = 2130838198;
        public static final int umeng_socialize_title_tab_right_pressed = 2130838199;
        public static final int umeng_socialize_tumblr = 2130838200;
        public static final int umeng_socialize_tumblr_gray = 2130838201;
        public static final int umeng_socialize_twitter = 2130838202;
        public static final int umeng_socialize_tx_off = 2130838203;
        public static final int umeng_socialize_tx_on = 2130838204;
        public static final int umeng_socialize_wechat = 2130838205;
        public static final int umeng_socialize_wechat_gray = 2130838206;
        public static final int umeng_socialize_whatsapp = 2130838207;
        public static final int umeng_socialize_whatsapp_gray = 2130838208;
        public static final int umeng_socialize_window_shadow_pad = 2130838209;
        public static final int umeng_socialize_wxcircle = 2130838210;
        public static final int umeng_socialize_wxcircle_gray = 2130838211;
        public static final int umeng_socialize_x_button = 2130838212;
        public static final int umeng_socialize_yixin = 2130838213;
        public static final int umeng_socialize_yixin_circle = 2130838214;
        public static final int umeng_socialize_yixin_circle_gray = 2130838215;
        public static final int umeng_socialize_yixin_gray = 2130838216;
        public static final int umeng_socialize_ynote = 2130838217;
        public static final int umeng_socialize_ynote_gray = 2130838218;
        /**
         * The 21 umeng_update_ drawables take 2130838219 through 2130838239, closing the unbroken
         * run.
         */
        public static final int umeng_update_btn_check_off_focused_holo_light = 2130838219;
        public static final int umeng_update_btn_check_off_holo_light = 2130838220;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 2130838221;
        public static final int umeng_update_btn_check_on_focused_holo_light = 2130838222;
        public static final int umeng_update_btn_check_on_holo_light = 2130838223;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 2130838224;
        public static final int umeng_update_button_cancel_bg_focused = 2130838225;
        public static final int umeng_update_button_cancel_bg_normal = 2130838226;
        public static final int umeng_update_button_cancel_bg_selector = 2130838227;
        public static final int umeng_update_button_cancel_bg_tap = 2130838228;
        public static final int umeng_update_button_check_selector = 2130838229;
        public static final int umeng_update_button_close_bg_selector = 2130838230;
        public static final int umeng_update_button_ok_bg_focused = 2130838231;
        public static final int umeng_update_button_ok_bg_normal = 2130838232;
        public static final int umeng_update_button_ok_bg_selector = 2130838233;
        public static final int umeng_update_button_ok_bg_tap = 2130838234;
        public static final int umeng_update_close_bg_normal = 2130838235;
        public static final int umeng_update_close_bg_tap = 2130838236;
        public static final int umeng_update_dialog_bg = 2130838237;
        public static final int umeng_update_title_bg = 2130838238;
        public static final int umeng_update_wifi_disable = 2130838239;
        /**
         * The seven vpi__ drawables take 2130838241 to 2130838247, starting two numbers after the
         * end of the umeng_update_ run, so 2130838240 is unused here.
         */
        public static final int vpi__tab_indicator = 2130838241;
        public static final int vpi__tab_selected_focused_holo = 2130838242;
        public static final int vpi__tab_selected_holo = 2130838243;
        public static final int vpi__tab_selected_pressed_holo = 2130838244;
        public static final int vpi__tab_unselected_focused_holo = 2130838245;
        public static final int vpi__tab_unselected_holo = 2130838246;
        public static final int vpi__tab_unselected_pressed_holo = 2130838247;
        /**
         * x_toast_back is the last blank final. Its static-block value, 2130838301, is 54 above
         * vpi__tab_unselected_pressed_holo and is the largest drawable number.
         */
        public static final int x_toast_back;

        static {
            // DrawableRes initialization stores these fifteen values in line order. The numbers
            // rise from line to line, from 2130837725 to 2130838301, but nothing depends on that
            // order, since no store reads another field.
            framework_cutimage_rect = 2130837725;
            radio_checked_bottom = 2130837833;
            radio_checked_default = 2130837834;
            radio_checked_left = 2130837835;
            radio_checked_middle = 2130837836;
            radio_checked_right = 2130837837;
            radio_checked_top = 2130837838;
            radio_unchecked_bottom = 2130837839;
            radio_unchecked_default = 2130837840;
            radio_unchecked_left = 2130837841;
            radio_unchecked_middle = 2130837842;
            radio_unchecked_middle_vertical = 2130837843;
            radio_unchecked_right = 2130837844;
            radio_unchecked_top = 2130837845;
            x_toast_back = 2130838301;
        }
    }
}
