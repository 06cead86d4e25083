package app.image.decode;

import android.content.Context;

import coil.util._Utils;

import kotlin.jvm.functions.Function0;

/**
 * Resolves the cache directory through getSafeCacheDir on every invoke, not once.
 */
public final class CacheDirProvider implements Function0 {

    public final int switching_field;
    public final Context context;

    public CacheDirProvider(Context context, int i) {
        this.switching_field = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Both branches return the same value, so switching_field has no effect on the result.
        switch (this.switching_field) {
            case 0:
                return _Utils.getSafeCacheDir(this.context);
            default:
                return _Utils.getSafeCacheDir(this.context);
        }
    }
}
