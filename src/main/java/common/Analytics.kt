/*
 * Gives access to Firebase Analytics for the app's context.
 */
package common

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

object Analytics {
    /**
     * Looked up on each read; Firebase must already be initialised.
     */
    val firebaseAnalytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
}
