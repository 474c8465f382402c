package server;

/**
 * Backend stand-in endpoints of accounts: login, register, SMS codes, passwords, social login, profile, push registration (issue 4).
 */
class AccountApi {

	static void register(final Backend b) {
	}
}
