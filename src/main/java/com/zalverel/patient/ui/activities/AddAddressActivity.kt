/*
 * Shows an address form that either creates a new address or edits one passed in the launching
 * intent under "intent_model", then saves it through AddressViewModel and hands the saved model
 * back to the caller. onCreate fills defaults, overlays any passed address, wires listeners and
 * starts observing the save result, in that order. A single mutable AddressModel is shared by
 * every step: the type buttons, the pin checkbox, the country picker and the pincode lookup write
 * into it, and validateInput copies the text fields into it just before saving. The inherited
 * loading flag serializes work, so clicks are ignored while a save or pincode lookup is pending.
 */
package com.zalverel.patient.ui.activities

import resource.Resource
import resource.isSuccess
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnClickListener
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.databinding.AddAddressBinding
import app.core.LoadingHelper
import app.dialogs.CountryPickerDialog
import extensions.observe
import app.images.ImageLoader
import listeners.ActionListener
import com.google.firebase.perf.FirebasePerformance
import app.strings.ActionLabel
import app.strings.ResourceKey
import app.viewmodels.AddressVM as AddressViewModel
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.AddressModel
import com.zalverel.patient.jetpacks.entities.CountryModel
import com.zalverel.patient.ui.frags.ContactFieldFrag
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.LocationData
import com.zalverel.patient.utilities.MyApplication

/**
 * Activity for adding or updating an address for the current user.
 */
class AddAddressActivity : AddAddressInjector2(), OnClickListener {

    /**
     * Created on first access with no synchronization, so it must only be touched from the main
     * thread; onCreate reaches it first through setClickListener.
     */
    private val binding: AddAddressBinding by lazy(LazyThreadSafetyMode.NONE) {
        AddAddressBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Shared helper for adapters, max-length filters, the submit button's loading state and field
     * validation.
     */
    private val formHelper: LoadingHelper by lazy { LoadingHelper(activity = this) }
    private val addressViewModel: AddressViewModel by viewModels()
    /**
     * Stays null until bindContactFragment runs at the end of onCreate, so earlier permission
     * results are not forwarded.
     */
    private var contactFragment: ContactFieldFrag? = null
    /**
     * Starts as an empty model for the add case and is replaced wholesale by the intent extra in
     * edit mode; every field write in this class goes into this one instance.
     */
    private var address: AddressModel = AddressModel()
    /**
     * Set in submitAddress just before saving and read by the save observer to pick the success
     * toast.
     */
    private var isUpdate: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The performance trace spans the whole setup and is stopped as the last step of onCreate.
        val trace = FirebasePerformance.startTrace("onCreateAddAddressTrace")
        super.onCreate(savedInstanceState)
        binding.setClickListener(this)

        setContentView(binding.root)

        /* Initialize state */
        setDefaultValues()

        // Pre-fill if editing
        intent.getParcelableExtra<AddressModel>("intent_model")?.let {
            // Runs after setDefaultValues, so a passed address overrides the default type, name
            // and number.
            address = it
            fillFormFromAddress()
        }

        // Evaluated after the optional prefill, so an address with a non-empty addressId gets the
        // update title and a fresh model gets the add title.
        setToolbarTitle(
            if (address.addressId.isEmpty())
                sharedViewModel.getConfigForObject(ActionLabel.ADD_ADDRESS)
            else
                sharedViewModel.getConfigForObject(ActionLabel.UPDATE_ADDRESS)
        )

        // setupCountryCode runs after the prefill so that it sees the passed address's country
        // code rather than the empty model's.
        initListeners()
        setupCountryCode()
        bindContactFragment()
        observeSaveResult()
        trace.stop()

    }

    override fun onPermissionResult(requestCode: String, granted: Boolean, requestId: Int) {
        super.onPermissionResult(requestCode, granted, requestId)
        // Forwards every permission result to the contact fragment so it can react to permissions
        // it requested.
        contactFragment?.onPermissionResult(requestCode, granted, requestId)
    }

