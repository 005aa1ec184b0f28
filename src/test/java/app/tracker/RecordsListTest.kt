/*
 * Opens MainActivity on its records tab with the signed-in rule in place. It finds the
 * prescription and invoice page fragments by their intent_comeFrom argument and taps the first row
 * of each. Each intent that gets started is then used to build the real destination activity, so
 * that screen is created from exactly what the list put into its intent. shownList and tapFirst
 * treat a list as ready only once its first row is laid out, because rows arrive asynchronously.
 */
package app.tracker

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.squareup.picasso.PicassoProvider
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.RecordModel
import com.zalverel.patient.ui.activities.AddRecordActivity
import com.zalverel.patient.ui.activities.MainActivity
import com.zalverel.patient.ui.activities.PdfViewActivity
import com.zalverel.patient.ui.activities.ViewImageActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AshaSignedIn
import testing.firstClickable
import testing.waitFor

/** The records tab opens a record by its type: an invoice in the PDF viewer, a prescription in the editor, its image in the viewer. */
@RunWith(AndroidJUnit4::class)
class RecordsListTest {
    /**
     * The signed-in rule is applied around each test, and the screens below rely on it.
     */
    @get:Rule val asha = AshaSignedIn()

    /**
     * Depth-first search for the first RecyclerView that has at least one item and a view holder
     * already bound at position 0. An adapter with items but no bound row yet does not count.
     */
    private fun shownList(view: View): RecyclerView? = when {
        view is RecyclerView && (view.adapter?.itemCount ?: 0) > 0 && view.findViewHolderForAdapterPosition(0) != null -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownList(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Waits until a list is shown under the given view, then clicks the first clickable view
     * inside row 0, which may be a child rather than the row itself.
     */
    private fun tapFirst(view: View) {
        waitFor { shownList(view) != null }
        firstClickable(shownList(view)!!.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
    }

    @Test
    fun anInvoiceOpensAsAPdfAndAPrescriptionInTheEditor() {
        // Passes intent_position 1, then waits for a RecordsTabFragment to be attached.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("intent_position", 1)).setup().get()
        waitFor { main.supportFragmentManager.fragments.any { it is RecordsTabFragment } }
        // The tab's page fragments live in its child fragment manager and are told apart by their
        // intent_comeFrom argument. requireView needs each page's view to exist already.
        val tabs = main.supportFragmentManager.fragments.first { it is RecordsTabFragment }.childFragmentManager.fragments
        val (prescriptions, invoices) = listOf("PRESCRIPTION", "INVOICE").map { type ->
            tabs.first { it.requireArguments().getString("intent_comeFrom") == type }.requireView() }

        // The invoice row starts PdfViewActivity; its intent is taken from the shadow's
        // started-activity queue and used to build that screen.
        tapFirst(invoices)
        val pdf = Robolectric.buildActivity(PdfViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Shared by Dr. Meera Rao", pdf.supportActionBar!!.title)
        // The record's file URL appears percent-encoded as the url query parameter of the address
        // loaded into the WebView.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https%3A%2F%2Fstatic-assets.clinic-portal.example%2Ffiles%2Fplaceholder.png",
            shadowOf(pdf.findViewById<WebView>(R.id.id_web_view)).lastLoadedUrl)

        // nextStartedActivity removes the intent it returns, so after the PDF intent was taken
        // this gives the one started by the prescription tap.
        tapFirst(prescriptions)
        val editIntent = shadowOf(main).nextStartedActivity
        // The edit intent carries the record as a Parcelable RecordModel, and the first
        // prescription row has reportId 3.
        assertEquals("3", editIntent.getParcelableExtra<RecordModel>("intent_model")!!.reportId)
        val edit = Robolectric.buildActivity(AddRecordActivity::class.java, editIntent).setup().get()
        // Taps the first entry in the upload fragment's list inside the editor; the intent it
        // starts must target ViewImageActivity.
        tapFirst(edit.findViewById(R.id.id_frag_upload))
        // Picasso's provider, from its library manifest (Robolectric starts no provider itself).
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val image = shadowOf(edit).nextStartedActivity
        assertEquals(ViewImageActivity::class.java.name, image.component!!.className)
        // Passes only if the image viewer gets through setup with that intent without throwing.
        Robolectric.buildActivity(ViewImageActivity::class.java, image).setup()
    }
}
