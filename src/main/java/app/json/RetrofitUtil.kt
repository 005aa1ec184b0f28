package app.json

import com.zalverel.patient.utilities.MyApplication
import network.NetworkModule

/**
 * The backend's RetrofitCalls for the code that has no injection (adapters and the older
 * screens): made by the network module's own providers over the running application's user
 * storage, so its requests carry the same authorization and follow the same backend setting as
 * the injected service's. A new application instance (each start under test) gets a new service.
 */
object RetrofitUtil {
    private var application: MyApplication? = null
    private var service: RetrofitCalls? = null

    @JvmStatic
    @Synchronized
    fun apiService(): RetrofitCalls {
        val current = MyApplication.getInstance()
        if (application !== current || service == null) {
            val client = NetworkModule.provideOkHttpClient(NetworkModule.provideAuthInterceptor(current.userStorage))
            service = NetworkModule.provideRetrofitCalls(NetworkModule.provideRetrofit(client, NetworkModule.provideGson()))
            application = current
        }
        return service!!
    }
}
