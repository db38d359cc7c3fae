/*
 * Career and per-series figures for one player, read by Gson. Every figure, including percentages
 * and per-match rates, is held as a String, so callers must parse it before doing arithmetic and
 * must handle values that fail to parse.
 */
package sport.andysofttech.kabaddi.livescore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlayerStats {
    @SerializedName("career_best_points")
    public String career_best_points;
    @SerializedName("high_5s")
    public String high_5s;
    @SerializedName("match_played")
    public String match_played;
    @SerializedName("not_out_percentage")
    public String not_out_percentage;
    @SerializedName("player_id")
    public String player_id;
    @SerializedName("points_defence_offence")
    public String points_defence_offence;
    @SerializedName("raid_points_per_match")
    public String raid_points_per_match;
    @SerializedName("raids")
    public String raids;
    @SerializedName("series_id")
    public String series_id;
    @SerializedName("series_name")
    public String series_name;
    @SerializedName("success_raid_percent")
    public String success_raid_percent;
    @SerializedName("success_tackles_per_match")
    public String success_tackles_per_match;
    @SerializedName("super_10s")
    public String super_10s;
    @SerializedName("super_raids")
    public String super_raids;
    @SerializedName("super_tackles")
    public String super_tackles;
    @SerializedName("tackle_success_rate")
    public String tackle_success_rate;
    @SerializedName("tackles")
    public String tackles;
    @SerializedName("total_raid_points")
    public String total_raid_points;
    @SerializedName("total_tackle_points")
    public String total_tackle_points;
    /**
     * This list carries no SerializedName, so Gson matches it only to a key with the same name as
     * the field; without such a key it keeps the empty list created here, and other code can fill
     * it.
     */
    public ArrayList<PlayerJourney> playerJourneysList = new ArrayList<>();
}
