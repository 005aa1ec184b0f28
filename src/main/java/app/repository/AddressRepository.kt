/*
 * Talks to the address endpoints through RetrofitCalls and reports results in two ways: the
 * suspend methods return a Resource, and the other methods call an ActionListener from an enqueued
 * callback. Each listener method starts a Firebase Performance HTTP metric, builds a call from an
 * ApiUrls address, stores it in apiCall, adds it to listenerCalls, and enqueues it. Their
 * callbacks map success to onSuccess and any failure to onError with code 2. The suspend methods
 * pass their call to ResourceUtils.mapResponse with a lambda that post-processes the parsed body.
 */
package app.repository

import app.json.JsonHelper
import app.json.ResponseParser
import app.json.RetrofitCalls
import listeners.ActionListener
import app.remote.AddressApi
import resource.Resource
import resource.ResourceUtils
import com.google.firebase.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.performance
import com.google.gson.JsonObject
import com.zalverel.patient.jetpacks.entities.AddressInsertResponse
import com.zalverel.patient.jetpacks.entities.AddressModel
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import com.zalverel.patient.utilities.ApiUrls
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddressRepository(
    val parseJson: ResponseParser,
    val urls: ApiUrls,
    val retrofitCalls: RetrofitCalls
) : AddressApi {
    /**
     * Holds only the most recently built listener or delete call; each new request overwrites it,
     * so older calls are reached through listenerCalls.
     */
    private var apiCall: Call<Any>? = null
    /**
     * Set by saveAddress so that cancelRequests can cancel a save that is still in flight.
     */
    private var addressCall: Call<AddressInsertResponse>? = null
    /**
     * Every call from the listener methods is added here, and only cancelRequests empties the
     * list.
     */
    private val listenerCalls = mutableListOf<Call<Any>>()

    /**
     * All tracked calls are cancelled; callbacks check isCanceled, so a cancelled call reports
     * nothing.
     */
    override fun cancelRequests() {
        apiCall?.cancel()
        addressCall?.cancel()
        listenerCalls.forEach { it.cancel() }
        listenerCalls.clear()
    }

    /**
     * A null model sends an empty JSON body to userAddressUrl. Otherwise the URL depends on
     * addressId: an empty id posts to userAddressUrl, while an id such as "a1" goes to
     * defaultAddressUrlWithId("a1"). After a successful save, the first returned address id is
     * written back into the model, so saving the same model again takes the id branch.
     */
    override suspend fun saveAddress(model: AddressModel?): Resource<Any> {
        val jsonObject = JsonObject()
        if (model != null) {
            jsonObject.addProperty("patientName", model.name)
            jsonObject.addProperty("userName", MyApplication.userId)
            jsonObject.addProperty("pinCode", model.pinCode)
            jsonObject.addProperty("line1", model.address)
            jsonObject.addProperty("line2", model.street)
            jsonObject.addProperty("addressType", model.type)
            jsonObject.addProperty("city", model.city)
            jsonObject.addProperty("state", model.state)
            // Country code and number are joined with a hyphen, so countryCode "1" and
            // mobileNumber "5550100" are sent as "1-5550100".
            jsonObject.addProperty(
                "contactNumber",
                "${model.countryCode}-${model.mobileNumber}"
            )
        }
        addressCall = retrofitCalls.addressRequest(
            if (model == null || model.addressId.isEmpty()
            ) urls.userAddressUrl() else urls.defaultAddressUrlWithId(model.addressId),
            jsonObject
        )
        return ResourceUtils.mapResponse(addressCall!!) { response ->
            if (response.userAddresses.isNotEmpty()) {
                val addressInsResponse = response.userAddresses[0]
                // A null id from the server becomes an empty string; an empty userAddresses list
                // leaves the model's id as it was.
                model?.addressId = addressInsResponse.addressId ?: ""
            }
            return@mapResponse response
        }
    }

    /**
     * An empty userAddresses array and an unsuccessful response both report onError(2) with the
     * response message, so the code alone does not separate them.
     */
    override fun loadAddresses(listener: ActionListener?) {
        val metric =
            Firebase.performance.newHttpMetric(urls.addressesUrl(), FirebasePerformance.HttpMethod.GET)
        // The metric is stopped when the call completes, or at once if building or enqueueing the
        // call throws.
        metric.start()
        try {
            apiCall = retrofitCalls.get(urls.addressesUrl())
            apiCall?.let { listenerCalls.add(it) }
            apiCall?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    metric.stop()
                    if (parseJson.isSuccessful(response)) {
                        val jsonObject = JsonHelper.instance.parse(response)
                        if (jsonObject.getJSONArray("userAddresses").length() > 0) {
                            val strJsonObject = jsonObject.getJSONArray("userAddresses").toString()
                            val address = AddressModel.fromJsonArray(strJsonObject)
                            for (model in address) {
                                // countryCode is derived first because the next line overwrites
                                // mobileNumber, and both derivations read the original value.
                                model.countryCode = AppUtils.getCountryCode2(model.mobileNumber)
                                model.mobileNumber = AppUtils.getPhoneNumber(model.mobileNumber)
                            }
                            listener?.onSuccess(address)
                        } else {
                            listener?.onError(2, response.message())
                        }

                    } else {
                        listener?.onError(2, response.message())
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    metric.stop()
                    if (!call.isCanceled) {
                        listener?.onError(2, t.localizedMessage)
                    }
                }
            })
        } catch (e: Throwable) {
            metric.stop()
            throw e
        }
    }

    /**
     * Sends a GET to cityStateByPinUrl(query) and, on success, reports onSuccess(1) without
     * reading the body; the metric is named after the base URL rather than the query URL.
     */
    override fun removeAddress(query: String, listener: ActionListener) {
        val metric =
            Firebase.performance.newHttpMetric(urls.cityStateByPinBaseUrl(), FirebasePerformance.HttpMethod.GET)
        metric.start()
        try {
            apiCall =
                retrofitCalls.get(urls.cityStateByPinUrl(query))
            apiCall?.let { listenerCalls.add(it) }
            apiCall?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        listener.onSuccess(1)
                    } else {
                        listener.onError(2, response.message())
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled) {
                        listener.onError(2, t.localizedMessage)
                    }
                }
            })
        } finally {
            // The metric is stopped as soon as enqueue returns, so it covers building and
            // enqueueing the call, before any callback runs.
            metric.stop()
        }
    }

    /**
     * Issues a DELETE to userAddressByIdUrl, passing a null id on as an empty string; the lambda
     * returns the response unchanged.
     */
    override suspend fun fetchAddress(addressId: String?): Resource<Any> {
        apiCall = retrofitCalls.delete(urls.userAddressByIdUrl(addressId ?: ""))
        return ResourceUtils.mapResponse(apiCall!!) { response ->
            return@mapResponse response
        }
    }

    /**
     * Sends a GET to defaultAddressUrlWithId(t.addressId) and reports onSuccess(1) on a successful
     * response, ignoring its body; inside onFailure the name t refers to the Throwable, not the
     * model.
     */
    override fun updateAddress(t: AddressModel, listener: ActionListener?) {
        val metric =
            Firebase.performance.newHttpMetric(urls.defaultAddressUrl(), FirebasePerformance.HttpMethod.GET)
        metric.start()
        try {
            apiCall = retrofitCalls.get(urls.defaultAddressUrlWithId(t.addressId))
            apiCall?.let { listenerCalls.add(it) }
            apiCall?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        listener?.onSuccess(1)
                    } else {
                        listener?.onError(2, response.message())
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled) {
                        listener?.onError(2, t.localizedMessage)
                    }
                }
            })
        } finally {
            metric.stop()
        }
    }

    /**
     * Looks up the place for pinCode and, on success, copies city, state and country from the
     * parsed body into model before calling onSuccess(1); the listener then reads the filled
     * model, not a returned value.
     */
    override fun replaceAddress(pinCode: String, model: AddressModel, listener: ActionListener) {
        val metric = Firebase.performance.newHttpMetric(urls.cityStateBaseUrl(), FirebasePerformance.HttpMethod.GET)
        metric.start()
        try {
            apiCall =
                retrofitCalls.get(urls.cityStateUrl(pinCode))
            apiCall?.let { listenerCalls.add(it) }
            apiCall?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        val jsonObject = JsonHelper.instance.parse(response)
                        model.city = jsonObject.getString("city")
                        model.state = jsonObject.getString("state")
                        model.country = jsonObject.getString("country")
                        listener.onSuccess(1)
                    } else {
                        listener.onError(2, response.message())
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled) {
                        listener.onError(2, t.localizedMessage)
                    }
                }
            })
        } finally {
            metric.stop()
        }
    }


}
