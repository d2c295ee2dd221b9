/*
 * Field-only marker annotation kept at runtime, so reflection can read it.
 */
package ru.ralnotra.android.common.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonExclude {
}
