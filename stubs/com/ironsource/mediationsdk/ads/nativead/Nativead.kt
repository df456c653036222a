// Stand-in for the ironSource SDK's classes in com.ironsource.mediationsdk.ads.nativead that these files name: the types they cast to and the posted calls they make, without behaviour (no job runs through them).
package com.ironsource.mediationsdk.ads.nativead

open class AdapterNativeAdData


