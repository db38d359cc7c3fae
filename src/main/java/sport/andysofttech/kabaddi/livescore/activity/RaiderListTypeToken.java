/*
 * Subclassing TypeToken keeps ArrayList<Raider> at run time, so Gson's getType() can turn the
 * raider JSON array into a list.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.Raider;

class RaiderListTypeToken extends TypeToken<ArrayList<Raider>> {
    final RaiderResponseListener parent;

    RaiderListTypeToken(RaiderResponseListener parent) {
        this.parent = parent;
    }
}
