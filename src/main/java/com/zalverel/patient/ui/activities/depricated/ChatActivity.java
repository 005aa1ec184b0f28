/*
 * Sets up the chat screen from its intent extras and then joins three feeds. First,
 * chatViewModel's stored messages drive showMessages. Second, chatRepository listeners, started in
 * onCreate and stopped in onDestroy, keep that store current. Third, loadChatPlan chooses between
 * the send row and the pay notice. Text and media both end in send, which hands one event to
 * chatRepository twice. Media takes two launcher round trips: a pick or camera capture gives a
 * cache file, then ShareMediaActivity returns a ShareMediaModel that becomes the message.
 */
package com.zalverel.patient.ui.activities.depricated;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;

import adapters.ChatAdapter;
import analytics.MixpanelTracker;
import app.databinding.ChatBinding;
import app.images.DateUtils;
import app.images.ImageLoader;
import app.images.IntentHelper;
import app.prefs.ChatMessageDiffCallback;
import app.viewmodels.DoctorViewModel;
import chat.ChatRemoteSource;
import dao.ChatDao;
import listeners.ActionListener;
import storage.UserStorage;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.ChatPlanModel;
import com.zalverel.patient.jetpacks.entities.DoctorModel;
import com.zalverel.patient.jetpacks.entities.depricated.ChatMessage;
import com.zalverel.patient.jetpacks.entities.depricated.ChatModelObject;
import com.zalverel.patient.jetpacks.entities.depricated.DateObject;
import com.zalverel.patient.jetpacks.entities.depricated.ListObject;
import com.zalverel.patient.jetpacks.entities.depricated.MessagePayload;
import com.zalverel.patient.jetpacks.entities.depricated.SendMessagePayload;
import com.zalverel.patient.jetpacks.entities.depricated.ShareMediaModel;
import com.zalverel.patient.ui.activities.ChatStartActivity;
import com.zalverel.patient.utilities.AppUtils;
import com.zalverel.patient.utilities.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The chat with a doctor. Opened with "chat_id" (the channel, "<doctor>_<patient>"), "doctor_name"
 * (the DoctorModel), "timestamp" (the channel's last message time: the ten messages up to it are
 * read once, later ones as they come) and, when the channel has unread messages, "unread_count".
 * The channel's messages come from the local store, which ChatRemoteSource fills from the database;
 * a text, or a photo, document or recording shared through ShareMediaActivity, goes out as a chat
 * event. Messages can be sent only while the doctor's chat is paid for and active; otherwise the
 * screen offers to pay for it.
 */
public class ChatActivity extends ChatActivityBase implements View.OnClickListener {
    /**
     * Request codes given to launcher() and requestPermission(). onLauncherResult and
     * onPermissionResult branch on them, so each must stay distinct.
     */
    private static final int REQUEST_PICK_MEDIA = 1;
    private static final int REQUEST_TAKE_PHOTO = 2;
    private static final int REQUEST_SHARE_MEDIA = 3;

    /**
     * Filled by injection, not here. The methods below use them without null checks, except
     * onDestroy.
     */
    ChatDao chatViewModel;
    ChatRemoteSource chatRepository;
    MixpanelTracker chatAnalytics;
    UserStorage userSession;

