/*
 * Shows one family member's details and a doctor list fragment, and handles editing of that
 * member. The member comes either as a parcelable in "intent_model" or is loaded through
 * MemberViewModel by "intent_id"; both paths end in bindData, the toolbar title and setupFragment.
 * bindData and onClick read the lateinit model, so it must be assigned first. An edit opens
 * AddMemberActivity with request code 2, and onLauncherResult either passes the result back to the
 * caller and closes, or rebinds the returned model and sets it as this activity's result.
 */
package com.zalverel.patient.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.ui.frags.DoctorFrag
import com.zalverel.patient.utilities.elements.CircularImageView
import com.zalverel.patient.utilities.AppUtils
import app.databinding.MemberActivityBinding
import app.images.ImageLoader
import app.images.DateUtils
import app.core.LoadingHelper
import app.viewmodels.MemberViewModel
import app.strings.ActionLabel
import app.strings.ActionType
import app.strings.ResourceKey
import listeners.ActionListener
import extensions.setLocalizedText
import com.google.firebase.perf.FirebasePerformance

class MemberActivity : MemberActivityBase(), View.OnClickListener {
    private val viewModel: MemberViewModel by viewModels()
    private lateinit var binding: MemberActivityBinding
    private lateinit var model: MemberModel
    /**
     * Copies model fields into the bound views. The name goes to roleText, and "+" + countryCode +
     * "-" + mobileNumber goes to dobText, so code 91 and number 12345 show as "+91-12345". Gender
     * goes to statusText and the formatted date of birth to phoneText. Email goes to addressText,
     * and a missing date of birth or email shows the localized not-available label instead.
     */
    fun bindData() {
        AppUtils.apply {
            ImageLoader.loadUserIcon(
                binding.root.findViewById<CircularImageView>(R.id.id_image),
                model.image
            )
            binding.apply {
                this.roleText.text = model.name
                this.dobText.text = "+" + model.countryCode + "-" + model.mobileNumber
                this.statusText.text = model.gender
                // nameText and genderText are passed to setViewVisibility only when a relationship
                // is present; otherwise their visibility is left as it is.
                if (!model.relationShip.isNullOrEmpty()) {
                    this.genderText.text = model.relationShip
                    setViewVisibility(this.nameText)
                    setViewVisibility(this.genderText)
                }
                if (!model.dateOfBirth.isNullOrEmpty()) {
                    this.phoneText.text = DateUtils.formatDate(model.dateOfBirth!!, false)
                } else {
                    this.phoneText.setLocalizedText(ResourceKey.STRING_LABEL_NOT_AVAILABLE)
                }
                if (!model.email.isNullOrEmpty()) {
                    this.addressText.text = model.email
                } else {
                    this.addressText.setLocalizedText(ResourceKey.STRING_LABEL_NOT_AVAILABLE)
                }

            }
        }
    }


    /**
     * Shows a loader, then observes the member with the id from "intent_id". The id is non-null
     * here only because onCreate checks it before calling.
     */
    fun loadMember() {
        val loadingHelper by lazy { LoadingHelper(activity = this) }
        loadingHelper.showLoading()
        viewModel.observeMember(intent.getStringExtra("intent_id")!!)
            .observe(this) {
                // Runs on every emission, so the loader is hidden even when the result is null.
                loadingHelper.hideLoading()
                if (it != null) {
                    model = it
                    bindData()
                    setToolbarTitle("${model.name} ${sharedViewModel.getConfigForObject(ActionLabel.DETAILS)}")
                    setupFragment()
                } else {
                    // A null member means there is nothing to show, so the activity closes.
                    finish()
                }
            }
    }


    /**
     * Puts DoctorFrag into id_frag_doctor and listens for its empty-state action. On
     * ACTION_IS_EMPTY the payload is a Boolean, and listLayout is hidden while it is true.
     */
    override fun setupFragment() {
        super.setupFragment()
        val frag = DoctorFrag.newInstance(7)
        this.supportFragmentManager.beginTransaction()
            .replace(R.id.id_frag_doctor, frag, "Doctor")
            .commit()
        frag.setListener(object : ActionListener() {
            override fun onAction(any: Any, actionType: ActionType) {
                super.onAction(any, actionType)
                if (actionType == ActionType.ACTION_IS_EMPTY)
                    AppUtils.setViewVisibility(binding.listLayout, !(any as Boolean))
            }
        })
    }

    /**
     * Both edit controls open AddMemberActivity with the current model under request code 2, which
     * onLauncherResult matches. Tapping the image opens the image viewer only when the model has
     * an image.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.id_text_button_edit,
            R.id.id_image_edit -> {
                launcher(2).launch(
                    Intent(this, AddMemberActivity::class.java)
                        .putExtra("intent_model", model)
                )
            }

            R.id.id_image -> {
                model.image?.let {
                    ViewImageActivity.launch(this, arrayOf(it), v)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateMemberTrace")
        super.onCreate(savedInstanceState)
        binding = MemberActivityBinding.inflate(LayoutInflater.from(this))
        binding.setClickHandler(this)
        setContentView(binding.root)
        // A passed model takes priority over an id. With neither extra present, the activity
        // finishes, and the trace is stopped before the early return.
        if (intent.getParcelableExtra<MemberModel>("intent_model") != null) {
            model =
                intent.getParcelableExtra("intent_model")!!
            bindData()
            setToolbarTitle("${model.name} ${sharedViewModel.getConfigForObject(ActionLabel.DETAILS)}")
            setupFragment()
        } else {
            if (intent.getStringExtra("intent_id") == null) {
                finish()
                trace.stop()
                return
            }
            loadMember()
        }
        trace.stop()
    }

    /**
     * Handles only RESULT_OK for request code 2. If "intent_comeFrom" is 1, it returns comeFrom 1
     * with this screen's "intent_position" (default 0) to the caller and finishes. Otherwise it
     * rebinds with the returned model and sets the result to that model and position without
     * closing.
     */
    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Result of the AddMemberActivity launched for editing
                2 -> {
                    data?.let {
                        when (it.getIntExtra("intent_comeFrom", 0)) {
                            1 -> {
                                setResult(
                                    Activity.RESULT_OK,
                                    Intent().putExtra("intent_comeFrom", 1)
                                        .putExtra(
                                            "intent_position",
                                            intent.getIntExtra("intent_position", 0)
                                        )
                                )
                                finish()
                            }
                            else -> {
                                model = it.getParcelableExtra("intent_model")!!
                                bindData()
                                setResult(
                                    Activity.RESULT_OK, Intent()
                                        .putExtra("intent_model", model)
                                        .putExtra(
                                            "intent_position",
                                            intent.getIntExtra("intent_position", 0)
                                        )
                                )
                            }
                        }
                    }
                }

            }
        }
    }

    companion object
}
