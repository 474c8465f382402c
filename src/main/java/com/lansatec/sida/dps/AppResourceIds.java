/*
 * Maps resource names to fixed int identifiers, split into six nested holders by kind: drawables,
 * layouts, view ids, strings, dimensions and colors. No logic runs here, because each nested class
 * only holds public static final int fields. Most fields get a literal initializer; the rest are
 * declared blank and set once in that class's static block. The two styles look the same at a call
 * site but are bound at different times: literal ones are compile-time constants that javac copies
 * into callers, while blank ones are read from the field at run time, after the holder class is
 * initialized. Each holder uses its own numeric range, and those ranges do not overlap.
 */
package com.lansatec.sida.dps;

/**
 * Holds no state and declares no methods; it only scopes the six nested holders, so a field is
 * named through its holder, as in AppResourceIds.ColorRes.green. The same simple name can appear
 * in several holders with different values (green exists in both IdRes and ColorRes). The holder
 * prefix is therefore what picks the value, and static-importing two holders on demand makes such
 * a shared name ambiguous wherever it is used unqualified.
 */
public final class AppResourceIds{
	/**
	 * Drawable identifiers, from abs__ab_bottom_solid_dark_holo=2130837504 up to
	 * x_toast_back=2130838301. Fields are listed by name, and in this class the values rise in
	 * that same order, so a field's place in the list matches its place in the numbering. The
	 * numbering has holes, though, so neither the count of fields nor the distance between two
	 * values can be worked out from the other.
	 */
	public static final class DrawableRes{
		/**
		 * Start of the abs__ run: 112 fields at consecutive values 2130837504 through 2130837615
		 * (abs__toast_frame), one higher per line. A field inserted inside this run has no free
		 * number between its neighbours; giving it a neighbour's value would make two names share
		 * one id.
		 */
		public static final int abs__ab_bottom_solid_dark_holo=2130837504;
		public static final int abs__ab_bottom_solid_inverse_holo=2130837505;
		public static final int abs__ab_bottom_solid_light_holo=2130837506;
		public static final int abs__ab_bottom_transparent_dark_holo=2130837507;
		public static final int abs__ab_bottom_transparent_light_holo=2130837508;
		public static final int abs__ab_share_pack_holo_dark=2130837509;
		public static final int abs__ab_share_pack_holo_light=2130837510;
		public static final int abs__ab_solid_dark_holo=2130837511;
		public static final int abs__ab_solid_light_holo=2130837512;
		public static final int abs__ab_solid_shadow_holo=2130837513;
		public static final int abs__ab_stacked_solid_dark_holo=2130837514;
		public static final int abs__ab_stacked_solid_light_holo=2130837515;
		public static final int abs__ab_stacked_transparent_dark_holo=2130837516;
		public static final int abs__ab_stacked_transparent_light_holo=2130837517;
		public static final int abs__ab_transparent_dark_holo=2130837518;
		public static final int abs__ab_transparent_light_holo=2130837519;
		public static final int abs__activated_background_holo_dark=2130837520;
		public static final int abs__activated_background_holo_light=2130837521;
		public static final int abs__btn_cab_done_default_holo_dark=2130837522;
		public static final int abs__btn_cab_done_default_holo_light=2130837523;
		public static final int abs__btn_cab_done_focused_holo_dark=2130837524;
		public static final int abs__btn_cab_done_focused_holo_light=2130837525;
		public static final int abs__btn_cab_done_holo_dark=2130837526;
		public static final int abs__btn_cab_done_holo_light=2130837527;
		public static final int abs__btn_cab_done_pressed_holo_dark=2130837528;
		public static final int abs__btn_cab_done_pressed_holo_light=2130837529;
		public static final int abs__cab_background_bottom_holo_dark=2130837530;
		public static final int abs__cab_background_bottom_holo_light=2130837531;
		public static final int abs__cab_background_top_holo_dark=2130837532;
		public static final int abs__cab_background_top_holo_light=2130837533;
		public static final int abs__ic_ab_back_holo_dark=2130837534;
		public static final int abs__ic_ab_back_holo_light=2130837535;
		public static final int abs__ic_cab_done_holo_dark=2130837536;
		public static final int abs__ic_cab_done_holo_light=2130837537;
		public static final int abs__ic_clear=2130837538;
		public static final int abs__ic_clear_disabled=2130837539;
		public static final int abs__ic_clear_holo_light=2130837540;
		public static final int abs__ic_clear_normal=2130837541;
		public static final int abs__ic_clear_search_api_disabled_holo_light=2130837542;
		public static final int abs__ic_clear_search_api_holo_light=2130837543;
		public static final int abs__ic_commit_search_api_holo_dark=2130837544;
		public static final int abs__ic_commit_search_api_holo_light=2130837545;
		public static final int abs__ic_go=2130837546;
		public static final int abs__ic_go_search_api_holo_light=2130837547;
		public static final int abs__ic_menu_moreoverflow_holo_dark=2130837548;
		public static final int abs__ic_menu_moreoverflow_holo_light=2130837549;
		public static final int abs__ic_menu_moreoverflow_normal_holo_dark=2130837550;
		public static final int abs__ic_menu_moreoverflow_normal_holo_light=2130837551;
		public static final int abs__ic_menu_share_holo_dark=2130837552;
		public static final int abs__ic_menu_share_holo_light=2130837553;
		public static final int abs__ic_search=2130837554;
		public static final int abs__ic_search_api_holo_light=2130837555;
		public static final int abs__ic_voice_search=2130837556;
		public static final int abs__ic_voice_search_api_holo_light=2130837557;
		public static final int abs__item_background_holo_dark=2130837558;
		public static final int abs__item_background_holo_light=2130837559;
		public static final int abs__list_activated_holo=2130837560;
		public static final int abs__list_divider_holo_dark=2130837561;
		public static final int abs__list_divider_holo_light=2130837562;
		public static final int abs__list_focused_holo=2130837563;
		public static final int abs__list_longpressed_holo=2130837564;
		public static final int abs__list_pressed_holo_dark=2130837565;
		public static final int abs__list_pressed_holo_light=2130837566;
		public static final int abs__list_selector_background_transition_holo_dark=2130837567;
		public static final int abs__list_selector_background_transition_holo_light=2130837568;
		public static final int abs__list_selector_disabled_holo_dark=2130837569;
		public static final int abs__list_selector_disabled_holo_light=2130837570;
		public static final int abs__list_selector_holo_dark=2130837571;
		public static final int abs__list_selector_holo_light=2130837572;
		public static final int abs__menu_dropdown_panel_holo_dark=2130837573;
		public static final int abs__menu_dropdown_panel_holo_light=2130837574;
		public static final int abs__progress_bg_holo_dark=2130837575;
		public static final int abs__progress_bg_holo_light=2130837576;
		public static final int abs__progress_horizontal_holo_dark=2130837577;
		public static final int abs__progress_horizontal_holo_light=2130837578;
		public static final int abs__progress_medium_holo=2130837579;
		public static final int abs__progress_primary_holo_dark=2130837580;
		public static final int abs__progress_primary_holo_light=2130837581;
		public static final int abs__progress_secondary_holo_dark=2130837582;
		public static final int abs__progress_secondary_holo_light=2130837583;
		public static final int abs__search_dropdown_dark=2130837584;
		public static final int abs__search_dropdown_light=2130837585;
		public static final int abs__spinner_48_inner_holo=2130837586;
		public static final int abs__spinner_48_outer_holo=2130837587;
		public static final int abs__spinner_ab_default_holo_dark=2130837588;
		public static final int abs__spinner_ab_default_holo_light=2130837589;
		public static final int abs__spinner_ab_disabled_holo_dark=2130837590;
		public static final int abs__spinner_ab_disabled_holo_light=2130837591;
		public static final int abs__spinner_ab_focused_holo_dark=2130837592;
		public static final int abs__spinner_ab_focused_holo_light=2130837593;
		public static final int abs__spinner_ab_holo_dark=2130837594;
		public static final int abs__spinner_ab_holo_light=2130837595;
		public static final int abs__spinner_ab_pressed_holo_dark=2130837596;
		public static final int abs__spinner_ab_pressed_holo_light=2130837597;
		public static final int abs__tab_indicator_ab_holo=2130837598;
		public static final int abs__tab_selected_focused_holo=2130837599;
		public static final int abs__tab_selected_holo=2130837600;
		public static final int abs__tab_selected_pressed_holo=2130837601;
		public static final int abs__tab_unselected_pressed_holo=2130837602;
		public static final int abs__textfield_search_default_holo_dark=2130837603;
		public static final int abs__textfield_search_default_holo_light=2130837604;
		public static final int abs__textfield_search_right_default_holo_dark=2130837605;
		public static final int abs__textfield_search_right_default_holo_light=2130837606;
		public static final int abs__textfield_search_right_selected_holo_dark=2130837607;
		public static final int abs__textfield_search_right_selected_holo_light=2130837608;
		public static final int abs__textfield_search_selected_holo_dark=2130837609;
		public static final int abs__textfield_search_selected_holo_light=2130837610;
		public static final int abs__textfield_searchview_holo_dark=2130837611;
		public static final int abs__textfield_searchview_holo_light=2130837612;
		public static final int abs__textfield_searchview_right_holo_dark=2130837613;
		public static final int abs__textfield_searchview_right_holo_light=2130837614;
		public static final int abs__toast_frame=2130837615;
		/**
		 * Continues directly after abs__toast_frame=2130837615 with 2130837616 and stays
		 * consecutive for 28 fields, up to chatto_voice_playing_f3=2130837643.
		 */
		public static final int background_button=2130837616;
		public static final int background_button_float=2130837617;
		public static final int background_button_rectangle=2130837618;
		public static final int background_checkbox=2130837619;
		public static final int background_checkbox_check=2130837620;
		public static final int background_checkbox_uncheck=2130837621;
		public static final int background_progress=2130837622;
		public static final int background_switch_ball_uncheck=2130837623;
		public static final int background_transparent=2130837624;
		public static final int button=2130837625;
		public static final int chat_press_speak_btn=2130837626;
		public static final int chat_send_btn_selector=2130837627;
		public static final int chatfrom_bg=2130837628;
		/**
		 * The three chatfrom_voice_playing frames take the adjacent values 2130837629, 2130837630
		 * and 2130837631, in the same f1, f2, f3 order as their names. The chatto_ frames repeat
		 * the pattern at 2130837641 to 2130837643.
		 */
		public static final int chatfrom_voice_playing_f1=2130837629;
		public static final int chatfrom_voice_playing_f2=2130837630;
		public static final int chatfrom_voice_playing_f3=2130837631;
		public static final int chatting_biaoqing_btn_enable=2130837632;
		public static final int chatting_biaoqing_btn_normal=2130837633;
		public static final int chatting_setmode_keyboard_btn=2130837634;
		public static final int chatting_setmode_keyboard_btn_normal=2130837635;
		public static final int chatting_setmode_keyboard_btn_pressed=2130837636;
		public static final int chatting_setmode_voice_btn=2130837637;
		public static final int chatting_setmode_voice_btn_normal=2130837638;
		public static final int chatting_setmode_voice_btn_pressed=2130837639;
		public static final int chatto_bg=2130837640;
		public static final int chatto_voice_playing_f1=2130837641;
		public static final int chatto_voice_playing_f2=2130837642;
		public static final int chatto_voice_playing_f3=2130837643;
		/**
		 * The numbering jumps here from 2130837643 to 2130837659. No field of this class holds
		 * 2130837644 through 2130837658, so the previous line's value plus one does not predict
		 * the next id.
		 */
		public static final int common_app_back=2130837659;
		public static final int common_app_back_red=2130837660;
		public static final int common_button_bg=2130837661;
		public static final int common_button_bg_red=2130837662;
		/**
		 * common_button_bg_red is 2130837662 and this field is 2130837665, so 2130837663 and
		 * 2130837664 are unused in this class; the next line completes the pair at 2130837666.
		 */
		public static final int common_countdown_icon_clock_gray=2130837665;
		public static final int common_countdown_icon_clock_red=2130837666;
		public static final int common_kuang_bg=2130837667;
		/**
		 * Another single-value hole: 2130837668 is skipped between common_kuang_bg=2130837667 and
		 * this field. The four ratingbar entries then run 2130837669 to 2130837672, and the run
		 * continues unbroken to dialog_background=2130837684.
		 */
		public static final int common_ratingbar_empty=2130837669;
		public static final int common_ratingbar_empty_s=2130837670;
		public static final int common_ratingbar_full=2130837671;
		public static final int common_ratingbar_full_s=2130837672;
		public static final int common_right_arrow=2130837673;
		public static final int common_server_complain_iv_photo=2130837674;
		public static final int common_server_orderlist_item_detail=2130837675;
		public static final int common_server_payorder_icon_alipay=2130837676;
		public static final int common_server_payorder_icon_wx=2130837677;
		public static final int common_server_payorder_select=2130837678;
		public static final int common_setting_base_horizontal_line=2130837679;
		public static final int common_settingnotification_close=2130837680;
		public static final int common_settingnotification_open=2130837681;
		public static final int common_titlebar_menu=2130837682;
		public static final int default_head=2130837683;
		public static final int dialog_background=2130837684;
		/**
		 * First of seven blank finals, dps_detail_bg through dps_detail_tofollow, whose values
		 * 2130837685 to 2130837691 are set in the static block below rather than here. They
		 * continue the sequence from dialog_background=2130837684. Because they are not constant
		 * expressions, they cannot serve as switch case labels or annotation element values, and
		 * reading one makes DrawableRes run its static initializer.
		 */
		public static final int dps_detail_bg;
		public static final int dps_detail_followed;
		public static final int dps_detail_icon_buyservice;
		public static final int dps_detail_icon_edt;
		public static final int dps_detail_icon_evlatu;
		public static final int dps_detail_icon_free;
		public static final int dps_detail_tofollow;
		/**
		 * Back to literal values: the seven dps_mainsys_ fields take 2130837692 to 2130837698,
		 * right after the last dps_detail_ value assigned in the static block.
		 */
		public static final int dps_mainsys_analysis_normal=2130837692;
		public static final int dps_mainsys_analysis_select=2130837693;
		public static final int dps_mainsys_mine_normal=2130837694;
		public static final int dps_mainsys_mine_selected=2130837695;
		public static final int dps_mainsys_msg_normal=2130837696;
		public static final int dps_mainsys_msg_selected=2130837697;
		public static final int dps_mainsys_photo=2130837698;
		/**
		 * Two blank finals, then a literal, then another blank final.
		 * dps_minesys_dpshomepage_follow and dps_minesys_mine_setting get 2130837699 and
		 * 2130837700 from the static block, dps_minesys_othercomment_reply keeps its literal
		 * 2130837701, and dps_minesys_upload_category gets 2130837702 from the block. Whether a
		 * field is a compile-time constant is therefore decided field by field, not by name
		 * prefix.
		 */
		public static final int dps_minesys_dpshomepage_follow;
		public static final int dps_minesys_mine_setting;
		public static final int dps_minesys_othercomment_reply=2130837701;
		public static final int dps_minesys_upload_category;
		/**
		 * Literal values resume at 2130837703 and 2130837704. The numbering then skips 2130837705
		 * through 2130837711 before empty_icon_circle.
		 */
		public static final int dps_msgsys_msg_back=2130837703;
		public static final int dps_photosys_uploadphoto_createcategory=2130837704;
		/**
		 * The empty_icon_ group spans 2130837712 to 2130837721 without gaps. Three of its ten
		 * fields are blank finals set in the static block (fans at 2130837716, message at
		 * 2130837719, post at 2130837720); the other seven are compile-time constants.
		 */
		public static final int empty_icon_circle=2130837712;
		public static final int empty_icon_collect=2130837713;
		public static final int empty_icon_consult=2130837714;
		public static final int empty_icon_dphistory=2130837715;
		public static final int empty_icon_fans;
		public static final int empty_icon_friend=2130837717;
		public static final int empty_icon_guanzhu=2130837718;
		public static final int empty_icon_message;
		public static final int empty_icon_post;
		public static final int empty_icon_works=2130837721;
		public static final int empty_photo=2130837722;
		public static final int float_button1_shadowp=2130837723;
		public static final int float_button_shadow1=2130837724;
		public static final int framework_cutimage_rect=2130837725;
		public static final int framework_loading_dialog_back=2130837726;
		public static final int framework_titlebar_back=2130837727;
		/**
		 * 2130837728 is skipped before this field, and the next jump is larger:
		 * homesys_post_icon_liked starts at 2130837744, so 2130837730 through 2130837743 are
		 * unused by this class.
		 */
		public static final int homesys_dps_bg_overlay=2130837729;
		public static final int homesys_post_icon_liked=2130837744;
		public static final int homesys_post_icon_pv=2130837745;
		/**
		 * ic_launcher=2130837750 follows homesys_post_icon_pv=2130837745 after another skip, and
		 * 2130837752 is skipped before input_bar_bg_active. Holes like these occur throughout the
		 * class, so treat each value as opaque rather than computed.
		 */
		public static final int ic_launcher=2130837750;
		public static final int ic_reloj_max=2130837751;
		public static final int input_bar_bg_active=2130837753;
		public static final int input_bar_bg_normal=2130837754;
		/**
		 * The three material_card entries and material_dialog_window sit at 2130837767 to
		 * 2130837770; no field here uses the values from 2130837755 to 2130837766.
		 */
		public static final int material_card=2130837767;
		public static final int material_card_nos=2130837768;
		public static final int material_card_nos_pressed=2130837769;
		public static final int material_dialog_window=2130837770;
		/**
		 * The minesys_ fields are spread over 2130837778 to 2130837803 with several skips; for
		 * example, 2130837782 to 2130837784 and 2130837788 to 2130837789 are unused. Nearby names
		 * therefore do not share one contiguous block.
		 */
		public static final int minesys_applydesigner_two_iv_back=2130837778;
		public static final int minesys_applydesinger_reason=2130837779;
		public static final int minesys_articles_read_count_icon=2130837780;
		public static final int minesys_body_icon_addphoto=2130837781;
		public static final int minesys_mine_article_icon=2130837785;
		public static final int minesys_mine_bindalipay_icon=2130837786;
		public static final int minesys_mine_follow_icon=2130837787;
		public static final int minesys_mine_order_icon=2130837790;
		public static final int minesys_mine_pic_icon=2130837791;
		public static final int minesys_mine_setprice_icon=2130837792;
		public static final int minesys_mine_sysmsg_icon=2130837794;
		public static final int minesys_msg_icon_consult=2130837795;
		public static final int minesys_msg_icon_evaluate=2130837796;
		public static final int minesys_msg_icon_tagpay=2130837797;
		public static final int minesys_mypic_edit_back=2130837802;
		public static final int minesys_mypic_edit_icon=2130837803;
		/**
		 * Blank finals set in the static block to 2130837804 and 2130837805, right after
		 * minesys_mypic_edit_icon=2130837803. Like the other blank finals they are read at run
		 * time, so a change to their assigned values reaches callers without recompiling them.
		 * Literal fields are different: javac copies their values into each calling class.
		 */
		public static final int minesys_postdetail_unzan;
		public static final int minesys_postdetail_zan;
		/**
		 * Literal values resume at 2130837810 after a skip of 2130837806 through 2130837809. They
		 * jump again from notification_normal_icon=2130837814 to post_detail_icon_tag=2130837831.
		 */
		public static final int msg_state_fail_resend=2130837810;
		public static final int msg_state_fail_resend_pressed=2130837811;
		public static final int msg_state_failed_resend=2130837812;
		public static final int notification_icon=2130837813;
		public static final int notification_normal_icon=2130837814;
		public static final int post_detail_icon_tag=2130837831;
		public static final int post_detail_like=2130837832;
		/**
		 * The thirteen radio_ states run from 2130837833 to 2130837845 in name order, checked
		 * before unchecked, each set ordered bottom, default, left, middle, right, top. The
		 * unchecked set has an extra entry, radio_unchecked_middle_vertical=2130837843. Because of
		 * it, right and top sit 4 and 5 above bottom in the checked set but 5 and 6 above bottom
		 * in the unchecked set.
		 */
		public static final int radio_checked_bottom=2130837833;
		public static final int radio_checked_default=2130837834;
		public static final int radio_checked_left=2130837835;
		public static final int radio_checked_middle=2130837836;
		public static final int radio_checked_right=2130837837;
		public static final int radio_checked_top=2130837838;
		public static final int radio_unchecked_bottom=2130837839;
		public static final int radio_unchecked_default=2130837840;
		public static final int radio_unchecked_left=2130837841;
		public static final int radio_unchecked_middle=2130837842;
		public static final int radio_unchecked_middle_vertical=2130837843;
		public static final int radio_unchecked_right=2130837844;
		public static final int radio_unchecked_top=2130837845;
		public static final int ratingbar_drawable=2130837846;
		/**
		 * Fourteen animation frames with two-digit names, so text order and numeric order agree:
		 * record_animate_01=2130837847 through record_animate_14=2130837860. Frame n is 2130837846
		 * + n here; for example, frame 10 is 2130837856. That relation is a property of these
		 * values only, not something the class enforces.
		 */
		public static final int record_animate_01=2130837847;
		public static final int record_animate_02=2130837848;
		public static final int record_animate_03=2130837849;
		public static final int record_animate_04=2130837850;
		public static final int record_animate_05=2130837851;
		public static final int record_animate_06=2130837852;
		public static final int record_animate_07=2130837853;
		public static final int record_animate_08=2130837854;
		public static final int record_animate_09=2130837855;
		public static final int record_animate_10=2130837856;
		public static final int record_animate_11=2130837857;
		public static final int record_animate_12=2130837858;
		public static final int record_animate_13=2130837859;
		public static final int record_animate_14=2130837860;
		/**
		 * recording_hint_bg and recording_text_hint_bg end a contiguous stretch at 2130837861 and
		 * 2130837862; the next field, shadow_down, is 2130837891.
		 */
		public static final int recording_hint_bg=2130837861;
		public static final int recording_text_hint_bg=2130837862;
		public static final int shadow_down=2130837891;
		public static final int shadow_right=2130837892;
		/**
		 * The eight shake_ prefixed entries run 2130837893 to 2130837900 with no gap, starting one
		 * above shadow_right=2130837892.
		 */
		public static final int shake_umeng_socialize_close=2130837893;
		public static final int shake_umeng_socialize_close_button_style=2130837894;
		public static final int shake_umeng_socialize_close_pressed=2130837895;
		public static final int shake_umeng_socialize_edittext_corner=2130837896;
		public static final int shake_umeng_socialize_imgview_border=2130837897;
		public static final int shake_umeng_socialize_preview_edit_corners_style=2130837898;
		public static final int shake_umeng_socialize_shake_layout_corner=2130837899;
		public static final int shake_umeng_socialize_share_btn_style=2130837900;
		/**
		 * sprite_check=2130837925 is followed by tb_munion_icon=2130838061, the widest jump in
		 * this class. From there the values rise one per line, with no hole, for 187 fields, up to
		 * vpi__tab_unselected_pressed_holo=2130838247.
		 */
		public static final int sprite_check=2130837925;
		public static final int tb_munion_icon=2130838061;
		public static final int tb_munion_item_selector=2130838062;
		public static final int timestampe_bg=2130838063;
		public static final int type_select_btn=2130838064;
		public static final int type_select_btn_nor=2130838065;
		public static final int type_select_btn_pressed=2130838066;
		public static final int umeng_common_gradient_green=2130838067;
		public static final int umeng_common_gradient_orange=2130838068;
		public static final int umeng_common_gradient_red=2130838069;
		public static final int umeng_fb_action_replay=2130838070;
		public static final int umeng_fb_arrow_right=2130838071;
		public static final int umeng_fb_audio_dialog_cancel=2130838072;
		public static final int umeng_fb_audio_dialog_content=2130838073;
		public static final int umeng_fb_audio_play_01=2130838074;
		public static final int umeng_fb_audio_play_02=2130838075;
		public static final int umeng_fb_audio_play_03=2130838076;
		public static final int umeng_fb_audio_play_bg=2130838077;
		public static final int umeng_fb_keyboard=2130838078;
		public static final int umeng_fb_plus=2130838079;
		public static final int umeng_fb_record=2130838080;
		public static final int umeng_socialize_action_back=2130838081;
		public static final int umeng_socialize_action_back_normal=2130838082;
		public static final int umeng_socialize_action_back_selected=2130838083;
		public static final int umeng_socialize_action_like=2130838084;
		public static final int umeng_socialize_action_personal_icon=2130838085;
		public static final int umeng_socialize_action_personal_normal=2130838086;
		public static final int umeng_socialize_action_personal_selected=2130838087;
		public static final int umeng_socialize_action_share_icon=2130838088;
		public static final int umeng_socialize_action_share_normal=2130838089;
		public static final int umeng_socialize_action_share_selected=2130838090;
		public static final int umeng_socialize_action_unlike=2130838091;
		public static final int umeng_socialize_actionbar_bg=2130838092;
		public static final int umeng_socialize_at_button=2130838093;
		public static final int umeng_socialize_at_normal=2130838094;
		public static final int umeng_socialize_at_selected=2130838095;
		public static final int umeng_socialize_bind_bg=2130838096;
		public static final int umeng_socialize_button_blue=2130838097;
		public static final int umeng_socialize_button_grey=2130838098;
		public static final int umeng_socialize_button_grey_blue=2130838099;
		public static final int umeng_socialize_button_login=2130838100;
		public static final int umeng_socialize_button_login_normal=2130838101;
		public static final int umeng_socialize_button_login_pressed=2130838102;
		public static final int umeng_socialize_button_red=2130838103;
		public static final int umeng_socialize_button_red_blue=2130838104;
		public static final int umeng_socialize_button_white=2130838105;
		public static final int umeng_socialize_button_white_blue=2130838106;
		public static final int umeng_socialize_checked=2130838107;
		public static final int umeng_socialize_comment_bg=2130838108;
		public static final int umeng_socialize_comment_icon=2130838109;
		public static final int umeng_socialize_comment_item_bg_shape=2130838110;
		public static final int umeng_socialize_comment_normal=2130838111;
		public static final int umeng_socialize_comment_selected=2130838112;
		public static final int umeng_socialize_commnet_header_bg=2130838113;
		public static final int umeng_socialize_default_avatar=2130838114;
		public static final int umeng_socialize_divider_line=2130838115;
		public static final int umeng_socialize_douban_off=2130838116;
		public static final int umeng_socialize_douban_on=2130838117;
		public static final int umeng_socialize_evernote=2130838118;
		public static final int umeng_socialize_evernote_gray=2130838119;
		public static final int umeng_socialize_facebook=2130838120;
		public static final int umeng_socialize_facebook_close=2130838121;
		public static final int umeng_socialize_facebook_off=2130838122;
		public static final int umeng_socialize_fetch_image=2130838123;
		public static final int umeng_socialize_fetch_location_disabled=2130838124;
		public static final int umeng_socialize_flickr=2130838125;
		public static final int umeng_socialize_flickr_gray=2130838126;
		public static final int umeng_socialize_follow_check=2130838127;
		public static final int umeng_socialize_follow_off=2130838128;
		public static final int umeng_socialize_follow_on=2130838129;
		public static final int umeng_socialize_gmail_off=2130838130;
		public static final int umeng_socialize_gmail_on=2130838131;
		public static final int umeng_socialize_google=2130838132;
		public static final int umeng_socialize_instagram_off=2130838133;
		public static final int umeng_socialize_instagram_on=2130838134;
		public static final int umeng_socialize_kakao=2130838135;
		public static final int umeng_socialize_kakao_gray=2130838136;
		public static final int umeng_socialize_laiwang=2130838137;
		public static final int umeng_socialize_laiwang_dynamic=2130838138;
		public static final int umeng_socialize_laiwang_dynamic_gray=2130838139;
		public static final int umeng_socialize_laiwang_gray=2130838140;
		public static final int umeng_socialize_light_bar_bg=2130838141;
		public static final int umeng_socialize_light_bar_bg_pad=2130838142;
		public static final int umeng_socialize_line=2130838143;
		public static final int umeng_socialize_line_gray=2130838144;
		public static final int umeng_socialize_linkedin=2130838145;
		public static final int umeng_socialize_linkedin_gray=2130838146;
		public static final int umeng_socialize_location_grey=2130838147;
		public static final int umeng_socialize_location_ic=2130838148;
		public static final int umeng_socialize_location_mark=2130838149;
		public static final int umeng_socialize_location_off=2130838150;
		public static final int umeng_socialize_location_on=2130838151;
		public static final int umeng_socialize_nav_bar_bg=2130838152;
		public static final int umeng_socialize_nav_bar_bg_pad=2130838153;
		public static final int umeng_socialize_oauth_check=2130838154;
		public static final int umeng_socialize_oauth_check_off=2130838155;
		public static final int umeng_socialize_oauth_check_on=2130838156;
		public static final int umeng_socialize_pinterest=2130838157;
		public static final int umeng_socialize_pinterest_gray=2130838158;
		public static final int umeng_socialize_pocket=2130838159;
		public static final int umeng_socialize_pocket_gray=2130838160;
		public static final int umeng_socialize_pulltorefresh_arrow=2130838161;
		public static final int umeng_socialize_pv=2130838162;
		public static final int umeng_socialize_qq_off=2130838163;
		public static final int umeng_socialize_qq_on=2130838164;
		public static final int umeng_socialize_qzone_off=2130838165;
		public static final int umeng_socialize_qzone_on=2130838166;
		public static final int umeng_socialize_refersh=2130838167;
		public static final int umeng_socialize_renren_off=2130838168;
		public static final int umeng_socialize_renren_on=2130838169;
		public static final int umeng_socialize_search_icon=2130838170;
		public static final int umeng_socialize_shape_solid_black=2130838171;
		public static final int umeng_socialize_shape_solid_grey=2130838172;
		public static final int umeng_socialize_share_music=2130838173;
		public static final int umeng_socialize_share_pic=2130838174;
		public static final int umeng_socialize_share_to_button=2130838175;
		public static final int umeng_socialize_share_transparent_corner=2130838176;
		public static final int umeng_socialize_share_video=2130838177;
		public static final int umeng_socialize_shareboard_item_background=2130838178;
		public static final int umeng_socialize_sidebar_normal=2130838179;
		public static final int umeng_socialize_sidebar_selected=2130838180;
		public static final int umeng_socialize_sidebar_selector=2130838181;
		public static final int umeng_socialize_sina_off=2130838182;
		public static final int umeng_socialize_sina_on=2130838183;
		public static final int umeng_socialize_sms_off=2130838184;
		public static final int umeng_socialize_sms_on=2130838185;
		public static final int umeng_socialize_switchimage_choose=2130838186;
		public static final int umeng_socialize_switchimage_unchoose=2130838187;
		public static final int umeng_socialize_title_back_bt=2130838188;
		public static final int umeng_socialize_title_back_bt_normal=2130838189;
		public static final int umeng_socialize_title_back_bt_selected=2130838190;
		public static final int umeng_socialize_title_right_bt=2130838191;
		public static final int umeng_socialize_title_right_bt_normal=2130838192;
		public static final int umeng_socialize_title_right_bt_selected=2130838193;
		public static final int umeng_socialize_title_tab_button_left=2130838194;
		public static final int umeng_socialize_title_tab_button_right=2130838195;
		public static final int umeng_socialize_title_tab_left_normal=2130838196;
		public static final int umeng_socialize_title_tab_left_pressed=2130838197;
		public static final int umeng_socialize_title_tab_right_normal=2130838198;
		public static final int umeng_socialize_title_tab_right_pressed=2130838199;
		public static final int umeng_socialize_tumblr=2130838200;
		public static final int umeng_socialize_tumblr_gray=2130838201;
		public static final int umeng_socialize_twitter=2130838202;
		public static final int umeng_socialize_tx_off=2130838203;
		public static final int umeng_socialize_tx_on=2130838204;
		public static final int umeng_socialize_wechat=2130838205;
		public static final int umeng_socialize_wechat_gray=2130838206;
		public static final int umeng_socialize_whatsapp=2130838207;
		public static final int umeng_socialize_whatsapp_gray=2130838208;
		public static final int umeng_socialize_window_shadow_pad=2130838209;
		public static final int umeng_socialize_wxcircle=2130838210;
		public static final int umeng_socialize_wxcircle_gray=2130838211;
		public static final int umeng_socialize_x_button=2130838212;
		public static final int umeng_socialize_yixin=2130838213;
		public static final int umeng_socialize_yixin_circle=2130838214;
		public static final int umeng_socialize_yixin_circle_gray=2130838215;
		public static final int umeng_socialize_yixin_gray=2130838216;
		public static final int umeng_socialize_ynote=2130838217;
		public static final int umeng_socialize_ynote_gray=2130838218;
		public static final int umeng_update_btn_check_off_focused_holo_light=2130838219;
		public static final int umeng_update_btn_check_off_holo_light=2130838220;
		public static final int umeng_update_btn_check_off_pressed_holo_light=2130838221;
		public static final int umeng_update_btn_check_on_focused_holo_light=2130838222;
		public static final int umeng_update_btn_check_on_holo_light=2130838223;
		public static final int umeng_update_btn_check_on_pressed_holo_light=2130838224;
		public static final int umeng_update_button_cancel_bg_focused=2130838225;
		public static final int umeng_update_button_cancel_bg_normal=2130838226;
		public static final int umeng_update_button_cancel_bg_selector=2130838227;
		public static final int umeng_update_button_cancel_bg_tap=2130838228;
		public static final int umeng_update_button_check_selector=2130838229;
		public static final int umeng_update_button_close_bg_selector=2130838230;
		public static final int umeng_update_button_ok_bg_focused=2130838231;
		public static final int umeng_update_button_ok_bg_normal=2130838232;
		public static final int umeng_update_button_ok_bg_selector=2130838233;
		public static final int umeng_update_button_ok_bg_tap=2130838234;
		public static final int umeng_update_close_bg_normal=2130838235;
		public static final int umeng_update_close_bg_tap=2130838236;
		public static final int umeng_update_dialog_bg=2130838237;
		public static final int umeng_update_title_bg=2130838238;
		public static final int umeng_update_wifi_disable=2130838239;
		public static final int unread_count_bg=2130838240;
		/**
		 * The vpi__ tab states take 2130838241 to 2130838247. The listing then skips to 2130838259
		 * for the first x_ field, leaving 2130838248 through 2130838258 unused here.
		 */
		public static final int vpi__tab_indicator=2130838241;
		public static final int vpi__tab_selected_focused_holo=2130838242;
		public static final int vpi__tab_selected_holo=2130838243;
		public static final int vpi__tab_selected_pressed_holo=2130838244;
		public static final int vpi__tab_unselected_focused_holo=2130838245;
		public static final int vpi__tab_unselected_holo=2130838246;
		public static final int vpi__tab_unselected_pressed_holo=2130838247;
		/**
		 * The x_ fields are not one block. The x_common_ entries use 2130838259 to 2130838266,
		 * three x_dps_mainsys_tab_ blank finals take 2130838267 to 2130838269 from the static
		 * block, and the x_dps_ literals continue at 2130838270 to 2130838274. The last few sit at
		 * 2130838284 and at 2130838298 to 2130838301.
		 */
		public static final int x_common_main_btn_back=2130838259;
		public static final int x_common_ratingbar=2130838260;
		public static final int x_common_server_comment_et_back=2130838261;
		public static final int x_common_server_comment_tousu_back=2130838262;
		public static final int x_common_server_orderdetail_content_back=2130838263;
		public static final int x_common_server_orderdetail_refund_back=2130838264;
		public static final int x_common_server_paysuccess_item=2130838265;
		public static final int x_common_server_refund_et_back=2130838266;
		/**
		 * Three blank finals among literal neighbours. Their values 2130838267, 2130838268 and
		 * 2130838269 come from the static block, which is why
		 * x_dps_minesys_dpshomepage_follow_back can sit at 2130838270 right after them.
		 */
		public static final int x_dps_mainsys_tab_analysis;
		public static final int x_dps_mainsys_tab_mine;
		public static final int x_dps_mainsys_tab_msg;
		public static final int x_dps_minesys_dpshomepage_follow_back=2130838270;
		public static final int x_dps_photosys_uploadphoto_category_back=2130838271;
		public static final int x_dps_photosys_uploadphoto_category_normal=2130838272;
		public static final int x_dps_photosys_uploadphoto_category_selected=2130838273;
		public static final int x_dps_photosys_uploadphoto_category_t_back=2130838274;
		public static final int x_minesys_applydesigner_et_back=2130838284;
		public static final int x_server_buyserver_typeitem_back=2130838298;
		public static final int x_server_buyserver_typeitem_normal=2130838299;
		public static final int x_server_buyserver_typeitem_selected=2130838300;
		/**
		 * x_toast_back=2130838301 is the largest value in DrawableRes. The class therefore spans
		 * 2130837504 to 2130838301 and stays below LayoutRes, whose first value is 2130903040.
		 */
		public static final int x_toast_back=2130838301;

