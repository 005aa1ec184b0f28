/*
 * Robolectric tests of the chat screens, driven through the session rule's backend and the
 * Firebase Realtime Database the app reads. Most tests write messages straight under
 * channels/<doctor>_<patient>/messages and open ChatActivity through openChat. They wait for rows
 * to bind, tap views found through each row's data binding and check which activity started.
 * paid() makes the default doctor's chat active by adding a day-long payment record to backend
 * state. Media comes from uploads through RetrofitUtil's API service, so the backend holds the
 * bytes its routes serve. The dashboard tests find ChatTabsFragment in ChatDashboardActivity and
 * the ChatListingFragment pages inside it.
 */
package com.zalverel.patient.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import app.databinding.ChatBinding
import app.tracker.ChatListingFragment
import app.tracker.ChatTabsFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonObject
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ChatPlanModel
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.ui.activities.ChatDashboardActivity
import com.zalverel.patient.ui.activities.ChatStartActivity
import com.zalverel.patient.ui.activities.depricated.ChatActivity
import com.zalverel.patient.ui.activities.depricated.ShareMediaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AshaSignedIn
import testing.texts
import testing.chatEvents
import testing.waitFor
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import com.zalverel.patient.ui.activities.MainActivity
import com.zalverel.patient.ui.activities.DoctorListActivity
import testing.firstClickable
import androidx.core.view.children
import app.databinding.ChatMessageBindingBase
import app.databinding.VideoPlayerBinding
import app.json.RetrofitUtil
import com.zalverel.patient.ui.activities.depricated.PlayMediaActivity
import com.zalverel.patient.ui.activities.ExploreVideoActivity
import com.zalverel.patient.utilities.MyApplication
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowMediaPlayer
import adapters.ChatAdapter
import android.os.Looper
import com.zalverel.patient.ui.activities.PdfViewActivity
import com.zalverel.patient.ui.activities.ViewImageActivity
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** The rules the chat rests on: the paid-chat gate in the chat itself, sharing a file, playing the doctor's recording and Asha's video, the chat list, and the dashboard's two pages. */
@RunWith(AndroidJUnit4::class)
class ChatRulesTest {
    /**
     * Supplies the signed-in session whose context, userName and backend state every test uses.
     */
    @get:Rule
    val session = AshaSignedIn()

    /**
     * Only userName and name are set; userName forms the first half of the channel id.
     */
    private val meera = DoctorModel(userName = "d1a8b3c5-meera-rao", name = "Meera Rao")

    /**
     * A getter, so it reads the session's userName when called; the id is doctor userName, an
     * underscore, then the patient's userName.
     */
    private val channel get() = meera.userName + "_" + session.userName

    /**
     * Each call builds a new ChatActivity with the channel id, the DoctorModel as the doctor_name
     * parcelable and timestamp 0, and returns it with its binding.
     */
    private fun openChat(doctor: DoctorModel = meera): Pair<ChatActivity, ChatBinding> {
        val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent(session.context, ChatActivity::class.java)
            .putExtra("chat_id", doctor.userName + "_" + session.userName).putExtra("doctor_name", doctor)
            .putExtra("timestamp", 0)).setup().get()
        // setContentView placed the data-bound root as the content view's first child, so its
        // binding is looked up there.
        val binding = DataBindingUtil.getBinding<ChatBinding>(chat.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The divider turning GONE is taken as the point the chat has loaded, before callers read
        // the footer or action rows.
        waitFor { binding.divider.visibility == View.GONE }
        return chat to binding
    }

