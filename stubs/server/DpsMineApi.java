package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Backend stand-in endpoints of the designer's own pages: service prices, background, followers,
 * categories, works (list, detail, like, edit, delete) and applying to become a designer.
 */
class DpsMineApi {

	static void register(final Backend b) {
		final Db db = b.db;
		// the arrays name one service each: its type, price and text
		b.put("/service/setting", c -> {
			int designer = c.bi("designerId");
			if (db.find("designers", "id", designer) == null) {
				return Db.fail("搭配师不存在");
			}
			JsonArray types = c.body.getAsJsonArray("type");
			for (int i = 0; i < types.size(); i++) {
				JsonObject s = null;
				for (JsonObject row : db.where("services", "designerId", designer)) {
					if (row.get("type").getAsInt() == types.get(i).getAsInt()) {
						s = row;
					}
				}
				if (s == null) {
					s = new JsonObject();
					s.addProperty("id", db.nextId("services"));
					s.addProperty("designerId", designer);
					s.add("type", types.get(i));
					db.table("services").add(s);
				}
				s.add("price", c.body.getAsJsonArray("price").get(i));
				s.add("content", c.body.getAsJsonArray("content").get(i));
			}
			return Db.ok();
		});
		b.put("/designer/background/update", c -> {
			JsonObject d = db.find("designers", "id", c.bi("id"));
			if (d == null) {
				return Db.fail("搭配师不存在");
			}
			for (String f : new String[] { "background", "bgpicW", "bgpicH" }) {
				d.add(f, c.body.get(f));
			}
			return Db.ok();
		});
		// the users who follow the designer, newest first
		b.get("/designer/follower/list", c -> {
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject f : sorted(db.where("follows", "designerId", c.qi("designerId")), "createTime")) {
				JsonObject u = db.find("users", "id", f.get("userId").getAsInt());
				JsonObject row = new JsonObject();
				for (String k : new String[] { "id", "avatar", "srcName", "picW", "picH", "intro" }) {
					row.add(k, u.get(k));
				}
				rows.add(row);
			}
			return Db.page(rows, c.qi("pageNumber"), c.qi("pageSize"), "followers");
		});
		b.put("/designer/category/update", c -> {
			JsonObject cat = category(db, c.bi("designerId"), c.bi("categoryId"));
			if (cat == null) {
				return Db.fail("分类不存在");
			}
			cat.addProperty("content", c.b("content"));
			return Db.ok();
		});
		// the category goes; its works stay, without it
		b.delete("/designer/category/delete", c -> {
			JsonObject cat = category(db, c.qi("designerId"), c.qi("categoryId"));
			if (cat == null) {
				return Db.fail("分类不存在");
			}
			db.table("categories").remove(cat);
			for (JsonObject p : db.where("designerPosts", "designerId", c.qi("designerId"))) {
				p.getAsJsonArray("categoryId").remove(cat.get("categoryId"));
			}
			return Db.ok();
		});
		// one designer's works (of a category when one is given), or everyone's for designer 0; newest first
		b.get("/designer/post/list", c -> {
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject p : sorted(db.table("designerPosts"), "createTime")) {
				if (c.qi("designerId") != 0 && p.get("designerId").getAsInt() != c.qi("designerId")
						|| c.qi("categoryId") > 0 && !p.getAsJsonArray("categoryId").contains(new JsonPrimitive(c.qi("categoryId")))) {
					continue;
				}
				JsonObject row = p.deepCopy();
				row.remove("agreeUserIds");
				JsonObject d = db.find("designers", "id", p.get("designerId").getAsInt());
				row.add("designerSrcName", d.get("srcName"));
				row.add("designerAvatar", d.get("avatar"));
				row.add("designerPicW", d.get("picW"));
				row.add("designerPicH", d.get("picH"));
				rows.add(row);
			}
			return Db.page(rows, c.qi("pageNumber"), c.qi("pageSize"), "posts");
		});
		// type 1 the designer's own look, -1 a user's, 0 a visitor's; others' looks count as views
		b.get("/designer/post/detail", c -> {
			JsonObject p = db.find("designerPosts", "id", c.qi("postId"));
			if (p == null) {
				return Db.fail("作品不存在");
			}
			if (c.qi("type") != 1) {
				p.addProperty("browserCount", p.get("browserCount").getAsLong() + 1);
			}
			JsonObject post = new JsonObject();
			post.add("postId", p.get("id"));
			for (String f : new String[] { "pic", "picW", "picH", "comment", "categoryId" }) {
				post.add(f, p.get(f));
			}
			JsonArray names = new JsonArray();
			for (JsonElement id : p.getAsJsonArray("categoryId")) {
				names.add(db.find("categories", "categoryId", id.getAsInt()).get("content"));
			}
			post.add("categoryContent", names);
			post.addProperty("isAgree", c.qi("userId") != 0 && agreed(p).contains(new JsonPrimitive(c.qi("userId"))));
			JsonObject out = Db.ok();
			out.add("post", post);
			return out;
		});
		b.post("/designer/post/agree", c -> {
			JsonObject p = db.find("designerPosts", "id", c.bi("postId"));
			if (p == null || db.find("users", "id", c.bi("userId")) == null) {
				return Db.fail("点赞失败");
			}
			if (agreed(p).contains(c.body.get("userId"))) {
				return Db.fail("已经赞过了");
			}
			agreed(p).add(c.bi("userId"));
			p.addProperty("agreeCount", p.get("agreeCount").getAsInt() + 1);
			return Db.ok();
		});
		b.delete("/designer/post/delete", c -> {
			JsonObject p = db.find("designerPosts", "id", c.qi("postId"));
			if (p == null || p.get("designerId").getAsInt() != c.qi("designerId")) {
				return Db.fail("作品不存在");
			}
			db.table("designerPosts").remove(p);
			return Db.ok();
		});
		// a work's new text and categories; categories named by text only are created
		b.put("/designer/post/update", c -> {
			JsonObject p = db.find("designerPosts", "id", c.bi("postId"));
			if (p == null || p.get("designerId").getAsInt() != c.bi("designerId")) {
				return Db.fail("作品不存在");
			}
			JsonArray ids = DpsApi.categories(db, c, c.bi("designerId"));
			p.addProperty("comment", c.b("comment"));
			p.add("categoryId", ids);
			p.addProperty("updateTime", Db.now());
			return Db.ok();
		});
		// the form waits for review (flag 0); a user who is a designer already is told its flag
		b.post("/designer/apply", c -> {
			JsonObject u = db.find("users", "id", c.bi("userId"));
			if (u == null) {
				return Db.fail("请先登录");
			}
			JsonObject d = db.find("designers", "userId", c.bi("userId"));
			if (d == null) {
				d = new JsonObject();
				d.addProperty("id", db.nextId("designers"));
				d.add("userId", u.get("id"));
				for (String f : new String[] { "srcName", "mobile", "address", "intro", "avatar", "picW", "picH" }) {
					d.add(f, u.get(f));
				}
				d.addProperty("flag", 0);
				db.table("designers").add(d);
				JsonObject a = c.body.deepCopy();
				a.addProperty("id", db.nextId("applications"));
				a.add("designerId", d.get("id"));
				a.addProperty("createTime", Db.now());
				db.table("applications").add(a);
			}
			JsonObject out = Db.ok();
			out.add("flag", d.get("flag"));
			return out;
		});
	}

	private static JsonObject category(Db db, int designer, int id) {
		JsonObject cat = db.find("categories", "categoryId", id);
		return cat != null && cat.get("designerId").getAsInt() == designer ? cat : null;
	}

	/** The ids of the users who liked the work. */
	private static JsonArray agreed(JsonObject post) {
		if (!post.has("agreeUserIds")) {
			post.add("agreeUserIds", new JsonArray());
		}
		return post.getAsJsonArray("agreeUserIds");
	}

	private static List<JsonObject> sorted(List<JsonObject> rows, String field) {
		List<JsonObject> out = new ArrayList<JsonObject>(rows);
		out.sort(Comparator.comparingLong((JsonObject r) -> r.get(field).getAsLong()).reversed());
		return out;
	}
}
