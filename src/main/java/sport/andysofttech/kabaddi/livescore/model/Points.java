/*
 * One row for the points-table list, with no Gson annotations: a header row sets only zone, while
 * a team row copies the figures from a Team.
 */
package sport.andysofttech.kabaddi.livescore.model;

import java.util.ArrayList;

public class Points {
    public boolean is_qualified;
    public String lost;
    public ArrayList<MatchResult> matchResultList = new ArrayList<>();
    public String played;
    public String points_scored;
    public String position;
    public String team_name;
    public String tied;
    public String wins;
    public String zone;
}
