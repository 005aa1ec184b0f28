/*
 * Lists reminders in two pager tabs, medicine at position 0 and habit at position 1, and opens
 * AddReminderActivity for the visible tab. setupTabs builds custom tab views and links TabLayout
 * and ViewPager in both directions. TabPagerAdapter keeps references to the two
 * ReminderListFragment instances. When the add screen returns RESULT_OK with a ReminderModel, the
 * model goes to the matching fragment and the pager moves to that tab. RESULT_OK is then set for
 * this activity's caller.
 */
package com.zalverel.patient.ui.activities

import app.databinding.ReminderActivityBinding
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.metrics.Trace
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ReminderModel
import com.zalverel.patient.utilities.AppUtils
import app.strings.ActionLabel
import app.strings.ResourceKey
import app.tracker.ReminderListFragment
import com.google.firebase.perf.FirebasePerformance

class ReminderActivity : ReminderInjector2(), View.OnClickListener {

    private lateinit var binding: ReminderActivityBinding

    private var habitFrag: ReminderListFragment? = null

    private var medicineFrag: ReminderListFragment? = null

    /**
     * Runs the base logic first, then overwrites the id_button_submit label with the add-reminder
     * text.
     */
    override fun updateSubmitButton() {
        super.updateSubmitButton()
        val submitButton: Button
        submitButton = binding.getRoot().findViewById(R.id.id_button_submit)
        submitButton.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_ADD_REMINDER)
    }

    fun setupTabs() {
        // Existing tabs are cleared so the loop leaves exactly two. Index 0 gets the medicine
        // title and index 1 the habit title, matching the adapter positions.
        binding.idTabLayout.removeAllTabs()
        for (i in 0..<2) {
            val tab: TabLayout.Tab = binding.idTabLayout.newTab()
            val view = LayoutInflater.from(this).inflate(R.layout.custom_tab_layout, null)
            val tabTextView: TextView = view.findViewById(R.id.id_text)
            tabTextView.text =
                if (i == 0) sharedViewModel.getConfigForObject(ResourceKey.STRING_TAB_MEDICINE) else sharedViewModel.getConfigForObject(
                    ResourceKey.STRING_TAB_HABIT
                )
            // TabLayout selects the first added tab by itself, and the selection listener is
            // attached only after this loop, so tab 0's selected styling has to be applied here by
            // hand.
            if (i == 0) {
                AppUtils.applyTextAppearance(
                    this,
                    tabTextView,
                    R.style.TabSelectedTextViewStyleBold
                )
                tabTextView.isSelected = (true)
                val parentLayout: LinearLayout
                parentLayout = view.findViewById(R.id.id_parent)
                parentLayout.isSelected = (true)
            }
            tab.customView = view
            binding.idTabLayout.addTab(tab)
        }
        val tabAdapter = TabPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = tabAdapter
        binding.idTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Marks the text and parent as selected, applies the bold style, hides the
            // id_text_count badge and moves the pager to the tapped position.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val textView: TextView? = tab.customView?.findViewById(R.id.id_text)
                textView?.isSelected = (true)
                AppUtils.applyTextAppearance(
                    this@ReminderActivity,
                    tab.customView!!.findViewById(R.id.id_text),
                    R.style.TabSelectedTextViewStyleBold
                )
                tab.customView?.findViewById<TextView>(R.id.id_text_count)?.visibility = View.GONE
                val parentLayout: LinearLayout?
                parentLayout = tab.customView?.findViewById(R.id.id_parent)
                parentLayout?.isSelected = (true)
                binding.viewPager.currentItem = tab.position
            }

            // Clears the selection flags and switches the text back to the regular style; a badge
            // hidden on selection stays hidden.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textView: TextView? = tab?.customView?.findViewById(R.id.id_text)
                textView?.isSelected = (false)
                AppUtils.applyTextAppearance(
                    this@ReminderActivity,
                    tab!!.customView!!.findViewById<TextView>(R.id.id_text),
                    R.style.TabSelectedTextViewStyleRegular
                )
                val parentLayout: LinearLayout?
                parentLayout = tab.customView?.findViewById(R.id.id_parent)
                parentLayout?.isSelected = (false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Swiping pages now selects the matching tab, which closes the loop with onTabSelected
        // setting viewPager.currentItem.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.idTabLayout))
    }

    override fun onClick(view: View) {
        // The module type follows the visible page: position 1 sends HABIT and any other position
        // sends MEDICINE.
        val addReminderIntent = Intent(this, AddReminderActivity::class.java)
        launcher(1).launch(
            addReminderIntent.putExtra(
                "intent_module_type",
                if (binding.viewPager.currentItem == 1) "HABIT" else "MEDICINE"
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val onCreateReminder: Trace = FirebasePerformance.startTrace("onCreateReminderTrace")
        super.onCreate(savedInstanceState)
        val binding: ReminderActivityBinding = ReminderActivityBinding.inflate(LayoutInflater.from(this))
        this.binding = binding
        binding.setClickListener(this)
        setContentView(binding.getRoot())
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.REMINDERS))
        // Called only after binding is assigned, since setupTabs and updateSubmitButton both read
        // the lateinit field.
        setupTabs()
        updateSubmitButton()
        onCreateReminder.stop()
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // The request code is not compared, so any RESULT_OK with data is handled as a reminder
        // change. A HABIT type updates habitFrag and shows page 1. Any other type updates
        // medicineFrag and shows page 0. A fragment field that is still null just skips the
        // update.
        if (resultCode == RESULT_OK && data != null) {
            val model: ReminderModel?
            model = data.getParcelableExtra("intent_model")
            val isHabit = model!!.type == "HABIT"
            if (isHabit) {
                habitFrag?.onReminderChanged(model)
                binding.viewPager.currentItem = 1
            } else {
                medicineFrag?.onReminderChanged(model)
                binding.viewPager.currentItem = 0
            }
            setResult(RESULT_OK)
        }
    }

    /**
     * `getItem` runs only when the FragmentManager has no fragment for a position, so fragments
     * restored after recreation are kept in `habitFrag` and `medicineFrag` by instantiateItem. Only
     * the visible fragment is resumed.
     */
    inner class TabPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(
        fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        /**
         * Position 1 yields a HABIT list and every other position a MEDICINE list, each stored in
         * its field as it is created.
         */
        override fun getItem(position: Int): Fragment {
            val frag: ReminderListFragment
            if (position == 1) {
                frag = ReminderListFragment.newInstance("HABIT")
                habitFrag = frag
            } else {
                frag = ReminderListFragment.newInstance("MEDICINE")
                medicineFrag = frag
            }
            return frag
        }

        /**
         * Fixed at two to match the tabs built in setupTabs.
         */
        override fun getCount(): Int {
            return 2
        }

        /**
         * Position 1 is stored as habitFrag and every other position as medicineFrag, mirroring
         * getItem.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any = super.instantiateItem(container, position).also {
            if (position == 1) habitFrag = it as ReminderListFragment else medicineFrag = it as ReminderListFragment
        }
    }

    companion object
}
