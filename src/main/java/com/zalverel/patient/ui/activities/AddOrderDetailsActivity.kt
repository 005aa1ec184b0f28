/*
 * Collects what an order needs before confirmation: a delivery address, prescription files or a
 * message, and a provider, all stored on the OrderModel passed in under "intent_model". Address
 * data flows from the AddressViewModel LiveData into bindAddress, which records the address on the
 * order and starts a provider request whose results arrive through the providers observer into the
 * list adapter. The embedded PrescriptionFileFragment reports file changes through an
 * ActionListener and receives forwarded activity and permission results. Changes re-evaluate
 * whether the submit button may be enabled, and child screens answer through onLauncherResult,
 * keyed by request codes 1, 2 and 3.
 */
package com.zalverel.patient.ui.activities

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
import app.core.LoadingHelper
import app.databinding.OrderDetailsBinding
import app.strings.ActionLabel
import app.strings.ActionType
import app.strings.ResourceKey
import app.tracker.PrescriptionFileFragment
import app.viewmodels.AddressVM as AddressViewModel
import app.viewmodels.ProviderViewModel
import adapters.ProviderListAdapter
import com.google.firebase.perf.FirebasePerformance
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.AddressModel
import com.zalverel.patient.jetpacks.entities.OrderModel
import com.zalverel.patient.jetpacks.entities.ProviderModel
import com.zalverel.patient.jetpacks.entities.ProviderRequest
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import extensions.observe

/**
 * Handles its own clicks; the binding routes taps on the change, submit and add-address buttons to
 * onClick.
 */
