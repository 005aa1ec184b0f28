/*
 * Shows a multi-select list of medical history entries for one plan, lets the user pick several,
 * and sends the picked ids back through the view model. The setup order matters: onCreate reads
 * the plan and parent ids, onCreateView inflates the binding, and onViewCreated attaches the
 * adapter before loadMedicalHistory fills the shared selections list. After each load, onHidden
 * fetches the saved plan and selects its stored ids again. The isAttached flag keeps a second save
 * from starting while one is still in flight.
 */
package app.tracker

import adapters.SelectionAdapter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BoardingFitnessHistoryBinding
import app.json.ResponseParser
import app.strings.ResourceKey
import app.viewmodels.CarePlanScreenViewModel
import com.zalverel.patient.jetpacks.entities.ScreenModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.ui.frags.MedicalHistoryFragmentBase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import listeners.ActionListener
import org.json.JSONObject

@AndroidEntryPoint
class MedicalHistoryFragment : MedicalHistoryFragmentBase() {
    /**
     * Used only in onHidden, to check that a key exists and is not null before reading it from the
     * saved plan.
     */
    @Inject
    lateinit var parseJson: ResponseParser
    private val viewModel: CarePlanScreenViewModel by viewModels()
    private lateinit var binding: BoardingFitnessHistoryBinding
    /**
     * Filled in onCreate from the arguments. The load, save and restore paths read it with !!, so
     * they throw if the argument was never set.
     */
    private var planId: String? = null
    private var parentId: String? = null
    /**
     * Built on first use from the model that newInstance stores. It throws if that argument is
     * missing.
     */
    private val screenModel: ScreenModel by lazy {
        requireArguments().getParcelable<Parcelable>("intent_model")!! as ScreenModel
    }
    /**
     * The language at view creation time. onResume compares it with the current language to decide
     * whether to reload.
     */
    private lateinit var carePlanLanguage: String
    /**
     * The same list instance is given to the adapter and iterated on save, so selection flags set
     * through the adapter show up here.
     */
    private val selections = ArrayList<SelectionModel>()
    private val adapter: SelectionAdapter =
        SelectionAdapter(1, SelectionCallback())

    /**
     * Does nothing when no entry is selected, there is no network, or a save is already running.
     * Otherwise it calls onStart and forwards the result to apiListener.
     */
    fun saveMedicalHistory(apiListener: ActionListener) {
        if (validateSelection() && hasNetworkConnection()) {
            if (!isAttached) {
                isAttached = true
                apiListener.onStart(true)
                val map = HashMap<String, Any?>()
                // ids of the selected entries, joined with "/"
                val sb = StringBuilder()
                for (model in selections) {
                    // A selected entry with a null title is left out of the joined ids.
                    if (model.title != null && model.selected) {
                        sb.append(model.id).append("/")
                    }
                }
                // Drops the trailing "/": ids 3 and 7 give "3/7/", which becomes "3/7". Nothing is
                // dropped when no id was appended above.
                if (sb.isNotEmpty()) sb.setLength(sb.length - 1)
                map["medical_history"] = sb.toString()
                // Replaces the model's bundle with a map that holds only the medical history key.
                screenModel.bundle = map
                viewModel.updateSelections(planId!!, parentId!!, screenModel, 0, 0, selections,
                    object : ActionListener() {
                        override fun onSuccess(response: Any?) {
                            super.onSuccess(response)
                            // Cleared on both success and error, so the next call can start a new
                            // save.
                            isAttached = false
                            apiListener.onSuccess(response)
                        }

                        override fun onError(code: Int, error: String?) {
                            super.onError(code, error)
                            isAttached = false
                            apiListener.onError(code, error)
                        }
                    })
            }
        }
    }

