/*
 * Pairs a ClassRefPair converter with a list of type arguments given as varargs.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

public final class TypeTokenHolder2 {
   public final ClassRefPair converter;
   public final List<Type> typeArguments;

   public TypeTokenHolder2(ClassRefPair converter, Type... types) {
      this.converter = converter;
      // Arrays.asList wraps the varargs array without copying, so the list has a fixed size and
      // writes to that array show through.
      this.typeArguments = Arrays.asList(types);
   }
}
