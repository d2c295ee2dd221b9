/*
 * Runtime-visible annotation, usable on types and on other annotations, that names a
 * BoundComponent class; when none is given, the value defaults to BoundComponent itself.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface ComponentBinding {
    Class<? extends BoundComponent> value() default BoundComponent.class;
}
