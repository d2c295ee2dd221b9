/*
 * Method annotation, kept at runtime so it can be read by reflection, that carries one optional
 * string value.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ActionMarker {
    // The default lets the annotation be used without naming a value.
    String value() default "";
}
