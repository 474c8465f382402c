package server;

import com.google.gson.JsonObject;

/**
 * Backend stand-in endpoints of the start and the main screen: the splash flag, the designer
 * check and the three unread tips that the tabs poll.
 */
class UtilApi {

	static void register(final Backend b) {
		final Db db = b.db;
		// the flag that shows the invitation-code row
		b.get("/util/show", c -> {
			JsonObject out = Db.ok();
			out.addProperty("flag", db.settings.has("showInviteCode") && db.settings.get("showInviteCode").getAsBoolean());
			return out;
		});
		// the designer record that the user owns
		b.get("/designer/judge", c -> {
			JsonObject d = db.find("designers", "userId", c.qi("userId"));
			if (d == null) {
				return Db.fail("您还不是搭配师");
			}
			JsonObject out = Db.ok();
			out.add("designer", d);
			return out;
		});
		// flag is true when nothing is unread
		b.get("/notification/count/newTip", c -> {
			JsonObject out = Db.ok();
			out.addProperty("flag", ChatApi.noticesRead(db, c.qi("userId")));
			return out;
		});
		b.get("/message/newTip", c -> {
			JsonObject out = Db.ok();
			out.addProperty("flag", ChatApi.messagesRead(db, c.qi("userId"), c.qi("designerId"), c.qi("type")));
			return out;
		});
		// unread friend requests, and contacts of the address book found as users
		b.get("/friend/contact/count/newTip", c -> {
			int user = c.qi("userId");
			boolean isNew = false;
			for (JsonObject r : db.where("relationships", "tgtId", user)) {
				isNew |= !(r.has("read") && r.get("read").getAsBoolean());
			}
			boolean isContactNew = false;
			for (JsonObject r : MineApi.contactUsers(db, user)) {
				isContactNew |= !(r.has("read") && r.get("read").getAsBoolean());
			}
			JsonObject out = Db.ok();
			out.addProperty("isNew", isNew);
			out.addProperty("isContactNew", isContactNew);
			return out;
		});
	}
}
