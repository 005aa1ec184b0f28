/*
 * Displays a chat conversation in a RecyclerView in which each list entry is either a date
 * separator or a message. Each entry's getType, given the current user's ID, picks the view type.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the row to
 * DateHolder or to ChatMessageHolder. Messages share one layout that has a sent side and a
 * received side; bindMessage chooses the side by comparing the sender with the current user, shows
 * the widgets for the media type and wires taps that open image, video, audio or PDF screens.
 * Images stored under an external reference are resolved through an asynchronous API call before
 * they load.
 */
package adapters;

import app.databinding.ChatMessageBindingBase;
import app.databinding.TextOnlyBinding;

import app.images.ImageLoader;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppUtils;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.DoctorModel;
import com.zalverel.patient.jetpacks.entities.depricated.ChatMessage;
import com.zalverel.patient.jetpacks.entities.depricated.ChatModelObject;
import com.zalverel.patient.jetpacks.entities.depricated.DateObject;
import com.zalverel.patient.jetpacks.entities.depricated.ExternalMediaRoute;
import com.zalverel.patient.jetpacks.entities.depricated.ListObject;
import com.zalverel.patient.ui.activities.ExploreVideoActivity;
import com.zalverel.patient.ui.activities.PdfViewActivity;
import com.zalverel.patient.ui.activities.ViewImageActivity;
import com.zalverel.patient.ui.activities.depricated.PlayMediaActivity;

