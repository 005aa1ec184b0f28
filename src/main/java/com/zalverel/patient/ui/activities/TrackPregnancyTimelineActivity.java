/*
 * Shows a pregnancy timeline fetched from the server and lets the user toggle single entries.
 * onCreate inflates the layout and calls loadData, which requests the PREGNANCY_TIMELINE report. A
 * successful response fills two header texts and flattens the first report's categories into
 * timelineItems, which backs a RecyclerView with sticky week headers. Toggling a row flips its
 * value between "1" and "0" through an update request, and on success the returned value is
 * written back at the same list position and only that row is refreshed. A progress dialog is
 * shown for each request and dismissed in both callbacks.
 */
package com.zalverel.patient.ui.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.TimelineAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.databinding.TimeLineBinding;
import app.json.JsonHelper;
import app.json.RetrofitUtil;
import listeners.ConnectionListener;
import listeners.TimelineListener;
import com.google.firebase.perf.FirebasePerformance;
import app.prefs.AppUtils;
import app.images.DateUtils;
import app.prefs.DialogUtils;
import app.strings.ResourceKey;
import xyz.sangcomz.stickytimelineview.callback.SectionCallback;
import xyz.sangcomz.stickytimelineview.model.SectionInfo;

import com.google.firebase.perf.metrics.Trace;
import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.TimeLineCategoriesItem;
import com.zalverel.patient.jetpacks.entities.TimeLineDataItem;
import com.zalverel.patient.jetpacks.entities.TimeLineResponse;
import com.zalverel.patient.utilities.MyApplication;
import com.zalverel.patient.utilities.custom.depricated.RemedoBaseActivityClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrackPregnancyTimelineActivity extends RemedoBaseActivityClass implements View.OnClickListener, TimelineListener, ConnectionListener {

    TimeLineBinding binding;
    /**
     * Created in showCategories, so it stays null until a response that has care plan detail
     * arrives.
     */
    TimelineAdapter adapter;
    /**
     * The adapter and the section callbacks share this one list, so a list index is also the
     * adapter position used by updateItemValue.
     */
    List<TimeLineDataItem> timelineItems = new ArrayList<>();

    private void loadTimeline() {
        DialogUtils.showProgressDialog(this);
        // Asynchronous request whose patientId is MyApplication's user name, sent with a JSON
        // content type and the bearer token; on Android, Retrofit delivers the callbacks on the
        // main thread, so they update views directly.
        RetrofitUtil.apiService().get("arogya/v1.0/visit?patientId=" + MyApplication.Companion.getUserName() + "&reportType=PREGNANCY_TIMELINE", "application/json", MyApplication.Companion.getBearerToken()).enqueue(new Callback<TimeLineResponse>() {
            @Override
            public void onFailure(Call<TimeLineResponse> apiCall, Throwable throwable) {
                DialogUtils.dismissProgressDialog();
                DialogUtils.showMessage(TrackPregnancyTimelineActivity.this, MyApplication.configRepo.getLocalizedText(ResourceKey.SOMETHING_WENT_WRONG));
            }

            @Override
            public void onResponse(Call<TimeLineResponse> apiCall, Response<TimeLineResponse> response) {
                DialogUtils.dismissProgressDialog();
                // A non-2xx response shows the same generic message as a transport failure.
                if (response.isSuccessful()) {
                    TimeLineResponse timeLineResponse = response.body();
                    // Without care plan detail, the headers and list are left empty and no message
                    // is shown.
                    if (timeLineResponse.getCarePlanDetail() != null) {
                        binding.text4.setText(AppUtils.describeLocation(timeLineResponse.getCarePlanDetail().getTrimester(), timeLineResponse.getCarePlanDetail().getActiveWeek(), timeLineResponse.getCarePlanDetail().getActiveDayOfWeek()));
                        // The edd value goes through formatMillis and is then formatted with the
                        // pattern dd MMM yyyy.
                        binding.text1.setText(DateUtils.Companion.format(DateUtils.Companion.formatMillis(timeLineResponse.getCarePlanDetail().getEdd()), "dd MMM yyyy"));
                        // Only the categories of the first report are displayed.
                        showCategories(timeLineResponse.getReports().get(0).getCategories());
                    }
                } else {
                    DialogUtils.showMessage(TrackPregnancyTimelineActivity.this, MyApplication.configRepo.getLocalizedText(ResourceKey.SOMETHING_WENT_WRONG));
                }
            }
        });
    }

    /**
     * Flattens the categories into one row per data item, tagging each row with its category name
     * as the week. For example, categories "Week 1" [a, b] and "Week 2" [c] become rows a, b, c at
     * positions 0, 1 and 2, all in the same list.
     */
    private void showCategories(List<TimeLineCategoriesItem> timeLineCategoriesItems) {

        for (TimeLineCategoriesItem timeLineCategoriesItem : timeLineCategoriesItems) {
            String weekName = timeLineCategoriesItem.getCategoryName();
            for (TimeLineDataItem timeLineDataItem : timeLineCategoriesItem.getData()) {
                timelineItems.add(new TimeLineDataItem(weekName, timeLineDataItem.getAttributeId(), timeLineDataItem.getKey(), timeLineDataItem.getValue(), timeLineDataItem.getUnit()));
            }
        }

        Log.d("Data", timelineItems.toString());
        // The activity itself is passed as the TimelineListener, so row toggles come back to
        // onItemToggled.
        adapter = new TimelineAdapter(this, timelineItems, this);
        binding.timeLine.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.timeLine.addItemDecoration(createHeaderCallbacks(timelineItems));
        binding.timeLine.setAdapter(adapter);
        // Opens at the row given by the intent_position extra, or at the top when the extra is
        // absent.
        binding.timeLine.scrollToPosition(getIntent().getIntExtra("intent_position", 0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace stops once loadData() returns, so it covers layout setup and sending the
        // request, not the asynchronous response.
        final Trace mTrace = FirebasePerformance.startTrace("onCreateTrackPregnancyTimelineTrace");
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_track_pregnancy_timeline);
        setToolbarTitle(MyApplication.configRepo.getLocalizedText(ResourceKey.PREGNANCY_TIMELINE));
        loadData();
        mTrace.stop();
    }

    /**
     * Decides the sticky headers from the week names in the given list.
     */
    private SectionCallback createHeaderCallbacks(List<TimeLineDataItem> list) {
        return new SectionCallback() {

            @Override
            public SectionInfo getSectionHeader(int position) {
                // The header title is the row's week name, with an empty second argument.
                return new SectionInfo(list.get(position).getWeekName(), "", null);
            }

            @Override
            public boolean isSection(int position) {
                // A row starts a new section when its week name differs from the previous row's;
                // in the example above, position 1 ("Week 1" after "Week 1") is not a section and
                // position 2 ("Week 2") is.
                if (!list.get(position).getWeekName().equals(list.get(position - 1).getWeekName())) {
                    return true;
                }
                return false;
            }


        };
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // Hides the id_text_connection view while connected and shows it otherwise.
        if (isConnected)
            binding.getRoot().findViewById(R.id.id_text_connection).setVisibility(View.GONE);
        else
            binding.getRoot().findViewById(R.id.id_text_connection).setVisibility(View.VISIBLE);
    }

    /**
     * Sends the new value for one attribute to the update endpoint. On success it stores the
     * server's returned value at position, redraws that row, shows a success toast and sets
     * RESULT_OK. An unsuccessful response only dismisses the dialog.
     */
    private void updateItemValue(long attributeId, String key, String value, int position) {
        DialogUtils.showProgressDialog(this);
        HashMap<String, Object> body = new HashMap<>();
        body.put(null, null);
        RetrofitUtil.apiService().update("application/json", MyApplication.Companion.getBearerToken(), attributeId, key, value, body).enqueue(new Callback<TimeLineDataItem>() {
            @Override
            public void onFailure(Call<TimeLineDataItem> apiCall, Throwable throwable) {
                DialogUtils.dismissProgressDialog();
                DialogUtils.showMessage(TrackPregnancyTimelineActivity.this, MyApplication.configRepo.getLocalizedText(ResourceKey.SOMETHING_WENT_WRONG));
            }

            @Override
            public void onResponse(Call<TimeLineDataItem> apiCall, Response<TimeLineDataItem> response) {
                DialogUtils.dismissProgressDialog();
                if (response.isSuccessful()) {
                    TimeLineDataItem dataItem = response.body();
                    // Uses the value from the response body rather than the requested one, so the
                    // row shows what the server returned.
                    timelineItems.get(position).setValue(dataItem.getValue());
                    adapter.notifyItemChanged(position);
                    Toast.makeText(TrackPregnancyTimelineActivity.this, MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_MESSAGE_SUCCESSFULLY_UPDATED), Toast.LENGTH_SHORT).show();
                    // Marks the result as OK so that an activity that started this one for a
                    // result learns that a value changed.
                    setResult(RESULT_OK);
                }
            }
        });
    }

    @Override
    public void onItemToggled(long attributeId, String key, String value, int position) {
        // Only the exact string "1" becomes "0"; any other value, including "0", is sent as "1".
        if (value.equals("1"))
            updateItemValue(attributeId, key, "0", position);
        else
            updateItemValue(attributeId, key, "1", position);
    }

    @Override
    public void onClick(View view) {
        // Only the back image is handled, and it closes the screen.
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
        }
    }

    /**
     * Currently just triggers the timeline request.
     */
    private void loadData() {
        loadTimeline();
    }
}
