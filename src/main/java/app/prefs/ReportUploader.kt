package app.prefs

import android.content.Context
import android.os.Handler
import android.os.Looper
import network.AuthInterceptor
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import storage.UserStorage
import java.io.File
import java.io.IOException

/**
 * Sends report requests outside Retrofit: a multipart upload of text fields and files, or a
 * DELETE of a report. Requests go through the app's AuthInterceptor (so the backend setting
 * applies) and the callbacks run on the main thread. tag names the request in error reports.
 */
class ReportUploader(context: Context) {
    private val client = OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor(UserStorage(context.applicationContext)))
        .build()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun interface OnSuccess {
        fun onSuccess(code: Int, response: String?)
    }

    fun interface OnError {
        fun onError(tag: String, reason: String?, code: Long)
    }

    /**
     * Posts params as text parts and files as file parts (a .pdf as application/pdf, anything
     * else as image/jpg). dedupe, when not empty, is sent as the "dedupe" header.
     */
    fun upload(
        tag: String, url: String, params: Map<String?, Any?>, files: Map<String?, File?>,
        bearer: String?, dedupe: String, onSuccess: OnSuccess, onError: OnError
    ) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((key, value) in params) {
            if (key != null && value != null) body.addFormDataPart(key, value.toString())
        }
        for ((key, file) in files) {
            if (key == null || file == null) continue
            val type = if (file.extension.equals("pdf", true)) "application/pdf" else "image/jpg"
            body.addFormDataPart(key, file.name, file.asRequestBody(type.toMediaType()))
        }
        val request = Request.Builder().url(url).post(body.build())
        if (dedupe.isNotEmpty()) request.header("dedupe", dedupe)
        send(tag, request, bearer, onSuccess, onError)
    }

    /** Deletes the report at endpoint, a path under the user API (reports/delete/{owner}/{id}). */
    fun upload(tag: String, endpoint: String, bearer: String?, onSuccess: OnSuccess, onError: OnError) {
        send(tag, Request.Builder().url(USER_API + endpoint).delete(), bearer, onSuccess, onError)
    }

    private fun send(tag: String, request: Request.Builder, bearer: String?, onSuccess: OnSuccess, onError: OnError) {
        if (!bearer.isNullOrEmpty()) request.header("Authorization", bearer)
        client.newCall(request.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { onError.onError(tag, e.message, 0) }
            }

            override fun onResponse(call: Call, response: Response) {
                val code = response.code
                val text = try {
                    response.body?.string()
                } catch (e: IOException) {
                    response.close()
                    mainHandler.post { onError.onError(tag, e.message, 0) }
                    return
                }
                response.close()
                mainHandler.post {
                    if (code in 200..299) onSuccess.onSuccess(code, text)
                    else onError.onError(tag, text ?: response.message, code.toLong())
                }
            }
        })
    }

    companion object {
        private const val USER_API = "https://api.clinic-portal.example/arogya/v1.0/user/"
    }
}
