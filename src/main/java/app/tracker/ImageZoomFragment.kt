/*
 * Shows one zoomable image that Picasso loads from the URL passed in the fragment's arguments. Tap
 * gestures either go to an outside listener or drive a simple two-level zoom handled here. The URL
 * is read in onCreate. onViewCreated then runs onSelected, which loads the image, before onRetry
 * attaches the gesture callback to the image view. Zoom state lives in scale and zoomed and
 * reaches the screen only through applyScale.
 */
package app.tracker

import app.databinding.FragStoryImageBinding
import app.images.ShareHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.zalverel.patient.R
import com.zalverel.patient.ui.frags.ListFragBaseA
import com.squareup.picasso.Picasso
import app.core.CarePlanLogger.log
import listeners.GestureCallback

class ImageZoomFragment : ListFragBaseA() {
    private lateinit var binding: FragStoryImageBinding
    /**
     * Set in onCreate from the intent_url argument, so it is filled before any view exists; when
     * it is null, onInitialize loads nothing.
     */
    private var imageUrl: String? = null
    /**
     * Starts at 1. A double tap while unzoomed doubles it, and a single tap while zoomed halves
     * it, so it goes 1 to 2 and back to 1.
     */
    private var scale = 1.0f
    private var zoomed = false
    /**
     * When set, every gesture is passed on to it and the built-in zoom is skipped; it is checked
     * at each gesture, so setting it later takes effect at once.
     */
    private var gestureListener: GestureCallback? = null

    companion object {
        /**
         * Position 0 is the only one that gets the shared-element transition name in onSelected.
         */
        fun newInstance(image: String, i: Int): ImageZoomFragment {
            val mediaFragment = ImageZoomFragment()
            val args = Bundle()
            args.putString("intent_url", image)
            args.putInt("intent_position", i)
            mediaFragment.arguments = args
            return mediaFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only the first time, so if the view is recreated the same binding and root view
        // are returned again.
        if (!this::binding.isInitialized) {
            binding = FragStoryImageBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onSelected loads the image first; onRetry then attaches the gesture callback that reads
        // scale and zoomed.
        onSelected()
        onRetry()
    }

    override fun onInitialize() {
        super.onInitialize()
        imageUrl?.let {
            Picasso.get()
                .load(it)
                .into(binding.imageView)
        }
    }

    override fun onRetry() {
        super.onRetry()
        binding.imageView.setGestureCallback(object : GestureCallback {
            override fun onSingleTap(event: MotionEvent) {
                log("aya kya")
                // With an outside listener the tap goes there and zoom is untouched; otherwise a
                // single tap resets to unzoomed, halving scale only if it was zoomed.
                if (gestureListener != null) {
                    gestureListener?.onSingleTap(event)
                } else {
                    if (zoomed) {
                        scale /= 2f
                    }
                    zoomed = false
                    applyScale()
                }
            }

            override fun onDoubleTap(event: MotionEvent) {
                log("aya onDoubleClick")
                if (gestureListener != null) {
                    gestureListener?.onDoubleTap(event)
                } else {
                    if (!zoomed) {
                        zoomed = true
                        scale *= 2
                        // keep the zoom factor between 1x and 2x
                        scale = 1.0f.coerceAtLeast(scale.coerceAtMost(2.0f))
                        applyScale()
                    } else {
                        // A double tap while already zoomed calls this callback's own onSingleTap,
                        // which halves scale from 2 back to 1 and clears zoomed.
                        onSingleTap(event)
                    }
                }
            }

            override fun onLongPress(event: MotionEvent) {
                log("aya onLongPress")
                // Without an outside listener a long press does nothing.
                if (gestureListener != null) {
                    gestureListener?.onLongPress(event)
                }
            }
        })
    }

    override fun onSelected() {
        super.onSelected()
        // A missing position argument also counts as 0 and gets the transition name.
        if (requireArguments().getInt("intent_position", 0) == 0) {
            binding.imageView.setTransitionName(getString(R.string.string_icon_transition_image))
        }
        onInitialize()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageUrl = requireArguments().getString("intent_url")
    }

    override fun onPermissionResult(
        requestCode: String,
        permissionGranted: Boolean,
        reqCode: Int
    ) {
        super.onPermissionResult(requestCode, permissionGranted, reqCode)
        // Sharing happens only when permission was granted; a denial does nothing more here.
        if (permissionGranted) {
            shareImage()
        }
    }

    private fun shareImage() {
        ShareHelper.share(requireArguments().getString("intent_url")!!, "I have all my reports in one place. Do you? Get MediKeep https://share.example/patients", requireContext())
    }


    private fun applyScale() {
        binding.imageView.let {
            it.scaleX = scale
            it.scaleY = scale
        }
    }

    fun setGestureListener(listener: GestureCallback) {
        this.gestureListener = listener
    }
}
