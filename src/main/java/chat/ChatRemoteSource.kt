package chat

import android.content.Context
import android.os.AsyncTask
import b7.i_2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.HttpsCallableResult
import com.zalverel.patient.jetpacks.entities.depricated.ChatListResponse
import com.zalverel.patient.jetpacks.entities.depricated.ChatMessage
import com.zalverel.patient.jetpacks.entities.depricated.ChatMetadata
import com.zalverel.patient.jetpacks.entities.depricated.MessagePayload
import com.zalverel.patient.jetpacks.entities.depricated.SendMessagePayload
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import dao.ChatDao
import app.json.JsonHelper
import o9.a_2
import o9.b_2
import o9.j_2
import app.prefs.PreferenceStore
import storage.UserStorage
import videocall.VideoCallRingingStatus

class ChatRemoteSource(
    private val userStorage: UserStorage,
    private val context: Context,
    val dao: ChatDao
) {

    private var channelsRef: DatabaseReference? = null
    private var messagesRef: DatabaseReference? = null
    private var channelRef: DatabaseReference? = null
    private var channelsListener: a_2? = null
    private var messagesListener: j_2? = null
    private var channelListener: a_2? = null
    private var firestore: FirebaseFirestore? = null
    private var functions: FirebaseFunctions? = null
    private val isRinging: String = "isRinging"

    val eventUpdatedAt: Long = PreferenceStore.getInstance(context)
        .getString("eventUpdatedAt", "0")
        .toLong()

    var channelChatTime: Long = PreferenceStore.getInstance(context)
        .getString("channelChatTime", "0")
        .toLong()

    init {
        subscribeForegroundEvents()
    }

    private fun subscribeForegroundEvents() {
        if (userStorage.jwtToken.isNotEmpty()) signInAndSubscribe()
    }

    private fun signInAndSubscribe() {
        FirebaseAuth.getInstance()
            .i(userStorage.jwtToken)
            .c(::onSignedIn)
            .f(::logAuthError)
    }

    private fun onSignedIn(task: i_2<*>) {
        subscribeChannels()
    }

    private fun logAuthError(e: Exception) {
        e.message?.let {
            FirebaseCrashlytics.getInstance().c(it)
        }
    }

    private fun subscribeChannels() {
        channelsRef = FirebaseDatabase.getInstance()
            .getReference("users/${MyApplication.userName}/channels")
        channelsRef?.l(true)

        channelsListener = object : a_2 {

            override fun b(snapshot: DataSnapshot, s: String?) {
                val channel = snapshot.i(ChatListResponse::class.java)
                channel?.apply {
                    unreadCount = snapshot.b("unreadMsg").e()
                    val docs = snapshot.b("otherUser").d()
                    val otherUserDocs = ArrayList<ChatListResponse>()
                    for (doc in docs) {
                        if (doc.f() != MyApplication.userName) {
                            docID = doc.f()
                            otherUserDocs.add(this)
                        }
                    }
                    if (otherUserDocs.isNotEmpty()) {
                        AsyncTask.execute {
                            dao.insertChatListings(otherUserDocs)
                        }
                    }
                }
            }

            override fun d(snapshot: DataSnapshot, s: String?) {

            }

            override fun c(snapshot: DataSnapshot, s: String?) {

                val channel = snapshot.i(ChatListResponse::class.java)
                channel?.apply {
                    unreadCount = snapshot.b("unreadMsg").e()
                    if (updatedAt != null) {
                        val time = updatedAt
                        channelChatTime = time.toLong()
                    }
                    val docs = snapshot.b("otherUser").d()
                    val otherUserDocs = ArrayList<ChatListResponse>()
                    for (doc in docs) {
                        if (doc.f() != MyApplication.userName) {
                            docID = doc.f()
                            otherUserDocs.add(this)
                        }
                    }
                    if (otherUserDocs.isNotEmpty()) {
                        AsyncTask.execute {
                            dao.insertChatListings(otherUserDocs)
                        }
                    }
                }
            }

            override fun e(p0: DataSnapshot) {

            }

            override fun a(p0: b_2) {
            }

        }
        channelsListener?.let { channelsRef?.a(it) }
    }

    fun stopListening() {
        removeMessageListeners()
        channelsRef?.let { ref ->
            channelsListener?.let { listener ->
                ref.o(listener)
            }
        }
    }

    private fun removeMessageListeners() {
        messagesRef?.let { ref ->
            messagesListener?.let { listener ->
                ref.p(listener)
            }
        }
        channelRef?.let { ref ->
            channelListener?.let { listener ->
                ref.o(listener)
            }
        }
    }

    fun publishEvent(payload: MessagePayload) {
        FirebaseDatabase
            .getInstance()
            .getReference("chat_events")
            .A()
            .B(payload)
            .i { invokeHandler(VoidResultHandler(), it) }
            .f(::logCrash)
            .a(::noOp)
            .c(::noOpResult)

        if (payload.actionType.equals("sendMessage", true)) {
            val message = payload.actionBody.toChatMessage()
            val channelID = payload.actionBody.channelId
            saveMessageAsync(message, channelID, true)
        }
    }

    private fun logCrash(e: Exception) {
        e.message?.let {
            FirebaseCrashlytics.getInstance().c(it)
        }
    }

    private fun noOp() {}

    private fun noOpResult(task: i_2<*>) {}

    fun listenMessages(channelID: String, offset: Long) {
        messagesRef = FirebaseDatabase
            .getInstance()
            .getReference("channels/$channelID/messages")
        messagesRef!!.l(true)
        // Reads the latest messages once, then detaches itself.
        messagesListener = object : j_2 {
            override fun b(snapshot: DataSnapshot) {
                saveSnapshotAsync(snapshot, channelID)
                messagesRef!!.p(messagesListener!!)
            }

            override fun a(p0: b_2) {  }
        }
        if (offset > 0) {
            messagesRef!!.n("timestamp")
                .e(offset)
                .m(10)
                .d(messagesListener!!)
        } else {
            messagesRef!!.n("timestamp")
                .m(10)
                .d(messagesListener!!)
        }
    }

    fun listenChannel(channelID: String, offset: Long) {
        channelRef = FirebaseDatabase
            .getInstance()
            .getReference("channels/$channelID")
        channelRef?.l(true)

        channelListener = object : a_2 {
            override fun b(snapshot: DataSnapshot, s: String?) {
                if (s != null && snapshot.b("timestamp").h() is Long) {
                    val message = snapshot.i(ChatMessage::class.java)
                    saveMessageAsync(message, channelID, false)
                }
            }

            override fun d(snapshot: DataSnapshot, s: String?) {

            }

            override fun c(snapshot: DataSnapshot, s: String?) {
                if (snapshot.b("timestamp").h() is Long) {
                    val message = snapshot.i(ChatMessage::class.java)
                    saveMessageAsync(message, channelID, false)
                }
            }

            override fun e(p0: DataSnapshot) {

            }

            override fun a(p0: b_2) {
            }
        }

        channelRef!!.x("messages").n("timestamp")
            .r(offset)
            .a(channelListener!!)
    }

    fun resetUnreadCount(channelID: String) {
        firestore = FirebaseFirestore.e()
        firestore?.a("channels")?.a(channelID)?.d("patientUnreadCount ", 0)
            ?.i { invokeUnreadHandler(VoidUpdateHandler(), it) }
            ?.f {
                FirebaseCrashlytics.getInstance().c(it.message.toString())
            }
    }

    fun sendMessageToFirestore(payload: MessagePayload) {
        functions = FirebaseFunctions.i()
        functions?.h("sendMessageToFireStore")
            ?.a(payload)
            ?.i { invokeFunctionHandler(FunctionResultHandler(), it) }
            ?.f(::logFunctionError)
    }

    fun setRinging(rings: Boolean, appointmentId: String) {
        FirebaseDatabase
            .getInstance()
            .getReference("VideoCall/$appointmentId")
            .x(isRinging)
            .B(rings)
    }

    fun listenRinging(appointmentId: String, listener: VideoCallRingingStatus) {
        messagesRef = FirebaseDatabase
            .getInstance()
            .getReference("VideoCall/$appointmentId")
            .x(isRinging)
        messagesRef!!.l(true)
        messagesListener = VideoCallRingingListener(listener)
        messagesRef!!.d(messagesListener!!)
    }

    private class VideoCallRingingListener(private val viewModel: VideoCallRingingStatus) : j_2 {
        override fun b(snapshot: DataSnapshot) {
            viewModel.onRingingChanged(snapshot.h())
        }

        override fun a(error: b_2) {
            FirebaseCrashlytics.getInstance().c(error.g())
        }
    }

    private fun logFunctionError(e: Exception) {
        e.message?.let {
            FirebaseCrashlytics.getInstance().c(it)
        }
    }

    private fun SendMessagePayload.toChatMessage(): ChatMessage =
        ChatMessage(
            message,
            metadata?.let { m ->
                ChatMetadata(
                    m.externalUrl, m.frameUrl, m.url,
                    m.mediaType, m.messageType, m.isShareMedia, m.subject
                )
            },
            msgId,
            sender,
            senderName,
            false,
            channelId,
            deviceTime.toLong()
        )

    private fun markDelivered(channelID: String, msgID: String, userID: String?) {
        FirebaseDatabase.getInstance()
            .getReference("channels")
            .x(channelID)
            .x("messages")
            .x(msgID)
            .x("deliveredTo")
            .x(userID!!)
            .B(true)
    }

    private fun saveMessageAsync(message: ChatMessage, channelID: String, isSentMsg: Boolean) {
        AsyncTask.execute {
            saveMessage(message, channelID, isSentMsg)
        }
    }

    private fun saveMessage(message: ChatMessage, channelID: String, isSentMsg: Boolean) {
        message.channelID = channelID
        if (message.deliveredTo == null && !isSentMsg && message.sender != MyApplication.userName) {
            markDelivered(message.channelID, message.msgId, MyApplication.userName)
        }
        dao.insertMessage(message)
    }

    private fun saveSnapshotAsync(snapshot: DataSnapshot, channelID: String) {
        AsyncTask.execute {
            saveSnapshot(snapshot, channelID)
        }
    }

    private fun saveSnapshot(snapshot: DataSnapshot, channelID: String) {
        val messages = ArrayList<ChatMessage>()
        snapshot.d().forEach {
            if (it.b("timestamp").h() is Long) {
                val message = it.i(ChatMessage::class.java)
                message.channelID = channelID
                val msgJson =
                    JsonHelper.instance.toJson(message, ChatMessage::class.java)
                AppUtils.logDebug(msgJson)
                if (message.deliveredTo == null && message.sender != MyApplication.userName) {
                    markDelivered(message.channelID, message.msgId, MyApplication.userName)
                }
                messages.add(message)
            }
        }
        dao.insertMessages(messages)
    }

    private fun invokeHandler(handler: (Void?) -> Unit, void: Void?) {
        handler.invoke(void)
    }

    private fun invokeUnreadHandler(
        handler: (Void?) -> Unit,
        void: Void?
    ) {
        handler.invoke(void)
    }

    private fun invokeFunctionHandler(handler: (HttpsCallableResult?) -> Unit, result: HttpsCallableResult?) {
        handler.invoke(result)
    }

    private class FunctionResultHandler : (HttpsCallableResult?) -> Unit {
        override fun invoke(result: HttpsCallableResult?) {}
    }

    private class VoidResultHandler : (Void?) -> Unit {
        override fun invoke(void: Void?) {}
    }

    private class VoidUpdateHandler : (Void?) -> Unit {
        override fun invoke(void: Void?) {}
    }
}
