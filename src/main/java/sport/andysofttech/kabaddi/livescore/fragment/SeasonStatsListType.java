/*
 * Gson type token whose getType yields ArrayList<SeasonStats>; the stored owner field plays no
 * part in the type.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.SeasonStats;

class SeasonStatsListType extends TypeToken<ArrayList<SeasonStats>>{

    final OverallStatsHandler owner;

    SeasonStatsListType(OverallStatsHandler owner){
        this.owner = owner;
    }
}
