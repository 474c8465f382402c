/*
 * Groups the app's resource ids into nested holder classes by kind, so screens refer to
 * AppResources.IdRes.x rather than R.id.x. Each field takes its value from exactly one R field,
 * and because R is named without an import it is the R class of this same package. The holders
 * share no state and need no call order or setup. Most fields are int resource ids, not the
 * resources themselves: a caller still resolves them through Resources, a LayoutInflater,
 * findViewById or the theme. StyleRes is the exception, holding int arrays.
 */
package com.lansatec.sida.common;

/**
 * Resource ids by kind, as the common screens read them; the values come from R.
 */
public final class AppResources {

	/**
	 * View ids for findViewById on a view or activity whose content came from one of the LayoutRes
	 * layouts. An id only finds a view in a layout that declares it, and findViewById returns null
	 * otherwise, so a new id here must also exist in the layout it is meant for.
	 */
	public static final class IdRes {
		public static final int chat_img_image = R.id.chat_img_image;
		public static final int chat_img_msg_status = R.id.chat_img_msg_status;
		public static final int chat_img_userhead = R.id.chat_img_userhead;
		public static final int chat_item_personality = R.id.chat_item_personality;
		public static final int chat_item_personality_bight = R.id.chat_item_personality_bight;
		public static final int chat_item_personality_color = R.id.chat_item_personality_color;
		public static final int chat_item_personality_layout = R.id.chat_item_personality_layout;
		public static final int chat_item_personality_occasion = R.id.chat_item_personality_occasion;
		public static final int chat_item_personality_price = R.id.chat_item_personality_price;
		public static final int chat_item_personality_sex = R.id.chat_item_personality_sex;
		public static final int chat_item_personality_style = R.id.chat_item_personality_style;
		public static final int chat_pb_sending = R.id.chat_pb_sending;
		public static final int chat_tv_chatcontent = R.id.chat_tv_chatcontent;
		public static final int chat_tv_message_copy = R.id.chat_tv_message_copy;
		public static final int chat_tv_message_time = R.id.chat_tv_message_time;
		public static final int common_chat_container = R.id.common_chat_container;
		public static final int common_chat_tv_body = R.id.common_chat_tv_body;
		public static final int common_chat_tv_message = R.id.common_chat_tv_message;
		public static final int common_complain_et_content = R.id.common_complain_et_content;
		public static final int common_complain_gv = R.id.common_complain_gv;
		public static final int common_complain_item_photo = R.id.common_complain_item_photo;
		public static final int common_complain_iv_addphoto = R.id.common_complain_iv_addphoto;
		public static final int common_emptyview_iv_icon = R.id.common_emptyview_iv_icon;
		public static final int common_emptyview_tv_content = R.id.common_emptyview_tv_content;
		public static final int common_main_app_container = R.id.common_main_app_container;
		public static final int common_main_layout_content = R.id.common_main_layout_content;
		public static final int common_server_buyserver_btn_buy = R.id.common_server_buyserver_btn_buy;
		public static final int common_server_buyserver_lv = R.id.common_server_buyserver_lv;
		public static final int common_server_orderdetail_iv_icon = R.id.common_server_orderdetail_iv_icon;
		public static final int common_server_orderdetail_tv_content = R.id.common_server_orderdetail_tv_content;
		public static final int common_server_orderdetail_tv_intro = R.id.common_server_orderdetail_tv_intro;
		public static final int common_server_orderdetail_tv_name = R.id.common_server_orderdetail_tv_name;
		public static final int common_server_orderdetail_tv_number = R.id.common_server_orderdetail_tv_number;
		public static final int common_server_orderdetail_tv_paytime = R.id.common_server_orderdetail_tv_paytime;
		public static final int common_server_orderdetail_tv_price = R.id.common_server_orderdetail_tv_price;
		public static final int common_server_orderdetail_tv_refund = R.id.common_server_orderdetail_tv_refund;
		public static final int common_server_orderdetail_tv_serverto = R.id.common_server_orderdetail_tv_serverto;
		public static final int common_server_orderdetail_tv_type = R.id.common_server_orderdetail_tv_type;
		public static final int common_server_orderlist_indicator = R.id.common_server_orderlist_indicator;
		public static final int common_server_orderlist_item_iv_icon = R.id.common_server_orderlist_item_iv_icon;
		public static final int common_server_orderlist_item_lv = R.id.common_server_orderlist_item_lv;
		public static final int common_server_orderlist_item_pl = R.id.common_server_orderlist_item_pl;
		public static final int common_server_orderlist_item_rootview = R.id.common_server_orderlist_item_rootview;
		public static final int common_server_orderlist_item_tv_detail = R.id.common_server_orderlist_item_tv_detail;
		public static final int common_server_orderlist_item_tv_srcname = R.id.common_server_orderlist_item_tv_srcname;
		public static final int common_server_orderlist_item_tv_status = R.id.common_server_orderlist_item_tv_status;
		public static final int common_server_orderlist_item_tv_type = R.id.common_server_orderlist_item_tv_type;
		/**
		 * Four ids with the same prefix and numeric suffixes 1 to 4; they are separate ids, so
		 * code that needs all four has to name each one.
		 */
		public static final int common_server_orderlist_tv_1 = R.id.common_server_orderlist_tv_1;
		public static final int common_server_orderlist_tv_2 = R.id.common_server_orderlist_tv_2;
		public static final int common_server_orderlist_tv_3 = R.id.common_server_orderlist_tv_3;
		public static final int common_server_orderlist_tv_4 = R.id.common_server_orderlist_tv_4;
		public static final int common_server_orderlist_vp = R.id.common_server_orderlist_vp;
		public static final int common_server_payorder_iv_alipay = R.id.common_server_payorder_iv_alipay;
		public static final int common_server_payorder_iv_wx = R.id.common_server_payorder_iv_wx;
		public static final int common_server_payorder_vg_alipay = R.id.common_server_payorder_vg_alipay;
		public static final int common_server_payorder_vg_wx = R.id.common_server_payorder_vg_wx;
		public static final int common_server_paysuccess_tv_chat = R.id.common_server_paysuccess_tv_chat;
		public static final int common_server_paysuccess_tv_chatlist = R.id.common_server_paysuccess_tv_chatlist;
		public static final int common_server_paysuccess_tv_home = R.id.common_server_paysuccess_tv_home;
		public static final int common_server_paysuccess_tv_msg = R.id.common_server_paysuccess_tv_msg;
		public static final int common_setting_about = R.id.common_setting_about;
		public static final int common_setting_exit = R.id.common_setting_exit;
		public static final int common_setting_feedback = R.id.common_setting_feedback;
		public static final int common_setting_investigate = R.id.common_setting_investigate;
		public static final int common_setting_notification = R.id.common_setting_notification;
		public static final int common_setting_vg_parent = R.id.common_setting_vg_parent;
		public static final int common_voice_parent = R.id.common_voice_parent;
		public static final int container = R.id.container;
		public static final int iv_unread_voice = R.id.iv_unread_voice;
		public static final int iv_voice = R.id.iv_voice;
		public static final int ll_remaintime_parent = R.id.ll_remaintime_parent;
		public static final int minesys_tag_img_pay = R.id.minesys_tag_img_pay;
		public static final int msgsys_conversation_headview = R.id.msgsys_conversation_headview;
		public static final int msgsys_conversation_img_button = R.id.msgsys_conversation_img_button;
		public static final int msgsys_conversation_item_tv_name = R.id.msgsys_conversation_item_tv_name;
		public static final int msgsys_conversation_remaintime = R.id.msgsys_conversation_remaintime;
		public static final int msgsys_conversation_tv_lastmsg = R.id.msgsys_conversation_tv_lastmsg;
		public static final int msgsys_conversation_tv_status = R.id.msgsys_conversation_tv_status;
		public static final int msgsys_conversation_unreadnum = R.id.msgsys_conversation_unreadnum;
		public static final int msgsys_fragment_listview_conversation = R.id.msgsys_fragment_listview_conversation;
		public static final int photo = R.id.photo;
		public static final int photoView = R.id.photoView;
		public static final int progress = R.id.progress;
		public static final int ptr_content = R.id.ptr_content;
		public static final int pull_to_refresh_conversation = R.id.pull_to_refresh_conversation;
		public static final int server_buyserver_headview_iv_icon = R.id.server_buyserver_headview_iv_icon;
		public static final int server_buyserver_headview_tv_content = R.id.server_buyserver_headview_tv_content;
		public static final int server_buyserver_headview_tv_item_content = R.id.server_buyserver_headview_tv_item_content;
		public static final int server_buyserver_headview_tv_name = R.id.server_buyserver_headview_tv_name;
		public static final int server_buyserver_headview_vg_comment = R.id.server_buyserver_headview_vg_comment;
		public static final int server_buyserver_headview_vg_content = R.id.server_buyserver_headview_vg_content;
		public static final int server_buyserver_headview_vg_item = R.id.server_buyserver_headview_vg_item;
		public static final int server_payorder_btn_pay = R.id.server_payorder_btn_pay;
		public static final int server_payorder_tv_content = R.id.server_payorder_tv_content;
		public static final int server_payorder_tv_price = R.id.server_payorder_tv_price;
		public static final int server_payorder_tv_type = R.id.server_payorder_tv_type;
		public static final int tv_length = R.id.tv_length;
		public static final int tv_userid = R.id.tv_userid;
	}

