{
 "success": true,
 "data": {
  "status_news_list": [
   {
    "news_title": "Rhinos edge Chargers in a close finish",
    "news_description": "The Highland Rhinos held on in the last raid to beat the Coastal Chargers 42-39 in the first match of the second round.",
    "news_image": "{{base}}/static-assets/images/news/home-1.png"
   },
   {
    "news_title": "Falcons stay on top of Zone B",
    "news_description": "Desert Falcons kept their place at the top of Zone B with another home win.",
    "news_image": "{{base}}/static-assets/images/news/home-2.png"
   },
   {
    "news_title": "Seven raiders reach 30 raid points",
    "news_description": "Dev Rathore leads the raid points leaderboard by one point after eight matches.",
    "news_image": "{{base}}/static-assets/images/news/home-3.png"
   },
   {
    "news_title": "Tickets for the last round on sale",
    "news_description": "Tickets for the final three matches are available at each venue.",
    "news_image": "{{base}}/static-assets/images/news/home-4.png"
   }
  ]
 }
}
