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
     * Filled by Gson with the participant's "players_involved"; stays empty when the key is absent.
     */
    @SerializedName("players_involved")
    public ArrayList<PlayerInvolved> playerInvolvedsList = new ArrayList<>();
}
