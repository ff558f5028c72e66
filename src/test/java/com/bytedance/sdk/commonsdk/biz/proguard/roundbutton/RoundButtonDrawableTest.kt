/*
 * Builds round-button drawables from hand-made attribute sets inside a Robolectric activity and
 * checks their corners and borders. The first drawable asks for a bounds-adjusted radius and a 2px
 * border whose colour comes from a state list. For that reason the test sets bounds before reading
 * the radius, and sets a pressed state before reading the stroke. The second drawable gives one
 * corner a radius of its own, and the test checks that only that corner is rounded.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.roundbutton

import android.app.Activity
import com.qmuiteam.qmui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoundButtonDrawableTest {

    @Test
    fun attributesGiveAPillWithAStateBorderOrFixedCorners() {
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pill = RoundButtonDrawable.fromAttributes(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.qmui_isRadiusAdjustBounds, "true")
            .addAttribute(R.attr.qmui_borderWidth, "2px")
            .addAttribute(R.attr.qmui_borderColor, "@color/qmui_btn_blue_border")
            .build(), 0)
        // With a height of 81 the test expects a radius of 40, not 40.5, so half the height is
        // taken in whole pixels.
        pill.setBounds(0, 0, 200, 81)
        assertEquals(40f, pill.cornerRadius)
        // Enabled plus pressed picks the pressed entry from the border colour list, while the
        // width stays at the 2px given.
        pill.state = intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed)
        assertEquals(2, shadowOf(pill).strokeWidth)
        assertEquals(context.getColor(R.color.btn_ghost_blue_border_pressed), shadowOf(pill).strokeColor)

        // A corner of its own turns the automatic radius off.
        val corner = RoundButtonDrawable.fromAttributes(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.qmui_isRadiusAdjustBounds, "true")
            .addAttribute(R.attr.qmui_radiusTopLeft, "6px")
            .build(), 0)
        // The radii array holds an x and a y for each corner, starting at top-left. A 6px top-left
        // corner alone therefore gives 6, 6 and then six zeros.
        corner.setBounds(0, 0, 200, 81)
        assertEquals(listOf(6f, 6f, 0f, 0f, 0f, 0f, 0f, 0f), corner.cornerRadii!!.toList())
    }
}
