// Stand-in for com.bytedance.sdk.openadsdk.api.nativeAd as these files name it: the classes and calls they use, no behaviour.
package com.bytedance.sdk.openadsdk.api.nativeAd

open class PAGNativeAd

