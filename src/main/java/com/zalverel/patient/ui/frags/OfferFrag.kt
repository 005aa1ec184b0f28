/*
 * Shows offers for one module type in a horizontal row or a two-column grid, fed by the offers
 * stream of OffersViewModel. onCreate reads id, position and module type from the arguments.
 * onViewCreated then builds the list and adapter in onEmptyState, and only after that subscribes
 * and makes the first request in onHidden. Each emission updates the loading state, shows or hides
 * the container, reports the first offer to an optional ActionListener and submits the list. Item
 * taps open an image viewer, one of three explore screens or a custom tab, and share actions save
 * the item's image to a file before sharing.
 */
package com.zalverel.patient.ui.frags

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.LoadingHelper
import app.databinding.FragOfferBinding
import app.images.DateUtils
import app.images.IntentHelper
import app.strings.ActionType
import app.strings.ConfigType
import app.viewmodels.OffersViewModel
import adapters.OfferAdapter
import analytics.AppEventTracker
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.OfferModel
import com.zalverel.patient.jetpacks.entities.OfferRequest
import com.zalverel.patient.ui.activities.ExploreOfferActivity
import com.zalverel.patient.ui.activities.ExploreOfferTemplateActivity
import com.zalverel.patient.ui.activities.ExploreStoreOfferActivity
import com.zalverel.patient.ui.activities.ViewImageActivity
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import extensions.observe
import files.FileUtils
import kotlinx.coroutines.launch
import listeners.ActionListener

class OfferFrag : OfferHiltFrag(){

    private lateinit var binding: FragOfferBinding
    private lateinit var adapter: OfferAdapter

    /**
     * Holds the first offer of the latest non-empty emission and is also handed to the listener.
     */
    var selectedModel: OfferModel? = null
    private var listener: ActionListener? = null

    /**
     * Position and id form the filter sent with every request, and updateFilter replaces both.
     */
    private var position: Int = 0
    private var id: String? = null
    private var moduleType = 1

    private val viewModel: OffersViewModel by viewModels()
    /**
     * Lazy because requireView only succeeds once the view exists, and the first use comes from
     * onHidden after onViewCreated.
     */
    private val progress by lazy {
        LoadingHelper(requireView(), requireActivity())
    }

    /**
     * With refresh, logged-in users see the adapter cleared while other users see the loading
     * indicator; with refresh false neither happens and only the request is sent.
     */
    private fun fetchOffers(refresh: Boolean? = true) {
        if (refresh!!) {
            if (MyApplication.loggedIn) {
                adapter.clearItems()
            } else {
                progress.showLoading()
            }
        }
        // Module type 5 requests offers without a module type
        if (moduleType == 5) {
            viewModel.requestOffer(OfferRequest(id, position))
        } else {
            viewModel.requestOffer(OfferRequest(id, position, moduleType))
        }
    }

    /**
     * Counterpart of the refresh branch in fetchOffers: logged-in users get an adapter refresh,
     * and the others have the indicator hidden.
     */
    private fun updateLoadingState() {
        if (MyApplication.loggedIn) {
            adapter.refresh()
        } else {
            progress.hideLoading()
        }
    }

    /**
     * Module type 5 only shows the content image. Every other offer is routed by the first check
     * that matches: doctor data, then a title plus description, then a content image, else
     * tracking and a custom tab. For example, an offer with no doctor data, title "A", no
     * description and an image opens the template screen.
     */
    fun onOfferClick(model: OfferModel, sharedView: View? = null) {
        if (moduleType == 5) {
            if (!model.contentImage.isNullOrEmpty()) {
                mixPanelEventsTracker.trackExcitingOffer(model.title)
            }
            ViewImageActivity.launch(requireActivity(), arrayOf(model.contentImage!!), sharedView)
            return
        }

        var intent: Intent? = null
        if (!model.doctorModel.isNullOrEmpty()) {
            intent = Intent(requireContext(), ExploreOfferActivity::class.java)
        } else if (!model.title.isNullOrEmpty() && !model.description.isNullOrEmpty()) {
            intent = Intent(requireContext(), ExploreStoreOfferActivity::class.java)
        } else {
            if (!model.contentImage.isNullOrEmpty()) {
                intent = Intent(requireContext(), ExploreOfferTemplateActivity::class.java)
            } else {
                eventTracker.trackProductOfferClicked(
                    model.eventName,
                    when (moduleType) {
                        1 -> "Home Screen"
                        2 -> AppEventTracker.dishaCardOfferName
                        else -> "Store"
                    }
                )
                IntentHelper.openCustomTab(requireContext(), model.url)
            }
        }
        // Intent stays null only on the custom-tab path, so nothing more is started there.
        if (intent != null) {
            intent.putExtra("intent_model", model)
            intent.putExtra("intent_comeFrom", "Home Screen")
            requireContext().startActivity(intent)
        }
    }

