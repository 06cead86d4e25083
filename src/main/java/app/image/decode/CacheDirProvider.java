package app.image.decode;

import android.content.Context;

import coil.util._Utils;

import kotlin.jvm.functions.Function0;

/**
 * Resolves the cache directory through getSafeCacheDir on every invoke, not once.
 */
public final class CacheDirProvider implements Function0 {

    public final int mode;
    public final Context context;

    public CacheDirProvider(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Both branches return the same value, so mode has no effect on the result.
        switch (this.mode) {
            case 0:
                return _Utils.getSafeCacheDir(this.context);
            default:
                return _Utils.getSafeCacheDir(this.context);
        }
    }
}
