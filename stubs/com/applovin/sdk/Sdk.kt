// Stand-in for com.applovin.sdk as these files name it: the classes and calls they use, no behaviour.
package com.applovin.sdk

open class AppLovinAd

open class AppLovinPostbackListener

