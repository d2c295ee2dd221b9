/*
 * Lazily computed value returning the owner's members declared directly in its descriptor's member
 * scope, using the DECLARED scope kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeclaredMembersProvider implements Function0 {
   public final ReflectClassOwner owner;

   public DeclaredMembersProvider(ReflectClassOwner owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      ReflectClassOwner classOwner = this.owner;
      MemberScope scope = classOwner.getDescriptor().getMemberScope();
      // Dereferences the scope so that a null scope fails here with NullPointerException.
      scope.getClass();
      return classOwner.getMembers(scope, DeclarationContainer.MemberScopeKind.DECLARED);
   }
}
