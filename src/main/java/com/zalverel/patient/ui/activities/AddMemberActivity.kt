/*
 * Shows a form that adds a new family member, or edits one passed in the "intent_model" extra, and
 * saves it, deletes it or picks a photo for it. onCreate binds any passed MemberModel into the
 * views, then runs initListeners, setupContactFragment and loadRelationships in that order. Each
 * of these reads the same member object, which the listeners and validateInput keep writing into
 * as the user edits. A non-empty userName marks an existing member and switches the title, button
 * text, country-code default and phone-number handling. Submit and delete both return RESULT_OK
 * with the caller's "intent_position" before finishing.
 */
package com.zalverel.patient.ui.activities

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.image.picker.ImagePicker
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.ui.frags.ContactFieldFrag
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.elements.CircularImageView
import app.core.LoadingHelper
import app.databinding.ActivityAddMemberBinding
import app.dialogs.ImagePickerSheet
import app.dialogs.RelationshipSheet
import extensions.setLocalizedText
import app.feedback.JamunAlertDialog
import app.feedback.DialogBuilder
import app.images.DatePickerHelper
import app.images.DateUtils
import app.images.ImageLoader
import listeners.ActionListener
import app.strings.ActionLabel
import app.strings.ActionType
import app.strings.ResourceKey
import com.google.firebase.perf.FirebasePerformance
import app.viewmodels.MemberViewModel
import java.io.File
import java.util.Calendar

/**
 * All clicks come through onClick, which both the binding and titleText are wired to, and any
 * click is ignored while isLoading() reports true.
 */
class AddMemberActivity : AddMemberInjector2(), View.OnClickListener {
    private lateinit var binding: ActivityAddMemberBinding
    private var imagePicker: ImagePicker? = null
    private var contactFragment: ContactFieldFrag? = null
    private lateinit var pickerLauncher: ActivityResultLauncher<IntentSenderRequest>
    private var progressDialog: AlertDialog? = null
    /**
     * Replaced by the intent's model in onCreate before any listener is attached, so every later
     * step works on that instance.
     */
    private var member = MemberModel()
    /**
     * Lazy, so it is built on first use after the activity exists. Besides checking fields, it
     * also swaps views for progress bars.
     */
    private val validator: LoadingHelper by lazy { LoadingHelper(activity = this) }
    private val viewModel: MemberViewModel by viewModels()
    /**
     * Filled by loadRelationships and passed as the same list to RelationshipSheet, so selected
     * flags set here or by the sheet are shared.
     */
    private var selections = ArrayList<SelectionModel>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted after a successful delete and removed in onDestroy, so a pending finish does not run
     * after the activity is gone.
     */
    private val finishRunnable = Runnable { dismissAndFinish() }

