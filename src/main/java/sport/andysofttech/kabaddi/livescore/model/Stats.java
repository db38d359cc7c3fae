/*
 * A statistic's description read by Gson: its id, its display name and its type, all strings.
 */
package sport.andysofttech.kabaddi.livescore.model;

import com.google.gson.annotations.SerializedName;

public class Stats {
    @SerializedName("stat_id")
    public String stat_id;
    @SerializedName("stat_name")
    public String stat_name;
    @SerializedName("stat_type")
    public String stat_type;
}
