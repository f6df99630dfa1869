/*
 * Runs the app from the command line inside Robolectric. main stores the optional row argument in
 * the start.row system property and runs run() through JUnitCore, since activities can only be
 * built under the Robolectric runner. run() prints every TextView on the main screen and, when a
 * row is set, taps it, lets queued callbacks finish, and builds and prints StoryDetails from the
 * Intent that was started. tap is shared with NewsAppTest.
 */
package apps.solutions.trentonews;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host: prints the rows the list shows and, given a row
 * number, taps that row, lets the main thread run and prints the screen that opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        if (args.length > 0) {
            // A system property carries the row because JUnitCore passes no arguments to the test.
            System.setProperty("start.row", args[0]);
        }
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit code is 0 only when run() passed, so scripts can check the result.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("List:");
        print(main);
        String row = System.getProperty("start.row");
        if (row != null) {
            tap(main, Integer.parseInt(row));
            // When an ad is shown, the story opens only from the ad's posted dismiss callback, so
            // idling comes before the Intent is read; otherwise the Intent would be null.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(main).getNextStartedActivity();
            System.out.println("Tapped row " + row + ", opened:");
            print(Robolectric.buildActivity(StoryDetails.class, intent).setup().get());
        }
    }

    /** Scrolls the list to a row and taps it; the main thread is left to run afterwards. */
    static void tap(Activity main, int row) {
        RecyclerView list = main.findViewById(R.id.rv_stories);
        // Scrolling and then idling lets the row get a view holder;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    private static void print(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        print(activity.findViewById(android.R.id.content));
    }

    /**
     * Walks the tree depth-first in child order and prints each TextView's text; other leaf views
     * print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
