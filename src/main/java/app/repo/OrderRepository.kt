/*
 * Forwards order calls to an OrderApi: two listener-based calls, one suspending fetch and request
 * cancellation.
 */
package app.repo

import app.remote.OrderApi
import com.zalverel.patient.jetpacks.entities.OrderModel
import listeners.ActionListener

class OrderRepository(private val remoteSource: OrderApi) {
	/**
	 * Forwards to cancelOrder with the message.
	 */
	fun sendOrderMessage(id: String, message: String, listener: ActionListener) = remoteSource.cancelOrder(id, message, listener)
	suspend fun fetchOrders() = remoteSource.loadOrders()
	fun placeOrder(model: OrderModel, listener: ActionListener) = remoteSource.placeOrder(model, listener)
	fun clear() = remoteSource.cancelRequests()
}
