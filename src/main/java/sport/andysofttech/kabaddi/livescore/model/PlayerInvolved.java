package sport.andysofttech.kabaddi.livescore.model;

import com.google.gson.annotations.SerializedName;

/**
 * One top player of a participant: type is the label shown above the player (e.g. "Raid Points"),
 * value the points.
 */
public class PlayerInvolved {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public String type;
    @SerializedName("value")
    public String value;
}
