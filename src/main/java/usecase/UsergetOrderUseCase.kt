package usecase

import app.repo.OrderRepository
import base.BaseUseCase
import kotlinx.coroutines.launch

class UsergetOrderUseCase(val remoteSource: OrderRepository) : BaseUseCase<Unit>() {

    /**
     * Input is ignored; run returns before fetchOrders completes.
     */
    override fun run(input: Unit?): UsergetOrderUseCase {
        launch {
            postResult(remoteSource.fetchOrders())
        }
        return this
    }
}
