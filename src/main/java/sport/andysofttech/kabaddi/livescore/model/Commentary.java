/*
 * One commentary event as Gson reads it: event text plus team fields, with three flags for
 * do-or-die, high-five and super-ten moments.
 */
package sport.andysofttech.kabaddi.livescore.model;

import com.google.gson.annotations.SerializedName;

public class Commentary {
    /**
     * These are primitive booleans, so a missing key leaves the flag false.
     */
    @SerializedName("do_or_die")
    public boolean do_or_die;
    @SerializedName("event")
    public String event;
    @SerializedName("event_text")
    public String event_text;
    @SerializedName("high_five")
    public boolean high_five;
    @SerializedName("super_ten")
    public boolean super_ten;
    @SerializedName("team_id")
    public String team_id;
    @SerializedName("team_name")
    public String team_name;
    @SerializedName("team_point")
    public String team_point;
}