    /**
     * Items are cleared here, and fetchOffers with its default refresh clears them again for
     * logged-in users or shows loading for others.
     */
    fun updateFilter(position: Int, id: String) {
        this.position = position
        this.id = id
        adapter.clearItems()
        fetchOffers()
    }

    /**
     * Order matters, because onEmptyState creates the adapter that onHidden clears and observes
     * into.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEmptyState()
        onHidden()
    }

    override fun onNetworkChanged(isEmpty: Boolean) {
        super.onNetworkChanged(isEmpty)
        // The flag is the emptiness of the latest offer list: the container hides when it is
        // empty, and the same flag goes to the listener.
        AppUtils.setViewVisibility(binding.container, !isEmpty)
        listener?.onAction(isEmpty, ActionType.ACTION_IS_EMPTY)
    }

    override fun onEmptyState() {
        super.onEmptyState()
        // Module types 1, 2 and 5 scroll horizontally, and any other type gets a two-column grid
        // with its title hidden.
        val manager = if (moduleType == 1 || moduleType == 2 || moduleType == 5) {
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        } else {
            AppUtils.setViewVisibility(binding.title, false)
            GridLayoutManager(requireContext(), 2)
        }
        binding.list.layoutManager = manager
        binding.list.isNestedScrollingEnabled = false
        binding.list.itemAnimator = DefaultItemAnimator()
        adapter = OfferAdapter(moduleType, object : ActionListener() {
            // A single-argument action carries an item position to scroll to.
            override fun onAction(`object`: Any) {
                super.onAction(`object`)
                binding.list.scrollToPosition(`object` as Int)
            }

            override fun onAction(`object`: Any, actionType: ActionType, sharedView: Any) {
                super.onAction(`object`, actionType, sharedView)
                if (actionType == ActionType.ACTION_SHARE) {
                    // Shares the offer image as a file, or without it when saving produced nothing
                    lifecycleScope.launch {
                        val file = FileUtils.createFile(
                            requireContext(),
                            DateUtils.now() + ".jpg"
                        )
                        AppUtils.saveBitmap(
                            (((sharedView as AppCompatImageView).drawable) as BitmapDrawable).bitmap,
                            file!!
                        )
                        // A zero-length file means the bitmap was not written, so the share goes
                        // out without an attachment.
                        IntentHelper.shareContent(
                            requireContext(),
                            "Tips",
                            sharedViewModel.getConfigForObject(ConfigType.TIPS),
                            if (file.length() == 0L) null else file
                        )
                    }
                } else {
                    // Any action other than share is treated as a tap on the offer, with the
                    // tapped view passed along for the transition.
                    onOfferClick(`object` as OfferModel, sharedView = sharedView as View)
                }
            }
        })
        binding.list.adapter = adapter
    }

    override fun onSelected() {
        super.onSelected()
        // Title is visible only for module types 1 and 2.
        AppUtils.setViewVisibility(
            binding.title, moduleType == 1 ||
                    moduleType == 2
        )
    }

    override fun onHidden() {
        super.onHidden()
        if (MyApplication.loggedIn) {
            adapter.clearItems()
        } else {
            progress.showLoading()
        }
        // Each emission first resets the title and loading state, then toggles the container,
        // whether or not the list is empty.
        observe(viewModel.offers) {
            onSelected()
            updateLoadingState()
            onNetworkChanged(it.isEmpty())
            if (it.isNotEmpty()) {
                selectedModel = it[0]
                listener?.onAction(selectedModel!!)

                // Items are copied into a new list typed as the adapter's item type before being
                // submitted.
                val list = mutableListOf<ProgressHolder>()
                list.addAll(it)
                adapter.submitList(list)
            }
        }
        // Module type 2 makes no initial request, so its offers arrive only after updateFilter.
        if (moduleType != 2) {
            fetchOffers(refresh = false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to position 0 and module type 1, and id stays null.
        arguments?.let {
            id = it.getString("intent_id")
            position = it.getInt("intent_position", 0)
            moduleType = it.getInt("intent_module_type", 1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding is inflated once per fragment instance and reused when the view is created
        // again.
        if (!::binding.isInitialized) {
            binding = FragOfferBinding.inflate(LayoutInflater.from(requireContext()), parent, false)
        }
        return binding.root
    }

    fun setActionListener(listener: ActionListener) {
        this.listener = listener
    }

    companion object {
        /**
         * Writes the same argument keys that onCreate reads back.
         */
        fun newInstance(moduleType: Int, id: String?, position: Int): OfferFrag {
            val offerFrag = OfferFrag()

            val bundle = Bundle()
            bundle.putInt("intent_module_type", moduleType)
            bundle.putInt("intent_position", position)
            bundle.putString("intent_id", id)

            offerFrag.arguments = bundle
            return offerFrag
        }
    }
}
