/*
 * Marks a method parameter with a required string value and a flag that defaults to false; it is
 * kept at runtime and appears in generated docs.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface ParameterTag {
    boolean allowUnsafeNonAsciiValues() default false;

    String value();
}
