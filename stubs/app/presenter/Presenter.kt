// Stand-in for a bundled ad presenter as this copy names it: loaded ads by request key.
package app.presenter

import app.model.LoadedAd

class ActivityPresenter {
    val loadedAds = HashMap<String, LoadedAd>()
}
