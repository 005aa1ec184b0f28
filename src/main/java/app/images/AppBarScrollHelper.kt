package app.images

import android.app.Activity
import androidx.appcompat.app.ActionBar
import com.google.android.material.appbar.AppBarLayout
import com.zalverel.patient.R
import kotlin.math.abs

object AppBarScrollHelper {

    /**
     * There is one flag for the whole object, so every app bar attached at the same time shares
     * this collapsed state.
     */
    private var isCollapsed = false

    /**
     * Attach an AppBarLayout (by resource id) to track scroll progress and expand/collapse state.
     *
     * @param activity The parent host activity
     * @param threshold Collapsed threshold fraction (0.0 to 1.0). For example, 0.85 means 85% collapsed.
     * @param stateListener Optional callback that receives expanded/collapsed state changes.
     * @param progressListener Optional callback that receives precise scroll progress in the range 0f..1f.
     * @return Attached [AppBarLayout].
     */
    fun attachAppBar(
        activity: Activity,
        threshold: Double,
        stateListener: ScrollStateListener? = null,
        progressListener: ScrollProgressListener? = null,

        ): AppBarLayout {
        // The activity layout must contain R.id.id_parent_app_bar. Otherwise the lookup yields
        // null and the next line throws.
        val appBarLayout = activity.findViewById<AppBarLayout>(R.id.id_parent_app_bar)
        appBarLayout.addOnOffsetChangedListener { parentAppBarLayout, verticalOffset ->
            val collapseThreshold = threshold
            val totalRange = parentAppBarLayout.totalScrollRange
            // verticalOffset runs from 0 (fully expanded) to -totalScrollRange (fully collapsed),
            // so this gives 0..1. For example, -170 / 200 = 0.85, which counts as collapsed for
            // threshold 0.85. If the range is 0, this is NaN, so the bar counts as expanded and
            // NaN is reported as progress.
            val scrollPercentage = abs(verticalOffset).toFloat() / totalRange

            // Update internal state and notify
            if (scrollPercentage >= collapseThreshold) {
                // State listeners fire only on a transition, not on every offset change.
                if (!isCollapsed) {
                    isCollapsed = true
                    stateListener?.onCollapsed()
                }
            } else {
                if (isCollapsed) {
                    isCollapsed = false
                    stateListener?.onExpanded()
                }
            }
            // Always notify progress listener with the precise percentage
            progressListener?.onScrollProgress(scrollPercentage)

        }
        return appBarLayout
    }

    /**
     * Update action bar properties for the expanded state.
     */
    fun setExpandedActionBar(actionBar: ActionBar?) {
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Reset action bar properties.
     */
    fun resetActionBar(
        actionBar: ActionBar?
    ) {
        // This matches setExpandedActionBar except that the up button is hidden. A null actionBar makes both
        // functions do nothing.
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * Listener for when the app bar expanded state changes
     * Use this to get true/false updates synchronized with internal state
     */
    interface ScrollStateListener {
        
        /**
         * Called from the offset listener only when the shared collapsed flag flips.
         */
        fun onExpanded()
        fun onCollapsed()
    }

    /**
     * Listener for when the scroll progress changes
     * Use this to get smooth progress updates as the user scrolls
     */
    fun interface ScrollProgressListener {
        /**
         * Receives the raw fraction on every offset change, including repeated values.
         */
        fun onScrollProgress(progress: Float)
    }

}
