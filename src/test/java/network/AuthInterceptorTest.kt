/*
 * Tests AuthInterceptor with a client that records instead of sending. sent pushes a request
 * through the interceptor into a last interceptor, which keeps the outgoing request and answers
 * 200 itself. The token comes from userStorage and the backend address from the backend.url system
 * property, which a test sets and clearSetting removes.
 */
package network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import storage.UserStorage

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AuthInterceptorTest {
    private val userStorage = UserStorage(ApplicationProvider.getApplicationContext())

    /** Sends the request through the interceptor and returns what would have gone on the wire. */
    private fun sent(request: Request): Request {
        var seen: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(userStorage))
            .addInterceptor { chain ->
                seen = chain.request()
                // This interceptor never calls proceed, so no request leaves the JVM; OkHttp's
                // Response.Builder needs the request, protocol, code and message set to build.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            }
            .build()
        client.newCall(request).execute().close()
        // seen is set during execute on this thread; if the interceptor answered without passing
        // the request on, it stays null and the test fails here.
        return seen!!
    }

    @After
    fun clearSetting() {
        // System properties are shared by the whole JVM, so a value left here would redirect
        // requests in any later test.
        System.clearProperty("backend.url")
    }

    @Test
    fun backendRequestsGoToTheSettingWithTheBearerToken() {
        userStorage.saveAccessToken("token-1")
        System.setProperty("backend.url", "http://127.0.0.1:4321")

        val request = sent(Request.Builder().url("https://api.clinic-portal.example/arogya/v1.0/user/addresses?page=2").build())

        assertEquals("http://127.0.0.1:4321/arogya/v1.0/user/addresses?page=2", request.url.toString())
        assertEquals("api.clinic-portal.example", request.header("X-Forwarded-Host"))
        assertEquals("Bearer token-1", request.header("Authorization"))
    }

    @Test
    fun ownAuthorizationOtherHostsAndNoSettingAreLeftAlone() {
        userStorage.saveAccessToken("token-1")
        val own = sent(Request.Builder().url("https://api.clinic.example/files").header("Authorization", "Bearer own").build())
        assertEquals("https://api.clinic.example/files", own.url.toString())
        assertEquals("Bearer own", own.header("Authorization"))

        // The first call ran with no backend.url set. From here the setting is on, so the next two
        // calls show that another host, and then a cleared token, each leave Authorization off.
        System.setProperty("backend.url", "http://127.0.0.1:4321")
        val outside = sent(Request.Builder().url("https://api.webengage.com/v1/events").build())
        assertEquals("api.webengage.com", outside.url.host)
        assertNull(outside.header("Authorization"))

        userStorage.clear()
        assertNull(sent(Request.Builder().url("https://api.clinic-portal.example/").build()).header("Authorization"))
    }
}
