/*
 * Turns a login JSON response into stored state. The loginInfo object becomes a UserModel, the JWT
 * and refresh token are saved with that user, and the token's accessToken field is saved
 * separately as a session id. The login is then logged to analytics.
 */
package app.data

import analytics.Analytics
import com.zalverel.patient.jetpacks.entities.UserModel
import com.zalverel.patient.utilities.AppUtils
import org.json.JSONObject
import sources.LoginLocalSource
import storage.UserStorage

class LoginResponseHandler(private val userStorage: UserStorage) : LoginLocalSource {
    override fun handleLoginResponse(response: JSONObject, clearDb: Boolean) {
        val user = response.getJSONObject("loginInfo")
        val userInfo =  UserModel.fromJson("$user").also {
            // The country code is derived from the unmodified mobile number before the next line
            // rewrites that number, so these two assignments must stay in this order.
            it.countryCode = AppUtils.getCountryCode2(it.mobileNumber)
            it.mobileNumber = AppUtils.getPhoneNumber(it.mobileNumber)
        }

        val token = response.getJSONObject("token")
        val accessToken = token.getString("jwtToken")
        val refreshToken = token.getString("refreshToken")
        userStorage.saveTokens(accessToken,refreshToken,userInfo)

        val sessionId = token.getString("accessToken")
        userStorage.saveAccessToken(sessionId)

        Analytics.logLogin(userInfo,user.getBoolean("isFirstLogin"))
    }
}
