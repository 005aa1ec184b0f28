/*
 * Shows the order confirmation screen with a five-star rating. Touching a star stores its position
 * in rating, and updateRatingStars then recolours all five stars and swaps the content layout for
 * the submit button. Any click delivered through the binding goes to onBackPressed, which sets
 * RESULT_OK before the default back handling.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import app.databinding.OrderPlacedBinding
import app.strings.ActionLabel
import app.strings.ResourceKey
import com.zalverel.patient.R
import com.zalverel.patient.utilities.AppUtils
import com.google.firebase.perf.FirebasePerformance

class OrderPlacedActivity : OrderPlacedInjector2(), View.OnClickListener {
    private lateinit var binding: OrderPlacedBinding
    /**
     * Ranges from 0 to 5, where 0 means no star has been touched yet.
     */
    private var rating = 0

    /**
     * iconFive and any other view fall into the else branch as 5. Returning true consumes every
     * touch event, including moves, so the rating updates on each one.
     */
    private val touchListener = View.OnTouchListener { v, _ ->
        rating = when (v) {
            binding.iconOne -> 1
            binding.iconTwo -> 2
            binding.iconThree -> 3
            binding.iconFour -> 4
            else -> 5
        }
        updateRatingStars()
        true
    }

    private fun updateRatingStars() {
        for (i in 0..4) {
            val view = when (i) {
                0 -> binding.iconOne
                1 -> binding.iconTwo
                2 -> binding.iconThree
                3 -> binding.iconFour
                else -> binding.iconFive
            }
            // Stars up to the rating are green. For rating 3, indexes 0 to 2 are green and indexes
            // 3 and 4 are unfilled.
            if (i <= rating - 1)
                view.setColorFilter(ContextCompat.getColor(this, R.color.colorIconGreen))
            else
                view.setColorFilter(ContextCompat.getColor(this, R.color.colorStarUnFill))
        }
        // After any rating, contentLayout is toggled off and the submit button on.
        AppUtils.setViewVisibility(binding.contentLayout, false)
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_button_submit), true)
    }

    override fun initViews() {
        super.initViews()
        binding.iconOne.setOnTouchListener(touchListener)
        binding.iconTwo.setOnTouchListener(touchListener)
        binding.iconThree.setOnTouchListener(touchListener)
        binding.iconFour.setOnTouchListener(touchListener)
        binding.iconFive.setOnTouchListener(touchListener)
        binding.root.findViewById<Button>(R.id.id_button_submit).text =
            sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_CHECK_DETIALS)
    }

    override fun onBackPressed() {
        // The result is set before super so that both the back key and the button click return
        // RESULT_OK.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateOrderPlacedTrace")
        super.onCreate(savedInstanceState)
        binding = OrderPlacedBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        setContentView(binding.root)
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.ORDER_PLACED))
        initViews()
        trace.stop()
    }

    /**
     * Every click delivered through the binding leaves the screen, whichever view was clicked.
     */
    override fun onClick(v: View?) {
        onBackPressed()
    }
}
