/*
 * Shows a two-tab offer screen where each tab is an OfferFrag page in a ViewPager, with a shimmer
 * placeholder until a page reports back. onViewCreated starts the shimmer and calls onErrorState,
 * which rebuilds the custom tabs, the adapter and the listeners that link tabs and pager. The
 * offerFragments list is shared by the adapter, the tab listener, the load callback and onClick,
 * and is read by pager position. Its index is expected to match the page position. When a page
 * calls its OfferLoadCallback, the shimmer is hidden, the card and title are shown, and the
 * current page's image is loaded into the icon.
 */
package com.zalverel.patient.ui.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.zalverel.patient.R
import com.zalverel.patient.utilities.AppUtils
import app.databinding.FragStoreBinding
import app.images.ImageLoader
import listeners.ActionListener

class OfferPagerFragment : OfferPagerFragmentBase(), View.OnClickListener {
    private lateinit var binding: FragStoreBinding
    /**
     * Filled by the adapter as pages are created or restored. Every lookup indexes it by tab or
     * pager position.
     */
    private val offerFragments = ArrayList<OfferFrag>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.setViewVisibility(binding.shimmer)
        binding.shimmer.startShimmer()
        // Tabs and adapter are set up here, before initData runs.
        onErrorState()
        initData()
    }

    override fun onErrorState() {
        super.onErrorState()

        // Clearing first lets onErrorState run again without adding extra tabs.
        binding.tabs.removeAllTabs()
        // This always builds two tabs, matching the page count returned by getCount().
        for (position in 0..1) {
            val tab = binding.tabs.newTab()
            val v =
                LayoutInflater.from(requireContext()).inflate(R.layout.custom_tab_layout, null)
            val tabText = v.findViewById<TextView>(R.id.id_text)
            // Tab 1 keeps the product title. Tab 0 is switched to the consulting title and starts
            // out bold and selected, so the screen opens with it highlighted.
            var tabTitle = getString(R.string.string_tab_product_offer)
            if (position == 0) {
                AppUtils.applyTextAppearance(
                    requireContext(),
                    tabText,
                    R.style.TabSelectedTextViewStyleBold
                )
                tabTitle = getString(R.string.string_tab_consulting_offer)
            }
            tabText.text = tabTitle
            if (position == 0) {
                AppUtils.applyTextAppearance(
                    requireContext(),
                    tabText,
                    R.style.TabSelectedTextViewStyleBold
                )
                tabText.isSelected = true
                v.findViewById<LinearLayout>(R.id.id_parent).isSelected = true
            }
            tab.customView = v
            binding.tabs.addTab(tab)
        }
        binding.pager.adapter = OfferPagerAdapter(childFragmentManager)
        // Old listeners are cleared before new ones are added. Without this, a repeated
        // onErrorState would stack duplicate listeners on both views.
        binding.pager.clearOnPageChangeListeners()
        binding.tabs.clearOnTabSelectedListeners()
        binding.pager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(binding.tabs)
        )
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Returns the tab to the regular style and clears its selected state, mirroring
            // onTabSelected.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                AppUtils.applyTextAppearance(
                    requireContext(),
                    tab.customView!!.findViewById(R.id.id_text),
                    R.style.TabSelectedTextViewStyleRegular
                )
                tab.customView?.findViewById<TextView>(R.id.id_text)?.isSelected = false
                tab.customView?.findViewById<LinearLayout>(R.id.id_parent)?.isSelected = false
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                AppUtils.applyTextAppearance(
                    requireContext(),
                    tab.customView!!.findViewById(R.id.id_text),
                    R.style.TabSelectedTextViewStyleBold
                )
                tab.customView?.findViewById<TextView>(R.id.id_text)?.isSelected = true
                tab.customView?.findViewById<LinearLayout>(R.id.id_parent)?.isSelected = true
                binding.pager.currentItem = tab.position
                // The icon is updated only once pages exist and the chosen page has a selected
                // model. Until then the icon stays as it is.
                if (offerFragments.isNotEmpty()) {
                    val selectedModel = offerFragments[tab.position].selectedModel
                    if (selectedModel != null) {
                        ImageLoader.loadImageCropped(
                            binding.icon,
                            selectedModel.horizontalImage
                        )
                    }
                }
                binding.pager.currentItem = tab.position
            }

        })
        binding.pager.currentItem = 0
    }

    override fun onClick(v: View?) {
        if (offerFragments.isNotEmpty()) {
            // Forwards the click to the visible page's own onOfferClick, and only when that page
            // has a selected model.
            val selectedModel = offerFragments[binding.pager.currentItem].selectedModel
            if (selectedModel != null) {
                offerFragments[binding.pager.currentItem].onOfferClick(selectedModel)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated once per fragment instance. Later onCreateView calls return the
        // same root view and only set the click listener again.
        if (!this::binding.isInitialized) {
            binding = FragStoreBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }
        binding.setClickListener(this)
        return binding.root
    }

    inner class OfferPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(
        fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        /**
         * Takes the outer fragment as a parameter so it can reach its binding and page list.
         */
        inner class OfferLoadCallback(private val fragment: OfferPagerFragment) : ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)
                // The shimmer is hidden on every callback, while the card and title appear only
                // once at least one page is listed.
                AppUtils.setViewVisibility(
                    fragment.binding.shimmer,
                    isVisible = false
                )
                if (fragment.offerFragments.isNotEmpty()) {
                    AppUtils.setViewVisibility(
                        fragment.binding.card
                    )
                    AppUtils.setViewVisibility(
                        fragment.binding.title
                    )


                   fragment.offerFragments[fragment.binding.pager.currentItem].selectedModel?.let {
                       ImageLoader.loadImageCropped(
                           fragment.binding.icon,
                           it.horizontalImage
                       )
                   }
                }
            }
        }

        // Creates the offer page: type 3 for the first tab, 4 for the second
        override fun getItem(position: Int): Fragment {
            val offerFragment = OfferFrag.newInstance(if (position == 0) 3 else 4, null, 0)
            // New pages are appended in the order the pager creates them, and each one gets a
            // callback bound to this fragment.
            offerFragment.setActionListener(OfferLoadCallback(this@OfferPagerFragment))
            offerFragments.add(
                offerFragment
            )
            return offerFragment
        }

        override fun getCount(): Int = 2

        // Restored pages skip getItem, so they are listed and given the callback here.
        override fun instantiateItem(container: ViewGroup, position: Int): Any = super.instantiateItem(container, position).also {
            if (it is OfferFrag && it !in offerFragments) {
                it.setActionListener(OfferLoadCallback(this@OfferPagerFragment))
                // A restored page 0 goes to the front, and any other page is appended. For
                // example, if page 1 is restored first the list is [p1], and page 0 then makes it
                // [p0, p1].
                offerFragments.add(if (position == 0) 0 else offerFragments.size, it)
            }
        }

    }
}
