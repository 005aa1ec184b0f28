/*
 * Renders one intro slide from the IntroSlideModel passed in the arguments. It shows the model's
 * URL as a Lottie animation when the type is "json" and as a cropped image otherwise, and it hides
 * the view it does not use. It also sets the caption from the title. The model is read lazily on
 * first use, which happens in onInitialize after the view is created. The binding is inflated once
 * and reused.
 */
package app.tracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SliderPageBinding
import app.images.ImageLoader
import com.zalverel.patient.jetpacks.entities.IntroSlideModel
import com.zalverel.patient.ui.frags.IntroSlideFragmentBase
import com.zalverel.patient.utilities.AppUtils

class IntroSlideFragment : IntroSlideFragmentBase() {

    private val model: IntroSlideModel by lazy {
        // Lazy, so the Parcelable is unpacked on first use; the !! throws if newInstance was not
        // used.
        requireArguments().getParcelable<IntroSlideModel>("intent_model")!!
    }

    private lateinit var binding: SliderPageBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitialize()
    }

    override fun onInitialize() {
        super.onInitialize()

        // With no URL, neither view is hidden or filled, and only the caption is set.
        if (model.imageUrl != null) {
            // "json" slides are Lottie animations, everything else is a plain image
            if (model.type != null && model.type!!.lowercase() == "json") {
                AppUtils.setViewVisibility(binding.imageView, false)
                binding.animationView.setAnimationFromUrl(model.imageUrl)
            } else {
                AppUtils.setViewVisibility(binding.animationView, false)
                ImageLoader.loadImageCropped(binding.imageView, model.imageUrl!!)
            }
        }

        binding.captionView.text = model.title
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        // Reusing the binding keeps the loaded image or animation when the view is recreated.
        if (!this::binding.isInitialized) {
            binding =
                SliderPageBinding.inflate(inflater, parent, false)
        }

        return binding.root
    }

    companion object Factory {
        fun newInstance(model: IntroSlideModel, position: Int): IntroSlideFragment {
            val frag = IntroSlideFragment()

            val data = Bundle()
            data.putParcelable("intent_model", model)
            data.putInt("intent_position", position)

            frag.arguments = data
            return frag
        }
    }
}
