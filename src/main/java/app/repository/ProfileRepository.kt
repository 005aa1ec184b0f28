/*
 * Sends the patient's profile, avatar and push token to the server and mirrors successful results
 * into UserStorage. updateUser and uploadUserImage build a request through RetrofitCalls, keep it
 * in apiCall, and pass it to ResourceUtils.mapResponse, whose lambda saves the changed user
 * locally. setUserToken does not keep its call, so cancelRequests cannot stop it.
 */
package app.repository

import app.json.ResponseParser
import app.json.RetrofitCalls
import app.json.JsonHelper
import app.remote.UserApi
import resource.Resource
import resource.ResourceUtils
import storage.UserStorage
import com.google.gson.JsonObject
import com.zalverel.patient.jetpacks.entities.UserModel
import com.zalverel.patient.jetpacks.usecase.UpdateImageQuery
import com.zalverel.patient.utilities.MyApplication
import com.zalverel.patient.utilities.ApiUrls
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import java.net.URLConnection

class ProfileRepository(
    val userStorage: UserStorage,
    val parseJson: ResponseParser,
    val urls: ApiUrls,
    val retrofitCalls: RetrofitCalls
) :
    UserApi {

    /**
     * Only the latest profile or image call is held, and cancelRequests cancels that one alone.
     */
    private var apiCall: Call<Any>? = null

    override fun cancelRequests() {
        if (apiCall != null) {
            apiCall!!.cancel()
        }


    }


    /**
     * A null or empty email is sent as "", and the phone is sent as "countryCode-mobileNumber". On
     * success the whole model is saved, then the name on its own, which requires model.name to be
     * non-null, and then the application reloads its user session.
     */
    override fun updateUser(model: UserModel): Resource<Any> {
        val jsonObject = JsonObject()
        parseJson.splitFullName(model.name, jsonObject)
        if (model.email == null || model.email!!.isEmpty()) {
            jsonObject.addProperty("email", "")
        } else {
            jsonObject.addProperty("email", model.email)
        }
        jsonObject.addProperty("gender", model.gender)
        jsonObject.addProperty("dateOfBirth", model.dateOfBirth)
        jsonObject.addProperty("zip", model.pinCode)
        jsonObject.addProperty("addressLine1", model.address)
        jsonObject.addProperty("addressLine2", model.street)
        jsonObject.addProperty("city", model.city)
        jsonObject.addProperty("state", model.state)
        jsonObject.addProperty("country", model.country)
        jsonObject.addProperty("phoneNumber", "${model.countryCode}-${model.mobileNumber}")
        jsonObject.addProperty("userIdentityType", "patient")
        val call = retrofitCalls.put(urls.patientProfileUrl(), jsonObject)
        apiCall = call
        return ResourceUtils.mapResponse(call) { response ->
            userStorage.saveUser(model)
            userStorage.saveName(model.name!!)
            MyApplication.getInstance().loadUserSession()
            return@mapResponse response
        }

    }


    /**
     * query must be non-null, and the success body must be a map whose "imageUrl" entry is a
     * String, or the casts throw. The user type and id are encrypted by JsonHelper into form
     * fields, and the file's content type is guessed from its name; an unrecognised name leaves
     * the part without a media type. The new URL is written to query.userModel and also to the
     * user reloaded from storage, so the other stored fields keep their values.
     */
    override fun uploadUserImage(query: UpdateImageQuery?): Resource<Any> {
        val body = HashMap<String, RequestBody>()
        body["passedUserType"] = JsonHelper.instance.encrypt("patient")
        body["passedUserId"] = JsonHelper.instance.encrypt(MyApplication.userId.orEmpty())
        val part =
            MultipartBody.Part.createFormData(
                "image",
                query!!.file.name,
                query.file.asRequestBody(
                    URLConnection.guessContentTypeFromName(query.file.name)?.toMediaTypeOrNull()
                )
            )
        val call = retrofitCalls.postMultipart(urls.userImageUrl(), body, part)
        apiCall = call
        return ResourceUtils.mapResponse(call) { response ->
            query.userModel.image = (response as Map<*, *>)["imageUrl"] as String
            val user = userStorage.getUser()
            user.image = query.userModel.image
            userStorage.saveUser(user)
            return@mapResponse response
        }
    }

    override fun setUserToken(fcm: String) {

        // The token is sent only while a user is logged in, and on success its synced state
        // is flagged.
        if (userStorage.isLoggedIn()) {
            val call = retrofitCalls.put(urls.gcmTokenUrl(fcm), JsonObject())
            ResourceUtils.mapResponse(call) { jsonObject ->
                userStorage.setPushTokenSynced(true)
                return@mapResponse jsonObject
            }
        }
    }

    override fun clearUserSession() {
    }
}
