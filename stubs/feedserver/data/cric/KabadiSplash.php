{
 "success": true,
 "data": {
  "url": "{{base}}",
  "redirect": false,
  "redirect_url": "market://details?id=sport.andysofttech.kabaddi.livescore",
  "title": "New version available",
  "msg": "Please update the app to keep getting live scores.",
  "cancel_btn": true,
  "stats_season_id": "8",
  "season_id": "18",
  "native_banner1": "stand-in-native-banner-1",
  "native_banner2": "stand-in-native-banner-2",
  "interstitial": "stand-in-interstitial-1",
  "interstitial2": "stand-in-interstitial-2"
 }
}
