/*
 * Displays one news item. Its image, title and text arrive as the intent extras "NewsImage",
 * "NewsTitle" and "NewsDetails", and Glide loads the image into newsImage. Back and share clicks
 * go to NewsBackClickListener and NewsShareClickListener, which get this activity. saveShareImage
 * writes a bitmap to a PNG file and returns that file's Uri.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.SmartTextView;

public class NewsDetailsActivity extends AppCompatActivity {

    ImageView newsImage;
    ImageView backImage;
    SmartTextView titleText;
    SmartTextView detailsText;
    ImageView shareImage;

    /**
     * Writes the bitmap to the app-specific external Pictures directory, using a name with the
     * current milliseconds so each call makes a new file. PNG is lossless, so the quality of 90 is
     * ignored. Returns a file Uri, or null if writing throws IOException.
     */
    public Uri saveShareImage(Bitmap sign) {
        Uri imgUri;
        try {
            File file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" +System.currentTimeMillis()+ ".png");
            FileOutputStream outputStream = new FileOutputStream(file);
            sign.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            outputStream.close();

            imgUri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            imgUri = null;
        }
        return imgUri;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);

        titleText=findViewById(R.id.txtNewsTitle);
        detailsText=findViewById(R.id.txtNewsDetails);
        newsImage=findViewById(R.id.imgNewsImage);
        backImage=findViewById(R.id.imgBack);
        shareImage=findViewById(R.id.imgShare);

        Glide.with(this).load(getIntent().getStringExtra("NewsImage")).into(newsImage);
        titleText.setText(getIntent().getStringExtra("NewsTitle"));
        detailsText.setText(getIntent().getStringExtra("NewsDetails"));

        backImage.setOnClickListener(new NewsBackClickListener(this));
        shareImage.setOnClickListener(new NewsShareClickListener(this));

    }
}
