package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.activity.NewsDetailsActivity;

/**
 * Shows an interstitial before opening a news item. Facebook is tried first, then AdMob, and the
 * item opens directly only when neither ad is loaded.
 */
class NewsClickListener implements View.OnClickListener {
    final HomeAdapter adapter;
    final int position;

    NewsClickListener(HomeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
            // trying to show facebook interstitial ad
        if (MainActivity.facebookInterstitial.isAdLoaded()) {
            MainActivity.facebookInterstitial.show();
        } else {
            // if facebook ad not loaded, try to load it again
            MainActivity.facebookInterstitial.loadAd();

            // trying to show admob interstitial ad on screen
            if (MainActivity.admobInterstitial.isLoaded()) {
                MainActivity.admobInterstitial.show();
            } else {
                // if admob ad not loaded, try to load it and open the news details
                MainActivity.admobInterstitial.loadAd(new AdRequest.Builder().build());
                // With no ad to show, the details open at once. Otherwise the close listeners set
                // below open them.
                Intent intent = new Intent(adapter.context, NewsDetailsActivity.class);
                intent.putExtra("NewsTitle", adapter.news.get(position).news_title);
                intent.putExtra("NewsDetails", adapter.news.get(position).news_description);
                intent.putExtra("NewsImage", adapter.news.get(position).news_image);
                adapter.context.startActivity(intent);
            }
            // this block of code works after trying to show admob interstitial ad
            MainActivity.admobInterstitial.setAdListener(new NewsAdClosedListener(this));
        }
        // this block of code works after trying to show facebook interstitial ad
        MainActivity.facebookInterstitial.setAdListener(new NewsInterstitialListener(this));
    }
}