    @Test
    fun theChatSendsOnlyWhileItsPaymentIsActive() {
        // Unpaid (opened from the chat list or a push): no send row, and the offer to pay leads to ChatStart.
        val (unpaid, closed) = openChat()
        // With no payment record the send row (footerLayout) is hidden and the offer row
        // (actionLayout) is shown.
        assertEquals(View.GONE, closed.footerLayout.visibility)
        assertEquals(View.VISIBLE, closed.actionLayout.visibility)
        // Tapping the status text starts ChatStartActivity, passing a ChatPlanModel whose payment
        // flag is false, and finishes the chat.
        closed.statusText.performClick()
        val start = shadowOf(unpaid).nextStartedActivity
        assertEquals(ChatStartActivity::class.java.name, start.component!!.className)
        assertFalse(start.getParcelableExtra<ChatPlanModel>("intent_common_data_two")!!.isPaymentActiveForPatient)
        assertTrue(unpaid.isFinishing)

        // Paid and active: the send row, and no offer.
        paid()
        // A fresh activity is built after paid(), because payment state is read when the chat
        // opens.
        val (_, open) = openChat()
        assertEquals(View.VISIBLE, open.footerLayout.visibility)
        assertEquals(View.GONE, open.actionLayout.visibility)
    }

    @Test
    fun aSharedDocumentIsUploadedAndGoesOutAsAMediaMessage() {
        // The send row shows only for an active payment, so the chat is paid first.
        paid()
        val (chat, binding) = openChat()
        // Asha picks a document: it is copied, previewed in ShareMedia and uploaded for the doctor.
        binding.icon.performClick()
        // The attach icon and then the details row start the document picker for a result.
        binding.detailsLayout.performClick()
        // nextStartedActivityForResult keeps the intent and request code, so the result can be fed
        // back to the matching request.
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Written under cacheDir so FileProvider can give a content Uri; the authority must be the
        // package name plus ".fileprovider".
        val report = File(chat.cacheDir, "blood-report.pdf").apply { writeText("%PDF-1.4 haemoglobin 12.1") }
        val uri = FileProvider.getUriForFile(chat, chat.packageName + ".fileprovider", report)
        // Delivers RESULT_OK with the file's Uri as data, as the picker would.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        val preview = shadowOf(chat).nextStartedActivityForResult
        assertEquals(ShareMediaActivity::class.java.name, preview.intent.component!!.className)
        // The preview is built from the intent the chat started; tapping share finishes it with a
        // result.
        val share = Robolectric.buildActivity(ShareMediaActivity::class.java, preview.intent).setup().get()
        share.findViewById<View>(R.id.txtShare).performClick()
        waitFor { share.isFinishing }
        // The share screen's result code and intent are fed back to the chat, which then sends the
        // media message.
        shadowOf(chat).receiveResult(preview.intent, shadowOf(share).resultCode, shadowOf(share).resultIntent)

        // The chat event carries the upload's address, which serves the file the doctor opens.
        val events = chatEvents()
        // (The database stand-in outlives a test: this test's event is the one whose upload is on this backend.)
        fun upload(event: DataSnapshot) = session.backend.state().blobs[
            (event.child("actionBody/metadata/externalUrl").value as? String)?.substringAfterLast('/')]
        // upload keys the backend's blobs by the last path segment of the event's externalUrl, so
        // a url ending in /media/abc looks up abc; events without one give null.
        waitFor { events.any { upload(it) != null } }
        // single fails if more than one event points at a blob on this backend.
        val sent = events.single { upload(it) != null }
        assertEquals(channel, sent.child("actionBody/channelId").value)
        assertEquals(true, sent.child("actionBody/metadata/shareMedia").value)
        val url = sent.child("actionBody/metadata/externalUrl").value as String
        // The url is also the assertion's failure message.
        assertTrue(url, url.startsWith("https://api.clinic.example/arogya/v1.0/chat/media/"))
        // The stored bytes equal the text written to the file, so the upload carried its contents
        // unchanged.
        assertEquals("%PDF-1.4 haemoglobin 12.1", String(upload(sent)!!.data))
    }

