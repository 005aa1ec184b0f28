/*
 * Inflates activity_reminder through DataBindingUtil in an activity built by Robolectric. It then
 * checks that the returned binding is also a TabsBinding, that its fields hold the very views
 * found by id in the hierarchy, and that the included bottom bar carries a binding of its own.
 */
package app.databinding

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalverel.patient.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DataBindingTest {

    /**
     * DataBindingUtil finds the layout's binding class through the app's mapper, which maps the
     * tagged, id'd and included views of the inflated layout onto the binding's fields.
     */
    @Test
    fun setContentViewGivesTheLayoutsBindingWithItsViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The binding is typed as ReminderActivityBinding, and the check below requires the same
        // object to also be a TabsBinding.
        val binding: ReminderActivityBinding = DataBindingUtil.setContentView(activity, R.layout.activity_reminder)
        // Flushes pending bindings so the views are in their bound state before they are compared.
        binding.executePendingBindings()

        assertTrue(binding is TabsBinding)
        // assertSame rather than assertEquals: each field must hold the identical view object that
        // findViewById returns.
        assertSame(activity.findViewById<View>(R.id.id_coordinator_layout), binding.coordinator)
        assertSame(activity.findViewById<View>(R.id.id_tab_layout), binding.idTabLayout)
        assertSame(activity.findViewById<View>(R.id.id_view_pager), binding.viewPager)
        // Child 1 of the root is taken as the included bottom bar, so this depends on the child
        // order in activity_reminder.
        val bottomBar = (binding.root as ViewGroup).getChildAt(1)
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(bottomBar) is SimpleLayoutBinding)
        // The root view carries its binding, so getBinding on it gives back the object that
        // setContentView returned.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }
}
