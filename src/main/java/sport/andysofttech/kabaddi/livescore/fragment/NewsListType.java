/*
 * Gson type token for a list of News, used by NewsResponseHandler to parse the news array.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.News;

class NewsListType extends TypeToken<ArrayList<News>> {
    final NewsResponseHandler handler;

    NewsListType(NewsResponseHandler handler) {
        this.handler = handler;
    }
}
