/*
 * Opens tracker tiles from the grid activity and builds each listing screen from the intent the
 * grid recorded. It then saves readings and checks the JSON the shared backend stores, along with
 * the texts the result, history and past pages show. openTile is the common step: it scrolls, taps
 * and takes the started intent. Its tile indexes are fixed positions in the grid. Some tests seed
 * state first, such as a stored care plan or a visit added to the backend, before the grid is
 * built.
 */
package com.zalverel.patient.ui.activities

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dialogs.BmiResultSheet
import app.tracker.TrackerEntryFragment
import app.tracker.TrackerHistoryFragment
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.TrackerUIModel
import testing.AshaSignedIn
import testing.firstClickable
import testing.tapRow
import testing.texts
import testing.views
import testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.UserStorage

/** The tracker grid as the home screen opens it: a weight/BMI entry saved, its result, its history; diet and discharge entries; the timeline. */
@RunWith(AndroidJUnit4::class)
class TrackerJobTest {
    /**
     * The session provides both the context for storage and the backend whose visits are checked.
     */
    @get:Rule
    val session = AshaSignedIn()

    /**
     * Returns the intent the grid started for a result when the row at index was tapped; index is
     * the tile's adapter position.
     */
    private fun openTile(grid: TrackerActivity, index: Int): android.content.Intent {
        // Scrolling first brings the tile into the laid-out range before it is tapped.
        grid.findViewById<RecyclerView>(R.id.id_recycler_view).scrollToPosition(index)
        tapRow(grid, R.id.id_recycler_view, index)
        // Reading the result intent removes it from the shadow's queue, so each call sees only its
        // own tile's start.
        return shadowOf(grid).nextStartedActivityForResult.intent
    }

