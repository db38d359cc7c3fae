/*
 * Lists team news items in MatchDetailsActivityUpcoming, showing at most five. Each row has an
 * image, a short title, a short description and a full name. Because getItemCount caps the count,
 * onBindViewHolder only ever sees indexes 0 to 4, and later entries in the list are never shown.
 * ApiUrls.wafImageUrl builds each image URL from the item's image path and file name.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.SmartTextView;
import sport.andysofttech.kabaddi.livescore.activity.MatchDetailsActivityUpcoming;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;
import sport.andysofttech.kabaddi.livescore.model.TeamNews;

/**
 * Team News Adapter
 */

public class TeamNewsAdapter extends RecyclerView.Adapter {
    ArrayList<TeamNews> teamNews;
    MatchDetailsActivityUpcoming activity;

    public TeamNewsAdapter(MatchDetailsActivityUpcoming activity, ArrayList<TeamNews> teamNews) {
        this.activity = activity;
        this.teamNews = teamNews;
    }

    @Override
    public int getItemCount() {
        // if team news has more than 5 elements return 5
        if (teamNews.size() > 5) {
            return 5;
        } else {
            return teamNews.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // binding view holder components to each object
        TeamNewsViewHolder holder = (TeamNewsViewHolder) viewHolder;
        // Glide is tied to the activity, so pending image loads follow its lifecycle.
        Glide.with(activity).load(ApiUrls.wafImageUrl(teamNews.get(i).image_path, teamNews.get(i).image_file_name)).into(holder.image);
        holder.titleDesc.setText(teamNews.get(i).short_title);
        holder.shortDesc.setText(teamNews.get(i).short_desc);
        holder.fullName.setText(teamNews.get(i).full_name);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_news, viewGroup, false);
        return new TeamNewsViewHolder(itemView);
    }

    public class TeamNewsViewHolder extends RecyclerView.ViewHolder {
        // useful components from recycler view item layout
        TextView fullName;
        ImageView image;
        SmartTextView titleDesc;
        SmartTextView shortDesc;

        public TeamNewsViewHolder(View itemView) {
            super(itemView);
            // The ids must exist in item_news; the title and short description views are
            // SmartTextView, not plain TextView.
            fullName = itemView.findViewById(R.id.txt_full_name);
            shortDesc = itemView.findViewById(R.id.txt_short_desc);
            titleDesc = itemView.findViewById(R.id.txt_title_desc);
            image = itemView.findViewById(R.id.imgNewsPic);
        }
    }
}
