/*
 * Builds ApiUrls and the Retrofit call interface by hand from NetworkModule, against a
 * BackendServer started for each test instance with its URL in backend.url. It checks one
 * listener-based source and one suspending repository. The After method stops the server and
 * clears the property.
 */
package app.repository

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.json.ResponseParser
import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.zalverel.patient.jetpacks.entities.CountryModel
import com.zalverel.patient.utilities.ApiUrls
import kotlinx.coroutines.runBlocking
import listeners.ActionListener
import network.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resource.Resource
import storage.TempStorage
import storage.UserStorage

/** Remote sources against the stand-in backend, which the app reaches through backend.url. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RemoteSourcesTest {
    /**
     * Port 0 picks a free port, and the property is set before the later initializers build urls
     * and calls.
     */
    private val backend = BackendServer.start(0).also { System.setProperty("backend.url", it.url()) }
    /**
     * Initializes the default FirebaseApp with the Robolectric application before the storages are
     * built from it.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>().also { FirebaseApp.initializeApp(it) }
    private val userStorage = UserStorage(context)
    private val urls = ApiUrls(TempStorage(context), userStorage)
    private val calls = NetworkModule.provideRetrofitCalls(NetworkModule.provideRetrofit(
        NetworkModule.provideOkHttpClient(NetworkModule.provideAuthInterceptor(userStorage)), NetworkModule.provideGson()))

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("backend.url")
    }

    @Test
    fun countriesComeFromTheStaticHost() {
        // Stays null until onSuccess casts the result to a CountryModel array. onError is not
        // overridden here, so a failure leaves it null and the wait below runs out.
        var countries: Array<CountryModel>? = null
        CountryRemoteSourceImpl(urls, calls).reload(object : ActionListener() {
            override fun onSuccess(any: Any?) {
                @Suppress("UNCHECKED_CAST")
                countries = any as Array<CountryModel>
            }
        })
        // Idles the main looper each round so callbacks posted to it can run, for up to 10 s.
        val deadline = System.currentTimeMillis() + 10_000
        while (countries == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The first country returned must have code 91; a timeout fails here with a
        // NullPointerException.
        assertEquals(91, countries!![0].countryCode)
    }

    @Test
    fun aRefusedRequestIsAFailure() {
        // Not signed in: the backend answers 401, which the Resource carries as a Failure.
        val result = runBlocking { SpecialistRepository(ResponseParser(userStorage), urls, calls).loadConfig() }
        // loadConfig reports the refusal inside its Resource rather than throwing, so the result
        // is checked by its type.
        assertTrue(result is Resource.Failure)
    }
}