    @Test
    fun theDoctorsRecordingPlaysFromItsMediaRoute() {
        // The doctor's recording, uploaded as the chat's media and sent on the channel, as the chat server writes it.
        val recording = MultipartBody.Part.createFormData("media", "advice.mp3", "ID3 voice".toByteArray().toRequestBody("audio/mpeg".toMediaType()))
        // execute() runs the upload synchronously with the bearer token; the response gives the
        // mediaType and a relative externalUrl, and body()!! fails on an empty reply.
        val uploaded = RetrofitUtil.apiService().uploadMedia(MyApplication.bearerToken,
            mapOf("userId" to meera.userName.toRequestBody(), "messageType" to "MEDIA_SHARED_ON_CHAT".toRequestBody()), recording).execute().body()!!
        // Message m2 is written as the chat server would, with externalUrl joined from the API
        // base and the relative path.
        FirebaseDatabase.getInstance().getReference("channels/$channel/messages/m2").setValue(mapOf(
            "msgId" to "m2", "message" to "", "sender" to meera.userName, "senderName" to "Dr. Meera Rao", "sentToServer" to true,
            "timestamp" to 1_700_000_100_000L, "metadata" to mapOf("mediaType" to uploaded.mediaType,
                "externalUrl" to "https://api.clinic.example/arogya" + uploaded.externalUrl)))

        // The chat shows it with a play button, which opens PlayMedia on it.
        val (chat, binding) = openChat()
        // A var, because the polled lambda assigns the found view for use after the wait.
        var play: View? = null
        waitFor {
            // Rows without a ChatMessageBindingBase are skipped; a visible imageOne marks the play
            // button.
            play = binding.recyclerView.children.mapNotNull { DataBindingUtil.getBinding<ChatMessageBindingBase>(it)?.imageOne }
                .firstOrNull { it.visibility == View.VISIBLE }
            play != null
        }
        play!!.performClick()
        // The tap must have started PlayMediaActivity.
        val opened = shadowOf(chat).nextStartedActivity
        assertEquals(PlayMediaActivity::class.java.name, opened.component!!.className)

        // PlayMedia asks the backend where the recording is and prepares it: 95.5 s long.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(95_500, 0) }
        // The media info provider is set before the player is built, so the shadow MediaPlayer
        // reports 95,500 ms for any source.
        val player = Robolectric.buildActivity(PlayMediaActivity::class.java, opened).setup().get()
        val media = DataBindingUtil.getBinding<VideoPlayerBinding>(player.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // A max of 95 means the player sets the seek bar in whole seconds, 95,500 ms truncated to
        // 95.
        waitFor { media.seekBar.max == 95 }
        assertEquals(View.VISIBLE, media.topLayout.visibility)

        // Its back icon closes the player.
        player.findViewById<View>(R.id.imgBack).performClick()
        // isFinishing shows the back icon called finish.
        assertTrue(player.isFinishing)
    }

    @Test
    fun aVideoAshaSentOpensInOnePlayer() {
        // A video Asha sent to Dr. Karan Shah (the other tests' channel is Dr. Meera Rao's), kept on the channel with its address.
        val karan = DoctorModel(userName = "d2c4e6a8-karan-shah", name = "Karan Shah")
        // Message m3 goes on a different doctor's channel and carries url rather than externalUrl,
        // so no upload is needed.
        FirebaseDatabase.getInstance().getReference("channels/${karan.userName}_${session.userName}/messages/m3").setValue(mapOf(
            "msgId" to "m3", "message" to "", "sender" to session.userName, "senderName" to "Asha Verma", "sentToServer" to true,
            "timestamp" to 1_700_000_200_000L, "metadata" to mapOf("mediaType" to "video",
                "url" to "https://static-assets.clinic-portal.example/files/scan.mp4")))

        // Its play button opens the video player, and only that.
        val (chat, binding) = openChat(karan)
        var play: View? = null
        waitFor {
            // Among the rows, the imageFive that has a click listener is the play control.
            play = binding.recyclerView.children.mapNotNull { DataBindingUtil.getBinding<ChatMessageBindingBase>(it)?.imageFive }
                .firstOrNull { it.hasOnClickListeners() }
            play != null
        }
        play!!.performClick()
        // generateSequence drains started activities until null, so the assertion below sees all
        // of them and not just the first.
        val opened = generateSequence { shadowOf(chat).nextStartedActivity }.toList()
        assertEquals(listOf(ExploreVideoActivity::class.java.name), opened.map { it.component!!.className })
        assertEquals("https://static-assets.clinic-portal.example/files/scan.mp4", opened.single().getStringExtra("intent_url"))
    }

    @Test
    fun aMessageAshaSentThatHerDoctorHasNotSeenShowsItsTick() {
        // Asha's message to Dr. Karan Shah, seen so far on her own side only.
        val karan = DoctorModel(userName = "d2c4e6a8-karan-shah", name = "Karan Shah")
        // seenBy holds only the patient's key; the doctor's is absent.
        FirebaseDatabase.getInstance().getReference("channels/${karan.userName}_${session.userName}/messages/m4").setValue(mapOf(
            "msgId" to "m4", "message" to "Is the dose the same?", "sender" to session.userName, "senderName" to "Asha Verma", "sentToServer" to true,
            "timestamp" to 1_700_000_300_000L, "seenBy" to mapOf(session.userName to true)))

        val (_, binding) = openChat(karan)
        // Waits until the message text appears anywhere in the bound list.
        waitFor { "Is the dose the same?" in texts(binding.recyclerView) }
        // single fails unless exactly one row shows this text in labelFour.
        val row = binding.recyclerView.children.map { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) }.filterIsInstance<ChatMessageBindingBase>().single { it.labelFour.isShown && it.labelFour.text == "Is the dose the same?" }
        // createdFromResId records the resource the tick image was set from.
        assertEquals(R.drawable.single_tick, shadowOf(row.imageSeven.drawable).createdFromResId)
    }

