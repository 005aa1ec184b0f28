/*
 * Shows the profile held in userStorage.user and lets the user open the photo or go to editing.
 * onCreate inflates the binding and sets this activity as click listener. It then fills the fields
 * in updateViews and attaches MemberFrag in setupFragment. Edits go through launcher(1), and when
 * that request returns RESULT_OK the views are refilled from storage and RESULT_OK is passed on to
 * this screen's caller.
 */
package com.zalverel.patient.ui.activities

import app.databinding.ActivityProfileBinding
import app.images.DateUtils
import app.images.ImageLoader
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.firebase.perf.metrics.Trace
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.UserModel
import com.zalverel.patient.ui.frags.MemberFrag
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.elements.CircularImageView
import listeners.ActionListener
import extensions.setLocalizedText
import app.strings.ActionLabel
import app.strings.ActionType
import app.strings.ResourceKey
import com.google.firebase.perf.FirebasePerformance

class ProfileActivity : ProfileInjector2(), View.OnClickListener {

    private lateinit var binding: ActivityProfileBinding

    /**
     * Reads userStorage.user on every call, so it shows whatever the edit screen stored; binding
     * must already be assigned by onCreate. Optional fields that are null or empty show the
     * not-available label instead.
     */
    fun updateViews() {
        val model: UserModel = userStorage.user
        binding.textView40.text = model.name
        val dateOfBirth = model.dateOfBirth
        if (!dateOfBirth.isNullOrEmpty()) {
            binding.textView37.text = DateUtils.formatDate(model.dateOfBirth!!, false)
        } else {
            binding.textView37.setLocalizedText(ResourceKey.STRING_LABEL_NOT_AVAILABLE)
        }
        val email = model.email
        if (!email.isNullOrEmpty()) {
            binding.textView38.text = model.email
        } else {
            binding.textView38.setLocalizedText(ResourceKey.STRING_LABEL_NOT_AVAILABLE)
        }
        val gender = model.gender
        if (gender.isNullOrEmpty()) {
            binding.textView39.setLocalizedText(ResourceKey.STRING_LABEL_NOT_AVAILABLE)
        } else {
            binding.textView39.text = model.gender
        }
        // Written unconditionally as +code-number; for example, country code 91 and number 98765
        // give "+91-98765".
        binding.textView41.text = "+" + model.countryCode + "-" + model.mobileNumber
        // The address line is built from address, street, state, city, country and pin code
        binding.textView34.text = ""
        // Address and street are joined with ", " when both are present; otherwise whichever one
        // exists is used alone.
        val address = model.address
        if (!address.isNullOrEmpty()) {
            val street = model.street
            if (!street.isNullOrEmpty()) {
                binding.textView34.text = model.address + ", " + model.street
            } else {
                binding.textView34.text = model.address
            }
        } else {
            val street = model.street
            if (!street.isNullOrEmpty()) {
                binding.textView34.text = model.street
            }
        }
        // With a state, a pin code of 0 means state and country only, while a nonzero pin adds the
        // city first and the pin in brackets. Example: address "12 Main", no street, city "Pune",
        // state "MH", country "India", pin 411001 gives "12 Main, Pune, MH, India(411001)".
        val state = model.state
        if (!state.isNullOrEmpty()) {
            if (binding.textView34.text.isNotEmpty()) {
                binding.textView34.text = binding.textView34.text.toString() + ", "
            }
            if (model.pinCode != 0) {
                binding.textView34.text = binding.textView34.text.toString() +
                        model.city + ", " + model.state +
                        ", " + model.country + "(" + model.pinCode + ")"
            } else {
                binding.textView34.text = binding.textView34.text.toString() +
                        model.state + ", " + model.country
            }
        } else {
            // Without a state, city and pin are appended only when the pin is nonzero.
            if (binding.textView34.text.isNotEmpty()) {
                binding.textView34.text = binding.textView34.text.toString() + ", "
            }
            if (model.pinCode != 0) {
                binding.textView34.text = binding.textView34.text.toString() + model.city + ", (" + model
                    .pinCode + ")"
            }
        }
        // When every part was empty, the label falls back to not-available.
        if (binding.textView34.text.isEmpty()) {
            binding.textView34.setLocalizedText(ResourceKey.STRING_LABEL_NOT_AVAILABLE)
        }
        // The avatar is found by id from the root view and loaded from model.image, which is a
        // different field from the imageUrl used on click.
        val userIcon: CircularImageView = binding.getRoot().findViewById(R.id.id_image)
        ImageLoader.loadUserIcon(userIcon, model.image)
    }

    override fun setupFragment() {
        super.setupFragment()
        // The fragment is built with argument 1 and replaces whatever is in id_frag_member.
        val memberFrag = MemberFrag.newInstance(1)
        supportFragmentManager.beginTransaction().replace(
            R.id.id_frag_member,
            memberFrag,
            "Member Frag"
        ).commit()
        // On ACTION_IS_EMPTY the payload is cast to Boolean, and linearLayout25 gets the negation
        // of it. Any other action type only reaches the base listener.
        memberFrag.setListener(object : ActionListener() {
            override fun onAction(any: Any, actionType: ActionType) {
                super.onAction(any, actionType)
                if (actionType === ActionType.ACTION_IS_EMPTY) {
                    AppUtils.setViewVisibility(binding.linearLayout25, !(any as Boolean))
                }
            }
        })
    }

    override fun onClick(view: View) {
        when (view.getId()) {
            R.id.id_image -> {
                val imageUrl = userStorage.user.imageUrl
                // Only a non-null URL opens the viewer, passed as a one-element array together
                // with the tapped view for the transition.
                if (imageUrl != null) {
                    ViewImageActivity.launch(
                        this,
                        arrayOf(imageUrl),
                        view
                    )
                }
            }

            // The icon and text edit buttons share one path; request code 1 is what
            // onLauncherResult checks for.
            R.id.id_image_edit, R.id.id_text_button_edit -> {
                val editProfileIntent: Intent = Intent(this, EditProfileActivity::class.java)
                launcher(1).launch(editProfileIntent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace starts before super.onCreate and stops after the fragment is attached, so it
        // spans the whole screen setup.
        val onCreateProfile: Trace = FirebasePerformance.startTrace("onCreateProfileTrace")
        super.onCreate(savedInstanceState)
        val binding: ActivityProfileBinding = ActivityProfileBinding.inflate(LayoutInflater.from(this))
        // Must be assigned before updateViews and setupFragment run, because both read the
        // lateinit field.
        this.binding = binding
        binding.setClickListener(this)
        setContentView(binding.getRoot())
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.PROFILE_DETAILS))
        updateViews()
        setupFragment()
        onCreateProfile.stop()
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // Other request codes or a cancelled edit leave both the views and this activity's result
        // unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            updateViews()
            setResult(RESULT_OK)
        }
    }

    companion object
}
