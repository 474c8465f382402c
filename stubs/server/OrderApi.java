package server;

/**
 * Backend stand-in endpoints of orders and payment: services, orders, evaluations, complaints (issue 10).
 */
class OrderApi {

	static void register(final Backend b) {
	}
}
