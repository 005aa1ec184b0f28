package com.zalverel.patient.base

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.viewmodels.MemberViewModel
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.ProfileActivity
import com.zalverel.patient.ui.frags.MemberFrag
import com.zalverel.patient.utilities.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testing.AshaSignedIn

/** Screens get their members and view models through the app's own component (xd/HiltComponents). */
@RunWith(AndroidJUnit4::class)
class ScreenInjectionTest {
    @get:Rule val asha = AshaSignedIn()

    @Test
    fun theProfileScreenAndItsMemberListAreInjected() {
        val app = MyApplication.getInstance()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // The base's fields are the application's singletons, and the screen shows what they hold.
        assertSame(app.userStorage, profile.userStorage)
        assertSame(app.tempStorage, profile.tempStorage)
        assertEquals(app.userStorage.user.name, profile.findViewById<TextView>(R.id.id_text_name).text.toString())
        // by viewModels() reaches ConfigViewModel's constructor through the component's factory.
        assertSame(app.repo, profile.sharedViewModel.repository)
        assertEquals("Profile", profile.supportActionBar!!.title)

        val members = profile.supportFragmentManager.findFragmentByTag("Member Frag") as MemberFrag
        assertSame(app.userStorage, members.userStorage)
        assertSame(app.repo, members.sharedViewModel.repository)
        // Its by viewModels() MemberViewModel (built with its repository) is the one it observes.
        assertTrue(ViewModelProvider(members)[MemberViewModel::class.java].getMembers().hasActiveObservers())
    }
}
