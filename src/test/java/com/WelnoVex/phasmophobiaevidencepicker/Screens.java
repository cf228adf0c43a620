/*
 * Test harness around one running app. The constructor launches and settles it. idle drains the
 * main looper after each action, so navigation has finished before a test checks it. The getters
 * read the current destination, fragment and map view.
 */
package com.WelnoVex.phasmophobiaevidencepicker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.WelnoVex.phasmophobiaevidencepicker.activities.fragments.investigation.mapsmenu.mapdisplay.views.InteractiveMapDisplayView;
import com.WelnoVex.phasmophobiaevidencepicker.activities.investigation.InvestigationActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app as a user would: starts it from its launcher intent, clicks, presses back.
 */
public final class Screens {
    public final InvestigationActivity activity;

    /**
     * Starts the app and waits for the map screen's loader thread, so that leaving the map never
     * recycles bitmaps that are still loading.
     */
    public Screens() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // Launches through the package's launcher intent, as the home screen would.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup drives the activity through create, start, resume and making it visible.
        activity = Robolectric.buildActivity(InvestigationActivity.class, launch).setup().get();
        InteractiveMapDisplayView map = map();
        // Polls every 10 ms, at most 1000 times (about 10 s), until the display view has cleared
        // imageLoader; after that it stops waiting.
        for (int i = 0; i < 1000 && map.imageLoader != null; i++) {
            Thread.sleep(10);
        }
        // Runs the redraws the loader posted to the main looper meanwhile.
        idle();
    }

    public static void idle() {
        // The main looper here holds posted tasks until idled; this runs every task that is due.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    public int at() {
        return nav().getCurrentDestination().getId();
    }

    /**
     * The fragment of the current destination.
     */
    public Fragment shown() {
        // The navigation host keeps destinations in its child fragment manager and marks the shown
        // one as primary.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public void click(int viewId) {
        activity.findViewById(viewId).performClick();
        // A click that navigates only takes effect once the looper runs.
        idle();
    }

    public void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    public InteractiveMapDisplayView map() {
        return activity.findViewById(R.id.interactiveMapDisplayView);
    }
}
