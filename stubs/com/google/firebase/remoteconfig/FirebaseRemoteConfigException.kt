// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (firebase-config is not
// served here).
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

/**
 * Takes only a message; Firebase's class also accepts a cause and an error code.
 */
class FirebaseRemoteConfigException(message: String) : FirebaseException(message)
