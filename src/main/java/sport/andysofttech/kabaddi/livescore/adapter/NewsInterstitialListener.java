/*
 * Handles Facebook interstitial events for a tapped news card, and only the dismiss event does any
 * work. When the ad is closed, it requests a new AdMob interstitial with a default AdRequest and
 * then opens NewsDetailsActivity for the entry at the parent click listener's position.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.activity.NewsDetailsActivity;

class NewsInterstitialListener implements InterstitialAdListener {
    final NewsClickListener parent;

    NewsInterstitialListener(NewsClickListener clickListener) {
        this.parent = clickListener;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // After facebook ad dismissed loading new admob ad
        MainActivity.admobInterstitial.loadAd(new AdRequest.Builder().build());
        // The extras use the same three keys as the other news-opening paths in NewsClickListener
        // and NewsAdClosedListener.
        Intent intent = new Intent(parent.adapter.context, NewsDetailsActivity.class);
        intent.putExtra("NewsTitle", parent.adapter.news.get(parent.position).news_title);
        intent.putExtra("NewsDetails", parent.adapter.news.get(parent.position).news_description);
        intent.putExtra("NewsImage", parent.adapter.news.get(parent.position).news_image);
        parent.adapter.context.startActivity(intent);
    }

    /**
     * This is empty, so when the ad fails, this listener opens no details screen.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
