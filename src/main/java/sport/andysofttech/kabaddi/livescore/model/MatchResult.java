/*
 * A pair read by Gson: a match id and its result string.
 */
package sport.andysofttech.kabaddi.livescore.model;

import com.google.gson.annotations.SerializedName;

public class MatchResult {
    @SerializedName("id")
    public String id;
    @SerializedName("result")
    public String result;
}
