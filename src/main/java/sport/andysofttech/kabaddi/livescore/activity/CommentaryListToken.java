/*
 * Gson type token subclass whose getType() reports ArrayList<Commentary>, so
 * MatchDetailsResponseListener can parse the "comm" array into typed commentary entries.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.Commentary;

class CommentaryListToken extends TypeToken<ArrayList<Commentary>> {
    final MatchDetailsResponseListener parent;

    CommentaryListToken(MatchDetailsResponseListener parent) {
        this.parent = parent;
    }
}
