/*
 * Runtime-visible annotation, allowed on types and on other annotations, that sets a builder's
 * build-method name and with-prefix. Names copies both values out of one annotation instance into
 * plain final fields.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface BuilderConfig {

    final class Names {
        public final String buildMethodName;
        public final String withPrefix;

        public Names(BuilderConfig builderConfig) {
            this.buildMethodName = builderConfig.buildMethodName();
            this.withPrefix = builderConfig.withPrefix();
        }
    }

    // An annotation that omits an element gets the default, build or with.
    String buildMethodName() default "build";

    String withPrefix() default "with";
}
