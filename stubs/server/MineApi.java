package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Backend stand-in endpoints of mine: friends, contacts, user posts, collections, system messages, options.
 * A friendship is two "friends" rows, one each way; a friend request is a "relationships" row (flag 0 open, 1 accepted).
 */
class MineApi {

	static void register(final Backend b) {
		final Db db = b.db;
		// with mobile: the user of that number; otherwise userId's friends
		b.get("/friend/list", c -> {
			List<JsonObject> users = new ArrayList<JsonObject>();
			if (c.q("mobile") != null && !c.q("mobile").isEmpty()) {
				JsonObject u = db.find("users", "mobile", c.q("mobile"));
				if (u == null) {
					return Db.fail("用户不存在");
				}
				users.add(person(u));
			} else {
				for (JsonObject f : db.where("friends", "userId", c.qi("userId"))) {
					users.add(person(db.find("users", "id", f.get("friendId").getAsInt())));
				}
			}
			return Db.page(users, c.qi("pageNumber"), c.qi("pageSize"), "users");
		});
		b.get("/friend/judge", c -> {
			JsonObject out = Db.ok();
			out.addProperty("followed", friend(db, c.qi("srcId"), c.qi("hisId")) != null);
			return out;
		});
		b.post("/friend/apply", c -> {
			JsonObject src = db.find("users", "id", c.bi("srcId"));
			if (src == null || db.find("users", "id", c.bi("tgtId")) == null || c.bi("srcId") == c.bi("tgtId")) {
				return Db.fail("用户不存在");
			}
			if (friend(db, c.bi("srcId"), c.bi("tgtId")) != null) {
				return Db.fail("你们已经是好友了");
			}
			JsonObject r = request(db, c.bi("srcId"), c.bi("tgtId"));
			if (r == null) {
				r = new JsonObject();
				r.addProperty("id", db.nextId("relationships"));
				db.table("relationships").add(r);
			}
			for (String f : new String[] { "srcId", "tgtId" }) {
				r.addProperty(f, c.bi(f));
			}
			for (String f : new String[] { "srcName", "tgtName", "message" }) {
				r.addProperty(f, c.b(f));
			}
			r.add("srcAvatar", src.get("avatar"));
			r.add("picW", src.get("picW"));
			r.add("picH", src.get("picH"));
			r.addProperty("flag", 0);
			r.addProperty("read", false);
			r.addProperty("createTime", Db.now());
			AccountApi.push(db, c.bi("tgtId"), 34, c.bi("srcId"), src, src.get("srcName").getAsString() + "请求加你为好友");
			return Db.ok();
		});
		// the requests made to userId, newest first
		b.get("/friend/record", c -> {
			List<JsonObject> rows = db.where("relationships", "tgtId", c.qi("userId"));
			Collections.reverse(rows);
			JsonObject out = Db.ok();
			out.add("relationships", Backend.GSON.toJsonTree(rows));
			return out;
		});
		// userId accepts the request of tgtUserId
		b.post("/friend/addFriend", c -> {
			int me = c.bi("userId"), him = c.bi("tgtUserId");
			JsonObject r = request(db, him, me);
			if (r == null) {
				return Db.fail("没有该好友申请");
			}
			r.addProperty("flag", 1);
			if (friend(db, me, him) == null) {
				befriend(db, me, him);
				befriend(db, him, me);
			}
			return Db.ok();
		});
		b.delete("/friend/deleteFriend", c -> {
			JsonObject f = friend(db, c.qi("userId"), c.qi("tgtUserId"));
			if (f == null) {
				return Db.fail("你们还不是好友");
			}
			db.table("friends").remove(f);
			db.table("friends").remove(friend(db, c.qi("tgtUserId"), c.qi("userId")));
			return Db.ok();
		});
		// the address book replaces the one stored before; the contacts found as users now are seen on the page that follows
		b.put("/friend/addContact", c -> {
			int user = c.bi("userId");
			db.table("contacts").removeAll(db.where("contacts", "userId", user));
			if (c.body.has("contact") && c.body.get("contact").isJsonArray()) {
				for (JsonElement e : c.body.getAsJsonArray("contact")) {
					JsonObject row = e.getAsJsonObject().deepCopy();
					row.addProperty("id", db.nextId("contacts"));
					row.addProperty("userId", user);
					row.addProperty("read", row.has("mobile") && db.find("users", "mobile", row.get("mobile").getAsString()) != null);
					db.table("contacts").add(row);
				}
			}
			return Db.ok();
		});
		// type 0: the friend requests, 1: the contacts found
		b.put("/friend/contact/read/update", c -> {
			for (JsonObject r : c.bi("type") == 0 ? db.where("relationships", "tgtId", c.bi("userId"))
					: db.where("contacts", "userId", c.bi("userId"))) {
				r.addProperty("read", true);
			}
			return Db.ok();
		});
		// the user's address book entries that are users of the app
		b.page("contacts.html", c -> {
			StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>手机通讯录好友</title></head><body><ul>");
			for (JsonObject contact : contactUsers(db, c.qi("userId"))) {
				JsonObject u = db.find("users", "mobile", contact.get("mobile").getAsString());
				html.append("<li>").append(u.get("srcName").getAsString()).append("（").append(contact.get("srcName").getAsString())
						.append(" ").append(contact.get("mobile").getAsString()).append("）")
						.append(friend(db, c.qi("userId"), u.get("id").getAsInt()) != null ? " 已是好友" : " 加好友").append("</li>");
			}
			return html.append("</ul></body></html>");
		});
		// the system messages (notifications of type 25) of userId, newest first
		b.page("msglist.html", c -> {
			StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>系统消息</title></head><body><ul>");
			List<JsonObject> rows = db.where("notifications", "userId", c.qi("userId"));
			for (int i = rows.size() - 1; i >= 0; i--) {
				if (rows.get(i).get("type").getAsInt() == 25) {
					html.append("<li>").append(rows.get(i).get("content").getAsString()).append("</li>");
				}
			}
			return html.append("</ul></body></html>");
		});
		b.delete("/post/delete", c -> {
			JsonObject p = db.find("posts", "id", c.qi("postId"));
			if (p == null || p.get("userId").getAsInt() != c.qi("userId")) {
				return Db.fail("只能删除自己的照片");
			}
			db.table("posts").remove(p);
			return Db.ok();
		});
		// the articles userId collected, newest collection first
		b.get("/collect/list", c -> {
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject k : db.where("collects", "userId", c.qi("userId"))) {
				JsonObject a = db.find("articles", "articleId", k.get("articleId").getAsInt()).deepCopy();
				JsonObject d = db.find("designers", "id", a.get("designerId").getAsInt());
				a.add("srcName", d.get("srcName"));
				a.add("avatar", d.get("avatar"));
				rows.add(0, a);
			}
			return Db.page(rows, c.qi("pageNumber"), c.qi("pageSize"), "articles");
		});
		b.get("/userOption/loadAll", c -> options(db, c.qi("userId")));
		// opt 0 on, 1 off; type 1 all notifications, 2 friend notifications
		b.put("/userOption/update", c -> {
			JsonObject o = option(db, c.bi("userId"), c.bi("type"));
			if (o == null) {
				o = new JsonObject();
				o.addProperty("id", db.nextId("options"));
				o.addProperty("userId", c.bi("userId"));
				o.addProperty("type", c.bi("type"));
				db.table("options").add(o);
			}
			o.addProperty("option", c.bi("opt"));
			return options(db, c.bi("userId"));
		});
	}

	/** The contacts of userId whose number is another user's. */
	static List<JsonObject> contactUsers(Db db, int userId) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject contact : db.where("contacts", "userId", userId)) {
			JsonObject u = contact.has("mobile") ? db.find("users", "mobile", contact.get("mobile").getAsString()) : null;
			if (u != null && u.get("id").getAsInt() != userId) {
				out.add(contact);
			}
		}
		return out;
	}

	private static JsonObject friend(Db db, int userId, int friendId) {
		for (JsonObject f : db.where("friends", "userId", userId)) {
			if (f.get("friendId").getAsInt() == friendId) {
				return f;
			}
		}
		return null;
	}

	private static void befriend(Db db, int userId, int friendId) {
		JsonObject f = new JsonObject();
		f.addProperty("id", db.nextId("friends"));
		f.addProperty("userId", userId);
		f.addProperty("friendId", friendId);
		db.table("friends").add(f);
	}

	private static JsonObject request(Db db, int srcId, int tgtId) {
		for (JsonObject r : db.where("relationships", "srcId", srcId)) {
			if (r.get("tgtId").getAsInt() == tgtId) {
				return r;
			}
		}
		return null;
	}

	private static JsonObject option(Db db, int userId, int type) {
		for (JsonObject o : db.where("options", "userId", userId)) {
			if (o.get("type").getAsInt() == type) {
				return o;
			}
		}
		return null;
	}

	/** Both switches of the user; a switch never set is on (0). */
	private static JsonObject options(Db db, int userId) {
		JsonArray list = new JsonArray();
		for (int type = 1; type <= 2; type++) {
			JsonObject o = new JsonObject();
			o.addProperty("type", type);
			o.addProperty("option", option(db, userId, type) == null ? 0 : option(db, userId, type).get("option").getAsInt());
			list.add(o);
		}
		JsonObject out = Db.ok();
		out.add("options", list);
		return out;
	}

	/** A user as others see it: without passwords, with the initial the friend list groups by. */
	static JsonObject person(JsonObject user) {
		JsonObject p = user.deepCopy();
		p.remove("userPwd");
		p.remove("password");
		p.addProperty("letter", initial(user.get("srcName").getAsString()));
		return p;
	}

	/** Where the pinyin initials begin in GB2312's first level (area * 100 + position). */
	private static final int[] GB2312_STARTS = { 1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472, 3635,
			3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590 };
	private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";

	/** The first letter of a name: a Latin letter as it is, a common Chinese character by its pinyin, else "#". */
	static String initial(String name) {
		if (name.isEmpty()) {
			return "#";
		}
		char ch = Character.toUpperCase(name.charAt(0));
		if (ch >= 'A' && ch <= 'Z') {
			return String.valueOf(ch);
		}
		byte[] gb = name.substring(0, 1).getBytes(Charset.forName("GB2312"));
		if (gb.length == 2) {
			int code = ((gb[0] & 0xff) - 160) * 100 + (gb[1] & 0xff) - 160;
			for (int i = 0; i < INITIALS.length(); i++) {
				if (code >= GB2312_STARTS[i] && code < GB2312_STARTS[i + 1]) {
					return String.valueOf(INITIALS.charAt(i));
				}
			}
		}
		return "#";
	}
}
