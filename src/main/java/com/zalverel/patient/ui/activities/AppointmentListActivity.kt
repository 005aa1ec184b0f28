/*
 * Shows appointments in two swipeable tabs and finishes the payment flow for an appointment picked
 * in the first tab. The pager adapter creates both tab fragments, keeps a reference to the first
 * one and registers a listener on it that stores each reported appointment in paymentAppointment.
 * The payment callbacks then read that field. An error shows a dialog, while a success waits, asks
 * the repository about the order and, on a true answer, marks the appointment confirmed in the
 * first tab and tells other listeners to refresh. Permission results are passed on to the first
 * tab's fragment too.
 */
package com.zalverel.patient.ui.activities

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import com.zalverel.patient.ui.frags.AppointmentFragment
import com.zalverel.patient.utilities.AppUtils
import app.strings.ActionLabel
import app.strings.ActionType
import app.strings.ResourceKey
import app.databinding.CommonTabActivityBinding
import extensions.setLocalizedText
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.ActionListener
import com.google.firebase.perf.FirebasePerformance
import app.repo.AppointmentRepo

class AppointmentListActivity : AppointmentListBaseActivity(), PaymentResultWithDataListener {

    /**
     * Set by the first tab's listener and read by both payment callbacks; it stays null until that
     * tab reports an appointment, and then success makes no order request.
     */
    private var paymentAppointment: AppointmentModel? = null
    /**
     * First tab's fragment as returned by instantiateItem; while it is null, item updates and
     * permission results go nowhere.
     */
    private var appointmentFragment: AppointmentFragment? = null

