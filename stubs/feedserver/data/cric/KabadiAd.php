{
 "success": true,
 "data": {
  "app_logo": "{{base}}/static-assets/images/promo/kabaddi-quiz.png",
  "app_url": "market://details?id=com.example.kabaddiquiz",
  "app_title": "Kabaddi Quiz",
  "app_desc": "Test what you know about raids, tackles and rules."
 }
}
