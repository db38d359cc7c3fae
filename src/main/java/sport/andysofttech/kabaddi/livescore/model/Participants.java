package sport.andysofttech.kabaddi.livescore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Participants {
    @SerializedName("highlight")
    public String highlight;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("short_name")
    public String short_name;
    @SerializedName("value")
    public String value;
    /**
     * This field is not annotated, so Gson fills it only from a key named playerInvolvedsList.
     * Otherwise it starts empty.
     */
    public ArrayList<PlayerInvolved> playerInvolvedsList = new ArrayList<>();
}