		static{
			// Runs once, when DrawableRes is first initialized, and gives each of the eighteen
			// blank finals declared above its only value. Java rejects a blank static final that
			// is left unassigned or assigned twice. Adding a blank field therefore means adding
			// exactly one line here, and removing a line here without removing the declaration
			// stops the class from compiling. The fields read as 0 until this block runs, but
			// nothing in the class reads them earlier.
			dps_detail_bg=2130837685;
			dps_detail_followed=2130837686;
			dps_detail_icon_buyservice=2130837687;
			dps_detail_icon_edt=2130837688;
			dps_detail_icon_evlatu=2130837689;
			dps_detail_icon_free=2130837690;
			dps_detail_tofollow=2130837691;
			// These three values are not consecutive with each other:
			// dps_minesys_othercomment_reply=2130837701 is a literal declared between mine_setting
			// and upload_category. That is why upload_category gets 2130837702 here instead of
			// following mine_setting's 2130837700 directly.
			dps_minesys_dpshomepage_follow=2130837699;
			dps_minesys_mine_setting=2130837700;
			dps_minesys_upload_category=2130837702;
			// The empty_icon_ values written here leave 2130837717 and 2130837718 to the literal
			// friend and guanzhu declarations, which is why this block goes from 2130837716 to
			// 2130837719.
			empty_icon_fans=2130837716;
			empty_icon_message=2130837719;
			empty_icon_post=2130837720;
			// The postdetail pair gets the adjacent values 2130837804 and 2130837805, unzan before
			// zan, matching name order.
			minesys_postdetail_unzan=2130837804;
			minesys_postdetail_zan=2130837805;
			// The three tab fields end the block at 2130838267 to 2130838269. Statement order
			// inside this block does not change any result, because no line here reads another
			// field.
			x_dps_mainsys_tab_analysis=2130838267;
			x_dps_mainsys_tab_mine=2130838268;
			x_dps_mainsys_tab_msg=2130838269;
		}
	}

