/*
 * A pair read by Gson: an id and a name, both strings.
 */
package sport.andysofttech.kabaddi.livescore.model;

import com.google.gson.annotations.SerializedName;

public class SeasonPlayer {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
}
