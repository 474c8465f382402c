package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Backend stand-in endpoints of the web pages under webMob/ the app opens. Their
 * scripts reach the app through its bridge object MIDDLE_WARE (sendMsgToExternal(cmd, json)).
 */
class WebPages {

	static void register(final Backend b) {
		final Db db = b.db;
		// an article and the circle posts sharing it (a tap opens the post); each opening counts as a view
		b.page("essaydetail.html", c -> {
			JsonObject a = db.find("articles", "articleId", c.qi("articleId"));
			if (a == null) {
				return page("文章", "<p>文章不存在</p>");
			}
			a.addProperty("browserCount", a.get("browserCount").getAsLong() + 1);
			JsonObject d = db.find("designers", "id", a.get("designerId"));
			StringBuilder sb = new StringBuilder("<h1>" + esc(a.get("title").getAsString()) + "</h1><p>" + esc(d.get("srcName").getAsString())
					+ "</p><p>" + esc(a.get("content").getAsString()) + "</p><p>赞 " + a.get("agreeCount") + " · 阅读 " + a.get("browserCount") + "</p><ul>");
			for (JsonObject p : db.where("posts", "articleId", a.get("articleId"))) {
				sb.append("<li onclick='send(\"goto_photo_detail\", {\"postId\": ").append(p.get("id")).append("})'>")
						.append(esc(HomeApi.text(p, "comment"))).append("</li>");
			}
			return page(a.get("title").getAsString(), sb.append("</ul>").toString());
		});
		b.page("brand.html", c -> {
			JsonObject brand = db.find("brands", "id", c.qi("brandId"));
			if (brand == null) {
				return page("品牌", "<p>品牌不存在</p>");
			}
			StringBuilder sb = new StringBuilder("<h1>" + esc(brand.get("title").getAsString()) + "</h1><p>" + esc(brand.get("intro").getAsString()) + "</p><h2>搭配师</h2><ul>");
			for (JsonElement e : brand.getAsJsonArray("designers")) {
				sb.append("<li>").append(esc(db.find("designers", "id", e.getAsJsonObject().get("designerId")).get("srcName").getAsString())).append("</li>");
			}
			List<JsonObject> comments = HomeApi.comments(db, brand.get("id").getAsInt());
			sb.append("</ul><h2>评论 ").append(comments.size()).append("</h2><ul>");
			for (JsonObject cm : comments) {
				sb.append("<li>").append(esc(cm.get("srcName").getAsString())).append(": ").append(esc(cm.get("comment").getAsString())).append("</li>");
			}
			return page(brand.get("title").getAsString(), sb.append("</ul>").toString());
		});
		b.page("agreement.html", c -> page("关于", "<h1>思搭</h1><p>专业搭配师的一对一穿搭服务。</p><p>使用本应用即表示您同意用户协议：请文明发言，尊重他人的作品与隐私。</p>"));
		b.page("invitecode.html", c -> page("邀请码说明", "<p>每位用户都有自己的邀请码。好友注册时填写您的邀请码，双方都能获得搭配师咨询优惠。</p>"));
	}

	private static String page(String title, String body) {
		return "<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + esc(title)
				+ "</title><script>function send(cmd, obj) { MIDDLE_WARE.sendMsgToExternal(cmd, JSON.stringify(obj)); }</script></head><body>"
				+ body + "</body></html>";
	}

	static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
	}
}
