package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's data: named tables of JSON rows, seeded from seed.json, changed by the
 * calls. Also the answer shapes the app's beans read (result, pager).
 */
public class Db {

	private final Map<String, List<JsonObject>> tables = new HashMap<String, List<JsonObject>>();
	public JsonObject settings;

	Db(JsonObject seed) {
		load(seed);
	}

	private void load(JsonObject seed) {
		tables.clear();
		settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
		for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
			if (e.getValue().isJsonArray()) {
				List<JsonObject> rows = new ArrayList<JsonObject>();
				for (JsonElement r : e.getValue().getAsJsonArray()) {
					rows.add(r.getAsJsonObject());
				}
				tables.put(e.getKey(), rows);
			}
		}
	}

	static Db seeded() {
		return new Db(seed());
	}

	/** seed.json, then each area's seed file: their tables of one name are joined. */
	private static final String[] SEEDS = { "seed", "seed-home", "seed-circle", "seed-chat", "seed-mine",
			"seed-orders", "seed-dps" };

	private static JsonObject seed() {
		JsonObject all = new JsonObject();
		for (String name : SEEDS) {
			InputStream in = Db.class.getResourceAsStream("/server/" + name + ".json");
			if (in == null) {
				continue;
			}
			JsonObject part = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			for (Map.Entry<String, JsonElement> e : part.entrySet()) {
				if (e.getValue().isJsonArray() && all.has(e.getKey())) {
					all.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
				} else {
					all.add(e.getKey(), e.getValue());
				}
			}
		}
		return all;
	}

	/** Back to the seed data. */
	public synchronized void reset() {
		load(seed());
	}

	public List<JsonObject> table(String name) {
		List<JsonObject> rows = tables.get(name);
		if (rows == null) {
			rows = new ArrayList<JsonObject>();
			tables.put(name, rows);
		}
		return rows;
	}

	/** The first row whose field holds the value, or null. */
	public JsonObject find(String table, String field, Object value) {
		for (JsonObject row : table(table)) {
			if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) {
				return row;
			}
		}
		return null;
	}

	/** The rows whose field holds the value. */
	public List<JsonObject> where(String table, String field, Object value) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject row : table(table)) {
			if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) {
				out.add(row);
			}
		}
		return out;
	}

	/** One more than the largest "id" of the table. */
	public int nextId(String table) {
		int max = 0;
		for (JsonObject row : table(table)) {
			if (row.has("id")) {
				max = Math.max(max, row.get("id").getAsInt());
			}
		}
		return max + 1;
	}

	public static JsonObject ok() {
		return result(true, null);
	}

	public static JsonObject fail(String msg) {
		return result(false, msg);
	}

	private static JsonObject result(boolean success, String msg) {
		JsonObject r = new JsonObject();
		r.addProperty("success", success);
		if (msg != null) {
			r.addProperty("msg", msg);
		}
		JsonObject out = new JsonObject();
		out.add("result", r);
		return out;
	}

	/**
	 * A successful list answer: the page asked for (1-based; page size 0 means all) under key,
	 * with the pager the app's ListController reads.
	 */
	public static JsonObject page(List<? extends JsonElement> rows, int pageNumber, int pageSize, String key) {
		int size = pageSize <= 0 ? Math.max(rows.size(), 1) : pageSize;
		int number = Math.max(pageNumber, 1);
		int count = Math.max((rows.size() + size - 1) / size, 1);
		JsonArray items = new JsonArray();
		for (int i = (number - 1) * size; i < Math.min(rows.size(), number * size); i++) {
			items.add(rows.get(i));
		}
		JsonObject pager = new JsonObject();
		pager.addProperty("pageNumber", number);
		pager.addProperty("pageSize", size);
		pager.addProperty("pageCount", count);
		pager.addProperty("recordCount", rows.size());
		JsonObject out = ok();
		out.add(key, items);
		out.add("pager", pager);
		out.addProperty("lastRefreshTime", System.currentTimeMillis() / 1000);
		return out;
	}

	public static long now() {
		return System.currentTimeMillis() / 1000;
	}
}
