/*
 * Wraps the patient sign-in endpoints in asynchronous Retrofit calls and reports each outcome to
 * an ActionListener through onSuccess or onError. login and register first call a registration or
 * user-lookup endpoint. On success they chain into requestLoginCode to ask for a one-time code.
 * verifyLogin and resetPassword accept a response only when it holds a token object with a
 * jwtToken or a refreshToken. Each callback checks call.isCanceled in onFailure, so a cancelled
 * request never reaches its listener.
 */
package app.repository

import com.google.firebase.perf.performance
import com.google.firebase.Firebase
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
import storage.TempStorage
import storage.UserStorage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Only one call is tracked at a time. Each request overwrites currentCall, so cancelRequests
 * reaches the most recent call only.
 */
class LoginRepository(private val tempStorage: TempStorage, val userStorage: UserStorage,
                      val parseJson: ResponseParser, private val urls: ApiUrls,
                      private val retrofitCalls: RetrofitCalls) : LoginApi {
    /**
     * Null until the first request, so cancelRequests does nothing before then. It is also
     * overwritten from inside the callbacks of login and register when they chain into
     * requestLoginCode, so after that hand-off it points at the code request.
     */
    private var currentCall: Call<Any>? = null

    override fun login(model: LoginModel, listener: ActionListener) {
        val params = HashMap<String, Any?>()
        // The full name is split on spaces into first, optional middle and last name
        val names = model.name!!.trim().split(" ").toTypedArray()
        // For "A B C" this sends firstName A, middleName B and lastName C, and for "A B" it sends
        // firstName and lastName. A single word, or four or more words, sends firstName alone.
        // split(" ") keeps empty pieces, so "A  B" with two spaces has three parts and sends an
        // empty middleName. A null name throws at !! before any request is made.
        params["firstName"] = names[0]
        if (names.size == 3) {
            params["middleName"] = names[1]
            params["lastName"] = names[2]
        } else if (names.size == 2) {
            params["lastName"] = names[1]
        }
        params["country"] = model.countryName
        // For example, countryCode 91 and number 5550100 give "91-5550100".
        params["userIdentity"] = "${model.countryCode}-${model.number}"
        params["userIdentityType"] = "phone_number"
        params["gender"] = model.gender
        val metric = Firebase.performance.newHttpMetric(urls.patientRegisterWithFormatUrl(), "POST")
        metric.start()
        try {
            currentCall = retrofitCalls.post(urls.patientRegisterUrl(), params)
            currentCall?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        // Chaining here reassigns currentCall to the code request, and from then
                        // on the listener hears only from ResponseCallback.
                        requestLoginCode(model, listener)
                    } else
                        listener.onError(response.code(), MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_MESSAGE_CHECK_CONNECTION))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    // A failure reports code 2 with the throwable's message, unless call.isCanceled
                    // holds.
                    if (!call.isCanceled) listener.onError(2, t.localizedMessage)
                }
            })
        } finally {
            // enqueue returns without waiting for the response. The metric therefore covers only
            // building and queuing the request, and finally stops it even if post throws.
            metric.stop()
        }
    }

    override fun register(model: LoginModel, listener: ActionListener) {
        val metric = Firebase.performance.newHttpMetric(urls.userPatientBaseUrl(), "POST")
        metric.start()
        try {
            currentCall = retrofitCalls.get(urls.userUrl(model))
            currentCall?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        val resp = JsonHelper.instance.parse(response)
                        // A success value of 1 continues to requestLoginCode, and 0 is passed to
                        // onSuccess as the value 0. Any other value, say 3, becomes onError(3,
                        // message) with the server's message text.
                        when (val status = resp.getInt("success")) {
                            1 -> requestLoginCode(model, listener)
                            0 -> listener.onSuccess(status)
                            else -> listener.onError(status, resp.getString("message"))
                        }
                    } else
                        listener.onError(response.code(), MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_MESSAGE_CHECK_CONNECTION))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled) listener.onError(2, t.localizedMessage)
                }
            })
        } finally {
            metric.stop()
        }
    }

    override fun verifyLogin(model: LoginModel, listener: ActionListener) {
        val metric = Firebase.performance.newHttpMetric(urls.otpVerifyPatientBaseUrl(), "POST")
        metric.start()
        try {
            currentCall = retrofitCalls.post(urls.otpVerifyPatientUrl(model), HashMap<String, Any?>())
            currentCall?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        val resp = JsonHelper.instance.parse(response)
                        // Success needs a non-null token object holding at least one of jwtToken
                        // or refreshToken. A failed status, a missing token and a token with
                        // neither key all end in the same onError, so the listener cannot tell
                        // them apart. On success the whole parsed response goes to onSuccess, not
                        // only the token.
                        if (parseJson.hasNonNullKey(resp, "token")) {
                            val token = resp.getJSONObject("token")
                            if (parseJson.hasNonNullKey(token, "jwtToken") || parseJson.hasNonNullKey(token, "refreshToken"))
                                listener.onSuccess(resp)
                            else listener.onError(2, "Please enter valid OTP!")
                        } else listener.onError(2, "Please enter valid OTP!")
                    } else listener.onError(2, "Please enter valid OTP!")
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled) listener.onError(2, t.localizedMessage)
                }
            })
        } finally {
            metric.stop()
        }
    }

    override fun requestLoginCode(model: LoginModel, listener: ActionListener) {
        val metric = Firebase.performance.newHttpMetric(urls.otpPatientBaseUrl(), "GET")
        metric.start()
        try {
            currentCall = retrofitCalls.get(urls.otpPatientUrl(model))
            currentCall?.enqueue(ResponseCallback(listener))
        } finally {
            metric.stop()
        }
    }

    /**
     * Sends the signed fields as a Gson JsonObject. This is the only request here that records no
     * performance metric.
     */
    override fun resetPassword(payload: String, signature: String, signatureAlgorithm: String, listener: ActionListener) {
        val json = JsonObject()
        json.addProperty("payload", payload)
        json.addProperty("signature", signature)
        json.addProperty("signatureAlgorithm", signatureAlgorithm)
        currentCall = retrofitCalls.post(urls.signedLoginUrl(), json)
        currentCall?.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // The HTTP status is never checked, so the token test alone decides the result.
                // Any exception while parsing or reading the body is reported like a missing
                // token, as onError(2, "").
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

            override fun onFailure(call: Call<Any>, t: Throwable) {
                if (!call.isCanceled) listener.onError(2, t.localizedMessage)
            }
        })
    }

    /**
     * With a null listener the request still runs and a successful response still updates the
     * stored tokens, but nobody is notified. If MyApplication.userId is null, the !! throws before
     * any request is sent.
     */
    override fun logout(listener: ActionListener?) {
        val logout = HashMap<String, Any?>()
        logout["userId"] = MyApplication.userId!!
        logout["refreshToken"] = userStorage.refreshToken
        val logoutMetric = Firebase.performance.newHttpMetric(urls.authTokenUrl(), "PUT")
        logoutMetric.start()
        try {
            currentCall = retrofitCalls.put(urls.tokenUrl(), logout)
            currentCall?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled) listener?.onError(2, t.message)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // A failed response reports response.code() as the code, along with the
                    // check-connection message.
                    if (parseJson.isSuccessful(response)) {
                        // The response carries a new token pair that replaces the stored one
                        val respLogout = JsonHelper.instance.parse(response)
                        userStorage.jwtToken = respLogout.getString("jwtToken")
                        userStorage.refreshToken = respLogout.getString("refreshToken")
                        listener?.onSuccess(1)
                    } else
                        listener?.onError(response.code(), MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_MESSAGE_CHECK_CONNECTION))
                }
            })
        } finally {
            logoutMetric.stop()
        }
    }

    /**
     * In Retrofit, cancelling delivers onFailure with isCanceled true, which every callback here
     * checks, so the listener gets no error for a cancelled request.
     */
    override fun cancelRequests() {
        currentCall?.cancel()
    }

    /**
     * onSuccess(1) is sent whenever response.body() is non-null, without checking a success flag. A
     * null body, as with any non-2xx response, is reported with the check-connection message.
     */
    class ResponseCallback internal constructor(private val listener: ActionListener) : Callback<Any> {
        override fun onFailure(call: Call<Any>, t: Throwable) {
            if (!call.isCanceled) listener.onError(2, t.localizedMessage)
        }

        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            if (response.body() != null) {
                listener.onSuccess(1)
            } else
                listener.onError(response.code(), MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_MESSAGE_CHECK_CONNECTION))
        }
    }
}
