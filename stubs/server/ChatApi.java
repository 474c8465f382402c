package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in endpoints of chat and messages: messages, conversations, notifications, personality and body data.
 * A message row names its user and designer (userId, designerId), its direction (toDesigner), the
 * sender's and addressee's ids as the app sent them, and whether the addressee read it and its
 * chat client took it (delivered). /chat/poll is the chat SDK stand-in's feed of one account.
 */
class ChatApi {

	static void register(final Backend b) {
		final Db db = b.db;
		b.post("/message/send", c -> {
			boolean fromDesigner = isDesigner(db, c.bi("srcUserId"), c.user());
			JsonObject user = db.find("users", "id", fromDesigner ? c.bi("tgtUserId") : c.bi("srcUserId"));
			JsonObject designer = db.find("designers", "id", fromDesigner ? c.bi("srcUserId") : c.bi("tgtUserId"));
			if (user == null || designer == null || (!fromDesigner && c.user() != c.bi("srcUserId"))) {
				return Db.fail("发送失败");
			}
			if (c.b("content") == null || c.b("content").isEmpty()) {
				return Db.fail("消息不能为空");
			}
			JsonObject m = new JsonObject();
			m.addProperty("id", db.nextId("messages"));
			m.add("userId", user.get("id"));
			m.add("designerId", designer.get("id"));
			m.addProperty("toDesigner", !fromDesigner);
			for (String f : new String[] { "srcUserId", "tgtUserId", "type", "length" }) {
				m.addProperty(f, c.bi(f));
			}
			m.addProperty("content", c.b("content"));
			m.addProperty("picW", c.bi("width"));
			m.addProperty("picH", c.bi("height"));
			m.addProperty("orderId", c.b("orderId") == null ? "" : c.b("orderId"));
			m.addProperty("createTime", Db.now());
			m.addProperty("read", false);
			m.addProperty("delivered", false);
			db.table("messages").add(m);
			db.notifyAll();
			JsonObject out = Db.ok();
			out.add("createTime", m.get("createTime"));
			out.addProperty("countDown", countDown(db, m.get("orderId").getAsString()));
			return out;
		});
		// type 1: the order chat, 0: the free chat, else both; newest first
		b.get("/message/list", c -> {
			List<JsonObject> rows = new ArrayList<JsonObject>();
			String orderId = "";
			for (JsonObject m : db.where("messages", "userId", c.qi("userId"))) {
				boolean order = !m.get("orderId").getAsString().isEmpty();
				if (m.get("designerId").getAsInt() == c.qi("designerId") && (c.qi("type") > 1 || c.qi("type") < 0 || (c.qi("type") == 1) == order)) {
					rows.add(m);
					orderId = order ? m.get("orderId").getAsString() : orderId;
				}
			}
			rows.sort(Comparator.comparing((JsonObject m) -> -m.get("createTime").getAsLong()));
			JsonObject out = Db.page(rows, c.qi("pageNumber"), c.qi("pageSize"), "messages");
			JsonObject user = db.find("users", "id", c.qi("userId"));
			JsonObject designer = db.find("designers", "id", c.qi("designerId"));
			for (String f : new String[] { "Name", "Avatar", "PicW", "PicH" }) {
				String from = f.equals("Name") ? "srcName" : f.substring(0, 1).toLowerCase() + f.substring(1);
				out.add("user" + f, user == null ? null : user.get(from));
				out.add("designer" + f, designer == null ? null : designer.get(from));
			}
			out.addProperty("userId", c.qi("userId"));
			out.addProperty("designerId", c.qi("designerId"));
			out.addProperty("countDown", countDown(db, orderId));
			return out;
		});
		// the conversations of a user (type 2) or of a designer (type 0 free, 1 paid), newest first
		b.get("/message/record", c -> {
			boolean userSide = c.qi("type") == 2;
			Map<String, JsonObject> conversations = new LinkedHashMap<String, JsonObject>();
			for (JsonObject o : db.table("orders")) {
				int s = o.get("status").getAsInt();
				if ((userSide ? o.get("userId").getAsInt() == c.qi("userId") : c.qi("type") == 1 && o.get("designerId").getAsInt() == c.qi("designerId"))
						&& (s == 2 || s == 4 || s == 5)) {
					JsonObject v = conversation(db, conversations, userSide, userSide ? o.get("designerId").getAsInt() : o.get("userId").getAsInt(), true);
					v.add("orderId", o.get("id"));
					v.add("createTime", o.get("updateTime"));
				}
			}
			List<JsonObject> all = new ArrayList<JsonObject>(db.table("messages"));
			all.sort(Comparator.comparing((JsonObject m) -> m.get("createTime").getAsLong()));
			for (JsonObject m : all) {
				boolean order = !m.get("orderId").getAsString().isEmpty();
				if (userSide ? m.get("userId").getAsInt() != c.qi("userId")
						: m.get("designerId").getAsInt() != c.qi("designerId") || (c.qi("type") == 1) != order) {
					continue;
				}
				JsonObject v = conversation(db, conversations, userSide, m.get(userSide ? "designerId" : "userId").getAsInt(), order);
				for (String f : new String[] { "content", "type", "createTime", "length", "picW", "picH" }) {
					v.add(f, m.get(f));
				}
				v.add("width", m.get("picW"));
				v.add("height", m.get("picH"));
				if (order) {
					v.add("orderId", m.get("orderId"));
				}
				if (m.get("toDesigner").getAsBoolean() != userSide && !m.get("read").getAsBoolean()) {
					v.addProperty("unReadCount", v.get("unReadCount").getAsInt() + 1);
				}
			}
			List<JsonObject> rows = new ArrayList<JsonObject>(conversations.values());
			for (JsonObject v : rows) {
				if (v.has("orderId")) {
					int s = db.find("orders", "id", v.get("orderId").getAsString()).get("status").getAsInt();
					long left = countDown(db, v.get("orderId").getAsString());
					v.addProperty("status", s == 5 ? 3 : s == 4 || left == 0 && db.find("messages", "orderId", v.get("orderId").getAsString()) != null ? 2 : left > 0 ? 1 : 0);
					v.addProperty("countdown", left);
				}
				v.addProperty("conversationType", c.qi("type"));
				v.addProperty("updateTime", System.currentTimeMillis());
			}
			rows.sort(Comparator.comparing((JsonObject v) -> -v.get("createTime").getAsLong()));
			return Db.page(rows, c.qi("pageNumber"), c.qi("pageSize"), "messages");
		});
		// the reader (srcUserId) has read what the partner (tgtUserId) sent in that chat
		b.put("/message/read", c -> {
			boolean designer = isDesigner(db, c.bi("srcUserId"), c.user());
			String orderId = c.b("orderId") == null ? "" : c.b("orderId");
			for (JsonObject m : db.table("messages")) {
				if (m.get("toDesigner").getAsBoolean() == designer && m.get("orderId").getAsString().equals(orderId)
						&& m.get(designer ? "designerId" : "userId").getAsInt() == c.bi("srcUserId")
						&& m.get(designer ? "userId" : "designerId").getAsInt() == c.bi("tgtUserId")) {
					m.addProperty("read", true);
				}
			}
			return Db.ok();
		});
		b.get("/personality/detail", c -> {
			JsonObject p = null;
			for (JsonObject r : db.where("personalities", "userId", c.qi("userId"))) {
				p = r;
			}
			JsonObject out = Db.ok();
			if (p != null) {
				JsonObject holder = new JsonObject();
				holder.add("personality", p);
				out.add("personality", holder);
			}
			out.addProperty("userId", c.qi("userId"));
			return out;
		});
		// type 0: the user's own; else a designer's look, allowed when public or when they chat
		b.get("/user/shape/detail", c -> shape(db, c.qi("userId"), c.qi("type") == 0 ? -1 : c.qi("designerId")));
		b.post("/user/shape/public", c -> shape(db, c.bi("userId"), c.bi("designerId")));
		b.post("/user/shape/update", c -> {
			if (c.user() == 0 || c.user() != c.bi("id")) {
				return Db.fail("请先登录");
			}
			JsonObject s = db.find("shapes", "userId", c.bi("id"));
			if (s == null) {
				s = new JsonObject();
				s.addProperty("id", db.nextId("shapes"));
				s.add("userId", c.body.get("id"));
				db.table("shapes").add(s);
			}
			for (String f : new String[] { "isPublic", "age", "tall", "weight", "bust", "waistline", "hipline", "shoulderWidth", "recentPhoto", "character" }) {
				s.add(f, c.body.get(f));
			}
			return Db.ok();
		});
		// type 31: a designer's system messages (userId is the designer's id); else a user's notices
		b.get("/notification/list", c -> {
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject n : notices(db, c.qi("userId"), c.qi("type") == 31)) {
				JsonObject v = n.deepCopy();
				v.add("isRead", n.get("read"));
				JsonObject u = db.find("users", "id", n.get("srcId"));
				if (u != null) {
					JsonObject src = new JsonObject();
					src.add("userId", u.get("id"));
					for (String f : new String[] { "srcName", "avatar", "picW", "picH" }) {
						src.add(f, u.get(f));
					}
					v.add("srcUser", src);
				}
				rows.add(0, v);
			}
			return Db.page(rows, c.qi("pageNumber"), c.qi("pageSize"), "notifications");
		});
		// one notice and those about the same target, or all the user's (no id); flag: none left unread
		b.put("/notification/read", c -> {
			for (JsonObject n : notices(db, c.bi("userId"), false)) {
				if (c.bi("notificationId") == 0 || n.get("id").getAsInt() == c.bi("notificationId")
						|| (c.bi("postId") != 0 && n.has("tgtId") && n.get("tgtId").getAsInt() == c.bi("postId"))) {
					n.addProperty("read", true);
				}
			}
			JsonObject out = Db.ok();
			out.addProperty("flag", noticesRead(db, c.bi("userId")));
			return out;
		});
		// one notice, or all the user's (id 0)
		b.delete("/notification/delete", c -> {
			List<JsonObject> gone = new ArrayList<JsonObject>();
			for (JsonObject n : notices(db, c.qi("userId"), false)) {
				if (c.qi("notificationId") == 0 || n.get("id").getAsInt() == c.qi("notificationId")) {
					gone.add(n);
				}
			}
			if (gone.isEmpty()) {
				return Db.fail("消息不存在");
			}
			db.table("notifications").removeAll(gone);
			return Db.ok();
		});
		// the chat client's feed: marks what it took (ids up to ack), then gives what it has not
		// taken yet, waiting up to a second for one
		b.get("/chat/poll", c -> {
			JsonObject user = db.find("users", "userName", c.q("account"));
			JsonObject designer = user == null ? db.find("designers", "userName", c.q("account")) : null;
			if (user == null && designer == null) {
				return Db.fail("无此帐号");
			}
			JsonArray out = new JsonArray();
			for (int round = 0; round < 2 && out.size() == 0; round++) {
				if (round == 1) {
					db.wait(1000);
				}
				for (JsonObject m : db.where("messages", user != null ? "userId" : "designerId", (user != null ? user : designer).get("id"))) {
					if (m.get("toDesigner").getAsBoolean() == (designer != null) && !m.get("delivered").getAsBoolean()) {
						if (m.get("id").getAsInt() <= c.qi("ack")) {
							m.addProperty("delivered", true);
						} else {
							out.add(event(db, m));
						}
					}
				}
			}
			JsonObject answer = Db.ok();
			answer.add("messages", out);
			return answer;
		});
	}

	/** Whether srcUserId is the designer owned by the calling user (else it is the user himself). */
	private static boolean isDesigner(Db db, int srcUserId, int caller) {
		JsonObject d = db.find("designers", "id", srcUserId);
		return d != null && d.get("userId").getAsInt() == caller;
	}

	/** A message as the addressee's chat client receives it: its text and the attributes the app reads. */
	private static JsonObject event(Db db, JsonObject m) {
		boolean toDesigner = m.get("toDesigner").getAsBoolean();
		JsonObject from = db.find(toDesigner ? "users" : "designers", "id", m.get(toDesigner ? "userId" : "designerId"));
		JsonObject to = db.find(toDesigner ? "designers" : "users", "id", m.get(toDesigner ? "designerId" : "userId"));
		String orderId = m.get("orderId").getAsString();
		JsonObject a = new JsonObject();
		a.add("type", m.get("type"));
		a.add("fromUserId", m.get("srcUserId"));
		a.add("toUserId", m.get("tgtUserId"));
		a.addProperty("orderId", orderId);
		a.addProperty("recordType", toDesigner ? (orderId.isEmpty() ? 0 : 1) : 2);
		a.add("createTime", m.get("createTime"));
		a.add("width", m.get("picW"));
		a.add("height", m.get("picH"));
		a.add("length", m.get("length"));
		a.addProperty("fromUseAvatar", text(from, "avatar"));
		a.addProperty("fromUserName", text(from, "srcName"));
		a.addProperty("toUseAvatar", text(to, "avatar"));
		a.addProperty("toUserName", text(to, "srcName"));
		a.addProperty("countDown", orderId.isEmpty() ? "" : String.valueOf(countDown(db, orderId)));
		JsonObject e = new JsonObject();
		e.add("id", m.get("id"));
		e.add("text", m.get("content"));
		e.add("attributes", a);
		return e;
	}

	private static String text(JsonObject row, String field) {
		return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
	}

	/** The conversation with that partner (a designer on the user side, a user on the designer side). */
	private static JsonObject conversation(Db db, Map<String, JsonObject> all, boolean userSide, int partner, boolean order) {
		String key = partner + (order ? "pay" : "");
		JsonObject v = all.get(key);
		if (v == null) {
			JsonObject p = db.find(userSide ? "designers" : "users", "id", partner);
			v = new JsonObject();
			v.addProperty("srcUserId", partner);
			v.add("srcUserName", p.get("srcName"));
			v.add("avatar", p.get("avatar"));
			v.addProperty("content", "");
			v.addProperty("unReadCount", 0);
			all.put(key, v);
		}
		return v;
	}

	/**
	 * Seconds left of a paid order's service (type x 15 minutes from its first message, as the
	 * orders count it); 0 when not running.
	 */
	static long countDown(Db db, String orderId) {
		JsonObject o = db.find("orders", "id", orderId);
		if (orderId.isEmpty() || o == null || o.get("status").getAsInt() != 2) {
			return 0;
		}
		long first = Long.MAX_VALUE;
		for (JsonObject m : db.where("messages", "orderId", orderId)) {
			first = Math.min(first, m.get("createTime").getAsLong());
		}
		return first == Long.MAX_VALUE ? 0 : Math.max(0, first + o.get("type").getAsInt() * 900L - Db.now());
	}

	/** The body data of a user, for himself (designerId -1) or for a designer when public or when they chat. */
	private static JsonObject shape(Db db, int userId, int designerId) {
		JsonObject s = db.find("shapes", "userId", userId);
		boolean chat = false;
		for (JsonObject m : db.where("messages", "userId", userId)) {
			chat |= m.get("designerId").getAsInt() == designerId;
		}
		if (s != null && designerId != -1 && s.get("isPublic").getAsInt() != 1 && !chat) {
			return Db.fail("该用户未公开形体资料");
		}
		JsonObject out = Db.ok();
		out.add("user", s);
		return out;
	}

	/** A user's notices, or a designer's system messages (type 31). */
	static List<JsonObject> notices(Db db, int userId, boolean designer) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject n : db.where("notifications", "userId", userId)) {
			if ((n.has("type") && n.get("type").getAsInt() == 31) == designer) {
				out.add(n);
			}
		}
		return out;
	}

	/** True when the user has no unread notice. */
	static boolean noticesRead(Db db, int userId) {
		boolean none = true;
		for (JsonObject n : notices(db, userId, false)) {
			none &= n.has("read") && n.get("read").getAsBoolean();
		}
		return none;
	}

	/** True when the user (type 2) or the designer's free (0) or paid (1) chats hold no unread message. */
	static boolean messagesRead(Db db, int userId, int designerId, int type) {
		boolean none = true;
		for (JsonObject m : db.table("messages")) {
			boolean mine = type == 2 ? !m.get("toDesigner").getAsBoolean() && m.get("userId").getAsInt() == userId
					: m.get("toDesigner").getAsBoolean() && m.get("designerId").getAsInt() == designerId
							&& (type == 1) != m.get("orderId").getAsString().isEmpty();
			none &= !mine || m.get("read").getAsBoolean();
		}
		return none;
	}
}
