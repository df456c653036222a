// Stand-in for the Yandex Mobile Ads SDK's native ads (no network).
package com.yandex.mobile.ads.nativeads;

public class NativeAd {
    private final NativeAdAssets assets;
    private NativeAdEventListener listener;
    private NativeAdViewBinder boundTo;

    public NativeAd(NativeAdAssets assets) { this.assets = assets; }
    public NativeAdAssets getAdAssets() { return assets; }
    public void setNativeAdEventListener(NativeAdEventListener listener) { this.listener = listener; }
    public NativeAdEventListener getNativeAdEventListener() { return listener; }
    public NativeAdViewBinder getBoundTo() { return boundTo; }

    /** Binding fills the binder's views with the assets. */
    public void bindNativeAd(NativeAdViewBinder binder) {
        boundTo = binder;
        binder.fill(assets);
    }
}
