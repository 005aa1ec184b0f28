package app.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response
import java.lang.reflect.Type

/**
 * Gson and org.json glue: models to and from JSON text, response bodies (read by Gson as maps and
 * lists) back into JSONObject or JSONArray, and text parts for multipart requests. Its Gson reads
 * untyped numbers as the network module's does: whole numbers stay Long, so an id 12 stays "12".
 */
class JsonHelper private constructor(private val gson: Gson) {

    fun <T> fromJson(json: String?, classOfT: Class<T>): T = gson.fromJson(json, classOfT)

    fun <T> fromJson(json: String?, typeOfT: Type): T = gson.fromJson(json, typeOfT)

    fun toJson(src: Any?, typeOfSrc: Type): String = gson.toJson(src, typeOfSrc)

    fun toMap(json: String?): HashMap<String, Any> =
        gson.fromJson(json, object : TypeToken<HashMap<String, Any>>() {}.type)

    fun getType(token: TypeToken<*>): Type = token.type

    /** The body of a response as a JSONObject; a body that is not an object throws JSONException. */
    fun parse(response: Response<*>): JSONObject = JSONObject(gson.toJson(response.body()))

    /** The body of a response as a JSONArray; a body that is not a list throws JSONException. */
    fun parseArray(response: Response<*>): JSONArray = JSONArray(gson.toJson(response.body()))

    /** A plain-text part for a multipart request (the value is sent as it is). */
    fun encrypt(value: String): RequestBody = value.toRequestBody(TEXT)

    companion object {
        private val TEXT = "text/plain".toMediaType()

        @JvmStatic
        val instance = JsonHelper(GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create())
    }
}
