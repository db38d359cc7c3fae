/*
 * A match summary read by Gson, with dates, state, status, series and venue all kept as strings.
 */
package sport.andysofttech.kabaddi.livescore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MatchModel {
    @SerializedName("end_date")
    public String end_date;
    @SerializedName("event_name")
    public String event_name;
    @SerializedName("event_state")
    public String event_state;
    @SerializedName("event_status")
    public String event_status;
    @SerializedName("event_sub_status")
    public String event_sub_status;
    @SerializedName("game_id")
    public String game_id;
    @SerializedName("series_id")
    public String series_id;
    @SerializedName("series_name")
    public String series_name;
    @SerializedName("start_date")
    public String start_date;
    @SerializedName("venue_name")
    public String venue_name;
    @SerializedName("winning_margin")
    public String winning_margin;
    /**
     * This list has no SerializedName, so Gson fills it only from a key named participantsList;
     * otherwise it stays the empty list created here, and callers can add to it without a null
     * check.
     */
    public ArrayList<Participants> participantsList = new ArrayList<>();
}
