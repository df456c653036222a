package settings

import androidx.lifecycle.MutableLiveData

/**
 * LiveData: set it on the main thread, or use postValue from elsewhere.
 */
object AdsState {
    /** Whether the Google ads path is on; set by the remote settings, off until they say so. */
    val gmsAds = MutableLiveData(false)
}
