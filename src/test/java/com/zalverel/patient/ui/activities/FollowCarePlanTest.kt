package com.zalverel.patient.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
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
import testing.AshaSignedIn
import testing.firstClickable
import testing.texts
import testing.next
import testing.waitFor

/** Job 7: following a care plan, from the plan's page to a lesson marked done. */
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

    private fun lists(v: View): List<RecyclerView> =
        (if (v is RecyclerView) listOf(v) else emptyList()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList())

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
        val plan = Robolectric.buildActivity(ExploreDishaCareActivity::class.java,
            Intent(app.context, ExploreDishaCareActivity::class.java).putExtra("intent_id", "plan-preg")).setup().get() as AppCompatActivity
        waitFor { plan.supportFragmentManager.findFragmentByTag("frag")?.view?.let { v -> lists(v).any { (it.adapter?.itemCount ?: 0) > 0 } } == true }
        val days = lists(plan.supportFragmentManager.findFragmentByTag("frag")!!.requireView()).first { (it.adapter?.itemCount ?: 0) > 0 }
        waitFor { days.findViewHolderForAdapterPosition(0) != null }
        val pillars = lists(days.findViewHolderForAdapterPosition(0)!!.itemView).single()
        waitFor { pillars.findViewHolderForAdapterPosition(0) != null }
        // The lessons pillar
        firstClickable(pillars.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        val taskIntent = next(plan)
        assertEquals(ExploreTaskActivity::class.java.name, taskIntent.component!!.className)
        val tasks = Robolectric.buildActivity(ExploreTaskActivity::class.java, taskIntent).setup().get()
        // Yesterday's lesson, not yet done
        val lesson = taskRow(tasks, "Morning sickness")
        assertFalse(lesson.statusIcon.isSelected)
        assertFalse("105" in completedLessons())
        firstClickable(lesson.root)!!.performClick()
        val contentIntent = next(tasks)
        assertEquals(CareContentActivity::class.java.name, contentIntent.component!!.className)
        val content = Robolectric.buildActivity(CareContentActivity::class.java, delivered(contentIntent)).setup().get()
        content.findViewById<View>(R.id.id_image_meta).performClick()
        waitFor { "105" in completedLessons() }
        val result = shadowOf(content)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(tasks).receiveResult(contentIntent, result.resultCode, result.resultIntent)
        waitFor { taskRow(tasks, "Morning sickness").statusIcon.isSelected }
    }

    private fun completedActions() = app.backend.state().enrollments
        .first { it["planId"].asString == "plan-preg" && it["patientId"].asString == app.userName }
        .getAsJsonArray("completedActions").map { it.asString }

    /** The pillar tile at position of the plan page's first day (0 lessons, 1 actions). */
    private fun openPillar(position: Int): Pair<AppCompatActivity, Intent> {
        val plan = Robolectric.buildActivity(ExploreDishaCareActivity::class.java,
            Intent(app.context, ExploreDishaCareActivity::class.java).putExtra("intent_id", "plan-preg")).setup().get() as AppCompatActivity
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
        var row = label!!
        while (row.parent !is RecyclerView) row = row.parent as View
        return firstClickable(row)!!
    }

    @Test
    fun ashaMarksTodaysActionDoneFromItsDescription() {
        // Day 4 of her pregnancy plan: the first prenatal visit, which has a description
        val (_, actionsIntent) = openPillar(1)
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
    }

    private fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun aLessonOfALaterDayIsFoundButStaysLocked() {
        // Asha is on day 4 of her pregnancy plan; the lesson on the anomaly scan comes on day 30
        val search = Robolectric.buildActivity(SearchContentActivity::class.java, Intent(app.context, SearchContentActivity::class.java)
            .putExtra("intent_model", CarePlanModel(id = "plan-preg", codeName = "rm-pcp-pregnancy", title = "Pregnancy care", doctorId = "d1a8b3c5-meera-rao", activeDay = 4))
            .putExtra("intent_common_data", "anomaly").putExtra("intent_module_type", 0)).setup().get() as AppCompatActivity
        val later = taskRow(search, "Your second trimester")
        assertFalse(later.actionButton.isShown)
        firstClickable(later.root)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(fragments(search.supportFragmentManager).any { it is LockedSheetDialog })
        assertNull(shadowOf(search).nextStartedActivity)
        assertFalse("108" in completedLessons())
    }
}
