/*
 * Checks the start path as the system drives it: it asks the package manager for the package's
 * launch intent, starts that activity, takes the intent it started next and starts that too. The
 * grid screen reached this way must hold 87 cells in three columns.
 */
package com.Telsalor.swan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does: the launch intent of the package, then what it opens. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherOpensTheGrid() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.Telsalor.swan");
        Activity launcher = start(launch);
        // The launcher starts the grid from onCreate, so by the end of setup that intent is
        // already queued.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SecongPage.class.getName(), next.getComponent().getClassName());

        RecyclerView grid = start(next).findViewById(R.id.rcvMain);
        assertEquals(87, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        System.out.println("Started " + launch.getComponent().getShortClassName() + ", which opened "
                + next.getComponent().getShortClassName() + " with " + grid.getAdapter().getItemCount() + " cells");
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Resolving the class by name lets one helper start whatever activity an intent names;
        // setup runs create, start and resume so the views exist.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
