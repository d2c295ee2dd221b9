/*
 * Maps one source item through the context's mapper, passing the context itself and its options
 * with it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultMapper8 implements Function1 {
   public final MappingContext owner;

   public ResultMapper8(MappingContext owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object input) {
      SourceItem item = (SourceItem) input;
      // getClass() only null-checks the item before mapping.
      item.getClass();
      MappingContext owner = this.owner;
      return owner.mapper.map(owner, item, owner.options);
   }
}
