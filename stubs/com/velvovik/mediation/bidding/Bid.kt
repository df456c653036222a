// Stand-in for the mediation SDK's network bid record (obfuscated internal).
package com.velvovik.mediation.bidding

class NetworkBid(val bidId: String?, val currency: String?, val price: Double, val adMarkup: String?, val kind: Int) {
    constructor(price: Double) : this(null, "USD", price, null, 0)
}
