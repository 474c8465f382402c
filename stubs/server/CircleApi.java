package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Backend stand-in endpoints of the circle: posts, grades, replies, shared articles, reports.
 * A "grades" row with grade 0 is a comment only; its comment is listed with the post's replies.
 */
class CircleApi {

	static void register(final Backend b) {
		final Db db = b.db;
		// type 0: the circle feed; 1/2: the posts of userId (own / someone else's)
		b.get("/post/list", c -> {
			int type = c.qi("type");
			int viewer = c.user() != 0 ? c.user() : c.qi("userId");
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject p : newestFirst(type == 0 ? db.table("posts") : db.where("posts", "userId", c.qi("userId")))) {
				rows.add(post(db, p, viewer, 4));
			}
			JsonObject out = Db.page(rows, c.qi("pageNumber"), c.qi("pageSize"), "posts");
			out.addProperty("postCount", rows.size());
			return out;
		});
		// postId -1: the user's newest post
		b.get("/post/detail", c -> {
			JsonObject p = c.qi("postId") == -1 ? first(newestFirst(db.where("posts", "userId", c.qi("userId"))))
					: db.find("posts", "id", c.qi("postId"));
			if (p == null) {
				return Db.fail("帖子不存在");
			}
			JsonObject out = Db.ok();
			out.add("post", post(db, p, c.qi("userId"), Integer.MAX_VALUE));
			return out;
		});
		b.get("/article/shareDetail", c -> {
			JsonObject p = db.find("posts", "id", c.qi("id"));
			if (p == null || p.get("type").getAsInt() == 0) {
				return Db.fail("文章不存在");
			}
			JsonObject out = Db.ok();
			out.add("post", post(db, p, c.qi("userId"), Integer.MAX_VALUE));
			return out;
		});
		b.get("/grade/listForPost", c -> {
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject g : scores(db, c.qi("postId"))) {
				JsonObject row = new JsonObject();
				row.add("grade", g);
				row.add("user", db.find("users", "id", g.get("userId").getAsInt()));
				rows.add(row);
			}
			return Db.page(rows, c.qi("pageNumber"), c.qi("pageSize"), "grade");
		});
		// a grade (1-10), or with grade 0 a comment on a photo post
		b.post("/grade/add", c -> {
			JsonObject p = db.find("posts", "id", c.bi("postId"));
			int user = c.bi("userId");
			if (p == null) {
				return Db.fail("帖子不存在");
			}
			if (c.bi("grade") > 0 && p.get("userId").getAsInt() == user) {
				return Db.fail("不能给自己的照片打分");
			}
			if (c.bi("grade") > 0 && own(scores(db, p.get("id").getAsInt()), user) != null) {
				return Db.fail("您已经打过分了");
			}
			JsonObject g = new JsonObject();
			g.addProperty("id", db.nextId("grades"));
			g.addProperty("postId", p.get("id").getAsInt());
			g.addProperty("userId", user);
			g.addProperty("grade", c.bi("grade"));
			g.addProperty("comment", c.b("comment"));
			g.addProperty("updateTime", Db.now());
			db.table("grades").add(g);
			JsonObject sum = new JsonObject();
			sum.addProperty("id", p.get("id").getAsInt());
			sum.addProperty("avgGrade", avg(scores(db, p.get("id").getAsInt())));
			sum.addProperty("gradeCount", scores(db, p.get("id").getAsInt()).size());
			JsonObject out = Db.ok();
			out.addProperty("gradeId", g.get("id").getAsInt());
			out.add("post", sum);
			return out;
		});
		// status 1 takes back the score, status 2 the comment
		b.delete("/grade/delete", c -> {
			JsonObject g = db.find("grades", "id", c.qi("id"));
			if (g == null || g.get("userId").getAsInt() != c.qi("userId")) {
				return Db.fail("只能删除自己的评价");
			}
			boolean keep = c.qi("status") == 1 ? has(g, "comment") : g.get("grade").getAsInt() > 0;
			if (!keep) {
				db.table("grades").remove(g);
			} else if (c.qi("status") == 1) {
				g.addProperty("grade", 0);
			} else {
				g.remove("comment");
			}
			JsonObject out = Db.ok();
			out.addProperty("avgGrade", avg(scores(db, g.get("postId").getAsInt())));
			return out;
		});
		b.post("/reply/add", c -> {
			if (db.find("posts", "id", c.bi("postId")) == null) {
				return Db.fail("帖子不存在");
			}
			JsonObject r = new JsonObject();
			r.addProperty("id", db.nextId("replies"));
			for (String f : new String[] { "postId", "srcUserId", "tgtUserId", "type" }) {
				r.addProperty(f, c.bi(f));
			}
			for (String f : new String[] { "srcName", "tgtName", "content" }) {
				r.addProperty(f, c.b(f));
			}
			r.addProperty("updateIime", Db.now());
			db.table("replies").add(r);
			JsonObject post = db.find("posts", "id", c.bi("postId"));
			int to = c.bi("tgtUserId") > 0 ? c.bi("tgtUserId") : post.get("userId").getAsInt();
			JsonObject src = db.find("users", "id", c.bi("srcUserId"));
			if (to != c.bi("srcUserId") && src != null) {
				AccountApi.push(db, to, 21, c.bi("postId"), src, src.get("srcName").getAsString() + "回复了你");
			}
			JsonObject out = Db.ok();
			out.addProperty("replyId", r.get("id").getAsInt());
			return out;
		});
		b.delete("/reply/delete", c -> {
			JsonObject r = db.find("replies", "id", c.qi("replyId"));
			if (r == null || r.get("srcUserId").getAsInt() != c.qi("userId")) {
				return Db.fail("只能删除自己的评论");
			}
			db.table("replies").remove(r);
			return Db.ok();
		});
		// shares an article to the circle: a post of type 1 with the reason as its text
		b.post("/article/comment", c -> {
			if (article(db, c.bi("articleId")) == null) {
				return Db.fail("文章不存在");
			}
			JsonObject p = new JsonObject();
			p.addProperty("id", db.nextId("posts"));
			p.addProperty("userId", c.bi("userId"));
			p.addProperty("type", 1);
			p.addProperty("articleId", c.bi("articleId"));
			p.addProperty("comment", c.b("comment"));
			p.addProperty("updateTime", Db.now());
			db.table("posts").add(p);
			return Db.ok();
		});
		b.post("/report/add", c -> {
			JsonObject r = c.body.deepCopy();
			r.addProperty("id", db.nextId("reports"));
			r.addProperty("createTime", Db.now());
			db.table("reports").add(r);
			return Db.ok();
		});
	}

	/**
	 * A posts row in the shape of the app's Post: author, the viewer's grade, average and count of
	 * the scores, the newest maxGrades grades, the comments and replies oldest first, and for a
	 * shared article the article's title, picture and designer.
	 */
	private static JsonObject post(Db db, JsonObject row, int viewer, int maxGrades) {
		JsonObject p = row.deepCopy();
		int id = row.get("id").getAsInt();
		JsonObject user = db.find("users", "id", row.get("userId").getAsInt());
		if (user != null) {
			p.addProperty("srcName", user.get("srcName").getAsString());
			p.add("avatar", user.get("avatar"));
			p.add("avatarPicW", user.get("picW"));
			p.add("avatarPicH", user.get("picH"));
		}
		List<JsonObject> scores = scores(db, id);
		JsonObject mine = own(scores, viewer);
		p.addProperty("isGrade", mine != null);
		p.addProperty("grade", mine == null ? 0 : mine.get("grade").getAsInt());
		p.addProperty("gradeCount", scores.size());
		p.addProperty("avgGrade", avg(scores));
		JsonArray grades = new JsonArray();
		for (JsonObject g : scores.subList(0, Math.min(maxGrades, scores.size()))) {
			JsonObject o = g.deepCopy();
			o.addProperty("srcName", name(db, g.get("userId").getAsInt()));
			grades.add(o);
		}
		p.add("grades", grades);
		List<JsonObject> comments = new ArrayList<JsonObject>();
		for (JsonObject g : db.where("grades", "postId", id)) {
			if (has(g, "comment")) {
				JsonObject o = new JsonObject();
				o.add("id", g.get("id"));
				o.add("srcUserId", g.get("userId"));
				o.addProperty("srcName", name(db, g.get("userId").getAsInt()));
				o.add("content", g.get("comment"));
				o.add("updateIime", g.get("updateTime"));
				comments.add(o);
			}
		}
		comments.addAll(db.where("replies", "postId", id));
		comments.sort(Comparator.comparingLong((JsonObject o) -> o.get("updateIime").getAsLong()));
		JsonArray list = new JsonArray();
		comments.forEach(list::add);
		p.add("postCommentsAndReplies", list);
		p.addProperty("postReplyCount", comments.size());
		JsonObject a = row.has("articleId") ? article(db, row.get("articleId").getAsInt()) : null;
		if (a != null) {
			p.add("title", a.get("title"));
			p.add("pic", a.get("coverPic"));
			p.add("picW", a.get("picW"));
			p.add("picH", a.get("picH"));
			p.add("designerId", a.get("designerId"));
			JsonObject d = db.find("designers", "id", a.get("designerId").getAsInt());
			if (d != null) {
				p.add("designerSrcName", d.get("srcName"));
				p.add("designerAvatar", d.get("avatar"));
			}
		}
		return p;
	}

	/** The scores (grade above 0) of a post, newest first. */
	private static List<JsonObject> scores(Db db, int postId) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject g : newestFirst(db.where("grades", "postId", postId))) {
			if (g.get("grade").getAsInt() > 0) {
				out.add(g);
			}
		}
		return out;
	}

	private static JsonObject own(List<JsonObject> scores, int userId) {
		for (JsonObject g : scores) {
			if (g.get("userId").getAsInt() == userId) {
				return g;
			}
		}
		return null;
	}

	/** The average score, one decimal; 0 without scores. */
	private static double avg(List<JsonObject> scores) {
		double sum = 0;
		for (JsonObject g : scores) {
			sum += g.get("grade").getAsInt();
		}
		return scores.isEmpty() ? 0 : Math.round(sum * 10 / scores.size()) / 10.0;
	}

	private static List<JsonObject> newestFirst(List<JsonObject> rows) {
		List<JsonObject> out = new ArrayList<JsonObject>(rows);
		out.sort(Comparator.comparingLong((JsonObject o) -> o.get("updateTime").getAsLong())
				.thenComparingInt(o -> o.get("id").getAsInt()).reversed());
		return out;
	}

	private static JsonObject first(List<JsonObject> rows) {
		return rows.isEmpty() ? null : rows.get(0);
	}

	private static boolean has(JsonObject row, String field) {
		JsonElement e = row.get(field);
		return e != null && !e.isJsonNull() && !e.getAsString().isEmpty();
	}

	private static String name(Db db, int userId) {
		JsonObject u = db.find("users", "id", userId);
		return u == null ? null : u.get("srcName").getAsString();
	}

	/** A row of the home's articles table, by its article id. */
	private static JsonObject article(Db db, int articleId) {
		JsonObject a = db.find("articles", "articleId", articleId);
		return a != null ? a : db.find("articles", "id", articleId);
	}
}
