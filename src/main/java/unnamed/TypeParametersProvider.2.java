/*
 * Builds the list of resolved type parameters for the owner's class descriptor, in the order the
 * descriptor returns them. Each declared parameter is resolved through the type context's
 * resolver.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class TypeParametersProvider implements Function0 {
    public TypeParametersProvider(DescriptorOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        DescriptorOwner owner = this.owner;
        TypeParameterOwner classDescriptor = owner.classDescriptor;
        Iterable typeParameters = classDescriptor.getTypeParameters();
        ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(typeParameters, 10));
        for (DeclaredTypeParameter parameter : (Iterable<DeclaredTypeParameter>) typeParameters) {
            TypeParam resolved = owner.typeContext.typeParameterResolver.resolve(parameter);
            // Every declared parameter of the class must resolve; a null result is treated as an
            // internal error and thrown as AssertionError.
            if (resolved == null) {
                throw new AssertionError("Parameter " + parameter + " surely belongs to class " + classDescriptor + ", so it must be resolved");
            }

            list.add(resolved);
        }

        return list;
    }

    public final DescriptorOwner owner;
}