	/**
	 * Layout identifiers from abs__action_bar_home=2130903040 to 2130903288 on the last field. As
	 * in DrawableRes, fields are listed by name and numbered in the same rising order, with holes.
	 * Thirty-three of them are blank finals set in the static block at the end.
	 */
	public static final class LayoutRes{
		/**
		 * Twenty-one abs__ layouts at consecutive values 2130903040 to 2130903060. The next field,
		 * chat_item_personality_message, is 2130903073, so 2130903061 through 2130903072 are not
		 * used in this class.
		 */
		public static final int abs__action_bar_home=2130903040;
		public static final int abs__action_bar_tab=2130903041;
		public static final int abs__action_bar_tab_bar_view=2130903042;
		public static final int abs__action_bar_title_item=2130903043;
		public static final int abs__action_menu_item_layout=2130903044;
		public static final int abs__action_menu_layout=2130903045;
		public static final int abs__action_mode_bar=2130903046;
		public static final int abs__action_mode_close_item=2130903047;
		public static final int abs__activity_chooser_view=2130903048;
		public static final int abs__activity_chooser_view_list_item=2130903049;
		public static final int abs__list_menu_item_checkbox=2130903050;
		public static final int abs__list_menu_item_icon=2130903051;
		public static final int abs__list_menu_item_radio=2130903052;
		public static final int abs__popup_menu_item_layout=2130903053;
		public static final int abs__screen_action_bar=2130903054;
		public static final int abs__screen_action_bar_overlay=2130903055;
		public static final int abs__screen_simple=2130903056;
		public static final int abs__screen_simple_overlay_action_mode=2130903057;
		public static final int abs__search_dropdown_item_icons_2line=2130903058;
		public static final int abs__search_view=2130903059;
		public static final int abs__simple_dropdown_hint=2130903060;
		/**
		 * The chat_ item layouts run 2130903073 to 2130903080, with the received_ trio before the
		 * send_ trio. color_selector continues at 2130903081 in the same unbroken stretch.
		 */
		public static final int chat_item_personality_message=2130903073;
		public static final int chat_item_received_image_message=2130903074;
		public static final int chat_item_received_txt_message=2130903075;
		public static final int chat_item_received_voice_message=2130903076;
		public static final int chat_item_send_image_message=2130903077;
		public static final int chat_item_send_txt_message=2130903078;
		public static final int chat_item_send_voice_message=2130903079;
		public static final int chat_message_item_longclick=2130903080;
		public static final int color_selector=2130903081;
		public static final int common_activity_chat=2130903082;
		public static final int common_activity_complain=2130903083;
		public static final int common_activity_conversationdetail=2130903084;
		public static final int common_activity_main=2130903085;
		public static final int common_activity_notificationsetting=2130903086;
		public static final int common_activity_setting=2130903087;
		/**
		 * Blank final set to 2130903088 in the static block. It sits between
		 * common_activity_setting=2130903087 and common_app_tab_normal=2130903089, so its literal
		 * neighbours alone show which value it takes.
		 */
		public static final int common_activity_setting_item;
		public static final int common_app_tab_normal=2130903089;
		public static final int common_body_public=2130903090;
		public static final int common_collapsible_textview=2130903091;
		/**
		 * Same arrangement as common_activity_setting_item: this blank final receives 2130903092
		 * in the static block, between the literals 2130903091 and 2130903093.
		 */
		public static final int common_dialog_msg;
		public static final int common_empty_view=2130903093;
		public static final int common_fragment_body=2130903094;
		public static final int common_fragment_message=2130903095;
		public static final int common_layout_complain_item=2130903096;
		public static final int common_listview=2130903097;
		public static final int common_pulltorefresh_header=2130903098;
		/**
		 * The common_server_ layouts take 2130903099 to 2130903109 consecutively; 2130903110 is
		 * then skipped before common_webview=2130903111.
		 */
		public static final int common_server_activity_buyserver=2130903099;
		public static final int common_server_activity_buyserver_headview=2130903100;
		public static final int common_server_activity_buyserver_typeitem=2130903101;
		public static final int common_server_activity_orderdetail=2130903102;
		public static final int common_server_activity_orderlist=2130903103;
		public static final int common_server_activity_orderlist_item=2130903104;
		public static final int common_server_activity_orderlist_pager=2130903105;
		public static final int common_server_activity_payorder=2130903106;
		public static final int common_server_activity_paysuccess=2130903107;
		public static final int common_server_activity_refund=2130903108;
		public static final int common_server_activity_servercomment=2130903109;
		public static final int common_webview=2130903111;
		public static final int default_header=2130903112;
		public static final int dialog=2130903113;
		/**
		 * Start of 28 consecutive blank finals, dps_activity_dps_detailpage through
		 * dps_photosys_uploadphotocategorylayout_item. The static block gives them 2130903114 to
		 * 2130903141 in the same order as declared. Being non-constant, none of them can be used
		 * where Java requires a constant expression, and a reference to any of them causes
		 * LayoutRes to initialize.
		 */
		public static final int dps_activity_dps_detailpage;
		public static final int dps_analysissys_fragment_analysis;
		public static final int dps_dialog_biaoqian;
		public static final int dps_minesys_activity_dpshomepage;
		public static final int dps_minesys_activity_followerpage;
		public static final int dps_minesys_activity_myarticles;
		public static final int dps_minesys_activity_myfollows;
		public static final int dps_minesys_activity_myfollows_item;
		public static final int dps_minesys_activity_othercomment;
		public static final int dps_minesys_activity_othercomment_item;
		public static final int dps_minesys_activity_postdetail;
		public static final int dps_minesys_activity_settingprice;
		public static final int dps_minesys_activity_settingprice_item;
		public static final int dps_minesys_activity_systemmsg_item;
		public static final int dps_minesys_activity_updateinfo;
		public static final int dps_minesys_articles_dialog_sort;
		public static final int dps_minesys_fragment_articles;
		public static final int dps_minesys_fragment_articles_item;
		public static final int dps_minesys_fragment_mine;
		public static final int dps_minesys_fragment_myworks_item;
		public static final int dps_minesys_fragment_server;
		public static final int dps_minesys_fragment_server_item;
		public static final int dps_minesys_fragment_works;
		public static final int dps_msgsys_fragment_msgsys;
		public static final int dps_photosys_activity_uploadphoto;
		public static final int dps_photosys_uploadphotocategorylayout;
		public static final int dps_photosys_uploadphotocategorylayout_dialog_action;
		public static final int dps_photosys_uploadphotocategorylayout_item;
		/**
		 * Literal values resume at 2130903145 after the dps_ run ends at 2130903141, leaving
		 * 2130903142 to 2130903144 unused here. The four framework_ layouts then run to
		 * 2130903148.
		 */
		public static final int framework_dialog_selectphoto=2130903145;
		public static final int framework_loading_dialog=2130903146;
		public static final int framework_scrollmore_footview=2130903147;
		public static final int framework_widget_titlebar=2130903148;
		/**
		 * Two isolated values with wide holes around them: homesys_activity_image_view=2130903150
		 * and layout_materialdialog=2130903167.
		 */
		public static final int homesys_activity_image_view=2130903150;
		public static final int layout_materialdialog=2130903167;
		/**
		 * mainsys_app_tab_photo and the two minesys_activity_applydesigner_ layouts are blank
		 * finals set to 2130903172, 2130903174 and 2130903175. The applydesigner pair is adjacent
		 * and numbered in the same 1, 2 order as its names, while 2130903173 is left unused
		 * between it and the tab photo layout.
		 */
		public static final int mainsys_app_tab_photo;
		public static final int minesys_activity_applydesigner_1;
		public static final int minesys_activity_applydesigner_2;
		/**
		 * The two msgsys_ layouts take 2130903197 and 2130903198, item before layout in both text
		 * and number order.
		 */
		public static final int msgsys_fragment_conversation_item=2130903197;
		public static final int msgsys_fragment_conversation_layout=2130903198;
		public static final int number_indicator_spinner=2130903203;
		public static final int progress_dialog=2130903218;
		public static final int shake_umeng_socialize_scrshot_snapshot=2130903220;
		public static final int shake_umeng_socialize_share_dlg=2130903221;
		public static final int sherlock_spinner_dropdown_item=2130903222;
		public static final int sherlock_spinner_item=2130903223;
		/**
		 * snackbar here is a layout id, 2130903236. IdRes has its own snackbar with the value
		 * 2131297036, so the holder class must be named to get the intended one.
		 */
		public static final int snackbar=2130903236;
		public static final int tb_munion_aditem=2130903238;
		public static final int tb_munion_adview=2130903239;
		/**
		 * From 2130903240, the last 49 fields rise one per line with no hole, up to 2130903288,
		 * the largest value in LayoutRes.
		 */
		public static final int umeng_bak_at_list=2130903240;
		public static final int umeng_bak_at_list_item=2130903241;
		public static final int umeng_bak_platform_item_simple=2130903242;
		public static final int umeng_bak_platform_selector_dialog=2130903243;
		public static final int umeng_common_download_notification=2130903244;
		public static final int umeng_fb_activity_conversation=2130903245;
		public static final int umeng_fb_audio_dialog=2130903246;
		public static final int umeng_fb_contact=2130903247;
		public static final int umeng_fb_contact_spinner=2130903248;
		public static final int umeng_fb_fragment=2130903249;
		public static final int umeng_fb_image_dialog=2130903250;
		public static final int umeng_fb_input_contact=2130903251;
		public static final int umeng_fb_input_conversation=2130903252;
		public static final int umeng_fb_input_conversation_audio=2130903253;
		public static final int umeng_fb_reply_item_audio=2130903254;
		public static final int umeng_fb_reply_item_image=2130903255;
		public static final int umeng_fb_reply_item_text=2130903256;
		public static final int umeng_fb_welcome_item=2130903257;
		public static final int umeng_socialize_actionbar=2130903258;
		public static final int umeng_socialize_at_item=2130903259;
		public static final int umeng_socialize_at_overlay=2130903260;
		public static final int umeng_socialize_at_view=2130903261;
		public static final int umeng_socialize_base_alert_dialog=2130903262;
		public static final int umeng_socialize_base_alert_dialog_button=2130903263;
		public static final int umeng_socialize_bind_select_dialog=2130903264;
		public static final int umeng_socialize_comment_content=2130903265;
		public static final int umeng_socialize_comment_detail=2130903266;
		public static final int umeng_socialize_comment_detail_nomap=2130903267;
		public static final int umeng_socialize_comment_item=2130903268;
		public static final int umeng_socialize_comment_more=2130903269;
		public static final int umeng_socialize_comment_view=2130903270;
		public static final int umeng_socialize_composer_header=2130903271;
		public static final int umeng_socialize_facebook_login_activity_layout=2130903272;
		public static final int umeng_socialize_failed_load_page=2130903273;
		public static final int umeng_socialize_full_alert_dialog=2130903274;
		public static final int umeng_socialize_full_alert_dialog_item=2130903275;
		public static final int umeng_socialize_full_curtain=2130903276;
		public static final int umeng_socialize_oauth_dialog=2130903277;
		public static final int umeng_socialize_post_comment=2130903278;
		public static final int umeng_socialize_post_comment_platform=2130903279;
		public static final int umeng_socialize_post_share=2130903280;
		public static final int umeng_socialize_pull_to_refresh_header=2130903281;
		public static final int umeng_socialize_shareboard_item=2130903282;
		public static final int umeng_socialize_simple_spinner_item=2130903283;
		public static final int umeng_socialize_titile_bar=2130903284;
		public static final int umeng_socialize_titile_bar_comment=2130903285;
		public static final int umeng_socialize_ucenter=2130903286;
		public static final int umeng_socialize_ucenter_platform_item=2130903287;
		public static final int umeng_update_dialog=2130903288;

		static{
			// Gives the 33 blank finals of LayoutRes their only values when the class initializes.
			// The first two lines fill the single slots 2130903088 and 2130903092 between literal
			// neighbours. The next 28 fill the whole run from 2130903114 to 2130903141, and the
			// last three land among literals around 2130903172 to 2130903175. Each declared blank
			// final needs exactly one assignment here, or the class will not compile.
			common_activity_setting_item=2130903088;
			common_dialog_msg=2130903092;
			dps_activity_dps_detailpage=2130903114;
			dps_analysissys_fragment_analysis=2130903115;
			dps_dialog_biaoqian=2130903116;
			dps_minesys_activity_dpshomepage=2130903117;
			dps_minesys_activity_followerpage=2130903118;
			dps_minesys_activity_myarticles=2130903119;
			dps_minesys_activity_myfollows=2130903120;
			dps_minesys_activity_myfollows_item=2130903121;
			dps_minesys_activity_othercomment=2130903122;
			dps_minesys_activity_othercomment_item=2130903123;
			dps_minesys_activity_postdetail=2130903124;
			dps_minesys_activity_settingprice=2130903125;
			dps_minesys_activity_settingprice_item=2130903126;
			dps_minesys_activity_systemmsg_item=2130903127;
			dps_minesys_activity_updateinfo=2130903128;
			dps_minesys_articles_dialog_sort=2130903129;
			dps_minesys_fragment_articles=2130903130;
			dps_minesys_fragment_articles_item=2130903131;
			dps_minesys_fragment_mine=2130903132;
			dps_minesys_fragment_myworks_item=2130903133;
			dps_minesys_fragment_server=2130903134;
			dps_minesys_fragment_server_item=2130903135;
			dps_minesys_fragment_works=2130903136;
			dps_msgsys_fragment_msgsys=2130903137;
			dps_photosys_activity_uploadphoto=2130903138;
			dps_photosys_uploadphotocategorylayout=2130903139;
			dps_photosys_uploadphotocategorylayout_dialog_action=2130903140;
			dps_photosys_uploadphotocategorylayout_item=2130903141;
			// mainsys_app_tab_photo gets 2130903172, a value none of the literal fields around it
			// use. The applydesigner pair after it fills 2130903174 and 2130903175, matching their
			// declarations' order.
			mainsys_app_tab_photo=2130903172;
			minesys_activity_applydesigner_1=2130903174;
			minesys_activity_applydesigner_2=2130903175;
		}
	}

