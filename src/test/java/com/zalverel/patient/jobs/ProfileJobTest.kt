/*
 * Checks the profile round trip against the rule's backend. The first test edits name, address,
 * pin code and gender, then reads the saved record, the last tracked WebEngage event and the
 * refreshed name. The second writes a small PNG, picks it through the gallery sheet and the
 * picker's save screen, and follows its bytes into the blob store. Each next screen is built from
 * the consumed launch intent, and results are fed back with receiveResult.
 */
package com.zalverel.patient.jobs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.image.picker.PickedImageActivity
import com.webengage.sdk.android.WebEngage
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.EditProfileActivity
import com.zalverel.patient.ui.activities.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AshaSignedIn
import testing.views
import testing.waitFor
import java.io.File

/** The profile shows the signed-in user; an edit is saved on the backend and shown on return. */
@RunWith(AndroidJUnit4::class)
class ProfileJobTest {
    @get:Rule val asha = AshaSignedIn()

    @Test
    fun anEditedNameAndPinCodeAreSavedAndShown() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        assertEquals("Asha Verma", profile.findViewById<TextView>(R.id.id_text_name).text.toString())

        profile.findViewById<android.view.View>(R.id.id_text_button_edit).performClick()
        // Kept as editIntent because receiveResult later must be given this same intent to route
        // the result back to the profile.
        val editIntent = shadowOf(profile).nextStartedActivityForResult.intent
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, editIntent).setup().get()
        edit.findViewById<EditText>(R.id.id_edit_name).setText("Asha Rani Verma")
        edit.findViewById<EditText>(R.id.id_edit_address).setText("Flat 12, Sea View")
        edit.findViewById<EditText>(R.id.id_edit_street).setText("Marine Drive")
        edit.findViewById<EditText>(R.id.id_edit_pincode).setText("400001")
        // The pin code fills in city and state from the backend.
        waitFor { edit.findViewById<EditText>(R.id.id_edit_city).text.toString() == "Mumbai" }
        // The gender is picked by the label the user reads.
        views(edit.findViewById(R.id.id_radio_group)).filterIsInstance<RadioButton>().first { it.text.toString() == "Female" }.performClick()
        edit.findViewById<android.view.View>(R.id.id_button_submit).performClick()
        // Saving goes to the backend asynchronously, so the test waits for the screen to finish
        // before reading the stored person.
        waitFor { edit.isFinishing }

        // Her record is found by the rule's userName, not by the name, which this test changes.
        val saved = asha.backend.state().people.first { it["userName"].asString == asha.userName }
        assertEquals("Mumbai", saved["city"].asString)
        assertEquals("Female", saved["gender"].asString)
        // The update is tracked with her address lines, in the event's address.
        val tracked = WebEngage.get().analytics().events().last { it.key == "profile_update_complete" }.value["address"] as Map<*, *>
        assertEquals(listOf("Flat 12, Sea View", "Marine Drive", "Mumbai"), listOf(tracked["addressLine1"], tracked["addressLine2"], tracked["city"]))
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // Null data is enough: the name shown on return comes from the saved profile, not from the
        // result intent.
        shadowOf(profile).receiveResult(editIntent, Activity.RESULT_OK, null)
        assertEquals("Asha Rani Verma", profile.findViewById<TextView>(R.id.id_text_name).text.toString())
    }

    @Test
    fun aPhotoPickedFromTheGalleryIsUploadedAsTheProfileImage() {
        shadowOf(asha.context as Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val photo = File(asha.context.cacheDir, "face.png").apply {
            // A 40 by 40 bitmap at quality 100; its width is what the last assertion reads back
            // from the upload.
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.findViewById<android.view.View>(R.id.id_text_button_edit).performClick()
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, shadowOf(profile).nextStartedActivityForResult.intent).setup().get()
        edit.findViewById<android.view.View>(R.id.id_image).performClick()
        // The picker sheet (ImagePickerSheet): gallery.
        val gallery = { edit.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<android.view.View>(R.id.id_parent_gallery) } }
        waitFor { gallery() != null }
        gallery()!!.performClick()
        waitFor { shadowOf(edit).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A file Uri to the PNG answers the ACTION_GET_CONTENT request as though the gallery had
        // returned it.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // com.image.picker saves the picked image as a JPEG and hands its path back.
        val save = shadowOf(edit).nextStartedActivityForResult
        val saver = Robolectric.buildActivity(PickedImageActivity::class.java, save.intent).setup().get()
        // The saver works asynchronously; its result code and intent are read only after it
        // finishes.
        waitFor { saver.isFinishing }
        shadowOf(edit).receiveResult(save.intent, shadowOf(saver).resultCode, shadowOf(saver).resultIntent)

        // The upload follows the picker's result asynchronously, so the test polls until imageUrl
        // points into /blob/.
        waitFor { asha.backend.state().people.first { it["userName"].asString == asha.userName }["imageUrl"].asString.contains("/blob/") }
        val url = asha.backend.state().people.first { it["userName"].asString == asha.userName }["imageUrl"].asString
        // The blob key is the text after the URL's last slash: a URL ending in /blob/abc gives the
        // key abc.
        val image = asha.backend.state().blobs[url.substringAfterLast('/')]!!
        // Decoding the stored bytes and finding width 40 ties the blob to the bitmap written
        // above, even after the picker's JPEG step.
        assertEquals(40, BitmapFactory.decodeByteArray(image.data, 0, image.data.size).width)
    }
}
