/*
 * Subclasses TypeToken so getType yields the full parameterized type ArrayList<Season>, which Gson
 * needs to parse a season array.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.Season;

class SeasonListTypeToken extends TypeToken<ArrayList<Season>> {
    final SeasonResponseListener outer;
    SeasonListTypeToken(SeasonResponseListener outer) {
        this.outer = outer;
    }
}
