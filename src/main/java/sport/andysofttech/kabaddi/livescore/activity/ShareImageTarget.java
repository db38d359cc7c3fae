/*
 * Glide target that receives the news image bitmap and shares it with the article text. The bitmap
 * goes through NewsDetailsActivity.saveShareImage, whose result is put in EXTRA_STREAM. The title,
 * details and store link from the activity's intent go in EXTRA_TEXT.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class ShareImageTarget extends CustomTarget<Bitmap> {
    final NewsShareClickListener owner;

    ShareImageTarget(NewsShareClickListener owner) {
        this.owner = owner;
    }

    /**
     * Runs only after a successful load. If the image cannot be loaded, this never runs and no
     * share starts.
     */
    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        Intent i=new Intent(Intent.ACTION_SEND);
        i.setType("image/*");
        i.putExtra(Intent.EXTRA_STREAM, owner.activity.saveShareImage(bitmap));
        // A missing NewsTitle or NewsDetails extra shows up as the text null, because string
        // concatenation turns a null reference into null.
        String body=owner.activity.getIntent().getStringExtra("NewsTitle")+"\n\n"+owner.activity.getIntent().getStringExtra("NewsDetails")+"\n\nClick here to view more :\n"+"https://play.google.com/store/apps/details?id="+owner.activity.getPackageName();
        i.putExtra(Intent.EXTRA_TEXT,body);
        owner.activity.startActivity(Intent.createChooser(i, "Share Image"));
    }

    /**
     * Nothing here holds the bitmap, so there is nothing to release when Glide clears the load.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
