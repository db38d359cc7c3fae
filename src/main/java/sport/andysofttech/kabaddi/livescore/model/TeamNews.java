/*
 * A team news entry read by Gson: a full name, a short title and description, and an image given
 * as both a file name and a path.
 */
package sport.andysofttech.kabaddi.livescore.model;

import com.google.gson.annotations.SerializedName;

public class TeamNews {
    @SerializedName("full_name")
    public String full_name;
    @SerializedName("image_file_name")
    public String image_file_name;
    @SerializedName("image_path")
    public String image_path;
    @SerializedName("short_desc")
    public String short_desc;
    @SerializedName("short_title")
    public String short_title;
}
