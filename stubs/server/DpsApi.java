package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Backend stand-in endpoints of designer mode: designer profile, followers, articles, categories, works, applying.
 */
class DpsApi {

	static void register(final Backend b) {
		final Db db = b.db;
		// the home page: the designer with counts and ratings, whether the viewer follows, the services
		b.get("/designer/detail", c -> {
			int id = c.qi("designerId");
			JsonObject d = db.find("designers", "id", id);
			if (d == null) {
				return Db.fail("搭配师不存在");
			}
			JsonObject out = Db.ok();
			out.add("designer", detail(db, d, c.qi("userId")));
			JsonArray services = new JsonArray();
			for (JsonObject s : db.where("services", "designerId", id)) {
				services.add(s);
			}
			out.add("services", services);
			return out;
		});
		b.post("/designer/follow", c -> {
			if (following(db, c.bi("userId"), c.bi("designerId")) != null) {
				return Db.fail("已经关注过了");
			}
			JsonObject f = new JsonObject();
			f.addProperty("id", db.nextId("follows"));
			f.addProperty("userId", c.bi("userId"));
			f.addProperty("designerId", c.bi("designerId"));
			f.addProperty("createTime", Db.now());
			f.addProperty("read", false);
			db.table("follows").add(f);
			return Db.ok();
		});
		b.delete("/designer/deleteFollow", c -> {
			JsonObject f = following(db, c.qi("userId"), c.qi("designerId"));
			if (f == null) {
				return Db.fail("还没有关注");
			}
			db.table("follows").remove(f);
			return Db.ok();
		});
		// true where something is unread: new followers, new comments on articles, system messages
		b.get("/designer/count/newTip", c -> {
			int id = c.qi("designerId");
			JsonObject out = Db.ok();
			out.addProperty("isNew", anyUnread(db.where("follows", "designerId", id)));
			boolean comments = false;
			for (JsonObject a : db.where("articles", "designerId", id)) {
				comments |= unreadComments(db, a);
			}
			out.addProperty("commentIsNew", comments);
			out.addProperty("msgIsNew", anyUnread(systemMessages(db, id)));
			return out;
		});
		// type 0 followers, 1 one article's comments (seen up to now), 2 system messages
		b.put("/designer/read/update", c -> {
			int id = c.bi("designerId");
			int type = c.bi("type");
			if (type == 0) {
				for (JsonObject f : db.where("follows", "designerId", id)) {
					f.addProperty("read", true);
				}
			} else if (type == 1) {
				JsonObject a = db.find("articles", "articleId", c.bi("articleId"));
				if (a != null) {
					a.addProperty("readTime", Db.now());
				}
			} else {
				for (JsonObject n : systemMessages(db, id)) {
					n.addProperty("read", true);
				}
			}
			return Db.ok();
		});
		// the designer's own profile; fields not sent stay as they are
		b.put("/designer/update", c -> {
			JsonObject d = db.find("designers", "id", c.bi("id"));
			if (d == null) {
				return Db.fail("搭配师不存在");
			}
			for (String f : new String[] { "srcName", "avatar", "intro", "advantage", "address", "alipay" }) {
				if (c.b(f) != null) {
					d.addProperty(f, c.b(f));
				}
			}
			if (c.bi("picW") > 0) {
				d.addProperty("picW", c.bi("picW"));
				d.addProperty("picH", c.bi("picH"));
			}
			return Db.ok();
		});
		// the evaluations of the designer's orders, newest first, with the authors' names
		b.get("/evaluate/list", c -> {
			int id = c.qi("designerId");
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject e : newest(db.where("evaluates", "designerId", id), "createTime")) {
				JsonObject row = e.deepCopy();
				JsonObject u = db.find("users", "id", e.get("userId").getAsInt());
				if (u != null) {
					for (String f : new String[] { "srcName", "avatar", "picW", "picH" }) {
						row.add(f, u.get(f));
					}
				}
				rows.add(row);
			}
			JsonObject out = Db.page(rows, c.qi("pageNumber"), c.qi("pageSize"), "evaluates");
			JsonObject d = db.find("designers", "id", id);
			if (d != null) {
				JsonObject shown = d.deepCopy();
				shown.remove("userName");
				shown.remove("password");
				out.add("designer", shown);
			}
			return out;
		});
		b.put("/evaluate/addEvaluateReply", c -> {
			JsonObject e = db.find("evaluates", "id", c.bi("evaluateId"));
			if (e == null || e.get("designerId").getAsInt() != c.bi("designerId")) {
				return Db.fail("评价不存在");
			}
			if (c.b("reply") == null || c.b("reply").trim().isEmpty()) {
				return Db.fail("回复不能为空");
			}
			e.addProperty("reply", c.b("reply"));
			e.addProperty("updateTime", Db.now());
			JsonObject out = Db.ok();
			out.addProperty("id", e.get("id").getAsInt());
			return out;
		});
		// a designer's articles: type 0 newest first, 1 most read first
		b.get("/article/list", c -> {
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject a : newest(db.where("articles", "designerId", c.qi("designerId")), c.qi("type") == 1 ? "browserCount" : "createTime")) {
				JsonObject row = a.deepCopy();
				row.addProperty("isRead", !unreadComments(db, a));
				rows.add(row);
			}
			return Db.page(rows, c.qi("pageNumber"), c.qi("pageSize"), "articles");
		});
		// the designer's categories, each with the picture of its newest work
		b.get("/designer/category/list", c -> {
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject cat : db.where("categories", "designerId", c.qi("designerId"))) {
				JsonObject row = cat.deepCopy();
				for (JsonObject p : newest(db.table("designerPosts"), "createTime")) {
					if (inCategory(p, cat.get("categoryId").getAsInt())) {
						row.add("pic", p.get("pic"));
						row.add("picW", p.get("picW"));
						row.add("picH", p.get("picH"));
						break;
					}
				}
				rows.add(row);
			}
			return Db.page(rows, c.qi("pageNumber"), c.qi("pageSize"), "categories");
		});
		b.get("/designer/category/listAll", c -> {
			JsonArray rows = new JsonArray();
			for (JsonObject cat : db.where("categories", "designerId", c.qi("designerId"))) {
				rows.add(cat);
			}
			JsonObject out = Db.ok();
			out.add("categories", rows);
			return out;
		});
		// a new work; categories named by text only are created for the designer
		b.post("/designer/post/add", c -> {
			int designer = c.bi("designerId");
			if (db.find("designers", "id", designer) == null) {
				return Db.fail("搭配师不存在");
			}
			JsonArray ids = categories(db, c, designer);
			JsonObject p = new JsonObject();
			p.addProperty("id", db.nextId("designerPosts"));
			p.addProperty("designerId", designer);
			for (String f : new String[] { "type", "comment", "pic", "picW", "picH" }) {
				p.add(f, c.body.get(f));
			}
			p.add("categoryId", ids);
			p.addProperty("agreeCount", 0);
			p.addProperty("browserCount", 0);
			p.addProperty("createTime", Db.now());
			p.addProperty("updateTime", Db.now());
			db.table("designerPosts").add(p);
			JsonObject out = Db.ok();
			out.addProperty("postId", p.get("id").getAsInt());
			return out;
		});
		// the analysis tab's page
		b.page("data.html", c -> analysis(db, c.qi("designerId")));
	}

	private static JsonObject detail(Db db, JsonObject d, int viewer) {
		int id = d.get("id").getAsInt();
		JsonObject out = new JsonObject();
		for (String f : new String[] { "address", "avatar", "srcName", "picW", "picH", "intro", "advantage", "background", "bgpicW", "bgpicH" }) {
			out.add(f, d.get(f));
		}
		out.addProperty("followerCount", db.where("follows", "designerId", id).size());
		List<JsonObject> evaluates = db.where("evaluates", "designerId", id);
		// each score is the mean of its own rating over the evaluations
		for (String f : new String[] { "professionRating", "serviceRating", "speedRating" }) {
			double sum = 0;
			for (JsonObject e : evaluates) {
				sum += num(e, f);
			}
			out.addProperty(f, evaluates.isEmpty() ? 0 : sum / evaluates.size());
		}
		out.addProperty("flag", following(db, viewer, id) == null ? 0 : 1);
		return out;
	}

	private static JsonObject following(Db db, int user, int designer) {
		for (JsonObject f : db.where("follows", "designerId", designer)) {
			if (f.get("userId").getAsInt() == user) {
				return f;
			}
		}
		return null;
	}

	/** The designer's system messages: notifications of type 31 addressed to the designer's id. */
	private static List<JsonObject> systemMessages(Db db, int designer) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject n : db.where("notifications", "userId", designer)) {
			if (num(n, "type") == 31) {
				out.add(n);
			}
		}
		return out;
	}

	/** Whether the article was shared to the circle with a comment since the designer last read it. */
	private static boolean unreadComments(Db db, JsonObject article) {
		for (JsonObject p : db.where("posts", "articleId", article.get("articleId").getAsInt())) {
			if (num(p, "updateTime") > num(article, "readTime")) {
				return true;
			}
		}
		return false;
	}

	/** Whether a row's read flag is present and false. */
	private static boolean anyUnread(List<JsonObject> rows) {
		for (JsonObject r : rows) {
			if (r.has("read") && !r.get("read").getAsBoolean()) {
				return true;
			}
		}
		return false;
	}

	private static List<JsonObject> newest(List<JsonObject> rows, final String field) {
		List<JsonObject> out = new ArrayList<JsonObject>(rows);
		out.sort(Comparator.comparingDouble((JsonObject r) -> num(r, field)).reversed());
		return out;
	}

	private static boolean inCategory(JsonObject post, int category) {
		if (post.has("categoryId")) {
			for (JsonElement e : post.getAsJsonArray("categoryId")) {
				if (e.getAsInt() == category) {
					return true;
				}
			}
		}
		return false;
	}

	private static double num(JsonObject row, String field) {
		return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsDouble() : 0;
	}

	private static String analysis(Db db, int id) {
		JsonObject d = db.find("designers", "id", id);
		if (d == null) {
			return "<html><body>搭配师不存在</body></html>";
		}
		long views = 0;
		long agrees = 0;
		List<JsonObject> posts = db.where("designerPosts", "designerId", id);
		for (JsonObject p : posts) {
			views += (long) num(p, "browserCount");
			agrees += (long) num(p, "agreeCount");
		}
		long reads = 0;
		List<JsonObject> articles = db.where("articles", "designerId", id);
		for (JsonObject a : articles) {
			reads += (long) num(a, "browserCount");
		}
		JsonObject detail = detail(db, d, 0);
		StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>数据分析</title></head><body>");
		html.append("<h3>").append(d.get("srcName").getAsString()).append("</h3><table>");
		row(html, "粉丝", detail.get("followerCount").getAsInt());
		row(html, "作品", posts.size());
		row(html, "作品浏览", views);
		row(html, "作品点赞", agrees);
		row(html, "文章", articles.size());
		row(html, "文章阅读", reads);
		row(html, "订单", db.where("orders", "designerId", id).size());
		row(html, "评价", db.where("evaluates", "designerId", id).size());
		row(html, "评分", String.format("%.1f", detail.get("serviceRating").getAsDouble()));
		return html.append("</table></body></html>").toString();
	}

	private static void row(StringBuilder html, String name, Object value) {
		html.append("<tr><td>").append(name).append("</td><td>").append(value).append("</td></tr>");
	}

	/** The categories a work is given: those sent by id, then those sent as text, created. */
	static JsonArray categories(Db db, Backend.Call c, int designer) {
		JsonArray ids = new JsonArray();
		if (c.body.has("categoryId")) {
			ids.addAll(c.body.getAsJsonArray("categoryId"));
		}
		if (c.body.has("categoryContent")) {
			for (JsonElement text : c.body.getAsJsonArray("categoryContent")) {
				int next = 1;
				for (JsonObject cat : db.table("categories")) {
					next = Math.max(next, cat.get("categoryId").getAsInt() + 1);
				}
				JsonObject cat = new JsonObject();
				cat.addProperty("categoryId", next);
				cat.addProperty("designerId", designer);
				cat.add("content", text);
				db.table("categories").add(cat);
				ids.add(next);
			}
		}
		return ids;
	}
}
