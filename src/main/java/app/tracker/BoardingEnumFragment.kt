/*
 * Shows the selectable options for one onboarding screen of a care plan, either as a yes/no pair
 * or as a list through SelectionAdapter. onViewCreated sets up the list and header, then
 * fetchSelections loads the options; when they arrive it calls onHidden, which loads the
 * previously saved answer and marks those ids in the adapter. submitSelection checks the choice,
 * joins the selected ids with "/", stores them in screenModel.bundle and saves them through the
 * view model. The isAttached flag is raised while a save is running and cleared on success or
 * error, so a second submit is ignored until then.
 */
package app.tracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.LoadingHelper
import app.databinding.BoardingEnumBinding
import app.images.ImageLoader
import app.json.ResponseParser
import listeners.ActionListener
import app.strings.ResourceKey
import app.viewmodels.CarePlanScreenViewModel
import adapters.SelectionAdapter
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ScreenModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.ui.activities.BoardingDetailsActivity
import com.zalverel.patient.ui.frags.BoardingEnumFragmentBase
import com.zalverel.patient.utilities.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint
class BoardingEnumFragment : BoardingEnumFragmentBase(), View.OnClickListener {
    /**
     * Scoped to this fragment by viewModels(), so fetch, load and save calls all go through one
     * instance.
     */
    private val viewModel20: CarePlanScreenViewModel by viewModels()

    private lateinit var binding: BoardingEnumBinding
    private var planId: String? = null
    private var parentId: String? = null
    private lateinit var carePlanLanguage: String

