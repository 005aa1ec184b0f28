/*
 * Shows a list of records of one kind, chosen by the intent_comeFrom argument, and lets the user
 * open, edit, delete or share each record with a doctor. onViewCreated sets up the loading helper,
 * the empty-state texts, swipe refresh and the adapter, then calls onHidden. onHidden loads
 * through loadRecords when a connection exists, or from records observed in RecordViewModel when
 * offline. loadRecords and the scroll listener share the inherited isAttached and isActive flags:
 * isAttached marks a request in flight, and isActive says more records may follow. Row actions
 * from RecordAdapter arrive through one ActionListener, and edits come back through
 * onLauncherResult under request code 2.
 */
package app.tracker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragRecordListBinding
import app.feedback.DoctorListDialog
import app.feedback.JamunAlertDialog
import app.images.DateUtils
import app.core.LoadingHelper
import listeners.ActionListener
import localization.TextLocalizer
import app.prefs.DialogUtils
import app.strings.ActionType
import app.strings.ResourceKey
import app.viewmodels.DoctorListViewModel
import app.viewmodels.RecordViewModel
import adapters.RecordAdapter
import com.zalverel.patient.R
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.jetpacks.entities.RecordModel
import com.zalverel.patient.ui.activities.AddRecordActivity
import com.zalverel.patient.ui.activities.PdfViewActivity
import com.zalverel.patient.ui.frags.RecordInboxFragmentBase
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication

class RecordInboxFragment : RecordInboxFragmentBase() {

    /**
     * Inflated only on the first onCreateView call and kept afterwards, so later calls return the
     * same root view.
     */
    private lateinit var binding: FragRecordListBinding
    /**
     * Created in onEmptyState; onHidden, loadRecords and onNetworkChanged all read it, so
     * onEmptyState must run before any of them.
     */
    private lateinit var adapter: RecordAdapter
    /**
     * Built in onViewCreated from the fragment's view; it supplies the full-screen loader and the
     * swipe-refresh layout.
     */
    private lateinit var utilityClass: LoadingHelper
    /**
     * Receives ACTION_DELETE with the removed row position and ACTION_EXPLORE with true; when it
     * is null, these calls are skipped.
     */
    private var listener: ActionListener? = null

    private val recordViewModel: RecordViewModel by viewModels()

    private val doctorViewModel: DoctorListViewModel by viewModels()

    /**
     * Reset to false on every share tap and set to true by the first doctor emission that opens a
     * dialog.
     */
    private var sharePending = false


