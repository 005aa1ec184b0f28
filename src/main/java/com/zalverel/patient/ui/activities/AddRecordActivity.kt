package com.zalverel.patient.ui.activities

import analytics.MixpanelTracker
import android.Manifest
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.perf.FirebasePerformance
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.jetpacks.entities.RecordModel
import com.zalverel.patient.ui.frags.DoctorFrag
import com.zalverel.patient.ui.frags.MemberFrag
import com.zalverel.patient.utilities.AppUtils
import app.strings.ActionLabel
import app.strings.ActionType
import app.strings.ResourceKey
import app.databinding.AddRecordBinding
import app.tracker.PrescriptionFileFragment
import listeners.ActionListener
import app.core.LoadingHelper
import app.images.DatePickerHelper
import app.images.DateUtils
import app.images.ShareHelper
import app.viewmodels.RecordViewModel
import java.util.Calendar
import java.util.Locale

/**
 * Activity to allow user to create or edit a report
 */
class AddRecordActivity : AddRecordInjector(), View.OnClickListener {

    /**
     * Main binding object to access all views of activity
     */
    private lateinit var binding: AddRecordBinding

    /**
     * parent fragment to manage all file upload operations
     */
    private lateinit var uploadFrag: PrescriptionFileFragment

    /**
     * parent fragment to handle member specific stuff
     */
    private var memberFrag: MemberFrag? = null

    /**
     * parent fragment to handle doctor selection
     */
    private var doctorFrag: DoctorFrag? = null

    /**
     * Result flag received from the update broadcast
     */
    private var comeFromFlag: Boolean? = null

    /**
     * Integer flag to track permission states
     * 0 -> Default
     * 1 -> Storage permission for share
     */
    private var storagePermissionState = 0

    /**
     * Variable to hold record information to show
     * It is also sent to the parent activity via intent to update main screen
     */
    private var record: RecordModel = RecordModel()

    /**
     * Instance of load helper to create, show and hide progress bars as we need
     */
    private val helper: LoadingHelper by lazy { LoadingHelper(activity = this@AddRecordActivity) }

    /**
     * View model for record repository calls
     */
    private val reportViewModel: RecordViewModel by viewModels()

    /**
     * Handler to post delayed UI work
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Share record information
     */
    private fun shareRecord() {

        //Show loader on share button
        helper.showLoading(binding.typeLayout, binding.root.findViewById(R.id.id_progress_bar_share), true)

        //Send share event
        mixPanelEventsTracker.trackShareRecord(record.reportType, record.dateOfReport, record.patientId, record.doctorId, record.doctorName, record.notes, "Update Record")

        //Share
        ShareHelper.share(record.fileModels, "I have all my reports in one place. Do you? Get Recordly https://recordly.example/patients", this@AddRecordActivity, object : ActionListener() {
            // The share loader is hidden only when the share helper reports completion.
            override fun onAction(any: Any) {
                super.onAction(any)

                //Once done, hide progress bar
                helper.hideLoading(binding.typeLayout)
            }
        })

    }

