package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.OrderModel
import listeners.ActionListener
import resource.Resource

interface OrderApi : ApiService {
    /**
     * message is a String next to the id String; order is not type-checked.
     */
    fun cancelOrder(id: String, message: String, callback: ActionListener)

    suspend fun loadOrders(): Resource<Any>
    fun placeOrder(xOrderModel: OrderModel, callback: ActionListener)


}
