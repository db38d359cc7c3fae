/*
 * Static builders for every endpoint and image URL. Each one joins Protocol.scheme, either
 * Hosts.host or Hosts.mirrorHost, and a path. Some also insert NetworkUtils.seasonId or
 * statsSeasonId, which are read at call time, so those values must be set before these methods are
 * called. mapLeagueId is a fixed lookup from series id to league id.
 */
package sport.andysofttech.kabaddi.livescore.utils;

import sport.andysofttech.kabaddi.livescore.config.Hosts;
import sport.andysofttech.kabaddi.livescore.config.Protocol;

public class ApiUrls {

    public static String wafImageUrl(String imagePath, String fileName) {
        // imagePath is appended unchanged, with fileName directly after it, so imagePath must end
        // with any separator it needs.
        return Protocol.scheme + Hosts.host  + WAF_LOGO + imagePath + fileName;
    }

    public static String playerImageUrl(String playerId) {
        // Example: statsSeasonId "4" and playerId "123" give ".../images/players/small/4/123.png?v=3".
        return Protocol.scheme + Hosts.host + PLAYER_IMAGE + NetworkUtils.statsSeasonId + "/" + playerId + ".png?v=3";
    }

    /**
     * Example: teamId "7" gives ".../static-assets/images/teams/small/7.png?v=1.1".
     */
    public static String teamImageUrl(String teamId) {
        return Protocol.scheme + Hosts.host + TEAM_IMAGE + teamId + ".png?v=1.1";
    }

    /**
     * Static final String constants are compile-time constants, so declaring them below the
     * methods that use them doesn't change their values.
     */
    private static final String WAF_LOGO = "/static-assets/waf-images/";

    private static final String PLAYER_IMAGE = "/static-assets/images/players/small/";

    private static final String TEAM_IMAGE = "/static-assets/images/teams/small/";

    /**
     * The tournament feed's query string is fixed in TOURNAMENT_URL, so this method takes no
     * arguments.
     */
    public static String tournamentUrl() {
        return Protocol.scheme + Hosts.host + TOURNAMENT_URL;
    }

    /**
     * privacyUrl, adUrl, splashUrl, newsUrl and matchUrl use mirrorHost. Every other builder here
     * uses host.
     */
    public static String privacyUrl() {
        return Protocol.scheme + Hosts.mirrorHost + PRIVACY_POLICY;
    }

    public static String adUrl() {
        return Protocol.scheme + Hosts.mirrorHost + AD_URL;
    }

    public static String splashUrl() {
        return Protocol.scheme + Hosts.mirrorHost + SPLASH_URL;
    }



    public static String newsUrl() {
        return Protocol.scheme + Hosts.mirrorHost + NEWS_URL;
    }

    public static String matchListUrl() {
        return Protocol.scheme + Hosts.host + MATCH_LIST;
    }

    /**
     * Example: seasonId "5" and matchId "100" give
     * ".../sifeeds/kabaddi/static/json/1_5_100_stats.json".
     */
    public static String matchStatsUrl(String matchId) {
        return Protocol.scheme + Hosts.host + LIVE_STATS + NetworkUtils.seasonId + "_" + matchId + "_stats.json";
    }

    /**
     * The "49_" prefix is fixed here rather than taken from NetworkUtils. Example: teamId "7"
     * gives ".../static/json/49_7_squad.json".
     */
    public static String squadUrl(String teamId) {
        return Protocol.scheme + Hosts.host + SQUAD_URL + "49_" + teamId + "_squad.json";
    }

    public static String statsListingUrl() {
        return Protocol.scheme + Hosts.host + STATS_LISTING_URL;
    }

    public static String mappingUrl() {
        return Protocol.scheme + Hosts.host + MAPPING_URL;
    }

    /**
     * stats5Url, stats6Url and stats129Url build the same string that matchStatsUrl would build
     * with matchId "5", "6" and "129".
     */
    public static String stats5Url() {
        return Protocol.scheme + Hosts.host + LIVE_STATS + NetworkUtils.seasonId + "_5_stats.json";
    }

    public static String stats6Url() {
        return Protocol.scheme + Hosts.host + LIVE_STATS + NetworkUtils.seasonId + "_6_stats.json";
    }

    public static String stats129Url() {
        return Protocol.scheme + Hosts.host + LIVE_STATS + NetworkUtils.seasonId + "_129_stats.json";
    }

