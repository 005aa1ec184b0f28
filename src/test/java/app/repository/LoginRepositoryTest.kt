/*
 * Drives the request-code and verify steps of LoginRepository against BackendServer over real
 * HTTP. The repository is wired by hand from the NetworkModule providers. The server starts in the
 * first field initializer, and its URL goes into the backend.url system property before any later
 * field builds network objects. The After method stops the server, clears the property and clears
 * the FirebaseApp instances. Callbacks are awaited by answer, which pumps the main looper until
 * one of them fires.
 */
package app.repository

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.json.ResponseParser
import backend.BackendServer
import com.zalverel.patient.jetpacks.entities.LoginModel
import com.zalverel.patient.utilities.ApiUrls
import listeners.ActionListener
import network.NetworkModule
import org.json.JSONObject
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.TempStorage
import storage.UserStorage

/** The phone-number login against the stand-in backend, reached through backend.url. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class LoginRepositoryTest {
    /**
     * Port 0 lets the system choose a free port, and the property is set here because field
     * initializers run in order, before the repository below exists.
     */
    private val backend = BackendServer.start(0).also { System.setProperty("backend.url", it.url()) }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    // The login's performance trace reads the default FirebaseApp, which MyApplication would start.
    init { FirebaseApp.initializeApp(context) }
    private val userStorage = UserStorage(context)
    private val tempStorage = TempStorage(context)
    /**
     * The auth interceptor, the parser and the repository all share this one UserStorage instance.
     */
    private val repository = LoginRepository(
        tempStorage, userStorage, ResponseParser(userStorage), ApiUrls(tempStorage, userStorage),
        NetworkModule.provideRetrofitCalls(
            NetworkModule.provideRetrofit(
                NetworkModule.provideOkHttpClient(NetworkModule.provideAuthInterceptor(userStorage)),
                NetworkModule.provideGson()
            )
        )
    )

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("backend.url")
        // Clears FirebaseApp so the next test instance's init block can initialize the default app
        // again.
        FirebaseApp.clearInstancesForTest()
    }

    /** Runs a listener request and returns ("success", value) or ("error", message). */
    private fun answer(request: (ActionListener) -> Unit): Pair<String, Any?> {
        // Stays null until one of the two callbacks stores a pair; if both ran, the later one
        // would win.
        var result: Pair<String, Any?>? = null
        request(object : ActionListener() {
            override fun onSuccess(any: Any?) {
                result = "success" to any
            }

            override fun onError(code: Int, message: String?) {
                result = "error" to message
            }
        })
        // Polls for up to 10 000 ms. Each round idles Robolectric's main looper so that callbacks
        // posted to it run, and the 10 ms sleep gives the network thread time.
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If neither callback came before the deadline, this throws a NullPointerException and the
        // test fails.
        return result!!
    }

    @Test
    fun theOtpTheServerSentSignsInAndAWrongOneIsRefused() {
        val model = LoginModel(number = "9876543210", countryCode = 91)
        // A successful code request reports the value 1.
        assertEquals("success" to 1, answer { repository.requestLoginCode(model, it) })

        // Picks an OTP that is sure to differ from the one the server stored under 91-9876543210.
        // It is 0000 unless 0000 is the stored one, in which case it is 1111.
        model.otp = "0000".takeIf { it != backend.state().otp("91-9876543210") } ?: "1111"
        assertEquals("error" to "Please enter valid OTP!", answer { repository.verifyLogin(model, it) })

        // A fresh code is requested after the refusal, and the OTP is read from the server state
        // after that request, so it matches the latest code.
        assertEquals("success" to 1, answer { repository.requestLoginCode(model, it) })
        model.otp = backend.state().otp("91-9876543210")
        val (kind, body) = answer { repository.verifyLogin(model, it) }
        assertEquals("success", kind)
        // A successful verify hands back the JSON body, whose token object must carry a non-empty
        // accessToken.
        assertTrue((body as JSONObject).getJSONObject("token").getString("accessToken").isNotEmpty())
    }
}
