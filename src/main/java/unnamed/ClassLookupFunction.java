package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ClassLookupFunction implements Function1 {
    public final ClassHolder jClass;
    public final CatalogStore c;
    public ClassLookupFunction(ClassHolder jClass, CatalogStore c) {
        this.jClass = jClass;
        this.c = c;
    }

    /**
     * Resolves a short name by checking nested class names first, then generated names, then
     * member entries. Returns null when nothing matches.
     */
    @Override
    public final Object invoke(Object obj) {
        ShortName p1 = (ShortName) obj;
        ClassHolder jc = jClass;
        Function0 kc = jc.nestedClassNames;
        ClassModel n = jc.owner;
        // Because nested names are checked first, a nested class wins over a generated or member
        // entry with the same name.
        boolean contains = ((Set) kc.invoke()).contains(p1);
        CatalogStore c = this.c;
        if (contains) {
            ClassLocator classLocator = c.components.classLocator;
            ClassIdentifier relativeClassName = Filters.classIdOf(n);
            ClassIdentifier nestedClassName = relativeClassName.createNested(p1);
            BinaryClass outerClass = jc.outerClass;
            BinaryClass foundClass = classLocator.find(new ClassLocator.Request(nestedClassName, outerClass, 2));
            // If the locator finds nothing, the result is null; the other tiers are not tried.
            if (foundClass != null) {
                LazyNestedClass nestedClass = new LazyNestedClass(c, n, foundClass, null);
                c.components.cache.getClass();
                return nestedClass;
            }
        } else if (jc.generatedClassNames.invoke().contains(p1)) {
            ListAccumulator result = ListFactory.newListBuilder();
            c.components.syntheticParts.collectNested(n, p1, result, c);
            BuiltList generated = ListFactory.build(result);
            int size = generated.count();
            // No generated classes gives null and exactly one is returned. More than one is
            // reported as a failure and null is returned.
            if (size != 0) {
                if (size == 1) {
                    return (ClassModel) CollectionHelpers.single(generated);
                }
                BillingResultUtils.fail(generated, "Multiple classes with same name are generated: ");
                return null;
            }
        } else {
            TypedItem value = jc.memberEntries.invoke().get(p1);
            if (value != null) {
                ResolverComponents components = c.components;
                // Member names are computed lazily through storage, not at lookup time.
                LazyValueState.Value memberNames = components.storage.createLazyValue(new MemberNamesFunction(jc));
                return EntryClassFactory.create(components.storage, jc.owner, p1, memberNames, InlineClassHelper.createDescriptor(c, value), components.sourceFactory.create(value));
            }
        }
        return null;
    }
}
