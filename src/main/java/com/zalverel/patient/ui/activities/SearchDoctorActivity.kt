/*
 * Lets the user search doctors by typed text, optionally narrowed to a city, and open a screen for
 * adding a doctor. onCreate wires the binding, text watcher and fragment; each text change runs
 * searchDoctors, whose results go through the view model's callback into DoctorFrag. The
 * fragment's empty-state action then calls setLoading, which toggles the filter layout and invite
 * button. The city field is shared by the text watcher, the city picker and the clear button.
 */
package com.zalverel.patient.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.google.firebase.perf.metrics.AddTrace
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.ui.frags.DoctorFrag
import com.zalverel.patient.utilities.AppUtils
import app.core.LoadingHelper
import app.databinding.SearchDoctorBinding
import app.dialogs.SelectionSheet
import app.strings.ActionLabel
import app.strings.ActionType
import app.viewmodels.DoctorListViewModel
import listeners.ActionListener

class SearchDoctorActivity : Hilt_SearchDoctorActivity(), View.OnClickListener {
    private lateinit var binding: SearchDoctorBinding
    private lateinit var frag: DoctorFrag
    private var city: String? = null
    private val loader: LoadingHelper by lazy { LoadingHelper(activity = this) }
    private val viewModel: DoctorListViewModel by viewModels()

    private val doctors = ArrayList<DoctorModel>()

    /**
     * Every call clears the fragment's adapter first. A two-character query such as "ab" clears
     * the list and starts no request. "abc" hides the filter layout and button, shows the loader
     * and asks the view model, passing the current city and the shared doctors list.
     */
    private fun searchDoctors(city: String?, query: String) {
        frag.refreshAdapter()
        // Only search once the query has at least three characters
        if (query.length >= 3) {
            AppUtils.setViewVisibility(binding.filterLayout, false)
            AppUtils.setViewVisibility(binding.button, false)
            loader.showLoading()
            viewModel.addDoctors(
                city,
                query,
                doctors,
                object : ActionListener() {
                    override fun onSuccess(data: Any?) {
                        super.onSuccess(data)
                        loader.hideLoading()
                        // The callback data is cast to Array<DoctorModel>, and the query is passed
                        // to the fragment along with it.
                        @Suppress("UNCHECKED_CAST")
                        frag.setModels(data as Array<DoctorModel>, query)
                    }

                    override fun onError(actionId: Int, message: String?) {
                        super.onError(actionId, message)
                        loader.hideLoading()
                        // On failure the filter layout and invite button are shown again before
                        // the error message appears.
                        setLoading(true)
                        AppUtils.showSnackbar(this@SearchDoctorActivity, message)
                    }
                })
        }
    }

    /**
     * The flag sets the visibility of the filter layout and button. The loader is hidden whatever
     * the flag's value.
     */
    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
        loader.hideLoading()
        AppUtils.setViewVisibility(binding.filterLayout, isLoading)
        AppUtils.setViewVisibility(binding.button, isLoading)
    }

    override fun setupFragment() {
        super.setupFragment()
        // A fragment already registered under the tag, such as one kept after recreation, is
        // reused so that a second copy is not added. Otherwise a new one is built with 10.
        frag = supportFragmentManager.findFragmentByTag("Doctor Frag") as? DoctorFrag ?: DoctorFrag.newInstance(10)
        if (!frag.isAdded) supportFragmentManager.beginTransaction()
            .add(R.id.id_frag_doctor, frag, "Doctor Frag")
            .commit()

        frag.setListener(
            object : ActionListener() {
                override fun onAction(
                    data: Any,
                    actionType: ActionType
                ) {
                    super.onAction(data, actionType)
                    // The fragment reports its empty state as a Boolean, so true shows the filter
                    // layout and button.
                    if (actionType == ActionType.ACTION_IS_EMPTY)
                        setLoading((data as Boolean))
                }
            }
        )
    }

    fun setupSearchField() {
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Searches on every keystroke, using the city held at that moment.
                searchDoctors(city, s.toString())
            }
        })
        // The starting city comes from the stored user.
        city = userStorage.user.city
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Clearing the city empties the title and hides the back icon but starts no new
            // search. The next keystroke searches without a city.
            R.id.id_image_clear -> {
                binding.titleText.text = ""
                city = null
                AppUtils.setViewVisibility(binding.backIcon, false)
            }

            // Request code 9 matches the check in onLauncherResult. The comeFrom flag is forwarded
            // and defaults to false.
            R.id.id_button_invite -> launcher(9).launch(
                Intent(this, AddDoctorActivity::class.java)
                    .putExtra(
                        "intent_comeFrom",
                        intent.getBooleanExtra("intent_comeFrom", false)
                    )
                    .putExtra("intent_module_type", 10)
            )

            else -> {
                // Any other click opens the city picker with the current city. The chosen string
                // becomes the city and the title, and the current text is searched again at once.
                val selectionSheet = SelectionSheet()
                selectionSheet.show(
                    city, supportFragmentManager, object : ActionListener() {
                        override fun onAction(data: Any) {
                            super.onAction(data)
                            AppUtils.setViewVisibility(binding.backIcon)
                            city = data as String
                            binding.titleText.text = city
                            searchDoctors(city, binding.searchInput.text.toString())
                        }
                    }
                )
            }
        }
    }

    @AddTrace(name = "onCreateSearchDoctorTrace")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here, before setupSearchField, setupFragment and any setLoading
        // call use it.
        binding = SearchDoctorBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        setContentView(binding.root)

        setScreenName(
            sharedViewModel.getConfigForObject(
                ActionLabel.SEARCH_DOCTOR
            )
        )
        setupSearchField()
        setupFragment()
        initListeners()
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)

        // Result of the add doctor screen launched with request code 9
        if (requestCode == 9) {

            // When a doctor is added, this screen hands the result data to its own caller and
            // closes. Any other result code leaves the search open.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }
}
