package com.zalverel.patient.ui.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.OtherTaskItemBinding
import app.dialogs.LockedSheetDialog
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AshaSignedIn
import testing.firstClickable
import testing.texts
import testing.views
import testing.next
import testing.waitFor

/** Following a care plan, opened from its card on the hub's home tab. */
@RunWith(AndroidJUnit4::class)
class FollowCarePlanTest {
    @get:Rule
    val app = AshaSignedIn()

    /** The intent as the started screen gets it: a copy made through a parcel, as between processes. */
    private fun delivered(intent: Intent): Intent {
        val parcel = android.os.Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle(); it.setExtrasClassLoader(javaClass.classLoader) }
    }

    private fun lists(v: View): List<RecyclerView> = views(v).filterIsInstance<RecyclerView>()

    /** The task row titled title, once a list shows it. */
    private fun taskRow(activity: Activity, title: String): OtherTaskItemBinding {
        fun shows(v: View): Boolean = (v as? android.widget.TextView)?.text?.toString() == title ||
            v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it)) }
        fun find(v: View): OtherTaskItemBinding? = (DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(v) as? OtherTaskItemBinding)?.takeIf { shows(it.root) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row: OtherTaskItemBinding? = null
        waitFor { row = find(activity.window.decorView); row != null }
        return row!!
    }

    private fun completedLessons() = app.backend.state().enrollments
        .first { it["planId"].asString == "plan-preg" && it["patientId"].asString == app.userName }
        .getAsJsonArray("completedContent").map { it.asString }

    @Test
    fun ashaOpensALessonOfHerPlanAndItIsDone() {
        // The lessons pillar
        val (_, taskIntent) = openPillar(0)
        assertEquals(ExploreTaskActivity::class.java.name, taskIntent.component!!.className)
        val tasks = Robolectric.buildActivity(ExploreTaskActivity::class.java, taskIntent).setup().get()
        // Yesterday's lesson, not yet done
        val lesson = taskRow(tasks, "Morning sickness")
        // Its day lists it, so that day's row shows no empty-day text.
        assertFalse(texts(listRow(lesson.root.parent as View)).any { "No tasks today" in it })
        assertFalse(lesson.statusIcon.isSelected)
        assertFalse("105" in completedLessons())
        firstClickable(lesson.root)!!.performClick()
        val contentIntent = next(tasks)
        assertEquals(CareContentActivity::class.java.name, contentIntent.component!!.className)
        val content = Robolectric.buildActivity(CareContentActivity::class.java, delivered(contentIntent)).setup().get()
        waitFor { !content.isLoading() } // a tap before its reviews load is ignored
        content.findViewById<View>(R.id.id_image_meta).performClick()
        waitFor { "105" in completedLessons() }
        val result = shadowOf(content)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(tasks).receiveResult(contentIntent, result.resultCode, result.resultIntent)
        waitFor { taskRow(tasks, "Morning sickness").statusIcon.isSelected }
        // Her feedback on the lesson: four stars and a word
        content.findViewById<View>(R.id.id_parent_button_feedback).performClick()
        val feedback = ShadowDialog.getLatestDialog()!!
        feedback.findViewById<View>(R.id.id_image_star_four).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        views(feedback.window!!.decorView).filterIsInstance<EditText>().single().setText("Small meals help")
        views(feedback.window!!.decorView).filterIsInstance<Button>().single { it.isShown }.performClick()
        waitFor { !feedback.isShowing }
        val review = app.backend.state().reviews.single { it["contentId"]?.asString == "105" }
        assertEquals(listOf(app.userName, "4", "Small meals help"), listOf("userName", "rating", "review").map { review[it].asString })
    }

    @Test
    fun anArticleLessonOpensInTheBrowserWithHerUserId() {
        // Her day-3 lesson on morning sickness, given as an article page
        val lesson = app.backend.state().plans.first { it["planId"].asString == "plan-preg" }.getAsJsonArray("contents")
            .map { it.asJsonObject }.first { it["contentMediaId"].asInt == 105 }
        lesson.addProperty("mediaType", "ARTICLE")
        lesson.addProperty("mediaUrl", "${app.backend.url()}/files/morning.html?lang=en")
        val tasks = Robolectric.buildActivity(ExploreTaskActivity::class.java, openPillar(0).second).setup().get()
        firstClickable(taskRow(tasks, "Morning sickness").root)!!.performClick()
        val page = next(tasks)
        assertEquals(BrowserActivity::class.java.name, page.component!!.className)
        assertEquals(app.userName, android.net.Uri.parse(page.getStringExtra("intent_url")).getQueryParameter("userId"))
    }

    /** Her day-3 lesson on morning sickness, given as a video and opened, on a phone that plays videos in a small window. */
    private fun lessonVideo(): org.robolectric.android.controller.ActivityController<CareContentActivity> {
        val lesson = app.backend.state().plans.first { it["planId"].asString == "plan-preg" }.getAsJsonArray("contents")
            .map { it.asJsonObject }.first { it["contentMediaId"].asInt == 105 }
        lesson.addProperty("mediaType", "VIDEO")
        shadowOf(app.context.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val tasks = Robolectric.buildActivity(ExploreTaskActivity::class.java, openPillar(0).second).setup().get()
        firstClickable(taskRow(tasks, "Morning sickness").root)!!.performClick()
        val screen = Robolectric.buildActivity(CareContentActivity::class.java, delivered(next(tasks))).setup()
        waitFor { !screen.get().isLoading() }
        return screen
    }

    @Test
    fun aLessonVideoTakenToItsSmallWindowComesBackToFullScreen() {
        val screen = lessonVideo()
        val content = screen.get()
        // She goes to her home screen: the video goes on in its small window; then she taps it back to full screen.
        screen.userLeaving()
        content.onPictureInPictureModeChanged(true, content.resources.configuration)
        screen.pause()
        // The small window is a small landscape screen; the lesson plays on in the same screen.
        screen.configurationChange(android.content.res.Configuration(content.resources.configuration).apply {
            screenWidthDp = 240; screenHeightDp = 135; smallestScreenWidthDp = 135; orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE })
        screen.resume()
        content.onPictureInPictureModeChanged(false, content.resources.configuration)
        assertFalse(content.supportFragmentManager.isDestroyed)
        // The lesson's text, ratings and comments under the video show again.
        assertTrue(content.findViewById<View>(R.id.id_parent_meta).isShown)
    }

    @Test
    fun closingALessonVideosSmallWindowEndsItsScreen() {
        val screen = lessonVideo()
        val content = screen.get()
        // She goes to her home screen, then closes the video's small window.
        screen.userLeaving()
        content.onPictureInPictureModeChanged(true, content.resources.configuration)
        screen.pause().stop()
        content.onPictureInPictureModeChanged(false, content.resources.configuration)
        assertTrue(content.isFinishing)
        // The system then ends the screen, which cleans up once.
        screen.destroy()
    }

    @Test
    fun ashaOpensTheHealthCoachFromHerHomeTab() {
        shadowOf(app.context as android.app.Application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val hub = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rowShowing(hub, "Your Pregnancy care schedule")
        hub.findViewById<View>(R.id.id_image_coach).performClick()
        val coachIntent = next(hub)
        assertEquals(HealthCoachActivity::class.java.name, coachIntent.component!!.className)
        val coach = Robolectric.buildActivity(HealthCoachActivity::class.java, delivered(coachIntent)).setup().get() as AppCompatActivity
        assertFalse(coach.isFinishing)
        // Her chat with the coach starts with the terms she is to accept.
        views(coach.window.decorView).filterIsInstance<android.widget.LinearLayout>().single { it.hasOnClickListeners() }.performClick()
        waitFor { fragments(coach.supportFragmentManager).any { it is app.dialogs.TermsBottomSheet } }
    }

    private fun completedActions() = app.backend.state().enrollments
        .first { it["planId"].asString == "plan-preg" && it["patientId"].asString == app.userName }
        .getAsJsonArray("completedActions").map { it.asString }

    /** Her plan as she opens it: the plan card on the hub's home tab, which hands the plan screen her plans. */
    private fun openPlan(): AppCompatActivity {
        shadowOf(app.context as android.app.Application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val hub = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rowShowing(hub, "Your Pregnancy care schedule").performClick()
        val planIntent = next(hub)
        assertEquals(ExploreDishaCareActivity::class.java.name, planIntent.component!!.className)
        assertEquals("plan-preg", planIntent.getParcelableArrayListExtra<CarePlanModel>("intent_model_list")!![planIntent.getIntExtra("intent_position", 0)].id)
        return Robolectric.buildActivity(ExploreDishaCareActivity::class.java, delivered(planIntent)).setup().get() as AppCompatActivity
    }

    /** The pillar tile at position of the plan page's first day (0 lessons, 1 actions). */
    private fun openPillar(position: Int): Pair<AppCompatActivity, Intent> {
        val plan = openPlan()
        waitFor { plan.supportFragmentManager.findFragmentByTag("frag")?.view?.let { v -> lists(v).any { (it.adapter?.itemCount ?: 0) > 0 } } == true }
        val days = lists(plan.supportFragmentManager.findFragmentByTag("frag")!!.requireView()).first { (it.adapter?.itemCount ?: 0) > 0 }
        waitFor { days.findViewHolderForAdapterPosition(0) != null }
        val pillars = lists(days.findViewHolderForAdapterPosition(0)!!.itemView).single()
        waitFor { pillars.findViewHolderForAdapterPosition(position) != null }
        firstClickable(pillars.findViewHolderForAdapterPosition(position)!!.itemView)!!.performClick()
        return plan to next(plan)
    }

    /** The tap target of the list row showing text. */
    private fun rowShowing(activity: Activity, text: String): View {
        fun find(v: View): View? = if ((v as? android.widget.TextView)?.text?.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var label: View? = null
        waitFor { label = find(activity.window.decorView); label != null }
        return firstClickable(listRow(label!!))!!
    }

    /** The row, in the list that holds it, of a view. */
    private fun listRow(view: View): View {
        var row = view
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    @Test
    fun ashaMarksTodaysActionDoneFromItsDescription() {
        // Day 4 of her pregnancy plan: the first prenatal visit, which has a description
        val (plan, actionsIntent) = openPillar(1)
        assertEquals(ExploreActionActivity::class.java.name, actionsIntent.component!!.className)
        val actions = Robolectric.buildActivity(ExploreActionActivity::class.java, delivered(actionsIntent)).setup().get()
        assertFalse("206" in completedActions())
        rowShowing(actions, "First prenatal visit").performClick()
        val descriptionIntent = next(actions)
        assertEquals(ActionDescriptionActivity::class.java.name, descriptionIntent.component!!.className)
        val description = Robolectric.buildActivity(ActionDescriptionActivity::class.java, delivered(descriptionIntent)).setup().get()
        assertTrue(texts(description.window.decorView).contains("Blood tests and blood pressure"))
        description.findViewById<View>(R.id.id_button_submit).performClick()
        assertTrue(description.isFinishing)
        shadowOf(actions).receiveResult(descriptionIntent, shadowOf(description).resultCode, shadowOf(description).resultIntent)
        waitFor { "206" in completedActions() }
        val successIntent = next(actions)
        assertEquals(TaskSuccessActivity::class.java.name, successIntent.component!!.className)
        val success = Robolectric.buildActivity(TaskSuccessActivity::class.java, delivered(successIntent)).setup().get()
        assertTrue(texts(success.window.decorView).any { it.endsWith("Asha!!") })
        // Her summary: 2 of the 6 actions up to day 4 done
        plan.findViewById<View>(R.id.id_text_button_summary).performClick()
        val summaryIntent = next(plan)
        assertEquals(SummaryActivity::class.java.name, summaryIntent.component!!.className)
        val summary = Robolectric.buildActivity(SummaryActivity::class.java, delivered(summaryIntent)).setup().get()
        waitFor { "33%" in texts(summary.window.decorView) }
    }

    @Test
    fun herInvitationShowsOnTheHomeTabWithNoDoctorsStored() {
        // Meera's invitation to the PCOS plan, on a fresh sign-in: no screen has stored her doctors yet.
        shadowOf(app.context as android.app.Application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val hub = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rowShowing(hub, "Doctor has invited you on PCOS care.").performClick()
        assertEquals(BoardingStartActivity::class.java.name, next(hub).component!!.className)
    }

    private fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun aLessonOfALaterDayIsFoundButStaysLocked() {
        // Asha is on day 4 of her pregnancy plan; the lesson on the anomaly scan comes on day 30
        val tasks = Robolectric.buildActivity(ExploreTaskActivity::class.java, openPillar(0).second).setup().get()
        tasks.findViewById<View>(R.id.id_parent_button_search).performClick()
        val searchIntent = next(tasks)
        assertEquals(SearchContentActivity::class.java.name, searchIntent.component!!.className)
        val search = Robolectric.buildActivity(SearchContentActivity::class.java, delivered(searchIntent)).setup().get() as AppCompatActivity
        views(search.window.decorView).filterIsInstance<EditText>().single().setText("anomaly")
        val later = taskRow(search, "Your second trimester")
        assertFalse(later.actionButton.isShown)
        firstClickable(later.root)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(fragments(search.supportFragmentManager).any { it is LockedSheetDialog })
        assertNull(shadowOf(search).nextStartedActivity)
        assertFalse("108" in completedLessons())
    }
}
