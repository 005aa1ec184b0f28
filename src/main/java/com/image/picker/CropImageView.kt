/*
 * The frame lives in view coordinates. onDraw sizes it from the image's on-screen rectangle, which
 * shown() gives, and touch moves keep it inside that rectangle. Cropping maps the frame back
 * through toImage(), the inverse of the image matrix with the padding taken off, into pixels of
 * source, the full-size bitmap kept from loading. A new image empties the frame, so the next
 * onDraw centres a fresh square. Fields are touched only on the main thread, and worker threads
 * use local copies or post back.
 */
package com.image.picker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows an image with a square frame over it that the user drags into place, and crops what the
 * frame holds. Loading and cropping run off the main thread; their listeners hear back on it.
 */
class CropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /** RESIZE_FIT: a crop larger than the size asked for is scaled down to fit inside it. */
    enum class RequestSizeOptions { RESIZE_FIT }

    /**
     * bitmap is null when no image had been loaded at the time the crop was asked for.
     */
    class CropResult(val bitmap: Bitmap?)

    interface OnSetImageUriCompleteListener {
        fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?)
    }

    interface OnCropImageCompleteListener {
        fun onCropImageComplete(view: CropImageView, result: CropResult)
    }

    private var source: Bitmap? = null
    /**
     * Empty until onDraw places it: a square of 80% of the shown image's shorter side, centred.
     */
    private val frame = RectF()
    /**
     * The previous touch point; every event updates it, so each MOVE shifts the frame only by the
     * distance since the last event.
     */
    private var lastX = 0f
    private var lastY = 0f
    private var setListener: OnSetImageUriCompleteListener? = null
    private var cropListener: OnCropImageCompleteListener? = null
    private val shade = Paint().apply { color = Color.argb(128, 0, 0, 0) }
    private val border = Paint().apply { color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 2 * resources.displayMetrics.density }

    fun setOnSetImageUriCompleteListener(listener: OnSetImageUriCompleteListener) {
        setListener = listener
    }

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener) {
        cropListener = listener
    }

    fun setImageUriAsync(uri: Uri) {
        Thread {
            // The two !! turn a missing stream or an undecodable picture into an exception, which
            // runCatching records as the failure.
            val loaded = runCatching { context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it)!! } }
            post {
                loaded.getOrNull()?.let {
                    source = it
                    frame.setEmpty()
                    setImageBitmap(it)
                }
                // On failure the previous image and frame stay, and the error is passed as an
                // Exception, wrapping any other Throwable.
                setListener?.onSetImageUriComplete(this, uri, loaded.exceptionOrNull()?.let { it as? Exception ?: RuntimeException(it) })
            }
        }.start()
    }

    fun getCroppedImageAsync(reqWidth: Int, reqHeight: Int, options: RequestSizeOptions) {
        val image = source
        // Copied and mapped on the calling thread, so drags made while the crop runs don't change
        // it.
        val inImage = RectF(frame).also { toImage().mapRect(it) }
        Thread {
            val cropped = image?.let {
                // Clamps keep the rectangle inside the bitmap, for example a left of -3.4 becomes
                // 0, and a width of 1200 on a 1000-pixel-wide image becomes 1000.
                val left = inImage.left.toInt().coerceIn(0, it.width - 1)
                val top = inImage.top.toInt().coerceIn(0, it.height - 1)
                val part = Bitmap.createBitmap(it, left, top,
                    inImage.width().toInt().coerceIn(1, it.width - left), inImage.height().toInt().coerceIn(1, it.height - top))
                // Example: a 1000x800 part with 500x500 asked gives min(1, 0.5, 0.625) = 0.5, so
                // the result is 500x400.
                val scale = minOf(1f, reqWidth.toFloat() / part.width, reqHeight.toFloat() / part.height)
                if (options == RequestSizeOptions.RESIZE_FIT && scale < 1f)
                    Bitmap.createScaledBitmap(part, (part.width * scale).toInt().coerceAtLeast(1), (part.height * scale).toInt().coerceAtLeast(1), true)
                else part
            }
            post { cropListener?.onCropImageComplete(this, CropResult(cropped)) }
        }.start()
    }

    /** Where the image is drawn in this view. */
    private fun shown(): RectF {
        val image = source ?: return RectF()
        return RectF(0f, 0f, image.width.toFloat(), image.height.toFloat()).also {
            imageMatrix.mapRect(it)
            it.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        }
    }

    private fun toImage() = Matrix().also {
        imageMatrix.invert(it)
        it.preTranslate(-paddingLeft.toFloat(), -paddingTop.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val shown = shown()
        if (shown.isEmpty) return
        if (frame.isEmpty) {
            // Example: a shown area of 1080x720 gives a side of 576, centred on the image.
            val side = minOf(shown.width(), shown.height()) * 0.8f
            frame.set(shown.centerX() - side / 2, shown.centerY() - side / 2, shown.centerX() + side / 2, shown.centerY() + side / 2)
        }
        // Four bands shade the image around the frame; the left and right ones span only the
        // frame's height, so no area is shaded twice.
        canvas.drawRect(shown.left, shown.top, shown.right, frame.top, shade)
        canvas.drawRect(shown.left, frame.bottom, shown.right, shown.bottom, shade)
        canvas.drawRect(shown.left, frame.top, frame.left, frame.bottom, shade)
        canvas.drawRect(frame.right, frame.top, shown.right, frame.bottom, shade)
        canvas.drawRect(frame, border)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val shown = shown()
                // Each offset is clamped so that no frame edge passes the shown image, for example
                // frame.left 100 and shown.left 40 turn a drag of -90 into -60.
                frame.offset(
                    (event.x - lastX).coerceIn(shown.left - frame.left, shown.right - frame.right),
                    (event.y - lastY).coerceIn(shown.top - frame.top, shown.bottom - frame.bottom))
                invalidate()
            }
            MotionEvent.ACTION_UP -> performClick()
        }
        lastX = event.x
        lastY = event.y
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
