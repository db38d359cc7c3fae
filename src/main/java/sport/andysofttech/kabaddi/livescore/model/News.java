/*
 * One news item read by Gson: a title, a description and an image value, all kept as strings.
 */
package sport.andysofttech.kabaddi.livescore.model;

import com.google.gson.annotations.SerializedName;

public class News {
    @SerializedName("news_description")
    public String news_description;
    @SerializedName("news_image")
    public String news_image;
    @SerializedName("news_title")
    public String news_title;
}
