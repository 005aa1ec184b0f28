package files

import android.content.Context
import android.os.Environment
import java.io.File

class FileUtils {
    companion object {
        /**
         * An empty file under the app's pictures folder (its files folder when there is no
         * external storage), which the app's FileProvider can share. An existing file of that name
         * is emptied.
         */
        fun createFile(context: Context, name: String): File {
            val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, name)
            file.parentFile?.mkdirs()
            file.delete()
            file.createNewFile()
            return file
        }
    }
}
