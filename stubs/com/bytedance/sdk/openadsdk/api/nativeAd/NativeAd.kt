// Stand-in for the Pangle native ad.
package com.bytedance.sdk.openadsdk.api.nativeAd

open class PAGNativeAd(val title: String?, val description: String?)
