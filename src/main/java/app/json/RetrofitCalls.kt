package app.json

import com.zalverel.patient.jetpacks.entities.AddressInsertResponse
import com.zalverel.patient.jetpacks.entities.CountryModel
import com.zalverel.patient.jetpacks.entities.DoctorGoogleRatingResponse
import com.zalverel.patient.jetpacks.entities.OfferBannerResponse
import com.zalverel.patient.jetpacks.entities.OfferResponse
import com.zalverel.patient.jetpacks.entities.OrderHistoryResponse
import com.zalverel.patient.jetpacks.entities.ProviderResponse
import com.zalverel.patient.jetpacks.entities.SpecialistResponse
import com.zalverel.patient.jetpacks.entities.TimeLineDataItem
import com.zalverel.patient.jetpacks.entities.TimeLineDataResponse
import com.zalverel.patient.jetpacks.entities.TimeLineResponse
import com.zalverel.patient.jetpacks.entities.depricated.AppointmentVideoValidation
import com.zalverel.patient.jetpacks.entities.depricated.ExternalMediaRoute
import com.zalverel.patient.jetpacks.entities.depricated.ShareMediaModel
import com.zalverel.patient.jetpacks.extensions.ResponseDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The backend's requests. Every URL is absolute (ApiUrls builds them), so each member takes it
 * with @Url. Untyped answers come back as Gson maps and lists (JsonHelper turns them into
 * JSONObject); the typed ones are parsed straight into their response classes. A JSON body is any
 * object Gson writes: a JsonObject or a map.
 */
interface RetrofitCalls {
    @GET
    fun get(@Url url: String): Call<Any>

    @POST
    fun post(@Url url: String, @Body body: Any): Call<Any>

    @PUT
    fun put(@Url url: String, @Body body: Any): Call<Any>

    @PATCH
    fun patch(@Url url: String, @Body body: Any): Call<Any>

    @DELETE
    fun delete(@Url url: String): Call<Any>

    @HTTP(method = "DELETE", hasBody = true)
    fun delete(@Url url: String, @Body body: Any): Call<Any>

    @Multipart
    @POST
    fun postMultipart(@Url url: String, @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>): Call<Any>

    @Multipart
    @POST
    fun postMultipart(
        @Url url: String,
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): Call<Any>

    @Multipart
    @PUT
    fun putMultipart(@Url url: String, @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>): Call<Any>

    /** An analytics event; the call carries its own Authorization. */
    @POST
    fun sendEvent(@Header("Authorization") authorization: String, @Url url: String, @Body body: Any): Call<Any>

    @POST
    fun addressRequest(@Url url: String, @Body body: Any): Call<AddressInsertResponse>

    @GET
    fun offersRequest(@Url url: String): Call<OfferResponse>

    @GET
    fun bannerRequest(@Url url: String): Call<ResponseDto<OfferBannerResponse>>

    @GET
    fun orderHistoryRequest(@Url url: String): Call<OrderHistoryResponse>

    @GET
    fun providerRequest(@Url url: String): Call<ProviderResponse>

    @GET
    fun getUnauth(@Url url: String): Call<DoctorGoogleRatingResponse>

    @GET
    fun getList(@Url url: String): Call<SpecialistResponse>

    @GET
    fun getData(@Url url: String): Call<ResponseDto<TimeLineDataResponse>>

    @GET
    fun fetchCountries(@Url url: String): Call<List<CountryModel>>

    /** Whether the consultation may be joined now (403 with the reason outside its window). */
    @GET
    fun checkValidation(
        @Url url: String,
        @Query("appointmentId") appointmentId: String?,
        @Query("userType") userType: String?,
        @Query("familyMemberId") familyMemberId: String?,
        @Query("isChecked") isChecked: Boolean?,
        @Header("Authorization") bearer: String?
    ): Call<AppointmentVideoValidation>

    /** The pregnancy timeline, at a path under the base URL. */
    @GET
    fun get(
        @Url path: String,
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String?
    ): Call<TimeLineResponse>

    /** Sets one value (key) of a timeline entry's attribute. */
    @PUT("arogya/v1.0/visit/attribute/{attributeId}")
    fun update(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String?,
        @Path("attributeId") attributeId: Long,
        @Query("key") key: String?,
        @Query("value") value: String?,
        @Body body: Any
    ): Call<TimeLineDataItem>

    /** Where a chat media's externalUrl (an absolute address) leads. */
    @GET
    fun getExternalMediaRoute(@Url url: String): Call<ExternalMediaRoute>

    /** A chat media upload: the text fields, and the file as the part "media". */
    @Multipart
    @POST("https://api.clinic.example/arogya/v1.0/chat/media")
    fun uploadMedia(
        @Header("Authorization") bearer: String?,
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part media: MultipartBody.Part
    ): Call<ShareMediaModel>
}
