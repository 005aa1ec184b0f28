package app.images

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalverel.patient.R
import com.zalverel.patient.utilities.MyApplication
import com.zalverel.patient.utilities.elements.CircularImageView
import imaging.RoundedCornersTransformation
import imaging.RoundedCornersTransformation.CornerType
import java.io.File
import java.util.Locale

/**
 * Helper object which loads images using Glide library
 * */
object ImageLoader {

    /**
     * Load circular Icon
     * @param imageView target image view
     * @param url String
     */
    fun loadCircularImage(imageView: CircularImageView, url: String?) {
        // A null url skips Glide and sets the default doctor image directly.
        if (url != null) {
            val context = MyApplication.getInstance().applicationContext
            // Any url not starting with "http" (which also covers "https") is loaded as a local
            // file path. Using the application context ties the request to the application
            // lifecycle rather than to a screen.
            Glide.with(context).load(if (!url.startsWith("http")) File(url) else url).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.image_default_doctor).into(imageView)
        } else {
            imageView.setImageResource(R.drawable.image_default_doctor)
        }
    }

    /**
     *Load rounder image using Glide library
     * @param context  required to help glide to work
     * @param imageView target image view
     * @param url String
     */
    fun loadRoundedImage(context: Context, imageView: ImageView, url: String?, cornerType: CornerType?) {
        // With a null url nothing is loaded, and the view keeps whatever it showed before.
        if (url != null) {
            // Glide and the corner radius use the given context, while RoundedCornersTransformation always gets
            // the application context. A null cornerType falls back to ALL.
            Glide.with(context).load(if (!url.startsWith("http")) File(url) else url).centerCrop().transform(
                    RoundedCornersTransformation(
                        MyApplication.getInstance().applicationContext,
                        imageView,
                        context.resources.getInteger(R.integer.value_image_slice_radius),
                            cornerType ?: CornerType.ALL
                        )
                    )
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.placeholder_rectangle)
                    .into(imageView)
        }
    }

    /**
     *Load simple image using Glide library
     * @param imageView target image view
     * @param url String
     * @param placeholder  placeholder
     */
    fun loadImageWithPlaceholder(imageView: ImageView, url: String?, placeholder: Int) {
        if (url != null) {
            val context = MyApplication.getInstance().applicationContext
            // placeholder must be a drawable resource id. It is shown until the image loads.
            Glide.with(context).load(if (!url.startsWith("http")) File(url) else url).centerCrop().placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView)
        }
    }


    /**
     *Load rounded image using Glide library
     * @param imageView target image view
     * @param url String
     */
    fun loadRoundedImageFit(imageView: ImageView, url: String?, cornerType: CornerType? = CornerType.ALL) {
        // The default is ALL, and an explicit null also becomes ALL.
        if (url != null) {
            val context = MyApplication.getInstance().applicationContext
            Glide.with(context).load(if (!url.startsWith("http")) File(url) else url).centerCrop().transform(
                    RoundedCornersTransformation(
                        MyApplication.getInstance().applicationContext,
                        imageView,
                        MyApplication.getInstance().applicationContext.resources.getInteger(R.integer.value_image_slice_radius),
                        cornerType ?: CornerType.ALL
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.placeholder_rectangle)
                .into(imageView)
        }
    }

    /**
     * Load user icon of circular type
     * @param imageView target image view
     * @param url String
     */
    fun loadUserIcon(imageView: CircularImageView, url: String?) {
        // Same as loadCircularImage, but it uses the generic user icon as both placeholder and
        // fallback.
        if (url != null) {
            val context = MyApplication.getInstance().applicationContext
            Glide.with(context)
                .load(if (!url.startsWith("http")) File(url) else url)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.icon_vd_user)
                .into(imageView)
        } else {
            imageView.setImageResource(R.drawable.icon_vd_user)
        }
    }

    /**
     * Load user icon of circular type
     * the given name help to determine image initial while no image
     * @param imageView target image view
     * @param url String
     * @param name String first char of name can make dynamic initial icon
     */
    fun loadUserIconOrInitial(imageView: CircularImageView, url: String?, name: String?) {
        // The url takes priority: name is consulted only when url is null.
        if (url != null) {
            val context = MyApplication.getInstance().applicationContext
            Glide.with(context)
                .load(if (!url.startsWith("http")) File(url) else url)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.icon_vd_user)
                .into(imageView)
        } else if (!name.isNullOrEmpty()) {
            // Locale.ROOT keeps the uppercase mapping independent of the device language, so "i"
            // always becomes "I".
            val initial = name.substring(0, 1).uppercase(Locale.ROOT)
            // image_z is also the fallback for digits, symbols and any letter outside A to Y.
            var res = R.drawable.image_z
            when (initial) {
                "A" -> res = R.drawable.image_a
                "B" -> res = R.drawable.image_b
                "C" -> res = R.drawable.image_c
                "D" -> res = R.drawable.image_d
                "E" -> res = R.drawable.image_e
                "F" -> res = R.drawable.image_f
                "G" -> res = R.drawable.image_g
                "H" -> res = R.drawable.image_h
                "I" -> res = R.drawable.image_i
                "J" -> res = R.drawable.image_j
                "K" -> res = R.drawable.image_k
                "L" -> res = R.drawable.image_l
                "M" -> res = R.drawable.image_m
                "N" -> res = R.drawable.image_n
                "O" -> res = R.drawable.image_o
                "P" -> res = R.drawable.image_p
                "Q" -> res = R.drawable.image_q
                "R" -> res = R.drawable.image_r
                "S" -> res = R.drawable.image_s
                "T" -> res = R.drawable.image_t
                "U" -> res = R.drawable.image_u
                "V" -> res = R.drawable.image_v
                "W" -> res = R.drawable.image_w
                "X" -> res = R.drawable.image_x
                "Y" -> res = R.drawable.image_y
            }
            imageView.setImageResource(res)
        } else {
            // Reached when url is null and name is null or empty.
            imageView.setImageResource(R.drawable.icon_vd_user)
        }
    }

    /**
     *Load rounder image using Glide library
     * @param imageView target image view
     * @param url String
     */
    fun loadRoundedImageCrop(imageView: ImageView, url: String?, cornerType: CornerType? = CornerType.ALL) {
        if (url != null) {
            val context = MyApplication.getInstance().applicationContext
            Glide.with(context).load(if (!url.startsWith("http")) File(url) else url).centerCrop().transform(
                    RoundedCornersTransformation(
                        MyApplication.getInstance().applicationContext,
                        imageView,
                        MyApplication.getInstance().applicationContext.resources.getInteger(R.integer.value_image_slice_radius),
                        cornerType ?: CornerType.ALL
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.placeholder_rectangle)
                .into(imageView)
        }
    }

    /**
     *Load  image using Glide library
     * @param imageView target image view
     * @param url String
     */
    fun loadImageCropped(imageView: ImageView, url: String?) {
        if (url != null) {
            val context = MyApplication.getInstance().applicationContext
            // Unlike the other loaders, this has no centerCrop() call and no placeholder, so the view stays
            // as it was until the image arrives.
            Glide.with(context).load(if (!url.startsWith("http")) File(url) else url).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView)
        }
    }

    /**
     *Load rounded-corner image using Glide library
     * @param imageView target image view
     * @param url String
     */
    fun loadRoundedImageLazy(imageView: ImageView, url: String?, cornerType: CornerType?) {
        if (url != null) {
            val context = MyApplication.getInstance().applicationContext
            // This is the only rounded loader without the centerCrop() call before transform.
            Glide.with(context).load(if (!url.startsWith("http")) File(url) else url).transform(
                    RoundedCornersTransformation(
                        MyApplication.getInstance().applicationContext,
                        imageView,
                        MyApplication.getInstance().applicationContext.resources.getInteger(R.integer.value_image_slice_radius),
                        cornerType ?: CornerType.ALL
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.placeholder_rectangle)
                .into(imageView)
        }
    }

    /**
     *Load rounded-corner image using Glide library
     * @param imageView target image view
     * @param url String
     * @param cornerType CornerType
     */
    fun loadRoundedImageStrict(imageView: ImageView, url: String?, cornerType: CornerType?) {
        if (url != null) {
            val context = MyApplication.getInstance().applicationContext
            // cornerType must be non-null despite its type: null throws here instead of
            // defaulting to ALL.
            Glide.with(context).load(if (!url.startsWith("http")) File(url) else url).centerCrop().transform(
                    RoundedCornersTransformation(
                        MyApplication.getInstance().applicationContext,
                        imageView,
                        MyApplication.getInstance().applicationContext.resources.getInteger(R.integer.value_image_slice_radius),
                        cornerType!!
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.placeholder_rectangle)
                .into(imageView)
        }
    }
}
