/*
 * A squad member read by Gson, with an id, a name and a position; is_captain is an int, so it is 0
 * when the key is absent.
 */
package sport.andysofttech.kabaddi.livescore.model;

import com.google.gson.annotations.SerializedName;

public class TeamSquad {
    @SerializedName("full_name")
    public String full_name;
    @SerializedName("is_captain")
    public int is_captain;
    @SerializedName("player_id")
    public String player_id;
    @SerializedName("position_name")
    public String position_name;
}
