/*
 * Shows one action from the intent as a screen with its title in the toolbar, its description text
 * and a submit button. The button label is picked from the action's type, and tapping a bound view
 * sends RESULT_OK back to the caller and closes the screen. onCreate must inflate the binding
 * before the description and button are filled, since both read the binding.
 */
package com.zalverel.patient.ui.activities

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import app.databinding.ActionDescriptionBinding
import localization.TextLocalizer
import com.google.firebase.perf.FirebasePerformance
import app.strings.ResourceKey
import com.google.firebase.perf.metrics.Trace
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ActionModel

class ActionDescriptionActivity : ActionDescriptionInjector2(),View.OnClickListener {

    private lateinit var binding: ActionDescriptionBinding
    /**
     * Read on first use, which is inside onCreate once the intent exists. A missing "intent_model"
     * extra or a parcel that is not an ActionModel throws here.
     */
    private val actionModelLazy = lazy { intent.getParcelableExtra<Parcelable>("intent_model")!! as ActionModel }
    private val actionModel by actionModelLazy

    override fun updateSubmitButton() {
        super.updateSubmitButton()
        val btnSubmit: Button = binding.root.findViewById(R.id.id_button_submit)
        // The type match is exact and case-sensitive, so "temperature" in lower case falls to the
        // tick-if-done label.
        val btnResId = when(actionModel.type){
            "RECORD"->ResourceKey.STRING_BUTTON_NAME_ADD_RECORD
            "ORDER_MEDICINE"->ResourceKey.STRING_BUTTON_NAME_ADD_ORDER
            "TEMPERATURE"->ResourceKey.STRING_BUTTON_NAME_TRACK_TEMPERATURE
            "LAB_TEST"->ResourceKey.STRING_BUTTON_NAME_ADD_LAB_REPORT
            "VAGINAL_DISCHARGE"->ResourceKey.STRING_BUTTON_NAME_TRACK_VAGINAL_DISCHARGE
            "DIET"->ResourceKey.STRING_BUTTON_NAME_TRACK_DIET
            "SPO2"->ResourceKey.STRING_BUTTON_NAME_TRACK_SPO2
            "PULSE_RATE"->ResourceKey.STRING_BUTTON_NAME_TRACK_PULSE
            "DRUG_REMINDER"->ResourceKey.STRING_BUTTON_NAME_ADD_REMINDER
            "BLOOD_PRESSURE"->ResourceKey.STRING_BUTTON_NAME_TRACK_BLOOD_PRESSURE
            "PREGNANCY_TIMELINE"->ResourceKey.STRING_BUTTON_NAME_MARK_DONE
            "WEIGHT_TRACKER"->ResourceKey.STRING_BUTTON_NAME_TRACK_WEIGHT
            "BLOOD_SUGAR"->ResourceKey.STRING_BUTTON_NAME_TRACK_SUGAR
            "BOOK_APPOINTMENT"->ResourceKey.STRING_LABEL_BOOK_APPOINTMENT
            else->ResourceKey.STRING_BUTTON_NAME_TICK_IF_DONE
        }
        TextLocalizer.setText(btnSubmit, btnResId)
    }

    fun bindDescription() {
        binding.descriptionText.text = actionModel.description
    }

    /**
     * Every view that the binding routes to this listener gives the same OK result, whichever was
     * tapped.
     */
    override fun onClick(v: View) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Started before super.onCreate so that the measured span covers the whole screen setup.
        val trace: Trace = FirebasePerformance.startTrace("onCreateActionDescriptionTrace")

        super.onCreate(savedInstanceState)
        // Assigned before the later steps that read the lateinit binding.
        binding = ActionDescriptionBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        setContentView(binding.root)
        setToolbarTitle(actionModel.title)
        bindDescription()
        updateSubmitButton()

        trace.stop()
    }
}
