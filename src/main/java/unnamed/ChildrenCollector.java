/*
 * Supplies the neighbors of a class node for a graph walk: the direct supertypes of the given
 * class, each resolved to its class declaration and passed through the mapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ChildrenCollector implements GraphWalker.Neighbors {
    public final ClassMapper classMapper;

    public ChildrenCollector(ClassMapper classMapper) {
        this.classMapper = classMapper;
    }

    @Override
    public final Iterable collectChildren(Object obj) {
        // The argument must be a KotlinClass; any other object fails the cast.
        Collection<KotlinType> supertypes = ((KotlinClass) obj).getTypeConstructor().getSupertypes();
        supertypes.getClass();
        ClassMapper mapper = this.classMapper;
        ArrayList arrayList2 = new ArrayList();
        for (KotlinType supertype : supertypes) {
            Classifier original = null;
            KotlinClass kotlinClass = null;
            Classifier declaration = supertype.getBaseName().getDeclaration();
            if (declaration != null) {
                original = declaration.getOriginal();
            }
            // Supertypes with no declaration, or whose original declaration is not a KotlinClass,
            // are skipped rather than added as null.
            if (original instanceof KotlinClass) {
                kotlinClass = (KotlinClass) original;
            }
            if (kotlinClass != null) {
                // Prefer the mapped class, fall back to the original one
                KotlinClass mapped = mapper.mapClass(kotlinClass);
                if (mapped != null) {
                    kotlinClass = mapped;
                }
            }
            // An empty supertype collection gives an empty list, and the result keeps the order in
            // which the supertypes were iterated.
            if (kotlinClass != null) {
                arrayList2.add(kotlinClass);
            }
        }
        return arrayList2;
    }
}
