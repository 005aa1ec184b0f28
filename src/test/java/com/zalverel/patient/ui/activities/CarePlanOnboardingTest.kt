/*
 * Drives the care-plan onboarding screens against the rule's fake backend and checks both what
 * they show and what the backend then stores. openQuestionnaire opens a plan's start screen and
 * follows its submit to the details screen; mealPlans and answerPages go on through its pages, and
 * contactStep first adds a family screen to the stored plan so the pages end on the contact
 * screen. Robolectric doesn't launch started screens, so each next screen is built from the intent
 * that next returns. Backend state is changed before the screens that load it are built, and
 * waitFor polls until async loads and saves land.
 */
package com.zalverel.patient.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import app.images.DateUtils
import app.tracker.AddMemberFragment
import app.tracker.BoardingEnumFragment
import app.tracker.PregnancyBoardingFragment
import app.dialogs.RelationshipSheet
import app.databinding.SelectionFullBinding
import com.zalverel.patient.R
import org.junit.Assert.assertEquals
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
import testing.next
import testing.views
import testing.waitFor

/** The care-plan onboarding questionnaire, from the plan's start screen to the success screen. */
@RunWith(AndroidJUnit4::class)
class CarePlanOnboardingTest {
    /**
     * The rule supplies the context, the signed-in userName and the fake backend whose state the
     * tests read and change.
     */
    @get:Rule
    val app = AshaSignedIn()

    /**
     * Returns null while no diet-plan enrolment exists for the user; the required-answer test
     * relies on that null to show nothing was sent.
     */
    private fun enrolment() = app.backend.state().enrollments
        .firstOrNull { it["planId"].asString == "plan-diet" && it["patientId"].asString == app.userName }

