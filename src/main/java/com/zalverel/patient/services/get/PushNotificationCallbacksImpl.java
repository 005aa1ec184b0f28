/*
 * Turns WebEngage push notification clicks into in-app navigation. Body clicks and action-button
 * clicks both go through buildNavigation. A prime action without a link either opens the screen
 * named by the Screen_Name custom data, through CTAPerform, or falls back to MainActivity. An
 * action with a link is passed to PushHandler. CTAPerform maps the name to a NotificationScreen
 * constant, builds an intent carrying that screen's extras, and starts it in a new task. Received,
 * shown and dismissed events are only logged.
 */
package com.zalverel.patient.services.get;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.strings.NotificationScreen;

import com.zalverel.patient.jetpacks.entities.CarePlanModel;
import com.zalverel.patient.ui.activities.AddRecordActivity;
import com.zalverel.patient.ui.activities.BoardingStartActivity;
import com.zalverel.patient.ui.activities.CreateOrderActivity;
import com.zalverel.patient.ui.activities.DoctorListActivity;
import com.zalverel.patient.ui.activities.DoctorProfileActivity;
import com.zalverel.patient.ui.activities.ExploreActionActivity;
import com.zalverel.patient.ui.activities.ExploreDishaCareActivity;
import com.zalverel.patient.ui.activities.ExploreOfferActivity;
import com.zalverel.patient.ui.activities.ExploreOfferTemplateActivity;
import com.zalverel.patient.ui.activities.ExploreTaskActivity;
import com.zalverel.patient.ui.activities.MainActivity;
import com.zalverel.patient.ui.activities.PdfViewActivity;
import com.zalverel.patient.ui.activities.ReminderActivity;
import com.zalverel.patient.ui.activities.TrackerActivity;
import com.zalverel.patient.utilities.AppUtils;
import com.webengage.sdk.android.actions.render.CallToAction;
import com.webengage.sdk.android.actions.render.PushNotificationData;
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;
import push.PushHandler;

