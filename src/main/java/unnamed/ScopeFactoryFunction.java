package unnamed;

import kotlin.jvm.functions.Function1;
public final class ScopeFactoryFunction implements Function1 {
   public final ClassResolver viewModel;

   public ScopeFactoryFunction(ClassResolver viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      ScopeId scopeId = (ScopeId)value;
      return new StubLayoutNode(this.viewModel.moduleDescriptor, scopeId);
   }
}