    public static String standingsUrl() {
        // Example: statsSeasonId "4" gives ".../live/json/4_standing.json".
        return Protocol.scheme + Hosts.host + STANDING_URL + NetworkUtils.statsSeasonId + "_standing.json";
    }

    public static String matchUrl() {
        return Protocol.scheme + Hosts.mirrorHost + MATCH_URL;
    }

    /**
     * teamUrl and teamJsonUrl build identical strings. Example: teamId "7" gives
     * ".../sifeeds/kabaddi/static/json/7_team.json".
     */
    public static String teamUrl(String teamId) {
        return Protocol.scheme + Hosts.host + TEAM_STATS_URL + teamId + TEAM_JSON;
    }

    public static String teamJsonUrl(String teamId){
        return Protocol.scheme + Hosts.host + TEAM_STATS_URL + teamId + TEAM_JSON;
    }

    /**
     * Example: playerId "123" gives ".../sifeeds/kabaddi/static/json/123_player.json".
     */
    public static String playerJsonUrl(String playerId){
        return Protocol.scheme + Hosts.host + PLAYER_STATS_URL + playerId + PLAYER_JSON;
    }

    private static final String PLAYER_JSON = "_player.json";
    /**
     * PLAYER_STATS_URL, TEAM_STATS_URL and SQUAD_URL share one path. LIVE_STATS is that path plus
     * "1_".
     */
    private static final String PLAYER_STATS_URL = "/sifeeds/kabaddi/static/json/";
    private static final String TEAM_STATS_URL = "/sifeeds/kabaddi/static/json/";
    private static final String TEAM_JSON = "_team.json";
    private static final String PRIVACY_POLICY = "/privacy_kabadi.html";
    /**
     * TOURNAMENT_URL and MATCH_LIST share every query parameter except the last one,
     * "tournament=49" against "gamestate=4".
     */
    private static final String TOURNAMENT_URL = "/sifeeds/multisport/?methodtype=3&client=25&sport=3&league=0&timezone=0530&language=en&tournament=49";
    private static final String MAPPING_URL = "/static-assets/app_data/new/mapping.json";
    private static final String STATS_LISTING_URL = "/static-assets/app_data/new/stats_listing.json";
    private static final String LIVE_STATS = "/sifeeds/kabaddi/static/json/1_";
    /**
     * Standings are read from the "live" directory, while the per-match, team, player and squad
     * files come from "static".
     */
    private static final String STANDING_URL = "/sifeeds/kabaddi/live/json/";
    private static final String SQUAD_URL = "/sifeeds/kabaddi/static/json/";
    private static final String MATCH_LIST = "/sifeeds/multisport/?methodtype=3&client=25&sport=3&league=0&timezone=0530&language=en&gamestate=4";

    // maps a series id to its league id, empty when unknown
    public static String mapLeagueId(String seriesId){


        // seriesId must be non-null, or equals throws NullPointerException. Each id appears once,
        // so the order of the checks doesn't affect the result. Example: "31" returns "913" and
        // "9" falls through to the last return.
        if(seriesId.equals("4")){
            return "9";
        }

        else if(seriesId.equals("1")){
            return "6";
        }

        else if(seriesId.equals("2")){
            return "7";
        }

        else if(seriesId.equals("31")){
            return "913";
        }

        else if(seriesId.equals("28")){
            return "914";
        }

        else if(seriesId.equals("3")){
            return "8";
        }

        else if(seriesId.equals("6")){
            return "11";
        }

        else if(seriesId.equals("7")){
            return "12";
        }

        else if(seriesId.equals("29")){
            return "915";
        }

        else if(seriesId.equals("8")){
            return "13";
        }

        else if(seriesId.equals("5")){
            return "10";
        }

        else if(seriesId.equals("30")){
            return "916";
        }

        return "";
    }

    /**
     * These PHP endpoints are joined only with mirrorHost, through matchUrl, adUrl, newsUrl and
     * splashUrl.
     */
    private static final String MATCH_URL = "/cric/MatchSingleKabaddi.php";
    private static final String AD_URL = "/cric/KabadiAd.php";
    private static final String NEWS_URL = "/cric/KabadiNews.php";
    private static final String SPLASH_URL = "/cric/KabadiSplash.php";
}