	/**
	 * Layout ids, passed to setContentView or LayoutInflater.inflate. The chat entries come in
	 * pairs whose names differ by received versus send, for text, image and voice messages. A list
	 * adapter that shows both kinds would choose between them by the message's sender.
	 */
	public static final class LayoutRes {
		public static final int chat_item_personality_message = R.layout.chat_item_personality_message;
		public static final int chat_item_received_image_message = R.layout.chat_item_received_image_message;
		public static final int chat_item_received_txt_message = R.layout.chat_item_received_txt_message;
		public static final int chat_item_received_voice_message = R.layout.chat_item_received_voice_message;
		public static final int chat_item_send_image_message = R.layout.chat_item_send_image_message;
		public static final int chat_item_send_txt_message = R.layout.chat_item_send_txt_message;
		public static final int chat_item_send_voice_message = R.layout.chat_item_send_voice_message;
		public static final int chat_message_item_longclick = R.layout.chat_message_item_longclick;
		public static final int common_activity_chat = R.layout.common_activity_chat;
		public static final int common_activity_complain = R.layout.common_activity_complain;
		public static final int common_activity_conversationdetail = R.layout.common_activity_conversationdetail;
		public static final int common_activity_main = R.layout.common_activity_main;
		public static final int common_activity_setting = R.layout.common_activity_setting;
		public static final int common_empty_view = R.layout.common_empty_view;
		public static final int common_layout_complain_item = R.layout.common_layout_complain_item;
		public static final int common_pulltorefresh_header = R.layout.common_pulltorefresh_header;
		public static final int common_server_activity_buyserver = R.layout.common_server_activity_buyserver;
		public static final int common_server_activity_buyserver_headview = R.layout.common_server_activity_buyserver_headview;
		public static final int common_server_activity_orderdetail = R.layout.common_server_activity_orderdetail;
		public static final int common_server_activity_orderlist = R.layout.common_server_activity_orderlist;
		public static final int common_server_activity_orderlist_item = R.layout.common_server_activity_orderlist_item;
		public static final int common_server_activity_orderlist_pager = R.layout.common_server_activity_orderlist_pager;
		public static final int common_server_activity_payorder = R.layout.common_server_activity_payorder;
		public static final int common_server_activity_paysuccess = R.layout.common_server_activity_paysuccess;
		public static final int homesys_activity_image_view = R.layout.homesys_activity_image_view;
		public static final int msgsys_fragment_conversation_item = R.layout.msgsys_fragment_conversation_item;
		public static final int msgsys_fragment_conversation_layout = R.layout.msgsys_fragment_conversation_layout;
	}

