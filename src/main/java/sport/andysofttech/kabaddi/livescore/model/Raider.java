/*
 * A ranking entry read by Gson: a player id and name, a rank and a value, all kept as strings.
 */
package sport.andysofttech.kabaddi.livescore.model;

import com.google.gson.annotations.SerializedName;

public class Raider {
    @SerializedName("player_id")
    public String player_id;
    @SerializedName("player_name")
    public String player_name;
    @SerializedName("rank")
    public String rank;
    @SerializedName("value")
    public String value;
}
