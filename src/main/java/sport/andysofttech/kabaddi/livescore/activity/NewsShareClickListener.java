/*
 * Loads the image named by the NewsImage intent extra as a Bitmap through Glide. It passes the
 * result to ShareImageTarget, which builds and starts the share intent once the bitmap is ready.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

class NewsShareClickListener implements View.OnClickListener {
    final NewsDetailsActivity activity;

    NewsShareClickListener(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RequestBuilder<Bitmap> builder = Glide.with(activity).asBitmap();
        builder.load(activity.getIntent().getStringExtra("NewsImage"));
        builder.into(new ShareImageTarget(this));
    }
}
