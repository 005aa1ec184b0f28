/*
 * Shows a review form for the doctor named by the intent_id extra. initData loads the doctor
 * details through DoctorListViewModel, and only its success callback calls initViews, which needs
 * those details to build the FeedbackFragment. When the fragment reports an action, its
 * ReviewModel is returned as the result and the screen closes. Destroying the activity asks the
 * view model to refresh its doctors.
 */
package com.zalverel.patient.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.google.firebase.perf.FirebasePerformance
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.DoctorDetailModel
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.jetpacks.entities.ReviewModel
import com.zalverel.patient.utilities.AppUtils
import app.strings.ActionLabel
import app.tracker.FeedbackFragment
import listeners.ActionListener
import app.viewmodels.DoctorListViewModel

class CreateReviewActivity : CreateReviewInjector2() {

    /**
     * Set only in the updateDoctor success callback. initViews reads it with !!, so initViews must
     * run after that callback.
     */
    private var doctorDetail: DoctorDetailModel? = null
    private var reviewFrag: FeedbackFragment? = null
    private val viewModel: DoctorListViewModel by viewModels()
    private val intentId by lazy { intent.getStringExtra("intent_id") }
    private var doctor = DoctorModel()

    override fun initViews() {
        super.initViews()
        // A fragment already held under the create_review tag is reused rather than added again.
        // intent_module_type defaults to 6 when absent.
        reviewFrag = supportFragmentManager.findFragmentByTag("create_review") as? FeedbackFragment
            ?: FeedbackFragment.newInstance(doctor, doctorDetail!!, intent.getIntExtra("intent_module_type", 6)).also {
                supportFragmentManager.beginTransaction().add(R.id.id_frag, it, "create_review").commit()
            }
        // Any action from the fragment is treated as a finished review: the object is cast to
        // ReviewModel, returned with RESULT_OK, and the activity finishes.
        reviewFrag!!.setActionListener(object : ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)
                setResult(Activity.RESULT_OK, Intent().putExtra("intent_model", (any as ReviewModel)))
                finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateCreateReviewTrace")
        super.onCreate(savedInstanceState)
        // A missing "intent_id" closes the screen before initData, which relies on it being
        // non-null.
        if(intent.getStringExtra("intent_id") == null) {
            finish()
        }
        else {
            setContentView(R.layout.activity_common_frag)
            AppUtils.setViewVisibility(findViewById<LinearLayout>(R.id.id_parent_button_bottom), false)
            setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.REVIEW))
            initData()
        }
        trace.stop()
    }

    override fun initData() {
        super.initData()
        // With no connection, nothing is loaded and ConnectionActivity is started instead. With a
        // connection, the full-screen progress bar stays visible until one of the callbacks hides
        // it.
        if (hasNetworkConnection()) {
            AppUtils.setViewVisibility(findViewById(R.id.id_parent_progress_bar_full), true)
            viewModel.updateDoctor(intentId!!, doctor, object : ActionListener() {

                override fun onSuccess(obj: Any?) {
                    super.onSuccess(obj)
                    doctorDetail = obj as DoctorDetailModel
                    eventTracker.trackExistingDoctorVisited(doctor.userName, doctor.name, intent.getIntExtra("intent_module_type", 6))
                    AppUtils.setViewVisibility(findViewById(R.id.id_parent_progress_bar_full), false)
                    initViews()
                }

                // A failed load closes the screen, because the form cannot be built without
                // doctorDetail.
                override fun onError(statusCode: Int, msg: String?) {
                    super.onError(statusCode, msg)
                    AppUtils.setViewVisibility(findViewById(R.id.id_parent_progress_bar_full), false)
                    finish()
                }
            })
        }
        else {
            ConnectionActivity.start(this)
        }
    }

    override fun onBackPressed() {
        // The exit dialog shows while the fragment reports message text. Before the fragment
        // exists, back behaves normally.
        if(reviewFrag != null && reviewFrag!!.hasMessageText()) {
            hasUnsavedChanges = true
            showExitDialog()
            return
        }
        super.onBackPressed();
    }

    /**
     * The refresh is requested before super.onDestroy on every destroy, including the early finish
     * for a missing id.
     */
    override fun onDestroy() {
        viewModel.refreshDoctors()
        super.onDestroy()
    }
}
