/*
 * Supplies a list's size, boxed as an Integer, each time it is invoked. The size is read fresh on
 * every call, and both kind branches return the same value.
 */
package app.index.screen;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SizeProvider implements Function0 {
    public final int kind;
    public final List list;

    public SizeProvider(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // An empty list gives 0.
                return Integer.valueOf(this.list.size());
            default:
                return Integer.valueOf(this.list.size());
        }
    }
}
