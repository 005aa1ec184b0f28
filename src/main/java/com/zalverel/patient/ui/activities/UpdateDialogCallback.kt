package com.zalverel.patient.ui.activities

import app.images.IntentHelper
import app.strings.ActionType
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

/**
 * The answer to the rating prompt. Its date and the app's major version are stored, so the prompt
 * waits for the next version; a high rating (ACTION_NEXT) goes on to Play's in-app review.
 */
class UpdateDialogCallback(private val activity: MainActivity) : ActionListener() {

    override fun onAction(any: Any, actionType: ActionType) {
        super.onAction(any, actionType)
        activity.dialog.dismiss()
        AppUtils.saveAppInfo(activity.userStorage)
        if (actionType == ActionType.ACTION_NEXT) IntentHelper.requestReviewFlow(activity)
    }
}
