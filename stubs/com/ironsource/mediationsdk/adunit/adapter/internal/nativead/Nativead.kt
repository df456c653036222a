// Stand-in for com.ironsource.mediationsdk.adunit.adapter.internal.nativead as these files name it: the classes and calls they use, no behaviour.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead

open class AdapterNativeAdViewBinder

