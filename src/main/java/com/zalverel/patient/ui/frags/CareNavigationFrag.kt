/*
 * Shows a care plan's action menu inside a drawer and turns taps into ActionListener actions,
 * logging most taps to the tracker first. A host must call setCarePlanModel or bindPlan before any
 * tap, because onClick reads the lateinit carePlanModel. bindPlan also needs the view to exist
 * when feedback is hidden, since hideFeedbackViews calls requireView. Edit fetches the plan
 * through the view model behind a loading state, then opens BoardingDetailsActivity and reports
 * ACTION_EDIT. Opening the drawer reports ACTION_DELETE.
 */
package com.zalverel.patient.ui.frags

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import app.core.LoadingHelper
import app.databinding.CareNavigationBinding
import app.strings.ActionType
import app.viewmodels.CarePlanScreenViewModel
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.BoardingModel
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.ui.activities.BoardingDetailsActivity
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

class CareNavigationFrag : CareHiltFrag(), View.OnClickListener {
    private var binding: CareNavigationBinding? = null
    private var listener: ActionListener? = null

    /**
     * Lazy, so requireView runs only on first use in the edit branch, after onCreateView has
     * returned a view.
     */
    private val loadingHelper: LoadingHelper by lazy { LoadingHelper(requireView(), requireActivity()) }

    private val viewModel: CarePlanScreenViewModel by viewModels()

    private lateinit var carePlanModel: CarePlanModel

    fun bindPlan(
        model: CarePlanModel,
        showFbView: Boolean,
        drawerLayout: DrawerLayout,
        listener: ActionListener
    ) {
        this.carePlanModel = model
        if (!showFbView)
            hideFeedbackViews()
        this.listener = listener
        // Nothing here removes the drawer listener, so each bindPlan call adds one more
        // ACTION_DELETE report per drawer opening.
        drawerLayout.addDrawerListener(object : ActionBarDrawerToggle(
            requireActivity(), drawerLayout, null,
            R.string.string_drawer_open, R.string.string_drawer_close
        ) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                // This uses the parameter, not the field, so it keeps reporting to the listener
                // given in this call.
                listener.onAction(ActionType.ACTION_DELETE)
            }
        })
    }

    fun hideFeedbackViews() {
        requireView().apply {
            AppUtils.setViewVisibility(findViewById<View>(R.id.id_view_feedback), false)
            AppUtils.setViewVisibility(findViewById<View>(R.id.id_text_button_feedback), false)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.id_text_button_edit -> {
                mixPanelEventsTracker.trackEditPlan(carePlanModel)
                loadingHelper.showLoading()
                val planCode = carePlanModel.id
                // Throws if doctorId is null, before the fetch starts.
                val doctorCode = carePlanModel.doctorId!!
                viewModel.fetchPlan(planCode, doctorCode, object : ActionListener() {
                    override fun onSuccess(data: Any?) {
                        super.onSuccess(data)
                        loadingHelper.hideLoading()
                        launcher(1).launch(
                            Intent(requireActivity(), BoardingDetailsActivity::class.java)
                                .putExtra("intent_model", (data as BoardingModel).apply {
                                    this.planCode = carePlanModel.codeName
                                })
                                .putExtra("intent_plan_code_name", carePlanModel.codeName)
                                .putExtra("intent_comeFrom", true)
                        )
                        // The label reaches the fragment's field, because this anonymous
                        // ActionListener is the innermost receiver here.
                        this@CareNavigationFrag.listener?.onAction(ActionType.ACTION_EDIT)
                    }

                    override fun onError(code: Int, message: String?) {
                        super.onError(code, message)
                        loadingHelper.hideLoading()
                        // The loading state is cleared on failure too, so it never stays up after
                        // an error.
                        AppUtils.showSnackbar(requireActivity(), message)
                    }
                })
            }
            R.id.id_text_button_feedback -> {
                mixPanelEventsTracker.trackExperienceIntent(carePlanModel)
                listener?.onAction(ActionType.ACTION_FEEDBACK)
            }
            R.id.id_text_button_deactivation -> {
                mixPanelEventsTracker.trackDeactivatePlan(carePlanModel)
                listener?.onAction(ActionType.ACTION_DEACTIVATE)
            }
            R.id.id_text_button_timeline -> {
                listener?.onAction(ActionType.ACTION_TIMELINE)
            }
        }
    }

    override
    fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The binding is kept across view recreation and inflated only the first time.
        if (binding == null)
            binding = CareNavigationBinding.inflate(LayoutInflater.from(requireContext()), group, false)
        // Routes clicks from the layout's handler binding to onClick.
        binding!!.setClickHandler(this)
        return binding!!.root
    }

    /**
     * Sets only the model; the drawer listener and action listener stay as bindPlan left them.
     */
    fun setCarePlanModel(carePlanModel: CarePlanModel) {
        this.carePlanModel = carePlanModel
    }
}
