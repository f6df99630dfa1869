/*
 * Builds a fixed, in-memory list of ten stories from the app's string resources when it is
 * constructed, then serves them by index, by count or as the whole list. The constructor stores
 * the Context and creates the list before filling it, because addAllStory reads every string
 * through that Context, so the list is complete before any getter can run. Strings are resolved
 * once, in the Context's configuration at that moment, and are not read again afterwards.
 * getStoryList hands out the live list, so changes made through it show up in getStory and count.
 */
package apps.solutions.trentonews;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

// Data Source class which will hold the list of all news data
public class DataSrc {
    /**
     * Kept in story order: index 0 holds the main_title1 group, index 9 the main_title10 group.
     */
    private List<StoryModel> mStoryList;
    /**
     * Used only by addAllStory to resolve string resources, but the reference is kept for the
     * object's whole lifetime.
     */
    private Context mContext;

    // Getting the context through the constructor
    public DataSrc(Context context) {
        // Both assignments must come before addAllStory; with either one missing, the first add
        // would throw a NullPointerException.
        this.mContext = context;
        mStoryList = new ArrayList<>();
        addAllStory(); // Adding data into the list
    }

    // Story Getter
    public StoryModel getStory(int position) {
        // There is no bounds check: valid positions run from 0 to count() - 1, so getStory(10) on
        // the ten built-in stories throws IndexOutOfBoundsException.
        return mStoryList.get(position);
    }

    // Number of stories
    public int count() {
        // Returns 10 right after construction, and changes only if a caller edits the list from
        // getStoryList.
        return mStoryList.size();
    }

    public List<StoryModel> getStoryList() {
        // Returns the same list object, not a copy.
        return mStoryList;
    }

    // Method to add all news items from the string resources
    private void addAllStory() {
        // Each story uses StoryModel's seven-argument constructor: the main title, then three
        // heading and description pairs in section order, so sections 2 and 3 are never null here.
        mStoryList.add(new StoryModel(mContext.getString(R.string.main_title1), mContext.getString(R.string.item1_heading1), mContext.getString(R.string.item1_description1),
                mContext.getString(R.string.item1_heading2), mContext.getString(R.string.item1_description2),
                mContext.getString(R.string.item1_heading3), mContext.getString(R.string.item1_description3)));

        mStoryList.add(new StoryModel(mContext.getString(R.string.main_title2), mContext.getString(R.string.item2_heading1), mContext.getString(R.string.item2_description1),
                mContext.getString(R.string.item2_heading2), mContext.getString(R.string.item2_description2),
                mContext.getString(R.string.item2_heading3), mContext.getString(R.string.item2_description3)));

        mStoryList.add(new StoryModel(mContext.getString(R.string.main_title3), mContext.getString(R.string.item3_heading1), mContext.getString(R.string.item3_description1),
                mContext.getString(R.string.item3_heading2), mContext.getString(R.string.item3_description2),
                mContext.getString(R.string.item3_heading3), mContext.getString(R.string.item3_description3)));

        mStoryList.add(new StoryModel(mContext.getString(R.string.main_title4), mContext.getString(R.string.item4_heading1), mContext.getString(R.string.item4_description1),
                mContext.getString(R.string.item4_heading2), mContext.getString(R.string.item4_description2),
                mContext.getString(R.string.item4_heading3), mContext.getString(R.string.item4_description3)));

        mStoryList.add(new StoryModel(mContext.getString(R.string.main_title5), mContext.getString(R.string.item5_heading1), mContext.getString(R.string.item5_description1),
                mContext.getString(R.string.item5_heading2), mContext.getString(R.string.item5_description2),
                mContext.getString(R.string.item5_heading3), mContext.getString(R.string.item5_description3)));

        mStoryList.add(new StoryModel(mContext.getString(R.string.main_title6), mContext.getString(R.string.item6_heading1), mContext.getString(R.string.item6_description1),
                mContext.getString(R.string.item6_heading2), mContext.getString(R.string.item6_description2),
                mContext.getString(R.string.item6_heading3), mContext.getString(R.string.item6_description3)));

        mStoryList.add(new StoryModel(mContext.getString(R.string.main_title7), mContext.getString(R.string.item7_heading1), mContext.getString(R.string.item7_description1),
                mContext.getString(R.string.item7_heading2), mContext.getString(R.string.item7_description2),
                mContext.getString(R.string.item7_heading3), mContext.getString(R.string.item7_description3)));

        mStoryList.add(new StoryModel(mContext.getString(R.string.main_title8), mContext.getString(R.string.item8_heading1), mContext.getString(R.string.item8_description1),
                mContext.getString(R.string.item8_heading2), mContext.getString(R.string.item8_description2),
                mContext.getString(R.string.item8_heading3), mContext.getString(R.string.item8_description3)));

        mStoryList.add(new StoryModel(mContext.getString(R.string.main_title9), mContext.getString(R.string.item9_heading1), mContext.getString(R.string.item9_description1),
                mContext.getString(R.string.item9_heading2), mContext.getString(R.string.item9_description2),
                mContext.getString(R.string.item9_heading3), mContext.getString(R.string.item9_description3)));

        // Resource group N (main_titleN, itemN_heading1 to 3, itemN_description1 to 3) lands at
        // index N - 1. Adding a story needs seven new string resources and one more add call after
        // this one.
        mStoryList.add(new StoryModel(mContext.getString(R.string.main_title10), mContext.getString(R.string.item10_heading1), mContext.getString(R.string.item10_description1),
                mContext.getString(R.string.item10_heading2), mContext.getString(R.string.item10_description2),
                mContext.getString(R.string.item10_heading3), mContext.getString(R.string.item10_description3)));
    }
}
