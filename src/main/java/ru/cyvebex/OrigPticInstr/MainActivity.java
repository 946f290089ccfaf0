/*
 * Shows 26 HTML pages in a swipeable pager, where each page is a fragment holding a zoomable
 * WebView and a banner ad. onCreate builds a SectionsPagerAdapter, which makes a
 * PlaceholderFragment for each position through newInstance and stores the position in that
 * fragment's arguments. When a fragment's view is created, it reads the position back and loads
 * the page string resource with the same index into its WebView. The first page shown comes from
 * the "pageNumber" intent extra. The adapter's count, the switch cases and the resource indexes
 * must all stay aligned on 0..25.
 */
package ru.cyvebex.OrigPticInstr;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {

    /**
     * The {@link android.support.v4.view.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Create the adapter that will return a fragment for each of the
        // pages of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(mSectionsPagerAdapter);


        int page=0;
        // MainListActivity's click listener puts the tapped list position under this key. If the
        // activity is started with no extras at all, getExtras returns null and the check below
        // skips the lookup.
        Bundle extras = getIntent().getExtras();
        if(extras !=null)
        {
            page = extras.getInt("pageNumber");
        }

        // Must follow setAdapter, because the pager can only move to an index that the adapter
        // reports. A missing extra leaves page at 0, so the first page shows. A value outside 0..25
        // is handed to the pager unchanged.
        mViewPager.setCurrentItem(page);
        // Replaces the activity_main layout set above with the pager alone as the whole content
        // view. Any other views in that layout stop showing.
        setContentView(mViewPager);

    }


    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * Filled from the arguments in onCreateView and used only by the switch there.
         */
        int pageNumber;
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Kept public and empty because the framework recreates fragments through this constructor
         * after a restore. Data must therefore travel in the arguments bundle, not in constructor
         * parameters.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            // The arguments bundle is saved and restored with the fragment, so the section number
            // outlives recreation.
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            // attachToRoot is false because the pager adds the returned view to its container
            // itself.
            View rootView = inflater.inflate(R.layout.fragment_main, container, false);
            TextView textView = (TextView) rootView.findViewById(R.id.section_label);
            ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView);
            WebView webView = (WebView) rootView.findViewById(R.id.webView);
            // Lets the user pinch-zoom the page text.
            webView.getSettings().setBuiltInZoomControls(true);

            AdView adView = (AdView) rootView.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // Runs each time this fragment's view is created, so recreating a page's view sends a
            // new ad request.
            adView.loadAd(adRequest);

            // Requires that the fragment was built by newInstance. Otherwise getArguments returns
            // null and this line fails.
            pageNumber = getArguments().getInt(ARG_SECTION_NUMBER);

                // Maps the section number to the string resource of the same index, loaded as HTML
                // with a null base URL. For example, position 3 loads R.string.page3. A number
                // outside 0..25 matches no case, and the WebView stays empty.
                switch(pageNumber) {

                    case 0:
                        webView.loadDataWithBaseURL(null, getString(R.string.page0), "text/html", "utf-8", null);
                        break;
                    case 1:
                        webView.loadDataWithBaseURL(null, getString(R.string.page1), "text/html", "utf-8", null);
                        break;
                    case 2:
                        webView.loadDataWithBaseURL(null, getString(R.string.page2), "text/html", "utf-8", null);
                        break;
                    case 3:
                        webView.loadDataWithBaseURL(null, getString(R.string.page3), "text/html", "utf-8", null);
                        break;
                    case 4:
                        webView.loadDataWithBaseURL(null, getString(R.string.page4), "text/html", "utf-8", null);
                        break;
                    case 5:
                        webView.loadDataWithBaseURL(null, getString(R.string.page5), "text/html", "utf-8", null);
                        break;
                    case 6:
                        webView.loadDataWithBaseURL(null, getString(R.string.page6), "text/html", "utf-8", null);
                        break;
                    case 7:
                        webView.loadDataWithBaseURL(null, getString(R.string.page7), "text/html", "utf-8", null);
                        break;
                    case 8:
                        webView.loadDataWithBaseURL(null, getString(R.string.page8), "text/html", "utf-8", null);
                        break;
                    case 9:
                        webView.loadDataWithBaseURL(null, getString(R.string.page9), "text/html", "utf-8", null);
                        break;
                    case 10:
                        webView.loadDataWithBaseURL(null, getString(R.string.page10), "text/html", "utf-8", null);
                        break;
                    case 11:
                        webView.loadDataWithBaseURL(null, getString(R.string.page11), "text/html", "utf-8", null);
                        break;
                    case 12:
                        webView.loadDataWithBaseURL(null, getString(R.string.page12), "text/html", "utf-8", null);
                        break;
                    case 13:
                        webView.loadDataWithBaseURL(null, getString(R.string.page13), "text/html", "utf-8", null);
                        break;
                    case 14:
                        webView.loadDataWithBaseURL(null, getString(R.string.page14), "text/html", "utf-8", null);
                        break;
                    case 15:
                        webView.loadDataWithBaseURL(null, getString(R.string.page15), "text/html", "utf-8", null);
                        break;
                    case 16:
                        webView.loadDataWithBaseURL(null, getString(R.string.page16), "text/html", "utf-8", null);
                        break;
                    case 17:
                        webView.loadDataWithBaseURL(null, getString(R.string.page17), "text/html", "utf-8", null);
                        break;
                    case 18:
                        webView.loadDataWithBaseURL(null, getString(R.string.page18), "text/html", "utf-8", null);
                        break;
                    case 19:
                        webView.loadDataWithBaseURL(null, getString(R.string.page19), "text/html", "utf-8", null);
                        break;
                    case 20:
                        webView.loadDataWithBaseURL(null, getString(R.string.page20), "text/html", "utf-8", null);
                        break;
                    case 21:
                        webView.loadDataWithBaseURL(null, getString(R.string.page21), "text/html", "utf-8", null);
                        break;
                    case 22:
                        webView.loadDataWithBaseURL(null, getString(R.string.page22), "text/html", "utf-8", null);
                        break;
                    case 23:
                        webView.loadDataWithBaseURL(null, getString(R.string.page23), "text/html", "utf-8", null);
                        break;
                    case 24:
                        webView.loadDataWithBaseURL(null, getString(R.string.page24), "text/html", "utf-8", null);
                        break;
                    case 25:
                        webView.loadDataWithBaseURL(null, getString(R.string.page25), "text/html", "utf-8", null);
                        break;
                }


            // The pager attaches this view as the page for this fragment's position.
            return rootView;
        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when the fragment manager holds no fragment for the
         * position yet. Fragments it made before are reused.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class above).
            return PlaceholderFragment.newInstance(position);
        }

        /**
         * Must equal the number of switch cases in onCreateView and the number of titles in
         * MainListActivity. A larger count gives blank pages, and a smaller one hides the last
         * pages.
         */
        @Override
        public int getCount() {
            // Show 26 total pages.
            return 26;
        }

    }
}
