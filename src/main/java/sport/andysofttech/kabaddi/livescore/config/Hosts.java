/*
 * Host names that ApiUrls joins with the scheme when it builds request URLs.
 */
package sport.andysofttech.kabaddi.livescore.config;

public class Hosts {

    public static String host = "www.prokabaddi.com";
    public static String mirrorHost = "www.backend.example";

}
