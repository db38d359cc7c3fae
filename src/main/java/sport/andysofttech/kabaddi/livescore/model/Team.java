/*
 * One team's standings row as Gson reads it from a group's teams.team array; the points-table
 * listener copies each field into a Points row.
 */
package sport.andysofttech.kabaddi.livescore.model;

import com.google.gson.annotations.SerializedName;

public class Team {
    /**
     * This is a primitive boolean, so a missing key reads as false, never null.
     */
    @SerializedName("is_qualified")
    public boolean is_qualified;
    @SerializedName("lost")
    public String lost;
    @SerializedName("played")
    public String played;
    @SerializedName("points_scored")
    public String points_scored;
    @SerializedName("position")
    public String position;
    @SerializedName("team_id")
    public String team_id;
    @SerializedName("team_name")
    public String team_name;
    @SerializedName("tied")
    public String tied;
    @SerializedName("wins")
    public String wins;
}
