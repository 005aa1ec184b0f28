/*
 * Shows a bottom-sheet list of countries that can be filtered by dial code, ISO code or name, and
 * passes the tapped country to a caller-supplied listener. onViewCreated sets up the list, then
 * the search box, then an observer on the view model's countries. An empty or null list starts a
 * fetch. A non-empty list replaces the local copy and refreshes the adapter. The sheet dismisses
 * itself when a fetch fails, when an empty list arrives after a successful fetch, on back with an
 * empty query, or after a pick.
 */
package app.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.LoadingHelper
import app.databinding.SheetCountryPickerBinding
import app.viewmodels.CountryViewModel
import adapters.CountryAdapter
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CountryModel
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import java.util.Locale

class CountryPickerDialog
    : InjectedFragmentTen(), View.OnClickListener {

    private val viewModel: CountryViewModel by viewModels()
    private lateinit var binding: SheetCountryPickerBinding
    // Lazy because it calls requireView(), so its first use must come after onCreateView has
    // returned a view, as it does from onDataLoaded.
    private val loader: LoadingHelper by lazy {
        LoadingHelper(requireView(), requireActivity())
    }
    // The last query typed, which onRetry writes back into the search box so that a recreated view
    // shows the same filter.
    private var searchText = ""
    // The full list from the view model; the filter reads it but never changes it.
    private val countries: ArrayList<CountryModel> = ArrayList()
    // Set only after a fetch succeeds, so a later empty list dismisses the sheet instead of
    // fetching again.
    private var dataLoaded = false
    private var pickerListener: ActionListener? = null

    init {
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    private fun fetchCountriesNow() {
        loader.showLoading()
        viewModel.fetchCountries(object : ActionListener() {
            override fun onSuccess(o: Any?) {
                super.onSuccess(o)
                dataLoaded = true
            }

            override fun onError(i: Int, s: String?) {
                super.onError(i, s)
                // On failure the error text is shown as a toast, the spinner is hidden and the
                // sheet is dismissed through onStarted.
                AppUtils.showToast(requireContext(), s)
                loader.hideLoading()
                onStarted()
            }
        })
    }

    override fun onNetworkChanged(isAvailable: Boolean) {
        super.onNetworkChanged(isAvailable)
        loader.hideLoading()
        when (isAvailable) {
            true -> {
                // Example: the first empty emission finds dataLoaded false and starts a fetch,
                // while an empty emission after a successful fetch dismisses the sheet.
                when (dataLoaded) {
                    false -> fetchCountriesNow()
                    else -> onStarted()
                }
            }
            false -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onErrorState()
        onRetry()
        onDataLoaded()
    }

    override fun onRetry() {
        super.onRetry()
        // A reused result buffer that is cleared on each non-empty query; the adapter receives
        // this same list instance.
        val list: ArrayList<CountryModel> = ArrayList()
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int,
                                           i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int,
                                       i1: Int, i2: Int) {
                when {
                    TextUtils.isEmpty(charSequence) -> {
                        adapter.setCountries(countries)
                        binding.divider.visibility = View.GONE
                    }
                    else -> {
                        binding.divider.visibility = View.VISIBLE
                        list.clear()
                        // Matches the query against the dial code, ISO code or country name
                        for (model in countries) {
                            // The query is lowercased and compared with the lowercased ISO code
                            // and name, so "in" matches an ISO code of "IN". The dial code gets a
                            // "+" prefix, so both "+44" and "44" match a code of 44. A null ISO
                            // code or name throws.
                            if (("+" + model.countryCode).contains(
                                    charSequence.toString().lowercase(Locale.ROOT)) ||
                                model.countryISO!!.lowercase(Locale.ROOT).contains(
                                    charSequence.toString().lowercase(Locale.ROOT)) ||
                                model.countryName!!.lowercase(Locale.ROOT).contains(
                                    charSequence.toString().lowercase(Locale.ROOT))) {
                                list.add(model)
                            }
                        }
                        adapter.setCountries(list)
                    }
                }
                searchText = charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        binding.searchInput.onFocusChangeListener = View.OnFocusChangeListener { _, isFocused ->
            binding.searchIcon.visibility = when (isFocused) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
        // Setting the saved text fires onTextChanged, which applies the filter again.
        binding.searchInput.setText(searchText)
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        loader.showLoading()
        viewModel.countries.observe(viewLifecycleOwner) { list ->
            when (list.isNullOrEmpty()) {
                // A null or empty list is handled as if the connection had just returned.
                true -> onNetworkChanged(true)
                else -> {
                    onNetworkChanged(false)
                    countries.clear()
                    countries.addAll(list)
                    adapter.setCountries(countries)
                }
            }
        }
    }

    override fun onErrorState() {
        super.onErrorState()
        binding.countryList.layoutManager = LinearLayoutManager(context)
        binding.countryList.itemAnimator = DefaultItemAnimator()
        binding.countryList.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflated only once, so a recreated view reuses the same inflated views.
        if (!::binding.isInitialized) {
            binding = SheetCountryPickerBinding
                .inflate(LayoutInflater.from(requireContext()), container, false)
        }
        binding.setClickHandler(this)
        return binding.root
    }

    fun show(fragmentManager: FragmentManager,
             pickerListener: ActionListener) {
        // Stored before showing so that a pick reaches it; with no listener, a pick only dismisses
        // the sheet.
        this.pickerListener = pickerListener
        show(fragmentManager, tag)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.id_image_back -> {
                when {
                    // Back first clears a non-empty query, which restores the full list through
                    // the text watcher; only back with an empty query dismisses.
                    binding.searchInput.text.isNotEmpty() ->
                        binding.searchInput.setText("")
                    else -> onStarted()
                }
            }
            R.id.id_image_clear -> {
                binding.searchInput.setText("")
            }
        }
    }

    override fun onStarted() {
        super.onStarted()
        dismiss()
    }

    // A tapped item dismisses the sheet and gets countryCodeWithPlus set, for example "+91" for a
    // code of 91, before it is passed on.
    private val adapter = CountryAdapter(object : ActionListener() {
        override fun onAction(`object`: Any) {
            dismiss()
            val countryModel: CountryModel = `object` as CountryModel
            countryModel.countryCodeWithPlus = "+${countryModel.countryCode}"
            pickerListener?.onAction(countryModel)
        }
    })
}
