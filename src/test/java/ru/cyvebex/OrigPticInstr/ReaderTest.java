/*
 * Robolectric tests that start the list and pager activities through Launch's helpers and check
 * what they show against string resources looked up by name. Tapping row 7 must open page 7 with
 * zoom controls, a pageNumber extra of 12 plus one swipe must reach page 13, and no extras must
 * open page 0.
 */
package ru.cyvebex.OrigPticInstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds the resource id from its name at run time, so "page" + 7 finds page7; an unknown name
     * gives id 0, and getString then throws.
     */
    private String string(String name) {
        return app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
    }

    private ViewPager pagerOf(Intent intent) throws Exception {
        return (ViewPager) Launch.start(intent).findViewById(R.id.pager);
    }

    /**
     * Checks the pager's index and the HTML that the WebView at the pager's scroll position
     * loaded, so an index that moved over stale content still fails.
     */
    private void assertShows(ViewPager pager, int page) {
        assertEquals(page, pager.getCurrentItem());
        assertEquals(string("page" + page), Launch.shownHtml(pager));
    }

    @Test
    public void listsTheTwentySixTitlesInPageOrder() throws Exception {
        ListView list = (ListView) Launch.start(new Intent(app, MainListActivity.class)).findViewById(R.id.countriesList);
        assertEquals(26, list.getCount());
        for (int i = 0; i < 26; i++) {
            assertEquals(string("title_page" + i), list.getItemAtPosition(i));
        }
    }

    @Test
    public void tapOpensThatPageZoomable() throws Exception {
        MainListActivity list = (MainListActivity) Launch.start(new Intent(app, MainListActivity.class));
        shadowOf((ListView) list.findViewById(R.id.countriesList)).performItemClick(7);
        // The tap only records the intent; pagerOf starts the activity from it.
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        ViewPager pager = pagerOf(started);
        assertShows(pager, 7);
        assertTrue(Launch.shownWebView(pager).getSettings().getBuiltInZoomControls());
    }

    @Test
    public void swipeShowsTheNextPagesOwnText() throws Exception {
        ViewPager pager = pagerOf(new Intent(app, MainActivity.class).putExtra("pageNumber", 12));
        // A positive count drags left by one page width, moving forward one page.
        Launch.swipe(pager, 1);
        assertShows(pager, 13);
    }

    @Test
    public void noExtrasOpensTheFirstPage() throws Exception {
        assertShows(pagerOf(new Intent(app, MainActivity.class)), 0);
    }
}
