/*
 * Checks under Robolectric that the package's launch intent starts an activity titled with the app
 * name, themed UnityThemeSelector and flagged fullscreen, and that the application entry has the
 * expected icon, banner and Play services version meta-data. The activity class comes from the
 * launch intent, so the test follows whichever activity the manifest marks as launcher.
 */
package com.sydaria.driving.school.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherStartsTheFullScreenPlayerUnderTheAppsNameThemeAndIcons() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packages = context.getPackageManager();
        var launch = packages.getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException when the launcher component is not an Activity, so
        // the test fails before anything is built.
        Class<? extends Activity> player = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so the title and window flags are already applied
        // when they are read.
        Activity activity = Robolectric.buildActivity(player, launch).setup().get();
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.UnityThemeSelector, packages.getActivityInfo(activity.getComponentName(), 0).getThemeResource());
        // Masking with FLAG_FULLSCREEN isolates that one bit, and any nonzero result means the
        // flag is set.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Without GET_META_DATA the metaData bundle is null and the getInt call below would throw.
        var application = packages.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.drawable.app_icon, application.icon);
        assertEquals(R.drawable.app_banner, application.banner);
        assertEquals(context.getResources().getInteger(R.integer.google_play_services_version),
                application.metaData.getInt("com.google.android.gms.version"));
    }
}
