/*
 * Keeps the local chat store in step with Firebase and sends chat and call state back out. On
 * construction, if a JWT is stored, it signs in to Firebase Auth with it and then listens to the
 * user's channel list in Realtime Database, copying each added or changed channel into ChatDao.
 * For one channel, listenMessages reads the last ten messages once and listenChannel follows new
 * and changed messages from a timestamp on. Both route messages through saveMessage or
 * saveSnapshot on an AsyncTask, which mark other users' messages delivered before inserting them.
 * publishEvent, resetUnreadCount, sendMessageToFirestore and setRinging write outward, and
 * listenRinging reports the ringing flag to a callback through the same ref and listener fields
 * the message reader uses.
 */
package chat

import android.content.Context
import android.os.AsyncTask
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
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
import app.prefs.PreferenceStore
import storage.UserStorage
import videocall.VideoCallRingingStatus

class ChatRemoteSource(
    private val userStorage: UserStorage,
    private val context: Context,
    val dao: ChatDao
) {

    /**
     * Each reference is paired with the listener below it so that stopListening can later detach
     * that exact listener; a new listen call overwrites its pair without detaching the listener it
     * replaces.
     */
    private var channelsRef: DatabaseReference? = null
    private var messagesRef: DatabaseReference? = null
    private var channelRef: DatabaseReference? = null
    private var channelsListener: ChildEventListener? = null
    private var messagesListener: ValueEventListener? = null
    private var channelListener: ChildEventListener? = null
    private var firestore: FirebaseFirestore? = null
    private var functions: FirebaseFunctions? = null
    private val isRinging: String = "isRinging"

    /**
     * Read once at construction from a string preference, where the default "0" gives 0; a stored
     * value that is not numeric makes toLong throw from the constructor.
     */
    val eventUpdatedAt: Long = PreferenceStore.getInstance(context)
        .getString("eventUpdatedAt", "0")
        .toLong()

    /**
     * onChildChanged updates this in memory only; nothing in this class writes it back to
     * PreferenceStore.
     */
    var channelChatTime: Long = PreferenceStore.getInstance(context)
        .getString("channelChatTime", "0")
        .toLong()

    /**
     * Subscription starts as soon as the object is built, so userStorage must already hold the
     * token it will use.
     */
    init {
        subscribeForegroundEvents()
    }

    private fun subscribeForegroundEvents() {
        // An empty token skips sign-in and channel listening altogether, and nothing in this class
        // tries again later.
        if (userStorage.jwtToken.isNotEmpty()) signInAndSubscribe()
    }

    private fun signInAndSubscribe() {
        FirebaseAuth.getInstance()
            .signInWithCustomToken(userStorage.jwtToken)
            .addOnCompleteListener(::onSignedIn)
            .addOnFailureListener(::logAuthError)
    }

    /**
     * A complete listener also fires when sign-in fails, so the channel subscription is attempted
     * either way, while logAuthError records the failure message.
     */
    private fun onSignedIn(task: Task<*>) {
        subscribeChannels()
    }

    private fun logAuthError(e: Exception) {
        e.message?.let {
            FirebaseCrashlytics.getInstance().log(it)
        }
    }

    private fun subscribeChannels() {
        // The path is built from MyApplication.userName, and keepSynced keeps this path cached and
        // refreshed even when no listener is reading it.
        channelsRef = FirebaseDatabase.getInstance()
            .getReference("users/${MyApplication.userName}/channels")
        channelsRef?.keepSynced(true)

        channelsListener = object : ChildEventListener {

            override fun onChildAdded(snapshot: DataSnapshot, s: String?) {
                val channel = snapshot.getValue(ChatListResponse::class.java)
                channel?.apply {
                    // unreadCount is the number of children under unreadMsg, so three unread
                    // entries give 3.
                    unreadCount = snapshot.child("unreadMsg").childrenCount
                    val docs = snapshot.child("otherUser").children
                    val otherUserDocs = ArrayList<ChatListResponse>()
                    // Every otherUser key that is not the current user sets docID on the same
                    // channel object and adds that same instance again, so with two other users
                    // the list holds it twice with the last key as docID.
                    for (doc in docs) {
                        if (doc.key != MyApplication.userName) {
                            docID = doc.key
                            otherUserDocs.add(this)
                        }
                    }
                    if (otherUserDocs.isNotEmpty()) {
                        // The insert runs on AsyncTask's background executor, so the database
                        // write is kept off the thread that delivers Firebase callbacks.
                        AsyncTask.execute {
                            dao.insertChatListings(otherUserDocs)
                        }
                    }
                }
            }

            override fun onChildMoved(snapshot: DataSnapshot, s: String?) {

            }

            override fun onChildChanged(snapshot: DataSnapshot, s: String?) {

                val channel = snapshot.getValue(ChatListResponse::class.java)
                channel?.apply {
                    unreadCount = snapshot.child("unreadMsg").childrenCount
                    // Only a non-null updatedAt moves channelChatTime; the rest of this handler
                    // matches onChildAdded.
                    if (updatedAt != null) {
                        val time = updatedAt
                        channelChatTime = time.toLong()
                    }
                    val docs = snapshot.child("otherUser").children
                    val otherUserDocs = ArrayList<ChatListResponse>()
                    for (doc in docs) {
                        if (doc.key != MyApplication.userName) {
                            docID = doc.key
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

            override fun onChildRemoved(p0: DataSnapshot) {

            }

            override fun onCancelled(p0: DatabaseError) {
            }

        }
        channelsListener?.let { channelsRef?.addChildEventListener(it) }
    }

    /**
     * Message and channel listeners come off first, then the channel-list listener; the reference
     * fields stay set.
     */
    fun stopListening() {
        removeMessageListeners()
        channelsRef?.let { ref ->
            channelsListener?.let { listener ->
                ref.removeEventListener(listener)
            }
        }
    }

    private fun removeMessageListeners() {
        messagesRef?.let { ref ->
            messagesListener?.let { listener ->
                ref.removeEventListener(listener)
            }
        }
        channelRef?.let { ref ->
            channelListener?.let { listener ->
                // The listener is on the channel's messages, so it comes off there.
                ref.child("messages").removeEventListener(listener)
            }
        }
    }

    /**
     * push() creates a new unique key under chat_events. The success, cancel and complete handlers
     * do nothing, and only a failure is logged.
     */
    fun publishEvent(payload: MessagePayload) {
        FirebaseDatabase
            .getInstance()
            .getReference("chat_events")
            .push()
            .setValue(payload)
            .addOnSuccessListener { invokeHandler(VoidResultHandler(), it) }
            .addOnFailureListener(::logCrash)
            .addOnCanceledListener(::noOp)
            .addOnCompleteListener(::noOpResult)

        // The check ignores case. The local copy is saved at once without waiting for the remote
        // write, and isSentMsg true keeps saveMessage from marking our own message delivered.
        if (payload.actionType.equals("sendMessage", true)) {
            val message = payload.actionBody.toChatMessage()
            val channelID = payload.actionBody.channelId
            saveMessageAsync(message, channelID, true)
        }
    }

    private fun logCrash(e: Exception) {
        e.message?.let {
            FirebaseCrashlytics.getInstance().log(it)
        }
    }

    private fun noOp() {}

    private fun noOpResult(task: Task<*>) {}

    /**
     * Reads one batch of up to ten messages for the channel and stores it; offset picks the newest
     * end of that batch.
     */
    fun listenMessages(channelID: String, offset: Long) {
        messagesRef = FirebaseDatabase
            .getInstance()
            .getReference("channels/$channelID/messages")
        messagesRef!!.keepSynced(true)
        // Captured so that the listener can detach itself from this reference even if messagesRef
        // is later reassigned.
        val ref = messagesRef!!
        // Reads the latest messages once, then detaches itself.
        messagesListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                saveSnapshotAsync(snapshot, channelID)
                ref.removeEventListener(this)
            }

            override fun onCancelled(p0: DatabaseError) {  }
        }
        // With offset 1700 the query returns the ten newest messages whose timestamp is at most
        // 1700; an offset of 0 or less returns the ten newest overall.
        if (offset > 0) {
            messagesRef!!.orderByChild("timestamp")
                .endAt(offset.toDouble())
                .limitToLast(10)
                .addValueEventListener(messagesListener!!)
        } else {
            messagesRef!!.orderByChild("timestamp")
                .limitToLast(10)
                .addValueEventListener(messagesListener!!)
        }
    }

    /**
     * Follows a channel's messages from offset on; startAt includes the bound, so a message
     * stamped exactly at offset is delivered again and inserted again.
     */
    fun listenChannel(channelID: String, offset: Long) {
        channelRef = FirebaseDatabase
            .getInstance()
            .getReference("channels/$channelID")
        channelRef?.keepSynced(true)

        channelListener = object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, s: String?) {
                // s is the key of the preceding child and is null for the first child in query
                // order, so the earliest message in range is not saved here. Only timestamps that
                // arrive as Long pass, so missing or fractional ones are skipped.
                if (s != null && snapshot.child("timestamp").value is Long) {
                    val message = snapshot.getValue(ChatMessage::class.java)
                    message?.let { saveMessageAsync(it, channelID, false) }
                }
            }

            override fun onChildMoved(snapshot: DataSnapshot, s: String?) {

            }

            // Changed messages are saved whatever their position, provided the timestamp is a
            // Long.
            override fun onChildChanged(snapshot: DataSnapshot, s: String?) {
                if (snapshot.child("timestamp").value is Long) {
                    val message = snapshot.getValue(ChatMessage::class.java)
                    message?.let { saveMessageAsync(it, channelID, false) }
                }
            }

            override fun onChildRemoved(p0: DataSnapshot) {

            }

            override fun onCancelled(p0: DatabaseError) {
            }
        }

        channelRef!!.child("messages").orderByChild("timestamp")
            .startAt(offset.toDouble())
            .addChildEventListener(channelListener!!)
    }

    /**
     * Sets patientUnreadCount to 0 on the channel's Firestore document; update fails rather than
     * creating the document when it does not exist, and that failure is logged.
     */
    fun resetUnreadCount(channelID: String) {
        firestore = FirebaseFirestore.getInstance()
        firestore?.collection("channels")?.document(channelID)?.update("patientUnreadCount", 0)
            ?.addOnSuccessListener { invokeUnreadHandler(VoidUpdateHandler(), it) }
            ?.addOnFailureListener {
                FirebaseCrashlytics.getInstance().log(it.message.toString())
            }
    }

    /**
     * Calls the sendMessageToFireStore callable function with the payload; the success handler
     * discards the result, and errors are only logged.
     */
    fun sendMessageToFirestore(payload: MessagePayload) {
        functions = FirebaseFunctions.getInstance()
        functions?.getHttpsCallable("sendMessageToFireStore")
            ?.call(payload)
            ?.addOnSuccessListener { invokeFunctionHandler(FunctionResultHandler(), it) }
            ?.addOnFailureListener(::logFunctionError)
    }

    /**
     * Writes the boolean to VideoCall/<appointmentId>/isRinging, replacing any earlier value.
     */
    fun setRinging(rings: Boolean, appointmentId: String) {
        FirebaseDatabase
            .getInstance()
            .getReference("VideoCall/$appointmentId")
            .child(isRinging)
            .setValue(rings)
    }

    /**
     * This reuses messagesRef and messagesListener, so afterwards stopListening detaches the
     * ringing listener rather than any message listener set up before it.
     */
    fun listenRinging(appointmentId: String, listener: VideoCallRingingStatus) {
        messagesRef = FirebaseDatabase
            .getInstance()
            .getReference("VideoCall/$appointmentId")
            .child(isRinging)
        messagesRef!!.keepSynced(true)
        messagesListener = VideoCallRingingListener(listener)
        messagesRef!!.addValueEventListener(messagesListener!!)
    }

    /**
     * Forwards the raw snapshot value on every change, which is null when the node is absent;
     * cancellations are only logged.
     */
    private class VideoCallRingingListener(private val viewModel: VideoCallRingingStatus) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            viewModel.onRingingChanged(snapshot.value)
        }

        override fun onCancelled(error: DatabaseError) {
            FirebaseCrashlytics.getInstance().log(error.message)
        }
    }

    private fun logFunctionError(e: Exception) {
        e.message?.let {
            FirebaseCrashlytics.getInstance().log(it)
        }
    }

    /**
     * Maps an outgoing payload to the stored message shape, copying metadata field by field and
     * converting deviceTime with toLong.
     */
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

    /**
     * Sets deliveredTo/<userID> to true on the message; a null userID throws from userID!! before
     * anything is written.
     */
    private fun markDelivered(channelID: String, msgID: String, userID: String?) {
        FirebaseDatabase.getInstance()
            .getReference("channels")
            .child(channelID)
            .child("messages")
            .child(msgID)
            .child("deliveredTo")
            .child(userID!!)
            .setValue(true)
    }

    private fun saveMessageAsync(message: ChatMessage, channelID: String, isSentMsg: Boolean) {
        AsyncTask.execute {
            saveMessage(message, channelID, isSentMsg)
        }
    }

    /**
     * The channel ID is set before use so that markDelivered and the DAO see the right channel.
     * Delivery is marked only for received messages from another sender whose deliveredTo is still
     * null, so a message already delivered to someone else is not marked for this user.
     */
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

    /**
     * Collects every child whose timestamp is a Long into one list and inserts it with a single
     * DAO call, which is made even when the list ends up empty.
     */
    private fun saveSnapshot(snapshot: DataSnapshot, channelID: String) {
        val messages = ArrayList<ChatMessage>()
        snapshot.children.forEach {
            if (it.child("timestamp").value is Long) {
                // return@forEach skips to the next child when the value cannot be mapped.
                val message = it.getValue(ChatMessage::class.java) ?: return@forEach
                message.channelID = channelID
                val msgJson =
                    JsonHelper.instance.toJson(message, ChatMessage::class.java)
                AppUtils.logDebug(msgJson)
                // Unlike saveMessage there is no isSentMsg flag here, so only deliveredTo and the
                // sender decide whether delivery is marked.
                if (message.deliveredTo == null && message.sender != MyApplication.userName) {
                    markDelivered(message.channelID, message.msgId, MyApplication.userName)
                }
                messages.add(message)
            }
        }
        dao.insertMessages(messages)
    }

    /**
     * The handler passed in here and in the two methods below does nothing with what it receives.
     */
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

    /**
     * This class and the two below it are empty callbacks that accept the task result and ignore
     * it.
     */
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
