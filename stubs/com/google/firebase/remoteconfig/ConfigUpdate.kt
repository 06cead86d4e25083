// Stand-in for Firebase Remote Config's ConfigUpdate (firebase-config is not served here).
package com.google.firebase.remoteconfig

class ConfigUpdate(val updatedKeys: Set<String>)
