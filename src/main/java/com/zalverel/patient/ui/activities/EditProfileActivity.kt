/*
 * Edits the stored user's profile. onCreate loads the user from userStorage into model, fills the
 * form, then wires observers, text watchers and click handling. When emailInput reaches six
 * characters, addressRepo is asked for an address and three text fields are filled from it. A
 * camera or gallery photo is previewed and uploaded at once through UserProfileViewModel. On
 * submit, validateForm checks the fields in order and copies them into model, then updateUser
 * sends it and the result observer closes the screen with RESULT_OK. The loading flag from
 * setLoading blocks taps and new lookups while a submit or pincode lookup runs.
 */
package com.zalverel.patient.ui.activities

import resource.Resource
import resource.isSuccess
import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.core.CarePlanLogger
import app.core.LoadingHelper
import app.databinding.EditProfileBinding
import app.dialogs.ImagePickerSheet
import app.images.DatePickerHelper
import app.images.DateUtils
import app.images.ImageLoader
import listeners.ActionListener
import com.google.firebase.perf.FirebasePerformance
import app.repo.AddressRepo
import localization.TextLocalizer
import extensions.observe
import app.strings.ActionLabel
import app.strings.ActionType
import app.strings.ResourceKey
import app.viewmodels.UserProfileViewModel
import com.image.picker.ImagePicker
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.AddressModel
import com.zalverel.patient.jetpacks.entities.UserModel
import com.zalverel.patient.ui.activities.depricated.NeedHelpActivity
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.elements.CircularImageView
import java.io.File
import java.util.Calendar

class EditProfileActivity : EditProfileInjector(), View.OnClickListener {

    private lateinit var binding: EditProfileBinding
    /**
     * Set from userStorage.user in onCreate before any method that reads it runs. The form writes
     * its edits into this same object, and it is what updateUser and uploadImage receive.
     */
    private lateinit var model: UserModel
    private val userProfileViewModel:UserProfileViewModel by viewModels()
    /**
     * Lazy, so it is built on first use, once the activity exists. Its methods drive the spinners
     * and the field validators that validateForm uses.
     */
    private val loadingHelper by lazy { LoadingHelper(activity = this) }

