/*
 * A team entry read by Gson, in which the JSON key "short" maps to short_name because short is a
 * reserved word in Java.
 */
package sport.andysofttech.kabaddi.livescore.model;

import com.google.gson.annotations.SerializedName;

public class AllTeam {
    @SerializedName("entityid")
    public String entityid;
    @SerializedName("name")
    public String name;
    @SerializedName("short")
    public String short_name;
    @SerializedName("sourceid")
    public String sourceid;
}
