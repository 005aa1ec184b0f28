/*
 * Hosts a phone-number entry field with an optional country-code prefix, filled from fragment
 * arguments, a stored country code, the system contact picker or a country-picker dialog. onCreate
 * reads the arguments, and onCreateView inflates the binding once. onViewCreated then applies the
 * view state, attaches the text and focus listeners and writes the "+code" label, in that order.
 * Picking a contact goes through a permission request, a picker launch and a background
 * PhoneContactLookupTask, whose String result replaces the input text. The chosen country code is
 * shared by the label, the input length limit and validateNumber.
 */
package com.zalverel.patient.ui.frags

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CountryModel
import com.zalverel.patient.services.get.PhoneContactLookupTask
import com.zalverel.patient.utilities.AppUtils
import app.core.LoadingHelper
import app.databinding.ContactFieldBinding
import app.dialogs.CountryPickerDialog
import listeners.ActionListener
import app.strings.ActionType
import app.strings.ResourceKey
import java.util.Locale

class ContactFieldFrag : ContactFieldFragBase(), View.OnClickListener {
    private lateinit var binding: ContactFieldBinding
    private val viewHelper: LoadingHelper by lazy {
        LoadingHelper(binding.root, requireActivity())
    }
    /**
     * This default holds until onCreate or onViewCreated replaces it, and the country-picker
     * callback can change it later. validateNumber and the country-code label both read it.
     */
    var countryCode: Int = 91
    var countryIso: String = "INDIA"
    var initialText: String? = null
    var comeFrom: Boolean = false
    var showCountryCode: Boolean = false
    private var currentTask: PhoneContactLookupTask? = null
    /**
     * Launches the contact picker, filtered to phone entries, only when requestPermission returns
     * true. The pick comes back through onLauncherResult under PICK_CONTACT_REQUEST.
     */
    private fun requestContactPermission() {
        if (requestPermission(Manifest.permission.READ_CONTACTS)) {
            val intent =
                Intent(Intent.ACTION_PICK).apply { type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE }
            launcher(PICK_CONTACT_REQUEST).launch(intent)
        }
    }

