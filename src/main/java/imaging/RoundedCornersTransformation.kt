package imaging

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide's transformation for the app's rounded images: radius dp corners, on all four corners or
 * the top two (cards whose text sits under the image). An image for a view that crops is first
 * cropped to fill it.
 */
class RoundedCornersTransformation(
    context: Context,
    imageView: ImageView,
    radius: Int,
    private val cornerType: CornerType
) : BitmapTransformation() {

    enum class CornerType { ALL, TOP }

    private val radiusPx = radius * context.resources.displayMetrics.density
    private val crop = imageView.scaleType == ImageView.ScaleType.CENTER_CROP

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = if (crop) TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight) else toTransform
        val bottom = if (cornerType == CornerType.ALL) radiusPx else 0f
        return TransformationUtils.roundedCorners(pool, bitmap, radiusPx, radiusPx, bottom, bottom)
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformation && other.radiusPx == radiusPx && other.crop == crop && other.cornerType == cornerType

    override fun hashCode(): Int = toString().hashCode()

    override fun toString(): String = "imaging.RoundedCornersTransformation($radiusPx,$crop,$cornerType)"

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(toString().toByteArray())
    }
}
