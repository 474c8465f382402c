package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Backend stand-in endpoints of the home tab: banners, brands, the article feed, designer lists, brand comments, personal recommendation.
 */
class HomeApi {

	static void register(final Backend b) {
		final Db db = b.db;
		// banners link to the stand-in's own pages: their title holds the page the app opens
		b.get("/home/list", c -> {
			JsonArray placards = new JsonArray();
			for (JsonObject banner : db.table("banners")) {
				JsonObject p = banner.deepCopy();
				String link = p.get("title").getAsString();
				if (!link.startsWith("http")) {
					p.addProperty("title", "http://" + c.headers.get("host") + "/webMob/" + link);
				}
				placards.add(p);
			}
			JsonObject out = Db.ok();
			out.add("placards", placards);
			out.add("brands", Backend.GSON.toJsonTree(db.table("brands")));
			return out;
		});
		// type 0 all articles (recommended), type 1 only the followed designers'; sortType 4 most viewed first, else newest
		b.get("/article/follow/list", c -> {
			Set<String> followed = new HashSet<String>();
			for (JsonObject f : db.where("follows", "userId", c.qi("userId"))) {
				followed.add(f.get("designerId").getAsString());
			}
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject a : db.table("articles")) {
				if (c.qi("type") == 1 && !followed.contains(a.get("designerId").getAsString())) {
					continue;
				}
				JsonObject item = copy(db.find("designers", "id", a.get("designerId")), new JsonObject(), "srcName", "avatar", "picW", "picH");
				copy(a, item, "designerId", "articleId", "title", "coverPic", "agreeCount", "createTime");
				item.add("articlePicW", a.get("picW"));
				item.add("articlePicH", a.get("picH"));
				item.add("articleBrowserCount", a.get("browserCount"));
				rows.add(item);
			}
			Comparator<JsonObject> newest = Comparator.comparingLong(i -> -i.get("createTime").getAsLong());
			rows.sort(c.qi("sortType") == 4 ? Comparator.<JsonObject>comparingLong(i -> -i.get("articleBrowserCount").getAsLong()).thenComparing(newest) : newest);
			JsonObject out = Db.page(rows, c.qi("pageNumber"), c.qi("pageSize"), "designers");
			out.addProperty("isTop", c.qi("type") == 0);
			return out;
		});
		// type 1 all designers (keyword on name, intro, advantage), best rated first; type 0 a brand's designers, with the brand and its latest comments
		b.get("/designer/list", c -> {
			List<JsonObject> rows = new ArrayList<JsonObject>();
			JsonObject brand = null;
			if (c.qi("type") == 0) {
				brand = db.find("brands", "id", c.qi("brandId"));
				if (brand == null) {
					return Db.fail("品牌不存在");
				}
				for (JsonElement e : brand.getAsJsonArray("designers")) {
					JsonObject d = db.find("designers", "id", e.getAsJsonObject().get("designerId"));
					rows.add(copy(e.getAsJsonObject(), designer(db, d), "designerPic", "dpicW", "dpicH"));
				}
			} else {
				String key = c.q("keyword") == null ? "" : c.q("keyword");
				for (JsonObject d : db.table("designers")) {
					if (text(d, "srcName", "intro", "advantage").contains(key)) {
						rows.add(designer(db, d));
					}
				}
				rows.sort(Comparator.comparingDouble(m -> -m.get("rating").getAsDouble()));
			}
			JsonObject out = Db.page(rows, c.qi("pageNumber"), c.qi("pageSize"), "designers");
			if (brand != null) {
				List<JsonObject> comments = comments(db, brand.get("id").getAsInt());
				out.add("brand", brand);
				out.addProperty("commentCount", comments.size());
				out.add("comments", Backend.GSON.toJsonTree(comments.subList(0, Math.min(3, comments.size()))));
			}
			return out;
		});
		b.get("/brand/comments", c -> Db.page(comments(db, c.qi("brandId")), c.qi("pageNumber"), c.qi("pageSize"), "comments"));
		b.post("/brand/addComment", c -> {
			if (db.find("users", "id", c.bi("userId")) == null) {
				return Db.fail("请先登录");
			}
			if (db.find("brands", "id", c.bi("brandId")) == null) {
				return Db.fail("品牌不存在");
			}
			JsonObject row = new JsonObject();
			row.addProperty("id", db.nextId("brandComments"));
			row.addProperty("brandId", c.bi("brandId"));
			row.addProperty("userId", c.bi("userId"));
			row.addProperty("comment", c.b("comment"));
			row.addProperty("createTime", Db.now());
			db.table("brandComments").add(row);
			return Db.ok();
		});
		// keeps the user's answers (one personality a user) and recommends the designer whose profile names most of them
		b.post("/personality/add", c -> {
			if (db.find("users", "id", c.bi("userId")) == null) {
				return Db.fail("请先登录");
			}
			db.table("personalities").removeAll(db.where("personalities", "userId", c.bi("userId")));
			JsonObject p = new JsonObject();
			p.addProperty("id", db.nextId("personalities"));
			p.addProperty("userId", c.bi("userId"));
			p.addProperty("sex", c.bi("sex"));
			copy(c.body, p, "dressStyle", "curveType", "color", "occasion", "money");
			p.addProperty("createTime", String.valueOf(Db.now()));
			db.table("personalities").add(p);
			JsonObject best = null;
			int bestScore = -1;
			for (JsonObject d : db.table("designers")) {
				String profile = text(d, "intro", "advantage");
				int score = 0;
				for (String k : new String[] { "dressStyle", "curveType", "occasion" }) {
					score += c.b(k) != null && profile.contains(c.b(k)) ? 1 : 0;
				}
				if (score > bestScore) {
					best = d;
					bestScore = score;
				}
			}
			JsonObject out = Db.ok();
			out.add("designer", best);
			return out;
		});
	}

	/** A designer as the lists show it (DesignerModel): rating from the evaluations, the logos of the designer's brands. */
	static JsonObject designer(Db db, JsonObject d) {
		JsonObject m = new JsonObject();
		m.add("designerId", d.get("id"));
		copy(d, m, "srcName", "avatar", "picW", "picH", "intro", "background", "online");
		m.add("bgPicW", d.get("bgpicW"));
		m.add("bgPicH", d.get("bgpicH"));
		double sum = 0;
		List<JsonObject> evaluates = db.where("evaluates", "designerId", d.get("id"));
		for (JsonObject e : evaluates) {
			sum += e.get("rating").getAsDouble();
		}
		m.addProperty("rating", evaluates.isEmpty() ? 0 : sum / evaluates.size());
		JsonArray logos = new JsonArray();
		for (JsonObject brand : db.table("brands")) {
			for (JsonElement e : brand.getAsJsonArray("designers")) {
				if (e.getAsJsonObject().get("designerId").equals(d.get("id"))) {
					logos.add(brand.get("logo"));
				}
			}
		}
		m.add("brands", logos);
		return m;
	}

	/** A brand's comments, newest first, with their authors. */
	static List<JsonObject> comments(Db db, int brandId) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject row : db.where("brandComments", "brandId", brandId)) {
			out.add(copy(db.find("users", "id", row.get("userId")), row.deepCopy(), "srcName", "avatar", "picW", "picH"));
		}
		out.sort(Comparator.comparingLong(r -> -r.get("createTime").getAsLong()));
		return out;
	}

	/** The fields of from that it has, put into to. */
	static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
		for (String k : keys) {
			if (from.has(k)) {
				to.add(k, from.get(k));
			}
		}
		return to;
	}

	/** The row's text fields, joined. */
	static String text(JsonObject row, String... keys) {
		StringBuilder sb = new StringBuilder();
		for (String k : keys) {
			sb.append(row.has(k) && !row.get(k).isJsonNull() ? row.get(k).getAsString() : "").append(' ');
		}
		return sb.toString();
	}
}