	/**
	 * String ids. getString or setText with the id returns the text for the current locale. Text
	 * with format arguments would need getString(id, args), which this class does not show either
	 * way.
	 */
	public static final class StringRes {
		public static final int app_name = R.string.app_name;
		public static final int common_server_buyserver_pro_msg = R.string.common_server_buyserver_pro_msg;
		public static final int common_server_buyserver_title = R.string.common_server_buyserver_title;
		public static final int common_server_complain_action = R.string.common_server_complain_action;
		public static final int common_server_complain_title = R.string.common_server_complain_title;
		public static final int common_server_orderdetail_createtime = R.string.common_server_orderdetail_createtime;
		public static final int common_server_orderdetail_paytime = R.string.common_server_orderdetail_paytime;
		public static final int common_server_orderdetail_refundtime = R.string.common_server_orderdetail_refundtime;
		public static final int common_server_orderdetail_title = R.string.common_server_orderdetail_title;
		public static final int common_server_orderlist_title = R.string.common_server_orderlist_title;
		public static final int common_server_payorder_title = R.string.common_server_payorder_title;
		public static final int common_server_paysuccess_msg1 = R.string.common_server_paysuccess_msg1;
		public static final int common_server_paysuccess_msg2 = R.string.common_server_paysuccess_msg2;
		public static final int common_server_paysuccess_title = R.string.common_server_paysuccess_title;
	}

