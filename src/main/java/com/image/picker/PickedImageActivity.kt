package com.image.picker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import files.FileUtils

/**
 * Saves the image given in the "uri" extra as "tag".jpg, scaled down to fit picWidth by picHeight
 * when compressImage is set, and returns the file's path in the "filePath" result extra. A picture
 * that can't be read ends it without a result.
 */
class PickedImageActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri: Uri? = intent.getParcelableExtra("uri")
        val compress = intent.getBooleanExtra("compressImage", true)
        val width = intent.getIntExtra("picWidth", 800)
        val height = intent.getIntExtra("picHeight", 800)
        val tag = intent.getStringExtra("tag") ?: "picture"
        Thread {
            val saved = runCatching {
                var bitmap = contentResolver.openInputStream(uri!!)!!.use { BitmapFactory.decodeStream(it)!! }
                val scale = minOf(1f, width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
                if (compress && scale < 1f) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
                }
                FileUtils.createFile(this, "$tag.jpg").also { file ->
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, if (compress) 80 else 100, it) }
                }
            }.getOrNull()
            runOnUiThread {
                if (saved != null) setResult(RESULT_OK, Intent().putExtra("filePath", saved.absolutePath))
                finish()
            }
        }.start()
    }
}