import app.json.JsonHelper;
import app.json.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import imaging.RoundedCornersTransformation;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Compared with each message's sender to choose the sent or received side, and passed to each
     * entry's getType to choose the view type.
     */
    private final String currentUserId;
    /**
     * Used by the tap handlers to start the audio and video activities.
     */
    Context context;
    /**
     * Holds date and message entries mixed together; the constructor overwrites this initial list
     * with the caller's list, which is then read in place by index.
     */
    List<ListObject> items = new ArrayList<>();
    LayoutInflater inflater;
    DoctorModel doctor;

    /**
     * Keeps the caller's list itself, so changes the caller makes to it appear only after a notify
     * call such as the one in setItems.
     */
    public ChatAdapter(Context context, List<ListObject> items, String currentUserId, String roomId, DoctorModel doctor){
        this.context = context;
        this.items = items;
        this.currentUserId = currentUserId;
        this.doctor = doctor;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference wholesale and redraws every row; items must be non-null, as its
     * size is read at the next layout.
     */
    public void setItems(List<ListObject> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {

        int type;
        // The type comes from the entry, so the casts below rely on getType returning 0 only for
        // DateObject entries and 1 or 2 only for ChatModelObject entries.
        type = getItemViewType(p);
        switch (type) {
            case 0:
                DateObject date = (DateObject)items.get(p);
                DateHolder dh = (DateHolder)holder;

                // A date that is blank after trimming is not written, so a recycled DateHolder
                // keeps the text it showed before.
                if(date.getDate().trim().length() > 0) {
                    dh.setDate(date.getDate());
                }
                return;

            // Type 1 falls through to type 2: both use ChatMessageHolder, and bindMessage decides
            // sent versus received on its own.
            case 1:

            case 2:
                ChatMessageHolder ch = (ChatMessageHolder)holder;
                ch.bindMessage(p);
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Inflates with the parent's context rather than with the adapter's stored inflater.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        // Must stay in step with the switch in onBindViewHolder: 0 gives a DateHolder on
        // item_date_chat, 1 and 2 give a ChatMessageHolder on item_chat, and any other type
        // returns null.
        switch(type) {
            case 0:
                TextOnlyBinding binding0 = DataBindingUtil.inflate(inflater,
                        R.layout.item_date_chat, parent, false);
                holder = new DateHolder(binding0);
                return holder;

            case 1:

            case 2:
                ChatMessageBindingBase binding2 = DataBindingUtil.inflate(inflater,
                        R.layout.item_chat, parent, false);
                holder = new ChatMessageHolder(binding2);
                return holder;
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int p) {
        // Delegates to the entry and passes the current user's ID, so a message entry can report
        // which side it belongs to.
        return items.get(p).getType(currentUserId);
    }

    /**
     * Wraps one item_chat binding that holds both a sent and a received area; each bind resets the
     * widgets it may use, because holders are reused across rows.
     */
    public class ChatMessageHolder extends RecyclerView.ViewHolder {

        ChatMessageBindingBase binding;

        public ChatMessageHolder(ChatMessageBindingBase b) {
            super(b.getRoot());
            binding = b;

        }

        /**
         * Reads the entry at position as a ChatModelObject, so callers pass only positions whose
         * type is 1 or 2.
         */
        private void bindMessage(int position){
            final ChatMessage messageModel = ((ChatModelObject)items.get(position)).getChatModel();
            // Both bubble containers start hidden, so a recycled row does not show the area left
            // over from its previous message.
            binding.containerThree.setVisibility(View.GONE);
            binding.containerTwo.setVisibility(View.GONE);
            // An exact, case-sensitive comparison of the sender ID with the current user decides
            // the side.
            if(messageModel.getSender().equals(currentUserId)){
                // Resets every sent-side widget the branches below may turn on, including the tap
                // handler on imageFour; the media branches are then tried in order, media types
                // compare case-insensitively, and only the first match applies.
                binding.containerThree.setVisibility(View.GONE);
                binding.labelFour.setVisibility(View.GONE);
                binding.imageTwo.setVisibility(View.GONE);
                binding.imageFour.setVisibility(View.GONE);
                binding.imageFour.setOnClickListener(null);
                binding.relativeTwo.setVisibility(View.GONE);
                /////////////////////// sent messages///////////////////
                if(messageModel.getMetadata() != null && messageModel.getMetadata().getMediaType() != null &&
                        messageModel.getMetadata().getMediaType().equalsIgnoreCase("image")){

                    // A direct URL is preferred over an external reference; with neither, nothing
                    // is loaded, but the image view is still shown below.
                    if(messageModel.getMetadata().getUrl() != null && !messageModel.getMetadata().getUrl().isEmpty()) {
                        ImageLoader.INSTANCE.loadRoundedImageFit(binding.imageFour, messageModel.getMetadata().getUrl(), RoundedCornersTransformation.CornerType.ALL);
                        binding.imageFour.setOnClickListener((v) -> {
                            openSentImage(messageModel, v);
                        });

                    } else if(messageModel.getMetadata().getExternalUrl() != null && !messageModel.getMetadata().getExternalUrl().isEmpty()) {
                        // The route is fetched at bind time, and the image and its click target
                        // are set only when res.isSuccessful() is true after the call returns and the
                        // holder still shows this row (a recycled holder shows another message).
                        Call<ExternalMediaRoute> routeCall = RetrofitUtil.apiService().getExternalMediaRoute(messageModel.getMetadata().getExternalUrl());
                        routeCall.enqueue(new Callback<ExternalMediaRoute>() {
                            // Opens the viewer with a one-element array that holds the resolved
                            // URL rather than the message's own URL.
                            private void openRoute(ExternalMediaRoute route, View v) {
                                ViewImageActivity.launch(itemView.getContext(), new String[]{route.getUrl()}, null, 0);
                            }

                            @Override
                            public void onResponse(Call<ExternalMediaRoute> challengeApiCall, Response<ExternalMediaRoute> res) {
                                if(res.isSuccessful() && getBindingAdapterPosition() == position){
                                    ExternalMediaRoute route = res.body();
                                    ImageLoader.INSTANCE.loadRoundedImageFit(binding.imageFour, route.getUrl(), RoundedCornersTransformation.CornerType.ALL);
                                    binding.imageFour.setOnClickListener((v) -> {
                                        openRoute(route, v);
                                    });
                                }
                            }

                            // A failed lookup changes nothing, so the row stays as the reset steps
                            // left it.
                            @Override
                            public void onFailure(Call<ExternalMediaRoute> challengeApiCall, Throwable t) {

                            }
                        });
                    }


                    // The container and the image are shown whether or not a URL was available, so
                    // an image message always takes up its slot.
                    binding.containerThree.setVisibility(View.VISIBLE);
                    binding.imageFour.setVisibility(View.VISIBLE);
                }else if(messageModel.getMetadata() != null && messageModel.getMetadata().getMediaType() != null &&
                        messageModel.getMetadata().getMediaType().equalsIgnoreCase("video")){
                    // A sent video draws its frame on imageNine inside relativeTwo, while taps are
                    // taken on imageFive.
                    binding.containerThree.setVisibility(View.VISIBLE);
                    binding.relativeTwo.setVisibility(View.VISIBLE);
                    binding.imageNine.setVisibility(View.VISIBLE);
                    // The frame image loads only when a non-empty frame URL exists; otherwise
                    // imageNine is shown without a newly loaded image.
                    if(messageModel.getMetadata().getFrameUrl() != null && !messageModel.getMetadata().getFrameUrl().isEmpty()) {
                        ImageLoader.INSTANCE.loadRoundedImageFit(binding.imageNine, messageModel.getMetadata().getFrameUrl(), RoundedCornersTransformation.CornerType.ALL);
                    }
                    binding.imageFive.setOnClickListener((v) -> {
                        openSentVideo(messageModel, v);
                    });
                }else if(messageModel.getMetadata() != null && messageModel.getMetadata().getMediaType() != null &&
                        messageModel.getMetadata().getMediaType().equalsIgnoreCase("audio")){
                    // Audio uses imageTwo as its only control, and a tap opens the player through
                    // openAudio.
                    binding.imageFour.setVisibility(View.GONE);
                    binding.imageTwo.setVisibility(View.VISIBLE);
                    binding.imageTwo.setOnClickListener((v) -> {
                        openAudio(messageModel, v);
                    });
                }else if(messageModel.getMetadata() != null && messageModel.getMetadata().getMediaType() != null &&
                        messageModel.getMetadata().getMediaType().equalsIgnoreCase("report")){
                    // A report reuses imageFour with a fixed PDF icon in place of a loaded image,
                    // and a tap opens the message URL in the PDF viewer.
                    binding.containerThree.setVisibility(View.VISIBLE);
                    binding.imageFour.setVisibility(View.VISIBLE);
                    binding.imageFour.setImageResource(R.drawable.pdf_icon);
                    binding.imageFour.setOnClickListener((v) -> {
                        openSentReport(messageModel, v);
                    });
                }else if(messageModel.getMessage() != null && messageModel.getMessage().trim().length() > 0){
                    binding.containerThree.setVisibility(View.VISIBLE);
                    binding.labelFour.setVisibility(View.VISIBLE);
                    binding.labelFour.setText(messageModel.getMessage());
                }
                // The delivery icon is chosen in this order: an unsent message gets the
                // not-delivered icon, otherwise any true value in deliveredTo gives the double
                // tick, otherwise the seen check runs, and the single tick set here is the
                // default. Because deliveredTo is checked first, a message that is both delivered
                // and seen shows the double tick.
                binding.imageSeven.setImageResource(R.drawable.single_tick);
                if (!messageModel.getSentToServer()) {
                    binding.imageSeven.setImageResource(R.drawable.not_deliever);
                }
                else if (messageModel.getDeliveredTo() != null && messageModel.getDeliveredTo().containsValue(true)) {
                    binding.imageSeven.setImageResource(R.drawable.double_tick);
                } else if (messageModel.getSeenBy() != null && Boolean.TRUE.equals(messageModel.getSeenBy().get(messageModel.getChannelID().split("_")[0]))) {
                    // The seen flag is looked up under the part of the channel ID before its first
                    // underscore; a channel ID of "a_b" checks key "a", and a missing or false
                    // entry keeps the single tick.
                    binding.imageSeven.setImageResource(R.drawable.color_tick);
                }
                // The sent side's time goes on labelTwo; labelOne is also set after the branch for
                // every message.
                binding.labelTwo.setText(AppUtils.formatTime(messageModel.getTimestamp()));
            }else{
                /////////////////receive messages///////////////////////
                binding.containerOne.setVisibility(View.GONE);
                // Resets the received side the same way as the sent side, so reused rows start
                // with hidden widgets and no leftover tap on imageThree.
                binding.labelThree.setVisibility(View.GONE);
                binding.imageOne.setVisibility(View.GONE);
                binding.imageSix.setVisibility(View.GONE);
                binding.imageThree.setVisibility(View.GONE);
                binding.imageThree.setOnClickListener(null);
                binding.containerTwo.setVisibility(View.GONE);
                // A template is detected by messageType before any media type is checked; it shows
                // subject and text in both containers, and because trim is called on the text, the
                // message must be non-null.
                if(messageModel.getMetadata() != null && messageModel.getMetadata().getMessageType() != null &&
                        messageModel.getMetadata().getMessageType().equalsIgnoreCase("template")){
                    binding.containerTwo.setVisibility(View.VISIBLE);
                    binding.containerOne.setVisibility(View.VISIBLE);
                    binding.labelSix.setText(messageModel.getMetadata().getSubject());
                    binding.labelFive.setText(messageModel.getMessage().trim());
                }else
                if(messageModel.getMetadata() != null && messageModel.getMetadata().getMediaType() != null &&
                        messageModel.getMetadata().getMediaType().equalsIgnoreCase("image")){

                    // Unlike the sent branch, the received image is made visible before the URL
                    // checks run.
                    binding.containerTwo.setVisibility(View.VISIBLE);
                    binding.imageThree.setVisibility(View.VISIBLE);

                    // A direct URL is tried first, then the external reference, which is resolved
                    // asynchronously.
                    if(messageModel.getMetadata().getUrl() != null && !messageModel.getMetadata().getUrl().isEmpty()) {
                        ImageLoader.INSTANCE.loadRoundedImageFit(binding.imageThree, messageModel.getMetadata().getUrl(), RoundedCornersTransformation.CornerType.ALL);
                        binding.imageThree.setOnClickListener((v) -> {
                            openReceivedImage(messageModel, v);
                        });

                    } else if(messageModel.getMetadata().getExternalUrl() != null && !messageModel.getMetadata().getExternalUrl().isEmpty()) {
                        // Uses the same route lookup and position guard as for sent images, but
                        // writes to imageThree instead of imageFour.
                        Call<ExternalMediaRoute> routeCall = RetrofitUtil.apiService().getExternalMediaRoute(messageModel.getMetadata().getExternalUrl());
                        routeCall.enqueue(new Callback<ExternalMediaRoute>() {
                            private void openRoute(ExternalMediaRoute route, View v) {
                                ViewImageActivity.launch(itemView.getContext(), new String[]{route.getUrl()}, null, 0);
                            }

                            @Override
                            public void onResponse(Call<ExternalMediaRoute> challengeApiCall, Response<ExternalMediaRoute> res) {
                                if(res.isSuccessful() && getBindingAdapterPosition() == position){
                                    ExternalMediaRoute route = res.body();
                                    ImageLoader.INSTANCE.loadRoundedImageFit(binding.imageThree, route.getUrl(), RoundedCornersTransformation.CornerType.ALL);
                                    binding.imageThree.setOnClickListener((v) -> {
                                        openRoute(route, v);
                                    });
                                }
                            }

                            // As on the sent side, a failed lookup leaves the row unchanged.
                            @Override
                            public void onFailure(Call<ExternalMediaRoute> challengeApiCall, Throwable t) {

                            }
                        });
                    }
                }else if(messageModel.getMetadata() != null && messageModel.getMetadata().getMediaType() != null &&
                        messageModel.getMetadata().getMediaType().equalsIgnoreCase("video")){
                    // A received video draws its frame on imageThree and takes taps on the
                    // imageSix overlay, which goes straight to PlayMediaActivity.
                    binding.containerTwo.setVisibility(View.VISIBLE);
                    binding.imageThree.setVisibility(View.VISIBLE);
                    binding.imageSix.setVisibility(View.VISIBLE);
                    if(messageModel.getMetadata().getFrameUrl() != null && !messageModel.getMetadata().getFrameUrl().isEmpty())
                        ImageLoader.INSTANCE.loadRoundedImageFit(binding.imageThree, messageModel.getMetadata().getFrameUrl(), RoundedCornersTransformation.CornerType.ALL);
                    binding.imageSix.setOnClickListener((v) -> {
                        openReceivedVideo(messageModel, v);
                    });
                }else if(messageModel.getMetadata() != null && messageModel.getMetadata().getMediaType() != null &&
                        messageModel.getMetadata().getMediaType().equalsIgnoreCase("audio")){
                    // Audio shows imageThree and the imageOne control; the inline listener does
                    // the same as openAudio and passes the metadata under the "chat_metadata"
                    // extra.
                    binding.containerTwo.setVisibility(View.VISIBLE);
                    binding.imageThree.setVisibility(View.VISIBLE);
                    binding.imageOne.setVisibility(View.VISIBLE);
                    binding.imageOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, PlayMediaActivity.class);
                            intent.putExtra("chat_metadata", messageModel.getMetadata());
                            context.startActivity(intent);
                        }
                    });
                }else if(messageModel.getMetadata() != null && messageModel.getMetadata().getMediaType() != null &&
                        (messageModel.getMetadata().getMediaType().equalsIgnoreCase("pdf") || messageModel.getMetadata().getMediaType().equalsIgnoreCase("report"))){
                    // The received side treats both "pdf" and "report" as documents, while the
                    // sent side recognizes only "report".
                    binding.containerTwo.setVisibility(View.VISIBLE);
                    binding.imageThree.setVisibility(View.VISIBLE);
                    binding.imageThree.setImageResource(R.drawable.pdf_icon);
                    binding.imageThree.setOnClickListener((v) -> {
                        openReceivedReport(messageModel, v);
                    });
                }else if(messageModel.getMessage() != null && messageModel.getMessage().trim().length() > 0){
                    binding.containerTwo.setVisibility(View.VISIBLE);
                    binding.labelThree.setVisibility(View.VISIBLE);
                    binding.labelThree.setText(messageModel.getMessage());
                }
            }

            // Runs for both sides after the branch, so labelOne always gets the formatted
            // timestamp.
            binding.labelOne.setText(AppUtils.formatTime(messageModel.getTimestamp()));

        }

        /**
         * Passes the message URL to the image viewer as a one-element array.
         */
        private void openSentImage(ChatMessage messageModel, View v){
            ViewImageActivity.launch(itemView.getContext(), new String[]{messageModel.getMetadata().getUrl()}, null, 0);
        }

        /**
         * Tries ExploreVideoActivity first and, when createIntent returns null, falls back to
         * PlayMediaActivity with the full metadata.
         */
        private void openSentVideo(ChatMessage messageModel, View v){
            Intent videoIntent = ExploreVideoActivity.Navigator.createIntent(itemView.getContext(), messageModel.getMetadata().getUrl(), 0L);
            if (videoIntent != null) { context.startActivity(videoIntent); return; }
            Intent intent = new Intent(context, PlayMediaActivity.class);
            intent.putExtra("chat_metadata", messageModel.getMetadata());
            context.startActivity(intent);
        }

        /**
         * Hands the whole metadata object to the player under the "chat_metadata" extra instead of
         * passing just a URL.
         */
        private void openAudio(ChatMessage messageModel, View v){
            Intent intent = new Intent(context, PlayMediaActivity.class);
            intent.putExtra("chat_metadata", messageModel.getMetadata());
            context.startActivity(intent);
        }

        private void openSentReport(ChatMessage messageModel, View v){
            PdfViewActivity.open(itemView.getContext(), null, messageModel.getMetadata().getUrl());
        }

        private void openReceivedImage(ChatMessage messageModel, View v){
            ViewImageActivity.launch(itemView.getContext(), new String[]{messageModel.getMetadata().getUrl()}, null, 0);
        }

        /**
         * Unlike openSentVideo, goes straight to PlayMediaActivity without trying
         * ExploreVideoActivity.
         */
        private void openReceivedVideo(ChatMessage messageModel, View v){
            Intent intent = new Intent(context, PlayMediaActivity.class);
            intent.putExtra("chat_metadata", messageModel.getMetadata());
            context.startActivity(intent);
        }

        private void openReceivedReport(ChatMessage messageModel, View v){
            PdfViewActivity.open(itemView.getContext(), null, messageModel.getMetadata().getUrl());
        }
    }

    /**
     * Shows one date separator from item_date_chat through its single text view.
     */
    public class DateHolder extends RecyclerView.ViewHolder {

        TextOnlyBinding binding;

        public DateHolder(TextOnlyBinding b) {
            super(b.getRoot());
            binding = b;
        }

        public void setDate(String date){
            binding.textView.setText(date);
        }
    }
}
