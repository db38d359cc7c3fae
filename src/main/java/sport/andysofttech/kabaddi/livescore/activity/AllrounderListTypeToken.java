/*
 * Gson type token subclass whose getType() reports ArrayList<Raider>, so
 * AllrounderResponseListener can parse the all-rounder array into typed items.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.Raider;

class AllrounderListTypeToken extends TypeToken<ArrayList<Raider>> {
    final AllrounderResponseListener parent;

    AllrounderListTypeToken(AllrounderResponseListener parent) {
        this.parent = parent;
    }
}
