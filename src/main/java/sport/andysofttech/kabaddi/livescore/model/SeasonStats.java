/*
 * A team's totals for one series, read by Gson: results, raids, tackles and cards, all held as
 * strings.
 */
package sport.andysofttech.kabaddi.livescore.model;

import com.google.gson.annotations.SerializedName;

public class SeasonStats {
    @SerializedName("draws")
    public String draws;
    @SerializedName("empty_raid")
    public String empty_raid;
    @SerializedName("green_cards")
    public String green_cards;
    @SerializedName("losses")
    public String losses;
    @SerializedName("matches")
    public String matches;
    @SerializedName("raids")
    public String raids;
    @SerializedName("red_cards")
    public String red_cards;
    @SerializedName("series_id")
    public String series_id;
    @SerializedName("series_name")
    public String series_name;
    @SerializedName("success_raids")
    public String success_raids;
    @SerializedName("success_tackles")
    public String success_tackles;
    @SerializedName("tackles")
    public String tackles;
    @SerializedName("team_id")
    public String team_id;
    /**
     * The key keeps the spelling unsuccesful_tackles. The Java field can be renamed, but the
     * SerializedName value must match the JSON key exactly, or the field stays null.
     */
    @SerializedName("unsuccesful_tackles")
    public String unsuccesful_tackles;
    @SerializedName("unsuccess_raids")
    public String unsuccess_raids;
    @SerializedName("wins")
    public String wins;
    @SerializedName("yellow_cards")
    public String yellow_cards;
}
