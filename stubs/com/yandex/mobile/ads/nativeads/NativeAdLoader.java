// Stand-in for the Yandex Mobile Ads SDK's native ads (no network).
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.graphics.Bitmap;
import com.yandex.mobile.ads.common.AdRequestError;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {}

    public void setNativeAdLoadListener(NativeAdLoadListener listener) { this.listener = listener; }

    /** An empty ad unit is an invalid request; else an ad whose text names its unit, with images when asked for. */
    public void loadAd(NativeAdRequestConfiguration configuration) {
        if (listener == null) return;
        if (configuration.adUnitId.trim().isEmpty()) {
            listener.onAdFailedToLoad(new AdRequestError(2, "Invalid request"));
            return;
        }
        NativeAdAssets assets = new NativeAdAssets();
        assets.title = "Ad " + configuration.adUnitId;
        assets.body = "Native ad for " + configuration.adUnitId;
        assets.callToAction = "Open";
        assets.sponsored = "Sponsor";
        assets.age = "18+";
        if (configuration.loadImages) {
            assets.icon = new NativeAdImage(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888));
            assets.image = new NativeAdImage(Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888));
        }
        listener.onAdLoaded(new NativeAd(assets));
    }
}
