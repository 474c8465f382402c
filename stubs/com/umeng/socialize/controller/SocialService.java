/**
 * Stand-in for the Umeng social SDK's sign-in/share service, the object the app's social-login
 * code holds (getSocialService()) and asks for its controller.
 */
package com.umeng.socialize.controller;

public class SocialService {
	private final SocialController controller = new SocialController();

	public SocialController getController() {
		return controller;
	}
}
