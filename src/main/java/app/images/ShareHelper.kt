package app.images

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import com.zalverel.patient.jetpacks.entities.FileModel
import files.FileUtils
import listeners.ActionListener
import network.AuthInterceptor
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import storage.UserStorage
import java.io.File

/**
 * Shares files with other apps: each one at a URL is fetched into the app's pictures folder (a
 * local path is taken as it is) and all go out in one share sheet with the text. The listener then
 * hears onAction with the files. clear() drops the shares still being fetched.
 */
object ShareHelper {

    private val calls = ArrayList<Call>()
    private val main = Handler(Looper.getMainLooper())
    @Volatile
    private var generation = 0

    @JvmStatic
    @JvmOverloads
    fun share(url: String, text: String?, context: Context, listener: ActionListener? = null) {
        share(listOf(url), text, context, listener)
    }

    /** A file's uploaded copy (fileUrl) is shared when it has one, its own url otherwise. */
    @JvmStatic
    @JvmOverloads
    fun share(files: Array<FileModel>, text: String?, context: Context, listener: ActionListener? = null) {
        share(files.mapNotNull { it.fileUrl ?: it.url }, text, context, listener)
    }

    @JvmStatic
    fun clear() {
        generation++
        synchronized(calls) {
            calls.forEach { it.cancel() }
            calls.clear()
        }
    }

    private fun share(urls: List<String>, text: String?, context: Context, listener: ActionListener?) {
        val started = generation
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(UserStorage(context.applicationContext))).build()
        Thread {
            val files = urls.mapNotNull { fetch(client, context, it) }
            main.post {
                if (started != generation) return@post
                val uris = ArrayList(files.map { FileProvider.getUriForFile(context, context.packageName + ".fileprovider", it) })
                val intent = if (uris.size > 1) Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                    else Intent(Intent.ACTION_SEND).also { send -> uris.firstOrNull()?.let { send.putExtra(Intent.EXTRA_STREAM, it) } }
                intent.type = if (uris.isEmpty()) "text/plain" else "*/*"
                text?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(Intent.createChooser(intent, null))
                listener?.onAction(files)
            }
        }.start()
    }

    private fun fetch(client: OkHttpClient, context: Context, url: String): File? {
        if (!url.startsWith("http")) return File(url).takeIf { it.exists() }
        val call = client.newCall(Request.Builder().url(url).build())
        synchronized(calls) { calls.add(call) }
        return try {
            call.execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) null
                else FileUtils.createFile(context, url.substringBefore('?').substringAfterLast('/').ifEmpty { "file" })
                    .also { file -> file.outputStream().use { body.byteStream().copyTo(it) } }
            }
        } catch (e: Exception) {
            null
        } finally {
            synchronized(calls) { calls.remove(call) }
        }
    }
}
