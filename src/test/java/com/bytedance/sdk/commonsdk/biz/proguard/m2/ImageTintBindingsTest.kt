/*
 * Checks that applyPrimaryTint tints an image with the theme's colorPrimary when passed true and
 * removes the tint when passed false.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.m2

import android.util.TypedValue
import android.widget.ImageView
import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageTintBindingsTest {

    @Test
    fun tintFollowsTheThemePrimaryColorAndClears() {
        val activity = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.pellalor.qycc.R.style.AppTheme)
        // With resolveRefs true the resolved color ends up in data, and the tint's default color
        // must equal it.
        val primary = TypedValue().also { activity.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, it, true) }.data
        val image = ImageView(activity)
        ImageTintBindings.applyPrimaryTint(image, true)
        assertEquals(primary, image.imageTintList!!.defaultColor)
        ImageTintBindings.applyPrimaryTint(image, false)
        assertNull(image.imageTintList)
    }
}
