/*
 * Collects a medicine order. The user either picks one of three option blocks or types a message,
 * and submit sends the order model and the picked tab to AddOrderDetailsActivity. onClick handles
 * the info and submit buttons and sends every other clicked id to selectTab. selectedTab and
 * orderModel.isExisting are shared by selectTab and isInputValid, so whether the input is valid
 * depends on the last selection. When the details screen reports success, this screen opens the
 * order history, returns the model and closes.
 */
package com.zalverel.patient.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.firebase.perf.FirebasePerformance
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.OrderModel
import com.zalverel.patient.utilities.AppUtils
import app.databinding.FormBinding
import app.dialogs.ContactSheet
import app.strings.ActionLabel
import listeners.ActionListener

class CreateOrderActivity : CreateOrderInjector2(), View.OnClickListener {

    /**
     * Holds 0 when no block is picked, 1 for the camera block and 2 for the gallery block. It is
     * sent on as intent_comeFrom and read by isInputValid.
     */
    private var selectedTab = 0
    private var orderModel = OrderModel()
    private lateinit var binding: FormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateCreateOrderTrace")
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_create)
        binding.setClickListener(this)
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.ORDER_MEDICINE))
        trace.stop()
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // Code 1 matches launcher(1) in onClick. Returned data replaces the local model whatever
        // the result code, so the details screen's edits are kept even without RESULT_OK.
        if (requestCode == 1) {
            data?.let { intent ->
                orderModel = intent.getParcelableExtra("intent_model")!!
            }
            if (resultCode == Activity.RESULT_OK) {
                launcher().launch(Intent(this, OrderHistoryActivity::class.java))
                setResult(Activity.RESULT_OK, Intent().putExtra("intent_model", orderModel))
                finish()
            }
        }
    }

    /**
     * Clears every highlight and isExisting first, then toggles the clicked option. Clicking
     * camera or gallery when it is already selectedTab sets selectedTab back to 0, with nothing
     * highlighted. Prescription toggles isExisting using its value from before the reset, and
     * leaves selectedTab unchanged. An id that matches no branch leaves everything cleared.
     */
    private fun selectTab(id: Int) {
        binding.thirdBlock.isSelected = false
        binding.fourthBlock.isSelected = false
        binding.secondBlock.isSelected = false

        binding.titleLabel.isSelected = false
        binding.timeLabel.isSelected = false
        binding.messageLabel.isSelected = false
        binding.root.findViewById<Button>(R.id.id_button_submit).isEnabled = true
        val wasExisting = orderModel.isExisting
        orderModel.isExisting = false
        binding.iconGallery.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite))
        binding.iconVideo.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite))
        binding.iconAudio.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite))
        // Each option lights its own views. Camera uses secondBlock, titleLabel and iconAudio.
        // Prescription uses fourthBlock, timeLabel and iconVideo. Gallery uses thirdBlock,
        // messageLabel and iconGallery.
        when(id) {
            R.id.id_parent_camera -> {
                if(selectedTab != 1) {
                    binding.secondBlock.isSelected = true
                    binding.titleLabel.isSelected = true
                    binding.iconAudio.setColorFilter(ContextCompat.getColor(this, R.color.colorIconGreen))
                    orderModel.isExisting = false
                    selectedTab = 1
                }
                else {
                    selectedTab = 0
                }
            }
            R.id.id_parent_prescription -> {
                if(!wasExisting) {
                    binding.fourthBlock.isSelected = true
                    binding.timeLabel.isSelected = true
                    binding.iconVideo.setColorFilter(ContextCompat.getColor(this, R.color.colorIconGreen))
                    orderModel.isExisting = true
                }
                else {
                    orderModel.isExisting = false
                }
            }
            R.id.id_parent_gallery -> {
                if(selectedTab != 2) {
                    binding.thirdBlock.isSelected = true
                    binding.messageLabel.isSelected = true
                    binding.iconGallery.setColorFilter(ContextCompat.getColor(this, R.color.colorIconGreen))
                    orderModel.isExisting = false
                    selectedTab = 2
                }
                else {
                    selectedTab = 0
                }
            }
        }
    }

    /**
     * A message is required only when no tab is picked and isExisting is false. For example,
     * selectedTab 0 with isExisting false and an empty message gives false, while selectedTab 2
     * with an empty message gives true.
     */
    private fun isInputValid(): Boolean {
        var isValid = true
        if(selectedTab == 0) {
            if(!orderModel.isExisting) {
                if(binding.messageInput.text.isNullOrEmpty()) {
                    isValid = false
                }
            }
        }
        return isValid
    }

    /**
     * Leaves without asking only when the order has no files and the message is empty.
     */
    override fun onBackPressed() {
        if(orderModel.fileModels.isNullOrEmpty() && binding.messageInput.text.isNullOrEmpty()) {
            super.onBackPressed()
            return
        }
        showExitDialog()
    }

    override fun onClick(v: View) {
        when (val id = v.id) {
            R.id.id_button_info, R.id.id_parent_button_info -> {
                val picker = ContactSheet()
                picker.showContactSheet(object : ActionListener() {

                }, supportFragmentManager)
            }
            R.id.id_button_submit -> {
                AppUtils.startBounceAnimation(this, v)
                // The trimmed message is stored on the model before the model is put into the
                // intent. The tracked event records whether any files are attached.
                if(isInputValid()) {
                    orderModel.message = binding.messageInput.text.toString().trim()
                    eventTracker.trackPrescriptionUploaded(orderModel.fileModels.isNotEmpty())
                    launcher(1).launch(Intent(this, AddOrderDetailsActivity::class.java).putExtra("intent_comeFrom", selectedTab).putExtra("intent_model", orderModel))
                }
            }
            else -> {
                selectTab(id)
            }
        }
    }

    companion object
}
