/*
 * Robolectric test of ImageRequestManager on Glide: a request with a placeholder, a circle crop
 * and an 8×8 override shows the placeholder at once and later the decoded bitmap.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.imageload

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.pellalor.qycc.R
import com.pellalor.qycc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageRequestTest {

    @Test
    fun requestShowsThePlaceholderThenTheCroppedImage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // This lifecycle calls onStart as soon as a listener is added, so the manager runs
        // requests without waiting for an activity lifecycle event.
        val started = object : Lifecycle {
            override fun addListener(listener: LifecycleListener) = listener.onStart()
            override fun removeListener(listener: LifecycleListener) {}
        }
        try {
            val manager = ImageRequestManager(Glide.get(activity), started, RequestManagerTreeNode { emptySet() }, activity)
            val image = ImageView(activity)
            manager.load(R.drawable.ic_vip_badge).apply(ImageRequestOptions().placeholder(R.drawable.ic_image_placeholder))
                .circleCrop().override(8, 8).into(image)
            // The placeholder is set synchronously by into(), before any decode.
            assertEquals(R.drawable.ic_image_placeholder, shadowOf(image.drawable).createdFromResId)
            // A decoded bitmap is not created from a resource id, so its shadow reports -1.
            waitFor { image.drawable is BitmapDrawable && shadowOf(image.drawable).createdFromResId == -1 }
            assertEquals(8, (image.drawable as BitmapDrawable).bitmap.width)
            assertTrue(manager.asBitmap() is ImageRequestBuilder<*>)
        } finally {
            // Glide.tearDown resets the global Glide instance so that later tests start fresh.
            Glide.tearDown()
        }
    }
}
