/*
 * Marks annotation types, methods and fields to keep, visible at runtime through reflection, with
 * a boolean value that defaults to true.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD})
public @interface Preserve {
    boolean value() default true;
}
