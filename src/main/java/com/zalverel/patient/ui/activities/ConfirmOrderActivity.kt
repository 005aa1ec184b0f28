/*
 * Shows a read-only summary of a medicine order passed in the intent under "intent_model" and lets
 * the user submit it. onCreate inflates the binding first, then sets the address icon, attaches
 * the prescription upload fragment, configures the buttons and a one-item provider list, and
 * records a preview event. Tapping submit calls the view model's submitOrder. On success it opens
 * OrderPlacedActivity under request code 1, and onLauncherResult passes that screen's result code
 * back with the order attached before finishing. The loading flag blocks a second submission while
 * a request is in flight.
 */
package com.zalverel.patient.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.ProviderListAdapter
import app.core.LoadingHelper
import app.databinding.OrderConfirmationBinding
import app.strings.ActionLabel
import app.strings.ResourceKey
import app.tracker.PrescriptionFileFragment
import app.viewmodels.OrderViewModel
import com.google.firebase.perf.FirebasePerformance
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.OrderModel
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

class ConfirmOrderActivity : ConfirmOrderActivityBase(), View.OnClickListener {

    private val viewModel by viewModels<OrderViewModel>()

    /**
     * Read lazily and asserted non-null, so a missing "intent_model" extra throws the first time
     * onCreate touches the order.
     */
    private val orderModel by lazy {
        intent.getParcelableExtra<OrderModel>("intent_model")!!
    }

    private val progressHelper by lazy {
        LoadingHelper(activity = this)
    }

    private lateinit var binding: OrderConfirmationBinding


    /**
     * Progress is shown and the loading flag set before the request, so onClick rejects further
     * taps until one of the callbacks clears it.
     */
    private fun submitOrder() {
        progressHelper.showLoading(binding.root.findViewById(R.id.id_button_submit), binding.root.findViewById(R.id.id_progress_bar_submit))
        setLoading(true)
        viewModel.submitOrder(orderModel, object : ActionListener() {
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                eventTracker.trackMedicineOrderPlaced(orderModel.providerModel!!.name!!, AppUtils.getFullAddress(orderModel.addressModel))
                setLoading(false)
                progressHelper.hideLoading(binding.root.findViewById(R.id.id_button_submit))
                // Request code 1 is the value onLauncherResult matches to forward the confirmation
                // screen's result.
                launcher(1).launch(Intent(this@ConfirmOrderActivity, OrderPlacedActivity::class.java))
                // onLauncherResult later replaces this result with whatever result code the
                // launched screen returns.
                setResult(Activity.RESULT_OK)
            }

            override fun onError(statusCode: Int, errorData: String?) {
                super.onError(statusCode, errorData)
                setLoading(false)
                progressHelper.hideLoading(binding.root.findViewById(R.id.id_button_submit))
                // The status code is not used; only errorData is shown in a snackbar.
                AppUtils.showSnackbar(this@ConfirmOrderActivity, errorData)
            }
        })

    }

    fun setupAddressIcon() {
        // "Home" and "Office" get their own icons, and any other type, including null, falls to
        // the generic icon; a missing addressModel throws.
        binding.root.findViewById<AppCompatImageView>(R.id.id_image_address_type).setImageResource(
            when (orderModel.addressModel!!.type) {
                "Home" -> R.drawable.icon_vd_home_address
                "Office" -> R.drawable.icon_vd_office_address
                else -> R.drawable.icon_vd_other_address
            }
        )
    }

    fun setupUploadFragment() {
        // A fragment already registered under "UploadFrag" is reused instead of being added a
        // second time; otherwise a new one is created and committed, which happens asynchronously.
        val fragment = supportFragmentManager.findFragmentByTag("UploadFrag") as? PrescriptionFileFragment
            ?: PrescriptionFileFragment.FACTORY.create(2).apply {
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.id_frag_upload, this, "UploadFrag")
                    .commit()
            }

        // Hand the order's files to the upload fragment once it has been attached
        Handler(Looper.getMainLooper()).postDelayed({
            // toList hands the fragment a copy of the order's files.
            fragment.setFiles(orderModel.fileModels.toList())
        }, 500)
    }

    override fun setupButtons() {
        super.setupButtons()
        // Change and delete are hidden here, so submit is the only action button, and its label
        // comes from shared config.
        AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_button_change), false)
        AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_button_delete), false)
        binding.root.findViewById<Button>(R.id.id_button_submit).apply {
            text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_PLACE_ORDER)
            setOnClickListener(this@ConfirmOrderActivity)
        }
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        binding.addressList.layoutManager = LinearLayoutManager(this)
        // The adapter holds only the order's provider, and selectedPosition 0 marks that single
        // item as selected; item actions go to a no-op listener.
        val adapter = ProviderListAdapter(false, object : ActionListener() {})
        binding.addressList.adapter = adapter
        adapter.modelList.add(orderModel.providerModel!!)
        adapter.selectedPosition = 0
        adapter.refresh()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.id_button_submit) {
            AppUtils.startBounceAnimation(this, v)
            // The bounce runs on every tap, but submission also requires a connection and no
            // request already in flight.
            if (hasNetworkConnection() && isLoading() == false) {
                submitOrder()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateConfirmOrderTrace")
        super.onCreate(savedInstanceState)
        // binding must be assigned before the setup calls below, since each one reads views
        // through it.
        binding = OrderConfirmationBinding.inflate(LayoutInflater.from(this)).also {
            it.setClickListener(this@ConfirmOrderActivity)
            it.setAddress(orderModel.addressModel)
        }
        setContentView(binding.root)

        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.ORDER_MEDICINE))

        setupAddressIcon()
        setupUploadFragment()
        setupButtons()
        setupRecyclerView()

        // The first argument is true when the order has at least one file.
        eventTracker.trackMedicineOrderPreview(
            !(orderModel.fileModels.isNullOrEmpty()),
            orderModel.message,
            AppUtils.getFullAddress(orderModel.addressModel),
            orderModel.providerModel!!.name
        )
        trace.stop()
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 1 is handled; other codes do nothing here beyond the base class.
            1 -> {
                setResult(resultCode, Intent().putExtra("intent_model", orderModel))
                finish()
            }
        }
    }
}
