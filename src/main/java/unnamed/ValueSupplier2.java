/*
 * Supplier whose kind picks the result. Kind 0 returns the stored ArrayList itself. Other kinds
 * return a ReflectedClass's fully qualified name as a string, or null for anonymous or local
 * classes.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier2 implements Function0 {

    public final int kind;
    public final Object source;

    public ValueSupplier2(Object source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0:
                return (ArrayList) source;
            default:
                ReflectedClass reflectedClass = (ReflectedClass) this.source;
                if (!reflectedClass.javaClass.isAnonymousClass()) {
                    ClassIdentifier classId = reflectedClass.getClassIdentifier();
                    // Anonymous classes are rejected before the identifier is built, and local
                    // ones after it.
                    if (!classId.local) {
                        return classId.getFqName().asString();
                    }
                }
                return null;
        }
    }
}
