package com.zalverel.patient.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.PicassoProvider
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.BrowserActivity
import com.zalverel.patient.ui.activities.MainActivity
import com.zalverel.patient.ui.activities.PdfViewActivity
import com.zalverel.patient.ui.activities.ViewImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AshaSignedIn

/** The drawer's pages open in the browser screen; a PDF and images open in their viewers. */
@RunWith(AndroidJUnit4::class)
class ViewersJobTest {
    @get:Rule val asha = AshaSignedIn()

    @Test
    fun pagesPdfsAndImagesOpenInTheirViewers() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.id_parent_button_term).performClick()
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("https://www.health-app.example/terms", shadowOf(browser.findViewById<WebView>(R.id.id_web_view)).lastLoadedUrl)

        // The screens open the viewers from themselves.
        // A document address with its own query reaches the viewer whole.
        val report = "${asha.backend.url()}/files/report.pdf?patient=asha&page=1"
        // Without a title, as a prescription's file and a chat's PDF open it
        PdfViewActivity.open(main, null, report)
        val pdf = Robolectric.buildActivity(PdfViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val viewer = shadowOf(pdf.findViewById<WebView>(R.id.id_web_view)).lastLoadedUrl
        assertTrue(viewer.startsWith("https://docs.google.com/gview?embedded=true&url="))
        assertEquals(report, Uri.parse(viewer).getQueryParameter("url"))
        // She shares it from the toolbar: the viewer's address goes out.
        shadowOf(pdf).clickMenuItem(R.id.id_menu_share)
        val share = shadowOf(pdf).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(viewer, share.getStringExtra(Intent.EXTRA_TEXT))

        // The platform starts the manifest's providers at launch; Robolectric only on demand (Picasso reads its context from one).
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        ViewImageActivity.launch(main, arrayOf("${asha.backend.url()}/files/a.jpg", "${asha.backend.url()}/files/b.jpg"), null, 1)
        val images = Robolectric.buildActivity(ViewImageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val pager = images.findViewById<ViewPager>(R.id.id_view_pager)
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
    }
}
