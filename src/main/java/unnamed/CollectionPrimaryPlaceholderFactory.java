/*
 * Builds, on demand, an immutable list with one entry per direct supertype of the parent state's
 * class descriptor, each paired with a ScopedTypeSupplier tied to that state and the owner. If the
 * descriptor matches neither the ANY nor the NOTHING known id, the list must hold a supertype
 * whose class kind is neither interface nor annotation class. Otherwise a default entry, built
 * from the nested descriptor that Filters resolves, is appended.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class CollectionPrimaryPlaceholderFactory implements Function0 {
    public final PlaceholderOwner.State parentState$;
    public final PlaceholderOwner owner$;

    public CollectionPrimaryPlaceholderFactory(PlaceholderOwner.State state, PlaceholderOwner placeholderOwner) {
        this.parentState$ = state;
        this.owner$ = placeholderOwner;
    }

    @Override
    public final Object invoke() {
        ClassKind classKind;
        PlaceholderOwner.State state = this.parentState$;
        Collection<KotlinType> supertypes = state.getDescriptor().getTypeConstructor().getSupertypes();
        supertypes.getClass();
        // Sized to the supertype count, since the loop adds exactly one entry per supertype before
        // any default entry.
        ArrayList arrayList2 = new ArrayList(supertypes.size());
        for (KotlinType kotlinType : supertypes) {
            kotlinType.getClass();
            arrayList2.add(new PlaceholderEntry(kotlinType, new ScopedTypeSupplier(kotlinType, state, this.owner$)));
        }
        ClassDescriptor2 descriptor = state.getDescriptor();
        Name name = SpecialNames.NAME;
        if (!SpecialNames.matches(descriptor, ClassIds.Known.ANY) && !SpecialNames.matches(descriptor, ClassIds.Known.NOTHING)) {
            if (!arrayList2.isEmpty()) {
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    classKind = ModuleUtils.resolveClass(((PlaceholderEntry) it.next()).type).getKind();
                    classKind.getClass();
                    // The first supertype with any other kind ends the check and returns the list
                    // as built; e.g. supertypes [interface, class] return at the second entry with
                    // no default added.
                    if (classKind != ClassKind.INTERFACE && classKind != ClassKind.ANNOTATION_CLASS) {
                        return CollectionsUtil.immutable(arrayList2);
                    }
                }
            }
            // no entries, or only interfaces and annotations: add the default entry
            arrayList2.add(new PlaceholderEntry(Objects.requireNonNull(Filters.resolveFirst(state.getDescriptor()).findNested()), PlaceholderSentinel.DEFAULT));
        }
        return CollectionsUtil.immutable(arrayList2);
    }
}
