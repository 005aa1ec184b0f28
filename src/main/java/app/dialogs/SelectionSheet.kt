/*
 * Shows a bottom sheet where each non-empty edit of the search field queries AddressVM and lists
 * the matches. A tapped match goes to the caller's listener, and then the sheet closes. show
 * stores the previously chosen title and the listener. onViewCreated builds the loading helper
 * first, then attaches the text watcher, then binds the adapter to the list. Each search result
 * replaces the adapter's contents, marks the entry matching the stored title, and switches between
 * the list and an empty-state view. Cancelling the sheet asks the view model to refresh.
 */
package app.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SheetSearchCityBinding
import listeners.ActionListener
import app.strings.ActionType
import app.viewmodels.AddressVM
import adapters.SelectionAdapter
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.utilities.AppUtils
import app.core.LoadingHelper

class SelectionSheet : SelectionSheetBase() {

    init {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    private var selectedTitle: String? = null

    private lateinit var utilityClass: LoadingHelper

    private lateinit var binding: SheetSearchCityBinding

    private var parentListener: ActionListener? = null

    /**
     * The owner is the sheet itself, so the AddressVM instance lives in this fragment's store; if
     * there is no owner-supplied factory, the fragment's default factory is used.
     */
    private val viewModelStoreOwner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }

    private val viewModel by createViewModelLazy(
        AddressVM::class,
        { viewModelStoreOwner.viewModelStore },
        {
            (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    private val adapter = SelectionAdapter(

        5,

        object : ActionListener() {

            // Only the first argument reaches the caller; the action type and extra value are
            // dropped.
            override fun onAction(any: Any, actionType: ActionType, variable: Any) {
                super.onAction(any, actionType, variable)
                parentListener?.onAction(any)
                dismiss()
            }

        }

    )

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only on a cancel, such as a back press or a tap outside the sheet, and not when a
        // selection calls dismiss.
        viewModel.refresh()
    }

    private fun searchItems(string: String) {
        utilityClass.showLoading()
        viewModel.searchAddress(string, object : ActionListener() {

            override fun onSuccess(any: Any?) {
                super.onSuccess(any)
                adapter.getModelList().clear()
                // The result is cast unchecked; anything but an Array of SelectionModel throws
                // here.
                adapter.getModelList().addAll(any as Array<SelectionModel>)
                if (!selectedTitle.isNullOrEmpty()) {

                    // Only the first entry whose title equals selectedTitle is marked; break keeps
                    // later entries with the same title unselected.
                    for (position in adapter.getModelList().indices) {

                        if (selectedTitle == adapter.getModelList()[position].title) {

                            adapter.getModelList()[position].selected = true

                            adapter.setSelectedItem(position)

                            break

                        }

                    }

                }
                adapter.refreshItemCount()
                // Passes true when the list is empty: zero results show the empty-state view, and
                // three results show the list.
                onNetworkChanged(adapter.getModelList().isEmpty())
            }

            override fun onError(code: Int, errorBody: String?) {
                super.onError(code, errorBody)
                // An error shows the list view with whatever entries the adapter already holds.
                onNetworkChanged(false)
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before onEmptyState attaches the watcher, because searchItems calls showLoading
        // on it.
        utilityClass = LoadingHelper(requireView(), requireActivity())
        onEmptyState()
        onDataLoaded()
        onErrorState()
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        binding.cityList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside apply, adapter names the RecyclerView property, so the sheet's field is
            // qualified with this@SelectionSheet.
            adapter = this@SelectionSheet.adapter
        }
    }

    override fun onEmptyState() {
        super.onEmptyState()
        binding.searchText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field starts no search, so the last results stay shown.
                if (!s.isNullOrEmpty()) {
                    searchItems(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    fun show(
        selectedTitle: String?,
        fragmentManager: FragmentManager,
        parentListener: ActionListener
    ) {
        this.selectedTitle = selectedTitle
        this.parentListener = parentListener
        show(fragmentManager, tag)
    }

    override fun onCreateView(
        inflater: LayoutInflater, viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::binding.isInitialized) {
            binding = SheetSearchCityBinding.inflate(
                LayoutInflater.from(requireContext()),
                viewGroup,
                false
            )
        }
        return binding.root
    }

    override fun onNetworkChanged(isConnected: Boolean) {
        super.onNetworkChanged(isConnected)
        utilityClass.hideLoading()
        isReady = false
        // Despite the parameter name, true means the list is empty: it shows id_parent_inbox and
        // hides id_recycler_view, and false does the reverse.
        AppUtils.setViewVisibility(requireView().findViewById<View>(R.id.id_parent_inbox), isConnected)
        AppUtils.setViewVisibility(requireView().findViewById<View>(R.id.id_recycler_view), !isConnected)
    }

}
