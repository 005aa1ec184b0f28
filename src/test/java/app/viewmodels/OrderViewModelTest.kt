/*
 * Wires OrderViewModel by hand over OrderRepository, ReportRepository and the NetworkModule
 * providers, using the signed-in rule's context, and reads orderHistory through a forever
 * observer. A first fetch must list one order. After the token is blanked, a second fetch must
 * post an empty list rather than leave the value unset.
 */
package app.viewmodels

import app.images.DateUtils
import app.json.ResponseParser
import app.repo.OrderRepository
import app.repository.ReportRepository
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalverel.patient.jetpacks.entities.OrderHistoryModel
import com.zalverel.patient.utilities.ApiUrls
import network.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import storage.TempStorage
import storage.UserStorage
import testing.AshaSignedIn
import testing.waitFor
import usecase.UserGetOrderUseCase

/** The order history the history screen lists: each order dated from updatedAt; a refused request is an empty history. */
@RunWith(AndroidJUnit4::class)
class OrderViewModelTest {
    @get:Rule val asha = AshaSignedIn()

    @Test
    fun ordersAreDatedFromUpdatedAtAndARefusedRequestListsNothing() {
        val userStorage = UserStorage(asha.context)
        val tempStorage = TempStorage(asha.context)
        val calls = NetworkModule.provideRetrofitCalls(NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(NetworkModule.provideAuthInterceptor(userStorage)), NetworkModule.provideGson()))
        val repository = OrderRepository(ReportRepository(ResponseParser(userStorage), ApiUrls(tempStorage, userStorage), calls))
        val viewModel = OrderViewModel(repository, UserGetOrderUseCase(repository))
        var history: List<OrderHistoryModel>? = null
        // observeForever needs no lifecycle owner, and each posted list replaces history.
        viewModel.orderHistory.observeForever { history = it }

        viewModel.fetchOrders()
        waitFor { history != null }
        // single() also asserts that exactly one order came back.
        assertEquals("lead-1", history!!.single().id)
        // Compared against formatMillis of the same millis rather than a fixed string, so only the
        // choice of source field and formatter is checked.
        assertEquals(DateUtils.formatMillis(1730900000000L), history!!.single().timeStamp)

        // Blanks the token in the UserStorage the auth interceptor was built with. history is then
        // reset so the wait below sees only the next posting.
        userStorage.saveAccessToken("")
        history = null
        viewModel.fetchOrders()
        waitFor { history != null }
        assertEquals(emptyList<OrderHistoryModel>(), history)
    }
}
