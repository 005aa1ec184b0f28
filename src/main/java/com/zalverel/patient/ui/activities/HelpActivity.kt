/*
 * Hosts a help screen. onCreate inflates the layout, sets the toolbar title from the shared view
 * model's HELP label and then calls initViews. initViews places a ModuleDetailFragment tagged
 * "Faq" into id_frag. The module type comes from the intent_module_type extra and defaults to
 * ApiUrls.firstCode when that extra is absent.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import app.databinding.HelpBinding
import app.strings.ActionLabel
import com.zalverel.patient.R
import com.zalverel.patient.ui.frags.ModuleDetailFragment
import com.zalverel.patient.utilities.ApiUrls
import com.google.firebase.perf.FirebasePerformance

class HelpActivity : HelpBaseActivity() {
    private lateinit var binding: HelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        val _perf = FirebasePerformance.startTrace("onCreateHelpTrace")
        super.onCreate(savedInstanceState)
        binding = HelpBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.HELP))
        initViews()
        _perf.stop()
    }

    override fun initViews() {
        super.initViews()
        // Uses replace rather than add, so running initViews again swaps the fragment in id_frag
        // instead of stacking a second one.
        supportFragmentManager.beginTransaction().replace(R.id.id_frag, ModuleDetailFragment.newInstance(intent.getIntExtra("intent_module_type", ApiUrls.firstCode),), "Faq").commit()
    }
}
