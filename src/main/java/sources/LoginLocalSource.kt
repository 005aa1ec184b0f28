package sources

import org.json.JSONObject

/**
 * Keeps what a login answer carries (tokens and the user), as LoginRepository hands it on.
 */
interface LoginLocalSource {
    fun handleLoginResponse(response: JSONObject, clearDb: Boolean)
}
