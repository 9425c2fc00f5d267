/*
 * Reproduces app start-up for tests and supplies the static helpers start and row that AppTest
 * imports. Robolectric records started intents without launching them, so each hop reads the
 * shadow's next started intent and builds it again through start. The tests cover start-up with
 * the stub ad service online and offline, and a splash whose ad was closed after a click.
 */
package com.fenvanex.manzarprofilak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The start command: does the launcher's part (resolve MAIN/LAUNCHER, start it, let Splash's 500 ms
 * pass, start what its intent resolves to) and prints the titles that the list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /** Creates the activity that the manifest resolves the intent to, as Android does. */
    static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // Requires the manifest to declare a match. With none, info is null and the next line
        // throws; asSubclass throws ClassCastException if the resolved class is not an Activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // setup runs the activity through create, start and resume, so views and adapters exist
        // when it returns.
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup();
    }

    /** The row view that the list binds at a position. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Always uses view type 0 and a new holder that is never attached to the list, so each
        // call inflates a fresh row regardless of scrolling or layout.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void launcherReachesTheListThroughSplash() throws Exception {
        Activity splash = start(launcher()).get();
        assertTrue(splash instanceof Splash);

        // idleFor moves the main looper's clock ahead 500 ms and runs the tasks due by then. A
        // task posted with a 500 ms delay runs; one with 501 would not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(splash.isFinishing());
        Activity list = start(shadowOf(splash).getNextStartedActivity()).get();
        assertTrue(list instanceof MainActivity);

        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        assertEquals(10, recycler.getAdapter().getItemCount());
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++)
            System.out.println(((TextView) row(recycler, i).findViewById(R.id.btn_name)).getText());
    }

    @Test
    public void splashWithNoAdLoadedStillReachesTheList() throws Exception {
        ConnectivityManager network = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the stub's preload reports onAdFailedToLoad with NO_NETWORK, so
        // Splash has to move on without any ad.
        shadowOf(network).setActiveNetworkInfo(null);
        Activity splash = start(launcher()).get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(splash.isFinishing());
        assertTrue(start(shadowOf(splash).getNextStartedActivity()).get() instanceof MainActivity);
    }

    @Test
    public void splashClosedAfterAClickStaysAndStartsNothing() throws Exception {
        Splash splash = (Splash) start(launcher()).get();
        // Calls the listener method directly with wasClicked true, as the ad SDK would after a
        // click. The looper is not advanced, so only this call could have finished the activity or
        // started another.
        splash.onDismissed(true);
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
