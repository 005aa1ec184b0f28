package base

import androidx.lifecycle.ViewModel

/**
 * A view model that runs use cases: when it is cleared, so are they (their coroutines and
 * requests stop).
 */
open class BaseUseCaseViewModel(private vararg val useCases: BaseUseCase<*>) : ViewModel() {
    override fun onCleared() {
        super.onCleared()
        useCases.forEach { it.clear() }
    }
}
