/*
 * Shows one review taken from the parcelable ReviewModel that newInstance stores. The layout
 * binding receives the model in onCreateView. onSelected then fills in the avatar and the
 * formatted date, first called from onViewCreated.
 */
package app.tracker

import app.databinding.ReviewFragmentBinding
import app.images.DateUtils
import app.images.ImageLoader
import com.zalverel.patient.jetpacks.entities.ReviewModel
import com.zalverel.patient.ui.frags.ReviewDetailFragmentBase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ReviewDetailFragment : ReviewDetailFragmentBase() {

    /**
     * Read from the arguments on first use; a missing model throws here instead of yielding null.
     */
    private val model by lazy {
        requireArguments().getParcelable<ReviewModel>("intent_model")!!
    }

    companion object {

        fun newInstance(model: ReviewModel) =
            ReviewDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("intent_model", model)
                }
            }
    }

    private lateinit var binding: ReviewFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSelected()
    }

    override fun onSelected() {
        super.onSelected()
        val imageview = binding.avatar
        ImageLoader.loadUserIconOrInitial(imageview, model.image, model.name)
        // timeStamp must be non-null, or this line throws.
        binding.text3.setText(DateUtils.formatDate(model.timeStamp!!, true))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is inflated only once, but setReview runs again on every view creation.
        if (!::binding.isInitialized) {
            binding = ReviewFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }
        binding.setReview(model)
        return binding.root
    }
}