	/**
	 * View identifiers, from inside=2131296256 up to shape_bacground=2131297225. Unlike the
	 * drawable and layout holders, name order and value order differ here: fields are listed by
	 * name, but the values follow another order. For example, abs__action_bar=2131296302 is
	 * followed by abs__action_bar_container=2131296301. The static block at the end assigns the
	 * many blank finals, and several of their values interleave with literal ones.
	 */
	public static final class IdRes{
		/**
		 * The abs__ ids occupy values between 2131296277 and 2131296319, but not in listing order:
		 * abs__action_bar is 2131296302, while abs__action_bar_container, listed next, is
		 * 2131296301. Sorting these fields by value gives a different sequence from sorting by
		 * name, so adjacent lines here say nothing about adjacent values.
		 */
		public static final int abs__action_bar=2131296302;
		public static final int abs__action_bar_container=2131296301;
		public static final int abs__action_bar_subtitle=2131296287;
		public static final int abs__action_bar_title=2131296286;
		public static final int abs__action_context_bar=2131296303;
		public static final int abs__action_menu_divider=2131296277;
		public static final int abs__action_menu_presenter=2131296278;
		public static final int abs__action_mode_bar=2131296307;
		public static final int abs__action_mode_bar_stub=2131296306;
		public static final int abs__action_mode_close_button=2131296290;
		public static final int abs__activity_chooser_view_content=2131296291;
		public static final int abs__checkbox=2131296298;
		public static final int abs__content=2131296304;
		public static final int abs__default_activity_button=2131296294;
		public static final int abs__expand_activities_button=2131296292;
		public static final int abs__home=2131296279;
		public static final int abs__icon=2131296296;
		public static final int abs__image=2131296293;
		public static final int abs__imageButton=2131296288;
		public static final int abs__list_item=2131296295;
		public static final int abs__progress_circular=2131296280;
		public static final int abs__progress_horizontal=2131296281;
		public static final int abs__radio=2131296299;
		public static final int abs__search_badge=2131296310;
		public static final int abs__search_bar=2131296309;
		public static final int abs__search_button=2131296311;
		public static final int abs__search_close_btn=2131296316;
		public static final int abs__search_edit_frame=2131296312;
		public static final int abs__search_go_btn=2131296318;
		public static final int abs__search_mag_icon=2131296313;
		public static final int abs__search_plate=2131296314;
		public static final int abs__search_src_text=2131296315;
		public static final int abs__search_voice_btn=2131296319;
		public static final int abs__shortcut=2131296300;
		public static final int abs__split_action_bar=2131296305;
		public static final int abs__submit_area=2131296317;
		public static final int abs__textButton=2131296289;
		public static final int abs__title=2131296297;
		public static final int abs__up=2131296282;
		public static final int ad_image=2131297039;
		/**
		 * blue=2131296381 is a view id. With red=2131296379 and green=2131296380 it forms a run of
		 * three in the value order red, green, blue, which differs from the name order.
		 */
		public static final int blue=2131296381;
		/**
		 * bottom=2131296275 and top=2131296276 sit at the low end of the range, next to none,
		 * triangle and underline (2131296272 to 2131296274). They are far in value from the view
		 * ids that surround them alphabetically.
		 */
		public static final int bottom=2131296275;
		public static final int btn_more=2131296436;
		public static final int btn_press_to_speak=2131296432;
		public static final int btn_send=2131296437;
		public static final int buttonLayout=2131296780;
		public static final int button_accept=2131296515;
		public static final int button_cancel=2131296514;
		public static final int buttonflat=2131297037;
		public static final int cancelBtn=2131296995;
		public static final int chat_img_image=2131296365;
		public static final int chat_img_msg_status=2131296374;
		public static final int chat_img_userhead=2131296363;
		/**
		 * The chat_item_personality_ ids take 2131296354 to 2131296361 in the order personality,
		 * layout, sex, occasion, bight, style, color, price. That is neither alphabetical nor the
		 * order these lines appear in.
		 */
		public static final int chat_item_personality=2131296354;
		public static final int chat_item_personality_bight=2131296358;
		public static final int chat_item_personality_color=2131296360;
		public static final int chat_item_personality_layout=2131296355;
		public static final int chat_item_personality_occasion=2131296357;
		public static final int chat_item_personality_price=2131296361;
		public static final int chat_item_personality_sex=2131296356;
		public static final int chat_item_personality_style=2131296359;
		public static final int chat_pb_sending=2131296373;
		public static final int chat_tv_chatcontent=2131296367;
		public static final int chat_tv_message_copy=2131296375;
		public static final int chat_tv_message_time=2131296362;
		public static final int com_facebook_login_activity_progress_bar=2131297152;
		public static final int common_app_tab_normal_icon=2131296406;
		public static final int common_app_tab_normal_noti_icon=2131296405;
		public static final int common_app_tab_normal_title=2131296407;
		public static final int common_body_add_img01=2131296425;
		public static final int common_body_add_img02=2131296426;
		public static final int common_body_imgparent=2131296424;
		public static final int common_body_tv_item_private=2131296409;
		public static final int common_body_tv_item_publc=2131296408;
		public static final int common_body_tv_title=2131296414;
		public static final int common_chat_body_tv_public=2131296415;
		public static final int common_chat_bottombar=2131296429;
		public static final int common_chat_bottombar_parent=2131296428;
		public static final int common_chat_btn_mode_keyboard=2131296431;
		public static final int common_chat_btn_mode_voice=2131296430;
		public static final int common_chat_btn_submit=2131296427;
		public static final int common_chat_container=2131296384;
		public static final int common_chat_listview=2131296440;
		public static final int common_chat_pb_load_more=2131296439;
		public static final int common_chat_tv_body=2131296383;
		public static final int common_chat_tv_message=2131296382;
		public static final int common_complain_et_content=2131296385;
		public static final int common_complain_gv=2131296387;
		public static final int common_complain_item_photo=2131296444;
		public static final int common_complain_iv_addphoto=2131296386;
		public static final int common_edt_body_age=2131296416;
		public static final int common_edt_body_bust=2131296420;
		public static final int common_edt_body_height=2131296417;
		public static final int common_edt_body_hip=2131296422;
		public static final int common_edt_body_personal_desc=2131296423;
		public static final int common_edt_body_shoulder=2131296419;
		public static final int common_edt_body_waistline=2131296421;
		public static final int common_edt_body_weight=2131296418;
		public static final int common_emptyview_iv_icon=2131296412;
		public static final int common_emptyview_tv_content=2131296413;
		public static final int common_fragment_message_tv_remaintime=2131296438;
		public static final int common_listview=2131296446;
		public static final int common_main_app_container=2131296391;
		public static final int common_main_layout_content=2131296390;
		/**
		 * common_radiobutton_left and common_radiobutton_right are blank finals (2131296683 and
		 * 2131296685 from the static block), while common_radiobutton_middle, declared between
		 * them, has the literal 2131296684. The three ids are consecutive, yet only the middle one
		 * is a constant expression usable as a case label.
		 */
		public static final int common_radiobutton_left;
		public static final int common_radiobutton_middle=2131296684;
		public static final int common_radiobutton_right;
		public static final int common_refresh_layout=2131296445;
		public static final int common_server_buyserver_btn_buy=2131296448;
		public static final int common_server_buyserver_lv=2131296447;
		public static final int common_server_orderdetail_iv_icon=2131296459;
		public static final int common_server_orderdetail_tv_content=2131296464;
		public static final int common_server_orderdetail_tv_intro=2131296461;
		public static final int common_server_orderdetail_tv_name=2131296460;
		public static final int common_server_orderdetail_tv_number=2131296465;
		public static final int common_server_orderdetail_tv_paytime=2131296466;
		public static final int common_server_orderdetail_tv_price=2131296467;
		public static final int common_server_orderdetail_tv_refund=2131296462;
		public static final int common_server_orderdetail_tv_serverto=2131296458;
		public static final int common_server_orderdetail_tv_type=2131296463;
		public static final int common_server_orderlist_indicator=2131296472;
		public static final int common_server_orderlist_item_iv_icon=2131296475;
		public static final int common_server_orderlist_item_lv=2131296481;
		public static final int common_server_orderlist_item_pl=2131296480;
		public static final int common_server_orderlist_item_rootview=2131296474;
		public static final int common_server_orderlist_item_tv_detail=2131296479;
		public static final int common_server_orderlist_item_tv_srcname=2131296477;
		public static final int common_server_orderlist_item_tv_status=2131296476;
		public static final int common_server_orderlist_item_tv_type=2131296478;
		/**
		 * tv_1 through tv_4 are 2131296468 to 2131296471. The indicator listed above is 2131296472
		 * and common_server_orderlist_vp below is 2131296473, so by value the four tv_ ids come
		 * first, then the indicator, then vp, and only then the item_ ids starting at 2131296474.
		 */
		public static final int common_server_orderlist_tv_1=2131296468;
		public static final int common_server_orderlist_tv_2=2131296469;
		public static final int common_server_orderlist_tv_3=2131296470;
		public static final int common_server_orderlist_tv_4=2131296471;
		public static final int common_server_orderlist_vp=2131296473;
		public static final int common_server_payorder_iv_alipay=2131296486;
		public static final int common_server_payorder_iv_wx=2131296488;
		public static final int common_server_payorder_vg_alipay=2131296485;
		public static final int common_server_payorder_vg_wx=2131296487;
		public static final int common_server_paysuccess_tv_chat=2131296491;
		public static final int common_server_paysuccess_tv_chatlist=2131296492;
		public static final int common_server_paysuccess_tv_home=2131296493;
		public static final int common_server_paysuccess_tv_msg=2131296490;
		public static final int common_server_refund_btn_ok=2131296497;
		public static final int common_server_refund_et_reason=2131296496;
		public static final int common_server_refund_tv_price=2131296494;
		public static final int common_server_refund_tv_type=2131296495;
		public static final int common_setting_about=2131296398;
		public static final int common_setting_exit=2131296400;
		public static final int common_setting_feedback=2131296397;
		public static final int common_setting_investigate=2131296399;
		/**
		 * Blank final set to 2131296403 in the static block. Its listed neighbours
		 * common_setting_item_tv_text_arrow and common_setting_item_vg are 2131296404 and
		 * 2131296402, so the value order is vg, tv_text, tv_text_arrow.
		 */
		public static final int common_setting_item_tv_text;
		public static final int common_setting_item_tv_text_arrow=2131296404;
		public static final int common_setting_item_vg=2131296402;
		public static final int common_setting_notification=2131296396;
		public static final int common_setting_vg_parent=2131296395;
		public static final int common_voice_parent=2131296368;
		public static final int common_widget_titlebar_btn_action=2131296680;
		public static final int common_widget_titlebar_img_title=2131296686;
		public static final int common_widget_titlebar_iv_action=2131296681;
		public static final int common_widget_titlebar_iv_back=2131296676;
		public static final int common_widget_titlebar_tv_title_1=2131296677;
		public static final int common_widget_titlebar_tv_title_2=2131296678;
		public static final int common_widget_titlebar_tv_title_3=2131296679;
		public static final int container=2131296388;
		public static final int contentBtnLayout=2131296994;
		public static final int contentDialog=2131296510;
		public static final int contentEdit=2131297002;
		public static final int contentLayout=2131296993;
		public static final int contentSelector=2131296377;
		public static final int contentView=2131296778;
		public static final int desc_op_tv=2131296411;
		public static final int desc_tv=2131296410;
		/**
		 * dialog_dps_biaoqian_edt is a blank final whose value, 2131296535, is set in the static
		 * block. Its literal neighbour dialog_rootView=2131296509 is not numerically close,
		 * another case where adjacent names in IdRes have unrelated values.
		 */
		public static final int dialog_dps_biaoqian_edt;
		public static final int dialog_rootView=2131296509;
		public static final int disableHome=2131296266;
		/**
		 * This block of dps_ ids is almost entirely blank finals. The only literals among them are
		 * dps_minesys_dpsdetail_fanspatent=2131296519,
		 * dps_minesys_dpshomepage_fanspatent=2131296543,
		 * dps_minesys_dpshomepage_vg_intro=2131296545, dps_minesys_dpshomepage_vg_root=2131296536
		 * and dps_photosys_uploadphoto_vg_top=2131296649. Those five are the only ids of this
		 * group that javac treats as constant expressions.
		 */
		public static final int dps_detail_img_bottom_left;
		public static final int dps_detail_img_bottom_right;
		public static final int dps_detail_intro_parent;
		public static final int dps_detail_tv_bottom_left;
		public static final int dps_detail_tv_bottom_right;
		public static final int dps_minesys_articles_dialog_sort_browser;
		public static final int dps_minesys_articles_dialog_sort_time;
		public static final int dps_minesys_articles_item_iv_noti;
		public static final int dps_minesys_articles_item_iv_pic;
		public static final int dps_minesys_articles_item_time;
		public static final int dps_minesys_articles_item_tv_day;
		public static final int dps_minesys_articles_item_tv_month;
		public static final int dps_minesys_articles_item_tv_read_count;
		public static final int dps_minesys_articles_item_tv_title;
		public static final int dps_minesys_articles_item_tv_today;
		public static final int dps_minesys_articles_iv_zan;
		public static final int dps_minesys_articles_lv;
		public static final int dps_minesys_articles_pl;
		public static final int dps_minesys_detail_tv_edit;
		public static final int dps_minesys_dpsdetail_buyservice;
		/**
		 * A literal among blank finals: 2131296519 falls between
		 * dps_minesys_dpsdetailpage_tv_name=2131296518 and
		 * dps_minesys_dpsdetailpage_tv_fansnum=2131296520, both assigned in the static block. This
		 * value completes a consecutive run that spans both styles of field.
		 */
		public static final int dps_minesys_dpsdetail_fanspatent=2131296519;
		public static final int dps_minesys_dpsdetail_follow;
		public static final int dps_minesys_dpsdetail_free;
		public static final int dps_minesys_dpsdetail_service_container;
		public static final int dps_minesys_dpsdetailpage_img_headview;
		public static final int dps_minesys_dpsdetailpage_tv_fansnum;
		public static final int dps_minesys_dpsdetailpage_tv_intro;
		public static final int dps_minesys_dpsdetailpage_tv_introdps;
		public static final int dps_minesys_dpsdetailpage_tv_name;
		/**
		 * 2131296543 is a literal here, while its value neighbours
		 * dps_minesys_dpshomepage_tv_name=2131296542 and
		 * dps_minesys_dpshomepage_tv_fansnum=2131296544 come from the static block. Changing this
		 * number without checking them could make it equal one of theirs.
		 */
		public static final int dps_minesys_dpshomepage_fanspatent=2131296543;
		public static final int dps_minesys_dpshomepage_indicator;
		public static final int dps_minesys_dpshomepage_iv_headview;
		public static final int dps_minesys_dpshomepage_iv_real_head;
		public static final int dps_minesys_dpshomepage_tv_article;
		public static final int dps_minesys_dpshomepage_tv_edit;
		public static final int dps_minesys_dpshomepage_tv_fansnum;
		public static final int dps_minesys_dpshomepage_tv_follow;
		public static final int dps_minesys_dpshomepage_tv_intro;
		public static final int dps_minesys_dpshomepage_tv_left;
		public static final int dps_minesys_dpshomepage_tv_name;
		public static final int dps_minesys_dpshomepage_tv_pic;
		public static final int dps_minesys_dpshomepage_tv_profession_skills;
		public static final int dps_minesys_dpshomepage_tv_reply_speed;
		public static final int dps_minesys_dpshomepage_tv_right;
		public static final int dps_minesys_dpshomepage_tv_server;
		public static final int dps_minesys_dpshomepage_tv_service_attutide;
		public static final int dps_minesys_dpshomepage_vg_head;
		public static final int dps_minesys_dpshomepage_vg_intro=2131296545;
		public static final int dps_minesys_dpshomepage_vg_left;
		public static final int dps_minesys_dpshomepage_vg_real_head;
		public static final int dps_minesys_dpshomepage_vg_right;
		/**
		 * vg_root=2131296536 is the lowest value among the dps_minesys_dpshomepage_ ids. The
		 * static block puts vg_real_head at 2131296537 and iv_real_head at 2131296538 right after
		 * it.
		 */
		public static final int dps_minesys_dpshomepage_vg_root=2131296536;
		public static final int dps_minesys_dpshomepage_vp;
		public static final int dps_minesys_followerpage_iv_icon;
		public static final int dps_minesys_followerpage_tv_intro;
		public static final int dps_minesys_followerpage_tv_name;
		public static final int dps_minesys_mine_tv_my_article_notification_icon;
		public static final int dps_minesys_mine_tv_my_fans_notification_icon;
		public static final int dps_minesys_mine_tv_system_msg_notification_icon;
		public static final int dps_minesys_myarticles_layout_root;
		public static final int dps_minesys_myfollows_item_iv_icon;
		public static final int dps_minesys_myfollows_item_tv_name;
		public static final int dps_minesys_myfollows_lv;
		public static final int dps_minesys_myfollows_pl;
		/**
		 * Three groups of five ids each: item01 uses 2131296629 to 2131296633, item02 uses
		 * 2131296634 to 2131296638 and item03 uses 2131296639 to 2131296643. Each group is in the
		 * order image, tv_catename, ll_like, tv_liked, tv_pv. So item02_image is item01_image + 5
		 * (2131296629 + 5 = 2131296634), a pattern of these values that nothing in the class
		 * enforces.
		 */
		public static final int dps_minesys_myworks_item01_image;
		public static final int dps_minesys_myworks_item01_ll_like;
		public static final int dps_minesys_myworks_item01_tv_catename;
		public static final int dps_minesys_myworks_item01_tv_liked;
		public static final int dps_minesys_myworks_item01_tv_pv;
		public static final int dps_minesys_myworks_item02_image;
		public static final int dps_minesys_myworks_item02_ll_like;
		public static final int dps_minesys_myworks_item02_tv_catename;
		public static final int dps_minesys_myworks_item02_tv_liked;
		public static final int dps_minesys_myworks_item02_tv_pv;
		public static final int dps_minesys_myworks_item03_image;
		public static final int dps_minesys_myworks_item03_ll_like;
		public static final int dps_minesys_myworks_item03_tv_catename;
		public static final int dps_minesys_myworks_item03_tv_liked;
		public static final int dps_minesys_myworks_item03_tv_pv;
		public static final int dps_minesys_myworks_lv;
		public static final int dps_minesys_myworks_pl;
		/**
		 * The othercomment_ ids run 2131296569 to 2131296580 with no hole. By value, pl, lv,
		 * layout_comment, et_comment and tv_send come first, then the item_ ids srcicon, srcname,
		 * createtime, rb, tv_comment, iv_reply and tv_reply.
		 */
		public static final int dps_minesys_othercomment_et_comment;
		public static final int dps_minesys_othercomment_item_iv_reply;
		public static final int dps_minesys_othercomment_item_iv_srcicon;
		public static final int dps_minesys_othercomment_item_rb;
		public static final int dps_minesys_othercomment_item_tv_comment;
		public static final int dps_minesys_othercomment_item_tv_createtime;
		public static final int dps_minesys_othercomment_item_tv_reply;
		public static final int dps_minesys_othercomment_item_tv_srcname;
		public static final int dps_minesys_othercomment_layout_comment;
		public static final int dps_minesys_othercomment_lv;
		public static final int dps_minesys_othercomment_pl;
		public static final int dps_minesys_othercomment_tv_send;
		public static final int dps_minesys_postdetail_iv_pic;
		public static final int dps_minesys_postdetail_tv_comment;
		public static final int dps_minesys_server_item_tv_item;
		public static final int dps_minesys_server_lv;
		/**
		 * By value the settingprice_ ids go vg_item 2131296590, btn_commit 2131296591, then
		 * et_type, et_price and et_content at 2131296592 to 2131296594, the reverse of those three
		 * item fields' name order.
		 */
		public static final int dps_minesys_settingprice_btn_commit;
		public static final int dps_minesys_settingprice_item_et_content;
		public static final int dps_minesys_settingprice_item_et_price;
		public static final int dps_minesys_settingprice_item_et_type;
		public static final int dps_minesys_settingprice_vg_item;
		public static final int dps_minesys_systemmsg_tv_content;
		public static final int dps_minesys_tv_score_profession_skills;
		public static final int dps_minesys_tv_score_reply_speed;
		public static final int dps_minesys_tv_score_service_attutide;
		public static final int dps_msgsys_home_rootview;
		public static final int dps_photosys_uploadphoto_categorylayout_dialog_tv_del;
		public static final int dps_photosys_uploadphoto_categorylayout_dialog_tv_edit;
		public static final int dps_photosys_uploadphoto_et_comment;
		public static final int dps_photosys_uploadphoto_iv_photo;
		public static final int dps_photosys_uploadphoto_tv_createcategory;
		public static final int dps_photosys_uploadphoto_vg_category;
		public static final int dps_photosys_uploadphoto_vg_categorylayout;
		public static final int dps_photosys_uploadphoto_vg_top=2131296649;
		/**
		 * edit_query=2131296308 falls inside the span used by the abs__ ids, between
		 * abs__action_mode_bar=2131296307 and abs__search_bar=2131296309.
		 */
		public static final int edit_query=2131296308;
		public static final int edittext_layout=2131296433;
		public static final int empty_view=2131296781;
		public static final int et_sendmessage=2131296435;
		public static final int exit=2131296401;
		public static final int fb_reply_item_view_line=2131297087;
		public static final int fb_reply_item_view_tag=2131297086;
		public static final int framework_selectphoto_tv_album=2131296671;
		public static final int framework_selectphoto_tv_take=2131296672;
		public static final int green=2131296380;
		public static final int h5sys_webview;
		public static final int half_textview=2131296992;
		public static final int header=2131297151;
		public static final int homeAsUp=2131296263;
		public static final int homesys_dps_item_img_backoverlay=2131296539;
		public static final int input_right=2131296434;
		/**
		 * inside=2131296256 and outside=2131296257 start a run of short names that continues
		 * through normal, listMode, tabMode, useLogo, showHome, homeAsUp, showTitle, showCustom,
		 * disableHome and wrap_content, ending at 2131296267. These values are far from those of
		 * the ids around them alphabetically.
		 */
		public static final int inside=2131296256;
		public static final int iv_unread_voice=2131296371;
		public static final int iv_voice=2131296369;
		public static final int listMode=2131296259;
		public static final int listView=2131297119;
		public static final int ll_friend_parent=2131296393;
		public static final int ll_remaintime_parent=2131296886;
		public static final int loading=2131297043;
		public static final int mainsys_layout_root=2131296389;
		public static final int material_background=2131296777;
		public static final int message=2131296513;
		public static final int message_content_view=2131296779;
		public static final int message_scrollView=2131296512;
		public static final int mic_image=2131296442;
		/**
		 * Blank finals whose static-block values run 2131296792 to 2131296798, with et_reason last
		 * at 2131296798 even though it sorts in the middle by name. StringRes declares some of
		 * these same names with unrelated values, and DrawableRes has its own
		 * minesys_applydesigner_two_iv_back.
		 */
		public static final int minesys_applydesigner_two_et_job;
		public static final int minesys_applydesigner_two_et_phone;
		public static final int minesys_applydesigner_two_et_qq;
		public static final int minesys_applydesigner_two_et_reason;
		public static final int minesys_applydesigner_two_et_weixin;
		public static final int minesys_applydesigner_two_iv_back;
		public static final int minesys_applydesigner_two_iv_front;
		/**
		 * The minesys_mine_ ids interleave by value with the dps_minesys_mine_ notification ids.
		 * layout_user is 2131296615, iv_icon 2131296616, tv_name 2131296617, tv_intro 2131296618,
		 * layout_pic 2131296619 and layout_article 2131296620. The article notification icon is at
		 * 2131296621, layout_follow 2131296622, the fans notification icon 2131296623,
		 * layout_sysmsg 2131296624 and the system message notification icon 2131296625. The last
		 * three layout_ ids take 2131296626 to 2131296628.
		 */
		public static final int minesys_mine_iv_icon;
		public static final int minesys_mine_layout_article;
		public static final int minesys_mine_layout_bind_alipay;
		public static final int minesys_mine_layout_follow;
		public static final int minesys_mine_layout_order;
		public static final int minesys_mine_layout_pic;
		public static final int minesys_mine_layout_price;
		public static final int minesys_mine_layout_sysmsg;
		public static final int minesys_mine_layout_user;
		public static final int minesys_mine_tv_intro;
		public static final int minesys_mine_tv_name;
		/**
		 * minesys_tag_img_pay is a literal, 2131296891, with no minesys_ neighbour near it in
		 * value. It sits between msgsys_conversation_tv_lastmsg=2131296890 and
		 * pull_to_refresh_conversation=2131296892.
		 */
		public static final int minesys_tag_img_pay=2131296891;
		public static final int minesys_updateinfo_et_address;
		public static final int minesys_updateinfo_et_alipay;
		public static final int minesys_updateinfo_et_desc;
		public static final int minesys_updateinfo_et_good_at;
		public static final int minesys_updateinfo_et_nick_name;
		public static final int minesys_updateinfo_iv_head;
		public static final int minesys_updateinfo_layout_head;
		/**
		 * The conversation ids form one consecutive run, from rl_conversation_item_head=2131296882
		 * to msgsys_fragment_listview_conversation=2131296893. In the name-ordered listing the run
		 * is scattered, because its fields carry several different prefixes.
		 */
		public static final int msgsys_conversation_headview=2131296883;
		public static final int msgsys_conversation_img_button=2131296888;
		public static final int msgsys_conversation_item_tv_name=2131296885;
		public static final int msgsys_conversation_remaintime=2131296887;
		public static final int msgsys_conversation_tv_lastmsg=2131296890;
		public static final int msgsys_conversation_tv_status=2131296889;
		public static final int msgsys_conversation_unreadnum=2131296884;
		public static final int msgsys_fragment_listview_conversation=2131296893;
		public static final int none=2131296272;
		public static final int normal=2131296258;
		public static final int number_indicator_spinner_content=2131296906;
		public static final int outside=2131296257;
		public static final int pb_sending=2131296372;
		public static final int photo=2131296692;
		public static final int photoView=2131296693;
		/**
		 * platform_btn1 to platform_btn5 are 2131296996 to 2131297000, one apart in index order,
		 * so btn n is 2131296995 + n; for example, btn3 is 2131296998. cancelBtn=2131296995 sits
		 * just below the first and sendBtn=2131297001 just above the last.
		 */
		public static final int platform_btn1=2131296996;
		public static final int platform_btn2=2131296997;
		public static final int platform_btn3=2131296998;
		public static final int platform_btn4=2131296999;
		public static final int platform_btn5=2131297000;
		public static final int post_detail_img_dps_avatar;
		public static final int post_detail_rl_user;
		public static final int post_detail_tv_dps_name;
		public static final int post_detail_tv_post_liked;
		public static final int post_detail_tv_post_pv;
		public static final int post_detail_tv_tag_name;
		public static final int progress=2131296694;
		public static final int progressBar1=2131296673;
		/**
		 * Two distinct fields with nearly the same spelling:
		 * progressBarCircularIndeterminate=2131296675 and
		 * progressBarCircularIndetermininate=2131296979 on the next line. They hold different
		 * values, so using one in place of the other at a call site refers to a different view id
		 * without any compile error.
		 */
		public static final int progressBarCircularIndeterminate=2131296675;
		public static final int progressBarCircularIndetermininate=2131296979;
		public static final int progress_bar_parent=2131297163;
		public static final int progress_frame=2131297041;
		public static final int promoter_frame=2131297040;
		/**
		 * ptr_content, ptr_progress and ptr_text are 2131296283 to 2131296285, inside the span of
		 * the abs__ ids: abs__up=2131296282 is just below and abs__action_bar_title=2131296286
		 * just above.
		 */
		public static final int ptr_content=2131296283;
		public static final int ptr_progress=2131296284;
		public static final int ptr_text=2131296285;
		public static final int pull_to_refresh_conversation=2131296892;
		/**
		 * The pull_to_refresh_ ids here go progress 2131297187, image 2131297188, text 2131297189,
		 * updated_at 2131297190. Value order puts progress first, though by name it sorts between
		 * image and text.
		 */
		public static final int pull_to_refresh_image=2131297188;
		public static final int pull_to_refresh_progress=2131297187;
		public static final int pull_to_refresh_text=2131297189;
		public static final int pull_to_refresh_updated_at=2131297190;
		public static final int recording_container=2131296441;
		public static final int recording_hint=2131296443;
		public static final int red=2131296379;
		public static final int rl_conversation_item_head=2131296882;
		public static final int rl_recv_pic=2131296364;
		public static final int rootSelector=2131296376;
		public static final int screen_snapshot_imageview=2131296989;
		public static final int scrshot_previewImg=2131296990;
		public static final int search_text=2131297118;
		public static final int section=2131297116;
		public static final int segmented=2131296682;
		public static final int sendBtn=2131297001;
		/**
		 * The headview ids take 2131296449 to 2131296455 in the order iv_icon, tv_name,
		 * vg_content, vg_item, tv_item_content, tv_content, vg_comment. The two typeitem ids
		 * follow at 2131296456 and 2131296457.
		 */
		public static final int server_buyserver_headview_iv_icon=2131296449;
		public static final int server_buyserver_headview_tv_content=2131296454;
		public static final int server_buyserver_headview_tv_item_content=2131296453;
		public static final int server_buyserver_headview_tv_name=2131296450;
		public static final int server_buyserver_headview_vg_comment=2131296455;
		public static final int server_buyserver_headview_vg_content=2131296451;
		public static final int server_buyserver_headview_vg_item=2131296452;
		public static final int server_buyserver_typeitem_1=2131296456;
		public static final int server_buyserver_typeitem_2=2131296457;
		public static final int server_payorder_btn_pay=2131296489;
		public static final int server_payorder_tv_content=2131296483;
		public static final int server_payorder_tv_price=2131296484;
		public static final int server_payorder_tv_type=2131296482;
		/**
		 * By value the server_servercomment_ ids run sci_skill 2131296498, sci_server 2131296499,
		 * sci_answer 2131296500, et_desc 2131296501 and btn_tousu 2131296502, the exact reverse of
		 * this name-ordered listing.
		 */
		public static final int server_servercomment_btn_tousu=2131296502;
		public static final int server_servercomment_et_desc=2131296501;
		public static final int server_servercomment_sci_answer=2131296500;
		public static final int server_servercomment_sci_server=2131296499;
		public static final int server_servercomment_sci_skill=2131296498;
		/**
		 * shape_bacground=2131297225 is the largest value in IdRes, one above the field at
		 * 2131297224 that precedes it in value.
		 */
		public static final int shape_bacground=2131297225;
		public static final int showCustom=2131296265;
		public static final int showHome=2131296262;
		public static final int showTitle=2131296264;
		public static final int slideBar=2131297120;
		public static final int snackbar=2131297036;
		/**
		 * The four spb_interpolator_ ids go accelerate 2131296268, linear 2131296269,
		 * acceleratedecelerate 2131296270 and decelerate 2131296271, directly after
		 * wrap_content=2131296267 in value.
		 */
		public static final int spb_interpolator_accelerate=2131296268;
		public static final int spb_interpolator_acceleratedecelerate=2131296270;
		public static final int spb_interpolator_decelerate=2131296271;
		public static final int spb_interpolator_linear=2131296269;
		public static final int status_msg=2131297042;
		public static final int tabMode=2131296260;
		public static final int text=2131297038;
		public static final int textView1=2131296674;
		public static final int title=2131296511;
		public static final int toolbar_layout=2131296991;
		public static final int top=2131296276;
		public static final int triangle=2131296273;
		public static final int tui_friend_notification=2131296394;
		public static final int tui_notification=2131296392;
		public static final int tv_length=2131296370;
		public static final int tv_userid=2131296366;
		public static final int umeng_common_icon_view=2131297058;
		public static final int umeng_common_notification=2131297062;
		public static final int umeng_common_notification_controller=2131297059;
		public static final int umeng_common_progress_bar=2131297065;
		public static final int umeng_common_progress_text=2131297064;
		public static final int umeng_common_rich_notification_cancel=2131297061;
		public static final int umeng_common_rich_notification_continue=2131297060;
		public static final int umeng_common_title=2131297063;
		public static final int umeng_fb_action_collapse=2131297072;
		public static final int umeng_fb_audio_dialog_count_down_tag_tv=2131297070;
		public static final int umeng_fb_audio_dialog_count_down_tv=2131297068;
		public static final int umeng_fb_audio_dialog_count_tv=2131297069;
		public static final int umeng_fb_audio_dialog_layout=2131297067;
		public static final int umeng_fb_contact_spinner=2131297081;
		public static final int umeng_fb_contact_title=2131297071;
		public static final int umeng_fb_container=2131297066;
		public static final int umeng_fb_image_detail_imageview=2131297077;
		public static final int umeng_fb_input_layout=2131297078;
		public static final int umeng_fb_keyboard_tag_btn=2131297088;
		public static final int umeng_fb_plus_btn=2131297085;
		public static final int umeng_fb_record_btn=2131297089;
		public static final int umeng_fb_record_tag_btn=2131297084;
		public static final int umeng_fb_reply_audio_duration=2131297093;
		public static final int umeng_fb_reply_audio_layout=2131297091;
		public static final int umeng_fb_reply_audio_play_anim=2131297092;
		public static final int umeng_fb_reply_content=2131297096;
		public static final int umeng_fb_reply_content_layout=2131297090;
		public static final int umeng_fb_reply_date=2131297094;
		public static final int umeng_fb_reply_image=2131297097;
		public static final int umeng_fb_reply_item_view_line=2131297080;
		public static final int umeng_fb_reply_item_view_tag=2131297079;
		public static final int umeng_fb_reply_list=2131297076;
		public static final int umeng_fb_resend=2131297095;
		public static final int umeng_fb_send_btn=2131297082;
		public static final int umeng_fb_send_content=2131297083;
		public static final int umeng_fb_send_layout=2131297074;
		public static final int umeng_fb_spinnerTarget=2131297073;
		public static final int umeng_fb_swipe_container=2131297075;
		public static final int umeng_fb_welcome_info=2131297098;
		public static final int umeng_socialize_action_comment_im=2131297101;
		public static final int umeng_socialize_action_comment_tv=2131297102;
		public static final int umeng_socialize_action_like_tv=2131297106;
		public static final int umeng_socialize_action_pv_im=2131297114;
		public static final int umeng_socialize_action_pv_tv=2131297115;
		public static final int umeng_socialize_action_share_im=2131297109;
		public static final int umeng_socialize_action_share_tv=2131297110;
		public static final int umeng_socialize_action_user_center_im=2131297112;
		public static final int umeng_socialize_action_user_center_tv=2131297113;
		public static final int umeng_socialize_alert_body=2131297123;
		public static final int umeng_socialize_alert_button=2131297125;
		public static final int umeng_socialize_alert_footer=2131297124;
		public static final int umeng_socialize_avatar_imv=2131297049;
		public static final int umeng_socialize_bind_cancel=2131297132;
		public static final int umeng_socialize_bind_douban=2131297130;
		public static final int umeng_socialize_bind_no_tip=2131297131;
		public static final int umeng_socialize_bind_qzone=2131297126;
		public static final int umeng_socialize_bind_renren=2131297129;
		public static final int umeng_socialize_bind_sina=2131297128;
		public static final int umeng_socialize_bind_tel=2131297127;
		public static final int umeng_socialize_comment_avatar=2131297135;
		public static final int umeng_socialize_comment_bt=2131297100;
		public static final int umeng_socialize_comment_item=2131297133;
		public static final int umeng_socialize_comment_item_content=2131297137;
		public static final int umeng_socialize_comment_item_has_location=2131297139;
		public static final int umeng_socialize_comment_item_name=2131297136;
		public static final int umeng_socialize_comment_item_profile_gp=2131297134;
		public static final int umeng_socialize_comment_item_time=2131297138;
		public static final int umeng_socialize_comment_list=2131297149;
		public static final int umeng_socialize_comment_list_progress=2131297150;
		public static final int umeng_socialize_comment_more_root=2131297143;
		public static final int umeng_socialize_comment_write=2131297148;
		public static final int umeng_socialize_content=2131297144;
		public static final int umeng_socialize_divider=2131297216;
		public static final int umeng_socialize_first_area=2131297155;
		public static final int umeng_socialize_first_area_title=2131297154;
		public static final int umeng_socialize_follow=2131297160;
		public static final int umeng_socialize_follow_check=2131297161;
		public static final int umeng_socialize_follow_layout=2131297178;
		public static final int umeng_socialize_full_alert_dialog_divider=2131297158;
		public static final int umeng_socialize_full_alert_dialog_item_icon=2131297051;
		public static final int umeng_socialize_full_alert_dialog_item_status=2131297053;
		public static final int umeng_socialize_full_alert_dialog_item_text=2131297052;
		public static final int umeng_socialize_funcation_area=2131297099;
		public static final int umeng_socialize_ic=2131297204;
		public static final int umeng_socialize_icon=2131297213;
		public static final int umeng_socialize_info=2131297142;
		public static final int umeng_socialize_like_bt=2131297103;
		public static final int umeng_socialize_like_bt_progress=2131297107;
		public static final int umeng_socialize_like_bt_show=2131297104;
		public static final int umeng_socialize_like_icon=2131297105;
		public static final int umeng_socialize_line_edit=2131297147;
		public static final int umeng_socialize_line_serach=2131297117;
		public static final int umeng_socialize_list_fds=2131297046;
		public static final int umeng_socialize_list_fds_root=2131297048;
		public static final int umeng_socialize_list_progress=2131297047;
		public static final int umeng_socialize_list_recently_fds_root=2131297045;
		public static final int umeng_socialize_load_error=2131297202;
		public static final int umeng_socialize_location_ic=2131297168;
		public static final int umeng_socialize_location_progressbar=2131297169;
		public static final int umeng_socialize_loginAddr=2131297209;
		public static final int umeng_socialize_loginButton=2131297208;
		public static final int umeng_socialize_loginNm=2131297206;
		public static final int umeng_socialize_login_switch=2131297207;
		public static final int umeng_socialize_map=2131297140;
		public static final int umeng_socialize_map_invisable=2131297141;
		public static final int umeng_socialize_msg=2131297214;
		public static final int umeng_socialize_pb=2131297146;
		public static final int umeng_socialize_platforms_lv=2131297056;
		public static final int umeng_socialize_platforms_lv_second=2131297057;
		public static final int umeng_socialize_post_comment_bottom_area=2131297165;
		public static final int umeng_socialize_post_comment_edittext=2131297171;
		public static final int umeng_socialize_post_comment_fetch_img=2131297172;
		public static final int umeng_socialize_post_comment_location=2131297166;
		public static final int umeng_socialize_post_comment_previewImg=2131297167;
		public static final int umeng_socialize_post_comment_titlebar=2131297164;
		public static final int umeng_socialize_post_cws_ic=2131297173;
		public static final int umeng_socialize_post_cws_selected=2131297174;
		public static final int umeng_socialize_post_fetch_image=2131297186;
		public static final int umeng_socialize_post_ws_area=2131297170;
		public static final int umeng_socialize_progress=2131297121;
		public static final int umeng_socialize_second_area=2131297157;
		public static final int umeng_socialize_second_area_title=2131297156;
		public static final int umeng_socialize_share_area=2131297210;
		public static final int umeng_socialize_share_at=2131297180;
		public static final int umeng_socialize_share_bottom_area=2131297177;
		public static final int umeng_socialize_share_bt=2131297108;
		public static final int umeng_socialize_share_config_area=2131297212;
		public static final int umeng_socialize_share_edittext=2131297184;
		public static final int umeng_socialize_share_info=2131297055;
		public static final int umeng_socialize_share_location=2131297179;
		public static final int umeng_socialize_share_previewImg=2131297181;
		public static final int umeng_socialize_share_previewImg_progressbar=2131297183;
		public static final int umeng_socialize_share_previewImg_remove=2131297182;
		public static final int umeng_socialize_share_root=2131297175;
		public static final int umeng_socialize_share_titlebar=2131297176;
		public static final int umeng_socialize_share_tv=2131297211;
		public static final int umeng_socialize_share_word_num=2131297185;
		public static final int umeng_socialize_shareboard_image=2131297191;
		public static final int umeng_socialize_shareboard_pltform_name=2131297192;
		public static final int umeng_socialize_spinner_img=2131297193;
		public static final int umeng_socialize_spinner_txt=2131297194;
		public static final int umeng_socialize_switcher=2131297044;
		public static final int umeng_socialize_text=2131297145;
		public static final int umeng_socialize_text_view=2131297050;
		public static final int umeng_socialize_tipinfo=2131297122;
		public static final int umeng_socialize_title=2131297054;
		public static final int umeng_socialize_title_bar_leftBt=2131297195;
		public static final int umeng_socialize_title_bar_middleTv=2131297196;
		public static final int umeng_socialize_title_bar_middle_tab=2131297197;
		public static final int umeng_socialize_title_bar_rightBt=2131297200;
		public static final int umeng_socialize_title_bar_rightBt_progress=2131297201;
		public static final int umeng_socialize_title_middle_left=2131297198;
		public static final int umeng_socialize_title_middle_right=2131297199;
		public static final int umeng_socialize_title_tv=2131297205;
		public static final int umeng_socialize_titlebar=2131297159;
		public static final int umeng_socialize_toggle=2131297215;
		public static final int umeng_socialize_ucenter_info=2131297203;
		public static final int umeng_socialize_user_center_bt=2131297111;
		public static final int umeng_update_content=2131297220;
		public static final int umeng_update_frame=2131297217;
		public static final int umeng_update_id_cancel=2131297223;
		public static final int umeng_update_id_check=2131297221;
		public static final int umeng_update_id_close=2131297219;
		public static final int umeng_update_id_ignore=2131297224;
		public static final int umeng_update_id_ok=2131297222;
		public static final int umeng_update_wifi_indicator=2131297218;
		public static final int umeng_xp_ScrollView=2131297153;
		public static final int underline=2131296274;
		public static final int useLogo=2131296261;
		public static final int viewColor=2131296378;
		public static final int webView=2131297162;
		/**
		 * wrap_content=2131296267 is the last field listed but belongs to the low run of short
		 * names that starts at inside=2131296256. In IdRes, listing position says nothing about
		 * value.
		 */
		public static final int wrap_content=2131296267;

