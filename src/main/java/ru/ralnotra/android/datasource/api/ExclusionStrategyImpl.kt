/*
 * Gson exclusion strategy that skips every field carrying JsonExclude and never skips a whole
 * class. A null FieldAttributes yields false, so that field is kept.
 */
package ru.ralnotra.android.datasource.api

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import ru.ralnotra.android.common.model.JsonExclude

class ExclusionStrategyImpl : ExclusionStrategy {

    override fun shouldSkipField(
        attributes: FieldAttributes?
    ): Boolean {
        return attributes
            ?.getAnnotation(
                JsonExclude::class.java
            ) != null
    }

    override fun shouldSkipClass(
        clazz: Class<*>?
    ) = false
}
