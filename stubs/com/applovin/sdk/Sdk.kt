// Stand-in for the AppLovin SDK's classes in com.applovin.sdk that these files name: the types they cast to and the posted calls they make, without behaviour (no job runs through them).
package com.applovin.sdk

open class AppLovinAd

open class AppLovinPostbackListener

