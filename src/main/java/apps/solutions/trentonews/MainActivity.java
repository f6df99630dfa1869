/*
 * Builds the launcher screen in one pass of onCreate. It reads the stories and the placement id
 * array, starts loading an interstitial for the first id, and hands the stories, that ad and all
 * ids to MyAdapter, which fills the RecyclerView. Everything after a row tap is left to the
 * adapter.
 */
package apps.solutions.trentonews;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;

// Launcher screen: the list of story titles
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        DataSrc dataSrc = new DataSrc(this);
        // One placement id per story, picked by the adapter from the clicked row
        String[] placementIds = getResources().getStringArray(R.array.placement_ids);

        // Start loading the first interstitial so it can be shown on the first click
        InterstitialAd interstitialAd = new InterstitialAd(this, placementIds[0]);
        interstitialAd.loadAd();

        RecyclerView recyclerView = findViewById(R.id.rv_stories);
        // Without a layout manager the RecyclerView lays out no rows, so this is set before the
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MyAdapter(this, dataSrc.getStoryList(), interstitialAd, placementIds));
    }
}
