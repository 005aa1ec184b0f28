package com.zalverel.patient.jobs

import android.content.Intent
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.truecaller.android.sdk.TestProfiles
import com.truecaller.android.sdk.TrueProfile
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.IntroSlideModel
import com.zalverel.patient.ui.activities.IntroSlideActivity
import com.zalverel.patient.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import storage.UserStorage
import testing.AshaSignedIn
import java.util.Base64

/**
 * Job 3: on the intro slides, Asha's Truecaller app shares her profile (the test plays that app):
 * one tap on the Truecaller button signs her in through the signed payload and opens the main hub.
 */
@RunWith(AndroidJUnit4::class)
class TruecallerLoginJobTest {
    @get:Rule
    val session = AshaSignedIn(signIn = false)

    @After
    fun noTruecallerApp() = TestProfiles.share(null)

    @Test
    fun oneTapSignsAshaInWithTheProfileHerTruecallerShares() {
        TestProfiles.share(TrueProfile().apply {
            payload = Base64.getEncoder().encodeToString("""{"phoneNumber":"+919876543210","firstName":"Asha"}""".toByteArray())
            signature = "c2lnbmVk"
            signatureAlgorithm = "SHA512withRSA"
        })
        val slides = arrayListOf(IntroSlideModel(title = "Your care plan, day by day"))
        val intro = Robolectric.buildActivity(IntroSlideActivity::class.java,
            Intent(session.context, IntroSlideActivity::class.java).putParcelableArrayListExtra("intent_model_list", slides)).setup().get()
        val oneTap = intro.findViewById<View>(R.id.id_parent_login_true_caller)!!
        assertTrue(oneTap.isShown)
        oneTap.performClick()
        started(intro, MainActivity::class.java)
        val user = UserStorage(session.context)
        assertTrue(user.isLoggedIn)
        val asha = session.backend.state().people.single { it.get("phoneNumber").asString == "91-9876543210" }
        assertEquals(asha.get("userName").asString, user.userName)
        assertTrue(intro.isFinishing)
    }
}