import java.util.ArrayList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class PushNotificationCallbacksImpl implements PushNotificationCallbacks {
    @Override
    public boolean onPushNotificationClicked(Context context, PushNotificationData pushNotificationData) {
        Log.d("PushCallBack: Clickedd",pushNotificationData.toString());
        // Body clicks use the notification's prime call-to-action.
        return buildNavigation(context,pushNotificationData.getPrimeCallToAction(), pushNotificationData);
    }

    @Override
    public void onPushNotificationDismissed(Context context, PushNotificationData pushNotificationData) {
        Log.d("PushCallBack: Dismissed",pushNotificationData.toString());
    }

    @Override
    public PushNotificationData onPushNotificationReceived(Context context, PushNotificationData pushNotificationData) {
        Log.d("PushCallBack: Received",pushNotificationData.toString());
        return null;
    }

    @Override
    public void onPushNotificationShown(Context context, PushNotificationData pushNotificationData) {
        Log.d("PushCallBack: Show",pushNotificationData.toString());
    }

    @Override
    public boolean onPushNotificationActionClicked(Context context, PushNotificationData pushNotificationData, String actionName) {
        // Buttons are looked up by their id; if the lookup gives null, buildNavigation returns
        // false.
        return buildNavigation(context,pushNotificationData.getCallToActionById(actionName), pushNotificationData);

    }


    /**
     * Handles the prime action when it carries no action link. An action with a link goes to the
     * screen that listens through PushHandler; with none listening, or a null action, this returns
     * false and the link is followed as usual.
     */
    private boolean buildNavigation(Context context, CallToAction action, PushNotificationData pushNotificationData){
        if (action != null) {

            if (action.isPrimeAction()) {
                // Only a prime action without a link is handled here, and it always returns true,
                // whether or not Screen_Name is present.
                if (action.getAction() == null) {
                    if (pushNotificationData.getCustomData().size() > 0 && pushNotificationData.getCustomData().containsKey("Screen_Name")) {
                        CTAPerform(pushNotificationData.getCustomData(), context);
                    }else {
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    return true;
                }
            } else {
                // A non-prime action falls through to the link check below, as does a prime action
                // that has a link.
                Log.d("data", "4");
            }
            if (action.getAction() != null) {
                return PushHandler.getInstance().onClick(context, action);
            }
        }
        // Reached for a null action, or for any action without a link that is not prime.
        return false;
    }
    
    private void CTAPerform(Bundle pushData, Context context){
        AppUtils.INSTANCE.logDebug(pushData.getString("Screen_Name"),"jamun");
        // Stays null only for Disha_Details without Plan_id; the guard at the end then starts
        // nothing.
        Intent intent = null;
        // find needs the exact, case-sensitive constant name. An unknown or missing name opens
        // MainActivity, as the constants without a case of their own do.
        NotificationScreen screen = NotificationScreen.find(pushData.getString("Screen_Name"));
        if (screen == null) intent = new Intent(context, MainActivity.class);
        else switch (screen){
            case Book_Appointment:
                intent=new Intent(context, DoctorListActivity.class);
                break;
            case Doctor_Details:
                intent=new Intent(context, DoctorProfileActivity.class);
                intent.putExtra("doctorId",pushData.getString("Doctor_Id"));
                break;
            case Disha_Details:
                if (pushData.getString("Plan_id")!=null) {
                    // Bundle.getInt gives the default 0 when activeDay is missing or not an int.
                    // Then the plan opens by id. Any other day, such as 3, sends a one-element
                    // CarePlanModel list with id, day 3 and Plan_Name as title.
                    if (pushData.getInt("activeDay", 0) == 0) {
                        intent = new Intent(context, ExploreDishaCareActivity.class);
                        intent.putExtra("intent_id", pushData.getString("Plan_id"));
                    } else {
                        ArrayList<CarePlanModel> carePlanModelList = new ArrayList<>();
                        CarePlanModel carePlanModel = new CarePlanModel();
                        carePlanModel.setId(pushData.getString("Plan_id"));
                        carePlanModel.setActiveDay(pushData.getInt("activeDay"));
                        carePlanModel.setTitle(pushData.getString("Plan_Name"));
                        carePlanModelList.add(carePlanModel);
                        intent = new Intent(context, ExploreDishaCareActivity.class);
                        intent.putExtra("intent_model_list", carePlanModelList);

                    }
                    intent.putExtra("intent_comeFrom", "Notification");
                    // Only the first key present counts, checked in the order Feedback, Summary,
                    // Deactivate. The value is trimmed and compared ignoring case. For example,
                    // Request_Summary " TRUE " gives 298, and any other value gives 0. With none
                    // of the three keys, intent_deep_data is not set.
                    if (pushData.containsKey("Request_Feedback")) {
                        intent.putExtra("intent_deep_data",
                                pushData.getString("Request_Feedback").trim().equalsIgnoreCase("true") ? 299 : 0);
                    } else if (pushData.containsKey("Request_Summary")) {
                        intent.putExtra("intent_deep_data",
                                pushData.getString("Request_Summary").trim().equalsIgnoreCase("true") ? 298 : 0);
                    } else if (pushData.containsKey("Request_Deactivate")) {
                        intent.putExtra("intent_deep_data",
                                pushData.getString("Request_Deactivate").trim().equalsIgnoreCase("true") ? 297 : 0);
                    }
                }
                break;
            case Add_Record:
                intent=new Intent(context, AddRecordActivity.class);
                break;
            case Order_Medicine:
                intent=new Intent(context, CreateOrderActivity.class);
                break;

            case Disha_Content_View:
                // Unlike the other plan screens, this marks its origin as "deep" and passes the
                // media type and URL straight from the payload.
                intent=new Intent(context, ExploreTaskActivity.class).putExtra("intent_comeFrom","deep")
                        .putExtra("intent_parent_id",pushData.getString("Plan_id"))
                        .putExtra("intent_common_data",pushData.getString("mediaType"))
                        .putExtra("intent_url",pushData.getString("mediaUrl"));
                // intent_id is added only when the payload has Content_Id, so the activity sees it
                // unset rather than null otherwise.
                if (pushData.containsKey("Content_Id"))
                    intent.putExtra("intent_id",pushData.getString("Content_Id"));
                break;
            case Nutrition_Notification:
                intent=new Intent(context, ExploreOfferTemplateActivity.class);
                intent.putExtra("intent_id",pushData.getString("offerId"));
                intent.putExtra("intent_comeFrom","Notification");
                break;
            case Package_Notification:
                intent=new Intent(context, ExploreOfferActivity.class);
                intent.putExtra("intent_id",pushData.getString("offerId"));
                intent.putExtra("intent_comeFrom","Notification");
                break;
            case EMR_Notification:
                // Without a running main screen, MainActivity opens on position 1 with the screen
                // name and opens the PDF itself. Otherwise the PDF opens directly. Both routes
                // receive "pdfUrl".
                if (!(MainActivity.Companion.isAlive())) {
                    intent=new Intent(context, MainActivity.class);
                    intent.putExtra("intent_deep_screen_name",pushData.getString("Screen_Name"));
                    intent.putExtra("intent_position",1);
                }else{
                    intent=new Intent(context, PdfViewActivity.class);
                    intent.putExtra("intent_title","EMR");
                }
                intent.putExtra("intent_url",pushData.getString("pdfUrl"));
                break;
            case Explore_Disha_Task:
                intent=new Intent(context, ExploreTaskActivity.class);
                // If "position" is missing or not numeric, the extra is left unset.
                try {
                    intent.putExtra("intent_position",Integer.parseInt(pushData.getString("position")));
                } catch (NumberFormatException e) {
                    Log.d("PushCallBack", "No numeric position", e);
                }
                intent.putExtra("intent_parent_id",pushData.getString("Plan_id"));
                break;
            case Explore_Disha_Action:
                intent=new Intent(context, ExploreActionActivity.class);
                intent.putExtra("intent_parent_id",pushData.getString("Plan_id"));
                if (pushData.containsKey("Content_Id"))
                    intent.putExtra("intent_id",pushData.getString("Content_Id"));
                break;
            case Weight_Tracker:
                // Tracker screens pick their tab by a string in intent_position, whereas the task
                // screen above uses an int under the same key.
                intent=new Intent(context, TrackerActivity.class).putExtra("intent_position","bmi");
                break;
            case Blood_Pressure:
                intent=new Intent(context, TrackerActivity.class).putExtra("intent_position","bp");
                break;
            case Diet_Tracker:
                intent=new Intent(context, TrackerActivity.class).putExtra("intent_position","diet");
                break;
            case Vaginal_Discharge:
                intent=new Intent(context, TrackerActivity.class).putExtra("intent_position","discharge");
                break;
            case Set_Reminder:
                intent=new Intent(context, ReminderActivity.class);
                break;

            case Start_OnBoarding:
                if (MainActivity.Companion.isAlive()) {
                    // While the main screen runs, a local broadcast goes out within this process
                    // before onboarding opens, so its care plan refreshes.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("broadcast_care_plan"));
                }
                intent=new Intent(context, BoardingStartActivity.class);
                // This case reads the lowercase "doctorId" key, unlike the "Doctor_Id" key used
                // for Doctor_Details.
                intent.putExtra("intent_id",pushData.getString("Plan_id"));
                intent.putExtra("intent_parent_id",pushData.getString("doctorId"));
                break;
            // Catches constants that have no case of their own.
            default: intent=new Intent(context, MainActivity.class);
        }
        if (intent!=null) {
            // Needed because the callback's context need not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
