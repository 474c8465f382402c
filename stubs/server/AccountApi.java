package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

/**
 * Backend stand-in endpoints of accounts: login, register, SMS codes, passwords, social login, profile, push registration.
 */
class AccountApi {

	/** The fields of the app's User bean. */
	private static final String[] USER_FIELDS = { "id", "userName", "srcName", "avatar", "flag", "password", "mobile",
			"address", "userId", "sign", "code", "letter", "picW", "picH", "intro" };

	private static final Random RANDOM = new Random();

	static void register(final Backend b) {
		final Db db = b.db;
		b.post("/user/login", c -> {
			JsonObject u = db.find("users", "mobile", c.b("mobile"));
			if (u == null) {
				return Db.fail("该手机号尚未注册");
			}
			if (str(u, "userPwd") == null || !str(u, "userPwd").equals(c.b("userPwd"))) {
				return Db.fail("密码错误");
			}
			return withUser(c, u);
		});
		b.get("/user/isExist", c -> db.find("users", "mobile", c.q("mobile")) == null ? Db.ok() : Db.fail("该手机号已注册"));
		// an empty captcha sends a new code (to this log: no real SMS), else checks the code sent last
		b.post("/sms/captcha", c -> {
			String mobile = c.b("mobile");
			String captcha = c.b("captcha");
			JsonObject sms = captcha(db, mobile, c.bi("type"));
			if (captcha == null || captcha.isEmpty()) {
				if (sms == null) {
					sms = new JsonObject();
					sms.addProperty("mobile", mobile);
					sms.addProperty("type", c.bi("type"));
					db.table("captchas").add(sms);
				}
				sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
				sms.addProperty("verified", false);
				System.out.println("SMS to " + mobile + ": 验证码 " + str(sms, "code"));
				return Db.ok();
			}
			if (sms == null || !captcha.equals(str(sms, "code"))) {
				return Db.fail("验证码错误");
			}
			sms.addProperty("verified", true);
			return Db.ok();
		});
		b.post("/user/register", c -> {
			String mobile = c.b("mobile");
			if (db.find("users", "mobile", mobile) != null) {
				return Db.fail("该手机号已注册");
			}
			if (!verified(db, mobile, 0)) {
				return Db.fail("请先验证手机号");
			}
			JsonObject u = newUser(db, mobile, c.b("code"), null, null);
			u.addProperty("userPwd", c.b("userPwd"));
			u.addProperty("sign", 1);
			return withUser(c, u);
		});
		b.put("/user/resetPwd", c -> {
			JsonObject u = db.find("users", "mobile", c.b("mobile"));
			if (u == null) {
				return Db.fail("该手机号尚未注册");
			}
			if (!verified(db, c.b("mobile"), 1)) {
				return Db.fail("请先验证手机号");
			}
			u.addProperty("userPwd", c.b("userPwd"));
			u.addProperty("sign", 1);
			return Db.ok();
		});
		// the platform account (source, srcAcc): its bound user, or only its id until a mobile is bound
		b.post("/sns/login", c -> {
			JsonObject sns = null;
			for (JsonObject s : db.where("sns", "srcAcc", c.b("srcAcc"))) {
				sns = s.get("source").getAsInt() == c.bi("source") ? s : sns;
			}
			if (sns == null) {
				sns = new JsonObject();
				sns.addProperty("id", db.nextId("sns"));
				sns.addProperty("userId", 0);
				db.table("sns").add(sns);
			}
			for (String f : new String[] { "source", "srcAcc", "srcName", "token", "reExpiresIn", "refreshToken",
					"refreshExpiredTime", "avatar" }) {
				sns.add(f, c.body.get(f));
			}
			JsonObject u = db.find("users", "id", sns.get("userId").getAsInt());
			JsonObject out = u == null ? Db.ok() : withUser(c, u);
			out.addProperty("snsId", sns.get("id").getAsInt());
			return out;
		});
		// binds the platform account to the mobile's user, made without a password (sign 0) when new
		b.post("/sns/bind", c -> {
			JsonObject sns = db.find("sns", "id", c.bi("snsId"));
			if (sns == null) {
				return Db.fail("第三方账号不存在");
			}
			String mobile = c.b("mobile");
			if (!verified(db, mobile, 1)) {
				return Db.fail("请先验证手机号");
			}
			JsonObject u = db.find("users", "mobile", mobile);
			if (u == null) {
				u = newUser(db, mobile, c.b("code"), str(sns, "srcName"), str(sns, "avatar"));
				u.addProperty("sign", 0);
			}
			sns.addProperty("userId", u.get("id").getAsInt());
			return withUser(c, u);
		});
		b.get("/user/detail", c -> {
			JsonObject u = db.find("users", "id", c.qi("userId"));
			if (u == null) {
				return Db.fail("用户不存在");
			}
			JsonObject out = Db.ok();
			out.add("user", user(u));
			return out;
		});
		b.put("/user/update", c -> {
			JsonObject u = db.find("users", "id", c.bi("id"));
			if (u == null) {
				return Db.fail("用户不存在");
			}
			for (String f : new String[] { "avatar", "srcName", "picW", "picH", "address", "intro" }) {
				if (c.body.has(f)) {
					u.add(f, c.body.get(f));
				}
			}
			u.addProperty("flag", 1);
			return Db.ok();
		});
		// one row per push client id: the user it now delivers to
		b.post("/push/add", c -> {
			if (db.find("users", "id", c.bi("userId")) == null) {
				return Db.fail("用户不存在");
			}
			JsonObject p = db.find("pushes", "pushId", c.b("pushId"));
			if (p == null) {
				p = new JsonObject();
				db.table("pushes").add(p);
			}
			p.add("pushId", c.body.get("pushId"));
			p.addProperty("userId", c.bi("userId"));
			p.addProperty("platform", c.bi("platform"));
			return Db.ok();
		});
		// the push stand-in's connection: hands over the payloads queued for its client id
		b.get("/push/poll", c -> {
			JsonArray payloads = new JsonArray();
			for (JsonObject q : db.where("pushQueue", "clientId", c.q("clientId"))) {
				payloads.add(q.get("payload"));
				db.table("pushQueue").remove(q);
			}
			JsonObject out = Db.ok();
			out.add("payloads", payloads);
			return out;
		});
		// for the chat stand-in's login: whether a user's or a designer's chat account has that password
		b.get("/easemob/check", c -> {
			for (String t : new String[] { "users", "designers" }) {
				JsonObject a = db.find(t, "userName", c.q("userName"));
				if (a != null && str(a, "password").equals(c.q("password"))) {
					return Db.ok();
				}
			}
			return Db.fail("invalid user name or password");
		});
	}

