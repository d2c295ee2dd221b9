/*
 * Function1 that null-checks its MapperInput, applies mapper and returns toString() of the result;
 * a null result throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToStringMapper implements Function1 {
   public final Function1 mapper;

   public ToStringMapper(Function1 mapper) {
      this.mapper = mapper;
   }

   @Override
   public final Object invoke(Object inputArg) {
      MapperInput input = (MapperInput)inputArg;
      input.getClass();
      return this.mapper.invoke(input).toString();
   }
}
