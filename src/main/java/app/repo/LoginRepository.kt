/*
 * Routes login and account calls to a LoginApi. Only loginWithEmail and loginWithSignedPayload
 * wrap the listener. They hand the JSONObject response to the local source, then report a fixed 1
 * instead of the raw response. All other methods pass the caller's listener straight through.
 */
package app.repo

import com.zalverel.patient.jetpacks.entities.LoginModel
import app.remote.LoginApi
import listeners.ActionListener
import sources.LoginLocalSource
import org.json.JSONObject

class LoginRepository(private val dataSource: LoginLocalSource, private val remoteSource: LoginApi) {
	val localSource get() = dataSource
	/**
	 * Forwards to the remote register call, not to login.
	 */
	fun login(model: LoginModel, listener: ActionListener) {
		remoteSource.register(model, listener)
	}
	fun logout(listener: ActionListener) {
		remoteSource.logout(listener)
	}
	/**
	 * The response is cast to JSONObject and stored with false as the second argument. The
	 * caller's onSuccess receives 1, never the response itself.
	 */
	fun loginWithEmail(model: LoginModel, listener: ActionListener) {
		remoteSource.verifyLogin(model, object: ActionListener() {
			override fun onSuccess(response: Any?) {
				super.onSuccess(response)
				localSource.handleLoginResponse(response as JSONObject, false)
				listener.onSuccess(1)
			}

			override fun onError(errorCode: Int, error: String?) {
				super.onError(errorCode, error)
				listener.onError(errorCode, error)
			}
		})
	}
	/**
	 * Forwards to requestLoginCode.
	 */
	fun register(model: LoginModel, listener: ActionListener) {
		remoteSource.requestLoginCode(model, listener)
	}
	fun verifyAccount(model: LoginModel, listener: ActionListener) {
		remoteSource.login(model, listener)
	}
	/**
	 * Follows the same path as loginWithEmail, but passes true to handleLoginResponse. That flag
	 * is the only difference in local handling between the two flows.
	 */
	fun loginWithSignedPayload(
		payload: String,
		signature: String,
		signatureAlgorithm: String,
		listener: ActionListener
	) {
		remoteSource.resetPassword(payload, signature, signatureAlgorithm, object: ActionListener() {
			override fun onSuccess(response: Any?) {
				super.onSuccess(response)
				localSource.handleLoginResponse(response as JSONObject, true)
				listener.onSuccess(1)
			}

			override fun onError(errorCode: Int, error: String?) {
				super.onError(errorCode, error)
				listener.onError(errorCode, error)
			}
		})
	}
	fun clear() = remoteSource.cancelRequests()
}
