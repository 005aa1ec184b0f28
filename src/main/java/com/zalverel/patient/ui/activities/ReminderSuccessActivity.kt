/*
 * Confirms a saved reminder. The default content is switched to the habit version unless the
 * caller passed MEDICINE as intent_comeFrom. onCreate sets the layout, clears the toolbar title
 * and then calls initViews, and going back always reports RESULT_OK.
 */
package com.zalverel.patient.ui.activities

import app.databinding.ReminderSuccessActivityBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.google.firebase.perf.metrics.Trace
import com.zalverel.patient.R
import app.strings.ResourceKey
import com.google.firebase.perf.FirebasePerformance

class ReminderSuccessActivity : ReminderSuccessInjector2() {

    override fun initViews() {
        super.initViews()
        val comeFrom: String?
        comeFrom = intent.getStringExtra("intent_comeFrom")
        // A missing extra also counts as not MEDICINE, so null gets the habit image, title and
        // description too.
        if ("MEDICINE" != comeFrom) {
            val imageView = findViewById<ImageView>(R.id.id_image)
            imageView.setImageResource(R.drawable.image_inbox_reminder_habit)
            val textView1 = findViewById<TextView>(R.id.id_text_title)
            val textView2 = findViewById<TextView>(R.id.id_text_desc)
            textView1.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_INBOX_REMINDER_HABIT_SUCCESS)
            textView2.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_INBOX_REMINDER_HABIT_SUCCESS_DESC)
        }
    }

    override fun onBackPressed() {
        // The result is set before super finishes the activity, so the caller receives RESULT_OK.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val onCreateReminderSuccess: Trace = FirebasePerformance.startTrace("onCreateReminderSuccessTrace")
        super.onCreate(savedInstanceState)
        val binding: ReminderSuccessActivityBinding = ReminderSuccessActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.getRoot())
        setToolbarTitle(null)
        initViews()
        onCreateReminderSuccess.stop()
    }
}