		static{
			// Assigns each blank final declared in IdRes, 146 lines in all, in name order rather
			// than value order. The values written here interleave with literal ones; for example,
			// 2131296683 and 2131296685 here surround the literal 2131296684. Before choosing a
			// new value for any field, check both the literal declarations and this block. Java
			// only checks that each blank final is assigned exactly once, not that values differ.
			common_radiobutton_left=2131296683;
			common_radiobutton_right=2131296685;
			common_setting_item_tv_text=2131296403;
			dialog_dps_biaoqian_edt=2131296535;
			dps_detail_img_bottom_left=2131296530;
			dps_detail_img_bottom_right=2131296533;
			dps_detail_intro_parent=2131296521;
			dps_detail_tv_bottom_left=2131296531;
			dps_detail_tv_bottom_right=2131296534;
			dps_minesys_articles_dialog_sort_browser=2131296604;
			dps_minesys_articles_dialog_sort_time=2131296603;
			dps_minesys_articles_item_iv_noti=2131296613;
			dps_minesys_articles_item_iv_pic=2131296611;
			dps_minesys_articles_item_time=2131296607;
			dps_minesys_articles_item_tv_day=2131296608;
			dps_minesys_articles_item_tv_month=2131296609;
			dps_minesys_articles_item_tv_read_count=2131296614;
			dps_minesys_articles_item_tv_title=2131296612;
			dps_minesys_articles_item_tv_today=2131296610;
			dps_minesys_articles_iv_zan=2131296586;
			dps_minesys_articles_lv=2131296606;
			dps_minesys_articles_pl=2131296605;
			dps_minesys_detail_tv_edit=2131296516;
			dps_minesys_dpsdetail_buyservice=2131296532;
			dps_minesys_dpsdetail_follow=2131296524;
			dps_minesys_dpsdetail_free=2131296529;
			dps_minesys_dpsdetail_service_container=2131296528;
			dps_minesys_dpsdetailpage_img_headview=2131296517;
			dps_minesys_dpsdetailpage_tv_fansnum=2131296520;
			dps_minesys_dpsdetailpage_tv_intro=2131296522;
			dps_minesys_dpsdetailpage_tv_introdps=2131296523;
			dps_minesys_dpsdetailpage_tv_name=2131296518;
			dps_minesys_dpshomepage_indicator=2131296555;
			dps_minesys_dpshomepage_iv_headview=2131296541;
			dps_minesys_dpshomepage_iv_real_head=2131296538;
			dps_minesys_dpshomepage_tv_article=2131296552;
			dps_minesys_dpshomepage_tv_edit=2131296540;
			dps_minesys_dpshomepage_tv_fansnum=2131296544;
			dps_minesys_dpshomepage_tv_follow=2131296547;
			dps_minesys_dpshomepage_tv_intro=2131296546;
			dps_minesys_dpshomepage_tv_left=2131296558;
			dps_minesys_dpshomepage_tv_name=2131296542;
			dps_minesys_dpshomepage_tv_pic=2131296553;
			dps_minesys_dpshomepage_tv_profession_skills=2131296549;
			dps_minesys_dpshomepage_tv_reply_speed=2131296551;
			dps_minesys_dpshomepage_tv_right=2131296560;
			dps_minesys_dpshomepage_tv_server=2131296554;
			dps_minesys_dpshomepage_tv_service_attutide=2131296550;
			dps_minesys_dpshomepage_vg_head=2131296548;
			dps_minesys_dpshomepage_vg_left=2131296557;
			dps_minesys_dpshomepage_vg_real_head=2131296537;
			dps_minesys_dpshomepage_vg_right=2131296559;
			dps_minesys_dpshomepage_vp=2131296556;
			dps_minesys_followerpage_iv_icon=2131296561;
			dps_minesys_followerpage_tv_intro=2131296563;
			dps_minesys_followerpage_tv_name=2131296562;
			dps_minesys_mine_tv_my_article_notification_icon=2131296621;
			dps_minesys_mine_tv_my_fans_notification_icon=2131296623;
			dps_minesys_mine_tv_system_msg_notification_icon=2131296625;
			dps_minesys_myarticles_layout_root=2131296564;
			dps_minesys_myfollows_item_iv_icon=2131296567;
			dps_minesys_myfollows_item_tv_name=2131296568;
			dps_minesys_myfollows_lv=2131296566;
			dps_minesys_myfollows_pl=2131296565;
			// These fifteen lines set the three five-id work groups. Read in value order, they
			// show the image, tv_catename, ll_like, tv_liked, tv_pv pattern that name order hides.
			dps_minesys_myworks_item01_image=2131296629;
			dps_minesys_myworks_item01_ll_like=2131296631;
			dps_minesys_myworks_item01_tv_catename=2131296630;
			dps_minesys_myworks_item01_tv_liked=2131296632;
			dps_minesys_myworks_item01_tv_pv=2131296633;
			dps_minesys_myworks_item02_image=2131296634;
			dps_minesys_myworks_item02_ll_like=2131296636;
			dps_minesys_myworks_item02_tv_catename=2131296635;
			dps_minesys_myworks_item02_tv_liked=2131296637;
			dps_minesys_myworks_item02_tv_pv=2131296638;
			dps_minesys_myworks_item03_image=2131296639;
			dps_minesys_myworks_item03_ll_like=2131296641;
			dps_minesys_myworks_item03_tv_catename=2131296640;
			dps_minesys_myworks_item03_tv_liked=2131296642;
			dps_minesys_myworks_item03_tv_pv=2131296643;
			dps_minesys_myworks_lv=2131296647;
			dps_minesys_myworks_pl=2131296646;
			dps_minesys_othercomment_et_comment=2131296572;
			dps_minesys_othercomment_item_iv_reply=2131296579;
			dps_minesys_othercomment_item_iv_srcicon=2131296574;
			dps_minesys_othercomment_item_rb=2131296577;
			dps_minesys_othercomment_item_tv_comment=2131296578;
			dps_minesys_othercomment_item_tv_createtime=2131296576;
			dps_minesys_othercomment_item_tv_reply=2131296580;
			dps_minesys_othercomment_item_tv_srcname=2131296575;
			dps_minesys_othercomment_layout_comment=2131296571;
			dps_minesys_othercomment_lv=2131296570;
			dps_minesys_othercomment_pl=2131296569;
			dps_minesys_othercomment_tv_send=2131296573;
			dps_minesys_postdetail_iv_pic=2131296585;
			dps_minesys_postdetail_tv_comment=2131296587;
			dps_minesys_server_item_tv_item=2131296645;
			dps_minesys_server_lv=2131296644;
			dps_minesys_settingprice_btn_commit=2131296591;
			dps_minesys_settingprice_item_et_content=2131296594;
			dps_minesys_settingprice_item_et_price=2131296593;
			dps_minesys_settingprice_item_et_type=2131296592;
			dps_minesys_settingprice_vg_item=2131296590;
			dps_minesys_systemmsg_tv_content=2131296595;
			dps_minesys_tv_score_profession_skills=2131296525;
			dps_minesys_tv_score_reply_speed=2131296527;
			dps_minesys_tv_score_service_attutide=2131296526;
			dps_msgsys_home_rootview=2131296648;
			dps_photosys_uploadphoto_categorylayout_dialog_tv_del=2131296656;
			dps_photosys_uploadphoto_categorylayout_dialog_tv_edit=2131296655;
			dps_photosys_uploadphoto_et_comment=2131296651;
			dps_photosys_uploadphoto_iv_photo=2131296650;
			dps_photosys_uploadphoto_tv_createcategory=2131296654;
			dps_photosys_uploadphoto_vg_category=2131296653;
			dps_photosys_uploadphoto_vg_categorylayout=2131296652;
			// h5sys_webview receives 2131296508, just below the literals
			// dialog_rootView=2131296509 and contentDialog=2131296510.
			h5sys_webview=2131296508;
			minesys_applydesigner_two_et_job=2131296792;
			minesys_applydesigner_two_et_phone=2131296793;
			minesys_applydesigner_two_et_qq=2131296794;
			minesys_applydesigner_two_et_reason=2131296798;
			minesys_applydesigner_two_et_weixin=2131296795;
			minesys_applydesigner_two_iv_back=2131296797;
			minesys_applydesigner_two_iv_front=2131296796;
			minesys_mine_iv_icon=2131296616;
			minesys_mine_layout_article=2131296620;
			minesys_mine_layout_bind_alipay=2131296628;
			minesys_mine_layout_follow=2131296622;
			minesys_mine_layout_order=2131296627;
			minesys_mine_layout_pic=2131296619;
			minesys_mine_layout_price=2131296626;
			minesys_mine_layout_sysmsg=2131296624;
			minesys_mine_layout_user=2131296615;
			minesys_mine_tv_intro=2131296618;
			minesys_mine_tv_name=2131296617;
			minesys_updateinfo_et_address=2131296599;
			minesys_updateinfo_et_alipay=2131296602;
			minesys_updateinfo_et_desc=2131296600;
			minesys_updateinfo_et_good_at=2131296601;
			minesys_updateinfo_et_nick_name=2131296598;
			minesys_updateinfo_iv_head=2131296597;
			minesys_updateinfo_layout_head=2131296596;
			// The post_detail_ assignments are rl_user 2131296581, img_dps_avatar 2131296582,
			// tv_dps_name 2131296583 and tv_tag_name 2131296584. tv_post_liked and tv_post_pv come
			// later, at 2131296588 and 2131296589, after dps_minesys_postdetail_iv_pic,
			// dps_minesys_articles_iv_zan and dps_minesys_postdetail_tv_comment at 2131296585 to
			// 2131296587.
			post_detail_img_dps_avatar=2131296582;
			post_detail_rl_user=2131296581;
			post_detail_tv_dps_name=2131296583;
			post_detail_tv_post_liked=2131296588;
			post_detail_tv_post_pv=2131296589;
			post_detail_tv_tag_name=2131296584;
		}
	}