    companion object {

        /**
         * The id is stored only when it is non-null, so intent_id reads back as null when it is
         * absent.
         */
        fun newInstance(moduleType: Int, comeFrom: String, id: String?): RecordInboxFragment {
            val fragment = RecordInboxFragment()
            val bundle = Bundle()
            bundle.putInt("intent_module_type", moduleType)
            bundle.putString("intent_comeFrom", comeFrom)
            if (id != null) {
                bundle.putString("intent_id", id)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Falls back to 1 when the argument is missing; shareRecordWithDoctor treats 6 specially, and
     * the value is forwarded to AddRecordActivity.
     */
    private val moduleType: Int by lazy { requireArguments().getInt("intent_module_type", 1) }

    /**
     * Each successful call appends results into adapter.modelList, and the result flag decides
     * whether scrolling to the end will call this method again.
     */
    private fun loadRecords() {
        // A request already in flight makes this call a no-op, so repeated scroll callbacks at the
        // list end start only one request.
        if (!isAttached) {
            AppUtils.setViewVisibility(binding.scrollView, false)
            // Online, the adapter shows its own loading indicator. Offline with no cached rows,
            // the full-screen loader is used. Otherwise the progress bar of the last cached row is
            // used, and that row's bottom view is hidden.
            if (MyApplication.isConnected) {
                adapter.showLoading()
            } else {
                if (adapter.cachedCount == 0) {
                    utilityClass.showLoading()
                } else {
                    utilityClass.showLoading(progressBar = (adapter.modelList[adapter.cachedCount - 1] as ProgressHolder).progressBar)
                    val model = adapter.modelList[adapter.cachedCount - 1] as RecordModel
                    if (model.bottomView != null) {
                        AppUtils.setViewVisibility(model.bottomView!!, false)
                    }
                }
            }
            // isActive is cleared first, so a failed request leaves it false and the scroll
            // listener then notifies ACTION_EXPLORE instead of retrying.
            isActive = false
            isAttached = true
            val str = requireArguments().getString("intent_comeFrom")!!
            val str2 = requireArguments().getString("intent_id")
            // adapter.modelList is handed over and checked again after success, so the results arrive
            // in that same list.
            recordViewModel.saveRecords(0, str, str2, adapter.modelList,
                object : ActionListener() {
                    override fun onSuccess(str3: Any?) {
                        super.onSuccess(str3)
                        isAttached = false
                        updateLoadingState()
                        onNetworkChanged(adapter.modelList.isEmpty())
                        if (adapter.modelList.size != 0) {
                            // The success value is read as a Boolean that says whether more
                            // records can be fetched; an empty list leaves isActive false.
                            isActive = str3 as Boolean
                            // With no cached rows the whole list is redrawn; otherwise only the
                            // bottom of the list is notified.
                            if (adapter.cachedCount == 0) {
                                adapter.refresh()
                            } else {
                                adapter.notifyBottomFlow()
                            }
                        }
                    }

                    // Clears the in-flight flag last, after the loaders are hidden and the empty
                    // or list view is chosen.
                    override fun onError(i: Int, str3: String?) {
                        super.onError(i, str3)
                        updateLoadingState()
                        onNetworkChanged(adapter.modelList.isEmpty())
                        isAttached = false
                    }
                })
        }
    }

    /**
     * Clearing first means loadRecords starts from an empty list, so loadRecords takes its
     * no-cache loader path when offline.
     */
    private fun refreshRecords() {
        adapter.clearItems()
        loadRecords()
    }

    /**
     * The server call goes first, and the row is removed only on success, so a failure leaves the
     * list unchanged and shows the message in a snackbar.
     */
    private fun deleteRecord(model: RecordModel, i: Int) {
        recordViewModel.fetchRecord(model.reportType!!, model.reportId, object : ActionListener() {
            override fun onSuccess(str: Any?) {
                super.onSuccess(str)
                listener?.onAction(i, ActionType.ACTION_DELETE)
                adapter.removeItem(i)
            }

            override fun onError(i: Int, str: String?) {
                super.onError(i, str)
                AppUtils.showSnackbar(requireActivity(), str)
            }
        })
    }

    /**
     * utilityClass must exist before the on* calls because they use it. onEmptyState must precede
     * onHidden, which may call loadRecords on the new adapter.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        utilityClass = LoadingHelper(view, requireActivity())
        onSelected()
        onRetry()
        onEmptyState()
        onHidden()
    }

    /**
     * Inserts a new record at the top. When the current first record's stamp shares its first ten
     * characters with DateUtils.now(), the new row is labelled "Today". In that case the row
     * pushed down to index 1 has its timeStamp cleared and is redrawn.
     */
    fun addRecordToList(recordModel: RecordModel) {
        if (adapter.modelList.isEmpty()) {
            onNetworkChanged(false)
            recordModel.dateStamp =
                DateUtils.formatDate(recordModel.timeStamp!!, false)
            adapter.addRecord(0, recordModel)
        } else {
            // The list is known to be non-empty here, so this always takes the first row's
            // timeStamp; the check compares the head row's day, not the new record's.
            val substring = (if (adapter.modelList.isNotEmpty()) {
                (adapter.modelList[0] as RecordModel).timeStamp
            } else {
                recordModel.timeStamp
            })!!.substring(0, 10)
            val substring2 =
                DateUtils.now().substring(0, 10)
            if (substring == substring2) {
                recordModel.dateStamp = "Today"
                adapter.addRecord(0, recordModel)
                (adapter.modelList[1] as RecordModel).timeStamp = null
                // Position 1 is the previous head, shifted down by the insert just above.
                adapter.refreshItem(1)
            } else {
                recordModel.dateStamp =
                    DateUtils.formatDate(recordModel.timeStamp!!, false)
                adapter.addRecord(0, recordModel)
            }
        }
        // Scrolling to the top keeps the new row visible.
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Two start events are logged before the request. The completion event is logged only after
     * the share succeeds.
     */
    private fun shareRecordWithDoctor(model: RecordModel, model2: DoctorModel) {


        eventTracker.trackRecordSharingStarted(model2.userName, model2.name,model.reportType,model.reportId)

        // The last argument names the screen: module type 6 sends
        // "report_listing_of_doctors_screen", and every other value sends "reports".
        mixPanelEventsTracker.trackShareRecord(
            model.reportType,
            model.dateOfReport,
            model.patientId,
            model.doctorId,
            model.doctorName,
            model.notes,
            when (moduleType) {
                6 -> "report_listing_of_doctors_screen"
                else -> "reports"
            }
        )

        recordViewModel.shareRecord(
            model,
            model2.userName,
            object : ActionListener() {
                // A String result is shown as a toast; any other result type shows nothing but
                // still logs completion.
                override fun onSuccess(obj: Any?) {
                    super.onSuccess(obj)
                    if (obj is String) {
                        AppUtils.showToast(requireContext(), obj)
                    }
                    eventTracker.trackRecordSharingCompleted(model2.userName, model2.name,model.reportType,model.reportId)
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    AppUtils.showSnackbar(requireActivity(), message)
                }
            })
    }

    /**
     * true shows idParentInbox and hides idSwipeRefresh. Every caller passes whether adapter.modelList
     * is empty.
     */
    override fun onNetworkChanged(isCached: Boolean) {
        // Hides both loaders whatever the connection state, then stops the swipe-refresh spinner
        // before switching views.
        super.onNetworkChanged(isCached)
        if (MyApplication.isConnected) {
            adapter.hideLoading()
        } else {
            utilityClass.hideLoading()
        }
        utilityClass.hideLoading()
        utilityClass.stopRefreshing()
        AppUtils.setViewVisibility(binding.swipeRefreshLayout, !isCached)
        AppUtils.setViewVisibility(binding.scrollView, isCached)
    }

    /**
     * Hides the same indicator loadRecords chose, picked again from the current connection state.
     */
    private fun updateLoadingState() {
        if (MyApplication.isConnected) {
            adapter.hideLoading()
        } else {
            utilityClass.hideLoading()
        }
    }

    /**
     * A pull-to-refresh empties the list and loads again from the start.
     */
    override fun onRetry() {
        super.onRetry()
        utilityClass.refreshLayout.setOnRefreshListener { this.refreshRecords() }
    }

    override fun onEmptyState() {
        super.onEmptyState()
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setLayoutManager(linearLayoutManager)
        binding.recyclerView.setItemAnimator(androidx.recyclerview.widget.DefaultItemAnimator())
        val str = requireArguments().getString("intent_comeFrom")!!
        // All row actions arrive here. Share and delete are handled by type; any other action
        // opens the record for editing or viewing.
        adapter = RecordAdapter(
            0,
            str,
            object : ActionListener() {
                override fun onAction(
                    obj: Any,
                    actionType: ActionType,
                    i: Any
                ) {
                    super.onAction(obj, actionType, i)
                    val view: RecordModel = obj as RecordModel
                    when (actionType) {
                        ActionType.ACTION_SHARE -> {
                            // Resetting before observing lets the first doctor emission after this
                            // tap open a dialog.
                            sharePending = false
                            chooseDoctorForShare(view)
                        }

                        ActionType.ACTION_DELETE -> {
                            JamunAlertDialog(requireActivity())
                                .setMessage(
                                    ResourceKey.STRING_DIALOG_MESSAGE_DELETE_RECORD
                                )
                                .setPositiveButton(
                                    R.string.string_button_name_yes,
                                    object : JamunAlertDialog.ButtonClickListener {
                                        override fun onClick(jamunAlertDialog: JamunAlertDialog) {
                                            jamunAlertDialog.dismiss()
                                            // i is the adapter position, used later both for the
                                            // listener and for removing the row.
                                            deleteRecord(view, i as Int)
                                        }
                                    })
                                .setNegativeButton(
                                    ResourceKey.STRING_BUTTON_NAME_NO_THANKS
                                )
                                .build()
                                .show()
                        }

                        else -> {
                            // Records other than INVOICE and EMR open AddRecordActivity. The
                            // position and model it returns are applied in onLauncherResult.
                            if (view.reportType != "INVOICE" && view.reportType != "EMR") {
                                launcher(2).launch(
                                    Intent(
                                        context,
                                        AddRecordActivity::class.java
                                    )
                                        .putExtra(
                                            "intent_position",
                                            i as Int
                                        )
                                        .putExtra("intent_module_type", moduleType)
                                        .putExtra("intent_model", view)
                                )
                                return
                            }
                            // Title choice: a missing doctor name gives "Invoice" for INVOICE or
                            // "Digital Text" for EMR, and a present name gives "Shared by Dr. "
                            // plus that name.
                            val string =
                                if (view.doctorName.isNullOrEmpty()) {
                                    if (view.reportType == "INVOICE") "Invoice" else "Digital Text"
                                } else {
                                    "Shared by Dr. " + view.doctorName
                                }
                            // Only the first attached file is shown.
                            PdfViewActivity.open(
                                requireContext(),
                                string,
                                view.fileModels[0].url
                            )
                        }
                    }
                }
            })
        binding.recyclerView.setAdapter(adapter)
        // Load the next page, or notify the listener, once the end of the list is reached
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, i: Int, i2: Int) {
                val d2: Int = linearLayoutManager.findFirstVisibleItemPosition()
                // Example: first visible 15, 5 visible children and 20 items gives 20 >= 20, so
                // the end is reached. This runs on every scroll event, and loadRecords ignores
                // calls while a request is pending.
                if (d2 + linearLayoutManager.childCount >= linearLayoutManager.itemCount) {
                    if (isActive) {
                        loadRecords()
                    } else {
                        listener?.onAction(true, ActionType.ACTION_EXPLORE)
                    }
                }
            }
        })
    }

    /**
     * Fills the empty-state texts and image by record kind. LAB_REPORT and INVOICE get their own
     * question, image and steps; any other kind only sets the prescription description.
     */
    override fun onSelected() {
        super.onSelected()
        val view = binding.textView1
        val string = requireArguments().getString("intent_comeFrom")

        val str2: String =
            when (string) {
                "LAB_REPORT" -> {
                TextLocalizer.setText(binding.textView2, ResourceKey.STRING_IMAGE_EMPTY_RECORD_LAB_QUESTION)
                    binding.imageView.setImageResource(R.drawable.image_empty_record_report)
                TextLocalizer.setText(binding.textView3,getString(R.string.string_label_record_lab_step_one))
                TextLocalizer.setText(binding.textView5,getString(R.string.string_label_record_lab_step_Two))
                TextLocalizer.setText(binding.textView4,getString(R.string.string_label_record_lab_step_three))
                getString(R.string.string_inbox_lab_report_description)
                }
                "INVOICE" -> {
                    TextLocalizer.setText(binding.textView2, ResourceKey.STRING_IMAGE_EMPTY_RECORD_INVOICE_QUESTION)
                    binding.imageView.setImageResource(R.drawable.image_empty_record_invoice)
                    // For invoices binding.layout is hidden, and only two step texts are set,
                    // taken from sharedViewModel config.
                    AppUtils.setViewVisibility(binding.layout,false)
                    TextLocalizer.setText(binding.textView3,sharedViewModel.getConfigForObject( ResourceKey.STRING_LABEL_RECORD_INVOICE_STEP_ONE ))
                    TextLocalizer.setText(binding.textView4,sharedViewModel.getConfigForObject( ResourceKey.STRING_LABEL_RECORD_INVOICE_STEP_TWO))
                    getString(R.string.string_inbox_invoice_description)

                } else -> {
                getString(R.string.string_inbox_prescription_description)
                }
            }
        TextLocalizer.setText(view, str2)
    }


    /**
     * With a connection, records come only from loadRecords. Offline, the stored records are
     * observed instead, and no loader is shown.
     */
    override fun onHidden() {
        super.onHidden()
        // The early return keeps the offline observer from being registered when online.
        if (hasNetworkConnection()) {
            loadRecords()
            return
        }
        val str = requireArguments().getString("intent_comeFrom")!!
        recordViewModel.getRecords(
            moduleType, str,
            requireArguments().getString("intent_id")
        ).observe(viewLifecycleOwner, Observer<Array<RecordModel>> { recordModelArr ->
            if (adapter.modelList.isEmpty()) {
                // Rows are added only while the adapter is empty, so later emissions do not
                // duplicate rows; an empty array changes nothing.
                if (recordModelArr.isNotEmpty()) {
                    // Records are appended to the adapter's own list, which loadRecords also
                    // fills.
                    adapter.modelList.addAll(recordModelArr)
                    var timeStamp =
                        (adapter.modelList[0] as RecordModel).timeStamp
                    // Only the first record of each distinct time stamp gets a date header
                    for ((i, obj) in adapter.modelList.withIndex()) {
                        if (obj is RecordModel) {
                            if (i == 0 || timeStamp != (obj as RecordModel).timeStamp) {
                                timeStamp = (obj as RecordModel).timeStamp
                                (obj as RecordModel).dateStamp =
                                    DateUtils.formatDate((obj as RecordModel).timeStamp!!, false)
                            }
                        }
                    }
                    // Redraws and then shows the list, since the list is known to be non-empty.
                    adapter.refresh()
                    updateLoadingState()
                    onNetworkChanged(adapter.modelList.isEmpty())
                }
            }
        })
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // On later view creations the existing binding is returned unchanged.
        if (!::binding.isInitialized) {
            binding = FragRecordListBinding.inflate(LayoutInflater.from(requireContext()), viewGroup, false)
        }
        return binding.root
    }

    override fun onLauncherResult(i: Int, i2: Int, intent: Intent?) {
        super.onLauncherResult(i, i2, intent)
        // Request code 2 matches launcher(2) in the adapter listener, and a missing position
        // falls back to row 0.
        if (i2 == Activity.RESULT_OK && intent != null && i == 2) {
            // The edited model replaces the row in place and keeps that row's old dateStamp, so
            // its date header does not change.
            val intExtra = intent.getIntExtra("intent_position", 0)
            val recordModel = intent.getParcelableExtra<Parcelable>(
                "intent_model"
            ) as RecordModel?
            recordModel!!.dateStamp =
                (adapter.modelList[intExtra] as RecordModel).dateStamp
            adapter.modelList[intExtra] = recordModel
            adapter.refreshItem(intExtra)
        }
    }

    /**
     * The observer is bound to the fragment's lifecycle, not the view's. A null or empty doctor
     * list only shows a snackbar and keeps the observer registered.
     */
    private fun chooseDoctorForShare(record: RecordModel) {
        val doctors = doctorViewModel.getDoctors()
        doctors.observe(
            this,
            object : Observer<Array<DoctorModel>?> {
              override fun onChanged(doctorModelArr: Array<DoctorModel>?) {
                // An empty or missing list shows "no doctor available" and opens no dialog.
                if (doctorModelArr == null || doctorModelArr.isEmpty()) {
                    AppUtils.showSnackbar(
                        requireActivity(),
                        getString(R.string.no_doctor_available)
                    )
                } else {
                    // Every share tap adds another observer, which is removed once it opens a
                    // dialog. This flag lets only the first emission after a tap open
                    // a dialog.
                    if (!sharePending) {
                        sharePending = true
                        doctors.removeObserver(this)
                        DoctorListDialog(
                            requireContext(), doctorModelArr,
                            object : ActionListener() {
                                override fun onAction(obj: Any) {
                                    super.onAction(obj)
                                    val puDoctorModel: DoctorModel = obj as DoctorModel
                                    // A doctor is skipped with an alert only when remedo is false
                                    // and no mobile number is set. Any other doctor is shared
                                    // with.
                                    if (!puDoctorModel.remedo && puDoctorModel.mobileNumber.isNullOrEmpty()) {
                                        if (puDoctorModel.mobileNumber.isNullOrEmpty()) {
                                            DialogUtils.showAlert(
                                                activity,
                                                getString(R.string.string_message_doctor_not_added)
                                            )
                                        }
                                    } else {
                                        shareRecordWithDoctor(record, puDoctorModel)
                                    }
                                }
                            }).show()
                    }
                }
              }
            })
    }

    /**
     * Replaces any earlier listener; only one receives delete and explore events.
     */
    fun setListener(actionListener: ActionListener) {
        listener = actionListener
    }
}