	/**
	 * Unlike the other holders these fields are int arrays, the styleable attribute lists passed
	 * to obtainStyledAttributes. Each field refers to the same array object as its R.styleable
	 * field, not a copy.
	 */
	public static final class StyleRes {
		/**
		 * The returned TypedArray is read by index, and the indexes come from the R.styleable
		 * entries for each attribute, which this holder does not repeat. TypedArray.recycle should
		 * follow the reads.
		 */
		public static final int[] SherlockActionBar = R.styleable.SherlockActionBar;
		public static final int[] SherlockTheme = R.styleable.SherlockTheme;
	}

	/**
	 * An attribute id rather than a value. It names a slot in the current theme, so the theme
	 * decides what it resolves to, for example through Theme.resolveAttribute, and the same id can
	 * give different results under different themes.
	 */
	public static final class AttrRes {
		public static final int actionBarStyle = R.attr.actionBarStyle;
	}

	/**
	 * A color resource id, not an ARGB color. Passing it straight to setTextColor or
	 * setBackgroundColor would paint the id's bits. It must first go through
	 * getResources().getColor.
	 */
	public static final class ColorRes {
		public static final int app_red = R.color.app_red;
	}

	/**
	 * A dimension id. getDimensionPixelSize converts the stored value to pixels for the screen
	 * density, so the same id yields larger pixel counts on denser screens.
	 */
	public static final class DimenRes {
		public static final int app_min_size = R.dimen.app_min_size;
	}

	/**
	 * Mixes two resource kinds: fade_in and fade_out are animation ids, loaded with
	 * AnimationUtils.loadAnimation. The two icons are drawable ids for setImageResource.
	 */
	public static final class VoiceIconRes {
		/**
		 * An anim id passed to setImageResource, or a drawable id passed to loadAnimation, fails
		 * at run time, since both kinds are plain ints here.
		 */
		public static final int fade_in = R.anim.fade_in;
		public static final int fade_out = R.anim.fade_out;
		public static final int voice_from_icon = R.drawable.voice_from_icon;
		public static final int voice_to_icon = R.drawable.voice_to_icon;
	}

	/**
	 * Drawable ids, each usable with setImageResource or getDrawable. The group is broader than
	 * voice playback: it also holds the countdown clock, payment selection, empty state, launcher
	 * and message icons.
	 */
	public static final class VoicePlayingRes {
		/**
		 * Two playing-frame drawables, one per name prefix chatfrom and chatto. The prefix matches
		 * the from and to icons in VoiceIconRes, so received and sent bubbles each use their own
		 * drawable pair.
		 */
		public static final int chatfrom_voice_playing_f3 = R.drawable.chatfrom_voice_playing_f3;
		public static final int chatto_voice_playing_f3 = R.drawable.chatto_voice_playing_f3;
		public static final int common_countdown_icon_clock_red = R.drawable.common_countdown_icon_clock_red;
		public static final int common_server_payorder_select = R.drawable.common_server_payorder_select;
		public static final int empty_icon_circle = R.drawable.empty_icon_circle;
		public static final int ic_launcher = R.drawable.ic_launcher;
		public static final int minesys_msg_icon_consult = R.drawable.minesys_msg_icon_consult;
		public static final int minesys_msg_icon_evaluate = R.drawable.minesys_msg_icon_evaluate;
	}
}
