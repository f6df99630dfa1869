package apps.solutions.trentonews;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.List;

/**
 * Shows one story title per row and opens the story details on click, showing an interstitial
 * first when one is loaded.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

    // Fields
    private List<StoryModel> mDataSet;
    /**
     * These fields are static, so building another adapter replaces the ad, context and ids used
     * by every existing holder.
     */
    public static InterstitialAd fbInterstitialAd;
    public static Context mContext;
    /**
     * The ids are picked by adapter position, so there must be at least getItemCount() of them or
     * a click throws ArrayIndexOutOfBoundsException.
     */
    public static String adPlacementIds[];

    // Initializing the variables through the constructor
    public MyAdapter(Context context, List<StoryModel> storyList, InterstitialAd interstitialAd, String placementIds[]) {
        mContext = context;
        mDataSet = storyList;
        fbInterstitialAd = interstitialAd;
        adPlacementIds = placementIds;
    }

    // Using simple adapter with item click to pass the data to the details activity
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleTextView;

        // Referencing the variable to the TextView
        public ViewHolder(View view) {
            super(view);
            titleTextView = view.findViewById(R.id.tv_item_title);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            // If the ad is loaded, show it and launch the full story activity once it is dismissed.
            // Otherwise start loading a new ad and open the full story activity right away.
            if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                // Show the ad
                fbInterstitialAd.show();

                // On this path the story opens only from the dismiss or error callback, not right
                // after show().
                fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback: prepare the next ad
                        fbInterstitialAd = new InterstitialAd(mContext, adPlacementIds[getAdapterPosition()]);

                        // The static field now holds a new ad with no listener attached, so later
                        // callbacks here still come from the ad that was shown.
                        fbInterstitialAd.loadAd();
                    }

                    // The position is read when the ad is dismissed, not when the row was clicked.
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback: release the shown ad
                        ad.destroy();
                        Intent intent = new Intent(v.getContext(), StoryDetails.class);

                        // Putting the index to the next activity to view the story details
                        intent.putExtra("STORY_INDEX", getAdapterPosition());

                        // This uses the clicked view's context rather than the static mContext.
                        v.getContext().startActivity(intent);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e("Error", adError.getErrorMessage());
                        onInterstitialDismissed(ad);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.e("AddLoad", ad.toString());
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                });
            } else {

                // Release the old ad, start loading a new one, then open the full story activity
                if (fbInterstitialAd != null) {
                    fbInterstitialAd.destroy();
                }
                fbInterstitialAd = new InterstitialAd(mContext, adPlacementIds[getAdapterPosition()]);

                // This branch also runs when no ad exists yet. Loading is asynchronous, so the
                // story opens at once without waiting for it.
                fbInterstitialAd.loadAd();
                Intent intent = new Intent(v.getContext(), StoryDetails.class);

                // Putting the index to the next activity to view the story details
                intent.putExtra("STORY_INDEX", getAdapterPosition());

                v.getContext().startActivity(intent);
            }
        }
    }


    // Creating the ViewHolder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story, parent, false);
        return new ViewHolder(view);
    }

    // Initializing the titles on the ViewHolder items
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows read the same list the adapter was given, so changes to it show only after the
        // adapter is notified.
        String mainTitle = mDataSet.get(position).getMainTitle();
        holder.titleTextView.setText(mainTitle);
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }
}
