/*
 * One ranked row of a statistic as Gson reads it: player and team ids and names, the rank and the
 * value, all kept as strings.
 */
package sport.andysofttech.kabaddi.livescore.model;

import com.google.gson.annotations.SerializedName;

public class StatsData {
    @SerializedName("player_id")
    public String player_id;
    @SerializedName("player_name")
    public String player_name;
    @SerializedName("rank")
    public String rank;
    @SerializedName("team_id")
    public String team_id;
    @SerializedName("team_name")
    public String team_name;
    @SerializedName("value")
    public String value;
}