    /**
     * Applies the argument-driven settings to the views, so it needs binding and runs from
     * onViewCreated.
     */
    fun updateViewState() {
        initialText?.run {
            binding.input.setText(this)
            binding.root.findViewById<TextView>(R.id.id_text_place_holder).visibility =
                View.VISIBLE
        }
        // A mandatory field gets the mandatory hint on both the input and the hint label, while an
        // optional one only changes the hint label.
        if (comeFrom) {
            binding.input.hint =
                sharedViewModel.getConfigForObject(ResourceKey.STRING_EDIT_HINT_NUMBER_MANDATORY)
            binding.hintText.hint =
                sharedViewModel.getConfigForObject(ResourceKey.STRING_EDIT_HINT_NUMBER_MANDATORY)
        } else {
            binding.hintText.hint =
                sharedViewModel.getConfigForObject(ResourceKey.STRING_EDIT_HINT_NUMBER)
        }
        // Without the flag, the country-code row and its divider are set to GONE, so they take no
        // space in the layout.
        if (!showCountryCode) {
            binding.topDivider.visibility = View.GONE
            binding.fieldContainer.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored country code is used only when no country code was passed in the arguments.
        if (arguments?.containsKey("intent_common_data_two") != true) {
            countryCode = tempStorage.countryCode
        }
        updateViewState()
        onRetry()
        // This runs after the stored code may have been applied, so the label shows the final
        // value, e.g. "+91" when nothing changed it.
        onDataLoaded()
    }

    val enteredText: String
        get() = binding.input.text.toString()

    // An optional number may be left empty; otherwise it has to pass validation.
    fun validateNumber(): Boolean {
        // When comeFrom is false and the field is empty, this returns true without calling
        // validatePhoneNumber, so no error text is shown.
        return if (!comeFrom && binding.root.findViewById<EditText>(R.id.id_edit_number).text.isEmpty()) {
            true
        } else {
            !viewHelper.validatePhoneNumber(
                binding.root.findViewById<EditText>(R.id.id_edit_number),
                countryCode,
                binding.root.findViewById<TextView>(R.id.id_text_error_number)
            )
        }
    }

    override fun onRetry() {
        super.onRetry()
        // On each change, the watcher hides the error label and shows the placeholder while there
        // is text. When the field is empty the placeholder becomes INVISIBLE, so its space in the
        // layout is kept.
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                isRefreshing = s.isNotEmpty()
                AppUtils.setViewVisibility(
                    binding.root.findViewById<TextView>(R.id.id_text_error_number),
                    false
                )
                if (s.isNotEmpty()) {
                    binding.root.findViewById<TextView>(R.id.id_text_place_holder).visibility =
                        View.VISIBLE
                } else {
                    binding.root.findViewById<TextView>(R.id.id_text_place_holder).visibility =
                        View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // Gaining focus turns the hint label and bottom divider green, and losing focus returns
        // them to the hint color.
        binding.input.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            val color =
                ContextCompat.getColor(
                    requireContext(),
                    if (hasFocus) R.color.colorButtonGreen else R.color.colorTextHint
                )
            binding.hintText.setTextColor(color)
            binding.bottomDivider.setBackgroundColor(color)
        }
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        // The clear icon starts out hidden.
        AppUtils.setViewVisibility(binding.clearIcon, false)
        binding.root.findViewById<TextView>(R.id.id_text_country_code).text = "+${countryCode}"
    }

    companion object {
        private const val PICK_CONTACT_REQUEST = 1
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.id_parent_country_picker -> {
                openCountryPicker()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt gives 0 when the key is absent. In that case onViewCreated replaces the value
            // with tempStorage.countryCode.
            countryCode = it.getInt("intent_common_data_two")
            initialText = it.getString("intent_common_data")
            comeFrom = it.getBoolean("intent_comeFrom", false)
            showCountryCode = it.getBoolean("intent_for_country_code", false)
        }
    }

    override fun onPermissionResult(requestCode: String, granted: Boolean, code: Int) {
        super.onPermissionResult(requestCode, granted, code)
        if (granted) {
            // Calls back into requestContactPermission so that the picker can launch once the
            // permission has been granted.
            requestContactPermission()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuses an existing binding when the view is recreated instead of inflating a fresh
        // layout.
        if (!this::binding.isInitialized) binding =
            ContactFieldBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        binding.setClickListener(this)
        return binding.root
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onLauncherResult(requestCode, resultCode, intent)
        // Ignores cancelled picks, null intents and results that belong to other request codes.
        if (resultCode != Activity.RESULT_OK || intent == null || requestCode != PICK_CONTACT_REQUEST) return
        // Cancels any lookup still running so that an earlier pick cannot overwrite a newer one.
        currentTask?.cancel(true)
        currentTask = PhoneContactLookupTask(requireContext(),
            intent.data!!,
            object : ActionListener() {
                override fun onAction(
                    any: Any,
                    actionType: ActionType,
                    variable: Any
                ) {
                    super.onAction(any, actionType, variable)
                    // The task's result is cast to String, stored as initialText and written into
                    // the field, which also fires the text watcher.
                    initialText = any as String
                    binding.input.setText(initialText)
                }
            })
        currentTask?.execute()
    }

    private fun openCountryPicker() {
        CountryPickerDialog().show(childFragmentManager, object : ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)
                val model = any as CountryModel
                countryIso =
                    model.countryName!!.uppercase(Locale.ROOT)
                countryCode = model.countryCode
                // After a pick the label shows both ISO and code, e.g. ISO "AB" with code 44 gives
                // "AB +44", whereas onDataLoaded writes only "+code".
                binding.root.findViewById<TextView>(R.id.id_text_country_code).text =
                    "${model.countryISO} +${model.countryCode}"

                // Code 91 gets the value_number_max length limit, and every other code gets
                // value_number_other_max.
                if (countryCode == 91) {
                    viewHelper.setMaxLength(
                        binding.root.findViewById(R.id.id_edit_number),
                        resources.getInteger(R.integer.value_number_max)
                    )
                } else {
                    viewHelper.setMaxLength(
                        binding.root.findViewById(R.id.id_edit_number),
                        resources.getInteger(R.integer.value_number_other_max)
                    )
                }
            }
        })
    }
}