class AddOrderDetailsActivity :
    AddOrderDetailsInjector2(
        ), View.OnClickListener {

    private lateinit var binding: OrderDetailsBinding
    private val orderModel: OrderModel by lazy {
        // The first access, in initViews, throws if the launching intent has no OrderModel under
        // "intent_model".
        intent.getParcelableExtra<OrderModel>("intent_model")!!
    }
    private val orderViewModel: AddressViewModel by viewModels()
    private val providerViewModel: ProviderViewModel by viewModels()
    /**
     * Null until initViews creates it; isSubmittable and the submit branch dereference it with !!,
     * so they rely on initViews having run first.
     */
    private var uploadFragment: PrescriptionFileFragment? = null
    private lateinit var providerAdapter: ProviderListAdapter

    private val loader: LoadingHelper by lazy {
        LoadingHelper(activity = this
        )
    }

    public override fun onCreate(bundle: Bundle?) {
        // The trace spans the whole setup sequence and stops only after the RecyclerView is
        // configured.
        val trace = FirebasePerformance.startTrace("onCreateAddOrderDetailsTrace")
        super.onCreate(bundle)
        // The binding must exist before setContentView and before every setup step, since each
        // later step reaches views through it.
        binding = OrderDetailsBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        setContentView(binding.root)
        this.setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.ORDER_MEDICINE))
        initViews()
        setupTexts()
        // setupRecyclerView runs after setupObservers; providerAdapter is lateinit, so it must be
        // assigned before any observer callback calls fetchProviders or touches the adapter.
        setupObservers()
        setupRecyclerView()
        trace.stop()
    }

    override fun setupTexts() {
        super.setupTexts()
        val continueButton = binding.root.findViewById<Button>(
            R.id.id_button_submit
        )
        continueButton.text = sharedViewModel.getConfigForObject(
            ResourceKey.STRING_BUTTON_NAME_CONTINUE
        )
        // Submit starts disabled and is turned on only by the provider, address and file callbacks
        // further down.
        continueButton.isEnabled = false

        val changeButton = binding.root.findViewById<Button>(
            R.id.id_button_change
        )
        changeButton.text = sharedViewModel.getConfigForObject(
            ResourceKey.STRING_BUTTON_NAME_CHANGE_ADDRESS
        )
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        // Seeds the order with a default ProviderModel so one is set before the user picks from
        // the list; fetchProviders restores the same default whenever an address is bound.
        orderModel.providerModel = ProviderModel("Remedo")
        binding.recyclerView.layoutManager =
            LinearLayoutManager(
                this
            )
        providerAdapter = ProviderListAdapter(
            true,
            object : ActionListener() {
                // A tap passes the chosen item; the cast throws if the adapter ever sends
                // something other than a ProviderModel. The choice is stored on the order before
                // the submit button is re-evaluated.
                override fun onAction(obj: kotlin.Any) {
                    super.onAction(obj)
                    orderModel.providerModel =
                        obj as ProviderModel
                    binding
                        .root
                        .findViewById<Button>(
                            R.id.id_button_submit
                        )
                        .isEnabled = isSubmittable()

                    hasUnsavedChanges = true
                }
            })
        binding.recyclerView.adapter = providerAdapter
    }

    fun setupObservers() {
        val addressIdView = binding.root.findViewById<View>(
            R.id.id_parent_address
        )
        AppUtils.setViewVisibility(
            addressIdView,
            false
        )
        observe(providerViewModel.providers) { providers ->
            loader.hideLoading()
            // Results are appended, not replaced; fetchProviders clears the adapter before each
            // request so a new address does not show the previous address's providers. An empty
            // list hides both the note and the list.
            if (providers.isNotEmpty()) {
                providerAdapter.modelList.addAll(providers)
                binding.noteText.setVisibility(View.VISIBLE)
                binding.recyclerView.visibility = View.VISIBLE
                providerAdapter.refresh()
            } else {
                binding.noteText.setVisibility(View.GONE)
                binding.recyclerView.visibility = View.GONE
            }
        }
        orderViewModel.getAddress().observe(
            this
        ) { address ->
            if (orderModel.addressModel == null) {
                if (address == null) {
                    loadAddresses()
                    AppUtils.setViewVisibility(
                        binding.headerLayout,
                        false
                    )
                } else {
                    bindAddress(address)
                }
            }
        }
    }

    /**
     * Shows the address spinner and asks the view model to load addresses; both outcomes hide the
     * spinner, and an error also keeps the header hidden. The success callback does not read an
     * address from its argument.
     */
    private fun loadAddresses() {
        val progressBar = findViewById<View>(
            R.id.id_progress_bar_address
        )
        loader.showLoading(
            progressBar = progressBar
        )
        orderViewModel.loadAddresses(
            object : ActionListener() {
                override fun onSuccess(obj: Any?) {
                    super.onSuccess(obj)
                    loader.hideLoading()
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    loader.hideLoading()
                    AppUtils.setViewVisibility(
                        binding.headerLayout,
                        false
                    )
                }
            })
    }

    /**
     * Resets the provider to the default, empties the list and requests providers for the bound
     * address. The !! holds on the paths shown because bindAddress sets addressModel just before
     * calling this.
     */
    private fun fetchProviders() {
        orderModel.providerModel =
            ProviderModel("Remedo")
        providerAdapter.clearItems()
        val progressBar = findViewById<View>(
            R.id.id_progress_bar_provider
        )
        loader.showLoading(
            progressBar = progressBar
        )
        val addressId = orderModel.addressModel!!.addressId
        providerViewModel.requestProviders(
            ProviderRequest(addressId)
        )
    }

    private fun bindAddress(model: AddressModel) {
        AppUtils.setViewVisibility(
            binding.contentLayout,
            false
        )
        val imageView = binding.root.findViewById<AppCompatImageView>(
            R.id.id_image_address_type
        )
        // "Home" and "Office" get their own icons; any other type, such as "Warehouse", falls to
        // the other-address icon.
        imageView.setImageResource(
            when (model.type) {
                "Home" -> R.drawable.icon_vd_home_address
                "Office" -> R.drawable.icon_vd_office_address
                else -> R.drawable.icon_vd_other_address
            }
        )
        // Stored before fetchProviders, which reads the address id from the order.
        orderModel.addressModel = model

        AppUtils.setViewVisibility(
            binding.headerLayout,
            true
        )
        binding.dateText.text = model.name
        binding.titleText.text = AppUtils.getFullAddress(model)
        binding.statusText.text = model.type
        // With countryCode 44 and mobileNumber 7000 this shows "Phone : +44-7000".
        binding.priceText.text = "Phone : +${model.countryCode}-${model.mobileNumber}"

        // Every bind, including a changed address, restarts the provider search and drops the
        // previous provider choice.
        fetchProviders()
    }

    override fun initViews() {
        super.initViews()
        // The fragment is created with 1 for an existing order and 0 otherwise; replace keeps one
        // fragment in the container, tagged UploadFrag.
        uploadFragment = PrescriptionFileFragment.FACTORY.create(
            if (this.orderModel.isExisting) 1 else 0
        )
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.id_frag_upload,
                uploadFragment!!,
                "UploadFrag"
            )
            .commit()
        uploadFragment?.setActionListener(
            object : ActionListener() {
                override fun onAction(obj: kotlin.Any, type: ActionType) {
                    super.onAction(obj, type)
                    // Only ACTION_IS_EMPTY events change the button; the payload is cast to
                    // Boolean, and submit is enabled when an address is bound and that flag is
                    // false, without checking the order message.
                    if (type === ActionType.ACTION_IS_EMPTY) {
                        hasUnsavedChanges = true
                        val submitButton = binding.root.findViewById<Button>(
                            R.id.id_button_submit
                        )
                        submitButton.isEnabled =
                            orderModel.addressModel != null && !(obj as Boolean)
                    }
                }
            }
        )
        // The footer and total appear, and an upload prompt is scheduled, for an existing order or
        // when the caller passed a non-zero intent_comeFrom.
        if (orderModel.isExisting || intent.getIntExtra(
                "intent_comeFrom", 0
            ) != 0
        ) {
            AppUtils.setViewVisibility(
                binding.footerLayout,
                true
            )
            AppUtils.setViewVisibility(
                binding.totalText,
                true
            )
            // FragmentTransaction.commit is asynchronous, so calling the fragment at once could
            // reach it before it is attached; the 1000 ms post runs promptUpload later on the main
            // thread.
            Handler(Looper.getMainLooper())
                .postDelayed(
                    {
                        promptUpload()
                    },
                    1000L
                )
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // Forwarded so the upload fragment also sees every result delivered to this activity.
        uploadFragment?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    /**
     * Existing orders open the prescription list; otherwise intent_comeFrom 1 opens the camera, 2
     * the gallery, and any other value does nothing.
     */
    private fun promptUpload() {
        if (orderModel.isExisting) {
            uploadFragment?.openPrescriptionList()
        } else {
            val from = intent.getIntExtra(
                "intent_comeFrom", 0
            )
            when (from) {
                1 ->
                    uploadFragment?.openCamera()

                2 ->
                    uploadFragment?.openGallery()
            }
        }
    }

    override fun onPermissionResult(
        permission: kotlin.String,
        isAllowed: Boolean,
        requestCode: Int
    ) {
        super.onPermissionResult(
            permission,
            isAllowed,
            requestCode
        )
        // Permission outcomes are passed on the same way, after the base class has handled them.
        uploadFragment?.onPermissionResult(
            permission,
            isAllowed,
            requestCode
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.id_button_change -> {
                val intent = Intent(
                    this,
                    SelectAddressActivity::class.java
                ).putExtra(
                    "intent_model",
                    orderModel.addressModel
                )
                // Request code 3; onLauncherResult binds the returned address. The current address
                // is passed along and may be null.
                launcher(3)
                    .launch(
                        intent
                    )
            }

            R.id.id_button_submit -> {
                // The bounce plays on every tap, even when the order is not yet submittable.
                AppUtils.startBounceAnimation(
                    this,
                    v
                )
                if (isSubmittable()) {
                    // Files are copied onto the order only at submit time, so the confirmation
                    // screen receives the current selection.
                    orderModel.fileModels = uploadFragment!!.selectedFiles.toTypedArray()
                    val intent = Intent(
                        this,
                        ConfirmOrderActivity::class.java
                    ).putExtra(
                        "intent_model",
                        orderModel
                    )
                    launcher(
                        1
                    )
                        .launch(
                            intent
                        )
                }
            }

            R.id.id_parent_button_add_address -> {
                // Request code 2; a returned address is bound the same way as for code 3.
                launcher(2)
                    .launch(
                        Intent(
                            this,
                            AddAddressActivity::class.java
                        )
                    )
            }
        }
    }

    // An address is required, plus either a message or at least one selected file.
    private fun isSubmittable(): Boolean {
        // Each call also flags unsaved changes, so merely re-evaluating the button marks the
        // screen as changed. For example, an address with an empty message and no files gives
        // false; selecting one file makes it true.
        hasUnsavedChanges = true
        return orderModel.addressModel != null &&
                (!orderModel.message.isNullOrEmpty() ||
                        !uploadFragment!!.selectedFiles.isNullOrEmpty())
    }

    override fun onBackPressed() {
        // Super is not called, so back handling rests entirely on navigateBack.
        navigateBack()
    }

    override fun onLauncherResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onLauncherResult(
            requestCode,
            resultCode,
            data
        )
        // In every branch, a result without RESULT_OK or without data is ignored.
        when (requestCode) {
            3 -> {
                if (resultCode == RESULT_OK && data != null) {
                    // The !! in the next call throws if the returned intent carries no address
                    // under intent_model.
                    orderModel.addressModel = data.getParcelableExtra(
                        "intent_model"
                    )
                    // Binding resets the provider to the default and refetches providers before
                    // the button is re-evaluated.
                    bindAddress(
                        orderModel.addressModel!!
                    )
                    binding
                        .root
                        .findViewById<Button>(
                            R.id.id_button_submit
                        )
                        .setEnabled(
                            isSubmittable()
                        )

                    hasUnsavedChanges = true
                }
            }

            1 -> {
                if (resultCode == RESULT_OK && data != null) {
                    // Confirmation succeeded, so the order, with its files, address and provider,
                    // goes back to the caller and this screen closes.
                    setResult(
                        RESULT_OK,
                        Intent().putExtra(
                            "intent_model",
                            orderModel
                        )
                    )
                    finish()
                }
            }

            2 -> {
                if (resultCode == RESULT_OK && data != null) {
                    // A newly added address replaces the current one, as in the code 3 branch.
                    orderModel.addressModel = data.getParcelableExtra(
                        "intent_model"
                    )
                    bindAddress(
                        orderModel.addressModel!!
                    )
                    binding
                        .root
                        .findViewById<Button>(
                            R.id.id_button_submit
                        )
                        .setEnabled(
                            isSubmittable()
                        )
                    hasUnsavedChanges = true
                }
            }
        }
    }

    companion object
}
