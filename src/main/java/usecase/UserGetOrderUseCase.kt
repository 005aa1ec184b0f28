/*
 * Fetches orders from the order repository in a coroutine and posts them as the result; it takes
 * no input.
 */
package usecase

import app.repo.OrderRepository
import base.BaseUseCase
import kotlinx.coroutines.launch

class UserGetOrderUseCase(val remoteSource: OrderRepository) : BaseUseCase<Unit>() {

    override fun run(input: Unit?): UserGetOrderUseCase {
        launch {
            postResult(remoteSource.fetchOrders())
        }
        // Returns before the fetch completes.
        return this
    }
}
