/*
 * Runs when the AdMob interstitial shown after a news tap is closed. It first asks the Facebook
 * interstitial to load its next ad. It then opens NewsDetailsActivity with the title, description
 * and image of the news entry at the click listener's saved position.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.activity.NewsDetailsActivity;

class NewsAdClosedListener extends AdListener {
    final NewsClickListener parent;

    NewsAdClosedListener(NewsClickListener clickListener) {
        super();
        this.parent = clickListener;
    }

    @Override
    public void onAdClosed() {

        // loading new ad after closing an ad
        MainActivity.facebookInterstitial.loadAd();

        Intent intent = new Intent(parent.adapter.context, NewsDetailsActivity.class);
        intent.putExtra("NewsTitle", parent.adapter.news.get(parent.position).news_title);
        intent.putExtra("NewsDetails", parent.adapter.news.get(parent.position).news_description);
        intent.putExtra("NewsImage", parent.adapter.news.get(parent.position).news_image);
        parent.adapter.context.startActivity(intent);
    }
}
