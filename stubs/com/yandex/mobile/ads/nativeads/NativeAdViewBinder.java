// Stand-in for the Yandex Mobile Ads SDK's native ads (no network).
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class NativeAdViewBinder {
    final NativeAdView nativeAdView;
    TextView title, domain, callToAction, price, sponsored, age, body, warning, reviewCount;
    ImageView icon, feedback;
    MediaView media;

    NativeAdViewBinder(NativeAdView view) { nativeAdView = view; }

    public NativeAdView getNativeAdView() { return nativeAdView; }

    /**
     * Sets only the text and icon views; the Yandex SDK also binds the media, review count and
     * feedback views, which this stub never touches.
     */
    void fill(NativeAdAssets assets) {
        setText(title, assets.title);
        setText(domain, assets.domain);
        setText(callToAction, assets.callToAction);
        setText(price, assets.price);
        setText(sponsored, assets.sponsored);
        setText(age, assets.age);
        setText(body, assets.body);
        setText(warning, assets.warning);
        if (icon != null && assets.icon != null) icon.setImageBitmap(assets.icon.getBitmap());
    }

    private static void setText(TextView view, String text) { if (view != null) view.setText(text); }

    public static class Builder {
        private final NativeAdViewBinder binder;
        public Builder(NativeAdView view) { binder = new NativeAdViewBinder(view); }
        public Builder setIconView(ImageView v) { binder.icon = v; return this; }
        public Builder setTitleView(TextView v) { binder.title = v; return this; }
        public Builder setDomainView(TextView v) { binder.domain = v; return this; }
        public Builder setCallToActionView(TextView v) { binder.callToAction = v; return this; }
        public Builder setPriceView(TextView v) { binder.price = v; return this; }
        public Builder setSponsoredView(TextView v) { binder.sponsored = v; return this; }
        public Builder setAgeView(TextView v) { binder.age = v; return this; }
        public Builder setMediaView(MediaView v) { binder.media = v; return this; }
        public Builder setFeedbackView(ImageView v) { binder.feedback = v; return this; }
        public Builder setWarningView(TextView v) { binder.warning = v; return this; }
        public Builder setBodyView(TextView v) { binder.body = v; return this; }
        public Builder setReviewCountView(TextView v) { binder.reviewCount = v; return this; }
        public NativeAdViewBinder build() { return binder; }
    }
}