    private ChatBinding binding;
    private ChatAdapter adapter;
    /**
     * Handed to ChatAdapter when it is built. showMessages passes a fresh list to adapter.setItems
     * and does not change this one.
     */
    private final List<ListObject> rows = new ArrayList<>();
    /**
     * The previous stored list, kept only so showMessages can diff the next one against it.
     */
    private List<ChatMessage> messages = new ArrayList<>();
    private String channelId;
    private DoctorModel doctor;
    private ChatPlanModel chatPlan;
    /**
     * Set by takePhoto before the camera opens and read back in onLauncherResult, because the
     * capture result carries no file.
     */
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        channelId = getIntent().getStringExtra("chat_id");
        doctor = getIntent().getParcelableExtra("doctor_name");
        // Without a channel or doctor nothing below can work. The return keeps onCreate from using
        // the null values.
        if (channelId == null || doctor == null) {
            finish();
            return;
        }
        binding.setClickListener(this);
        binding.subtitleText.setText(AppUtils.INSTANCE.addDoctorPrefix(doctor.getName()));
        ImageLoader.INSTANCE.loadCircularImage(binding.profileImage, doctor.getImage());
        // The pay notice shows until loadChatPlan succeeds. If that call fails, the notice stays.
        showInput(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // New rows stack from the bottom, so the latest message sits at the end.
        layoutManager.setStackFromEnd(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ChatAdapter(this, rows, MyApplication.Companion.getUserName(), channelId, doctor);
        binding.recyclerView.setAdapter(adapter);
        // Every change to the channel's stored messages redraws the list through showMessages,
        // bound to this activity's lifecycle.
        chatViewModel.getMessages(channelId).observe(this, this::showMessages);

        // A timestamp extra given as 5000L or as the text "5000" both yield an offset of 5000. A
        // missing extra yields 0.
        long offset = readNumber("timestamp");
        chatRepository.listenMessages(channelId, offset);
        chatRepository.listenChannel(channelId, offset);
        // The reset call is made only when the caller reported unread messages.
        if (readNumber("unread_count") > 0) {
            chatRepository.resetUnreadCount(channelId);
        }
        loadChatPlan();
    }

    @Override
    protected void onDestroy() {
        // The null check lets onDestroy run even when the injected repository was never set.
        if (chatRepository != null) {
            chatRepository.stopListening();
        }
        super.onDestroy();
    }

    /** An extra that callers put as a number or as its text; 0 when it is absent. */
    private long readNumber(String key) {
        // getExtras() is not null here, because every call comes after onCreate found "chat_id" in
        // the extras.
        Object value = getIntent().getExtras().get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            // Text such as "12" parses to 12. Text that is not a whole number, such as "1.5",
            // falls to 0.
            return value == null ? 0L : Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Whether messages can be sent: the doctor's chat is paid for and active for this patient. */
    private void loadChatPlan() {
        // The ViewModel is scoped to this activity, and its saveDoctor callback delivers the
        // ChatPlanModel.
        DoctorViewModel viewModel = new ViewModelProvider(this).get(DoctorViewModel.class);
        viewModel.saveDoctor(doctor, new ActionListener() {
            @Override
            public void onSuccess(Object any) {
                // The divider is hidden on success and on error alike.
                binding.divider.setVisibility(View.GONE);
                chatPlan = (ChatPlanModel) any;
                // Both flags must hold. A paid chat whose payment is inactive still shows the pay
                // notice.
                showInput(chatPlan.isPaidChat() && chatPlan.isPaymentActiveForPatient());
                // Missing office hours become an empty string, so neither the text field nor the
                // analytics call receives null.
                String timing = chatPlan.getOfficeHours() == null ? "" : chatPlan.getOfficeHours();
                binding.emailText.setText(timing);
                chatAnalytics.trackDoctorChat(doctor.getUserName(), String.valueOf(doctor.getName()), timing);
            }

            @Override
            public void onError(int code, String message) {
                binding.divider.setVisibility(View.GONE);
            }
        });
    }

    /** The send row while the chat is open to this patient; the notice that offers to pay otherwise. */
    private void showInput(boolean open) {
        binding.footerLayout.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.actionLayout.setVisibility(open ? View.GONE : View.VISIBLE);
        // Either way, the attach menu closes.
        binding.cardView.setVisibility(View.GONE);
    }

    /** The stored messages under a row for each day; the list moves to the end when new ones arrive. */
    private void showMessages(List<ChatMessage> stored) {
        // A one-slot array, so the anonymous callback can set a flag that this method reads
        // afterwards.
        final boolean[] added = {false};
        // Only inserts set the flag. Removed, moved or changed messages redraw the list without
        // scrolling.
        DiffUtil.calculateDiff(new ChatMessageDiffCallback(stored, messages)).dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                added[0] = true;
            }

            @Override
            public void onRemoved(int position, int count) {
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
            }
        });
        messages = stored;
        List<ListObject> items = new ArrayList<>();
        // day starts as null, so the first message always gets a date row. Example: messages
        // labelled A, A, B give the rows A, m1, m2, B, m3.
        String day = null;
        for (ChatMessage message : stored) {
            String label = DateUtils.Companion.getDayLabel(DateUtils.Companion.formatMillis(message.getTimestamp()));
            if (!label.equals(day)) {
                DateObject date = new DateObject();
                date.setDate(label);
                items.add(date);
                day = label;
            }
            ChatModelObject row = new ChatModelObject();
            row.setChatModel(message);
            items.add(row);
        }
        adapter.setItems(items);
        binding.titleText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // The list scrolls to the last row only when the diff reported inserts. An empty list has
        // no position to scroll to.
        if (added[0] && !items.isEmpty()) {
            binding.recyclerView.scrollToPosition(items.size() - 1);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.imageButton) {
            onBackPressed();
        } else if (view == binding.badge) {
            // Blank or whitespace-only input is ignored and stays in the box. Otherwise the box is
            // cleared before the message is sent.
            String text = binding.editText.getText().toString().trim();
            if (!text.isEmpty()) {
                binding.editText.setText("");
                send(text, null);
            }
        } else if (view == binding.icon) {
            // Toggles the attach menu.
            binding.cardView.setVisibility(binding.cardView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (view == binding.contactLayout) {
            pick(IntentHelper.INSTANCE.createPickIntent("image/*", false)
                    .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"}));
        } else if (view == binding.detailsLayout) {
            pick(IntentHelper.INSTANCE.createPickIntent("application/pdf", false));
        } else if (view == binding.infoLayout) {
            pick(IntentHelper.INSTANCE.createPickIntent("audio/*", false));
        } else if (view == binding.cameraIcon) {
            // A true result is taken as already granted. Otherwise onPermissionResult takes the
            // photo once permission is given.
            if (requestPermission(Manifest.permission.CAMERA, REQUEST_TAKE_PHOTO)) {
                takePhoto();
            }
        } else if (view == binding.statusText && chatPlan != null) {
            startActivity(new Intent(this, ChatStartActivity.class)
                    .putExtra("intent_model", doctor)
                    .putExtra("intent_common_data_two", chatPlan)
                    .putExtra("timestamp", readNumber("timestamp")));
            finish();
        }
    }

    /** Posts a message: the text, and the shared media for a media message (null for text). */
    private void send(String text, ShareMediaModel media) {
        // Each message gets a fresh random id, along with the sender's user name, display name and
        // the current time.
        SendMessagePayload message = new SendMessagePayload(channelId, UUID.randomUUID().toString(), text, media,
                MyApplication.Companion.getUserName(), userSession.getUser().getName(), System.currentTimeMillis());
        MessagePayload event = new MessagePayload("sendMessage", message);
        // The same event goes both to publishEvent and to sendMessageToFirestore.
        chatRepository.publishEvent(event);
        chatRepository.sendMessageToFirestore(event);
    }

    private void pick(Intent intent) {
        binding.cardView.setVisibility(View.GONE);
        // The menu closes before the picker opens, so it is not still open when the picker
        // returns.
        launcher(REQUEST_PICK_MEDIA).launch(intent);
    }

    private void takePhoto() {
        // Each photo gets a new cache file named by the current millisecond. FileProvider gives
        // the camera a writable content Uri under the authority package name plus ".fileprovider",
        // which must match the app's provider.
        photoFile = new File(getCacheDir(), "chat_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
        launcher(REQUEST_TAKE_PHOTO).launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
    }

    @Override
    public void onPermissionResult(String permission, boolean isGranted, int requestCode) {
        super.onPermissionResult(permission, isGranted, requestCode);
        if (requestCode == REQUEST_TAKE_PHOTO && isGranted) {
            takePhoto();
        }
    }

    @Override
    public void onLauncherResult(int requestCode, int resultCode, Intent data) {
        super.onLauncherResult(requestCode, resultCode, data);
        // A cancelled or failed result at any step is dropped.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PICK_MEDIA && data != null && data.getData() != null) {
            File file = copyToCache(data.getData());
            if (file != null) {
                share(file);
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO && photoFile != null && photoFile.length() > 0) {
            share(photoFile);
        } else if (requestCode == REQUEST_SHARE_MEDIA && data != null) {
            ShareMediaModel media = (ShareMediaModel) data.getSerializableExtra("share_media");
            if (media != null) {
                // The model is marked as shared media, then sent with its subject as the message
                // text.
                media.setShareMedia(true);
                send(media.getSubject(), media);
            }
        }
    }

    /** Previews the file and uploads it for the doctor; the upload comes back to onLauncherResult. */
    private void share(File file) {
        launcher(REQUEST_SHARE_MEDIA).launch(new Intent(this, ShareMediaActivity.class)
                .putExtra("media_file", file)
                .putExtra("doctor_id", doctor.getUserName()));
    }

    /** A copy of picked content in the cache, named with its type's extension; null if it can't be read. */
    private File copyToCache(Uri uri) {
        // An unknown type gives a null extension, and the file name then has none.
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File file = new File(getCacheDir(), "chat_" + System.currentTimeMillis() + (extension == null ? "" : "." + extension));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // A null stream returns null, the same as a read failure.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            // The loop copies in 8 KB chunks until read returns -1. With a non-empty buffer read
            // never returns 0, so > 0 stops exactly at end of stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            // The failure is recorded in Crashlytics, and the pick is dropped.
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }
}