	/**
	 * String identifiers from UMAppUpdate=2131492864 up to 2131493400 on the last field. They are
	 * listed by name, with uppercase-initial names first as plain character-code sorting puts
	 * them, and values rise in listing order. Fifty-four of them are blank finals set in the
	 * static block.
	 */
	public static final class StringRes{
		/**
		 * The fourteen UM-prefixed names take 2131492864 to 2131492877 consecutively. They sort
		 * before the lowercase names because uppercase letters have lower character codes, and the
		 * numbering follows that same order.
		 */
		public static final int UMAppUpdate=2131492864;
		public static final int UMBreak_Network=2131492865;
		public static final int UMDialog_InstallAPK=2131492866;
		public static final int UMGprsCondition=2131492867;
		public static final int UMIgnore=2131492868;
		public static final int UMNewVersion=2131492869;
		public static final int UMNotNow=2131492870;
		public static final int UMTargetSize=2131492871;
		public static final int UMToast_IsUpdating=2131492872;
		public static final int UMUpdateCheck=2131492873;
		public static final int UMUpdateContent=2131492874;
		public static final int UMUpdateNow=2131492875;
		public static final int UMUpdateSize=2131492876;
		public static final int UMUpdateTitle=2131492877;
		public static final int abs__action_bar_home_description=2131492878;
		public static final int abs__action_bar_up_description=2131492879;
		public static final int abs__action_menu_overflow_description=2131492880;
		public static final int abs__action_mode_done=2131492881;
		public static final int abs__activity_chooser_view_see_all=2131492882;
		public static final int abs__activitychooserview_choose_application=2131492883;
		public static final int abs__searchview_description_clear=2131492884;
		public static final int abs__searchview_description_query=2131492885;
		public static final int abs__searchview_description_search=2131492886;
		public static final int abs__searchview_description_submit=2131492887;
		public static final int abs__searchview_description_voice=2131492888;
		public static final int abs__shareactionprovider_share_with=2131492889;
		public static final int abs__shareactionprovider_share_with_application=2131492890;
		public static final int action_settings=2131492891;
		/**
		 * Blank final given 2131492892 in the static block, directly after
		 * action_settings=2131492891. The numbering then skips 2131492893 and 2131492894 before
		 * app_name=2131492895.
		 */
		public static final int analysissys_analysis_title1;
		public static final int app_name=2131492895;
		public static final int body_age=2131492896;
		public static final int body_bust=2131492897;
		public static final int body_height=2131492898;
		public static final int body_hip=2131492899;
		public static final int body_photo=2131492900;
		public static final int body_shoulder=2131492901;
		public static final int body_waistline=2131492902;
		public static final int body_weight=2131492903;
		/**
		 * The chat_ strings run 2131492904 to 2131492910, and the next group starts at 2131492916,
		 * leaving 2131492911 to 2131492915 unused here.
		 */
		public static final int chat_move_up_to_cancel=2131492904;
		public static final int chat_push_totalk=2131492905;
		public static final int chat_recoding_send_fail=2131492906;
		public static final int chat_recoding_time_toshort=2131492907;
		public static final int chat_recoding_without_permission=2131492908;
		public static final int chat_release_to_cancel=2131492909;
		public static final int chat_send=2131492910;
		public static final int com_facebook_choose_friends=2131492916;
		public static final int com_facebook_dialogloginactivity_ok_button=2131492917;
		public static final int com_facebook_internet_permission_error_message=2131492918;
		public static final int com_facebook_internet_permission_error_title=2131492919;
		public static final int com_facebook_loading=2131492920;
		public static final int com_facebook_loginview_cancel_action=2131492921;
		public static final int com_facebook_loginview_log_in_button=2131492922;
		public static final int com_facebook_loginview_log_out_action=2131492923;
		public static final int com_facebook_loginview_log_out_button=2131492924;
		public static final int com_facebook_loginview_logged_in_as=2131492925;
		public static final int com_facebook_loginview_logged_in_using_facebook=2131492926;
		public static final int com_facebook_logo_content_description=2131492927;
		public static final int com_facebook_nearby=2131492928;
		public static final int com_facebook_picker_done_button_text=2131492929;
		public static final int com_facebook_placepicker_subtitle_catetory_only_format=2131492930;
		public static final int com_facebook_placepicker_subtitle_format=2131492931;
		public static final int com_facebook_placepicker_subtitle_were_here_only_format=2131492932;
		public static final int com_facebook_requesterror_password_changed=2131492933;
		public static final int com_facebook_requesterror_permissions=2131492934;
		public static final int com_facebook_requesterror_reconnect=2131492935;
		public static final int com_facebook_requesterror_relogin=2131492936;
		public static final int com_facebook_requesterror_web_login=2131492937;
		public static final int com_facebook_usersettingsfragment_log_in_button=2131492938;
		public static final int com_facebook_usersettingsfragment_logged_in=2131492939;
		public static final int com_facebook_usersettingsfragment_not_logged_in=2131492940;
		/**
		 * The common_ strings form a single unbroken run from 2131492941 to 2131492995: fifty-five
		 * values with no hole, each a literal.
		 */
		public static final int common_collapsible_shrinkup=2131492941;
		public static final int common_collapsible_spread=2131492942;
		public static final int common_login_error=2131492943;
		public static final int common_server_buyserver_buy=2131492944;
		public static final int common_server_buyserver_comment=2131492945;
		public static final int common_server_buyserver_content=2131492946;
		public static final int common_server_buyserver_msg1=2131492947;
		public static final int common_server_buyserver_pro_msg=2131492948;
		public static final int common_server_buyserver_title=2131492949;
		public static final int common_server_buyserver_type=2131492950;
		public static final int common_server_complain_action=2131492951;
		public static final int common_server_complain_title=2131492952;
		public static final int common_server_orderdetail_content=2131492953;
		public static final int common_server_orderdetail_createtime=2131492954;
		public static final int common_server_orderdetail_info=2131492955;
		public static final int common_server_orderdetail_number=2131492956;
		public static final int common_server_orderdetail_paytime=2131492957;
		public static final int common_server_orderdetail_price=2131492958;
		public static final int common_server_orderdetail_refund=2131492959;
		public static final int common_server_orderdetail_refundtime=2131492960;
		public static final int common_server_orderdetail_serverto=2131492961;
		public static final int common_server_orderdetail_title=2131492962;
		public static final int common_server_orderdetail_type=2131492963;
		public static final int common_server_orderlist_title=2131492964;
		public static final int common_server_payorder_content=2131492965;
		public static final int common_server_payorder_do_pay=2131492966;
		public static final int common_server_payorder_pay_alipay=2131492967;
		public static final int common_server_payorder_pay_type=2131492968;
		public static final int common_server_payorder_pay_wx=2131492969;
		public static final int common_server_payorder_price=2131492970;
		public static final int common_server_payorder_title=2131492971;
		public static final int common_server_payorder_type=2131492972;
		public static final int common_server_paysuccess_chat=2131492973;
		public static final int common_server_paysuccess_chatlist=2131492974;
		public static final int common_server_paysuccess_home=2131492975;
		public static final int common_server_paysuccess_msg1=2131492976;
		public static final int common_server_paysuccess_msg2=2131492977;
		public static final int common_server_paysuccess_title=2131492978;
		public static final int common_server_refund_content=2131492979;
		public static final int common_server_refund_ok=2131492980;
		public static final int common_server_refund_price=2131492981;
		public static final int common_server_refund_reason=2131492982;
		public static final int common_server_refund_reason_hint=2131492983;
		public static final int common_server_refund_title=2131492984;
		public static final int common_server_refund_type=2131492985;
		public static final int common_server_refund_type_content=2131492986;
		public static final int common_server_servercomment_action=2131492987;
		public static final int common_server_servercomment_answer=2131492988;
		public static final int common_server_servercomment_hint=2131492989;
		public static final int common_server_servercomment_msg_1=2131492990;
		public static final int common_server_servercomment_progress_msg=2131492991;
		public static final int common_server_servercomment_server=2131492992;
		public static final int common_server_servercomment_skill=2131492993;
		public static final int common_server_servercomment_success=2131492994;
		public static final int common_server_servercomment_title=2131492995;
		/**
		 * The dps_minesys_ strings cover 2131492996 to 2131493023 without a hole, but literal and
		 * blank-final fields alternate irregularly. For example, dps_minesys_dpshomepage_follow
		 * (2131492998, static block) sits between dps_minesys_dpshomepage_edit_service
		 * (2131492997, static block) and dps_minesys_dpshomepage_followers (2131492999, literal).
		 * DrawableRes also declares a dps_minesys_dpshomepage_follow, with the unrelated value
		 * 2130837699.
		 */
		public static final int dps_minesys_dpshomepage_acticle=2131492996;
		public static final int dps_minesys_dpshomepage_edit_service;
		public static final int dps_minesys_dpshomepage_follow;
		public static final int dps_minesys_dpshomepage_followers=2131492999;
		public static final int dps_minesys_dpshomepage_free_consult;
		public static final int dps_minesys_dpshomepage_pay_service;
		public static final int dps_minesys_dpshomepage_pic=2131493002;
		public static final int dps_minesys_dpshomepage_professional_skills;
		public static final int dps_minesys_dpshomepage_reply_speed;
		public static final int dps_minesys_dpshomepage_server=2131493005;
		public static final int dps_minesys_dpshomepage_service_attitude;
		public static final int dps_minesys_dpshomepage_service_content=2131493007;
		public static final int dps_minesys_dpshomepage_title_acticle=2131493008;
		public static final int dps_minesys_dpshomepage_title_pic=2131493009;
		public static final int dps_minesys_dpshomepage_unfollow;
		public static final int dps_minesys_dpshomepage_user_evaluate;
		/**
		 * dps_minesys_othercomment_has_reply keeps the literal 2131493012, while the two names
		 * after it, reply_null and title, get 2131493013 and 2131493014 from the static block.
		 */
		public static final int dps_minesys_othercomment_has_reply=2131493012;
		public static final int dps_minesys_othercomment_reply_null;
		public static final int dps_minesys_othercomment_title;
		/**
		 * In the settingprice_ strings, commit_msg, commit_success (2131493015, 2131493016) and
		 * title (2131493022) come from the static block and the rest are literals. The run from
		 * 2131493015 to 2131493023 is therefore split across the two styles.
		 */
		public static final int dps_minesys_settingprice_commit_msg;
		public static final int dps_minesys_settingprice_commit_success;
		public static final int dps_minesys_settingprice_content=2131493017;
		public static final int dps_minesys_settingprice_content_hint=2131493018;
		public static final int dps_minesys_settingprice_ok=2131493019;
		public static final int dps_minesys_settingprice_price=2131493020;
		public static final int dps_minesys_settingprice_price_hint=2131493021;
		public static final int dps_minesys_settingprice_title;
		public static final int dps_minesys_settingprice_type=2131493023;
		public static final int dps_photosys_uploadphoto_action;
		/**
		 * The empty_ strings fill 2131493025 to 2131493031. empty_collcet, empty_friend_cicle and
		 * empty_my_follow are literals; the other four are blank finals.
		 */
		public static final int empty_collcet=2131493025;
		public static final int empty_friend_cicle=2131493026;
		public static final int empty_friend_msg;
		public static final int empty_my_article;
		public static final int empty_my_fans;
		public static final int empty_my_follow=2131493030;
		public static final int empty_my_works;
		public static final int flickr_content=2131493032;
		public static final int flickr_no_client=2131493033;
		public static final int flickr_no_content=2131493034;
		public static final int flickr_showword=2131493035;
		public static final int framework_cutimage_action=2131493036;
		public static final int framework_cutimage_title=2131493037;
		public static final int hello_world=2131493038;
		/**
		 * The field on this line is 2131493059, a jump from hello_world=2131493038, so no field
		 * here uses 2131493039 through 2131493058.
		 */
		public static final int kakao_content=2131493059;
		public static final int kakao_no_client=2131493060;
		public static final int kakao_no_content=2131493061;
		public static final int kakao_showword=2131493062;
		public static final int line_content=2131493063;
		public static final int line_no_client=2131493064;
		public static final int line_no_content=2131493065;
		public static final int line_showword=2131493066;
		public static final int linkedin_content=2131493067;
		public static final int linkedin_no_client=2131493068;
		public static final int linkedin_showword=2131493069;
		/**
		 * minesys_applydesigner_1 to _6 are 2131493080 to 2131493085, so the digit in the name and
		 * the value step together: digit n gives 2131493079 + n (4 gives 2131493083). The blank
		 * finals that follow start at 2131493086.
		 */
		public static final int minesys_applydesigner_1=2131493080;
		public static final int minesys_applydesigner_2=2131493081;
		public static final int minesys_applydesigner_3=2131493082;
		public static final int minesys_applydesigner_4=2131493083;
		public static final int minesys_applydesigner_5=2131493084;
		public static final int minesys_applydesigner_6=2131493085;
		public static final int minesys_applydesigner_msg_1;
		public static final int minesys_applydesigner_one_action;
		public static final int minesys_applydesigner_title;
		public static final int minesys_applydesigner_two_action;
		/**
		 * The four literal minesys_applydesigner_two_et_ strings take 2131493090 to 2131493093.
		 * The same four names exist in IdRes as view ids with unrelated values
		 * (IdRes.minesys_applydesigner_two_et_job is 2131296792), so the holder prefix decides
		 * which one is meant.
		 */
		public static final int minesys_applydesigner_two_et_job=2131493090;
		public static final int minesys_applydesigner_two_et_phone=2131493091;
		public static final int minesys_applydesigner_two_et_qq=2131493092;
		public static final int minesys_applydesigner_two_et_weixin=2131493093;
		/**
		 * Seven blank finals for the two_msg_ strings, set in the static block to 2131493094
		 * through 2131493100 in declaration order. They fall between the literal et_ fields ending
		 * at 2131493093 and two_reason_hint at 2131493101.
		 */
		public static final int minesys_applydesigner_two_msg_commit;
		public static final int minesys_applydesigner_two_msg_job;
		public static final int minesys_applydesigner_two_msg_phone;
		public static final int minesys_applydesigner_two_msg_photo;
		public static final int minesys_applydesigner_two_msg_qq;
		public static final int minesys_applydesigner_two_msg_reason;
		public static final int minesys_applydesigner_two_msg_weixin;
		public static final int minesys_applydesigner_two_reason_hint=2131493101;
		public static final int minesys_applydesigner_two_tv_1=2131493102;
		public static final int minesys_applydesigner_two_tv_2=2131493103;
		public static final int minesys_applydesigner_two_tv_3=2131493104;
		public static final int minesys_articles_sort_browser=2131493105;
		public static final int minesys_articles_sort_time=2131493106;
		/**
		 * minesys_dps_pay_service gets 2131493109 from the static block, leaving 2131493107 and
		 * 2131493108 unused between it and minesys_articles_sort_time=2131493106.
		 */
		public static final int minesys_dps_pay_service;
		public static final int minesys_dpsdetail_buy_service=2131493110;
		public static final int minesys_dpsdetail_edit_service;
		public static final int minesys_dpsdetail_free_consult;
		public static final int minesys_dpsdetail_professional_skills=2131493113;
		public static final int minesys_dpsdetail_reply_speed=2131493114;
		public static final int minesys_dpsdetail_service_attitude=2131493115;
		public static final int minesys_dpsdetail_service_content=2131493116;
		public static final int minesys_dpsdetail_user_evaluate;
		/**
		 * The minesys_mine_ strings run 2131493129 to 2131493136, after a jump from
		 * minesys_dpsdetail_user_evaluate's 2131493117. Two blank finals sit among them, at
		 * 2131493130 and 2131493136.
		 */
		public static final int minesys_mine_my_article=2131493129;
		public static final int minesys_mine_my_bind_alipay;
		public static final int minesys_mine_my_follow=2131493131;
		public static final int minesys_mine_my_order=2131493132;
		public static final int minesys_mine_my_pic=2131493133;
		public static final int minesys_mine_my_price=2131493134;
		public static final int minesys_mine_my_sysmsg=2131493135;
		public static final int minesys_mine_title1;
		public static final int minesys_myarticles_action;
		public static final int minesys_myarticles_title1;
		public static final int minesys_myfollowers_title1;
		public static final int minesys_postdetail_action;
		/**
		 * The minesys_updateinfo_ strings fill 2131493150 to 2131493159. The action, msg_success
		 * and title1 entries are blank finals at 2131493150, 2131493157 and 2131493159; the rest
		 * are literals.
		 */
		public static final int minesys_updateinfo_action;
		public static final int minesys_updateinfo_address=2131493151;
		public static final int minesys_updateinfo_alipay=2131493152;
		public static final int minesys_updateinfo_change_head=2131493153;
		public static final int minesys_updateinfo_desc=2131493154;
		public static final int minesys_updateinfo_good_at=2131493155;
		public static final int minesys_updateinfo_msg_nickname=2131493156;
		public static final int minesys_updateinfo_msg_success;
		public static final int minesys_updateinfo_nick_name=2131493158;
		public static final int minesys_updateinfo_title1;
		public static final int msgsys_msg_title1;
		public static final int personal_desc=2131493172;
		/**
		 * The photosys_uploadphoto_ strings start with two literals at 2131493178 and 2131493179,
		 * then seven blank finals at 2131493180 to 2131493186. The literal createcategory follows
		 * at 2131493187, then two more blank finals at 2131493188 and 2131493190, with 2131493189
		 * unused.
		 */
		public static final int photosys_uploadphoto_categorylayout_dialog_action_del=2131493178;
		public static final int photosys_uploadphoto_categorylayout_dialog_action_edit=2131493179;
		public static final int photosys_uploadphoto_categorylayout_dialog_hint;
		public static final int photosys_uploadphoto_categorylayout_dialog_msg;
		public static final int photosys_uploadphoto_categorylayout_pro_commit;
		public static final int photosys_uploadphoto_categorylayout_pro_delete;
		public static final int photosys_uploadphoto_categorylayout_pro_updatetoserver;
		public static final int photosys_uploadphoto_commit_null;
		public static final int photosys_uploadphoto_commit_success;
		public static final int photosys_uploadphoto_createcategory=2131493187;
		public static final int photosys_uploadphoto_most_select_category;
		public static final int photosys_uploadphoto_title1;
		public static final int pocket_content=2131493192;
		public static final int pocket_no_client=2131493193;
		public static final int pocket_showword=2131493194;
		public static final int pull_to_refresh_pull_label=2131493195;
		public static final int pull_to_refresh_refreshing_label=2131493196;
		public static final int pull_to_refresh_release_label=2131493197;
		public static final int pull_to_refresh_tap_label=2131493198;
		/**
		 * spb_default_speed=2131493276 follows pull_to_refresh_tap_label=2131493198 after the
		 * longest gap in this class: 77 values that no field here uses.
		 */
		public static final int spb_default_speed=2131493276;
		public static final int tb_munion_tip_download_prefix=2131493278;
		public static final int tumblr_content=2131493280;
		public static final int tumblr_no_client=2131493281;
		public static final int tumblr_no_content=2131493282;
		public static final int tumblr_showword=2131493283;
		public static final int umeng_common_action_cancel=2131493284;
		public static final int umeng_common_action_continue=2131493285;
		public static final int umeng_common_action_info_exist=2131493286;
		public static final int umeng_common_action_pause=2131493287;
		public static final int umeng_common_download_failed=2131493288;
		public static final int umeng_common_download_finish=2131493289;
		public static final int umeng_common_download_notification_prefix=2131493290;
		public static final int umeng_common_icon=2131493291;
		public static final int umeng_common_info_interrupt=2131493292;
		public static final int umeng_common_network_break_alert=2131493293;
		public static final int umeng_common_patch_finish=2131493294;
		public static final int umeng_common_pause_notification_prefix=2131493295;
		public static final int umeng_common_silent_download_finish=2131493296;
		public static final int umeng_common_start_download_notification=2131493297;
		public static final int umeng_common_start_patch_notification=2131493298;
		public static final int umeng_example_home_btn_plus=2131493299;
		public static final int umeng_fb_back=2131493300;
		public static final int umeng_fb_change_contact_title=2131493301;
		public static final int umeng_fb_contact_email=2131493302;
		public static final int umeng_fb_contact_info=2131493303;
		public static final int umeng_fb_contact_info_hint=2131493304;
		public static final int umeng_fb_contact_key_email=2131493305;
		public static final int umeng_fb_contact_key_other=2131493306;
		public static final int umeng_fb_contact_key_phone=2131493307;
		public static final int umeng_fb_contact_key_qq=2131493308;
		public static final int umeng_fb_contact_other=2131493309;
		public static final int umeng_fb_contact_phone=2131493310;
		public static final int umeng_fb_contact_qq=2131493311;
		public static final int umeng_fb_contact_save=2131493312;
		public static final int umeng_fb_count_down=2131493313;
		public static final int umeng_fb_feedback=2131493314;
		public static final int umeng_fb_no_record_permission=2131493315;
		public static final int umeng_fb_notification_content_formatter_multiple_msg=2131493316;
		public static final int umeng_fb_notification_content_formatter_single_msg=2131493317;
		public static final int umeng_fb_notification_ticker_text=2131493318;
		public static final int umeng_fb_please_select_picture=2131493319;
		public static final int umeng_fb_press_speech=2131493320;
		public static final int umeng_fb_record_fail=2131493321;
		public static final int umeng_fb_record_time_short=2131493322;
		public static final int umeng_fb_release_cancel=2131493323;
		public static final int umeng_fb_release_send=2131493324;
		public static final int umeng_fb_reply_content_default=2131493325;
		public static final int umeng_fb_send=2131493326;
		public static final int umeng_fb_send_fail=2131493327;
		public static final int umeng_fb_sending=2131493328;
		public static final int umeng_fb_slide_up_cancel=2131493329;
		public static final int umeng_fb_time_minutes_ago=2131493330;
		public static final int umeng_fb_time_pre_year_format=2131493331;
		public static final int umeng_fb_time_right_now=2131493332;
		public static final int umeng_fb_time_this_year_format=2131493333;
		public static final int umeng_fb_title=2131493334;
		public static final int umeng_fb_write_contact_title=2131493335;
		public static final int umeng_socialize_back=2131493336;
		public static final int umeng_socialize_cancel_btn_str=2131493337;
		public static final int umeng_socialize_comment=2131493338;
		public static final int umeng_socialize_comment_detail=2131493339;
		public static final int umeng_socialize_content_hint=2131493340;
		public static final int umeng_socialize_friends=2131493341;
		public static final int umeng_socialize_img_des=2131493342;
		public static final int umeng_socialize_laiwang_default_content=2131493343;
		public static final int umeng_socialize_login=2131493344;
		public static final int umeng_socialize_login_qq=2131493345;
		public static final int umeng_socialize_msg_hor=2131493346;
		public static final int umeng_socialize_msg_min=2131493347;
		public static final int umeng_socialize_msg_sec=2131493348;
		public static final int umeng_socialize_near_At=2131493349;
		public static final int umeng_socialize_network_break_alert=2131493350;
		public static final int umeng_socialize_send=2131493351;
		public static final int umeng_socialize_send_btn_str=2131493352;
		public static final int umeng_socialize_share=2131493353;
		public static final int umeng_socialize_share_content=2131493354;
		public static final int umeng_socialize_text_add_custom_platform=2131493355;
		public static final int umeng_socialize_text_authorize=2131493356;
		public static final int umeng_socialize_text_choose_account=2131493357;
		public static final int umeng_socialize_text_comment_hint=2131493358;
		public static final int umeng_socialize_text_douban_key=2131493359;
		public static final int umeng_socialize_text_friend_list=2131493360;
		public static final int umeng_socialize_text_laiwang_dynamic_key=2131493361;
		public static final int umeng_socialize_text_laiwang_key=2131493362;
		public static final int umeng_socialize_text_loading_message=2131493363;
		public static final int umeng_socialize_text_login_fail=2131493364;
		public static final int umeng_socialize_text_qq_key=2131493365;
		public static final int umeng_socialize_text_qq_zone_key=2131493366;
		public static final int umeng_socialize_text_renren_key=2131493367;
		public static final int umeng_socialize_text_sina_key=2131493368;
		public static final int umeng_socialize_text_tencent_key=2131493369;
		public static final int umeng_socialize_text_tencent_no_connection=2131493370;
		public static final int umeng_socialize_text_tencent_no_install=2131493371;
		public static final int umeng_socialize_text_tencent_oauth_login_fail=2131493372;
		public static final int umeng_socialize_text_tencent_version_no_match=2131493373;
		public static final int umeng_socialize_text_ucenter=2131493374;
		public static final int umeng_socialize_text_unauthorize=2131493375;
		public static final int umeng_socialize_text_visitor=2131493376;
		public static final int umeng_socialize_text_waitting=2131493377;
		public static final int umeng_socialize_text_waitting_message=2131493378;
		public static final int umeng_socialize_text_waitting_qq=2131493379;
		public static final int umeng_socialize_text_waitting_qzone=2131493380;
		public static final int umeng_socialize_text_waitting_redirect=2131493381;
		public static final int umeng_socialize_text_waitting_share=2131493382;
		public static final int umeng_socialize_text_waitting_weixin=2131493383;
		public static final int umeng_socialize_text_waitting_weixin_circle=2131493384;
		public static final int umeng_socialize_text_waitting_yixin=2131493385;
		public static final int umeng_socialize_text_waitting_yixin_circle=2131493386;
		public static final int umeng_socialize_text_weixin_circle_key=2131493387;
		public static final int umeng_socialize_text_weixin_key=2131493388;
		public static final int umeng_socialize_tip_blacklist=2131493389;
		public static final int umeng_socialize_tip_loginfailed=2131493390;
		public static final int umeng_socialize_ucenter_login_title_guide=2131493391;
		public static final int umeng_socialize_ucenter_login_title_platform=2131493392;
		public static final int whatsapp_content=2131493393;
		public static final int whatsapp_no_client=2131493394;
		public static final int whatsapp_no_content=2131493395;
		public static final int whatsapp_showword=2131493396;
		public static final int ynote_content=2131493397;
		public static final int ynote_no_client=2131493398;
		public static final int ynote_no_content=2131493399;
		/**
		 * The last field, at 2131493400, is the largest string id here, ending the range that
		 * began at 2131492864.
		 */
		public static final int ynote_showword=2131493400;

