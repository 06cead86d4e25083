/*
 * ValueCallback for a cookie removal result; onReceiveValue ignores the value and does nothing.
 */
package app.imagecache

import android.webkit.ValueCallback

/**
 * Result of removing all cookies; kind 0 (the only caller) needs nothing done afterwards.
 */
class CookieRemovalCallback(val kind: Int) : ValueCallback<Boolean> {

    override fun onReceiveValue(value: Boolean?) {}
}
