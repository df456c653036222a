// Stand-in for the mediation SDK's ads data (obfuscated internal): the app ids of the networks.
package com.velvovik.internal;

public class AdsData {
    /** AdMob app id. */
    public String adMobAppId;
    /** AppLovin SDK key. */
    public String appLovinSdkKey;
}