		static{
			// Fifty-four assignments, one per blank final in StringRes, in name order. They write
			// values inside the same range as the literal fields and often between them; for
			// example, 2131493027 two lines below sits between the empty_ literals 2131493026 and
			// 2131493030. Because Java does not check that values differ, keeping them distinct
			// across both styles has to be checked by hand when editing.
			analysissys_analysis_title1=2131492892;
			dps_minesys_dpshomepage_edit_service=2131492997;
			dps_minesys_dpshomepage_follow=2131492998;
			dps_minesys_dpshomepage_free_consult=2131493000;
			dps_minesys_dpshomepage_pay_service=2131493001;
			dps_minesys_dpshomepage_professional_skills=2131493003;
			dps_minesys_dpshomepage_reply_speed=2131493004;
			dps_minesys_dpshomepage_service_attitude=2131493006;
			dps_minesys_dpshomepage_unfollow=2131493010;
			dps_minesys_dpshomepage_user_evaluate=2131493011;
			dps_minesys_othercomment_reply_null=2131493013;
			dps_minesys_othercomment_title=2131493014;
			dps_minesys_settingprice_commit_msg=2131493015;
			dps_minesys_settingprice_commit_success=2131493016;
			dps_minesys_settingprice_title=2131493022;
			dps_photosys_uploadphoto_action=2131493024;
			empty_friend_msg=2131493027;
			empty_my_article=2131493028;
			empty_my_fans=2131493029;
			empty_my_works=2131493031;
			minesys_applydesigner_msg_1=2131493086;
			minesys_applydesigner_one_action=2131493087;
			minesys_applydesigner_title=2131493088;
			minesys_applydesigner_two_action=2131493089;
			minesys_applydesigner_two_msg_commit=2131493094;
			minesys_applydesigner_two_msg_job=2131493095;
			minesys_applydesigner_two_msg_phone=2131493096;
			minesys_applydesigner_two_msg_photo=2131493097;
			minesys_applydesigner_two_msg_qq=2131493098;
			minesys_applydesigner_two_msg_reason=2131493099;
			minesys_applydesigner_two_msg_weixin=2131493100;
			minesys_dps_pay_service=2131493109;
			minesys_dpsdetail_edit_service=2131493111;
			minesys_dpsdetail_free_consult=2131493112;
			minesys_dpsdetail_user_evaluate=2131493117;
			minesys_mine_my_bind_alipay=2131493130;
			minesys_mine_title1=2131493136;
			minesys_myarticles_action=2131493137;
			minesys_myarticles_title1=2131493138;
			minesys_myfollowers_title1=2131493140;
			minesys_postdetail_action=2131493146;
			minesys_updateinfo_action=2131493150;
			minesys_updateinfo_msg_success=2131493157;
			minesys_updateinfo_title1=2131493159;
			msgsys_msg_title1=2131493168;
			photosys_uploadphoto_categorylayout_dialog_hint=2131493180;
			photosys_uploadphoto_categorylayout_dialog_msg=2131493181;
			photosys_uploadphoto_categorylayout_pro_commit=2131493182;
			photosys_uploadphoto_categorylayout_pro_delete=2131493183;
			photosys_uploadphoto_categorylayout_pro_updatetoserver=2131493184;
			photosys_uploadphoto_commit_null=2131493185;
			photosys_uploadphoto_commit_success=2131493186;
			photosys_uploadphoto_most_select_category=2131493188;
			// photosys_uploadphoto_title1 receives 2131493190, between most_select_category's
			// 2131493188 and pocket_content=2131493192. No field here uses 2131493189 or
			// 2131493191.
			photosys_uploadphoto_title1=2131493190;
		}
	}

