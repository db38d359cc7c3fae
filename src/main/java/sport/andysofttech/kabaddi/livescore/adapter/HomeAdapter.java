/*
 * Builds the home feed from one list of News entries in which two marker titles stand for special
 * rows. "top_view" becomes a match slider, "middle_view" becomes a promo panel for the app link,
 * and any other title becomes a normal news card. getItemViewType maps each entry to type 0, 1 or
 * 2, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills it
 * after checking the holder's class. Clicks go to helper listeners that read this adapter's
 * fields: NewsClickListener for news cards, OpenLinkClickListener for the panel, and a
 * PagerCallbackForwarder that passes slider events on to the static callback.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jinqiu.view.scaleviewpager.ScaleViewPager;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;
import java.util.List;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.SmartTextView;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;
import sport.andysofttech.kabaddi.livescore.model.MatchModel;
import sport.andysofttech.kabaddi.livescore.model.News;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<News> news;
    Context context;
    /**
     * Static, so every HomeAdapter shares it: the last setCallback call on any instance wins, and
     * PagerCallbackForwarder reads it from here.
     */
    static HomeCallback callback;
    /**
     * Only the slider row uses these; they are handed to a fresh MatchAdapter on each bind.
     */
    ArrayList<MatchModel> matches;

    public HomeAdapter(Context context, List<News> news, ArrayList<MatchModel> matches) {
        this.context = context;
        this.news = news;
        this.matches = matches;
    }

    public interface HomeCallback {
        void onPointsTableClick();
    }

    public void setCallback(HomeCallback homeCallback) {
        callback = homeCallback;
    }

    @Override
    public int getItemCount() {
        if (news != null) {
            return news.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // These types must agree with onCreateViewHolder: for example, an entry titled
        // "middle_view" yields 1, which inflates item_middle_view into an AdViewHolder.
        if (news.get(position).news_title.equals("top_view")) {
            return 0;
        } else if (news.get(position).news_title.equals("middle_view")) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof SliderViewHolder) {
            SliderViewHolder sliderHolder = (SliderViewHolder) viewHolder;
            // A new pager adapter is made every time the slider row is bound, so it always shows
            // the current matches list. Its slider callback is wired after setAdapter, through a
            // forwarder to the static callback.
            MatchAdapter viewPagerAdapter = new MatchAdapter(context, matches);
            sliderHolder.pager.setAdapter(viewPagerAdapter);
            sliderHolder.dotsIndicator.setViewPager(sliderHolder.pager);
            viewPagerAdapter.setSliderCallback(new PagerCallbackForwarder(this));
        } else if (viewHolder instanceof NewsViewHolder){
            // binding view holder components to each object
            NewsViewHolder holder = (NewsViewHolder) viewHolder;
            holder.title.setText(news.get(i).news_title);
            holder.description.setText(news.get(i).news_description);
            holder.description.setTypeface(Typeface.createFromAsset(context.getAssets(), "arial_rounded_mt.ttf"));
            Glide.with(context).load(news.get(i).news_image).into(holder.image);
            // The listener keeps the bind-time index i and reads the news entry again when tapped,
            // for ad handling and for the details screen.
            holder.itemView.setOnClickListener(new NewsClickListener(this, i));
        } else if (viewHolder instanceof AdViewHolder){
            // binding view holder components to each object
            AdViewHolder holder = (AdViewHolder) viewHolder;
            // The panel's content comes from static NetworkUtils fields, not from the news entry
            // at this position.
            Glide.with(context).load(NetworkUtils.appLogo).into(holder.logo);
            holder.adTitle.setText(NetworkUtils.appTitle);
            holder.adShortDesc.setText(NetworkUtils.appDesc);
            holder.adCard.setOnClickListener(new OpenLinkClickListener(this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Stays null only for a type other than 0, 1 or 2, which getItemViewType never returns.
        RecyclerView.ViewHolder holder = null;
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (i == 0) {
            view = inflater.inflate(R.layout.item_top_view, viewGroup, false);
            holder = new SliderViewHolder(view);
        } else if (i == 1) {
            view = inflater.inflate(R.layout.item_middle_view, viewGroup, false);
            holder = new AdViewHolder(view);
        } else if (i == 2) {
            view = inflater.inflate(R.layout.item_main_view, viewGroup, false);
            holder = new NewsViewHolder(view);
        }
        return holder;
    }


    class NewsViewHolder extends RecyclerView.ViewHolder {
        // useful components from recycler view item layout
        ImageView image;
        TextView title;
        SmartTextView description;

        NewsViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgNewsImage);
            title = itemView.findViewById(R.id.txtNewsTitle);
            description = itemView.findViewById(R.id.txtNewsDesc);
        }
    }

    class SliderViewHolder extends RecyclerView.ViewHolder {
        // useful components from recycler view item layout
        ScaleViewPager pager;
        WormDotsIndicator dotsIndicator;

        public SliderViewHolder(View itemView) {
            super(itemView);
            pager = itemView.findViewById(R.id.scaleViewPager);
            dotsIndicator = itemView.findViewById(R.id.worm_dots_indicator);
        }
    }

    class AdViewHolder extends RecyclerView.ViewHolder {
        // useful components from recycler view item layout
        ImageView logo;
        CardView adCard;
        TextView adTitle;
        TextView adShortDesc;

        public AdViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.adLogo);
            adCard = itemView.findViewById(R.id.cardAd);
            adTitle = itemView.findViewById(R.id.txtAdTitle);
            adShortDesc = itemView.findViewById(R.id.txtShortDes);
        }
    }
}
