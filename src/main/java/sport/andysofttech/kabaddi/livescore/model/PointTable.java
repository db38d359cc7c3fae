/*
 * One standings group: Gson fills id and name, and the points-table response listener fills
 * teamList afterwards.
 */
package sport.andysofttech.kabaddi.livescore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PointTable {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    public ArrayList<Team> teamList = new ArrayList<>();
}
