/*
 * Shows one report image in a zoomable view with Picasso. The image comes from an http(s) URL or a
 * local file path given at creation, and it can be turned by 90 degrees or shared. onCreate reads
 * the path from the arguments. After the view is created, onSelected sets the transition name for
 * the first page and loads the image, and then onRetry runs. rotate flips the angle and reloads
 * through onInitialize. shareReport passes the same path, a fixed message and the context to
 * ShareHelper, and it runs once onPermissionResult reports the permission as granted.
 */
package app.tracker

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragViewImageBinding
import app.images.ShareHelper
import com.zalverel.patient.R
import com.zalverel.patient.ui.frags.ImageFragmentBase
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.File

class ImageFragment : ImageFragmentBase() {

    private var url: String? = null
    private lateinit var binding: FragViewImageBinding
    private var rotation = 0

    fun rotate() {
        // Toggles between two angles only: the first call gives 90, the next gives 0 again. The
        // image is reloaded because Picasso applies the rotation when it decodes.
        rotation = if (rotation == 0) 90 else 0
        onInitialize()
    }

    fun shareReport() {
        ShareHelper.share(
            requireArguments().getString("intent_url")!!,
            "I have all my reports in one place. Do you? Get MediBox https://links.medibox.example/patients",
            requireContext()
        )
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        onSelected()
        onRetry()
    }

    override fun onInitialize() {
        super.onInitialize()

        // Remote images are loaded from the URL, anything else from a local file path
        if (url!!.startsWith("http")) {
            Picasso.get().load(url!!).rotate(rotation.toFloat()).into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    binding.zoomImage.setImageBitmap(bitmap)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                }

                // Left empty, so a failed load keeps whatever bitmap the view already shows.
                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {

                }
            })
        } else {
            Picasso.get().load(File(url!!)).rotate(rotation.toFloat()).into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    binding.zoomImage.setImageBitmap(bitmap)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {

                }
            })
        }

    }

    override fun onSelected() {
        super.onSelected()

        // When the position is missing it defaults to 0. Only the page at position 0 gets the
        // shared-element transition name.
        if (requireArguments().getInt("intent_position", 0) == 0) {
            binding.zoomImage.transitionName = getString(R.string.string_icon_transition_image)
        }

        onInitialize()
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // Read here, before any view exists, so onInitialize can use it by the time onSelected
        // calls it.
        url = requireArguments().getString("intent_url")

    }

    override fun onPermissionResult(requestCode: String, granted: Boolean, position: Int) {
        super.onPermissionResult(requestCode, granted, position)

        // A denial does nothing, so no share happens without the permission.
        if (granted)
            shareReport()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        if (!this::binding.isInitialized) {
            binding =
                FragViewImageBinding.inflate(LayoutInflater.from(requireContext()), parent, false)
        }

        return binding.root
    }

    companion object {
        /**
         * The position is stored as "intent_position", which onSelected checks to decide on the
         * transition name.
         */
        fun newInstance(image: String, position: Int): ImageFragment {
            val frag = ImageFragment()

            val data = Bundle()
            data.putString("intent_url", image)
            data.putInt("intent_position", position)

            frag.arguments = data
            return frag
        }
    }
}
