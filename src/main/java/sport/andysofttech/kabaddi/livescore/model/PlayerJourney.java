/*
 * One series-and-team entry read by Gson: a series id, a team id and a team name, all strings.
 */
package sport.andysofttech.kabaddi.livescore.model;

import com.google.gson.annotations.SerializedName;

public class PlayerJourney {
    @SerializedName("series_id")
    public String series_id;
    @SerializedName("team_id")
    public String team_id;
    @SerializedName("team_name")
    public String team_name;
}
