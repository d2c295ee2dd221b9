/*
 * Deferred supplier that collects its owner's type parameters through Util.collectTypeParameters
 * each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TypeParametersProvider implements Function0 {
    public final TypeParameterOwner owner;

    public TypeParametersProvider(TypeParameterOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return Util.collectTypeParameters(this.owner);
    }
}
