/*
 * Singleton predicate on types. It is true only when the type's classifier has the short name of
 * WellKnownNames.TARGET and its full qualified name equals TARGET. A type without a classifier
 * yields false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ServiceTypeFilter implements Function1 {
    public static final ServiceTypeFilter INSTANCE = new ServiceTypeFilter();

    @Override
    public final Object invoke(Object type) {
        ClassifierRef classifier = ((TypeRef) type).constructorRef().classifier();
        if (classifier == null) {
            return Boolean.FALSE;
        }
        NameRef name = classifier.getName();
        QualifiedName target = WellKnownNames.TARGET;
        return Intrinsics.areEqual(name, target.shortName()) && Intrinsics.areEqual(DescriptorNames.qualifiedNameOf(classifier), target);
    }
}