    /**
     * Reads the adapter's list and returns true at the first selected entry. An empty list, or one
     * with nothing selected, shows the message and returns false.
     */
    fun validateSelection(): Boolean {
        for (selectionModel in adapter.getModelList()) {
            if (selectionModel.selected) return true
        }
        Toast.makeText(
            context,
            sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_BOARDING_ENUM_SELECTION),
            Toast.LENGTH_SHORT
        ).show()
        return false
    }

    override fun onResume() {
        super.onResume()
        if (isUserStorageInitialized()) {
            // Scrolls back to the top on every resume, even when no reload follows.
            binding.scrollContainer.fullScroll(View.FOCUS_UP)
            // reload only when nothing is loaded yet or the language has changed
            if (!selections.isEmpty() && carePlanLanguage == userStorage.language) return
            loadMedicalHistory()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carePlanLanguage = userStorage.language
        // onEmptyState must run before loadMedicalHistory, so the adapter is attached to the
        // RecyclerView when the data arrives.
        onSelected()
        onEmptyState()
        loadMedicalHistory()
        binding.scrollContainer.fullScroll(View.FOCUS_UP)
    }

    override fun onEmptyState() {
        super.onEmptyState()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setAdapter(adapter)
        // Allows several entries to be selected at once. Turning off nested scrolling lets the
        // list scroll together with scrollContainer.
        adapter.disableSingleSelect()
        binding.recyclerView.setNestedScrollingEnabled(false)
    }

    /**
     * Fetches the saved plan, copies reportType and categoryName into screenModel, then selects
     * the stored ids. For example, ["3","7"] calls selectById twice.
     */
    override fun onHidden() {
        super.onHidden()
        viewModel.savePlan(planId!!, parentId!!, screenModel, object : ActionListener() {
            override fun onSuccess(response: Any?) {
                super.onSuccess(response)
                // Throws ClassCastException if the response is not a JSONObject.
                val jsonObject = response as JSONObject
                if (parseJson.hasNonNullKey(jsonObject, "reportType")) {
                    val type = jsonObject.getString("reportType")
                    screenModel.reportType = type
                }
                if (parseJson.hasNonNullKey(jsonObject, "categoryName")) {
                    val category = jsonObject.getString("categoryName")
                    screenModel.categoryName = category
                }
                if (parseJson.hasNonNullKey(jsonObject, "userSubmittedData")) {
                    val userSubmittedData =
                        jsonObject.getJSONObject("userSubmittedData")
                    if (parseJson.hasNonNullKey(userSubmittedData, "medicalHistory")) {
                        val medical = userSubmittedData.getJSONArray("medicalHistory")
                        // Every stored id is restored, since several entries may be selected.
                        for (i in 0 until medical.length()) {
                            adapter.selectById(medical.getString(i))
                        }
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        planId = requireArguments().getString("intent_id")
        parentId = requireArguments().getString("intent_parent_id")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreation and is inflated only the first time, so later
        // views reuse the same root.
        if (!::binding.isInitialized) {
            binding =
                BoardingFitnessHistoryBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }
        return binding.root
    }

    private class SelectionCallback : ActionListener()

    /**
     * Replaces the selections list with the fetched array on each success. The cast fails if the
     * response has any other type.
     */
    private fun loadMedicalHistory() {
        viewModel.fetchModule(planId!!, "medicalHistory", object : ActionListener() {
            override fun onSuccess(response: Any?) {
                super.onSuccess(response)
                selections.clear()
                selections.addAll(response as Array<SelectionModel>)
                adapter.setModelList(selections)
                // Runs after every load, so the saved plan's medical history ids are selected
                // again over the freshly loaded list.
                onHidden()
            }
        })
    }

    companion object {
        /**
         * The doctorId argument is stored under the parent id key, so it becomes parentId in
         * onCreate.
         */
        fun newInstance(
            planId: String,
            doctorId: String,
            screenModel: ScreenModel
        ): MedicalHistoryFragment {
            val fragment = MedicalHistoryFragment()
            val arguments = Bundle()
            arguments.putString("intent_id", planId)
            arguments.putParcelable("intent_model", screenModel)
            arguments.putString("intent_parent_id", doctorId)
            fragment.arguments = arguments
            return fragment
        }
    }
}
