/*
 * Drives the app's screens in Robolectric by sending intents whose actions the manifest resolves
 * through LaunchTest.start. It checks the views against resources looked up by name at run time.
 * Numbered names such as btn_N, content_N and image_N become ids through getIdentifier, so every
 * article number is checked without listing generated ids. List rows come from LaunchTest.row, and
 * images are compared by the resource id that Robolectric's drawable shadow records when the
 * drawable is created.
 */
package com.fenvanex.manzarprofilak;

import static com.fenvanex.manzarprofilak.LaunchTest.row;
import static com.fenvanex.manzarprofilak.LaunchTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The list, opening an article, reading it and leaving the list, through the manifest's actions. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    private int id(String name, String type) {
        // getIdentifier gives 0 for a name with no such resource instead of throwing, so a missing
        // btn_N or image_N shows up as a mismatch or a failed getString.
        return res.getIdentifier(name, type, "com.fenvanex.manzarprofilak");
    }

    private static ActivityController<? extends Activity> list() throws Exception {
        return start(new Intent("com.fenvanex.manzarprofilak.MainActivity"));
    }

    private static Activity article(Intent intent) throws Exception {
        // setAction replaces any action the intent had, so the article screen is reached through
        // the action alone. Only the activity is kept, and its controller is never destroyed.
        return start(intent.setAction("com.fenvanex.manzarprofilak.Articles")).get();
    }

    private static int imageOf(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsEachTitleInOrderWithItsImage() throws Exception {
        RecyclerView recycler = list().get().findViewById(R.id.recycler_view);
        String[] titles = res.getStringArray(R.array.all_titles);
        assertEquals(titles.length, recycler.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            View row = row(recycler, i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.btn_name)).getText().toString());
            // Positions are zero-based and resource names one-based: row 0 must carry image_1, and
            // row 9 image_10.
            assertEquals(id("image_" + (i + 1), "drawable"), imageOf(row.findViewById(R.id.images)));
        }
    }

    @Test
    public void tapOnARowOpensItsArticle() throws Exception {
        Activity screen = list().get();
        row(screen.findViewById(R.id.recycler_view), 3).performClick();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        // Clicking position 3 must send the extra btn equal to 4, the same one-based number the
        // article test feeds in.
        assertEquals(4, sent.getIntExtra("btn", 0));
        assertTrue(start(sent).get() instanceof Articles);
    }

    @Test
    public void articleShowsTheTitleTextAndImageOfItsNumber() throws Exception {
        for (int n = 1; n <= 10; n++) {
            Activity screen = article(new Intent().putExtra("btn", n));
            assertEquals(res.getString(id("btn_" + n, "string")), ((TextView) screen.findViewById(R.id.title)).getText().toString());
            assertEquals(res.getString(id("content_" + n, "string")), ((TextView) screen.findViewById(R.id.content)).getText().toString());
            assertEquals(id("image_" + n, "drawable"), imageOf(screen.findViewById(R.id.image)));
        }
    }

    @Test
    public void articleOutsideOneToTenOrWithoutExtrasKeepsTheDefaults() throws Exception {
        // Covers one below and one above the range 1 to 10, and an intent with no btn extra; all
        // three must leave empty texts and no drawable.
        for (Intent intent : new Intent[] {new Intent().putExtra("btn", 0), new Intent().putExtra("btn", 11), new Intent()}) {
            Activity screen = article(intent);
            assertEquals("", ((TextView) screen.findViewById(R.id.title)).getText().toString());
            assertEquals("", ((TextView) screen.findViewById(R.id.content)).getText().toString());
            assertNull(((ImageView) screen.findViewById(R.id.image)).getDrawable());
        }
    }

    @Test
    public void backShowsTheExitAdAndClosesTheListWhichThenCountsNoRows() throws Exception {
        ActivityController<? extends Activity> controller = list();
        Activity screen = controller.get();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // The lifecycle is driven to destroy before the adapter is read. The test expects the
        // adapter to be empty by then, while the destroyed activity's views stay reachable.
        controller.pause().stop().destroy();
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
