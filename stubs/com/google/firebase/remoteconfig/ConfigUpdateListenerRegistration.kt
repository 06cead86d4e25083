// Stand-in for Firebase Remote Config's ConfigUpdateListenerRegistration (firebase-config is not
// served here): remove() takes the listener off its FirebaseRemoteConfig.
package com.google.firebase.remoteconfig

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}
