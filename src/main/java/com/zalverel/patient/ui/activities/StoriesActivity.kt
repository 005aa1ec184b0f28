package com.zalverel.patient.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.StoriesBinding
import app.tracker.ImageZoomFragment

/**
 * An action's stories, one image a page (ImageZoomFragment), swiped through in order. Reaching the last
 * page reports RESULT_OK, which the caller takes as the action done; closing earlier reports nothing.
 */
class StoriesActivity : StoriesBaseActivity() {

    private lateinit var binding: StoriesBinding

    private val stories: Array<String> by lazy {
        intent.getStringArrayExtra("intent_model_list").orEmpty().filterNotNull().toTypedArray()
    }

    companion object {
        fun createIntent(context: Context, stories: Array<out String?>): Intent =
            Intent(context, StoriesActivity::class.java).putExtra("intent_model_list", stories)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StoriesBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.pager.adapter = object :
            FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = stories.size

            override fun getItem(position: Int): Fragment = ImageZoomFragment.newInstance(stories[position], position)
        }
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position == stories.size - 1) setResult(RESULT_OK)
            }
        })
        // A single story is seen as soon as it shows.
        if (stories.size == 1) setResult(RESULT_OK)
        binding.logoImage.setOnClickListener { finish() }
    }
}
