/*
 * Shows the user's prescription files in a two-column grid, lets them pick some and returns the
 * picked files as the activity result. onCreate inflates the binding, sets up the grid and calls
 * loadPrescriptions. That method clears the adapter and the selection, then reads the list it
 * handed to viewModel.saveRecords once that call reports success. It flattens each RecordModel's
 * files into the adapter and marks those whose ids appear in the incoming "intent_model_list"
 * extra. Adapter actions move selectedCount, which drives the bottom button and the back key, and
 * a successful return from the add screen with request code 1 reloads the list.
 */
package com.zalverel.patient.ui.activities

import adapters.PrescriptionAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.zalverel.patient.R
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.FileModel
import com.zalverel.patient.jetpacks.entities.RecordModel
import com.zalverel.patient.utilities.AppUtils
import app.databinding.PrescriptionListBinding
import app.strings.ActionType
import app.strings.ResourceKey
import app.strings.ActionLabel
import listeners.ActionListener
import app.core.LoadingHelper
import com.google.firebase.perf.FirebasePerformance
import app.viewmodels.RecordViewModel

class PrescriptionListActivity : PrescriptionListInjector2(), View.OnClickListener {

    /**
     * Variable declarations
     */
    private val viewModel: RecordViewModel by viewModels()
    private lateinit var binding: PrescriptionListBinding
    private val loadingHelper: LoadingHelper by lazy {
        LoadingHelper(activity = this)
    }
    private val adapter = PrescriptionAdapter(object : ActionListener() {
        // Any action other than ACTION_ADD counts as a removal. For example, add, add, remove
        // leaves selectedCount at 1, so the bottom bar stays visible; it hides only when the count
        // is back at zero.
        override fun onAction(obj: Any) {
            super.onAction(obj)
            if (obj as ActionType == ActionType.ACTION_ADD) {
                selectedCount = selectedCount.inc()
            } else {
                selectedCount = selectedCount.dec()
            }
            AppUtils.setViewVisibility(
                binding.root.findViewById(R.id.id_parent_button_bottom),
                selectedCount > 0
            )
        }
    })
    /**
     * Changed by adapter actions and reset by each load. While above zero, the bottom button shows and back clears
     * the selection instead of leaving.
     */
    private var selectedCount = 0

    /**
     * The inbox placeholder and the grid are always set to opposite visibility, and the
     * placeholder text is set from config on every call, even when it is being hidden.
     */
    fun showEmptyState(show: Boolean) {
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_inbox), show)
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_recycler_view), !show)
        binding.emptyText.text =
            sharedViewModel.getConfigForObject(ResourceKey.STRING_INBOX_PRESCRIPTION_DESCRIPTION)
    }

    override fun initViews() {
        super.initViews()
        binding.root.findViewById<Button>(R.id.id_button_submit).text =
            sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_CONTINUE)
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_button_bottom), selectedCount > 0)
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        // Two columns, so each row holds two file cells.
        binding.prescriptionList.layoutManager = GridLayoutManager(this, 2)
        binding.prescriptionList.itemAnimator = DefaultItemAnimator()
        binding.prescriptionList.adapter = adapter
    }

    /**
     * Loads available prescriptions of the user
     */
    fun loadPrescriptions() {
        showEmptyState(false)
        loadingHelper.showLoading()
        val list = ArrayList<ProgressHolder>()
        setLoading(true)
        // Clearing the list and zeroing selectedCount together keeps the count matched to what is
        // shown. Otherwise a reload would leave a stale count and a visible button with nothing
        // selected.
        adapter.modelList.clear()
        selectedCount = 0
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_button_bottom), false)
        // The list starts empty and is read only in onSuccess. On error the activity finishes
        // without showing anything.
        viewModel.saveRecords(
            1,
            "PRESCRIPTION",
            null,
            list,
            object : ActionListener() {
                override fun onSuccess(obj: Any?) {
                    super.onSuccess(obj)
                    loadingHelper.hideLoading()
                    setLoading(false)
                    // An empty list shows the placeholder and skips the preselection and adapter
                    // filling below.
                    if (list.isEmpty()) {
                        showEmptyState(true)
                    } else {
                        showEmptyState(false)

                        /**
                         * Get the already selected ids, if any
                         */
                        val alreadySelectedIds: MutableList<FileModel>? =
                            intent.getParcelableArrayListExtra("intent_model_list")

                        /**
                         * Add all the prescription to the list
                         */
                        for (holder in list) {
                            // Only RecordModel holders with at least one file contribute. Each
                            // file becomes one cell labelled with its record's doctor name and
                            // report date, so a record with three files gives three cells sharing
                            // one name and date.
                            if (holder is RecordModel) {
                                val recordModel: RecordModel = holder
                                val fileModels = recordModel.fileModels
                                if (fileModels != null && fileModels.isNotEmpty()) {
                                    for (fileModel in fileModels) {
                                        if (alreadySelectedIds != null) {
                                            // Preselection matches by id only, against the list
                                            // passed in when the screen opened, not against
                                            // choices made during this visit.
                                            if (alreadySelectedIds.any { it.id == fileModel.id }) {
                                                fileModel.isSelected = true
                                            }
                                        }
                                        fileModel.name = recordModel.doctorName
                                        fileModel.date = recordModel.dateOfReport
                                        adapter.modelList.add(fileModel)
                                    }
                                }
                            }
                        }
                        // The adapter is refreshed once, after every file has been added.
                        adapter.refresh()
                    }
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    finish()
                }
            })
    }

    override fun onBackPressed() {
        if (selectedCount > 0) {
            // With anything selected, back clears the selection through the adapter and the screen
            // stays open.
            adapter.clearSelection()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.id_button_add -> {
                // Request code 1 is the one onLauncherResult checks before reloading.
                launcher(1).launch(
                    Intent(
                        this,
                        AddRecordActivity::class.java
                    ).putExtra(
                        "intent_module_type",
                        "PRESCRIPTION"
                    )
                )
            }

            R.id.id_button_submit -> {
                AppUtils.startBounceAnimation(this, view)
                // Only FileModel entries marked selected are returned. They go under the same
                // "intent_model_list" key this screen reads on entry, so a caller can pass the
                // result back in to restore the selection.
                val selectedList: ArrayList<FileModel> = ArrayList()
                for (holder in adapter.modelList) {
                    if (holder is FileModel &&
                        holder.isSelected
                    ) {
                        selectedList.add(holder)
                    }
                }
                setResult(
                    RESULT_OK,
                    Intent().putParcelableArrayListExtra("intent_model_list", selectedList)
                )
                finish()
            }
        }
    }

    /**
     * On create of the activity, loads the layout inflate using view binding
     * and sets the click listeners, action bar etc
     * and initial data loading
     *
     * @param savedInstanceState saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreatePrescriptionListTrace")
        super.onCreate(savedInstanceState)
        binding = PrescriptionListBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        setContentView(binding.root)
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.EXISTING_PRESCRIPTION))
        setupRecyclerView()
        // binding must already exist here. initViews then hides the bottom bar because nothing is
        // selected yet.
        loadPrescriptions()
        initViews()
        trace.stop()
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // Only a successful add reloads. The reload resets the selection, and preselection comes
        // again from the original intent extra alone.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadPrescriptions()
        }
    }

    companion object
}