    /**
     * Fills the form fields based on the existing address object (edit mode).
     */
    fun fillFormFromAddress() {
        // The form's field-to-model mapping is fixed here and mirrored in validateInput:
        // streetInput holds name, phoneInput holds street, nameInput holds address, countryInput
        // holds state and stateInput holds country.
        binding.root.findViewById<Button>(R.id.id_button_submit).text =
            sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_UPDATE)

        // Basic fields
        binding.zipInput.setText(address.pinCode)
        binding.nameInput.setText(address.address)
        binding.countryInput.setText(address.state)
        // A null or empty country leaves stateInput with whatever text it already has.
        if (!address.country.isNullOrEmpty())
            binding.stateInput.setText(address.country)
        binding.cityInput.setText(address.city)
        binding.streetInput.setText(address.name)
        binding.root.findViewById<EditText>(R.id.id_edit_number).setText(address.mobileNumber)
        binding.phoneInput.setText(address.street)
        binding.defaultCheckBox.isChecked = address.pinAddress

        // Pre-select address type
        when (address.type) {
            "Office" -> selectAddressType(R.id.id_parent_office)
            "Home" -> selectAddressType(R.id.id_parent_home)
            else -> selectAddressType(R.id.id_parent_other)
        }

        // A pinned address stays pinned
        if (address.pinAddress) {
            // Once an address is pinned the checkbox is checked and disabled, so the user cannot
            // unpin it from this screen and the checked-change listener never clears the flag.
            address.pinAddress = true
            binding.defaultCheckBox.isChecked = true
            binding.defaultCheckBox.isEnabled = false
        }
    }

    /**
     * Hides the soft keyboard on every touch, then lets normal dispatch continue, so taps still
     * reach their views.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        AppUtils.hideKeyboard(this)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The cast requires a ContactFieldFrag to sit in the layout under id_frag_number.
     */
    fun bindContactFragment() {
        contactFragment =
            supportFragmentManager.findFragmentById(R.id.id_frag_number) as ContactFieldFrag
    }

    override fun initListeners() {
        super.initListeners()

        // Auto-fill suggestions for city & state
        binding.cityInput.setAdapter(formHelper.createAdapter(LocationData.cities()))
        // Both fields get suggestion lists from LocationData; they only suggest, and any typed
        // text is still accepted.
        binding.countryInput.setAdapter(formHelper.createAdapter(LocationData.states()))

        // Look up city, state and country when the pincode is complete
        binding.zipInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The lookup fires each time the raw text reaches exactly six characters, e.g.
                // typing the sixth digit triggers it, while pasting seven characters does not; the
                // length check runs before trimming.
                if (binding.zipInput.text!!.length == 6) {
                    fetchPincodeDetails(binding.zipInput.text.toString().trim())
                }
            }
        })

        // Pin address checkbox
        binding.defaultCheckBox.setOnCheckedChangeListener { _, isChecked ->
            address.pinAddress = isChecked
        }

        // Set default button text
        binding.root.findViewById<Button>(R.id.id_button_submit).text =
            sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_ADD)

        // Number change listener for floating label
        binding.root.findViewById<EditText>(R.id.id_edit_number).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Shows the placeholder view only while the number has at least one character, e.g.
            // hidden at "" and visible after the first digit.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val placeholder: View = binding.root.findViewById(R.id.id_text_place_holder)
                AppUtils.setViewVisibility(placeholder, s.length > 0)
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun setupCountryCode() {
        // Replace the default +91 with the locale's country code
        if (address.countryCode == 91) {
            // The replacement comes from tempStorage, so an edited address whose code is 91 also
            // takes the stored code.
            address.countryCode = tempStorage.countryCode
        }

        // Only the numeric code is shown here; the flag stays hidden until a country is picked,
        // when openCountryPicker shows the ISO code as well.
        binding.root.findViewById<TextView>(R.id.id_text_country_code).text = "+${address.countryCode}"
        val flagView: View = binding.root.findViewById(R.id.id_image_country_flag)
        AppUtils.setViewVisibility(flagView, false)
    }

    /**
     * Sets default values for a new address submission.
     */
    fun setDefaultValues() {
        // Applied before any prefill, so new addresses default to Home with the user's stored name
        // and mobile number.
        address.type = "Home"
        selectAddressType(R.id.id_parent_home)
        binding.streetInput.setText(userStorage.user.name)
        binding.root.findViewById<EditText>(R.id.id_edit_number).setText(userStorage.user.mobileNumber)
    }

    /**
     * Handles the submit button, the country picker and the address type choices.
     */
    override fun onClick(v: View) {
        // isLoading() covers both a pending save and a pending pincode lookup.
        if (isLoading()) return

        // Any id other than submit or the country picker falls through to selectAddressType, which
        // only acts on the three type ids.
        when (v.id) {
            R.id.id_button_submit -> {
                AppUtils.startBounceAnimation(this, v)
                submitAddress()
            }

            R.id.id_parent_country_picker -> openCountryPicker()
            else -> selectAddressType(v.id)
        }
    }

    /**
     * Opens a dialog to select country and sets the phone input filter accordingly.
     */
    private fun openCountryPicker() {
        // The dialog reports the chosen country through onAction; nothing changes if it is
        // dismissed without a choice.
        val dialog = CountryPickerDialog()

        dialog.show(supportFragmentManager, object : ActionListener() {
            override fun onAction(result: Any) {
                super.onAction(result)
                // The result is cast straight to CountryModel, so the dialog must deliver that
                // type.
                val model = result as CountryModel

                // Set country code
                address.countryCode = model.countryCode

                // Update UI: flag and label
                val flagView: View = binding.root.findViewById(R.id.id_image_country_flag)
                ImageLoader.loadImageWithPlaceholder(
                    flagView as ImageView,
                    model.flagUrl,
                    R.drawable.placeholder_rectangle
                )
                binding.root.findViewById<TextView>(R.id.id_text_country_code).text =
                    "${model.countryISO} +${model.countryCode}"

                // Set phone number limit
                if (address.countryCode == 91) {
                    // Code 91 limits the number field to value_number_max characters, any other
                    // code to value_number_other_max; the limit applies from the next edit on.
                    formHelper.setMaxLength(
                        binding.root.findViewById<EditText>(R.id.id_edit_number),
                        resources.getInteger(R.integer.value_number_max)
                    )
                } else {
                    formHelper.setMaxLength(
                        binding.root.findViewById<EditText>(R.id.id_edit_number),
                        resources.getInteger(R.integer.value_number_other_max)
                    )
                }
            }
        })
    }

    /**
     * Observes the save result from AddressViewModel and handles UI accordingly.
     */
    private fun observeSaveResult() {
        // Only Success and Failure are handled; any other Resource state arriving here is ignored.
        observe(addressViewModel.updateLiveData) { result ->
            if (result.isSuccess()) {

                /* Update address navigator */
                setLoading(false)
                // Tracks the model as submitted, which validateInput filled from the form.
                eventTracker.trackDeliveryAddressAdded(address)

                /* Reset loading state on button */
                formHelper.hideLoading(binding.root.findViewById<View>(R.id.id_button_submit))

                /* Success UI feedback */
                if (isUpdate) {
                    AppUtils.showToast(
                        this,
                        sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_ADDRESS_UPDATED_SUCCESS)
                    )
                } else
                    AppUtils.showToast(
                        this,
                        sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_ADDRESS_ADDED_SUCCESS)
                    )

                /* Return result to parent activity */
                setResult(
                    RESULT_OK,
                    Intent()
                        .putExtra("intent_model", address)
                        .putExtra(
                            "intent_position",
                            intent.getIntExtra("intent_position", 0)
                        )
                )
                // Returns the saved model together with the caller's intent_position (0 when
                // absent) so the caller can update the right list entry, then closes.
                finish()
            } else if (result is Resource.Failure) {
                // On failure the form stays open with its values so the user can retry; the
                // loading flag is cleared so clicks work again.
                setLoading(false)
                AppUtils.showSnackbar(this, result.exception.message)
                formHelper.hideLoading(binding.root.findViewById<View>(R.id.id_button_submit))
            }
        }
    }

    /**
     * Validates the address using FormHelper and prepares model for submission.
     */
    private fun validateInput(): Boolean {
        // Each check below returns early, so only the first failing field shows its error; a true
        // result from the helper means the field failed.
        AppUtils.hideKeyboard(this)


        // Name is checked against streetInput, which holds the contact name.
        val nameErrorView: TextView = binding.root.findViewById(R.id.id_text_error_name)

        /* Validate name */
        if (formHelper.validateName(binding.streetInput, nameErrorView)) return false

        /* Validate address */
        val flatErrorView: TextView = binding.root.findViewById(R.id.id_text_error_flat)
        // Minimum lengths come from integer resources, e.g. the address text must reach
        // value_name_min characters.
        var errorMessage = sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_ADDRESS_EMPTY)
        if (formHelper.validateMinLength(
                binding.nameInput, resources.getInteger(R.integer.value_name_min), flatErrorView,
                errorMessage
            )
        ) return false

        /* Validate street name */
        val streetView: TextView = binding.root.findViewById(R.id.id_text_error_street)
        errorMessage = sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_STREET_EMPTY)
        if (formHelper.validateMinLength(
                binding.phoneInput, resources.getInteger(R.integer.value_address_min), streetView,
                errorMessage
            )
        ) return false

        /* Validate pincode */
        val pinErrorView: TextView = binding.root.findViewById(R.id.id_text_error_pincode)
        errorMessage = sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_PINCODE_EMPTY)
        if (formHelper.validateMinLength(
                binding.zipInput, resources.getInteger(R.integer.value_pincode_min), pinErrorView,
                errorMessage
            )
        ) return false

        /* Validate city */
        val cityView: TextView = binding.root.findViewById(R.id.id_text_error_pincode)
        errorMessage = sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_CITY_EMPTY)
        if (formHelper.validateMinLength(
                binding.cityInput, resources.getInteger(R.integer.value_name_min), cityView,
                errorMessage
            )
        ) return false

        /* Validate state */
        val stateView: TextView = binding.root.findViewById(R.id.id_text_error_state)
        errorMessage = sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_STATE_EMPTY)
        if (formHelper.validateMinLength(
                binding.countryInput, resources.getInteger(R.integer.value_name_min),
                stateView, errorMessage
            )
        ) return false

        /* Validate country */
        val countryView: TextView = binding.root.findViewById(R.id.id_text_error_state)
        errorMessage = sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_COUNTRY_EMPTY)
        if (formHelper.validateMinLength(
                binding.stateInput, resources.getInteger(R.integer.value_name_min),
                countryView, errorMessage
            )
        ) return false

        /* Validate phone number */
        val number = binding.root.findViewById<EditText>(R.id.id_edit_number)
            .text.toString()
        // A number shorter than ten characters, e.g. "98765" with five, shows labelPhone and
        // blocks the save.
        if (number.length < 10) {
            binding.labelPhone.visibility = View.VISIBLE
            return false
        }

        /* Update address model */
        address.name = binding.streetInput.text.toString()
        // The model is written only after every check passes, so a failed validation leaves it
        // unchanged.
        address.street = binding.phoneInput.text.toString()
        address.city = binding.cityInput.text.toString()
        address.state = binding.countryInput.text.toString()
        address.country = binding.stateInput.text.toString()
        address.pinCode = binding.zipInput.text.toString()
        address.address = binding.nameInput.text.toString()
        address.mobileNumber = binding.root.findViewById<EditText>(R.id.id_edit_number).text.toString()
        return true
    }


    /**
     * Selects the address type (Home / Office / Other) and updates UI + model.
     */
    private fun selectAddressType(id: Int) {
        // Reset all address type indicators
        binding.nameLayout.setSelected(false)
        // Clears the selected state of all three type rows before marking one, so at most one row
        // looks selected.
        binding.labelName.setSelected(false)
        binding.streetLayout.setSelected(false)
        binding.labelStreet.setSelected(false)
        binding.phoneLayout.setSelected(false)
        binding.labelCity.setSelected(false)

        // Apply selected type styling and set type
        when (id) {
            // Each branch marks its row and label and writes the matching type string, e.g. the
            // office id sets type to "Office".
            R.id.id_parent_home -> {
                binding.clearNameIcon.setColorFilter(
                    ContextCompat.getColor(this, R.color.colorIconGreen)
                )
                binding.nameLayout.setSelected(true)
                binding.labelName.setSelected(true)
                address.type = "Home"
            }

            R.id.id_parent_office -> {
                binding.clearStreetIcon.setColorFilter(
                    ContextCompat.getColor(this, R.color.colorIconGreen)
                )
                binding.streetLayout.setSelected(true)
                binding.labelStreet.setSelected(true)
                address.type = "Office"
            }

            R.id.id_parent_other -> {
                binding.clearPhoneIcon.setColorFilter(
                    ContextCompat.getColor(this, R.color.colorIconGreen)
                )
                binding.phoneLayout.setSelected(true)
                binding.labelCity.setSelected(true)
                address.type = "Other"
            }
        }
    }

    /**
     * Replaces the default back behaviour with the inherited navigateBack.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    /**
     * Submits the address if valid and not in busy state.
     * Triggers loading indicator and calls ViewModel to save.
     */
    private fun submitAddress() {
        // Validation runs first, so field errors appear even when offline; the loading check
        // guards against a second save.
        if (!validateInput() || !hasNetworkConnection() || isLoading()) return

        setLoading(true)
        // Any non-empty addressId marks the save as an update for the toast chosen in
        // observeSaveResult.
        isUpdate = address.addressId != ""

        // The button shows its loading state until observeSaveResult hides it on success or
        // failure.
        formHelper.showLoading(binding.root.findViewById<View>(R.id.id_button_submit))
        addressViewModel.addAddress(address)
    }

    /**
     * Fetches address details from a given pincode and auto-fills city/state/country.
     * Delegates actual lookup to ViewModel.
     */
    private fun fetchPincodeDetails(pincode: String) {
        // A lookup is skipped offline or while another request is pending, e.g. editing the
        // pincode during a save does nothing.
        if (!hasNetworkConnection() || isLoading()) return
        // isLoading() stays true until one of the two callbacks runs. onClick ignores every click
        // meanwhile, so a save cannot start during a lookup.
        setLoading(true)
        // The current address instance is passed in, and onSuccess reads city, state and country
        // back from that same instance.
        addressViewModel.updateAddress(
            pincode, address, object : ActionListener() {
                // Clears loading and copies the three looked-up values into their fields using the
                // same mapping as fillFormFromAddress.
                override fun onSuccess(result: Any?) {
                    super.onSuccess(result)
                    setLoading(false)
                    binding.cityInput.setText(address.city)
                    binding.countryInput.setText(address.state)
                    binding.stateInput.setText(address.country)
                }

                // Any error code or message is replaced by one fixed invalid-pincode message, and
                // the fields keep their current text.
                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    setLoading(false)
                    AppUtils.showSnackbar(
                        this@AddAddressActivity,
                        sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_VALID_PINCODE)
                    )
                }
            }
        )
    }
}
