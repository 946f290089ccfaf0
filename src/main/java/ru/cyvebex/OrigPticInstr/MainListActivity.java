/*
 * Lists 26 page titles with a banner ad, and opens the matching page in MainActivity when one is
 * tapped. The tapped list position is passed on unchanged as the "pageNumber" extra, so the
 * position doubles as the page index. That works only while the titles stay in the same order as
 * the page resources and the pager positions.
 */
package ru.cyvebex.OrigPticInstr;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainListActivity extends AppCompatActivity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_list);
        // Entry i is title_page{i}, so list position i opens page i in MainActivity. Adding or
        // reordering titles here without doing the same to the pages breaks that match.
        final String title[] = {
                                getResources().getString(R.string.title_page0),
                                getResources().getString(R.string.title_page1),
                                getResources().getString(R.string.title_page2),
                                getResources().getString(R.string.title_page3),
                                getResources().getString(R.string.title_page4),
                                getResources().getString(R.string.title_page5),
                                getResources().getString(R.string.title_page6),
                                getResources().getString(R.string.title_page7),
                                getResources().getString(R.string.title_page8),
                                getResources().getString(R.string.title_page9),
                                getResources().getString(R.string.title_page10),
                                getResources().getString(R.string.title_page11),
                                getResources().getString(R.string.title_page12),
                                getResources().getString(R.string.title_page13),
                                getResources().getString(R.string.title_page14),
                                getResources().getString(R.string.title_page15),
                                getResources().getString(R.string.title_page16),
                                getResources().getString(R.string.title_page17),
                                getResources().getString(R.string.title_page18),
                                getResources().getString(R.string.title_page19),
                                getResources().getString(R.string.title_page20),
                                getResources().getString(R.string.title_page21),
                                getResources().getString(R.string.title_page22),
                                getResources().getString(R.string.title_page23),
                                getResources().getString(R.string.title_page24),
                                getResources().getString(R.string.title_page25),


                };

        // Loads the banner shown above or below the list with a default request.
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        ListView titleList = (ListView) findViewById(R.id.countriesList);
        // This ArrayAdapter constructor takes only a layout id, so list_item must be a layout
        // whose root is a TextView.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.list_item, title);
        titleList.setAdapter(adapter);
        titleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The application context only names the target class here. startActivity is still
                // called on this activity.
                Intent intent = new Intent(MainListActivity.this.getApplicationContext(), MainActivity.class);
                // The key must match the "pageNumber" string that MainActivity reads. For example,
                // tapping the fourth title sends 3, which opens R.string.page3.
                intent.putExtra("pageNumber",position);
                startActivity(intent);
            }
        });
    }

}
