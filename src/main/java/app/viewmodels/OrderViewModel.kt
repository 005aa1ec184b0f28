/*
 * Combines a use case that reads order history with direct repository calls for placing orders and
 * sending order messages. fetchOrders runs the use case, and switchMap turns each result it
 * publishes into a list for orderHistory, filling every entry's timeStamp from updatedAt. A result
 * that is not a success becomes an empty list. Placing orders and sending messages report only
 * through the caller's ActionListener.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.images.DateUtils
import app.repo.OrderRepository
import base.BaseUseCaseViewModel
import com.zalverel.patient.jetpacks.entities.OrderHistoryModel
import com.zalverel.patient.jetpacks.entities.OrderHistoryResponse
import com.zalverel.patient.jetpacks.entities.OrderModel
import listeners.ActionListener
import resource.Resource
import resource.isSuccess
import usecase.UserGetOrderUseCase

class OrderViewModel(
    private val orderRepository: OrderRepository,
    private val useCase: UserGetOrderUseCase
) : BaseUseCaseViewModel(useCase) {
    /**
     * switchMap builds a fresh LiveData for each new result, so only the latest result drives
     * orderHistory, and nothing is computed until orderHistory has an active observer.
     */
    val orderHistory: LiveData<List<OrderHistoryModel>> =
        useCase.result.switchMap { result -> extractOrderHistory(result) }

    private fun extractOrderHistory(resource: Resource<Any>): LiveData<List<OrderHistoryModel>> {
        val data = MutableLiveData<List<OrderHistoryModel>>()
        if (resource.isSuccess()) {
            val response = (resource as Resource.Success<*>).data as OrderHistoryResponse
            // onEach changes the models in place and returns the same list, so the published list
            // is the response's own list. Null data throws at the !!, and a success that does not
            // hold an OrderHistoryResponse throws at the cast.
            data.value = response.data!!.onEach { it.timeStamp = DateUtils.formatMillis(it.updatedAt) }
        } else {
            // Every Resource that is not a success is published as an empty list.
            data.value = emptyList()
        }
        return data
    }

    override fun onCleared() {
        super.onCleared()
        orderRepository.clear()
    }

    /** Loads the order history; it arrives on orderHistory. */
    fun fetchOrders() = useCase.run(null)

    fun submitOrder(model: OrderModel, listener: ActionListener) {
        orderRepository.placeOrder(model, listener)
    }

    fun updateOrderStatus(id: String, message: String, listener: ActionListener) {
        orderRepository.sendOrderMessage(id, message, listener)
    }
}
