/*
 * Lists a doctor's services in a collapsible horizontal row and opens a service page in a custom
 * tab on tap. The DoctorModel comes from the arguments and is read lazily on first use. After view
 * creation, onEmptyState attaches the adapter, and onHidden marks the state empty and then asks
 * the view model for services, filling the adapter on success. onNetworkChanged shows or hides the
 * header and passes the empty flag to the listener when one is set. Clicking the bound view
 * toggles the recycler and its arrow icon.
 */
package app.tracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ServicesBinding
import app.images.IntentHelper
import app.strings.ActionType
import app.viewmodels.DoctorListViewModel
import adapters.ServiceAdapter
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.jetpacks.entities.ServiceModel
import com.zalverel.patient.ui.frags.DoctorServicesFragmentBase
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.ApiUrls
import listeners.ActionListener
import javax.inject.Inject

class DoctorServicesFragment : DoctorServicesFragmentBase(), View.OnClickListener {

    @Inject
    lateinit var urls: ApiUrls
    private lateinit var binding: ServicesBinding

    private val viewModel: DoctorListViewModel by viewModels()

    /**
     * The non-null assertion throws if the arguments lack "intent_model", so the fragment must be
     * created through newInstance.
     */
    private val model: DoctorModel by lazy {
        requireArguments().getParcelable<DoctorModel>("intent_model")!!
    }

    private var listener: ActionListener? = null
    private val adapter = ServiceAdapter(object : ActionListener() {
        override fun onAction(any: Any, actionType: ActionType, variable: Any) {
            super.onAction(any, actionType, variable)
            val serviceModel = any as ServiceModel
            // The tab opens only when the doctor has a consultUrl, otherwise a tap does nothing.
            // The URL is built from both the doctor and the tapped service.
            if (model.consultUrl != null) {
                IntentHelper.openCustomTab(requireContext(), urls.serviceDetailsUrl(model, serviceModel))
            }
        }
    })

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        onEmptyState()
        onHidden()
    }

    override fun onNetworkChanged(disconnected: Boolean) {
        super.onNetworkChanged(disconnected)
        AppUtils.setViewVisibility(binding.headerContainer, !disconnected)
        // The listener is notified with ACTION_IS_EMPTY on every state change, but only when it is
        // non-null.
        if (listener != null) listener!!.onAction(disconnected, ActionType.ACTION_IS_EMPTY)

    }

    override fun onEmptyState() {
        super.onEmptyState()
        // Nested scrolling is disabled so that an enclosing scrolling parent handles the scroll.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun onClick(v: View?) {
        val imageView = binding.root.findViewById<View>(R.id.id_image_arrow)
        toggleRecyclerVisibility(imageView, binding.recyclerView)
    }

    private fun toggleRecyclerVisibility(view: View, recycler: RecyclerView) {
        val imageView = view as AppCompatImageView
        // The icon is chosen from the state before toggling. A GONE recycler gets the up arrow and
        // becomes visible, and a visible one gets the down arrow and is hidden.
        imageView.setImageResource(if (recycler.visibility == View.GONE) R.drawable.icon_vd_up else R.drawable.icon_vd_down)
        AppUtils.setViewVisibility(recycler, recycler.visibility == View.GONE)
    }

    override fun onHidden() {
        super.onHidden()
        // The state is marked empty first, so the header stays hidden until a response arrives.
        onNetworkChanged(true)

        viewModel.blockDoctor(model.userName, object : ActionListener() {
            override fun onSuccess(any: Any?) {
                super.onSuccess(any)
                // The result is cast to Array<ServiceModel>. For example, 4 services call
                // onNetworkChanged(false) and show the header, while an empty array keeps it
                // hidden.
                adapter.setServices(any as Array<ServiceModel>)
                onNetworkChanged(any.isEmpty())
            }

            override fun onError(i: Int, string: String?) {
                super.onError(i, string)
                // An error is handled the same way as an empty result.
                onNetworkChanged(true)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The binding is inflated once and reused when the view is recreated.
        if (!this::binding.isInitialized) {
            binding = ServicesBinding.inflate(LayoutInflater.from(requireContext()), viewGroup, false)
        }
        binding.setClickListener(this)
        return binding.root
    }

    companion object {
        /**
         * The model is stored under "intent_model", the key that the lazy model property reads.
         */
        fun newInstance(model: DoctorModel): DoctorServicesFragment {
            val fragment = DoctorServicesFragment()
            val bundle = Bundle()
            bundle.putParcelable("intent_model", model)
            fragment.arguments = bundle
            return fragment
        }
    }
}