    @Test
    fun aBmiEntryIsSavedShownAndListedAndTheTimelineListsThePlansActions() {
        // Asha follows the pregnancy plan (the home page stores the plan it shows).
        UserStorage(session.context).saveCarePlan(CarePlanModel(id = "plan-preg", doctorId = "d1a8b3c5-meera-rao", doctorName = "Meera Rao", activeDay = 5))
        val grid = Robolectric.buildActivity(TrackerActivity::class.java).setup().get()
        // The blood-sugar entry shows none of blood pressure's fields.
        val sugar = Robolectric.buildActivity(TrackerListingActivity::class.java, openTile(grid, 2)).setup().get()
        // Opening tile 2 shows that its entry fragment has none of the blood-pressure labels.
        assertFalse("Systolic" in texts(sugar.supportFragmentManager.fragments.filterIsInstance<TrackerEntryFragment>().single().requireView()))
        val listingIntent = openTile(grid, 0)
        // Tile 0 carries a model whose key is bmi, and the rest of the test treats it as the BMI
        // listing.
        assertEquals("bmi", listingIntent.getParcelableExtra<TrackerUIModel>("intent_model")!!.key)
        val listing = Robolectric.buildActivity(TrackerListingActivity::class.java, listingIntent).setup().get()

        // Save the entry the rulers start at: 152 cm and 50 kg.
        val entry = listing.supportFragmentManager.fragments.filterIsInstance<TrackerEntryFragment>().single()
        entry.requireView().findViewById<View>(R.id.id_button_submit).performClick()
        waitFor {
            // The quote before 152 matches only a JSON string value that starts with 152, so a
            // value such as 1152 does not count.
            session.backend.state().visits.any { it.get("reportType").asString == "HEALTH_TRACKERS" && "\"152" in it.get("categories").toString() }
        }

        // The result: BMI 50 / 1.52² shown to one decimal.
        waitFor { entry.childFragmentManager.fragments.any { it is BmiResultSheet && it.view != null } }
        val sheet = entry.childFragmentManager.fragments.filterIsInstance<BmiResultSheet>().single()
        // 50 / 1.52² = 50 / 2.3104 ≈ 21.64, shown as 21.6.
        waitFor { "21.6" in texts(sheet.requireView()) }
        // Calls the sheet's click handler directly with a null view, as the test holds no button
        // to click.
        sheet.onClick(null)

        // The history page lists it.
        val history = listing.supportFragmentManager.fragments.filterIsInstance<TrackerHistoryFragment>().single()
        waitFor { texts(history.requireView()).any { it.startsWith("21.6") } }

        // Diet (a fruit serving) and vaginal discharge (clear): each entry reaches the server, and its past page lists it.
        for ((tile, shown) in listOf(6 to "Fruits", 7 to "Clear")) {
            val intent = openTile(grid, tile)
            // Each tile may start a different activity, so the class is loaded from the intent's
            // component name and cast.
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<androidx.fragment.app.FragmentActivity>, intent).setup().get()
            if (tile == 6) { // each card shows its own recommendation
                val card = texts(screen.supportFragmentManager.fragments[0].requireView())
                // The recommendation is expected to be the text that directly follows Vegetables
                // in the card's text order.
                assertEquals("3 servings recommended", card[card.indexOf("Vegetables") + 1])
            }
            // Diet adds one fruit serving; discharge taps the row at position 2.
            if (tile == 6) screen.findViewById<View>(R.id.add_fruit).performClick() else tapRow(screen, R.id.id_recycler_view, 2)
            screen.findViewById<View>(R.id.id_button_submit).performClick()
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            // Submitting shows a dialog, and its first clickable view is tapped to go on.
            firstClickable(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
            // Fragment index 1 is the past page, and index 0 is the entry page.
            val past = screen.supportFragmentManager.fragments[1].requireView()
            // The wait also requires the empty-state text to be gone, so the page must have
            // reloaded, not just rendered.
            waitFor { shown in texts(past) && "No readings yet" !in texts(past) }
            assertTrue("Edit" in texts(screen.supportFragmentManager.fragments[0].requireView()))
            if (tile == 6) { // the entry opens for editing with its serving
                tapRow(screen, R.id.id_recycler_view)
                val explore = Robolectric.buildActivity(DietExploreActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
                // Only the all-digit texts are kept: one fruit serving followed by two zeros.
                assertEquals(listOf("1", "0", "0"), texts(explore.window.decorView).filter { it.all(Char::isDigit) })
            }
        }
        val saved = session.backend.state().visits.map { it.get("reportType").asString to it.get("categories").toString() }
        // Both checks match quoted JSON strings in the serialized categories, so the stored values
        // are strings.
        assertTrue(saved.any { it.first == "DIET_TRACKERS" && "\"fruit\"" in it.second && "\"1\"" in it.second })
        assertTrue(saved.any { it.first == "VAGINAL_DISCHARGE" && "\"clear\"" in it.second })

        // The pregnancy-timeline tile lists the plan's PREGNANCY_TIMELINE actions.
        val timelineIntent = openTile(grid, 8)
        assertEquals(TimelineActivity::class.java.name, timelineIntent.component!!.className)
        val timeline = Robolectric.buildActivity(TimelineActivity::class.java, timelineIntent).setup().get()
        // The action text comes from the stored plan set at the start of this test.
        waitFor { "Book your dating scan" in texts(timeline.window.decorView) }
    }

    /** A blood-sugar reading (taken at a random time) and a blood pressure reach the server each in its own unit. */
    @Test
    fun eachReadingIsSavedInItsOwnUnit() {
        val grid = Robolectric.buildActivity(TrackerActivity::class.java).setup().get()
        // Visits the backend already held are counted here, so units() looks only at readings this
        // test saves.
        val seeded = session.backend.state().visits.size
        val units = {
            session.backend.state().visits.drop(seeded).flatMap { visit -> visit.getAsJsonArray("categories").flatMap { it.asJsonObject.getAsJsonArray("data") } }
                .associate { it.asJsonObject.get("key").asString to it.asJsonObject.get("unit").asString }
        }
        for ((tile, key) in listOf(2 to "sugarLevel", 1 to "bpSys")) {
            val screen = Robolectric.buildActivity(TrackerListingActivity::class.java, openTile(grid, tile)).setup().get()
            val entry = screen.supportFragmentManager.fragments.filterIsInstance<TrackerEntryFragment>().single().requireView()
            // Only the sugar entry picks a time taken, and that adds timeRecorded with unit enum.
            if (key == "sugarLevel") entry.findViewById<View>(R.id.id_text_button_random).performClick()
            entry.findViewById<View>(R.id.id_button_submit).performClick()
            waitFor { key in units() }
        }
        // Map equality fails on any extra or missing key, so exactly these four readings must be
        // saved.
        assertEquals(mapOf("sugarLevel" to "mg/dl", "timeRecorded" to "enum", "bpSys" to "mmHg", "bpDia" to "mmHg"), units())
    }

    @Test
    fun aClearedReadingKeepsItsFieldOpenOnDoneAndATypedOneIsTaken() {
        val grid = Robolectric.buildActivity(TrackerActivity::class.java).setup().get()
        // Pulse (a whole number) and BMI (its height in feet and inches): Asha clears the reading and presses Done, then types one.
        for ((tile, typed) in listOf(5 to "80", 0 to "5'6")) {
            val listing = Robolectric.buildActivity(TrackerListingActivity::class.java, openTile(grid, tile)).setup().get()
            val entry = listing.supportFragmentManager.fragments.filterIsInstance<TrackerEntryFragment>().single().requireView()
            val field = entry.findViewById<EditText>(R.id.id_text_value_one)
            // The button opens the field for typing before it is cleared.
            entry.findViewById<View>(R.id.id_parent_button_value_one).performClick()
            field.text.clear()
            field.onEditorAction(EditorInfo.IME_ACTION_DONE)
            // Done on an empty field must leave it enabled for input.
            assertTrue(field.isEnabled)
            field.text.append(typed)
            field.onEditorAction(EditorInfo.IME_ACTION_DONE)
            // A typed value is kept as typed, and Done then closes the field.
            assertEquals(typed to false, field.text.toString() to field.isEnabled)
        }
    }

    @Test
    fun aHeightStillBeingTypedIsTheOneSaved() {
        val grid = Robolectric.buildActivity(TrackerActivity::class.java).setup().get()
        val listing = Robolectric.buildActivity(TrackerListingActivity::class.java, openTile(grid, 0)).setup().get()
        val entry = listing.supportFragmentManager.fragments.filterIsInstance<TrackerEntryFragment>().single().requireView()
        // Asha types her height, 5'6, and presses Save without Done: 167 cm is saved, not the ruler's 152.
        entry.findViewById<View>(R.id.id_parent_button_value_one).performClick()
        // The field is filled without Done, so saving must read its pending text: 5'6 is 66 inches
        // × 2.54 = 167.64 cm.
        entry.findViewById<EditText>(R.id.id_text_value_one).setText("5'6")
        entry.findViewById<View>(R.id.id_button_submit).performClick()
        waitFor {
            // Checking the 167 prefix accepts 167.64 as well as a truncated 167, and rules out the
            // ruler's 152.
            session.backend.state().visits.any { it.get("reportType").asString == "HEALTH_TRACKERS" && "\"167" in it.get("categories").toString() }
        }
    }

    @Test
    fun aHeightRecordedInFeetAndInchesIsReadInCentimetres() {
        // A BMI reading kept on the server as 5'6" and 60 kg: 167 cm, so her history shows 60 / 1.67² = 21.5.
        session.backend.state().visits.add(com.google.gson.JsonParser.parseString("""{"id": "v-ft", "reportType": "HEALTH_TRACKERS", "patientId": "${session.userName}",
            "entryDate": ${System.currentTimeMillis()}, "categories": [{"categoryName": "body-measurments",
            "data": [{"key": "height", "value": "5'6\"", "unit": "ft"}, {"key": "weight", "value": "60", "unit": "kg"}]}]}""").asJsonObject)
        val grid = Robolectric.buildActivity(TrackerActivity::class.java).setup().get()
        val listing = Robolectric.buildActivity(TrackerListingActivity::class.java, openTile(grid, 0)).setup().get()
        val history = listing.supportFragmentManager.fragments.filterIsInstance<TrackerHistoryFragment>().single()
        // The expected 21.5 matches a height of 167 cm: 60 / 2.7889 ≈ 21.51.
        waitFor { texts(history.requireView()).any { it.startsWith("21.5") } }
    }

    @Test
    fun anActionDoneInALaterTimelineGroupCountsForThatGroup() {
        UserStorage(session.context).saveCarePlan(CarePlanModel(id = "plan-preg", doctorId = "d1a8b3c5-meera-rao", doctorName = "Meera Rao", activeDay = 5))
        val grid = Robolectric.buildActivity(TrackerActivity::class.java).setup().get()
        val timeline = Robolectric.buildActivity(TimelineActivity::class.java, openTile(grid, 8)).setup().get()
        // The timeline's second group, day 2 (day 4 comes first): Asha marks the dating scan done from its description.
        waitFor { "Book your dating scan" in texts(timeline.window.decorView) }
        var row: View = views(timeline.window.decorView).first { (it as? android.widget.TextView)?.text?.toString() == "Book your dating scan" }
        // Climbs from the text view to the row that is a direct child of the RecyclerView; it
        // fails with a cast error if there is none.
        while (row.parent !is RecyclerView) row = row.parent as View
        firstClickable(row)!!.performClick()
        val description = shadowOf(timeline).nextStartedActivityForResult.intent
        assertEquals(ActionDescriptionActivity::class.java.name, description.component!!.className)
        // Feeds RESULT_OK back to the timeline as though the description screen had finished.
        shadowOf(timeline).receiveResult(description, android.app.Activity.RESULT_OK, null)

        // The success screen is for day 2, not the latest group.
        val success = shadowOf(timeline).nextStartedActivityForResult.intent
        assertEquals(TaskSuccessActivity::class.java.name, success.component!!.className)
        // The day must be 2, the group the action belongs to, and the -1 default shows when the
        // extra is missing.
        assertEquals(2, success.getIntExtra("intent_common_data", -1))
        // A default of true means only an explicit false passes.
        assertFalse(success.getBooleanExtra("intent_today", true))
    }
}
