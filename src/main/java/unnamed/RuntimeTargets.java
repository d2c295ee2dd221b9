/*
 * Annotation kept at runtime for reflection. It can be placed on annotations, methods, fields,
 * parameters and types, and carries a class list that defaults to empty.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER, ElementType.TYPE})
public @interface RuntimeTargets {
    Class<?>[] value() default {};
}
