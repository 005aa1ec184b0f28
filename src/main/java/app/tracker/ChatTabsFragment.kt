/*
 * Builds a two-tab screen whose tab strip and view pager are kept in step. onViewCreated runs
 * onErrorState, which clears the tabs, rebuilds both from a custom layout, attaches a pager
 * adapter and then wires listeners in both directions. Page swipes update the selected tab through
 * TabLayoutOnPageChangeListener, and tab taps set the pager's current item. Selection styling
 * lives on each tab's custom view: the text, image and parent layout are marked selected, and the
 * text switches between bold and regular appearances. onErrorState needs the binding from
 * onCreateView to exist before it runs.
 */
package app.tracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.databinding.ChatFragmentBinding
import app.strings.ResourceKey
import com.google.android.material.tabs.TabLayout
import com.zalverel.patient.R
import com.zalverel.patient.ui.frags.ChatTabsFragmentBase
import com.zalverel.patient.utilities.AppUtils

class ChatTabsFragment : ChatTabsFragmentBase(){

    /**
     * Inflated once in onCreateView and reused, so later view creations get back the same view
     * tree.
     */
    private lateinit var binding: ChatFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onErrorState()
    }

    override fun onErrorState() {
        super.onErrorState()
        // Clearing first means a repeated call ends with two tabs rather than appending more.
        binding.tabLayout.removeAllTabs()
        // Index 0 is the chat tab and index 1 the support tab, matching the pager positions in
        // TabsPagerAdapter.
        for (i in 0..1) {
            val tab = binding.tabLayout.newTab()
            val tabItem = LayoutInflater.from(requireContext()).inflate(R.layout.custom_tab_main, null)
            val imageView = tabItem.findViewById<AppCompatImageView>(R.id.id_image)
            val title = tabItem.findViewById<TextView>(R.id.id_text)
            title.text=if(i==0) {
                AppUtils.applyTextAppearance(requireContext(),title,R.style.TabSelectedTextViewStyleBold)
                sharedViewModel.getConfigForObject(ResourceKey.STRING_TAB_CHAT)
            } else sharedViewModel.getConfigForObject(ResourceKey.STRING_TAB_SUPPORT)
            imageView.setImageResource(if(i==0) R.drawable.icon_vd_doctor else R.drawable.icon_vd_support)
            // The first added tab becomes selected, but the selection listener is attached only
            // after the loop, so its selected styling must be applied here by hand.
            if(i==0){
                AppUtils.applyTextAppearance(requireContext(),title,R.style.TabSelectedTextViewStyleBold)
                title.isSelected=true
                tabItem.findViewById<LinearLayout>(R.id.id_parent).isSelected=true
            }
            tab.customView = tabItem
            binding.tabLayout.addTab(tab)


        }
        // childFragmentManager is used because the pages are nested inside this fragment.
        binding.viewPager.adapter = TabsPagerAdapter(childFragmentManager)
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.id_text)?.isSelected=true
                AppUtils.applyTextAppearance(requireContext(),tab.customView!!.findViewById<TextView>(R.id.id_text),R.style.TabSelectedTextViewStyleBold)
                tab.customView?.findViewById<AppCompatImageView>(R.id.id_image)?.isSelected=true
                // The count badge is hidden on selection, and onTabUnselected does not show it
                // again.
                tab.customView?.findViewById<TextView>(R.id.id_text_count)?.visibility=View.GONE
                tab.customView?.findViewById<LinearLayout>(R.id.id_parent)?.isSelected=true
                // Tab position maps directly to page index, so tapping tab 1 shows the page built
                // with 8.
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatImageView>(R.id.id_image)?.isSelected=false
                tab?.customView?.findViewById<TextView>(R.id.id_text)?.isSelected=false
                AppUtils.applyTextAppearance(requireContext(),tab!!.customView!!.findViewById<TextView>(R.id.id_text),R.style.TabSelectedTextViewStyleRegular)
                tab.customView?.findViewById<LinearLayout>(R.id.id_parent)?.isSelected=false
            }

            // Reselecting the current tab intentionally does nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!::binding.isInitialized)
            binding = ChatFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the other
     * page is held at started.
     */
    inner class TabsPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        /**
         * This must stay equal to the two tabs built by the 0..1 loop in onErrorState.
         */
        override fun getCount(): Int = 2
        override fun getItem(position: Int): Fragment {
           // Position 0 gets 6 and any other position gets 8.
           return ChatListingFragment.newInstance(if (position == 0) 6 else 8)
        }
    }

}
