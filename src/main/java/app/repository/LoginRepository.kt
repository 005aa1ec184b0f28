package app.repository

import com.google.gson.JsonObject
import com.zalverel.patient.jetpacks.entities.LoginModel
import com.zalverel.patient.utilities.ApiUrls
import com.zalverel.patient.utilities.MyApplication
import listeners.ActionListener
import app.strings.ResourceKey
import app.json.JsonHelper
import app.json.ResponseParser
import app.json.RetrofitCalls
import app.remote.LoginApi
import pd.TempStorage
import pd.UserStorage
import ui.b_2
import ui.d_2
import ui.t_2

/**
 * Only one call is tracked at a time. Each request overwrites currentCall, so cancelRequest
 * reaches the most recent call only.
 */
class LoginRepository(private val tempStorage: TempStorage, val userStorage: UserStorage,
                      val parseJson: ResponseParser, private val urls: ApiUrls,
                      private val retrofitCalls: RetrofitCalls) : LoginApi {
    private var currentCall: b_2<Any>? = null

    override fun login(model: LoginModel, listener: ActionListener) {
        val params = HashMap<String, Any?>()
        // The full name is split on spaces into first, optional middle and last name
        val names = model.name!!.trim().split(" ").toTypedArray()
        params["firstName"] = names[0]
        // Three parts fill first, middle and last name, and two parts skip the middle name. One
        // part, or four or more, sends firstName only: "Ana Maria de Lopez" sends just "Ana".
        if (names.size == 3) {
            params["middleName"] = names[1]
            params["lastName"] = names[2]
        } else if (names.size == 2) {
            params["lastName"] = names[1]
        }
        params["country"] = model.countryName
        // The identity joins country code and number with a hyphen, so "91" and "9876543210" give
        // "91-9876543210".
        params["userIdentity"] = model.countryCode + "-" + model.number
        params["userIdentityType"] = "phone_number"
        params["gender"] = model.gender
        val metric = cc.a_2.a(xb.a_2.a).e(urls.patientRegisterFallbackUrl(), "POST")
        metric.e()
        // f() sits in finally, so it runs even if building or starting the call throws.
        try {
            currentCall = retrofitCalls.post(urls.patientRegisterUrl(), params)
            currentCall?.E0(object : d_2<Any> {
                override fun b(call: b_2<Any>, response: t_2<Any>) {
                    // Only a successful response goes on to requestLoginCode, which then does the
                    // reporting to listener.
                    if (parseJson.isSuccessful(response)) {
                        requestLoginCode(model, listener)
                    }
                }

                override fun a(call: b_2<Any>, t: Throwable) {
                    // A failure reports code 2 with the throwable's message, unless call.q()
                    // holds.
                    if (!call.q()) listener.onError(2, t.localizedMessage)
                }
            })
        } finally {
            metric.f()
        }
    }

    override fun register(model: LoginModel, listener: ActionListener) {
        val metric = cc.a_2.a(xb.a_2.a).e(urls.userPatientBaseUrl(), "POST")
        metric.e()
        try {
            currentCall = retrofitCalls.fetch(urls.userPatientUrl(model))
            currentCall?.E0(object : d_2<Any> {
                override fun b(call: b_2<Any>, response: t_2<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        val resp = JsonHelper.instance.parse(response)
                        // A value of 1 chains into requestLoginCode. A value of 0 goes to
                        // onSuccess as the status itself. Any other value goes to onError together
                        // with the response's message.
                        when (val status = resp.getInt("success")) {
                            1 -> requestLoginCode(model, listener)
                            0 -> listener.onSuccess(status)
                            else -> listener.onError(status, resp.getString("message"))
                        }
                    }
                }

                override fun a(call: b_2<Any>, t: Throwable) {
                    if (!call.q()) listener.onError(2, t.localizedMessage)
                }
            })
        } finally {
            metric.f()
        }
    }

    override fun verifyLogin(model: LoginModel, listener: ActionListener) {
        val metric = cc.a_2.a(xb.a_2.a).e(urls.otpVerifyPatientUrl(), "POST")
        metric.e()
        try {
            currentCall = retrofitCalls.request(urls.otpVerifyUrl(model), HashMap<String, Any?>())
            currentCall?.E0(object : d_2<Any> {
                override fun b(call: b_2<Any>, response: t_2<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        val resp = JsonHelper.instance.parse(response)
                        // The OTP counts as valid only if there is a non-null token object holding
                        // jwtToken or refreshToken. Every other outcome, including an unsuccessful
                        // response, ends with the same message.
                        if (parseJson.hasNonNullKey(resp, "token")) {
                            val token = resp.getJSONObject("token")
                            if (parseJson.hasNonNullKey(token, "jwtToken") || parseJson.hasNonNullKey(token, "refreshToken"))
                                listener.onSuccess(resp)
                            else listener.onError(2, "Please enter valid OTP!")
                        } else listener.onError(2, "Please enter valid OTP!")
                    } else listener.onError(2, "Please enter valid OTP!")
                }

                override fun a(call: b_2<Any>, t: Throwable) {
                    if (!call.q()) listener.onError(2, t.localizedMessage)
                }
            })
        } finally {
            metric.f()
        }
    }

    /**
     * login and register also call this after they succeed. ResponseCallback reports the outcome,
     * and on success it only ever sends onSuccess(1).
     */
    override fun requestLoginCode(model: LoginModel, listener: ActionListener) {
        val metric = cc.a_2.a(xb.a_2.a).e(urls.otpPatientBaseUrl(), "GET")
        metric.e()
        try {
            currentCall = retrofitCalls.request(urls.otpPatientUrl(model), HashMap<String, Any?>())
            currentCall?.E0(ResponseCallback(listener))
        } finally {
            metric.f()
        }
    }

    override fun resetPassword(payload: String, signature: String, signatureAlgorithm: String, listener: ActionListener) {
        val json = JsonObject()
        json.addProperty("payload", payload)
        json.addProperty("signature", signature)
        json.addProperty("signatureAlgorithm", signatureAlgorithm)
        // No success flag is checked here; the token fields in the body alone decide the outcome.
        currentCall = retrofitCalls.postJson(json)
        currentCall?.E0(object : d_2<Any> {
            override fun b(call: b_2<Any>, response: t_2<Any>) {
                // A malformed body or a missing field ends in onError(2, "") instead of an
                // exception escaping the callback.
                try {
                    val jsonObject = JsonHelper.instance.parse(response)
                    if (parseJson.hasNonNullKey(jsonObject, "token")) {
                        val token = jsonObject.getJSONObject("token")
                        if (parseJson.hasNonNullKey(token, "jwtToken") || parseJson.hasNonNullKey(token, "refreshToken"))
                            listener.onSuccess(jsonObject)
                        else
                            listener.onError(2, "")
                    } else
                        listener.onError(2, "")
                } catch (e: Exception) {
                    listener.onError(2, "")
                }

            }

            override fun a(call: b_2<Any>, t: Throwable) {
                if (!call.q()) listener.onError(2, t.localizedMessage)
            }
        })
    }

    override fun logout(listener: ActionListener?) {
        val logout = HashMap<String, Any?>()
        // A null userId throws before any request is built.
        logout["userId"] = MyApplication.userId!!
        logout["refreshToken"] = userStorage.refreshToken
        val logoutMetric = cc.a_2.a(xb.a_2.a).e(urls.tokenEndpoint(), "PUT")
        logoutMetric.e()
        try {
            currentCall = retrofitCalls.request(urls.tokenUrl(), logout)
            currentCall?.E0(object : d_2<Any> {
                override fun a(call: b_2<Any>, t: Throwable) {
                    if (!call.q()) listener?.onError(2, t.message)
                }

                override fun b(call: b_2<Any>, response: t_2<Any>) {
                    // A failed response reports response.b() as the code, along with the
                    // check-connection message.
                    if (parseJson.isSuccessful(response)) {
                        // The response carries a new token pair that replaces the stored one
                        val respLogout = JsonHelper.instance.parse(response)
                        userStorage.jwtToken = respLogout.getString("jwtToken")
                        userStorage.refreshToken = respLogout.getString("refreshToken")
                        listener?.onSuccess(1)
                    } else
                        listener?.onError(response.b(), MyApplication.resourceUtils.getString(ResourceKey.STRING_MESSAGE_CHECK_CONNECTION))
                }
            })
        } finally {
            logoutMetric.f()
        }
    }

    override fun cancelRequest() {
        currentCall?.cancel()
    }

    /**
     * onSuccess(1) is sent whenever response.a() is non-null, without checking a success flag. A
     * null value reaches no listener method.
     */
    class ResponseCallback internal constructor(private val listener: ActionListener) : d_2<Any> {
        override fun a(call: b_2<Any>, t: Throwable) {
            if (!call.q()) listener.onError(2, t.localizedMessage)
        }

        override fun b(call: b_2<Any>, response: t_2<Any>) {
            if (response.a() != null) {
                listener.onSuccess(1)
            }
        }
    }
}
