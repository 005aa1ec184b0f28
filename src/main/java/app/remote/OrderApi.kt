package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.OrderModel
import listeners.ActionListener
import result.Resource

interface OrderApi : ApiService {
    /**
     * reason is a String next to the id String; order is not type-checked.
     */
    fun cancelOrder(id: String, reason: String, listener: ActionListener)

    suspend fun loadOrders(): Resource<Any>
    fun placeOrder(request: OrderModel, listener: ActionListener)


}
