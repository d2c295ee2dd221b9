/*
 * Typed factory that can also return a builder from a set of types.
 */
package unnamed;

import kotlin.Pair;

import java.util.ArrayList;

public interface TypedBuilder extends TypedFactory {
    TypedBuilder withTypes(AbstractKotlinType converterType, ArrayList typeNames, AbstractKotlinType rawType, Pair pair2);
}
