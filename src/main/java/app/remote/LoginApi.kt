package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.LoginModel
import listeners.ActionListener

interface LoginApi : ApiService {
    fun login(user: LoginModel, listener: ActionListener)

    fun verifyLogin(login: LoginModel, listener: ActionListener)

    fun logout(listener: ActionListener)
    fun requestLoginCode(user: LoginModel, listener: ActionListener)
    /**
     * pass, code and type are all Strings in a row; keep this argument order.
     */
    fun resetPassword(pass: String, code: String, type: String, listener: ActionListener)

    fun refreshLogin(user: LoginModel, listener: ActionListener)
}
