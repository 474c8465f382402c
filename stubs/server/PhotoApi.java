package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Backend stand-in endpoints of photos: posting a photo, the comment suggestions, inviting
 * friends to score, and the image host the upload SDK's stand-in stores files on.
 */
class PhotoApi {

	static void register(final Backend b) {
		final Db db = b.db;
		// a photo post: type 0 in the circle's feed (type 1 there is a shared article)
		b.post("/post/add", c -> {
			if (db.find("users", "id", c.bi("userId")) == null) {
				return Db.fail("用户不存在");
			}
			JsonObject p = new JsonObject();
			p.addProperty("id", db.nextId("posts"));
			p.addProperty("userId", c.bi("userId"));
			p.addProperty("type", 0);
			for (String f : new String[] { "pic", "picW", "picH", "comment", "location", "longitude", "latitude" }) {
				p.add(f, c.body.get(f));
			}
			p.addProperty("updateTime", Db.now());
			db.table("posts").add(p);
			JsonObject out = Db.ok();
			out.addProperty("postId", p.get("id").getAsInt());
			return out;
		});
		b.get("/document/list", c -> {
			JsonObject out = Db.ok();
			out.add("documents", Backend.GSON.toJsonTree(db.table("documents")));
			return out;
		});
		// each friend invited gets a notice that opens the post (type 10)
		b.post("/grade/invite", c -> {
			JsonObject p = db.find("posts", "id", c.bi("postId"));
			if (p == null) {
				return Db.fail("帖子不存在");
			}
			JsonArray ids = c.body.has("userIds") ? c.body.getAsJsonArray("userIds") : new JsonArray();
			if (ids.size() == 0) {
				return Db.fail("请选择好友");
			}
			for (JsonElement id : ids) {
				JsonObject n = new JsonObject();
				n.addProperty("id", db.nextId("notifications"));
				n.add("userId", id);
				n.addProperty("type", 10);
				n.addProperty("srcId", c.bi("userId"));
				n.add("tgtId", p.get("id"));
				n.addProperty("content", "邀请你给照片打分");
				n.add("pic", p.get("pic"));
				n.add("picW", p.get("picW"));
				n.add("picH", p.get("picH"));
				n.addProperty("createTime", Db.now());
				n.addProperty("read", false);
				db.table("notifications").add(n);
			}
			return Db.ok();
		});
	}

	/**
	 * The image host under /files: PUT stores the body at its path and answers as the upload
	 * service does (code, path, the image's size); GET serves it, the size suffix after "!" (e.g.
	 * "!avatar") ignored.
	 */
	static HttpHandler files() {
		final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
		return ex -> {
			String key = ex.getRequestURI().getPath().substring("/files".length());
			byte[] out;
			String type;
			if (ex.getRequestMethod().equals("PUT")) {
				byte[] data = Backend.readAll(ex.getRequestBody());
				files.put(key, data);
				BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
				JsonObject r = new JsonObject();
				r.addProperty("code", 200);
				r.addProperty("path", key);
				r.addProperty("image_width", image == null ? 0 : image.getWidth());
				r.addProperty("image_height", image == null ? 0 : image.getHeight());
				out = r.toString().getBytes(StandardCharsets.UTF_8);
				type = "application/json";
			} else {
				String name = key.indexOf('!') < 0 ? key : key.substring(0, key.indexOf('!'));
				out = files.get(name);
				type = URLConnection.guessContentTypeFromName(name);
			}
			if (out == null) {
				ex.sendResponseHeaders(404, -1);
				ex.close();
				return;
			}
			ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
			ex.sendResponseHeaders(200, out.length);
			OutputStream os = ex.getResponseBody();
			os.write(out);
			os.close();
		};
	}
}
