/*
 * Shows one story by reading an int from the launching Intent and building a fresh DataSrc to look
 * the story up. Only the index travels between screens. Seven TextViews are then filled from the
 * story's getters.
 */
package apps.solutions.trentonews;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

// Details screen: the story at STORY_INDEX, its main title and each part's heading with its description
public class StoryDetails extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_details);

        // A missing extra gives 0, the first story. Indexes are zero-based against one-based
        // resource names, so index 6 shows main_title7 and the item7_ texts.
        StoryModel story = new DataSrc(this).getStory(getIntent().getIntExtra("STORY_INDEX", 0));

        ((TextView) findViewById(R.id.tv_main_title)).setText(story.getMainTitle());
        ((TextView) findViewById(R.id.tv_heading1)).setText(story.getTitle1());
        ((TextView) findViewById(R.id.tv_description1)).setText(story.getDetails1());
        ((TextView) findViewById(R.id.tv_heading2)).setText(story.getTitle2());
        ((TextView) findViewById(R.id.tv_description2)).setText(story.getDetails2());
        ((TextView) findViewById(R.id.tv_heading3)).setText(story.getTitle3());
        ((TextView) findViewById(R.id.tv_description3)).setText(story.getDetails3());
    }
}
