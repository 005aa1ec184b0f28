/*
 * Fetches banner content, offers and payment plans from the server through RetrofitCalls, with
 * every URL built by ApiUrls. acceptOffer and submitOffer are suspend functions that first cancel
 * earlier work, then await one Retrofit call and return a Resource. loadOffer and declineOffer
 * enqueue a call and report to an ActionListener instead, inside a Firebase Performance HTTP
 * metric. loadOffer and declineOffer share plansCall, acceptOffer sets bannerCall and submitOffer
 * sets offersCall, and cancelRequests() reads all three.
 */
package app.repository

import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.zalverel.patient.jetpacks.entities.OfferBannerResponse
import com.zalverel.patient.jetpacks.entities.OfferModel
import com.zalverel.patient.jetpacks.entities.OfferRequest
import com.zalverel.patient.jetpacks.entities.OfferResponse
import com.zalverel.patient.jetpacks.entities.PackagePlanModel
import com.zalverel.patient.jetpacks.entities.PlanFeatureModel
import com.zalverel.patient.jetpacks.extensions.ResponseDto
import com.zalverel.patient.utilities.ApiUrls
import app.json.JsonHelper
import app.json.ResponseParser
import app.json.RetrofitCalls
import listeners.ActionListener
import app.remote.OfferApi
import resource.Resource
import resource.awaitResource
import resource.isSuccess
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import kotlin.math.abs

/**
 * Each request is kept in a field so cancelRequests() can abort it. Starting a new request overwrites the
 * field, so cancelRequests() only reaches the latest call of each kind.
 */
class OfferRepository(
    val parseJson: ResponseParser,
    private val urls: ApiUrls,
    private val retrofitCalls: RetrofitCalls
) : OfferApi {
    /**
     * plansCall is nullable, but the other two are lateinit. They stay unset until their first
     * request, so cancelRequests() has to check isInitialized before touching them.
     */
    private var plansCall: Call<Any>? = null
    private lateinit var offersCall: Call<OfferResponse>
    private lateinit var bannerCall: Call<ResponseDto<OfferBannerResponse>>

    /**
     * Requests the day's "tip" content for the offer id and turns each item that has a media URL
     * into an OfferModel inside an OfferResponse; a null id is sent as an empty string and a null
     * day as 0.
     */
    override suspend fun acceptOffer(model: OfferRequest): Resource<Any> {
        // Cancelling first stops any banner, offers or plans call still running before bannerCall
        // is replaced.
        cancelRequests()
        val id = model.id ?: ""
        val bannerUrl = urls.planContentByDayUrl(id, "tip", model.day ?: 0)
        bannerCall = retrofitCalls.bannerRequest(bannerUrl)
        val result = bannerCall.awaitResource { it }
        if (result.isSuccess()) {
            // The cast relies on a successful result carrying the ResponseDto itself as its data.
            val value = (result as Resource.Success<ResponseDto<OfferBannerResponse>>).data
                    as ResponseDto<OfferBannerResponse>
            val offerList = OfferResponse()
            val list: MutableList<OfferModel> = ArrayList()
            // Both the outer and inner data must be non-null here; items with a null or empty
            // mediaUrl are dropped, so three items where one lacks media give two offers.
            value.data!!.data!!.forEach { item ->
                if (!item.mediaUrl.isNullOrEmpty()) {
                    val offerModel = OfferModel().apply {
                        this.verticalImage = item.mediaUrl
                        this.horizontalImage = item.mediaUrl
                        this.contentImage = this.verticalImage
                        this.url = item.mediaUrl
                        this.title = item.contentMediaTitle
                        this.description = item.contentMediaBody
                    }
                    list.add(offerModel)
                }
            }
            // When no item has media, an empty list is still returned as a Success.
            offerList.data = list
            return Resource.Success(offerList)
        }
        // A failed banner request becomes a Failure with an empty message, not the original
        // failure.
        return Resource.Failure(Exception(""))
    }

    /**
     * Can run before any request exists: the null check and the isInitialized checks skip calls
     * that were never created.
     */
    override fun cancelRequests() {
        plansCall?.cancel()
        if (::bannerCall.isInitialized) {
            bannerCall.cancel()
        }
        if (::offersCall.isInitialized) {
            offersCall.cancel()
        }
    }

    override fun loadOffer(id: String?, callback: ActionListener) {
        // stop() in the finally block runs as soon as enqueue returns, or if creating the call
        // throws, so the metric ends before the response arrives.
        val metric = Firebase.performance.newHttpMetric(urls.offersDefaultUrl(), "GET")
        metric.start()
        try {
            plansCall = retrofitCalls.get(urls.offerPaymentUrl(id))
            plansCall?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    // A cancelled call does not report a failure, because cancelRequests() ends it on
                    // purpose.
                    if (!call.isCanceled) {
                        callback.onError(2, t.localizedMessage)
                    }
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // A response that fails isSuccessful calls neither onSuccess nor onError.
                    if (parseJson.isSuccessful(response)) {
                        val json = JsonHelper.instance.parse(response)
                        // The "plans" array is read twice: once into PackagePlanModel objects and
                        // once by index to reach each plan's planFeatures.
                        val arrayJson = json.getJSONArray("plans")
                        val list =
                            PackagePlanModel.fromJsonArray(arrayJson.toString())
                        var i = 0
                        val count = list.size
                        // Plan i in the list is paired with entry i of the JSON array, so this
                        // depends on fromJsonArray keeping order and count; for two plans where
                        // the second has three features, list[1].items gains three
                        // PlanFeatureModel entries.
                        while (i < count) {
                            val resultPlan = list[i]
                            val planJson = arrayJson.getJSONObject(i)
                                .getJSONArray("planFeatures")
                            for (j in 0 until planJson.length()) {
                                val featureJson = planJson.getJSONObject(j)
                                resultPlan.items.add(
                                    PlanFeatureModel(
                                        featureJson.getString("icon"),
                                        featureJson.getString("message")
                                    )
                                )
                            }
                            i += 1
                        }
                        callback.onSuccess(list)
                    }
                }
            })
        } finally {
            metric.stop()
        }
    }

    /**
     * Fetches one offer by id and passes the parsed OfferModel to the callback, replacing any
     * plansCall set by loadOffer.
     */
    override fun declineOffer(id: String?, callback: ActionListener) {
        val metric = Firebase.performance.newHttpMetric(urls.offersBaseUrl(), "GET")
        metric.start()
        try {
            plansCall = retrofitCalls.get(urls.offerUrl(id))

            plansCall?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled) {
                        callback.onError(2, t.localizedMessage)
                    }
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // A null body, as Retrofit gives for an error status, reports nothing to the
                    // callback.
                    if (response.body() != null) {
                        callback.onSuccess(OfferModel.fromJson(JsonHelper.instance.parse(response).toString()))
                    }
                }
            })
        } finally {
            metric.stop()
        }
    }

    override suspend fun submitOffer(model: OfferRequest): Resource<Any> {
        cancelRequests()
        // The module type picks the offer category requested from the server
        val type = when (model.moduleType) {
            1 -> {
                "HOME_PAGE"
            }

            2 -> {
                ""
            }

            3 -> {
                "consulting"
            }

            else -> {
                "product"
            }
        }

        // day must be non-null; abs() turns a negative day such as -3 into 3 before it goes into
        // the URL.
        val url = urls.offersUrl(
            type, model.id, abs(model.day!!)
        )
        offersCall = retrofitCalls.offersRequest(url)
        return offersCall.awaitResource { it }
    }

}
