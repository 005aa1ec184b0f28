package com.zalverel.patient.ui.activities

import android.content.Intent
import app.strings.ResourceKey
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

/**
 * Opens what a care-plan deep link names once the plan has loaded: content of [type] 3 is an
 * action, 0 to 2 a page of the plan's tasks (lesson, diet, exercise), opened at content [id] and
 * with the feedback request when [hasFeedback]. A b2c link opens the user's plans, or the plans on
 * offer while there are none.
 */
class CarePlanFetchCallback(
    private val b2c: Boolean?,
    private val activity: MainActivity,
    private val type: Int,
    private val id: String?,
    private val hasFeedback: Boolean?
) : ActionListener() {

    override fun onSuccess(any: Any?) {
        super.onSuccess(any)
        // loadCarePlanPage answers an Array<CarePlanModel>.
        val carePlans = any as Array<CarePlanModel>
        val intent = when {
            b2c == true && carePlans.isEmpty() -> Intent(activity, B2CCarePlanActivity::class.java)
            b2c == true -> Intent(activity, ExploreDishaCareActivity::class.java)
                .putParcelableArrayListExtra("intent_model_list", arrayListOf(*carePlans))
            carePlans.isEmpty() -> {
                AppUtils.showSnackbar(
                    activity,
                    activity.sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_CARE_PLAN_NOT_AVAILABLE)
                )
                return
            }
            type == 3 -> Intent(activity, ExploreActionActivity::class.java)
                .putExtra("intent_parent_id", carePlans[0].id)
                .putExtra("intent_model", carePlans[0])
            else -> Intent(activity, ExploreTaskActivity::class.java)
                .putExtra("intent_position", type)
                .putExtra("intent_model", carePlans[0])
        }
        intent.putExtra("intent_comeFrom", "deep")
            .putExtra("intent_id", id)
            .putExtra("intent_deep_screen_name", "Home Screen")
        if (hasFeedback == true) intent.putExtra("intent_deep_data", 299)
        activity.launcher().launch(intent)
    }

    override fun onError(code: Int, message: String?) {
        super.onError(code, message)
        AppUtils.showSnackbar(activity, message)
    }
}
