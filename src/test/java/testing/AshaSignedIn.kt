package testing

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.data.LoginResponseHandler
import app.json.ResponseParser
import app.repository.LoginRepository
import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.zalverel.patient.jetpacks.entities.LoginModel
import com.zalverel.patient.utilities.ApiUrls
import com.zalverel.patient.utilities.MyApplication
import listeners.ActionListener
import network.NetworkModule
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import storage.TempStorage
import storage.UserStorage
import java.time.Duration

/**
 * The stand-in backend on a free port, the app pointed at it (backend.url), and Asha Verma
 * (91-9876543210) signed in through the app's own OTP login, as the verification screen does it
 * (unless signIn is false: a start where nobody is signed in).
 */
class AshaSignedIn(private val signIn: Boolean = true) : ExternalResource() {
    lateinit var backend: BackendServer
    val context: Context get() = ApplicationProvider.getApplicationContext()
    val userName get() = UserStorage(context).userName

    override fun before() {
        backend = BackendServer.start(0)
        System.setProperty("backend.url", backend.url())
        // A device has an ANDROID_ID, which the push token is sent with; Robolectric's has none.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        if (!signIn) return
        val userStorage = UserStorage(context)
        val tempStorage = TempStorage(context)
        val calls = NetworkModule.provideRetrofitCalls(NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(NetworkModule.provideAuthInterceptor(userStorage)), NetworkModule.provideGson()))
        val login = app.repo.LoginRepository(LoginResponseHandler(userStorage),
            LoginRepository(tempStorage, userStorage, ResponseParser(userStorage), ApiUrls(tempStorage, userStorage), calls))
        val model = LoginModel(number = "9876543210", countryCode = 91)
        answer { login.register(model, it) }
        model.otp = backend.state().otp("91-9876543210")
        check(answer { login.loginWithEmail(model, it) } == 1) { "Asha could not sign in" }
        MyApplication.getInstance().loadUserSession()
    }

    override fun after() {
        backend.stop()
        System.clearProperty("backend.url")
        FirebaseApp.clearInstancesForTest()
    }
}

/** Runs the main looper (its clock too) until condition holds, for at most 60 s (a loaded machine is slow). */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 60_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "Timed out waiting" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}

/** The next screen the activity starts, once it starts one. */
fun next(activity: android.app.Activity): android.content.Intent {
    var intent: android.content.Intent? = null
    waitFor { intent = shadowOf(activity).nextStartedActivity; intent != null }
    return intent!!
}

/** Runs a listener request and returns its success value (an error fails the test). */
fun answer(request: (ActionListener) -> Unit): Any? {
    var result: Result<Any?>? = null
    request(object : ActionListener() {
        override fun onSuccess(any: Any?) { result = Result.success(any) }
        override fun onError(code: Int, message: String?) { result = Result.failure(AssertionError("$code $message")) }
    })
    waitFor { result != null }
    return result!!.getOrThrow()
}

/** The first view, depth first, that has a click listener: a list row's tap target. */
fun firstClickable(view: android.view.View): android.view.View? {
    if (view.hasOnClickListeners()) return view
    if (view is android.view.ViewGroup) for (i in 0 until view.childCount) firstClickable(view.getChildAt(i))?.let { return it }
    return null
}

/** Taps row position of the list with that id once the list shows it. */
fun tapRow(activity: android.app.Activity, listId: Int, position: Int = 0) {
    val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(listId)
    waitFor { (list.adapter?.itemCount ?: 0) > position && list.findViewHolderForAdapterPosition(position) != null }
    firstClickable(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.performClick()
}

/** Every text shown under a view, depth first. */
fun texts(view: android.view.View): List<String> = when {
    view.visibility != android.view.View.VISIBLE -> emptyList()
    view is android.widget.TextView -> listOf(view.text.toString())
    view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Every view under view, view first, depth first. */
fun views(view: android.view.View): List<android.view.View> =
    listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** The chat events in the database, kept up to date as the app writes them. */
fun chatEvents(): List<com.google.firebase.database.DataSnapshot> = ArrayList<com.google.firebase.database.DataSnapshot>().also { events ->
    com.google.firebase.database.FirebaseDatabase.getInstance().getReference("chat_events").addValueEventListener(object : com.google.firebase.database.ValueEventListener {
        override fun onDataChange(snapshot: com.google.firebase.database.DataSnapshot) {
            events.clear()
            events.addAll(snapshot.children)
        }

        override fun onCancelled(error: com.google.firebase.database.DatabaseError) {}
    })
}
