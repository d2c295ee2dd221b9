/*
 * Function that lists the type parameters of the descriptor's original, each wrapped in a
 * TypeParameterRef tied to this descriptor, keeping their order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class TypeParameterListProvider implements Function0 {
  public final ClassDescriptor descriptor;

  public TypeParameterListProvider(ClassDescriptor descriptor) {
    this.descriptor = descriptor;
  }

  @Override
  public final Object invoke() {
    ClassDescriptor owner = this.descriptor;
    List<TypeParam> typeParameters = owner.getOriginal().getTypeParameters();
    typeParameters.getClass();
    Iterable<TypeParam> iterable = typeParameters;
    ArrayList list = new ArrayList<>(IterableSizes.sizeOrDefault(iterable, 10));

    for (TypeParam typeParam : iterable) {
      // The reference takes this descriptor, not its original, as owner; a null element throws
      // NullPointerException.
      list.add(new TypeParameterRef(owner, Objects.requireNonNull(typeParam)));
    }

    return list;
  }
}