    @Test
    fun anImageAddressThatComesLateDrawsOnlyOnItsOwnRow() {
        // Dr. Nisha Iyer's scan, kept as the chat's media (its row asks for its address), then her report; both delivered.
        val nisha = DoctorModel(userName = "d3e5a7c9-nisha-iyer", name = "Nisha Iyer")
        val scan = MultipartBody.Part.createFormData("media", "scan.png", "PNG scan".toByteArray().toRequestBody("image/png".toMediaType()))
        val uploaded = RetrofitUtil.apiService().uploadMedia(MyApplication.bearerToken,
            mapOf("userId" to nisha.userName.toRequestBody(), "messageType" to "MEDIA_SHARED_ON_CHAT".toRequestBody()), scan).execute().body()!!
        val messages = FirebaseDatabase.getInstance().getReference("channels/${nisha.userName}_${session.userName}/messages")
        // Both messages are marked delivered to the patient; m5 is the uploaded image and m6 a
        // report with a plain url, and their timestamps rise from m5 to m6.
        messages.child("m5").setValue(mapOf("msgId" to "m5", "message" to "", "sender" to nisha.userName, "sentToServer" to true, "timestamp" to 1_700_000_400_000L, "deliveredTo" to mapOf(session.userName to true),
            "metadata" to mapOf("mediaType" to "image", "externalUrl" to "https://api.clinic.example/arogya" + uploaded.externalUrl)))
        messages.child("m6").setValue(mapOf("msgId" to "m6", "message" to "", "sender" to nisha.userName, "sentToServer" to true, "timestamp" to 1_700_000_500_000L, "deliveredTo" to mapOf(session.userName to true),
            "metadata" to mapOf("mediaType" to "report", "url" to "https://static-assets.clinic-portal.example/files/report.pdf")))
        val (chat, binding) = openChat(nisha)
        val list = binding.recyclerView
        // The test treats position 1 as the scan and 2 as the report, so it waits until position 2
        // is bound.
        waitFor { list.findViewHolderForAdapterPosition(2) != null }

        // The report's holder draws the scan's row (which asks for the address), and is the report's again before the answer.
        val report = list.findViewHolderForAdapterPosition(2)!!
        (list.adapter as ChatAdapter).bindViewHolder(report, 1)
        (list.adapter as ChatAdapter).bindViewHolder(report, 2)
        // The answer comes (the app's requests on RetrofitUtil's client are done) and is run: the report's row still opens the report.
        val service = Proxy.getInvocationHandler(RetrofitUtil.apiService())
        // Reflection takes the handler's one Retrofit field, then its call factory as an
        // OkHttpClient and that client's dispatcher; the cast fails if the factory is another
        // type.
        val requests = ((service.javaClass.declaredFields.single { it.type == Retrofit::class.java }.apply { isAccessible = true }.get(service) as Retrofit).callFactory() as OkHttpClient).dispatcher
        // With nothing running or queued, the scan's address request has been answered.
        waitFor { requests.runningCallsCount() + requests.queuedCallsCount() == 0 }
        // Idling the main looper runs the posted callbacks, including the one that applies the
        // answer to a row.
        shadowOf(Looper.getMainLooper()).idle()
        // The report's image still opens the PDF viewer, so the late answer was not applied to the
        // reused holder.
        imageOf(list, 2).performClick()
        assertEquals(PdfViewActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)

        // Scrolled up to the scan, its row gets its address and opens the scan.
        list.scrollToPosition(1)
        // A click listener on the scan's imageThree shows its address has arrived and been bound.
        waitFor { list.findViewHolderForAdapterPosition(1)?.let { imageOf(list, 1).hasOnClickListeners() } == true }
        imageOf(list, 1).performClick()
        assertEquals(ViewImageActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRecycledRowKeepsNoTapOfTheMessageItShowedBefore() {
        // Dr. Ravi Menon's report, then his video.
        val ravi = DoctorModel(userName = "d4f6b8d0-ravi-menon", name = "Ravi Menon")
        val messages = FirebaseDatabase.getInstance().getReference("channels/${ravi.userName}_${session.userName}/messages")
        // m7 is the report and m8 the video, set on the same channel in that order.
        messages.child("m7").setValue(mapOf("msgId" to "m7", "message" to "", "sender" to ravi.userName, "sentToServer" to true, "timestamp" to 1_700_000_600_000L,
            "metadata" to mapOf("mediaType" to "report", "url" to "https://static-assets.clinic-portal.example/files/report.pdf")))
        messages.child("m8").setValue(mapOf("msgId" to "m8", "message" to "", "sender" to ravi.userName, "sentToServer" to true, "timestamp" to 1_700_000_700_000L,
            "metadata" to mapOf("mediaType" to "video", "url" to "https://static-assets.clinic-portal.example/files/advice.mp4")))
        val (chat, binding) = openChat(ravi)
        val list = binding.recyclerView
        waitFor { list.findViewHolderForAdapterPosition(2) != null }

        // The video's holder showed the report before, as a recycled holder has: the video's frame doesn't open the report.
        val video = list.findViewHolderForAdapterPosition(2)!!
        (list.adapter as ChatAdapter).bindViewHolder(video, 1)
        (list.adapter as ChatAdapter).bindViewHolder(video, 2)
        // The holder last bound to the video must carry no tap from the report, so nothing starts.
        imageOf(list, 2).performClick()
        assertNull(shadowOf(chat).nextStartedActivity)
    }

    /**
     * The !! fail the test if that position is not bound or has no ChatMessageBindingBase.
     */
    private fun imageOf(list: RecyclerView, position: Int) =
        DataBindingUtil.getBinding<ChatMessageBindingBase>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.imageThree

    /**
     * The record names only the default doctor, so only that doctor's chat counts as paid; until
     * is now plus 86,400,000 ms, which is 24 hours.
     */
    private fun paid() = session.backend.state().chatPayments.add(JsonObject().apply {
        addProperty("doctorId", meera.userName)
        addProperty("patientId", session.userName)
        addProperty("until", System.currentTimeMillis() + 86_400_000L)
    })

    @Test
    fun theChatListShowsAshasChannelWithHerDoctorAndOpensIt() {
        // The channel as the chat server keeps it under Asha.
        FirebaseDatabase.getInstance().getReference("users/${session.userName}/channels/$channel").setValue(mapOf(
            "type" to "direct", "timestamp" to 1_700_000_000_000L, "updatedAt" to 1_700_000_000_000L,
            "lastMessage" to mapOf("msgId" to "m1", "message" to "Hello Asha, how can I help?", "sender" to meera.userName,
                "senderName" to "Dr. Meera Rao", "sentToServer" to true, "timestamp" to 1_700_000_000_000L),
            "otherUser" to mapOf(meera.userName to true, session.userName to true)))

        // The hub (it follows Asha's channels), her doctors' list (it stores them), then the chat dashboard's Chat page.
        shadowOf(session.context as android.app.Application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // MainActivity is set up only for what it does at startup; the activity itself is not
        // kept.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val doctors = Robolectric.buildActivity(DoctorListActivity::class.java).setup().get()
        // The doctor list must have loaded rows before the dashboard opens.
        waitFor { (doctors.findViewById<RecyclerView>(R.id.id_recycler_view)?.adapter?.itemCount ?: 0) > 0 }
        val dashboard = Robolectric.buildActivity(ChatDashboardActivity::class.java).setup().get()
        val tabs = dashboard.supportFragmentManager.fragments.filterIsInstance<ChatTabsFragment>().single()
        var page: ChatListingFragment? = null
        // Polls until the page whose intent_module_type argument is 6 exists and has its view.
        waitFor {
            page = tabs.childFragmentManager.fragments.filterIsInstance<ChatListingFragment>()
                .firstOrNull { it.requireArguments().getInt("intent_module_type") == 6 }
            page?.view != null
        }
        val list = page!!.requireView().findViewById<RecyclerView>(R.id.id_recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val texts = texts(row)
        // The row's texts are also the failure message.
        assertTrue(texts.toString(), texts.any { "Meera Rao" in it })
        assertTrue(texts.toString(), "Hello Asha, how can I help?" in texts)

        // Tapping the row must open ChatActivity with the same channel id and doctor that openChat
        // would pass.
        firstClickable(row)!!.performClick()
        val opened = shadowOf(dashboard).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, opened.component!!.className)
        assertEquals(channel, opened.getStringExtra("chat_id"))
        assertEquals(meera.userName, opened.getParcelableExtra<DoctorModel>("doctor_name")!!.userName)
    }

    @Test
    fun theDashboardHasAChatPageAndASupportPage() {
        val dashboard = Robolectric.buildActivity(ChatDashboardActivity::class.java).setup().get()
        val tabs = dashboard.supportFragmentManager.fragments.filterIsInstance<ChatTabsFragment>().single()
        val pager = tabs.requireView().findViewById<ViewPager>(R.id.id_view_pager)
        // Both the tab layout and the pager adapter must report two pages.
        assertEquals(2, tabs.requireView().findViewById<TabLayout>(R.id.id_tab_layout).tabCount)
        assertEquals(2, pager.adapter!!.count)

        tabs.requireView().findViewById<TabLayout>(R.id.id_tab_layout).getTabAt(1)!!.select()
        // The second listing fragment is only created once tab 1 is selected and the pager has
        // moved to it.
        waitFor { pager.currentItem == 1 && tabs.childFragmentManager.fragments.filterIsInstance<ChatListingFragment>().size == 2 }
        val support = tabs.childFragmentManager.fragments.filterIsInstance<ChatListingFragment>()
            .single { it.requireArguments().getInt("intent_module_type") == 8 }
        // The page whose intent_module_type argument is 8 must be attached to the tabs fragment.
        assertTrue(support.isAdded)
    }
}
