/*
 * Annotation for method parameters, kept at runtime so it can be read by reflection. It carries a
 * required value string and an encoded flag that defaults to false.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldTag {
    boolean encoded() default false;

    String value();
}
