/*
 * Memberless marker annotation for fields, parameters and methods; default CLASS retention keeps
 * it out of runtime reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface BindingTarget2 {
}
