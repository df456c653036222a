// Stand-in for an AppLovin SDK internal: an ad's JSON data.
package com.applovin.impl

class tl(val json: org.json.JSONObject)
