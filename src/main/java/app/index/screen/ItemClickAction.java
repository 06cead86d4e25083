/*
 * Defers a click on one list item. Invoke looks up the item at the stored position, passes it to
 * the callback and returns Unit. All three kind branches run the same code, so kind changes
 * nothing about what an instance does.
 */
package app.index.screen;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
    public final int kind;
    public final Function1 onItem;
    public final List items;
    public final int position;

    public ItemClickAction(List list, int position, int kind, Function1 function1) {
        this.kind = kind;
        this.onItem = function1;
        this.items = list;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // The lookup happens when invoke runs, so position must be a valid index of the
                // list at that moment, or get throws.
                this.onItem.invoke(this.items.get(this.position));
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                this.onItem.invoke(this.items.get(this.position));
                return unit2;
            default:
                Unit unit3 = Unit.INSTANCE;
                this.onItem.invoke(this.items.get(this.position));
                return unit3;
        }
    }
}
