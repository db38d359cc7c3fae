/*
 * Shows a match's commentary events as RecyclerView rows. Each row has a team image, the event
 * name, the event text, the team score and an optional do-or-die badge. onCreateViewHolder
 * inflates item_commentary and keeps its views in a CommentaryViewHolder. onBindViewHolder fills
 * those views from the Commentary at that position and attaches a CommentaryClickListener. The
 * listener reads this adapter's commentaries and activity fields directly, so both must stay set
 * for as long as rows can be tapped.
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
import sport.andysofttech.kabaddi.livescore.activity.MatchDetailsActivity;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;
import sport.andysofttech.kabaddi.livescore.model.Commentary;

/**
 * Commentary Adapter
 */

public class CommentaryAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list object, not a copy; the row count, each bind and every click read
     * it.
     */
    ArrayList<Commentary> commentaries;
    MatchDetailsActivity activity;

    public CommentaryAdapter(MatchDetailsActivity activity, ArrayList<Commentary> commentaries) {
        this.commentaries = commentaries;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return commentaries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // binding view holder components to each object
        CommentaryViewHolder holder = (CommentaryViewHolder) viewHolder;
        Glide.with(activity).load(ApiUrls.teamImageUrl(commentaries.get(i).team_id)).into(holder.thumbnail);
        holder.eventText.setText(commentaries.get(i).event);
        holder.eventDescText.setText(commentaries.get(i).event_text);
        holder.teamPointText.setText(commentaries.get(i).team_point);
        // Both branches set visibility because holders are recycled: without the GONE branch, a
        // row reused from a do-or-die event would keep showing the badge.
        if (commentaries.get(i).do_or_die){
            holder.doOrDieText.setText("Do or Die");
            holder.doOrDieText.setVisibility(View.VISIBLE);
        } else {
            // hiding if not a do or die event
            holder.doOrDieText.setVisibility(View.GONE);
        }
        // A new listener on each bind fixes this row's index i, and the click looks the entry up
        // again by that index.
        holder.thumbnail.setOnClickListener(new CommentaryClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = ((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_commentary, viewGroup, false);
        return new CommentaryViewHolder(itemView);
    }


    public class CommentaryViewHolder extends RecyclerView.ViewHolder {
        // useful components from recycler view item layout
        ImageView thumbnail;
        TextView doOrDieText;
        TextView eventText;
        TextView eventDescText;
        TextView teamPointText;

        public CommentaryViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imgTeamPic);
            doOrDieText = itemView.findViewById(R.id.txtDoOrDie);
            eventText = itemView.findViewById(R.id.txtEvent);
            eventDescText = itemView.findViewById(R.id.txtEventText);
            teamPointText = itemView.findViewById(R.id.txtTeamPoint);
        }
    }
}
