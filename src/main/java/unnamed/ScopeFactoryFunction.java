package unnamed;

public final class ScopeFactoryFunction implements OneArgFunction {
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
