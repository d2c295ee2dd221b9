/*
 * Collects each non-null descriptor passed to addDescriptor, after handing it to
 * OverridingHelper.resolveMember, into the insertion-ordered set given at construction. The set is
 * the caller's own object, so the caller sees every addition, and a descriptor equal to one
 * already held is not added twice.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class CollectingVisitor extends AbstractCodec {

    public final LinkedHashSet items;

    public CollectingVisitor(LinkedHashSet items) {
        super(24);
        this.items = items;
    }

    @Override
    public final void addDescriptor(TypedFactory descriptor) {
        if (descriptor == null) {
            throwNotNullArgument(0);
        }
        OverridingHelper.resolveMember(descriptor, null);
        items.add(descriptor);
    }

    /**
     * Only fromCurrent is checked; a null fromSuper is accepted, and nothing else happens.
     */
    @Override
    public final void validateSecond(TypedFactory fromSuper, TypedFactory fromCurrent) {
        if (fromCurrent == null) {
            throwNotNullArgument(2);
        }
    }

    public static void throwNotNullArgument(int i) {
        // Index 1 names fromSuper, 2 names fromCurrent and any other index names fakeOverride.
        // Indexes 1 and 2 report the method conflict and others report addFakeOverride, so 0 gives
        // parameter fakeOverride of addFakeOverride.
        Object[] objArr = new Object[3];
        if (i != 1) {
            boolean z = i != 2;
            objArr[0] = z ? "fakeOverride" : "fromCurrent";
        } else {
            objArr[0] = "fromSuper";
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/EnumEntrySyntheticClassDescriptor$EnumEntryScope$4";
        if (i == 1 || i == 2) {
            objArr[2] = "conflict";
        } else {
            objArr[2] = "addFakeOverride";
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw new IllegalArgumentException(message);
    }
}
