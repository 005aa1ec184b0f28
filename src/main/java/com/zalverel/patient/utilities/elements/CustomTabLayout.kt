package com.zalverel.patient.utilities.elements

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** The main screen's tabs: a TabLayout that its pager drives. */
class CustomTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TabLayout(context, attrs)
