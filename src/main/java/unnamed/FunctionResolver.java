/*
 * Finds the one function or constructor in a callable's member scope whose JVM signature equals
 * the callable's stored signature. For the name "<init>" it checks the constructors, and for any
 * other name it checks the members with that name. Zero or several matches raise an
 * InternalStateError that lists every candidate. A primary inline-class constructor with a
 * malformed signature is reported through Failure.raise, and null is returned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class FunctionResolver implements Function0 {
    public final CallableImpl callable;

    public final String name;

    public FunctionResolver(CallableImpl callableImpl, String str) {
        this.callable = callableImpl;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        CallableImpl callable = this.callable;
        MemberLookup scope = callable.scope;
        String jvmSignature = callable.jvmSignature;
        String name = this.name;
        Collection members;
        ArrayList matching;
        if (name.equals("<init>")) {
            members = (Collection) CollectionUtils.toList((Iterable) scope.getConstructors());
            matching = new ArrayList<>();
            // Constructors are kept when their computed signature equals the stored JVM signature.
            for (Object element : members) {
                ConstructorInfo constructor = (ConstructorInfo) element;
                String signature;
                // Only primary constructors of inline classes get a rebuilt signature. Every other
                // constructor is compared using its own signature.
                if (constructor.isPrimary()) {
                    ClassInfo constructedClass = constructor.getConstructedClass();
                    if (PropertyUtils.isInlineClass(constructedClass)) {
                        // Inline class constructors are matched against the boxed signature
                        String rawSignature = ReflectionUtils.signatureOf(constructor).getSignature();
                        // The raw signature must both start with constructor-impl and end in )V,
                        // as in constructor-impl(I)V. Otherwise it is reported and null is
                        // returned.
                        if (!StringChecks.startsWith(rawSignature, "constructor-impl", false)
                                || !StringChecks.endsWith(rawSignature, ")V", false)) {
                            Failure.raise("Invalid signature of ", constructor, ": ", rawSignature);
                            return null;
                        }
                        // Dropping the trailing V and appending the inline class's descriptor
                        // swaps the void return for the class itself before the comparison.
                        String prefix = StringTrims.removeSuffix(rawSignature, "V");
                        ClassIdentifier inlineClassId = KotlinClassIds.classIdOf(constructor.getConstructedClass());
                        signature = prefix.concat(DescriptorNames.toDescriptor(inlineClassId.asString()));
                    } else {
                        signature = ReflectionUtils.signatureOf(constructor).getSignature();
                    }
                } else {
                    signature = ReflectionUtils.signatureOf(constructor).getSignature();
                }
                if (Intrinsics.areEqual(signature, jvmSignature)) {
                    matching.add(element);
                }
            }
        } else {
            // Only members with this exact name are fetched. Overloads among them are then told
            // apart by signature alone.
            members = scope.getMembers(MemberName.identifier(name));
            matching = new ArrayList<>();
            for (Object element : members) {
                if (Intrinsics.areEqual(ReflectionUtils.signatureOf((FunctionInfo) element).getSignature(), jvmSignature)) {
                    matching.add(element);
                }
            }
        }
        // An empty match and an ambiguous match both end up here.
        if (matching.size() != 1) {
            // Candidates are joined one per line through LogMessageFormatter. When the join is
            // empty, the message says no members were found instead.
            String joined = CollectionUtils.joinToString((Iterable) members, "\n", null, null, LogMessageFormatter.INSTANCE, 30);
            throw new InternalStateError(MessageBuilder.begin("Function '", name, "' (JVM signature: ", jvmSignature, ") not resolved in ")
                    .append(scope).append(':')
                    .append(joined.length() == 0 ? " no members found" : "\n".concat(joined)).toString());
        }
        // At this point the list has exactly one element, which single returns.
        return (FunctionInfo) CollectionUtils.single(matching);
    }
}
