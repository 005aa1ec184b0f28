/*
 * Shows the care plan screen by inflating its binding, setting it as the content view and passing
 * a null toolbar title to the base activity.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import com.google.firebase.perf.metrics.AddTrace
import app.databinding.B2cCarePlanBinding

class B2CCarePlanActivity : B2CCarePlanBaseActivity() {

    private lateinit var binding: B2cCarePlanBinding

    @AddTrace(name = "onCreateB2CCarePlanTrace")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = B2cCarePlanBinding.inflate(LayoutInflater.from(this@B2CCarePlanActivity))
        setContentView(binding.root)
        setToolbarTitle(null)
    }

}
