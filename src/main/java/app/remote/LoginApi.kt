package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.LoginModel
import listeners.ActionListener

interface LoginApi : ApiService {
    fun login(model: LoginModel, listener: ActionListener)

    fun verifyLogin(model: LoginModel, listener: ActionListener)

    fun logout(listener: ActionListener?)
    fun requestLoginCode(model: LoginModel, listener: ActionListener)
    /**
     * payload, signature and signatureAlgorithm are all Strings in a row; keep this argument order.
     */
    fun resetPassword(payload: String, signature: String, signatureAlgorithm: String, listener: ActionListener)

    fun register(model: LoginModel, listener: ActionListener)
}