	/**
	 * Dimension identifiers from 2131361792 to 2131361842, listed by name. Two abs__ entries,
	 * abs__dialog_min_width_major and abs__dialog_min_width_minor, hold 2131361841 and 2131361842,
	 * the two largest values here, while their abs__ neighbours are at 2131361792 to 2131361804.
	 */
	public static final class DimenRes{
		public static final int abs__action_bar_default_height=2131361792;
		public static final int abs__action_bar_icon_vertical_padding=2131361793;
		public static final int abs__action_bar_subtitle_bottom_margin=2131361794;
		public static final int abs__action_bar_subtitle_text_size=2131361795;
		public static final int abs__action_bar_subtitle_top_margin=2131361796;
		public static final int abs__action_bar_title_text_size=2131361797;
		public static final int abs__action_button_min_width=2131361798;
		public static final int abs__config_prefDialogWidth=2131361799;
		public static final int abs__dialog_min_width_major=2131361841;
		public static final int abs__dialog_min_width_minor=2131361842;
		public static final int abs__dropdownitem_icon_width=2131361800;
		public static final int abs__dropdownitem_text_padding_left=2131361801;
		public static final int abs__dropdownitem_text_padding_right=2131361802;
		public static final int abs__search_view_preferred_width=2131361803;
		public static final int abs__search_view_text_min_width=2131361804;
		/**
		 * After the abs__ run ends at 2131361804, the next fields continue without a hole at
		 * 2131361805 through 2131361810, with app_min_size's 2131361809 coming from the static
		 * block. 2131361811 is then skipped before default_circle_indicator_radius=2131361812.
		 */
		public static final int activity_horizontal_margin=2131361805;
		public static final int activity_vertical_margin=2131361806;
		public static final int alphabet_size=2131361807;
		public static final int app_headview_icon_size=2131361808;
		public static final int app_min_size;
		public static final int app_name_size=2131361810;
		/**
		 * The thirteen default_ dimensions take 2131361812 to 2131361824 consecutively. 2131361825
		 * to 2131361828 are then skipped before ptr_progress_bar_stroke_width.
		 */
		public static final int default_circle_indicator_radius=2131361812;
		public static final int default_circle_indicator_stroke_width=2131361813;
		public static final int default_line_indicator_gap_width=2131361814;
		public static final int default_line_indicator_line_width=2131361815;
		public static final int default_line_indicator_stroke_width=2131361816;
		public static final int default_title_indicator_clip_padding=2131361817;
		public static final int default_title_indicator_footer_indicator_height=2131361818;
		public static final int default_title_indicator_footer_indicator_underline_padding=2131361819;
		public static final int default_title_indicator_footer_line_height=2131361820;
		public static final int default_title_indicator_footer_padding=2131361821;
		public static final int default_title_indicator_text_size=2131361822;
		public static final int default_title_indicator_title_padding=2131361823;
		public static final int default_title_indicator_top_padding=2131361824;
		/**
		 * From 2131361829, the remaining fields rise one per line with no hole, up to 2131361840.
		 */
		public static final int ptr_progress_bar_stroke_width=2131361829;
		public static final int spb_default_stroke_separator_length=2131361830;
		public static final int spb_default_stroke_width=2131361831;
		public static final int toast_padding=2131361832;
		public static final int umeng_fb_item_content_size=2131361833;
		public static final int umeng_fb_item_height=2131361834;
		public static final int umeng_fb_item_line_height=2131361835;
		public static final int umeng_fb_item_time_size=2131361836;
		public static final int umeng_fb_record_btn_text_size=2131361837;
		public static final int umeng_fb_spinner_padding_left=2131361838;
		public static final int umeng_socialize_pad_window_height=2131361839;
		public static final int umeng_socialize_pad_window_width=2131361840;

		static{
			// The one blank final of DimenRes gets 2131361809 here, the single value between
			// app_headview_icon_size=2131361808 and app_name_size=2131361810. This class cannot
			// drop its static block without also giving app_min_size an initializer.
			app_min_size=2131361809;
		}
	}

	/**
	 * Color identifiers from 2131230720 to 2131230806, listed by name, with values mostly rising
	 * in that order. A few sit at the top of the range instead: the four abs__primary_text entries
	 * (2131230799 to 2131230802), tab_text_color (2131230803), the two vpi__ theme entries
	 * (2131230804, 2131230805) and the last field (2131230806).
	 */
	public static final class ColorRes{
		/**
		 * The first six abs__ colors run 2131230720 to 2131230725 consecutively. The next two
		 * lines in the listing jump to 2131230799, since the abs__primary_text entries are
		 * numbered after white and window_background rather than with the other abs__ names.
		 */
		public static final int abs__background_holo_dark=2131230720;
		public static final int abs__background_holo_light=2131230721;
		public static final int abs__bright_foreground_disabled_holo_dark=2131230722;
		public static final int abs__bright_foreground_disabled_holo_light=2131230723;
		public static final int abs__bright_foreground_holo_dark=2131230724;
		public static final int abs__bright_foreground_holo_light=2131230725;
		public static final int abs__primary_text_disable_only_holo_dark=2131230799;
		public static final int abs__primary_text_disable_only_holo_light=2131230800;
		public static final int abs__primary_text_holo_dark=2131230801;
		public static final int abs__primary_text_holo_light=2131230802;
		/**
		 * app_red is a blank final set to 2131230728 in the static block. 2131230726 and
		 * 2131230727 go unused, and card_background follows at 2131230729.
		 */
		public static final int app_red;
		public static final int card_background=2131230729;
		public static final int card_shadow=2131230730;
		/**
		 * color_content (2131230733, from the static block) sits one below
		 * color_default=2131230734. 2131230731 and 2131230732 are not used between card_shadow and
		 * color_content.
		 */
		public static final int color_content;
		public static final int color_default=2131230734;
		public static final int color_name=2131230735;
		public static final int color_press=2131230736;
		public static final int color_title=2131230737;
		public static final int common_setting_text=2131230738;
		/**
		 * The default_ colors take 2131230739 to 2131230748 in one run, directly after
		 * common_setting_text=2131230738.
		 */
		public static final int default_circle_indicator_fill_color=2131230739;
		public static final int default_circle_indicator_page_color=2131230740;
		public static final int default_circle_indicator_stroke_color=2131230741;
		public static final int default_line_indicator_selected_color=2131230742;
		public static final int default_line_indicator_unselected_color=2131230743;
		public static final int default_progress_bar_color=2131230744;
		public static final int default_title_indicator_footer_color=2131230745;
		public static final int default_title_indicator_selected_color=2131230746;
		public static final int default_title_indicator_text_color=2131230747;
		public static final int default_underline_indicator_selected_color=2131230748;
		public static final int dps_photosys_uploadphoto_category_t_back_off=2131230749;
		public static final int dps_photosys_uploadphoto_category_t_back_on=2131230750;
		/**
		 * green here is a color id, 2131230752. IdRes.green is a different field with the value
		 * 2131296380, so the holder name decides which resource kind a caller gets.
		 */
		public static final int green=2131230752;
		public static final int lite_blue=2131230754;
		/**
		 * myworks_textcolor is a blank final set in the static block to 2131230755, one above
		 * lite_blue=2131230754.
		 */
		public static final int myworks_textcolor;
		public static final int spb_default_color=2131230766;
		/**
		 * tab_text_color=2131230803 is listed between spb_default_color=2131230766 and
		 * tb_munion_item_force=2131230767, but is numbered near the top of the range, after the
		 * abs__primary_text entries that end at 2131230802.
		 */
		public static final int tab_text_color=2131230803;
		public static final int tb_munion_item_force=2131230767;
		/**
		 * thumbColor=2131230769 follows a skipped 2131230768. The nineteen fields after it rise
		 * one per line up to 2131230788 and continue into the vpi__ colors at 2131230789 to
		 * 2131230796.
		 */
		public static final int thumbColor=2131230769;
		public static final int umeng_fb_audo_dialog_bg=2131230770;
		public static final int umeng_fb_gray=2131230771;
		public static final int umeng_fb_lightblue=2131230772;
		public static final int umeng_fb_line=2131230773;
		public static final int umeng_fb_secondary_text_light=2131230774;
		public static final int umeng_fb_white=2131230775;
		public static final int umeng_socialize_color_group=2131230776;
		public static final int umeng_socialize_comments_bg=2131230777;
		public static final int umeng_socialize_divider=2131230778;
		public static final int umeng_socialize_edit_bg=2131230779;
		public static final int umeng_socialize_grid_divider_line=2131230780;
		public static final int umeng_socialize_list_item_bgcolor=2131230781;
		public static final int umeng_socialize_list_item_textcolor=2131230782;
		public static final int umeng_socialize_text_friends_list=2131230783;
		public static final int umeng_socialize_text_share_content=2131230784;
		public static final int umeng_socialize_text_time=2131230785;
		public static final int umeng_socialize_text_title=2131230786;
		public static final int umeng_socialize_text_ucenter=2131230787;
		public static final int umeng_socialize_ucenter_bg=2131230788;
		public static final int vpi__background_holo_dark=2131230789;
		public static final int vpi__background_holo_light=2131230790;
		public static final int vpi__bright_foreground_disabled_holo_dark=2131230791;
		public static final int vpi__bright_foreground_disabled_holo_light=2131230792;
		public static final int vpi__bright_foreground_holo_dark=2131230793;
		public static final int vpi__bright_foreground_holo_light=2131230794;
		public static final int vpi__bright_foreground_inverse_holo_dark=2131230795;
		public static final int vpi__bright_foreground_inverse_holo_light=2131230796;
		/**
		 * vpi__dark_theme and vpi__light_theme are numbered 2131230804 and 2131230805, apart from
		 * the other vpi__ colors at 2131230789 to 2131230796.
		 */
		public static final int vpi__dark_theme=2131230804;
		public static final int vpi__light_theme=2131230805;
		public static final int white=2131230797;
		public static final int window_background=2131230798;
		/**
		 * The last field is also the largest value in ColorRes, 2131230806, one above
		 * vpi__light_theme.
		 */
		public static final int x_common_server_buyserver_item_text=2131230806;

		static{
			// Sets the three blank finals of ColorRes, app_red, color_content and
			// myworks_textcolor, to values that fill single slots among the literal fields
			// (2131230728, 2131230733, 2131230755). This block runs when ColorRes is first
			// initialized, which a read of any of these three fields triggers. Reading a
			// literal-initialized color does not trigger it, because that value is compiled into
			// the caller.
			app_red=2131230728;
			color_content=2131230733;
			myworks_textcolor=2131230755;
		}
	}
}
