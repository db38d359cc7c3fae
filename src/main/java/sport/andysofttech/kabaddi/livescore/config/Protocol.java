/*
 * Scheme prefix, including "://", that ApiUrls puts before each host.
 */
package sport.andysofttech.kabaddi.livescore.config;

public class Protocol {
public static String scheme = "https://";
}
