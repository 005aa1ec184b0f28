/*
 * Shows the user's saved addresses so one can be picked, edited, deleted or added, and returns the
 * picked one to the caller. onCreate inflates the layout and takes an optional incoming address,
 * then wires the list, the address observer and the bottom button in that order. The list adapter
 * reports row actions back through an ActionListener. Deletes and loads go through the view model,
 * and every list change comes back through the LiveData observer, which refills the adapter. A
 * shared loading flag holds back extra loads and changes how the back button behaves.
 */
package com.zalverel.patient.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import adapters.AddressAdapter
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.LoadingHelper
import app.databinding.SelectAddressBinding
import app.feedback.JamunAlertDialog
import app.strings.ActionLabel
import app.strings.ActionType
import app.strings.ResourceKey
import app.viewmodels.AddressVM as AddressViewModel
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.AddressModel
import com.zalverel.patient.utilities.LinearBehavior
import com.zalverel.patient.utilities.MyApplication
import listeners.ActionListener
import com.google.firebase.perf.FirebasePerformance

class SelectAddressActivity: Hilt_SelectAddressActivity(), View.OnClickListener {

    private lateinit var binding: SelectAddressBinding
    private lateinit var adapter: AddressAdapter
    /**
     * Built with a null argument and later set as the CoordinatorLayout behavior of the bottom
     * button container in setupBottomBar.
     */
    private val behavior = LinearBehavior(null)
    private val addressViewModel: AddressViewModel by viewModels()
    /**
     * Stays a blank AddressModel unless onCreate finds an "intent_model" extra.
     */
    private var address: AddressModel = AddressModel()
    /**
     * Lazy, so the full-screen loader is only built the first time the observer needs it while
     * MyApplication.isConnected is false.
     */
    private val loadingHelper by lazy { LoadingHelper(activity = this) }

    /**
     * position is the adapter row to animate out; only the Yes button starts a delete.
     */
    private fun confirmDelete(model: AddressModel, position: Int) {
        JamunAlertDialog(this)
                .setMessage(ResourceKey.STRING_DIALOG_MESSAGE_DELETE_ADDRESS)
                .setPositiveButton(ResourceKey.STRING_BUTTON_NAME_YES, object: JamunAlertDialog.ButtonClickListener {
                    override fun onClick(jamunAlertDialog: JamunAlertDialog) {
                        jamunAlertDialog.dismiss()
                        invalidateOptionsMenu()
                        // Sets the loading flag first, so a back press during the delete shows the
                        // exit dialog until the observer clears the flag.
                        setLoading(true)
                        // The row is animated out before the delete is requested. The row is
                        // removed from the items list here; the refreshed list arrives through the
                        // observer in observeAddresses.
                        adapter.removeItem(position)
                        addressViewModel.deleteAddress(model.addressId)
                    }
                })
                .setNegativeButton(ResourceKey.STRING_BUTTON_NAME_NO_THANKS)
                .build()
                .show()
    }

    /**
     * The cast throws if the bottom container's parent is not a CoordinatorLayout.
     */
    fun setupBottomBar() {
        val layoutParams = binding.root.findViewById<LinearLayout>(R.id.id_parent_button_bottom).layoutParams
        val params = layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = behavior
        binding.root.findViewById<Button>(R.id.id_button_submit).text =
                sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_ADD_ADDRESS)
    }

    /**
     * Delete rows go to confirmDelete. Edit rows open AddAddressActivity through launcher(2) with
     * the row position and model. Any other action counts as choosing the address.
     */
    override fun setupRecyclerView() {
        super.setupRecyclerView()
        binding.addressList.layoutManager = LinearLayoutManager(this)
        binding.addressList.itemAnimator = DefaultItemAnimator()
        adapter = AddressAdapter(object : ActionListener() {
            override fun onAction(any: Any, actionType: ActionType, variable: Any) {
                super.onAction(any, actionType, variable)
                when(actionType) {
                    ActionType.ACTION_DELETE -> confirmDelete(any as AddressModel, variable as Int)
                    ActionType.ACTION_UPDATE -> launcher(2).launch(
                            Intent(this@SelectAddressActivity,
                                    AddAddressActivity::class.java)
                                    .putExtra("intent_position", variable as Int)
                                    .putExtra("intent_model", any as AddressModel))
                    else -> {
                        // The choice is saved, then returned under "intent_model" with RESULT_OK
                        // before the screen closes.
                        addressViewModel.saveAddress(any as AddressModel)
                        setResult(Activity.RESULT_OK, Intent().putExtra("intent_model", any as Parcelable))
                        finish()
                    }
                }
            }
        })
        binding.addressList.adapter = adapter
    }

    /**
     * A null or empty list triggers a load and a filled list replaces the adapter contents. Both
     * paths clear the loading flag.
     */
    fun observeAddresses() {
        addressViewModel.addressesLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                // Nothing to show yet: load the addresses, or open the connection screen when offline
                if (hasNetworkConnection()) {
                    // The guard stops repeat loads. Example: after deleting the last address, the
                    // empty list arrives while the delete's flag is still set, so no load starts
                    // and the flag is just cleared.
                    if (!isLoading()) {
                        if (MyApplication.isConnected)  {
                            adapter.showLoading()
                        } else {
                            loadingHelper.showLoading()
                        }
                        addressViewModel.loadAddresses(null)
                    }
                } else {
                    ConnectionActivity.start(this)
                }
                setLoading(false)
            } else {
                if (MyApplication.isConnected)  {
                    adapter.hideLoading()
                } else {
                    loadingHelper.hideLoading()
                }
                // Clears and refills the shared list so the adapter keeps the same list instance.
                adapter.modelList.clear()
                adapter.modelList.addAll(it)
                adapter.refresh()
                setLoading(false)
            }
        }
    }

    override fun onBackPressed() {
        // While a load or delete is pending, leaving asks for confirmation first.
        if (isLoading()) {
            showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        // Bound through binding.setClickListener; opens an empty AddAddressActivity through
        // launcher(1), while edits use launcher(2).
        launcher(1).launch(Intent(this, AddAddressActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The performance trace covers all setup below and stops after setupBottomBar.
        val trace = FirebasePerformance.startTrace("onCreateSelectAddressTrace")
        super.onCreate(savedInstanceState)
        binding = SelectAddressBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        setContentView(binding.root)
        if (intent.getParcelableExtra<Parcelable?>("intent_model") != null) {
            address = intent.getParcelableExtra("intent_model")!!
        }
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.ADDRESS_DETAILS))
        // Must run before observeAddresses, because the observer uses the lateinit adapter.
        setupRecyclerView()
        observeAddresses()
        setupBottomBar()
        trace.stop()
    }

    companion object
}