    /**
     * Lazy because requireView() only works once the view exists; its first use is from
     * fetchSelections, called in onViewCreated.
     */
    private val progressHelper by lazy { LoadingHelper(requireView(), requireActivity()) }
    /**
     * Read from the arguments set in newInstance; the !! throws on first access if the model is
     * missing.
     */
    private val screenModel by lazy { requireArguments().getParcelable<ScreenModel>("intent_model")!! }
    private var selectionItems = ArrayList<SelectionModel>()
    /**
     * The listener makes "NONE" exclusive: picking any other option clears NONE, and picking NONE
     * clears every other option.
     */
    private var adapter = SelectionAdapter(1, object : ActionListener() {
        override fun onAction(any: Any) {
            super.onAction(any)
            val clickedModel = any as SelectionModel
            // With items A, B and NONE and A selected, clicking NONE sets A false and NONE true;
            // clicking B afterwards sets NONE false and refreshes.
            if (clickedModel.id != "NONE") {
                // User has clicked anything except No option
                // if No option is selected then make it de-select
                for (model in selectionItems) {
                    if (model.id == "NONE") {
                        model.selected = false
                        refreshAdapter()
                        break
                    }
                }
            } else {
                // Clear all selection and reapply
                for (model in selectionItems)
                    model.selected = false
                clickedModel.selected = true
                refreshAdapter()
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        planId = requireArguments().getString("intent_id")
        parentId =
            requireArguments().getString("intent_parent_id")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding outlives the view, so it is inflated once per fragment instance, while the
        // click listener is set again each time the view is created.
        if (!::binding.isInitialized)
            binding = BoardingEnumBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        binding.setClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The language is recorded so that onResume can tell when it changed and reload the
        // options in the new language.
        carePlanLanguage = userStorage.getLanguage()
        onEmptyState()
        onSelected()
        fetchSelections()
    }

    override fun onEmptyState() {
        super.onEmptyState()
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        binding.list.isNestedScrollingEnabled = false
        // Calls disableSingleSelect only for screens that isFormScreen reports as forms.
        if (BoardingDetailsActivity.isFormScreen(screenModel.screenName!!)) {
            adapter.disableSingleSelect()
        }
    }

    override fun onSelected() {
        super.onSelected()
        if (!screenModel.banner.isNullOrEmpty()) {
            AppUtils.setViewVisibility(binding.icon)
            ImageLoader.loadImageCropped(binding.icon, screenModel.banner)
        }
        binding.subtitleText.text = BoardingDetailsActivity.getScreenTitle(screenModel.screenName!!)
    }

    override fun onHidden() {
        super.onHidden()
        // planId and parentId come from the arguments; the !! throws if either was not supplied.
        viewModel20.savePlan(planId!!, parentId!!, screenModel, object : ActionListener() {
            override fun onSuccess(obj: Any?) {
                super.onSuccess(obj)
                val data = obj as JSONObject
                if (parseJson.hasNonNullKey(data, "reportType")) {
                    screenModel.reportType = data.getString("reportType")
                }
                if (parseJson.hasNonNullKey(data, "categoryName")) {
                    screenModel.categoryName = data.getString("categoryName")
                }
                if (parseJson.hasNonNullKey(data, "userSubmittedData")) {
                    val userSubmittedData = data.getJSONObject("userSubmittedData")
                    // The saved answers are an array of option ids stored under this screen's key
                    // inside userSubmittedData.
                    if (parseJson.hasNonNullKey(userSubmittedData, BoardingDetailsActivity.getScreenKey(screenModel.screenName!!))) {
                        val selectedItems = userSubmittedData.getJSONArray(BoardingDetailsActivity.getScreenKey(screenModel.screenName!!))
                        // For example, a saved array ["a","c"] leads to selectById("a") and then
                        // selectById("c").
                        for (vv in 0 until selectedItems.length()) {
                            adapter.selectById(selectedItems.getString(vv))
                        }
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when nothing is loaded yet or the language differs from the one recorded in
        // onViewCreated.
        if (isUserStorageInitialized() && (selectionItems.isEmpty() || carePlanLanguage != userStorage.getLanguage())) {
            fetchSelections()
        }
    }

    /**
     * Yes maps to item 0 and No to item 1; both are cleared first so only the tapped one ends up
     * selected. fetchSelections also calls this with binding.footerText.
     */
    override fun onClick(v: View) {
        if (selectionItems.size > 1) {
            selectionItems[0].selected = false
            selectionItems[1].selected = false
        }
        when(v.id) {
            R.id.id_text_yes -> {
                if (selectionItems.size > 0)
                    selectionItems[0].selected = true
                updateYesNoSelection(true)
            }
            R.id.id_text_no -> {
                if (selectionItems.size > 1)
                    selectionItems[1].selected = true
                updateYesNoSelection(false)
            }
        }
    }

    fun submitSelection(apiListener: ActionListener) {
        // All three checks must pass: a valid choice, a network connection, and no save already
        // running.
        if (isSelectionValid() && hasNetworkConnection() && !isAttached) {
            apiListener.onStart(true)
            isAttached = true
            val bundle = HashMap<String, Any?>()
            val selectedItems = StringBuilder()
            // Selected items with a title give their ids, each followed by "/"; for ids "a" and
            // "c" the builder holds "a/c/" and the trailing slash is cut below, giving "a/c".
            for (model in selectionItems) {
                if (null != model.title && model.selected) {
                    selectedItems.append(model.id).append("/")
                }
            }
            // The value is stored under the screen name, and isSelectionValid has run first to
            // require a selected item.
            bundle[screenModel.screenName!!] =
                selectedItems.substring(0, selectedItems.length - 1).toString()
            screenModel.bundle = bundle
            viewModel20.saveSelections(planId!!, parentId!!, screenModel, adapter.getModelList(), object : ActionListener() {
                override fun onSuccess(obj: Any?) {
                    super.onSuccess(obj)
                    // The flag is cleared before the caller is told, on both success and error, so
                    // the caller may submit again from its callback.
                    isAttached = false
                    apiListener.onSuccess(obj)
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    isAttached = false
                    apiListener.onError(code, message)
                }
            })
        }
    }

    private fun fetchSelections() {
        progressHelper.showLoading()
        viewModel20.fetchModule(planId!!, BoardingDetailsActivity.getScreenKey(screenModel.screenName!!), object  : ActionListener() {
            override fun onSuccess(obj: Any?) {
                super.onSuccess(obj)
                progressHelper.hideLoading()
                // The list is refilled in place, so the adapter and the click handlers keep
                // working on the same ArrayList.
                selectionItems.clear()
                selectionItems.addAll(obj as Array<SelectionModel>)
                // For a yes/no pair the list is hidden, the yes/no container is shown, and the
                // footer view is passed to onClick; otherwise the list is shown and filled.
                if (isYesSelectedItem()) {
                    AppUtils.setViewVisibility(binding.container)
                    AppUtils.setViewVisibility(binding.list, false)
                    onClick(binding.footerText)
                } else {
                    AppUtils.setViewVisibility(binding.container, false)
                    AppUtils.setViewVisibility(binding.list)
                    refreshAdapter()
                }
                // Saved answers are loaded only after the options arrive, so selectById can find
                // the matching items.
                onHidden()
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                progressHelper.hideLoading()
            }
        })
    }

    private fun updateYesNoSelection(v: Boolean) {
        if (v) {
            binding.footerText.isSelected = true
            binding.titleText.isSelected = false
        } else {
            binding.footerText.isSelected = false
            binding.titleText.isSelected = true
        }
    }

    /**
     * In yes/no mode either item being selected is enough and no message is shown; in list mode
     * the adapter's items are checked and a toast is shown when none is selected.
     */
    private fun isSelectionValid(): Boolean {
        if (isYesSelectedItem()) {
            return if (selectionItems[0].selected || selectionItems[1].selected) {
                true
            } else {
                false
            }
        }

        var isSelected = false
        for (model in adapter.getModelList()) {
            if (model.selected) {
                isSelected = true
                break
            }
        }
        if (!isSelected) {
            Toast.makeText(context, sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_BOARDING_ENUM_SELECTION), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    // Exactly two items with "yes" first are shown as a yes/no question
    private fun isYesSelectedItem(): Boolean {
        // Ids ["Yes","No"] give true after lowercasing, while ["yes","maybe","no"] gives false
        // because there are three items; a null first id throws.
        return selectionItems.size == 2 && selectionItems[0].id!!.lowercase() == "yes"
    }

    private fun refreshAdapter() {
        // Passes the same list again after its flags were changed in place, so the adapter gets
        // the current selection.
        adapter.setModelList(selectionItems)
    }

    @Inject
    lateinit var parseJson: ResponseParser

    companion object {
        /**
         * Stores the arguments that onCreate and the screenModel property read back; doctorId is
         * stored under "intent_parent_id" and becomes parentId.
         */
        fun newInstance(planId: String, doctorId: String, screenModel: ScreenModel): BoardingEnumFragment {
            val frag = BoardingEnumFragment()
            val args = Bundle()
            args.putString("intent_id", planId)
            args.putParcelable("intent_model", screenModel)
            args.putString("intent_parent_id", doctorId)
            frag.arguments = args
            return frag
        }
    }
}
