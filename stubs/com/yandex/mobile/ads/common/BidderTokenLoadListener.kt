// Stand-in for the Yandex Mobile Ads SDK (not served): the bidder-token listener.
package com.yandex.mobile.ads.common

interface BidderTokenLoadListener {
    fun onBidderTokenLoaded(bidderToken: String)
    fun onBidderTokenFailedToLoad(failureReason: String)
}
