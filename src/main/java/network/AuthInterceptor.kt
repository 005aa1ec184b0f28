package network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import storage.UserStorage

/**
 * Every request to the app's own backend carries "Authorization: Bearer <access token>" once the
 * user has logged in (a request that sets its own Authorization keeps it).
 *
 * The JVM system property backend.url (for example http://127.0.0.1:43123) points the app at
 * another server: requests to the backend hosts then go to that scheme, host and port, keeping
 * path and query, with X-Forwarded-Host naming the host they were meant for. Unset, nothing is
 * rewritten.
 */
class AuthInterceptor(private val userStorage: UserStorage) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = request.url.host
        if (host !in BACKEND_HOSTS) return chain.proceed(request)

        val builder = request.newBuilder()
        val token = userStorage.accessToken
        if (request.header("Authorization") == null && token.isNotEmpty()) {
            builder.header("Authorization", "Bearer $token")
        }
        val backend = System.getProperty("backend.url")
        if (!backend.isNullOrEmpty()) {
            val target = backend.toHttpUrl()
            builder.url(request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build())
            builder.header("X-Forwarded-Host", host)
        }
        return chain.proceed(builder.build())
    }

    companion object {
        val BACKEND_HOSTS = setOf(
            "api.clinic-portal.example",
            "static-assets.clinic-portal.example",
            "www.clinic-portal.example",
            "api.clinic.example",
            "api.examplecare.example"
        )
    }
}
