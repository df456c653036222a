/*
 * Gets Firebase Remote Config on first use and keeps it.
 */
package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfigProvider {
    val remoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }
}