    /**
     * Created fresh for each camera or gallery pick. It stays null until the first pick, which is
     * why the result forwarders check it before passing results on.
     */
    private var imagePicker: ImagePicker? = null
    /**
     * Not assigned anywhere in this class. It must be set before a pincode lookup or a back press,
     * since both call it.
     */
    lateinit var addressRepo: AddressRepo
    private var imageChosen = false
    /**
     * Registered in onCreate. Its results reach onLauncherResult with request code 1, which that
     * method ignores.
     */
    private lateinit var pickImageLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * The local AddressModel shadows the model field. The success callback reads city, state and
     * country back from this same instance after replaceAddress reports success. Each empty value
     * leaves its text field unchanged. The network and isLoading guards drop the lookup instead of
     * queuing it, so a second six-digit edit during a lookup does nothing.
     */
    private fun fetchAddressByPincode(pincode: String) {
        if (!hasNetworkConnection() || isLoading()) return
        setLoading(true)
        val model = AddressModel()
        addressRepo.replaceAddress(
            pincode,
            model,
            object : ActionListener() {
                override fun onSuccess(result: Any?) {
                    super.onSuccess(result)
                    // Loading is cleared on both success and error, so onClick and later lookups
                    // are unblocked either way.
                    setLoading(false)
                    if (!model.city.isNullOrEmpty()) {
                        binding.genderInput.setText(model.city)
                    }
                    if (!model.state.isNullOrEmpty()) {
                        binding.countryInput.setText(model.state)
                    }
                    if (!model.country.isNullOrEmpty()) {
                        binding.bloodGroupInput.setText(model.country)
                    }
                }

                override fun onError(
                    errorCode: Int,
                    errorMessage: String?
                ) {
                    super.onError(errorCode, errorMessage)
                    setLoading(false)
                    // Any error from the repo shows the same invalid-pincode message, whatever
                    // errorCode says.
                    AppUtils.showSnackbar(this@EditProfileActivity,
                        sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_VALID_PINCODE)
                    )
                }
            }
        )
    }

    /**
     * Called only from onClick after validateForm has copied the form into model. setLoading(true)
     * makes onClick ignore further taps until the userUpdateResult observer clears it.
     */
    private fun submitProfile() {
        setLoading(true)
        loadingHelper.showLoading(binding.root.findViewById<View>(R.id.id_button_submit))
        userProfileViewModel.updateUser(model)
    }

    /**
     * The local file is shown first, so the preview appears before the upload finishes. Unlike
     * submit, this path never calls setLoading, so the form stays usable while the image uploads.
     * The userImageResult observer hides the image spinner.
     */
    private fun handleImageFile(file: java.io.File) {
        showProfileImage(file)
        loadingHelper.showLoading(
            progressBar = findViewById<View>(R.id.id_progress_bar_image)
        )
        userProfileViewModel.uploadImage(file, model)
    }

    /**
     * Any id other than the female or other buttons maps to "Male". That includes -1, which
     * RadioGroup passes when its check is cleared.
     */
    private fun onGenderChanged(checkedId: Int) {
        when (checkedId) {
            R.id.id_radio_female -> model.gender = "Female"
            R.id.id_radio_other -> model.gender = "Other"
            else -> model.gender = "Male"
        }
    }

    /**
     * requestPermission returning false ends this call. When the user grants the permission,
     * onPermissionResult calls this method again with code 2, and the checks run anew. With a
     * camera grant but no storage grant, the second pass stops at the storage check and waits for
     * another callback. Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; older versions use
     * READ_EXTERNAL_STORAGE.
     */
    private fun openCameraPicker() {
        if (!requestPermission(Manifest.permission.CAMERA,
                2)) return
        val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE

        if (!requestPermission(storagePermission,
                2)) return

        imagePicker = ImagePicker(this@EditProfileActivity)

        // The picker is configured to compress and crop, and its callback receives the result
        // file. handleImageFile then previews and uploads that file.
        launcher(ImagePicker.CAMERA_MODE)
            .launch(
            imagePicker!!.setPrefix("PIC")
                .setCompressImage(true)
                .setCropMode(true)
                .setTag("profile")
                .setCallback { file, _ ->
                    imageChosen = true
                    handleImageFile(file)
                }
                .createCameraIntent())
    }

    /**
     * Either permission being granted is enough to proceed. Both requests use code 4, so a later
     * grant re-enters this method through onPermissionResult.
     */
    private fun openGalleryPicker() {
        if (requestPermission(Manifest.permission.READ_MEDIA_IMAGES, 4) ||
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 4)
        ) {
            imagePicker = ImagePicker(this@EditProfileActivity)
            launcher(ImagePicker.GALLERY_MODE)
                .launch(
                imagePicker?.setPrefix("PIC")
                    ?.setCompressImage(true)
                    ?.setCropMode(true)
                    ?.setTag("profile")
                    ?.setCallback { imageFile, _ ->
                        imageChosen = true
                        handleImageFile(imageFile)
                    }
                    ?.createGalleryIntent(false))
        }
    }

    /**
     * Each field is filled only when its model value is present. The model-to-view mapping is:
     * street to phoneInput, pinCode to emailInput, address to nameInput, city to genderInput,
     * state to countryInput, country to bloodGroupInput, name to weightInput, email to
     * heightInput. It runs before initListeners in onCreate, so these setText calls fire no
     * watcher and start no pincode lookup.
     */
    override fun populateFields() {
        super.populateFields()
        CarePlanLogger .log(model.toString())
        if (!model.street.isNullOrEmpty()) {
            binding.phoneInput.setText(model.street)
        }

        // A pinCode of 0 means no pincode. validateForm stores 0 when the field is empty, so the
        // field stays blank on the next load.
        if (model.pinCode != 0) {
            binding.emailInput.setText(model.pinCode.toString())
        }
        if (!model.address.isNullOrEmpty()) {
            binding.nameInput.setText(model.address)
        }
        if (!model.city.isNullOrEmpty()) {
            binding.genderInput.setText(model.city)
        }
        if (!model.state.isNullOrEmpty()) {
            binding.countryInput.setText(model.state)
        }
        if (!model.country.isNullOrEmpty()) {
            binding.bloodGroupInput.setText(model.country)
        }
        if (!model.name.isNullOrEmpty()) {
            binding.weightInput.setText(model.name)
        }

        // The placeholder label is shown only when a stored date exists. The date is formatted
        // with DateUtils.formatDate(..., false), the same call the date picker handler uses.
        if (!model.dateOfBirth.isNullOrEmpty()) {
            AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_place_holder_dob), true)
            binding.root.findViewById<TextView>(R.id.id_text_dob).text =
                DateUtils.formatDate(model.dateOfBirth!!, false)
        }

        // A null or unknown gender string checks the male button, matching the fallback in
        // onGenderChanged.
        when (model.gender) {
            "Other" -> binding.otherRadio.isChecked = true
            "Female" -> binding.femaleRadio.isChecked = true
            else -> binding.maleRadio.isChecked = true
        }

        // dobText is made visible only alongside a stored email. The heightInput watcher toggles
        // it the same way while typing.
        if (!model.email.isNullOrEmpty()) {
            AppUtils.setViewVisibility(binding.dobText, true)
            binding.heightInput.setText(model.email)
        }

        val imageView: CircularImageView = binding.root.findViewById(R.id.id_image)

        ImageLoader.loadUserIcon(
            imageView,
            model.image
        )
    }

    /**
     * Every touch anywhere hides the keyboard before normal dispatch continues, so the touch
     * itself is still delivered.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        AppUtils.hideKeyboard(this@EditProfileActivity)
        return super.dispatchTouchEvent(ev)
    }
    /**
     * Both observers react only to success and Resource.Failure; any other Resource state is
     * ignored.
     */
    private fun observeViewModel() {
        observe(userProfileViewModel.userUpdateResult) {
            CarePlanLogger .log("$it ")
            // On success the result is set to RESULT_OK and the activity finishes. return@observe
            // skips the failure branch.
            if (it.isSuccess()) {
                eventTracker.trackProfileUpdated(model)
                setResult(RESULT_OK)
                AppUtils.showToast(
                    this@EditProfileActivity,
                    sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_PROFILE_UPDATED_SUCCESS)
                )
                setLoading(false)
                finish()
                return@observe
            }
            // On failure, loading is cleared so the user can correct the form and submit again.
            // The exception message is shown as a snackbar.
            if (it is Resource.Failure) {
                setLoading(false)
                AppUtils.showSnackbar(this@EditProfileActivity, it.exception.message)
                loadingHelper.hideLoading(binding.root.findViewById<View>(R.id.id_button_submit))
            }
        }

        observe(userProfileViewModel.userImageResult) {
            if (it.isSuccess()) {
                loadingHelper.hideLoading()
                AppUtils.showToast(
                    this@EditProfileActivity,
                    sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_PROFILE_IMAGE_SUCCESS)
                )
                // RESULT_OK is set without finishing, so the screen stays open for more edits and
                // the caller still sees a success result.
                setResult(RESULT_OK)
            } else if (it is Resource.Failure) {
                loadingHelper.hideLoading()
                AppUtils.showSnackbar(this@EditProfileActivity, it.exception.message)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        binding.root.findViewById<View>(R.id.id_image_edit)
    }

    /**
     * Besides localizing the submit label and showing the edit icon, each text watcher hides its
     * field's error label as soon as the user types. The error label appears again only when
     * validateForm flags the field.
     */
    override fun initListeners() {
        super.initListeners()
        val idButtonSubmit = binding.root.findViewById<Button>(R.id.id_button_submit)
        TextLocalizer.setText(idButtonSubmit, ResourceKey.STRING_BUTTON_NAME_UPDATE)
        binding.root.findViewById<AppCompatImageView>(R.id.id_image_edit).visibility = View.VISIBLE
        binding.genderGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { _: RadioGroup?, i: Int ->
            onGenderChanged( /* checkedId= */i)
        })
        binding.weightInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_name), false)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_flat), false)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_street), false)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.genderInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_pincode), false)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.countryInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_state), false)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.bloodGroupInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // bloodGroupInput hides the same state error label as countryInput, since
                // validateForm reports both fields there.
                AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_state), false)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // onTextChanged fires on every edit, so the lookup starts on the edit that makes
                // the text exactly six characters long. It starts again whenever the text returns
                // to six characters.
                AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_pincode), false)
                // A complete six-digit pincode triggers the address lookup
                if (binding.emailInput.text!!.length == 6) {
                    fetchAddressByPincode(binding.emailInput.text.toString().trim())
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.heightInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_email), false)
                // INVISIBLE rather than GONE keeps the label's space in the layout, so nothing
                // shifts as the field empties.
                if (s.isNotEmpty()) {
                    val view = binding.dobText
                    view.visibility = View.VISIBLE
                } else {
                    val view = binding.dobText
                    view.visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The label and divider turn green while heightInput has focus and go back to the divider
        // color when it loses focus.
        binding.heightInput.setOnFocusChangeListener { _: View?, focused: Boolean ->
            val color =
                ContextCompat.getColor(
                    this@EditProfileActivity,
                    if (focused) R.color.colorButtonGreen else R.color.colorDividerDark
                )
            binding.dobText.setTextColor(color)
            binding.dobDivider.setBackgroundColor(color)
        }
    }

    /**
     * Results arriving through the older callback go to the current picker, if one has been
     * created.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (imagePicker != null) {
            imagePicker!!.onActivityResult(requestCode, resultCode, data)
        }


    }

    /**
     * A denied permission does nothing. A grant re-runs the picker that asked for it: code 2 for
     * camera, code 4 for gallery.
     */
    override fun onPermissionResult(
        permission: String,
        granted: Boolean,
        requestCode: Int
    ) {
        super.onPermissionResult(permission, granted, requestCode)
        if (granted) {
            when (requestCode) {
                2 -> openCameraPicker()
                4 -> openGalleryPicker()
            }
        }
    }

    /**
     * Code 1 is used only by pickImageLauncher and is ignored here. Every other code goes to the
     * current picker.
     */
    override fun onLauncherResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onLauncherResult(requestCode, resultCode, data)
        when (requestCode) {
            1->{
            }
            else-> imagePicker?.onActivityResult(requestCode, resultCode, data)
        }

    }
