package ru.cyvebex.OrigPticInstr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the launcher's part under Robolectric. Run as `mvn -q test -Dtest=Launch`, with
 * -Dtap=N to tap row N and -Dswipe=K to then move the pager K pages.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when no launcher activity is declared, and start
        // then fails on getComponent.
        AppCompatActivity list = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println(list.getSupportActionBar().getTitle());
        ListView rows = (ListView) list.findViewById(R.id.countriesList);
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println(i + ": " + rows.getItemAtPosition(i));
        }
        if (System.getProperty("tap") == null) {
            return;
        }
        // The row index comes from -Dtap; a value that is not a number throws
        // NumberFormatException.
        shadowOf(rows).performItemClick(Integer.parseInt(System.getProperty("tap")));
        // Robolectric only records the intent a click starts, so the next activity has to be built
        // here from that intent.
        Activity page = start(shadowOf(list).getNextStartedActivity());
        ViewPager pager = (ViewPager) page.findViewById(R.id.pager);
        print(pager);
        if (System.getProperty("swipe") != null) {
            swipe(pager, Integer.parseInt(System.getProperty("swipe")));
            print(pager);
        }
    }

    /**
     * The intent must name its component, and that class must extend AppCompatActivity, or
     * asSubclass throws ClassCastException.
     */
    static AppCompatActivity start(Intent intent) throws ClassNotFoundException {
        Class<? extends AppCompatActivity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Drags the pager by one page width at a time, K times, as a finger would. */
    static void swipe(ViewPager pager, int pages) {
        for (int i = 0; i < Math.abs(pages); i++) {
            pager.beginFakeDrag();
            // A negative drag pulls the content left, so a positive count moves forward;
            // -Dswipe=-2 moves back two pages.
            pager.fakeDragBy(-Integer.signum(pages) * pager.getWidth());
            pager.endFakeDrag();
            // Runs the settle scroll posted after the drag, so the current item and scroll offset
            // are final before the next step.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The WebView of the page that the pager shows. */
    static WebView shownWebView(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Only the page whose left edge sits at the scroll offset is on screen.
            if (page.getLeft() == pager.getScrollX()) {
                return (WebView) page.findViewById(R.id.webView);
            }
        }
        return null;
    }

    /** The HTML that the shown page's WebView loaded. */
    static String shownHtml(ViewPager pager) {
        return shadowOf(shownWebView(pager)).getLastLoadDataWithBaseURL().data;
    }

    private static void print(ViewPager pager) {
        System.out.println("page " + pager.getCurrentItem() + ": " + shownHtml(pager));
    }
}
