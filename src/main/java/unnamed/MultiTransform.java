/*
 * Function object whose kind, fixed at construction, picks one of three conversions. Kind 0
 * returns a holder's NavGraph2 only when its owner id matches. Kind 1 brings the first default
 * payment method to the front of a list. Any other kind packs a two-float vector, rounded, into an
 * IntOffsetValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MultiTransform implements Function1 {
    public final int kind;

    public MultiTransform(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                sqb holder = (sqb) p1;
                NavGraph2 navGraph2 = holder.c;
                // The result is null both when there is no graph and when its owner id differs
                // from holder.b.d.
                if (navGraph2 == null || navGraph2.owner.id != holder.b.d) {
                    return null;
                }
                return navGraph2;
            case 1:
                List list = (List) p1;
                Iterator iterator = list.iterator();
                int i = 0;
                // The loop finds the first item whose isDefault equals TRUE; a null or false flag
                // does not match, and i ends at -1 when nothing matches.
                while (true) {
                    if (!iterator.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((OrderingPaymentMethodItem) iterator.next()).isDefault, (Object) Boolean.TRUE)) {
                        break;
                    }
                    i++;
                }
                // Moves the default item to the front of the list
                if (i > 0) {
                    // The reordering is done on a copy, so the caller's list is never changed; for
                    // example, a default at index 2 in [A,B,C,D] gives [C,A,B,D]. An i of 0
                    // (already first) or -1 (none) returns the input as is.
                    Collection collection = (Collection) list;
                    ArrayList collection2 = new ArrayList<>(collection);
                    collection2.add(0, (OrderingPaymentMethodItem) collection2.remove(i));
                    list = collection2;
                }
                return list;
            default:
                wm0 vector = (wm0) p1;
                // Math.round rounds half up, e.g. 2.5 gives 3 and -2.5 gives -2. y is masked to 32
                // bits so a negative y cannot set bits in x's half.
                int x = Math.round(vector.a);
                // Rounded x goes into the high 32 bits, rounded y into the low 32 bits
                long packed = Math.round(vector.b) & 0xffffffffL | (long) x << 32;
                return new IntOffsetValue(packed);
        }
    }
}
