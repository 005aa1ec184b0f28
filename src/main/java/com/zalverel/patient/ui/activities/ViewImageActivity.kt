/*
 * Shows the image URLs passed in the "intent_url" extra as a swipeable full-screen pager, with a
 * horizontal thumbnail strip when there is more than one image. Each URL becomes a ViewImageModel
 * in images, and that list supplies both the pager pages and the thumbnails in the same order. Its
 * selected flag is kept in step with the visible page through currentPosition. The menu rotates or
 * shares the fragment of the current page. Back sets RESULT_OK, which reaches the caller when the
 * screen was opened for a result.
 */
package com.zalverel.patient.ui.activities

import adapters.ImageListAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ViewImageModel
import com.zalverel.patient.utilities.MyApplication
import app.tracker.ImageFragment
import listeners.ActionListener
import app.strings.ResourceKey
import com.google.firebase.perf.FirebasePerformance

class ViewImageActivity : ViewImageInjector() {
    companion object {
        @JvmStatic
        fun launch(activity: Context, url: Array<String>, view: View? = null, integer: Int? = 0) {
            val intent: Intent = Intent(activity, ViewImageActivity::class.java)
                    .putExtra("intent_url", url)
                    .putExtra("intent_position", integer)

            if (view != null && activity is Activity) {
                ActivityCompat.startActivityForResult(activity, intent, 111, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_ICON_TRANSITION_IMAGE)).toBundle())
            } else {
                activity.startActivity(intent)
            }
        }
    }
    /**
     * Index of the page whose model is currently marked selected; onPageSelected moves it.
     */
    private var currentPosition: Int = 0
    /**
     * Page i of the pager and thumbnail i both come from images[i]. The list must be filled before
     * setupViewPager and setupThumbnails run.
     */
    private val images: ArrayList<ViewImageModel> = ArrayList()
    /**
     * Holds the fragments the adapter has created and not yet destroyed.
     */
    private val fragments: ArrayList<ImageFragment> = ArrayList()
    private var thumbnailAdapter: ImageListAdapter? = null
    /**
     * Handler and runnable are kept as fields so that onBackPressed can cancel the pending app bar
     * expansion.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val appBarRunnable = Runnable { expandAppBar() }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateViewImageTrace")
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
        // A missing "intent_url" extra throws here. An empty array gives a pager with zero pages.
        val objects = intent.getStringArrayExtra("intent_url")!!
        for (image in objects) {
            images.add(ViewImageModel(image))
        }
        setContentView(R.layout.activity_view_image)
        setupToolbar()
        initData()
        setupViewPager()
        setupThumbnails()
        trace.stop()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.id_app_bar))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // Expands the app bar 300 ms after setup, then fades the id_view view in over 700 ms.
        handler.postDelayed(appBarRunnable, 300)
        val view: View = findViewById(R.id.id_view)
        view.visibility = View.VISIBLE
        view.animate().alpha(1.0f).setDuration(700)
    }

    fun setupThumbnails() {
        // With zero or one image the strip stays hidden and thumbnailAdapter stays null, which the
        // page listener checks before using it.
        if (images.size > 1) {
            findViewById<RecyclerView>(R.id.id_recycler_view).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            thumbnailAdapter = ImageListAdapter(images.toTypedArray(), object : ActionListener() {
                override fun onAction(data: Any) {
                    super.onAction(data)
                    // The thumbnail listener's data is cast to a page index. Changing currentItem
                    // then runs onPageSelected, which updates the selection.
                    findViewById<ViewPager>(R.id.id_view_pager).currentItem = data as Int
                }
            })
            findViewById<RecyclerView>(R.id.id_recycler_view).setAdapter(thumbnailAdapter)
            findViewById<RecyclerView>(R.id.id_recycler_view).visibility = View.VISIBLE
        }
    }

    override fun setupViewPager() {
        super.setupViewPager()
        val viewPager = findViewById<ViewPager>(R.id.id_view_pager)
        // Keeps two pages on each side of the current one alive.
        viewPager.offscreenPageLimit = 2
        viewPager.setAdapter(ImagePagerAdapter(supportFragmentManager))
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            // Clears the old page's flag and sets the new one's, passing both positions to
            // thumbnailAdapter.removeItem. For example, a swipe from 0 to 3 sets
            // images[0].selected to false and images[3].selected to true, then sets
            // currentPosition to 3.
            override fun onPageSelected(i: Int) {
                images.get(currentPosition).selected = false
                if (thumbnailAdapter != null) {
                    thumbnailAdapter!!.removeItem(currentPosition)
                }
                images.get(i).selected = true
                if (thumbnailAdapter != null) {
                    thumbnailAdapter!!.removeItem(i)
                }
                currentPosition = i
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
        // Set after the listener is attached, so a move to the requested start page passes through
        // onPageSelected.
        viewPager.currentItem = getIntent().getIntExtra("intent_position", 0)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_image_view, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item other than rotate or share, including the home/up arrow, is treated as a back
        // press. The superclass result is returned in every case.
        when (item.itemId) {
            // The fragment for the current pager page is taken from the pager adapter.
            R.id.id_menu_rotate -> currentFragment().rotate()
            R.id.id_menu_share -> currentFragment().shareReport()
            else -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
        handler.removeCallbacks(appBarRunnable)
    }

    private fun currentFragment(): ImageFragment {
        val viewPager = findViewById<ViewPager>(R.id.id_view_pager)
        // FragmentStatePagerAdapter.instantiateItem hands back the fragment already held for that
        // position when there is one. This is how the live page fragment is reached.
        return viewPager.adapter!!.instantiateItem(viewPager, viewPager.currentItem) as ImageFragment
    }

    private fun expandAppBar() {
        val appBarLayout: AppBarLayout = findViewById(R.id.id_parent_app_bar)
        appBarLayout.setExpanded(true, true)
    }

    /**
     * Only the current page's fragment is resumed; the offscreen pages stay started.
     */
    inner class ImagePagerAdapter: FragmentStatePagerAdapter {
        constructor(fragmentManager: FragmentManager) : super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        override fun getItem(i: Int): Fragment {
            // The fragment for page i gets images[i].image and the index i, and is recorded in
            // fragments.
            val f = ImageFragment.newInstance(images.get(i).image, i)
            fragments.add(f)
            return f
        }

        override fun getCount(): Int {
            return images.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Drops the destroyed page from fragments before the superclass removes it.
            fragments.remove(`object`)
            super.destroyItem(container, position, `object`)
        }
    }
}