    /**
     * Asks for confirmation, then removes the member by userName. On success, a message dialog is
     * shown and finishWithResult is reached either through the dialog's action or through
     * finishRunnable. On error, the loading state is cleared and the server message is shown.
     */
    private fun showDeleteDialog() {
        JamunAlertDialog(this)
            .setMessage(sharedViewModel.getConfigForObject(ResourceKey.ARE_YOU_SURE_TO_DELETE) + " " + member.name + "?")
            .setPositiveButton(ResourceKey.STRING_BUTTON_NAME_DELETE, object : JamunAlertDialog.ButtonClickListener {
                override fun onClick(alertDialog: JamunAlertDialog) {
                    alertDialog.dismiss()
                    validator.showLoading(binding.titleText, findViewById(R.id.id_progress_bar_delete), true)
                    viewModel.removeMember(member.userName, object : ActionListener() {
                        override fun onSuccess(o: Any?) {
                            super.onSuccess(o)
                            validator.hideLoading(binding.titleText)
                            progressDialog = DialogBuilder().showDialog(
                                this@AddMemberActivity, 6,
                                member.name + " " + sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_SUCCESSFULLY_REMOVED),
                                listener = object : ActionListener() {
                                    override fun onAction(any: Any) {
                                        super.onAction(any)
                                        finishWithResult()
                                    }
                                })
                            // Finishes on its own after 1500 ms even if the dialog's action is
                            // never triggered.
                            handler.postDelayed(finishRunnable, 1500)
                        }

                        override fun onError(i: Int, s: String?) {
                            super.onError(i, s)
                            validator.hideLoading(binding.titleText)
                            AppUtils.showSnackbar(this@AddMemberActivity, s)
                        }
                    })
                }
            })
            .setNegativeButton(ResourceKey.STRING_BUTTON_NAME_NO_THANKS).show()
    }

    /**
     * Appends the fetched options to selections, casting the result to Array<SelectionModel>, so
     * any other payload type throws. For a member with a stored relationShip, the first option
     * whose id matches it ignoring case is marked selected. Its title then replaces the raw id
     * that bindViewData put in textView3.
     */
    private fun loadRelationships() {
        viewModel.fetchMembers(object : ActionListener() {
            override fun onSuccess(o: Any?) {
                super.onSuccess(o)
                selections.addAll(o as Array<SelectionModel>)
                if (!member.relationShip.isNullOrEmpty()) {
                    for (model in selections) {
                        if (model.id.equals(member.relationShip, true)) {
                            model.selected = true
                            binding.textView3.text = model.title
                            break
                        }
                    }
                }
            }
        })
    }

    /**
     * Sends intent_comeFrom = 1 and the caller's intent_position, or 0 if absent. This differs
     * from submitMember's result, which carries intent_model and no intent_comeFrom.
     */
    private fun finishWithResult() {
        setResult(RESULT_OK, Intent()
            .putExtra("intent_comeFrom", 1)
            .putExtra("intent_position", intent.getIntExtra("intent_position", 0)))
        finish()
    }

    /**
     * Run by finishRunnable. Closes the success dialog, when one was created, before finishing.
     */
    private fun dismissAndFinish() {
        progressDialog?.dismiss()
        finishWithResult()
    }

    /**
     * Loads the picked file's path into the avatar, with icon_vd_user as the placeholder.
     */
    private fun showProfileImage(file: File) {
        ImageLoader.loadImageWithPlaceholder(
            binding.root.findViewById<ImageView>(R.id.id_image),
            file.absolutePath,
            R.drawable.icon_vd_user
        )
    }

    /**
     * The guards run in order: field validation first (which also copies the fields into member),
     * then connectivity, then the in-flight check, so a second tap during a save returns early.
     * isUpdate is read from userName before the request, so the toast reflects whether the member
     * existed when the save began.
     */
    private fun submitMember() {
        if (!validateInput()) return
        if (!hasNetworkConnection()) return
        if (isLoading()) return

        setLoading(true)
        val isUpdate = member.userName.isNotEmpty()
        validator.showLoading(binding.root.findViewById(R.id.id_button_submit),
            findViewById(R.id.id_progress_bar), false)
        // Every save sends userType "patient", whatever the model held.
        member.userType = "patient"
        viewModel.updateMember(member, object : ActionListener() {
            override fun onSuccess(o: Any?) {
                super.onSuccess(o)
                // After success, mobileNumber takes the entered number. A changed number that
                // validateInput put only in newPhoneNumber therefore also becomes mobileNumber in
                // the returned model.
                member.mobileNumber = contactFragment!!.enteredText
                setLoading(false)
                eventTracker.trackFamilyMemberAdded(member)
                validator.hideLoading(binding.root.findViewById(R.id.id_button_submit))
                AppUtils.showToast(this@AddMemberActivity, if (isUpdate)
                    sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_FAMILY_UPDATED_SUCCESS)
                else sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_FAMILY_ADDED_SUCCESS))
                // Returns the updated member and the caller's intent_position, or 0 if absent.
                setResult(RESULT_OK, Intent()
                    .putExtra("intent_model", member)
                    .putExtra("intent_position", intent.getIntExtra("intent_position", 0)))
                finish()
            }

            override fun onError(i: Int, s: String?) {
                super.onError(i, s)
                setLoading(false)
                AppUtils.showSnackbar(this@AddMemberActivity, s)
                validator.hideLoading(binding.root.findViewById(R.id.id_button_submit))
            }
        })
    }

    /**
     * Stops at the first failing check and leaves member untouched, because the fields are copied
     * in only after every check passes. A true result from validateName or validateEmail counts as
     * a failure. Email is checked only when non-empty, so a blank email passes and is stored as an
     * empty string. The relationship must already be set, either from the intent model or from the
     * sheet.
     */
    private fun validateInput(): Boolean {
        AppUtils.hideKeyboard(this)
        if (validator.validateName(binding.inputEditText, binding.root.findViewById(R.id.id_text_error_name))) {
            return false
        }
        if (!binding.editText.text.isNullOrEmpty()) {
            if (validator.validateEmail(binding.editText, binding.root.findViewById(R.id.id_text_error_email))) {
                return false
            }
        }
        if (!contactFragment!!.validateNumber()) return false
        if (member.relationShip.isNullOrEmpty()) {
            AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_relation))
            return false
        }

        member.name = binding.inputEditText.text.toString()
        member.email = binding.editText.text.toString()
        // For a member with a stored number, a changed number goes to newPhoneNumber and mobileNumber keeps
        // the stored value. A new member, or an unchanged number, writes mobileNumber directly.
        if (member.userName.isNotEmpty() && !member.mobileNumber.isNullOrEmpty() && contactFragment!!.enteredText != member.mobileNumber) {
            // Example: stored "111" and entered "222" gives newPhoneNumber "222", while
            // mobileNumber stays "111" until submitMember's success sets it.
            member.newPhoneNumber = contactFragment!!.enteredText
        } else {
            member.mobileNumber = contactFragment!!.enteredText
        }
        // Country code and ISO are always taken from the fragment, for both new and existing
        // members.
        member.countryCode = contactFragment!!.countryCode
        member.country = contactFragment!!.countryIso
        return true
    }

    /**
     * Called from onCreate only when the intent carried a model, and before initListeners. The
     * setText calls and radio checks here therefore reach no watcher or change listener. textView3
     * shows the raw relationShip until loadRelationships replaces it with the matching title.
     */
    fun bindViewData() {
        AppUtils.setViewVisibility(binding.titleText)
        if (!member.relationShip.isNullOrEmpty()) {
            AppUtils.setViewVisibility(binding.textView2)
            binding.textView3.text = member.relationShip
        }
        ImageLoader.loadUserIcon(binding.root.findViewById<CircularImageView>(R.id.id_image), member.image)
        binding.inputEditText.setText(member.name)
        binding.root.findViewById<EditText>(R.id.id_edit_number).setText(member.mobileNumber)

        val dob = member.dateOfBirth
        // An empty or null date of birth shows an empty field rather than a formatted date.
        binding.root.findViewById<TextView>(R.id.id_text_dob).text = if (!dob.isNullOrEmpty())
            DateUtils.formatDate(dob, false)
        else ""

        if (!member.email.isNullOrEmpty()) {
            binding.editText.setText(member.email)
        }
        // Any gender other than "Other" or "Female", including null, checks radioButton2.
        when (member.gender) {
            "Other" -> binding.radioButton3.isChecked = true
            "Female" -> binding.radioButton1.isChecked = true
            else -> binding.radioButton2.isChecked = true
        }
    }

    /**
     * Hides the keyboard on every touch before normal dispatch, so the touch itself is still
     * delivered.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        AppUtils.hideKeyboard(this)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Must run after member is set, because it reads userName and countryCode. The non-null cast
     * throws if no ContactFieldFrag is found under id_frag_number, and validateInput and
     * submitMember rely on contactFragment being set here.
     */
    fun setupContactFragment() {
        contactFragment = supportFragmentManager.findFragmentById(R.id.id_frag_number) as ContactFieldFrag
        contactFragment?.comeFrom = true
        contactFragment?.showCountryCode = false

        // An existing member keeps her stored code. A new member takes the provider's default.
        if (member.userName.isEmpty()) {
            member.countryCode = tempStorage.countryCode
        }

        contactFragment?.countryCode = member.countryCode
        contactFragment?.updateViewState()
    }

    /**
     * The button text picks Add or Update from userName, so member must already hold the intent's
     * model when this runs.
     */
    override fun initListeners() {
        super.initListeners()
        binding.root.findViewById<TextView>(R.id.id_text_error_relation).text =
            sharedViewModel.getConfigForObject(ResourceKey.STRING_ERROR_FILL_RELATIONSHIP)
        binding.root.findViewById<Button>(R.id.id_button_submit).apply {
            setLocalizedText(
                if (member.userName.isEmpty()) ResourceKey.STRING_BUTTON_NAME_ADD
                else ResourceKey.STRING_BUTTON_NAME_UPDATE
            )
        }

        // Default for a member without a gender. The listener is attached just below,
        // after bindViewData has already checked a button, so only later changes reach
        // member.gender.
        if (member.gender.isNullOrEmpty()) member.gender = "Male"

        // Any checked id other than female or other sets "Male".
        binding.radioGroup.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.id_radio_female -> member.gender = "Female"
                R.id.id_radio_other -> member.gender = "Other"
                else -> member.gender = "Male"
            }
        }

        // Typing in the name field hides its error text.
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_name), false)
            }
            override fun afterTextChanged(s: Editable) {}
        })

        // textView1 is shown only while the email field has text. INVISIBLE keeps its space, so
        // the layout does not shift. Each edit also hides the email error.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    binding.textView1.visibility = View.VISIBLE
                } else {
                    binding.textView1.visibility = View.INVISIBLE
                }
                AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_email), false)
            }
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })

        // On focus the label and the underline view4 turn green, and they go back to the divider
        // colour when focus leaves.
        binding.editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            val color = ContextCompat.getColor(this, if (hasFocus) R.color.colorButtonGreen else R.color.colorDividerDark)
            binding.textView1.setTextColor(color)
            binding.view4.setBackgroundColor(color)
        }
        binding.titleText.setOnClickListener(this)
    }

    /**
     * Forwarded only when an ImagePicker has been created, so results that come before the first
     * photo request are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imagePicker?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View) {
        if (isLoading()) return
        when (view.id) {
            R.id.id_button_submit -> {
                AppUtils.startBounceAnimation(this, view)
                submitMember()
            }
            // The camera action opens the camera, and any other action type opens the gallery.
            R.id.id_image_edit, R.id.id_image -> ImagePickerSheet().apply {
                show(0, 0, false, object : ActionListener() {
                    override fun onAction(any: Any, actionType: ActionType) {
                        super.onAction(any, actionType)
                        dismiss()
                        when (actionType) {
                            ActionType.ACTION_CAMERA -> openCameraPicker()
                            else -> openGalleryPicker()
                        }
                    }
                }, supportFragmentManager)
            }
            // Keeps only the first DateUtils.dateLength() characters of the picked value and
            // parses them with a midnight time. It counts whole years up to today and accepts the
            // date only if that count falls within value_age_min and value_age_max, both bounds
            // included. Outside that range, dateOfBirth stays unchanged and the wrong-date
            // snackbar is shown.
            R.id.id_text_dob, R.id.id_image_dob -> DatePickerHelper(this,
                dateText = member.dateOfBirth,
                listener = object : ActionListener() {
                    override fun onAction(any: Any) {
                        super.onAction(any)
                        val date = any as String
                        val today = Calendar.getInstance()
                        val selectedDob = date.substring(0, DateUtils.dateLength())
                        val calculatedAge = DateUtils.diff(
                            Calendar.YEAR,
                            today,
                            DateUtils.parseDate("$selectedDob 00:00:00")
                        )
                        if (calculatedAge >= resources.getInteger(R.integer.value_age_min) &&
                            calculatedAge <= resources.getInteger(R.integer.value_age_max)
                        ) {
                            member.dateOfBirth = date.substring(0, DateUtils.dateLength())
                            binding.root.findViewById<TextView>(R.id.id_text_dob).text =
                                DateUtils.formatDate(member.dateOfBirth!!, false)
                            AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_dob), false)
                        } else {
                            AppUtils.showSnackbar(this@AddMemberActivity, sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_WRONG_DOB))
                        }
                    }
                }).show(true)
            R.id.id_image_email_picker -> openEmailPicker()
            R.id.id_text_button_delete -> showDeleteDialog()
            // The sheet hands back the chosen model as any and its index in selections as
            // variable, and both are marked selected.
            R.id.id_text_relation -> RelationshipSheet().showRelationshipSheet(supportFragmentManager,
                selections, object : ActionListener() {
                    override fun onAction(any: Any, actionType: ActionType, variable: Any) {
                        super.onAction(any, actionType, variable)
                        val selection = any as SelectionModel
                        selection.selected = true
                        AppUtils.setViewVisibility(binding.textView2)
                        binding.textView3.text = selection.title
                        selections[variable as Int].selected = true
                        // Stores the id, which loadRelationships matches the stored value
                        // against.
                        member.relationShip = selection.id
                    }
                })
        }
    }

    /**
     * registerForActivityResult must be called during creation, before the activity starts. member
     * is replaced from the intent before the title, listeners, contact field and relationship
     * fetch, all of which read it. The performance trace covers only this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val traceTag = FirebasePerformance.startTrace("onCreateAddMemberTrace")
        super.onCreate(savedInstanceState)
        pickerLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            onLauncherResult(1, result.resultCode, result.data)
        }
        binding = ActivityAddMemberBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        setContentView(binding.root)
        // Without this extra, member stays a fresh MemberModel and the screen works in add mode.
        val parcelableExtra = intent.getParcelableExtra<MemberModel>("intent_model")
        if (parcelableExtra != null) {
            member = parcelableExtra
            bindViewData()
        }
        setToolbarTitle(if (member.userName.isNotEmpty())
            member.name + " " + sharedViewModel.getConfigForObject(ActionLabel.DETAILS)
        else sharedViewModel.getConfigForObject(ActionLabel.ADD_FAMILY_MEMBER))
        initListeners()
        setupContactFragment()
        loadRelationships()
        traceTag.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(finishRunnable)
    }

    // Intentionally does nothing.
    private fun openEmailPicker() {}

    /**
     * Request code 2 links the permission result back here: onPermissionResult calls this again
     * for code 2 whatever was granted. Each pass returns at the first request that reports false.
     * The storage permission depends on the SDK: READ_MEDIA_IMAGES on API 33 and above,
     * READ_EXTERNAL_STORAGE below.
     */
    private fun openCameraPicker() {
        val requestCode = 2
        if (!requestPermission(Manifest.permission.CAMERA, requestCode)) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!requestPermission(Manifest.permission.READ_MEDIA_IMAGES, requestCode)) return
        } else {
            if (!requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, requestCode)) return
        }

        // Created once and reused, so onActivityResult and onLauncherResult reach the same
        // instance that holds the callback.
        if (imagePicker == null) imagePicker = ImagePicker(this)

        launcher(ImagePicker.CAMERA_MODE).launch(imagePicker!!.setPrefix("PIC")
            .setCompressImage(true)
            .setCropMode(true)
            .setTag("profile")
            .setCallback { imageFile, _ -> showProfileImage(imageFile) }
            .createCameraIntent())
    }

    /**
     * Goes on when either permission request returns true, and returns only when both report
     * false. Code 4 brings the result back through onPermissionResult.
     */
    private fun openGalleryPicker() {
        val requestCode = 4
        if (!requestPermission(Manifest.permission.READ_MEDIA_IMAGES, requestCode) &&
            !requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, requestCode)
        ) return

        if (imagePicker == null) imagePicker = ImagePicker(this)
        launcher(ImagePicker.GALLERY_MODE).launch(imagePicker?.setPrefix("PIC")
            ?.setCompressImage(true)
            ?.setCropMode(true)
            ?.setTag("profile")
            ?.setCallback { imageFile, _ -> showProfileImage(imageFile) }
            ?.createGalleryIntent(false))
    }

    /**
     * Codes 2 and 4 restart the matching picker. Every other code goes to the contact fragment,
     * which makes its own permission requests.
     */
    override fun onPermissionResult(requestCode: String, granted: Boolean, code: Int) {
        super.onPermissionResult(requestCode, granted, code)
        when (code) {
            2 -> openCameraPicker()
            4 -> openGalleryPicker()
            else -> contactFragment?.onPermissionResult(requestCode, granted, code)
        }
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // Results of pickerLauncher (request code 1) are not passed to the image picker.
        if (requestCode != 1) {
            imagePicker?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Back goes through navigateBack instead of the default handling, and no result is set here.
     */
    override fun onBackPressed() = navigateBack()
}
