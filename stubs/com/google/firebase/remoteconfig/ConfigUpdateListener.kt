// Stand-in for Firebase Remote Config's ConfigUpdateListener (firebase-config is not served here).
// There is no real-time config server, so a registered listener is kept until removed but never
// called.
package com.google.firebase.remoteconfig

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)

    fun onError(error: FirebaseRemoteConfigException)
}
