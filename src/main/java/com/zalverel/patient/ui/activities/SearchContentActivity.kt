/*
 * Runs a live search for the care plan passed in the launching intent, and closes at once if that
 * model is missing. Typing more than three characters sends the query to a results fragment and
 * hides the intro. Shorter text resets the search and shows the intro again. The results fragment
 * reports back either a count, which fills the status label, or a string, which is added to a
 * history fragment. Picking a history entry writes it back into the text box, which runs the same
 * watcher. Optional prefill text is posted after a short delay and cancelled on back.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.google.firebase.perf.metrics.Trace
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.ui.frags.HistoryFrag
import com.zalverel.patient.utilities.AppUtils.setViewVisibility
import app.strings.ActionType
import app.strings.ResourceKey
import app.databinding.AbstractSearchBinding
import app.core.CarePlanLogger.configureWindow
import app.tracker.SearchResultsFragment
import listeners.ActionListener
import com.google.firebase.perf.FirebasePerformance

class SearchContentActivity : SearchContentInjector(), View.OnClickListener {

    /**
     * With thread checks off, the binding must only be touched from the main thread. It is
     * inflated on its first use, in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AbstractSearchBinding.inflate(LayoutInflater.from(this)) }

    private lateinit var frag: SearchResultsFragment
    private lateinit var historyFrag: HistoryFrag
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the empty state last reported by the history fragment. It gates whether the intro may
     * be shown.
     */
    private var isEmpty = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace is stopped on both exits, including the early finish.
        val t: Trace = FirebasePerformance.startTrace("onCreateSearchContentTrace")
        super.onCreate(savedInstanceState)

        // This guard must run first, because every later read of this extra uses !!.
        if (intent.getParcelableExtra<Parcelable>("intent_model") == null) {
            finish()
            t.stop(); return
        }

        eventTracker.trackSearchEvent(
            mixPanelEventsTracker.dishaSearchClick,
            intent.getParcelableExtra<CarePlanModel>("intent_model")!!,
            intent.getIntExtra("intent_module_type", 0)
        )
        binding.setClickListener(this)
        setContentView(binding.root)
        configureWindow(window)
        initViews()
        setupFragment()
        // The watcher must be attached after setupFragment, because it calls frag and the prefill
        // can fire it.
        setupSearchWatcher()
        t.stop()
    }

    override fun onBackPressed() {
        // Cancels a pending prefill, so setText does not run on a screen that is being left.
        handler.removeCallbacks(prefillTask)
        navigateBack()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.id_image_back ->
                onBackPressed()
            // Clearing the text runs the watcher's short-text branch, which resets the results.
            R.id.id_image_clear ->
                binding.editText.setText("")
        }
    }

    override fun setupFragment() {
        super.setupFragment()

        historyFrag = supportFragmentManager.findFragmentById(R.id.id_frag_history) as HistoryFrag
        frag = SearchResultsFragment()

        // frag is used as soon as this line runs, even though commit applies the transaction
        // asynchronously.
        supportFragmentManager.beginTransaction().replace(R.id.id_frag_care, frag, "Search content frag").commit()

        frag.setParentListener(object : ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)
                // An Int is a result count. For example, 0 gives the configured no-result label, 1
                // gives "1 result found" and 3 gives "3 results found".
                if (any is Int) {
                    binding.textTwo.text =
                        if (any == 0) {
                            setLoading(false)
                            sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_NO_RESULT_FOUND)
                        } else {
                            setLoading(false)
                            eventTracker.trackSearchEvent(
                                mixPanelEventsTracker.dishaSearchResultFound,
                                intent.getParcelableExtra<CarePlanModel>("intent_model")!!,
                                intent.getIntExtra("intent_module_type", 0),
                                any,
                                binding.editText.text.toString()
                            )
                            val s = if (any == 1) "" else "s"
                            "$any result$s found"
                        }
                    setViewVisibility(binding.textTwo)
                } else if (any is String)
                    historyFrag.addHistory(any)
            }
        })

        historyFrag.setListener(object : ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)
                // Writing the entry runs the text watcher. An entry longer than three characters
                // starts a search.
                binding.editText.setText(any as String)
            }

            override fun onAction(any: Any, actionType: ActionType) {
                super.onAction(any, actionType)
                // Other action types are ignored here.
                if (actionType == ActionType.ACTION_IS_EMPTY) {
                    isEmpty = any as Boolean
                    updateIntroVisibility(isEmpty)
                }
            }
        })
    }

    /**
     * The animation and first text show only when history is empty and visible is true. Otherwise
     * both stay hidden, whatever visible is.
     */
    fun updateIntroVisibility(visible: Boolean) {
        if (isEmpty) {
            setViewVisibility(binding.lottieView, visible)
            setViewVisibility(binding.textOne, visible)
        } else {
            setViewVisibility(binding.lottieView, false)
            setViewVisibility(binding.textOne, false)
        }
    }

    fun setupSearchWatcher() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setViewVisibility(binding.textTwo, false)
                // The query must be longer than three characters. For example, "abcd" searches,
                // while "abc" resets the results and shows the intro.
                if (s.isNullOrEmpty().not() && s!!.length > 3) {
                    setViewVisibility(binding.imageTwo)
                    setLoading(true)
                    setViewVisibility(binding.root.findViewById<View>(R.id.id_parent_intro), false)
                    setViewVisibility(binding.fragmentContainer)
                    frag.onSearchQuery(s.toString())
                    updateIntroVisibility(false)
                } else {
                    frag.resetSearch()
                    setViewVisibility(binding.imageTwo, false)
                    setViewVisibility(binding.fragmentContainer, false)
                    setViewVisibility(binding.root.findViewById<View>(R.id.id_parent_intro))
                    setLoading(false)
                    updateIntroVisibility(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Prefill the search box with text handed over by the caller
        if (intent.getStringExtra("intent_common_data") != null)
            // The text is written 500 ms later through the handler. It then runs the watcher like
            // typed input.
            handler.postDelayed(prefillTask, 500)

    }

    /**
     * Created when the activity is constructed, so the same Runnable instance can be both posted
     * and removed.
     */
    private val prefillTask = Runnable { prefillSearch() }

    private fun prefillSearch() {
        binding.editText.setText(intent.getStringExtra("intent_common_data"))
    }

}
