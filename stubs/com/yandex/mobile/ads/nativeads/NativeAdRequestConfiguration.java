// Stand-in for the Yandex Mobile Ads SDK's native ads (no network).
package com.yandex.mobile.ads.nativeads;

public class NativeAdRequestConfiguration {
    final String adUnitId;
    final boolean loadImages;

    NativeAdRequestConfiguration(String adUnitId, boolean loadImages) { this.adUnitId = adUnitId; this.loadImages = loadImages; }

    public static class Builder {
        private final String adUnitId;
        private boolean loadImages;
        public Builder(String adUnitId) { this.adUnitId = adUnitId; }
        public Builder setShouldLoadImagesAutomatically(boolean load) { loadImages = load; return this; }
        public NativeAdRequestConfiguration build() { return new NativeAdRequestConfiguration(adUnitId, loadImages); }
    }
}