/**
 * Loads from the file's absolute path, with icon_vd_user as the placeholder image.
 */
private fun showProfileImage(file:File){
    val imageView: ImageView = binding.root.findViewById(R.id.id_image)
    ImageLoader.loadImageWithPlaceholder(
        imageView,
        file.absolutePath,
        R.drawable.icon_vd_user
    )

}
    /**
     * Clears addressRepo's remote state, then calls navigateBack instead of super.
     */
    override fun onBackPressed() {
        addressRepo.clearRemote()
        navigateBack()
    }


    /**
     * registerForActivityResult runs inside onCreate because the Activity Result API requires
     * registration before the activity is started. The order matters: populateFields must run
     * before initListeners so filling the form triggers no watcher. The performance trace covers
     * all of this setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        val trace= FirebasePerformance.startTrace("onCreateEditProfileTrace")
        super.onCreate(savedInstanceState)
        pickImageLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            onLauncherResult(
                requestCode = 1,
                resultCode = result.resultCode,
                data = result.data
            )
        }
        binding = EditProfileBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        model = userStorage.user
        setContentView(binding.root)
        model = userStorage.user
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.EDIT_PROFILE))
        initViews()
        populateFields()
        observeViewModel()
        initListeners()
        trace.stop()

    }


    /**
     * While a submit or pincode lookup has set loading, every tap here is ignored.
     */
    override fun onClick(v: View) {
        if (isLoading()) return
        when (v.id) {
            R.id.id_button_submit -> {
                AppUtils.startBounceAnimation(this, v)
                // Validation runs before the network check, so field errors show even when
                // offline. If there is no connection, the method returns without submitting.
                if (!validateForm()) return
                if (!hasNetworkConnection()) return
                submitProfile()
            }

            R.id.id_image, R.id.id_image_edit -> {
               val sheet = ImagePickerSheet()
                // Whichever action the sheet reports, it is dismissed first. Any action other than
                // ACTION_CAMERA opens the gallery.
                sheet.show(0, 0, true, object :ActionListener(){
                    override fun onAction(result: Any, action: ActionType) {
                        super.onAction(result, action)
                        sheet.dismiss()
                        when(action){
                            ActionType.ACTION_CAMERA-> openCameraPicker()
                            else->openGalleryPicker()
                        }
                    }
                }, supportFragmentManager)
            }

            R.id.id_text_dob, R.id.id_image_dob -> {
                val currentDob = model.dateOfBirth

                val handler = object : ActionListener() {
                    override fun onAction(result: Any) {
                        super.onAction(result)
                        AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_dob), false)
                        // The result must be a String of at least ten characters. Only the first
                        // ten are kept, with midnight appended: a result like
                        // "2001-03-09T10:00:00" becomes "2001-03-09 00:00:00". The age in whole
                        // years against now must fall within value_age_min and value_age_max.
                        // Otherwise a snackbar is shown and model.dateOfBirth keeps its old value.
                        val newDob = result as String
                        val calendar = Calendar.getInstance()
                        val year =
                            DateUtils.diff(Calendar.YEAR, calendar, DateUtils.parseDate("${newDob.substring(0, 10)} 00:00:00"))
                        if (year < resources.getInteger(R.integer.value_age_min) ||
                            year > resources.getInteger(R.integer.value_age_max)
                        ) {
                            AppUtils.showSnackbar(
                                this@EditProfileActivity,
                                sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_WRONG_DOB),
                                )
                            return
                        }
                        model.dateOfBirth = newDob
                        AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_dob), false)
                        AppUtils.setViewVisibility(binding.root.findViewById<TextView>(R.id.id_text_dob), true)
                        binding.root.findViewById<TextView>(R.id.id_text_dob).text =
                            DateUtils.formatDate(model.dateOfBirth!!, false)
                    }
                }
                DatePickerHelper(
                    context = this,
                    currentDob,
                    listener = handler
                ).show(true)
            }

            R.id.llDeleteProfile -> {
                startActivity(Intent(this@EditProfileActivity, NeedHelpActivity::class.java))
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which leaves that field's error
     * label shown. A true result from a loadingHelper validator means the field failed. Only the
     * name is always checked. The other fields are checked only when non-empty.
     */
    private fun validateForm(): Boolean {
        AppUtils.hideKeyboard(this)
        if (loadingHelper.validateName(binding.weightInput, binding.root.findViewById<TextView>(R.id.id_text_error_name))) return false

        if (binding.heightInput.text != null && binding.heightInput.text?.isNotEmpty() == true) {
            if (loadingHelper.validateEmail(binding.heightInput, binding.root.findViewById<TextView>(R.id.id_text_error_email))) return false
        }
        AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_email), false)

        if (binding.nameInput.text != null && binding.nameInput.text?.isNotEmpty() == true) {
            if (loadingHelper.validateMinLength(
                    binding.nameInput,
                    resources.getInteger(R.integer.value_name_min), binding.root.findViewById<TextView>(R.id.id_text_error_flat),
                    sharedViewModel.getConfigForObject(
                        ResourceKey.STRING_MESSAGE_ADDRESS_EMPTY
                    )
                )
            ) return false
        }
        AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_flat), false)

        if (binding.phoneInput.text != null && binding.phoneInput.text!!.isNotEmpty()) {
            if (loadingHelper.validateMinLength(
                    binding.phoneInput, resources.getInteger(R.integer.value_address_min),
                    binding.root.findViewById<TextView>(R.id.id_text_error_street), sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_STREET_EMPTY)
                )
            ) return false
        }
        AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_street), false)


        if (binding.emailInput?.text != null && binding.emailInput?.text!!.isNotEmpty()) {
            if (loadingHelper.validateMinLength(
                    binding.emailInput,
                    resources.getInteger(R.integer.value_pincode_min), binding.root.findViewById<TextView>(R.id.id_text_error_pincode),
                    sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_PINCODE_EMPTY)
                )
            ) return false
            // pinCode is written to model here, before the city, state and country checks. A later
            // failure leaves the new pincode in model while the other fields keep their old
            // values.
            model.pinCode=binding.emailInput?.text.toString().toInt()
        }else{
            model.pinCode=0
        }
        AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_pincode), false)

        if (binding.genderInput.text != null && binding.genderInput.text!!.isNotEmpty()) {
            if (loadingHelper.validateMinLength(
                    binding.genderInput, resources.getInteger(R.integer.value_name_min),
                    binding.root.findViewById<TextView>(R.id.id_text_error_pincode), sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_CITY_EMPTY)
                )
            ) return false
        }
        if (binding.countryInput.text != null && binding.countryInput.text!!.isNotEmpty()) {
            if (loadingHelper.validateMinLength(
                    binding.countryInput, resources.getInteger(R.integer.value_name_min),
                    binding.root.findViewById<TextView>(R.id.id_text_error_state) ,sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_STATE_EMPTY)
                )
            ) return false
        }
        AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_state), false)
        if (binding.bloodGroupInput.text != null && binding.bloodGroupInput.text!!.isNotEmpty()) {
            if (loadingHelper.validateMinLength(
                    binding.bloodGroupInput, resources.getInteger(R.integer.value_name_min),
                    binding.root.findViewById<TextView>(R.id.id_text_error_state) ,sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_COUNTRY_EMPTY)
                )
            ) return false
        }
        // Fields are copied only after every check passes. An empty field is stored as "" rather
        // than null, so populateFields skips it on the next load.
        model.name = binding.weightInput.text.toString()
        model.email = binding.heightInput.text.toString()
        model.street = binding.phoneInput.text.toString()
        model.city = binding.genderInput.text.toString()
        model.country = binding.bloodGroupInput.text.toString()
        model.state = binding.countryInput.text.toString()
        model.address = binding.nameInput.text.toString()

        return true
    }
}
