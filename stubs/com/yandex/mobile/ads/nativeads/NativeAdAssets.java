// Stand-in for the Yandex Mobile Ads SDK's native ads (no network).
package com.yandex.mobile.ads.nativeads;

/** The assets of a loaded native ad; unset ones are null. */
public class NativeAdAssets {
    String title, body, warning, sponsored, domain, age, callToAction, price;
    NativeAdImage icon, image;
    NativeAdMedia media;
    Float rating;
    Integer reviewCount;
    boolean feedbackAvailable;

    public String getTitle() { return title; }
    public String getBody() { return body; }
    public String getWarning() { return warning; }
    public String getSponsored() { return sponsored; }
    public String getDomain() { return domain; }
    public String getAge() { return age; }
    public String getCallToAction() { return callToAction; }
    public String getPrice() { return price; }
    public NativeAdImage getIcon() { return icon; }
    public NativeAdImage getImage() { return image; }
    public NativeAdMedia getMedia() { return media; }
    public Float getRating() { return rating; }
    public Integer getReviewCount() { return reviewCount; }
    public boolean isFeedbackAvailable() { return feedbackAvailable; }
}
