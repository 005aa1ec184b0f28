/*
 * Reacts to WebEngage in-app notification events. Shown and clicked events are logged. A click
 * whose call-to-action link contains "onBoarding" opens BoardingStartActivity with the plan and
 * doctor ids read from the link's query. Dismissal does nothing.
 */
package com.zalverel.patient.services.get;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.zalverel.patient.ui.activities.BoardingStartActivity;
import com.webengage.sdk.android.actions.render.InAppNotificationData;
import com.webengage.sdk.android.callbacks.InAppNotificationCallbacks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InAppNotificationCallbackImp implements InAppNotificationCallbacks {


    @Override
    public void onInAppNotificationShown(Context context, InAppNotificationData inAppNotificationData) {
        Log.d("InApp",inAppNotificationData.toString());
        Log.d("InApp:D",inAppNotificationData.getData().toString());

    }

    @Override
    public void onInAppNotificationDismissed(Context context, InAppNotificationData inAppNotificationData) {

    }

    @Override
    public InAppNotificationData onInAppNotificationPrepared(Context context, InAppNotificationData inAppNotificationData) {
        return null;
    }

    @Override
    public boolean onInAppNotificationClicked(Context context, InAppNotificationData inAppNotificationData, String s) {

        Log.d("InApp",inAppNotificationData.toString());
        Log.d("InApp:D",inAppNotificationData.getData().toString());
        Log.d("InApp:D",s);
        // The payload is re-parsed from its string form, so a missing layoutAttributes or
        // image_with_cta key throws JSONException, which is caught and ends in false.
        String dataString= inAppNotificationData.getData().toString();
        try {
            JSONObject jsonObject=new JSONObject(dataString);
            Log.d("jsonLayout",jsonObject.getString("layoutAttributes"));
            JSONObject jsonObjectLayout= jsonObject.getJSONObject("layoutAttributes");
            JSONObject jsonObject1=jsonObjectLayout.getJSONObject("image_with_cta");
            jsonObject1= jsonObjectLayout.getJSONObject("image_with_cta");
            // Stays null when the cta array is empty; optString gives an empty string, not null,
            // for an entry without actionLink.
            String link=null;
            if (jsonObject1.optJSONArray("cta")!=null) {
                JSONArray jsonArray1 = jsonObject1.optJSONArray("cta");
                if (jsonArray1 !=null) {
                    // the last call-to-action's link decides where to go
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        jsonObject = jsonArray1.getJSONObject(i);
                        link = jsonObject.optString("actionLink");
                        Log.d("actionLink", link);
                    }
                }
                // Example: a link whose query is planId=7&doctorId=3 gives intent_id "7" and
                // intent_parent_id "3"; a missing parameter gives a null extra.
                if (link!=null && link.contains("onBoarding")){
                    Uri uri= Uri.parse(link);
                    String planId= uri.getQueryParameter("planId");
                    String doctorId= uri.getQueryParameter("doctorId");
                    Intent intent=new Intent(context, BoardingStartActivity.class);
                    intent.putExtra("intent_id",planId);
                    intent.putExtra("intent_parent_id",doctorId);
                    // Needed because the context given by the SDK need not be an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    // True only on this path; every other outcome, including a parse failure,
                    // returns false.
                    return true;
                }
            }

        } catch (JSONException e) {
        }
        return false;
    }
}
