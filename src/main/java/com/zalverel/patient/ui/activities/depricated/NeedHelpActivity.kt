/*
 * Contact-support screen with three inputs (subject, email and message) plus options to call or
 * email support. All clicks go through onClick, and while isLoading() is true they are dropped.
 * submitContactForm sets that flag on, and both network callbacks set it off again. A call needs
 * CALL_PHONE: without it a permission request goes out, and onPermissionResult dials once access
 * is granted. retrofitCalls and parseJson are lateinit and must be assigned before a submit, or
 * accessing them throws.
 */
package com.zalverel.patient.ui.activities.depricated

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zalverel.patient.R
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import app.databinding.AbstractContactSupportBinding
import app.core.LoadingHelper
import app.json.JsonHelper
import app.json.ResponseParser
import app.json.RetrofitCalls
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.strings.ResourceKey
import com.google.firebase.perf.FirebasePerformance

class NeedHelpActivity : NeedHelpActivityBase(), View.OnClickListener {
    private lateinit var binding: AbstractContactSupportBinding
    lateinit var retrofitCalls: RetrofitCalls
    lateinit var parseJson: ResponseParser
    private lateinit var utilityClass: LoadingHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateNeedHelpTrace")
        super.onCreate(savedInstanceState)
        binding = AbstractContactSupportBinding.inflate(LayoutInflater.from(this))
        // Hands this activity to the binding as its click listener, so bound views report clicks
        // to onClick.
        binding.setClickListener(this)
        setContentView(binding.root)
        utilityClass = LoadingHelper(activity = this)
        setToolbarTitle(MyApplication.configRepo.getLocalizedText(ResourceKey.CONTACT_US))
        prefillEmail()
        updateSubmitButtonText()
        trace.stop()
    }

    fun updateSubmitButtonText() {
        (binding.root.findViewById<View>(R.id.id_button_submit) as Button).text = MyApplication.configRepo.getLocalizedText(ResourceKey.SUBMIT_BTN)
    }

    fun prefillEmail() {
        // Prefills the email field only when the stored user email is non-null and non-empty.
        val email: CharSequence? = userStorage.user.email
        if (!email.isNullOrEmpty()) binding.editTextBottom.setText(userStorage.user.email)
    }

    override fun onClick(view: View) {
        // All clicks are ignored while isLoading() is true.
        if (!isLoading()) {
            // Any view id not listed, such as the submit button, falls to validation and submit.
            when (view.id) {
                R.id.imgBack -> finish()
                // Dials only when the permission is already granted. Otherwise checkCallPermission
                // requests it and returns false, and the call is made later in onPermissionResult.
                R.id.llContactInfoPhone -> if (checkCallPermission()) dialPhone(MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_REMEDO_CUSTOMER_SUPPORT_NUMBER))
                R.id.rlContactEmail -> sendEmail()
                else -> {
                    if (validateForm()) {
                        submitContactForm()
                    }
                }
            }
        }
    }

    //make a call
    private fun dialPhone(number: String) {
        val phone = "tel:$number"
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse(phone)
        // Returns without dialing, and without any message, if CALL_PHONE is still not granted.
        if (ContextCompat.checkSelfPermission(this@NeedHelpActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        launcher(0).launch(intent)
    }

    /*
     * validate form
     * */
    private fun validateForm(): Boolean {
        // A true result from validateMinLength or validateEmail marks the field as failing here.
        // Checks stop at the first failure, so only one error shows at a time.
        if (utilityClass.validateMinLength(binding.editTextFirst, 1, errorView = binding.root.findViewById<TextView>(R.id.id_text_error_subject), message = MyApplication.configRepo.getLocalizedText(ResourceKey.CONTACT_US_SUBJECT))) {
            return false
        }
        if (utilityClass.validateEmail(binding.editTextBottom, binding.root.findViewById<TextView>(R.id.id_text_error_email))) {
            return false
        }
        // A minimum length of 1 means only an empty message field is rejected.
        if (utilityClass.validateMinLength(binding.editTextDescription, 1, errorView = binding.root.findViewById<TextView>(R.id.id_text_error_message), message = MyApplication.configRepo.getLocalizedText(ResourceKey.EMPTY_CONTACT_US_BODY))) {
            return false
        }
        return true
    }

    //if permission needed
    private fun checkCallPermission(): Boolean {
        val result = checkSelfPermission("android.permission.CALL_PHONE")
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true
        } else {
            // Request code 1; the answer comes to onPermissionResult.
            requestPermission(Manifest.permission.CALL_PHONE, 1)
            return false
        }
    }

    /*
     * Submit Contact us form
     * */
    private fun submitContactForm() {
        // The flag is set before the request is sent, so repeated taps cannot start a second
        // submit while the first is in flight.
        setLoading(true)
        utilityClass.showLoading(binding.root.findViewById(R.id.id_button_submit))
        // All three values are trimmed before they are sent as the request parameters.
        val params: HashMap<String, Any> = HashMap()
        params["subject"] = binding.editTextFirst.text.toString().trim()
        params["details"] = binding.editTextDescription.text.toString().trim()
        params["email"] = binding.editTextBottom.text.toString().trim()
        retrofitCalls.post("https://api.clinic.example/arogya/v1.0/contact_us", params).enqueue(object : Callback<Any> {
            // A transport failure shows the throwable's message and restores the button, leaving
            // the form as it was for a retry.
            override fun onFailure(call: Call<Any>, t: Throwable) {
                setLoading(false)
                AppUtils.showSnackbar(this@NeedHelpActivity, t.message)
                utilityClass.hideLoading(binding.root.findViewById(R.id.id_button_submit))
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // Loading is cleared before the body is examined, so an unsuccessful response
                // leaves the form usable again without finishing.
                setLoading(false)
                utilityClass.hideLoading(binding.root.findViewById(R.id.id_button_submit))
                // The activity finishes only for a non-null body that passes isSuccessful. If
                // "success" is missing, the toast is skipped but finish still runs.
                if (response.body() != null && parseJson.isSuccessful(response)) {
                    // getString throws JSONException when "success" is absent; that exception is
                    // caught here.
                    val message = JsonHelper.instance.parse(response)
                    try {
                        AppUtils.showToast(this@NeedHelpActivity, message.getString("success"))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    finish()
                }
            }
        })
    }

    private fun sendEmail() {
        // Builds a mailto URI from textFirst as the recipient, and the subject and message as
        // query values, each trimmed of characters up to space and URI-encoded. For example, a
        // subject of "Lab report" becomes "Lab%20report".
        val mailto = "mailto:" + Uri.encode(binding.textFirst.text.toString().trim { it <= ' ' }) + "?subject=" + Uri.encode(binding.editTextFirst.text.toString().trim { it <= ' ' }) + "&body=" + Uri.encode(binding.editTextDescription.text.toString().trim { it <= ' ' })
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse(mailto)
        // A chooser lets the user pick the mail app that handles the SENDTO intent.
        launcher(0).launch(Intent.createChooser(emailIntent, "Send mail..."))
    }

    /**
     * If requested permission is granted
     */
    override fun onPermissionResult(requestCode: String, granted: Boolean, value: Int) {
        // On a grant, the number dialed is the trimmed text of textSecond, not the localized
        // support number used in onClick.
        super.onPermissionResult(requestCode, granted, value)
        if (granted) {
            Toast.makeText(applicationContext, "Permission granted", Toast.LENGTH_SHORT).show()

            val x = binding.textSecond.text.toString()

            //Trim white spaces
            val trimmedX = x.trim { it <= ' ' }
            dialPhone(trimmedX)
        } else {
            Toast.makeText(applicationContext, "Permission denied", Toast.LENGTH_SHORT).show()
        }
    }
}
