// Stand-in for com.ironsource.mediationsdk.ads.nativead as these files name it: the classes and calls they use, no behaviour.
package com.ironsource.mediationsdk.ads.nativead

open class AdapterNativeAdData


