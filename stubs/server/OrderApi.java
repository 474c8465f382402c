package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Backend stand-in endpoints of orders and payment: services, orders, evaluations, complaints.
 * Order status: 0 expired, 1 unpaid, 2 paid (to serve), 3 refunded, 4 to rate, 5 rated, 6 refunding.
 * Only the payment channel's notice makes an order paid (status 2 and payTime on the row); nothing
 * here sends one, so /order/paid answers unpaid unless a test has marked the row.
 */
class OrderApi {

	/** An unpaid order expires after a day. */
	static final long PAY_WINDOW = 24 * 3600;

	static void register(final Backend b) {
		final Db db = b.db;
		// a designer's services, with the designer and the evaluations
		b.get("/service/list", c -> {
			JsonObject d = db.find("designers", "id", c.qi("designerId"));
			if (d == null) {
				return Db.fail("搭配师不存在");
			}
			JsonObject out = Db.ok();
			out.add("services", Backend.GSON.toJsonTree(db.where("services", "designerId", d.get("id"))));
			out.add("designer", d);
			out.add("evaluates", Backend.GSON.toJsonTree(evaluates(db, d.get("id").getAsInt())));
			return out;
		});
		b.post("/order/submit", c -> {
			if (db.find("users", "id", c.bi("userId")) == null) {
				return Db.fail("请先登录");
			}
			JsonObject service = null;
			for (JsonObject s : db.where("services", "designerId", c.bi("designerId"))) {
				if (s.get("type").getAsInt() == c.bi("type")) {
					service = s;
				}
			}
			if (service == null) {
				return Db.fail("该服务不存在");
			}
			JsonObject o = new JsonObject();
			o.addProperty("id", String.valueOf(db.nextId("orders")));
			o.addProperty("userId", c.bi("userId"));
			o.addProperty("designerId", c.bi("designerId"));
			o.addProperty("type", c.bi("type"));
			o.add("price", service.get("price"));
			o.add("content", service.get("content"));
			o.addProperty("status", 1);
			o.addProperty("createTime", Db.now());
			o.addProperty("updateTime", Db.now());
			db.table("orders").add(o);
			JsonObject out = Db.ok();
			out.add("order", view(db, o, true));
			return out;
		});
		// the charge the payment SDK takes to the channel
		b.put("/order/pay", c -> {
			JsonObject o = db.find("orders", "id", c.b("orderId"));
			if (o == null || status(db, o) != 1) {
				return Db.fail("该订单不能支付");
			}
			o.addProperty("channel", c.b("channel"));
			JsonObject charge = new JsonObject();
			charge.addProperty("id", "ch_" + o.get("id").getAsString());
			charge.addProperty("order_no", o.get("id").getAsString());
			charge.addProperty("channel", c.b("channel"));
			charge.addProperty("amount", Math.round(o.get("price").getAsDouble() * 100));
			JsonObject out = Db.ok();
			out.addProperty("charge", charge.toString());
			return out;
		});
		b.get("/order/paid", c -> {
			JsonObject o = db.find("orders", "id", c.q("orderId"));
			return o != null && o.has("payTime") ? Db.ok() : Db.fail("订单未支付");
		});
		// one status tab (0 all, 1 unpaid, 2 to serve, 3 to rate) of a user's or a designer's orders
		b.get("/order/list", c -> {
			boolean isUser = c.qi("userId") > 0;
			int tab = c.qi("type");
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject o : db.where("orders", isUser ? "userId" : "designerId", isUser ? c.qi("userId") : c.qi("designerId"))) {
				int s = status(db, o);
				if (tab == 0 || s == new int[] { 0, 1, 2, 4 }[tab]) {
					rows.add(view(db, o, isUser));
				}
			}
			rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("updateTime").getAsLong()).reversed());
			return Db.page(rows, c.qi("pageNumber"), c.qi("pageSize"), "orders");
		});
		b.get("/order/detail", c -> {
			JsonObject o = db.find("orders", "id", c.q("orderId"));
			boolean isUser = c.qi("userId") > 0;
			if (o == null || o.get(isUser ? "userId" : "designerId").getAsInt() != (isUser ? c.qi("userId") : c.qi("designerId"))) {
				return Db.fail("订单不存在");
			}
			status(db, o);
			JsonObject out = Db.ok();
			out.add("order", view(db, o, isUser));
			return out;
		});
		b.put("/order/refund", c -> {
			JsonObject o = db.find("orders", "id", c.b("orderId"));
			if (o == null || status(db, o) != 2) {
				return Db.fail("只有待服务的订单可以退款");
			}
			o.addProperty("status", 6);
			o.addProperty("description", c.b("description"));
			o.addProperty("updateTime", Db.now());
			return Db.ok();
		});
		b.post("/evaluate/addEvaluate", c -> {
			JsonObject o = db.find("orders", "id", c.b("orderId"));
			if (o == null || o.get("userId").getAsInt() != c.bi("userId") || (status(db, o) != 2 && status(db, o) != 4)) {
				return Db.fail("该订单不能评价");
			}
			double[] r = { c.body.get("professionRating").getAsDouble(), c.body.get("serviceRating").getAsDouble(),
					c.body.get("speedRating").getAsDouble() };
			if (r[0] < 1 || r[1] < 1 || r[2] < 1) {
				return Db.fail("请为三项服务打分");
			}
			JsonObject e = new JsonObject();
			e.addProperty("id", db.nextId("evaluates"));
			e.addProperty("designerId", o.get("designerId").getAsInt());
			e.addProperty("userId", c.bi("userId"));
			e.addProperty("orderId", c.b("orderId"));
			e.addProperty("professionRating", r[0]);
			e.addProperty("serviceRating", r[1]);
			e.addProperty("speedRating", r[2]);
			e.addProperty("rating", (r[0] + r[1] + r[2]) / 3);
			e.addProperty("comment", c.b("comment"));
			e.addProperty("createTime", Db.now());
			e.addProperty("updateTime", Db.now());
			db.table("evaluates").add(e);
			o.addProperty("status", 5);
			o.addProperty("updateTime", Db.now());
			JsonObject out = Db.ok();
			out.addProperty("evaluateId", e.get("id").getAsInt());
			return out;
		});
		// a complaint about an order, with the uploaded pictures' paths
		b.post("/report/order/add", c -> {
			JsonObject o = db.find("orders", "id", c.b("orderId"));
			if (o == null || o.get("userId").getAsInt() != c.bi("userId")) {
				return Db.fail("订单不存在");
			}
			JsonObject r = c.body.deepCopy();
			r.addProperty("id", db.nextId("orderReports"));
			r.addProperty("createTime", Db.now());
			db.table("orderReports").add(r);
			return Db.ok();
		});
	}

	/**
	 * The order's status, with what time has changed stored: an unpaid order past the pay window
	 * expires; a paid one is to rate once its service time (type x 15 minutes) has run from the
	 * first chat message about it.
	 */
	static int status(Db db, JsonObject o) {
		int s = o.get("status").getAsInt();
		if (s == 1 && o.get("createTime").getAsLong() + PAY_WINDOW < Db.now()) {
			s = 0;
		} else if (s == 2) {
			long first = Long.MAX_VALUE;
			for (JsonObject m : db.where("messages", "orderId", o.get("id").getAsString())) {
				first = Math.min(first, m.get("createTime").getAsLong());
			}
			if (first != Long.MAX_VALUE && first + o.get("type").getAsInt() * 900L < Db.now()) {
				s = 4;
			}
		}
		if (s != o.get("status").getAsInt()) {
			o.addProperty("status", s);
			o.addProperty("updateTime", Db.now());
		}
		return s;
	}

	/** The order as the app's Order bean reads it: the other party's name, avatar and intro. */
	static JsonObject view(Db db, JsonObject o, boolean isUser) {
		JsonObject v = o.deepCopy();
		JsonObject p = isUser ? db.find("designers", "id", o.get("designerId")) : db.find("users", "id", o.get("userId"));
		for (String f : new String[] { "srcName", "avatar", "intro", "picW", "picH" }) {
			if (p != null && p.has(f)) {
				v.add(f, p.get(f));
			}
		}
		return v;
	}

	/** A designer's evaluations, newest first, with the name and avatar of the user who wrote each. */
	static List<JsonObject> evaluates(Db db, int designerId) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject e : db.where("evaluates", "designerId", designerId)) {
			JsonObject v = e.deepCopy();
			JsonObject u = db.find("users", "id", e.get("userId"));
			for (String f : new String[] { "srcName", "avatar", "picW", "picH" }) {
				v.add(f, u.get(f));
			}
			out.add(0, v);
		}
		return out;
	}
}
