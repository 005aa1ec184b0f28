package helpers

import android.webkit.MimeTypeMap
import java.util.Locale

/** What kind of media a file holds, told by its name's extension. */
object MediaUtils {

    @JvmStatic
    fun mimeType(path: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substringAfterLast('.', "").lowercase(Locale.ROOT)) ?: ""

    @JvmStatic
    fun isImageFile(path: String): Boolean = mimeType(path).startsWith("image/")

    @JvmStatic
    fun isVideoFile(path: String): Boolean = mimeType(path).startsWith("video/")

    @JvmStatic
    fun isAudioFile(path: String): Boolean = mimeType(path).startsWith("audio/")
}