    /**
     * Assigned in onCreate before initViews runs; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: CommonTabActivityBinding

    @Inject
    lateinit var appointmentRepo: AppointmentRepo

    override fun initViews() {
        super.initViews()
        binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        // With only two pages, a limit of 2 keeps both tab fragments created while either one is
        // shown.
        binding.viewPager.setOffscreenPageLimit(2)
    }

    override fun onBackPressed() {
        // The caller gets RESULT_OK on back whether or not a payment happened.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace starts before super.onCreate and stops after initViews, so it covers
        // inflation, the title lookup and pager setup.
        val myTrace =
            FirebasePerformance.startTrace("onCreateAppointmentListTrace")
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews, which reads the pager and tab layout from it.
        binding = CommonTabActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.APPOINTMENT))
        initViews()
        myTrace.stop()
    }

    override fun onPaymentError(code: Int, description: String?, data: PaymentData?) {
        // Each error builds a new cancelable dialog with a fixed cancelled message; the error code
        // and description are not shown.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_payment_failed)
        val tvTransactionId = dialog.findViewById<TextView>(R.id.tvPaymentStatus)
        tvTransactionId.setLocalizedText(ResourceKey.STRING_MESSAGE_PAYMENT_CANCELLED)
        val btn_done = dialog.findViewById<Button>(R.id.btnDone)
        btn_done.setOnClickListener { dialog.dismiss() }
        // The event is tracked only when an appointment was clicked in the first tab before
        // payment; otherwise only the dialog is shown.
        paymentAppointment?.let { eventTracker.trackAppointmentEvent(it, mixPanelEventsTracker.tentative) }
        dialog.show()
    }

    override fun onPaymentSuccess(paymentId: String?, data: PaymentData?) {
        // The progress bar is shown on the calling thread before the background work starts, and
        // the branch that ends the flow hides it again.
        val progressBar =
            findViewById<View>(R.id.id_parent_progress_bar_full)
        AppUtils.setViewVisibility(progressBar, true)
        lifecycleScope.launch(Dispatchers.IO) {
            // give the payment time to settle before checking the order
            delay(2000)
            if (data != null) {
                val orderId = paymentAppointment?.orderId
                if (orderId != null) {
                    // The reply comes back through the listener, and each callback switches to
                    // Main before touching views.
                    appointmentRepo.cancelAppointment(
                        orderId, object : ActionListener() {
                            override fun onSuccess(any: Any?) {
                                super.onSuccess(any)
                                lifecycleScope.launch(Dispatchers.Main) {
                                    // Only a Boolean true counts as done; false, null or any other
                                    // type falls to the else branch.
                                    if ((any is Boolean) && any) {
                                        val progressBar =
                                            findViewById<View>(R.id.id_parent_progress_bar_full)
                                        AppUtils.setViewVisibility(
                                            progressBar,
                                            false
                                        )
                                        // The status is changed on the shared object before
                                        // updateItem receives it, so the first tab redraws it as
                                        // confirmed.
                                        paymentAppointment?.status = "CONFIRMED"
                                        appointmentFragment?.updateItem(
                                            paymentAppointment!!
                                        )
                                        setResult(
                                            Activity.RESULT_OK
                                        )
                                        // globalListener is reached through the class, not this
                                        // activity's fragment, so whatever is registered there
                                        // hears ACTION_UPDATE.
                                        AppointmentFragment.globalListener
                                            ?.onAction(
                                                true,
                                                ActionType.ACTION_UPDATE
                                            )
                                        eventTracker.trackAppointmentEvent(
                                            paymentAppointment!!,
                                            mixPanelEventsTracker.confirmed
                                        )
                                    } else {
                                        // Any other answer re-runs the whole success path: the bar
                                        // is shown again, the 2 s wait repeats and the order is
                                        // requested again.
                                        onPaymentSuccess(
                                            paymentId,
                                            data
                                        )
                                    }
                                }
                            }

                            // On error only the progress bar is hidden; the appointment keeps its
                            // status and no event is tracked.
                            override fun onError(code: Int, description: String?) {
                                super.onError(
                                    code,
                                    description
                                )
                                lifecycleScope.launch(Dispatchers.Main) {
                                    val progressBar =
                                        binding.root.findViewById<View>(R.id.id_parent_progress_bar_full)
                                    AppUtils.setViewVisibility(
                                        progressBar,
                                        false
                                    )
                                }
                            }
                        }
                    )
                    // Returning here keeps the hide step below from running while the request is
                    // still pending.
                    return@launch
                }
                // Reached when data is present but no appointment or order ID is known, so the bar
                // is simply hidden.
                lifecycleScope.launch(Dispatchers.Main) {
                    val progressBar =
                        findViewById<View>(R.id.id_parent_progress_bar_full)
                    AppUtils.setViewVisibility(progressBar, false)
                }
            }
        }
    }

    override fun onPermissionResult(requestCode: String, status: Boolean, permissionType: Int) {
        super.onPermissionResult(requestCode, status, permissionType)
        // Only the first tab's fragment receives the result; the second tab's fragment is not
        // forwarded it.
        appointmentFragment?.onPermissionResult(requestCode, status, permissionType)
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible tab reach the resumed state.
     */
    inner class TabPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(
            fm,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        override fun getPageTitle(position: Int): CharSequence? {
            // Position 0 gets the upcoming title, and every other position gets the past title.
            return if (position == 0) sharedViewModel.getConfigForObject(
                ResourceKey.STRING_TAB_UPCOMING
            ) else sharedViewModel.getConfigForObject(
                ResourceKey.STRING_TAB_PAST
            )
        }

        override fun getItem(position: Int): Fragment {
            // Each call returns a new fragment, built with 3 for the first tab and 4 for the
            // second.
            return AppointmentFragment.newInstance(if (position == 0) 3 else 4)
        }

        // Restored pages skip getItem, so the first tab's fragment is kept and wired here.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = super.instantiateItem(container, position)
            if (position == 0) {
                // The cast holds because getItem returns an AppointmentFragment for every
                // position.
                appointmentFragment = item as AppointmentFragment
                appointmentFragment?.setListener(object : ActionListener() {
                    override fun onAction(any: Any) {
                        super.onAction(any)
                        // Each report replaces the previous one, so the payment callbacks use the
                        // last appointment reported; an argument that is not an AppointmentModel
                        // makes the cast throw.
                        paymentAppointment = any as AppointmentModel
                    }
                })
            }
            return item
        }

        override fun getCount() = 2
    }
}
