package unnamed;

/**
 * Returns the mapper's result as a string. A null result throws NullPointerException.
 */
public final class ToStringMapper implements UnaryFunction {
   public final UnaryFunction mapper;

   public ToStringMapper(UnaryFunction mapper) {
      this.mapper = mapper;
   }

   @Override
   public final Object invoke(Object inputArg) {
      MapperInput input = (MapperInput)inputArg;
      input.getClass();
      return this.mapper.invoke(input).toString();
   }
}