    /**
     * Submit the record
     */
    private fun submitRecord() {

        //Validate fields
        if (!validateInputs()) {
            return
        }

        //Check network
        if (!hasNetworkConnection()) {
            return
        }

        //Check state
        if (isLoading()) {
            // The busy guard stops a second submit before the first callback returns.
            return
        }

        //Show loading progress bar
        helper.showLoading(binding.button, binding.root.findViewById(R.id.id_progress_bar_submit))

        //Set flag
        setLoading(true)

        //Send event
        mixPanelEventsTracker.trackReportUpload(mixPanelEventsTracker.start)

        //Save record
        reportViewModel.deleteRecord(record, object : ActionListener() {
            override fun onSuccess(o: Any?) {
                super.onSuccess(o)

                //Show toast and return to parent activity
                AppUtils.showToast(this@AddRecordActivity, sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_RECORD_UPDATED_SUCCESS))
                // On success the activity finishes. On failure the busy flag and button are reset
                // so the user can retry.
                returnRecordResult()
            }

            override fun onError(i1: Int, s: String?) {
                super.onError(i1, s)

                //Hide loading progress bar
                hideSubmitProgress()
            }
        })
    }

    /**
     * Select category and highlight UI accordingly
     *
     * @param id parent id of category that was selected by the user
     */
    private fun selectCategory(id: Int) {

        //Un-highlight everything
        binding.reminderLayout.isSelected = false
        binding.repeatLayout.isSelected = false
        binding.dateLayout.isSelected = false
        binding.notesText.isSelected = false
        binding.timeText.isSelected = false
        binding.titleText.isSelected = false

        //Un bolden fonts
        binding.titleText.typeface = Typeface.DEFAULT
        binding.notesText.typeface = Typeface.DEFAULT
        binding.timeText.typeface = Typeface.DEFAULT

        //Default image for all
        binding.micButton.setImageResource(R.drawable.image_vd_lab)
        binding.attachButton.setImageResource(R.drawable.image_vd_prescription)
        binding.cameraButton.setImageResource(R.drawable.image_vd_invoice)

        //Invoice Layout
        if (id == R.id.id_parent_invoice) {
            //Swap image
            binding.cameraButton.setImageResource(R.drawable.image_vd_invoice_white)

            //Set type
            record.reportType = "INVOICE"

            //Highlight layout
            binding.reminderLayout.isSelected = true
            binding.titleText.typeface = Typeface.DEFAULT_BOLD
            binding.titleText.isSelected = true
        } else if (id == R.id.id_parent_lab) {
            //Swap image
            binding.micButton.setImageResource(R.drawable.image_vd_lab_white)

            //Set type
            record.reportType = "LAB_REPORT"

            //Highlight layout
            binding.dateLayout.isSelected = true
            binding.notesText.isSelected = true
            binding.notesText.typeface = Typeface.DEFAULT_BOLD
        } else if (id == R.id.id_parent_prescription) {
            //Swap image
            binding.attachButton.setImageResource(R.drawable.image_vd_prescription_white)

            //Set type
            record.reportType = "PRESCRIPTION"

            //Highlight layout
            binding.repeatLayout.isSelected = true
            binding.timeText.typeface = Typeface.DEFAULT_BOLD
            binding.timeText.isSelected = true
        }

        //Only for new records
        if (TextUtils.isEmpty(record.reportId)) {
            // The upload module type is changed only while the record has no reportId.
            uploadFrag.setModuleType(3)
        }
    }

    /**
     * This is the final function, this function is called to set Record as result and close the activity
     */
    private fun returnRecordResult() {

        //Remove state
        setLoading(false)

        //Return the record to parent activity via intent
        setResult(RESULT_OK, Intent().putExtra("intent_model", record).putExtra("intent_position", intent.getIntExtra("intent_position", 0)))
        finish()
    }

    /**
     * Reset submit state and refresh the submit button
     */
    private fun hideSubmitProgress() {

        //Hide progress flag
        setLoading(false)

        //Hide progress bar
        helper.hideLoading(binding.button)

        //Update label
        updateSubmitButton()
    }

    /**
     * Validation & visual feedback for all mandate fields
     *
     * @return True if all mandate fields are provided
     */
    private fun validateInputs(): Boolean {
        //Validate title only if user entered one
        if (!binding.descriptionInput.text.isNullOrEmpty()) {
            // Only a non-empty title is checked. An empty field leaves record.title unchanged.
            if (helper.validateMinLength(binding.descriptionInput, 2, findViewById(R.id.id_text_error_record_title))) {
                return false
            }

            //Save title
            record.title = binding.descriptionInput.text.toString()
        }

        //Check patient
        if (TextUtils.isEmpty(record.patientId)) {
            //Set error label required Section
            AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_text_error_member), true)
            (binding.root.findViewById<View>(R.id.id_text_error_member) as TextView).text = sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_ADD_PATIENT)

            return false
        } else {
            //Hide error label
            AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_text_error_member), false)
        }

        //Check doctor, fall back to a default one
        if (TextUtils.isEmpty(record.doctorId)) {
            //Set self prescription
            if (record.reportType == "PRESCRIPTION") {
                // When no doctor is chosen, a fixed doctor id and name are filled in by report
                // type. Prescriptions get one pair and every other type gets the other. This
                // writes into record even if a later check fails.
                record.doctorName = "Self Records"
                record.doctorId = "d0db140f-b31a-4e11-9e5d-42db67a86949"
            } else {
                record.doctorName = "Lab Reports"
                record.doctorId = "dc4d5095-8bb2-4ff0-8f19-66dcee58de0a"
            }
        }

        //Hide doctor error label
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_text_error_doctor), false)

        //Check if user selected any record
        if (uploadFrag.selectedFiles.isNullOrEmpty()) {
            //Set error label as visible
            AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_text_error_record), true)
            (binding.root.findViewById<View>(R.id.id_text_error_record) as TextView).text = sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_UPLOAD_RECORD)

            // Fields saved before this point, such as the title and the fallback doctor, stay on
            // record when validation stops here.
            return false
        } else {
            //Hide error label
            AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_text_error_record), false)
        }

        //Set file to share section incase user clicks share button
        record.fileModels = uploadFrag.selectedFiles.toTypedArray()

        //Set notes
        record.notes = binding.nameInput.text.toString().trim()

        return true
    }

    /**
     * Show the button based on upload state of the system
     */
    override fun updateSubmitButton() {
        hasUnsavedChanges = true

        //Disable submit button till any file is present
        binding.button.isEnabled = !(uploadFrag.selectedFiles.isEmpty() || record.patientId == null)
    }

    fun unregisterUpdateReceiver() {
        //Clear share instances
        ShareHelper.clear()

        //Remove update listener
        LocalBroadcastManager.getInstance(this@AddRecordActivity).unregisterReceiver(updateReceiver)
    }

    fun populateForm() {
        //Set record name
        binding.descriptionInput.setText(if (record.title == null) {
            // When no title is stored, one is built from the report type and doctor name. This
            // needs reportType to be non-null.
            when (record.reportType!!.uppercase(Locale.ROOT)) {
                "LAB_REPORT" -> AppUtils.addDoctorPrefix(record.doctorName) + " " + sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_RECORDS)
                "PRESCRIPTION", "EMR" -> "Shared with ${sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_DR)} ${record.doctorName}"
                else -> AppUtils.addDoctorPrefix(record.doctorName) + " " + sharedViewModel.getConfigForObject(ResourceKey.STRING_ICON_DESC_INVOICE)
            }
        } else {
            record.title
        })

        //Show share button
        AppUtils.setViewVisibility(binding.typeLayout, true)

        //Set notes
        if (!TextUtils.isEmpty(record.notes)) {
            binding.nameInput.setText(record.notes)
        }

        //Check type
        if (!TextUtils.isEmpty(record.reportType)) {
            //Select record type
            when (record.reportType!!.uppercase(Locale.ROOT)) {
                "PRESCRIPTION" -> {
                    selectCategory(R.id.id_parent_prescription)
                    // INVOICE keeps its own category and any other type is shown as a lab report
                    // here. The opposite category's layout is disabled so an existing record
                    // cannot switch type.
                    binding.dateLayout.isEnabled = false
                }
                "INVOICE" -> {
                    selectCategory(R.id.id_parent_invoice)
                    binding.repeatLayout.isEnabled = false
                }
                else -> {
                    selectCategory(R.id.id_parent_lab)
                    binding.repeatLayout.isEnabled = false
                }
            }
        }

        //Refresh upload section after a short delay
        handler.postDelayed({ scheduleRefresh() }, 300L)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //Hide keyboard on any touch
        AppUtils.hideKeyboard(this@AddRecordActivity)

        return super.dispatchTouchEvent(ev)
    }

    override fun setupFragment() {
        super.setupFragment()

        //Setup upload fragment
        uploadFrag = supportFragmentManager.findFragmentByTag("UploadFrag") as? PrescriptionFileFragment
            ?: PrescriptionFileFragment.FACTORY.create(if (record.reportId.isNotEmpty()) 2 else 3, 3).also {
                supportFragmentManager.beginTransaction().add(R.id.id_frag_upload, it, "UploadFrag").commit()
            }

        //Setup listener
        uploadFrag.setActionListener(object : ActionListener() {
            override fun onAction(any: Any, actionType: ActionType) {
                super.onAction(any, actionType)
                if (actionType == ActionType.ACTION_IS_EMPTY) {
                    updateSubmitButton()
                } else if (actionType == ActionType.ACTION_UPDATE) {
                    // The payload of an UPDATE action from the upload fragment must be a Boolean,
                    // or this cast throws.
                    record.isDoctorShareAvailable = any as Boolean
                }
            }
        })

        //Setup doctor fragment
        doctorFrag = supportFragmentManager.findFragmentById(R.id.id_frag_doctor) as DoctorFrag?

        //Setup listener
        doctorFrag?.setListener(object : ActionListener() {
            override fun onAction(any: Any, actionType: ActionType) {
                super.onAction(any, actionType)
                if (actionType == ActionType.ACTION_SELECTED || actionType == ActionType.ACTION_UPDATE) {
                    val doctorModel = any as DoctorModel
                    // The doctor id is taken from the model's userName.
                    record.doctorId = doctorModel.userName
                    record.doctorName = doctorModel.name

                    //Update label
                    if (actionType == ActionType.ACTION_SELECTED) {
                        // Only an explicit selection refreshes the submit button. UPDATE events
                        // just sync the record.
                        updateSubmitButton()
                    }
                }
            }
        })

        //Setup member fragment
        memberFrag = supportFragmentManager.findFragmentById(R.id.id_frag_member) as MemberFrag?

        //Set depednant information
        if (record.reportId.isNotEmpty()) {
            //Set member
            memberFrag?.setPendingPatientId(record.patientId!!)

            //Setup doctor
            doctorFrag?.setPendingDoctorId(record.doctorId!!)
        } else if (intent.getStringExtra("intent_parent_id") != null) {
            // For new records, a parent id passed in the intent preselects the doctor.
            doctorFrag?.setPendingDoctorId(intent.getStringExtra("intent_parent_id")!!)
        }

        //Setup listener
        memberFrag?.setListener(object : ActionListener() {
            override fun onAction(any: Any, actionType: ActionType) {
                super.onAction(any, actionType)
                if (actionType == ActionType.ACTION_SELECTED || actionType == ActionType.ACTION_UPDATE) {
                    val memberModel = any as MemberModel
                    // The patient id is taken from the member's userName.
                    record.patientId = memberModel.userName
                    record.patientName = memberModel.name

                    //Update label
                    if (actionType == ActionType.ACTION_SELECTED) {
                        updateSubmitButton()
                    }
                }
            }
        })

        //New record, feed files passed to the activity
        if (record.reportId.isEmpty()) {
            // This is posted 300 ms later on the main looper instead of run inline, so it runs
            // after onCreate has finished setting up fragments and labels.
            handler.postDelayed({ pushPickedFiles() }, 300L)
        }
    }

    fun updateSubmitLabel() {
        //Set label text
        if (record.reportId.isEmpty()) {
            // New records start with submit disabled. updateSubmitButton enables it once files and
            // a patient are present.
            binding.button.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_UPLOAD)

            //Disable button
            binding.button.isEnabled = false
        } else {
            //Enable button
            binding.button.isEnabled = true

            //Set update label
            binding.button.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_UPDATE)
        }
    }

    fun setupDateAndType() {
        //Set today as default date
        if (TextUtils.isEmpty(record.dateOfReport)) {
            // The current date is cut to the length DateUtils reports, so a new record stores a
            // date-only string.
            record.dateOfReport = DateUtils.now().substring(0, DateUtils.dateLength())
        }
        binding.dateText.text = DateUtils.formatDate(record.dateOfReport!!, false)

        //Get passed type around
        var type = intent.getStringExtra("intent_module_type")

        //Override
        if (!record.reportType.isNullOrEmpty()) {
            // A type on the record overrides the type passed in the intent. A missing or unknown
            // type falls back to prescription.
            type = record.reportType
        }

        //Send for selection
        selectCategory(if (type == "INVOICE") {
            R.id.id_parent_invoice
        } else if (type == "LAB_REPORT") {
            R.id.id_parent_lab
        } else {
            R.id.id_parent_prescription
        })
    }

    private val updateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                //Check state
                comeFromFlag = intent.getBooleanExtra("intent_comeFrom", false)
                // The flag is kept after the broadcast is handled. Every later onRestart replays
                // the same outcome: it returns the result when the flag is true and resets the
                // submit state when it is false.
                if (comeFromFlag!!) {
                    //Get record
                    record = intent.getParcelableExtra("intent_model")!!

                    //Return final result
                    returnRecordResult()
                } else {
                    //Hide progress bar
                    hideSubmitProgress()
                }
            }
        }
    }

    override fun onActivityResult(i1: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i1, i2, intent)

        //Let upload fragment handle it
        uploadFrag.onLauncherResult(i1, i2, intent)
    }

    override fun onClick(v: View) {
        //Check state
        if (isLoading()) {
            // While a submit is in flight, every click is ignored, category toggles included.
            return
        }

        //Handle click by view id
        when (v.id) {

            //Submit
            R.id.id_button_submit -> {
                //Animate
                AppUtils.startBounceAnimation(this@AddRecordActivity, v)

                //Validate inputs
                submitRecord()
            }
            R.id.id_parent_picker -> {
                //Prepare min date, with 20 years
                val minDate = Calendar.getInstance()
                // The picker allows dates from 20 years ago up to today.
                minDate.add(Calendar.YEAR, -20)

                //Date of record
                val dateOfRecord = record.dateOfReport

                //Current date as max date
                val maxDate = Calendar.getInstance()

                //Open date picker
                DatePickerHelper(this@AddRecordActivity, dateOfRecord, maxDate, minDate, object : ActionListener() {
                    override fun onAction(any: Any) {
                        super.onAction(any)

                        //Set date
                        record.dateOfReport = any as String
                        binding.dateText.text = DateUtils.formatDate(record.dateOfReport!!, false)
                    }
                }).show()
            }

            //Share
            R.id.id_parent_button_share -> {
                //Set flag
                storagePermissionState = 1

                //Share record
                shareRecord()
            }
            else -> {
                //Default action, toggle categories
                selectCategory(v.id)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        //Setup trace
        val trace = FirebasePerformance.startTrace("onCreateAddRecordTrace")

        super.onCreate(bundle)

        //Create activity view
        binding = AddRecordBinding.inflate(LayoutInflater.from(this@AddRecordActivity))
        binding.setClickListener(this@AddRecordActivity)
        setContentView(binding.root)

        //Is update case
        if (intent.getParcelableExtra<Parcelable?>("intent_model") != null) {
            //Get record
            record = intent.getParcelableExtra("intent_model")!!
        }

        //Setup fragments
        setupFragment()

        //Setup record type section and labels
        setupDateAndType()

        //Set title
        setToolbarTitle(if (TextUtils.isEmpty(record.reportId)) sharedViewModel.getConfigForObject(ActionLabel.ADD_RECORD) else sharedViewModel.getConfigForObject(ActionLabel.UPDATE_RECORD))

        //Populate form for existing record
        if (!TextUtils.isEmpty(record.reportId)) {
            // Only existing records are populated, because populateForm expects reportType and
            // title data.
            populateForm()
        }

        //Update label
        updateSubmitLabel()

        eventTracker.trackUploadRecordsStarted()

        //Listen for record updates
        LocalBroadcastManager.getInstance(this@AddRecordActivity).registerReceiver(updateReceiver, IntentFilter("add_record"))

        // The trace covers inflation, fragment setup, form population and receiver registration.
        trace.stop()
    }

    override fun onDestroy() {
        super.onDestroy()

        //Un register
        unregisterUpdateReceiver()
    }

    override fun onRequestPermissionsResult(i1: Int, strArr: Array<String>, iArr: IntArray) {
        super.onRequestPermissionsResult(i1, strArr, iArr)

        //Let fragment handle it
        uploadFrag.onRequestPermissionsResult(i1, strArr, iArr)
    }

    override fun onRestart() {
        super.onRestart()

        //Apply pending update result
        val flag = comeFromFlag
        // Null means no update broadcast has arrived yet, so a restart before any submit changes
        // nothing.
        if (flag != null) {
            if (flag) {
                returnRecordResult()
            } else {
                hideSubmitProgress()
            }
        }
    }

    override fun onPermissionResult(requestCode: String, z: Boolean, permissionCode: Int) {
        super.onPermissionResult(requestCode, z, permissionCode)

        //Check if action depends, storage permission
        if (requestCode == Manifest.permission.WRITE_EXTERNAL_STORAGE && storagePermissionState == 1) {
            shareRecord()
        } else {
            //Pass data and let itself handle it
            uploadFrag.onPermissionResult(requestCode, z, permissionCode)
        }

        //Reset flag
        storagePermissionState = 0
    }

    /**
     * Function to refresh uplaod section and setup visual feedback for all required fields
     */
    private fun scheduleRefresh() {
        //Update list with existing files
        if (!record.fileModels.isNullOrEmpty()) {
            uploadFrag.setFiles(record.fileModels!!.toList())
        }

        //Update button
        updateSubmitButton()

        hasUnsavedChanges = false
    }

    /**
     * Feed the picked files into pickers, make it look that user picked them
     */
    private fun pushPickedFiles() {
        //Set title
        uploadFrag.showMessage(sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_UPLOAD_TITLE))

        //Get files
        val uris = intent.getParcelableArrayListExtra<Uri>("intent_model_list")

        //Create ref data
        if (uris != null) {
            //Prepare intent
            val data = Intent()

            //Set file URI
            if (uris.size == 1) {
                data.data = uris[0]
            } else {
                // Several URIs are packed into ClipData, and a single URI goes into data. This
                // matches the two shapes a multi-select picker result can take, so the upload
                // fragment handles pushed files the same way as files the user picked.
                data.clipData = ClipData(ClipDescription("", arrayOf()), ClipData.Item(uris[0])).apply {
                    for (i in 1 until uris.size) {
                        addItem(ClipData.Item(uris[i]))
                    }
                }
            }

            //Get type
            var type = 200

            //Check file type
            val files = intent.getStringExtra("intent_common_data_two")
            if (files != null && files.isNotEmpty()) {
                //Set type
                type = if (files.contains("pdf")) 400 else 200
            }

            //Open fragment
            uploadFrag.onLauncherResult(type, RESULT_OK, data)
        }
    }

    override fun onBackPressed() {
        // Back presses go through navigateBack instead of the default finish.
        navigateBack()
    }

    companion object
}
