/*
 * Robolectric tests of the app's flow: the list rows, what a row tap does with MyAdapter's static
 * interstitial, the details screen and DataSrc. The ad cases rest on the stub InterstitialAd,
 * which loads at once and posts its displayed and dismissed callbacks to the main looper, so
 * idling the looper plays the user closing the ad. Taps go through Start.tap, and expected texts
 * are looked up by resource name so the tests follow the string resources.
 */
package apps.solutions.trentonews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsAppTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own MainActivity;
     * setup() takes it through create, start and resume.
     */
    private final Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final String[] placementIds = main.getResources().getStringArray(R.array.placement_ids);

    /**
     * Resolves a string resource by name, e.g. "main_title3", so loops can build expected texts
     * from numbers. An unknown name gives id 0, and getString then throws.
     */
    private String string(String name) {
        return main.getString(main.getResources().getIdentifier(name, "string", main.getPackageName()));
    }

    /**
     * Checks that the next Intent started targets StoryDetails with the row as STORY_INDEX. Using
     * -1 as the default makes a missing extra fail for every row, including row 0. If nothing was
     * started, the Intent is null and the call throws.
     */
    private void assertOpened(int row) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StoryDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals(row, intent.getIntExtra("STORY_INDEX", -1));
    }

    @Test
    public void listShowsTheTenTitlesInResourceOrder() {
        // Runs pending main-thread work so the list has laid out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.rv_stories);
        // Expecting ten children assumes all ten rows fit on Robolectric's default screen, since
        // rows off screen have no child view.
        assertEquals(10, list.getChildCount());
        for (int i = 0; i < 10; i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.tv_item_title);
            assertEquals(string("main_title" + (i + 1)), row.getText().toString());
        }
    }

    /**
     * Covers both ways an ad can be unavailable: never loaded, and a null field. In each case the
     * story must open with no ad shown, and the static field must end up holding a loaded ad for
     * the tapped row, e.g. row 3 gives placementIds[3].
     */
    @Test
    public void tapWithoutLoadedAdLoadsOneForTheRowAndOpensTheStoryAtOnce() {
        MyAdapter.fbInterstitialAd = new InterstitialAd(main, "not loaded");
        Start.tap(main, 3);
        assertOpened(3);
        assertTrue(MyAdapter.fbInterstitialAd.isAdLoaded());
        assertEquals(placementIds[3], MyAdapter.fbInterstitialAd.getPlacementId());

        // A null field must not break the tap; the test expects a new ad for row 8 in the field
        // afterwards.
        MyAdapter.fbInterstitialAd = null;
        Start.tap(main, 8);
        assertOpened(8);
        assertEquals(placementIds[8], MyAdapter.fbInterstitialAd.getPlacementId());
    }

    @Test
    public void tapWithLoadedAdShowsItThenOpensTheStoryWhenDismissed() {
        // This relies on this test's fresh MainActivity having put its loaded ad into the static
        // field.
        InterstitialAd shown = MyAdapter.fbInterstitialAd;
        assertTrue(shown.isAdLoaded());
        Start.tap(main, 5);
        // Nothing has opened yet, because the stub only posts its callbacks and the story waits
        // for the dismiss.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Running the posted callbacks plays display then dismiss. Only then must row 5 open and a
        // new loaded ad for placementIds[5] replace the shown one.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpened(5);
        assertNotSame(shown, MyAdapter.fbInterstitialAd);
        assertTrue(MyAdapter.fbInterstitialAd.isAdLoaded());
        assertEquals(placementIds[5], MyAdapter.fbInterstitialAd.getPlacementId());
    }

    @Test
    public void detailsShowTheStoryAtTheIndex() {
        Intent intent = new Intent(main, StoryDetails.class).putExtra("STORY_INDEX", 6);
        Activity details = Robolectric.buildActivity(StoryDetails.class, intent).setup().get();
        int[] ids = {R.id.tv_main_title, R.id.tv_heading1, R.id.tv_description1, R.id.tv_heading2,
                R.id.tv_description2, R.id.tv_heading3, R.id.tv_description3};
        String[] names = {"main_title7", "item7_heading1", "item7_description1", "item7_heading2",
                "item7_description2", "item7_heading3", "item7_description3"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(string(names[i]), ((TextView) details.findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void dataSourceHoldsTheTenStoriesInOrderInALiveList() {
        DataSrc dataSrc = new DataSrc(main);
        assertEquals(10, dataSrc.count());
        StoryModel last = dataSrc.getStory(9);
        assertEquals(string("main_title10"), last.getMainTitle());
        assertEquals(string("item10_heading1"), last.getTitle1());
        assertEquals(string("item10_description3"), last.getDetails3());
        for (int i = 0; i < 10; i++) {
            assertEquals(string("main_title" + (i + 1)), dataSrc.getStory(i).getMainTitle());
        }

        // Removing from the returned list changes count() and shifts getStory(0) to the second
        // title, which shows getStoryList hands out the data source's own list.
        dataSrc.getStoryList().remove(0);
        assertEquals(9, dataSrc.count());
        assertEquals(string("main_title2"), dataSrc.getStory(0).getMainTitle());
    }
}