    /**
     * `&&` binds tighter than `||`: a view matches if it is a shown TextView with exactly this
     * text, or if it is a ViewGroup with any matching descendant.
     */
    private fun shows(view: View, text: String): Boolean = view.isShown && (view as? TextView)?.text?.toString() == text ||
        view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }

    /** The healthy-eating plan's start screen, then its questionnaire (pages: basic info, meal plan). */
    private fun openQuestionnaire(): AppCompatActivity {
        // The doctor's name is loaded after setup, so the test waits for the name field to fill
        // before it checks it.
        val start = Robolectric.buildActivity(BoardingStartActivity::class.java,
            BoardingStartActivity.createIntent("plan-diet", "d3e5a7c9-nisha-iyer", "rm-healthy-diet", app.context)).setup().get()
        waitFor { start.findViewById<TextView>(R.id.id_text_name).text.isNotEmpty() }
        assertEquals("Nisha Iyer", start.findViewById<TextView>(R.id.id_text_name).text.toString())
        assertEquals("Welcome to your care plan", start.findViewById<TextView>(R.id.id_text_title).text.toString())
        // Submit only starts the details screen; the test builds that screen itself from the
        // intent returned by next.
        start.findViewById<View>(R.id.id_button_submit).performClick()
        val intent = next(start)
        assertEquals(BoardingDetailsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(BoardingDetailsActivity::class.java, intent).setup().get()
    }

    /** Basic info (her name is filled in, English is the plan's language), then the first meal plan; what opens next. */
    private fun answerPages(details: AppCompatActivity): Intent {
        // mealPlans first moves from the basic-info page to page 1, so the first meal-plan row can
        // be tapped here.
        val meals = mealPlans(details)
        // The first row's first clickable view picks the first meal plan, which the enrolment test
        // later reads back as "VEG" under answer key 23.
        firstClickable(meals.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        // Forward on the last page sends the answers and leaves the questionnaire; the returned
        // intent says which screen opens next.
        details.findViewById<View>(R.id.id_image_button_forward).performClick()
        return next(details)
    }

    /** Past the basic info page to the meal plans, once their rows are laid out. */
    private fun mealPlans(details: AppCompatActivity): RecyclerView {
        val pager = details.findViewById<ViewPager>(R.id.id_view_pager)
        // The basic-info page comes pre-filled, so forward passes it; the pager moves over, hence
        // the wait for item 1.
        details.findViewById<View>(R.id.id_image_button_forward).performClick()
        waitFor { pager.currentItem == 1 }
        // single() also asserts that the details screen holds only one meal-plan fragment.
        val meals = details.supportFragmentManager.fragments.filterIsInstance<BoardingEnumFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.id_recycler_view)
        // Rows arrive after the adapter is set, so the wait needs both items and a laid-out first
        // row before any tap.
        waitFor { (meals.adapter?.itemCount ?: 0) > 0 && meals.findViewHolderForAdapterPosition(0) != null }
        return meals
    }

    /** Nisha's plan asks, after its pages, for a family member to keep informed (optional: it may be skipped). */
    private fun contactStep(optional: Boolean): AppCompatActivity {
        // The screen is added to the stored plan before openQuestionnaire builds anything, so the
        // loaded screens include it; isOptional takes the parameter, which decides whether a skip
        // button shows.
        app.backend.state().plans.first { it["planId"].asString == "plan-diet" }.getAsJsonArray("screens").add(com.google.gson.JsonParser.parseString(
            """{"screenId": 25, "screenName": "add_family", "isOptional": $optional, "reportType": "HEALTH_TRACKERS", "categoryName": "family",
            "metadata": {"title": "Add a family member", "description": "They hear how your plan goes."}}"""))
        val intent = answerPages(openQuestionnaire())
        // With the extra screen stored, the meal-plan forward leads to the contact screen instead
        // of the success screen.
        assertEquals(BoardingContactDetailsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(BoardingContactDetailsActivity::class.java, intent).setup().get()
    }

    /**
     * A family member is a person whose parentId is the user's name; the `?.` covers people with
     * no parentId, since a missing key yields null.
     */
    private fun family() = app.backend.state().people.filter { it["parentId"]?.asString == app.userName }

    @Test
    fun ashaNamesAFamilyMemberToKeepInformedAndIsEnrolled() {
        val contact = contactStep(optional = false)
        // Counting before the change lets the test check for exactly one new member, not just that
        // Ravi exists.
        val before = family().size
        contact.findViewById<EditText>(R.id.id_edit_name).setText("Ravi Verma")
        contact.findViewById<EditText>(R.id.id_edit_number).setText("9812345678")
        // The relations sheet, once the plan's relations have come
        var sheet: RelationshipSheet? = null
        // The relations load in the background, so each poll dismisses the last sheet, taps again
        // and idles the main looper so the new sheet's transaction runs, then checks whether its
        // list has rows.
        waitFor {
            sheet?.dismissNow()
            contact.findViewById<View>(R.id.id_text_member).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            sheet = contact.supportFragmentManager.fragments.filterIsInstance<RelationshipSheet>().lastOrNull()
            (sheet?.view?.findViewById<RecyclerView>(R.id.id_recycler_view)?.adapter?.itemCount ?: 0) > 0
        }
        val relations = sheet!!.requireView().findViewById<RecyclerView>(R.id.id_recycler_view)
        // The wait covers every row, because the row that shows "Spouse" may not be first.
        waitFor { (0 until relations.adapter!!.itemCount).all { relations.findViewHolderForAdapterPosition(it) != null } }
        val spouse = (0 until relations.adapter!!.itemCount).map { relations.findViewHolderForAdapterPosition(it)!!.itemView }.first { shows(it, "Spouse") }
        firstClickable(spouse)!!.performClick()
        // The choice is confirmed by "Spouse" showing anywhere on the contact screen once the
        // sheet has closed.
        waitFor { shows(contact.window.decorView, "Spouse") }
        contact.findViewById<View>(R.id.id_image_button_forward).performClick()
        val intent = next(contact)
        assertEquals(BoardingSuccessActivity::class.java.name, intent.component!!.className)
        // endsWith is used because the stored number may carry a country prefix before
        // "9812345678".
        val ravi = family().single { it["phoneNumber"].asString.endsWith("9812345678") }
        assertEquals("SPOUSE", ravi["relation"].asString)
        assertEquals(before + 1, family().size)
        // The enrolment is only awaited once the success screen is set up, which is where it turns
        // onboarded.
        Robolectric.buildActivity(BoardingSuccessActivity::class.java, intent).setup()
        waitFor { enrolment()?.get("onboarded")?.asBoolean == true }
    }

    @Test
    fun anOptionalContactStepMayBeSkipped() {
        val contact = contactStep(optional = true)
        val before = family().size
        // The skip button shows only because the screen was stored with isOptional true.
        assertTrue(contact.findViewById<View>(R.id.id_button_skip).isShown)
        contact.findViewById<View>(R.id.id_button_skip).performClick()
        val skipIntent = next(contact)
        assertEquals(SkipBoardingActivity::class.java.name, skipIntent.component!!.className)
        val skip = Robolectric.buildActivity(SkipBoardingActivity::class.java, skipIntent).setup().get()
        // She confirms she skips (the other button takes her back)
        views(skip.window.decorView).filterIsInstance<android.widget.Button>().first { it.id != R.id.id_button_cancel }.performClick()
        // Confirming sets RESULT_OK on the skip screen; the contact screen only gets it when the
        // test hands it back through receiveResult.
        assertEquals(Activity.RESULT_OK, shadowOf(skip).resultCode)
        shadowOf(contact).receiveResult(skipIntent, shadowOf(skip).resultCode, shadowOf(skip).resultIntent)
        val intent = next(contact)
        assertEquals(BoardingSuccessActivity::class.java.name, intent.component!!.className)
        // A skipped step adds no family member.
        assertEquals(before, family().size)
    }

    @Test
    fun ashaAnswersThePlansPagesAndIsEnrolled() {
        val details = openQuestionnaire()
        // The title counts two pages, basic info and meal plan, and starts at step 1.
        assertEquals("STEP 1/2", details.supportActionBar?.title)
        val intent = answerPages(details)
        assertEquals(BoardingSuccessActivity::class.java.name, intent.component!!.className)
        val success = Robolectric.buildActivity(BoardingSuccessActivity::class.java, intent).setup().get()
        waitFor { enrolment()?.get("onboarded")?.asBoolean == true }
        // The success screen counts up to 100 % (50 ms a step), then says so
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        waitFor { shows(success.window.decorView, "You are all set") && success.findViewById<View>(R.id.id_button_submit).isShown }
        val enrolment = enrolment()!!
        val answers = enrolment.getAsJsonObject("answers")
        // Answers are keyed by screen id: 22 holds the basic info with the pre-filled name, and 23
        // holds the chosen meal plans as an array.
        assertEquals("Asha Verma", answers.getAsJsonObject("22")["name"].asString)
        assertEquals("VEG", answers.getAsJsonObject("23").getAsJsonArray("mealPlan")[0].asString)
    }

    @Test
    fun aMealPlanTappedTwiceStaysShownAsChosen() {
        val meals = mealPlans(openQuestionnaire())
        val row = DataBindingUtil.getBinding<SelectionFullBinding>(meals.findViewHolderForAdapterPosition(0)!!.itemView)!!
        // A second tap on her choice leaves it chosen, as the page still sends it.
        repeat(2) { firstClickable(row.root)!!.performClick() }
        // Both the row's selected state and its tick icon must hold after two taps, so a second
        // tap must not undo the choice.
        assertTrue(row.contentFrame.isSelected && row.iconImage.isShown)
    }

    @Test
    fun aPageWithoutItsRequiredAnswerIsNotSent() {
        val details = openQuestionnaire()
        val page = details.supportFragmentManager.fragments.filterIsInstance<AddMemberFragment>().single().requireView()
        // The page's name is pre-filled, so clearing it is what makes the required answer missing.
        page.findViewById<EditText>(R.id.id_edit_name).setText("")
        details.findViewById<View>(R.id.id_image_button_forward).performClick()
        // Idling 2 s lets any delayed check or page change run before the assertions.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(page.findViewById<View>(R.id.id_text_error_name).isShown)
        // The pager stays on page 0 and no enrolment is created, so nothing was sent.
        assertEquals(0, details.findViewById<ViewPager>(R.id.id_view_pager).currentItem)
        assertNull(enrolment())
    }

    @Test
    fun aDueDatePickedBeforeTheLastPeriodIsShownAndThePageWaitsForTheLastPeriod() {
        // Asha's pregnancy plan has its basic info answered, so the questionnaire opens at the pregnancy details
        val start = Robolectric.buildActivity(BoardingStartActivity::class.java,
            BoardingStartActivity.createIntent("plan-preg", "d1a8b3c5-meera-rao", "rm-pcp-pregnancy", app.context)).setup().get()
        // As in openQuestionnaire, the start screen's name field fills in after setup.
        waitFor { start.findViewById<TextView>(R.id.id_text_name).text.isNotEmpty() }
        start.findViewById<View>(R.id.id_button_submit).performClick()
        val details = Robolectric.buildActivity(BoardingDetailsActivity::class.java, next(start)).setup().get()
        val pager = details.findViewById<ViewPager>(R.id.id_view_pager)
        // With basic info already answered, the details screen moves on to page 1 by itself.
        waitFor { pager.currentItem == 1 }
        val page = details.supportFragmentManager.fragments.filterIsInstance<PregnancyBoardingFragment>().single().requireView()
        // She picks the due date first: the picker opens on today, which she keeps
        page.findViewById<View>(R.id.id_text_due_date).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The expected text is built with the same DateUtils calls on today's date, so the test
        // needs no fixed date.
        assertEquals(DateUtils.formatDate(DateUtils.formatCalendar(java.util.Calendar.getInstance()), false),
            page.findViewById<TextView>(R.id.id_text_due_date).text.toString())
        val answers = app.backend.state().enrollments.first { it["planId"].asString == "plan-preg" && it["patientId"].asString == app.userName }
            .getAsJsonObject("answers")
        // before counts the answers already stored for the pregnancy plan, so any answer sent by
        // the forward tap would raise it.
        val before = answers.size()
        details.findViewById<View>(R.id.id_image_button_forward).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(page.findViewById<View>(R.id.id_text_error_period).isShown)
        // The pager stays on the pregnancy page while the last-period error shows.
        assertEquals(1, pager.currentItem)
        assertEquals(before, answers.size())
    }

    @Test
    fun theQuestionnaireOpensAtTheFirstPageNotYetAnswered() {
        // Asha answered the basic-info page before and left
        app.backend.state().enrollments.add(com.google.gson.JsonParser.parseString("""{"planId": "plan-diet", "patientId": "${app.userName}",
            "doctorId": "d3e5a7c9-nisha-iyer", "onboarded": false, "completedContent": [], "completedActions": [],
            "answers": {"22": {"name": "Asha Verma", "languageType": "eng"}}}""").asJsonObject)
        // The stored enrolment holds only answer 22, so the details screen opens at page 1 and the
        // title counts step 2 of 2.
        val details = openQuestionnaire()
        assertEquals(1, details.findViewById<ViewPager>(R.id.id_view_pager).currentItem)
        assertEquals("STEP 2/2", details.supportActionBar?.title)
    }
}
