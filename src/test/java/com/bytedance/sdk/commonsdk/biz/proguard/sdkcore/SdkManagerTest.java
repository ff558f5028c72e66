/*
 * Initializes the SDK manager against the Robolectric application and checks what that sets up.
 * This covers the default-named manager, the shared SdkInstance with its context and host
 * identifier, and activity tracking. A second initialize call makes a new manager that replaces
 * the default rather than handing back the first one.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.sdkcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import com.bytedance.sdk.commonsdk.biz.proguard.registry.SdkInstance;
import com.bytedance.sdk.commonsdk.biz.proguard.support.ActivityLifecycleTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {
    @Test
    public void initializeMakesTheDefaultInstanceAndTracksActivities() {
        Application app = RuntimeEnvironment.getApplication();
        SdkManager manager = SdkManager.initialize(app);
        assertEquals("_DEFAULT_", manager.appName);
        assertSame(app, manager.context);
        assertSame(app, SdkInstance.getInstance().getContext());
        assertEquals("DEFAULT_INSTANCE", SdkInstance.getInstance().getHost().getIdentifier());
        assertSame(manager, SdkManager.getDefaultInstance());
        // toString joins the app name with the settings text, and the app id is null after an
        // initialize given only an application.
        assertEquals("appName=_DEFAULT_, appSetting=packageName=" + app.getPackageName() + ", appId=null", manager.toString());

        // Once initialize has run, the lifecycle tracker holds the newest set-up activity by
        // reference.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, ActivityLifecycleTracker.INSTANCE.activityReference.get());

        // A repeated initialize builds a fresh manager, and getDefaultInstance follows the latest
        // one.
        SdkManager second = SdkManager.initialize(app);
        assertNotSame(manager, second);
        assertSame(second, SdkManager.getDefaultInstance());
    }
}