	/** The code row of the mobile for that type (0 register, 1 reset or bind), or null. */
	private static JsonObject captcha(Db db, String mobile, int type) {
		for (JsonObject s : db.where("captchas", "mobile", mobile)) {
			if (s.get("type").getAsInt() == type) {
				return s;
			}
		}
		return null;
	}

	private static boolean verified(Db db, String mobile, int type) {
		JsonObject s = captcha(db, mobile, type);
		return s != null && s.get("verified").getAsBoolean();
	}

	static String str(JsonObject row, String field) {
		return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : null;
	}

	/** A new user with its chat account; flag 1 once it has a name. */
	private static JsonObject newUser(Db db, String mobile, String code, String srcName, String avatar) {
		JsonObject u = new JsonObject();
		int id = db.nextId("users");
		u.addProperty("id", id);
		u.addProperty("userId", id);
		u.addProperty("mobile", mobile);
		u.addProperty("userName", "u" + mobile);
		u.addProperty("password", UUID.randomUUID().toString().substring(0, 8));
		u.addProperty("srcName", srcName);
		u.addProperty("avatar", avatar);
		u.addProperty("code", code);
		u.addProperty("flag", srcName == null ? 0 : 1);
		db.table("users").add(u);
		return u;
	}

	/** The User bean's fields of the row. */
	static JsonObject user(JsonObject row) {
		JsonObject u = new JsonObject();
		for (String f : USER_FIELDS) {
			if (row.has(f)) {
				u.add(f, row.get(f));
			}
		}
		return u;
	}

	/** A success carrying the user, with a new token in the X-TK header. */
	private static JsonObject withUser(Backend.Call c, JsonObject row) {
		String token = UUID.randomUUID().toString().replace("-", "");
		row.addProperty("token", token);
		c.answerHeaders.put("X-TK", token);
		JsonObject out = Db.ok();
		out.add("user", user(row));
		return out;
	}

	/** Queues a push payload (the Push bean's fields) for each client id the user registered. */
	static void push(Db db, int tgtUserId, int type, int tgtId, JsonObject src, String content) {
		JsonObject payload = new JsonObject();
		payload.addProperty("tgtUserId", tgtUserId);
		payload.addProperty("type", type);
		payload.addProperty("tgtId", tgtId);
		payload.add("srcUserId", src.get("id"));
		payload.add("srcUserName", src.get("srcName"));
		payload.addProperty("content", content);
		for (JsonObject p : db.where("pushes", "userId", tgtUserId)) {
			JsonObject q = new JsonObject();
			q.add("clientId", p.get("pushId"));
			q.addProperty("payload", payload.toString());
			db.table("pushQueue").add(q);
		}
	}
}
