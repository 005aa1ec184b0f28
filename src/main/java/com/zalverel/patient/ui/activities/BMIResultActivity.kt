/*
 * Shows a BMI result by hosting a compact TrackerDetailFragment, built from the TrackerModel in
 * the "intent_model" extra, inside id_frag_result. The submit button's text comes from config, and
 * any click routed to onClick closes the screen with RESULT_OK.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.google.firebase.perf.metrics.AddTrace
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.TrackerModel
import app.databinding.BmiResultActivityBinding
import app.tracker.TrackerDetailFragment
import app.strings.ResourceKey

class BMIResultActivity : BmiResultBaseActivity(), View.OnClickListener {

    private lateinit var binding: BmiResultActivityBinding

    override fun setupFragment() {
        super.setupFragment()
        val resultFragment = TrackerDetailFragment()
        resultFragment.setCompact(true)
        // The TrackerModel extra must be present, or the !! throws before the fragment is added.
        resultFragment.setTracker(intent.getParcelableExtra<TrackerModel>("intent_model")!!, "bmi")
        // replace removes any fragment already in id_frag_result before adding this one under the
        // tag "Result".
        supportFragmentManager.beginTransaction().replace(R.id.id_frag_result, resultFragment, "Result")
            .commit()
    }

    /**
     * The clicked view is never checked, so every bound click finishes with the same result.
     */
    override fun onClick(view: View) {

        setResult(RESULT_OK)
        finish()
    }

    @AddTrace(name = "onCreateBMIResultTrace")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BmiResultActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.setClickListener(this)
        // Runs after setContentView, so id_frag_result exists when the transaction commits.
        setupFragment()
        binding.root.findViewById<Button>(R.id.id_button_submit).text =
            sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_CONTINUE)

    }

}
