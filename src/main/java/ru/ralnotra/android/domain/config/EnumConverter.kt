/*
 * Maps a raw app config value to an enum constant by matching a key read from the value against a
 * key property on each constant. Subclasses fix the key type and choose the matching reader on
 * AppConfigValue.
 */
package ru.ralnotra.android.domain.config

import kotlin.PublishedApi
import kotlin.reflect.KProperty1

import ru.ralnotra.android.datasource.api.model.appconfig.AppConfigValue

@PublishedApi
internal abstract class EnumConverter<K : Any, E : Enum<E>> private constructor(
    private val enumValues: Array<E>,
    private val enumKeyProp: KProperty1<@UnsafeVariance E, K>,
    private val keyReader: (AppConfigValue) -> K?
) : (AppConfigValue) -> E? {

    /**
     * The key is read once, then the constants are scanned in array order and the first one whose
     * key equals it is returned. Duplicate keys therefore resolve to the earliest constant. A null
     * key, or one that matches no constant, gives null. For example, an IntConverter over
     * constants keyed 1 and 2 returns the second constant for a config value of 2.
     */
    final override fun invoke(configValue: AppConfigValue): E? {
        val configKey = keyReader(configValue)
        return enumValues.find { (enumKeyProp.get(it) == configKey) }
    }

    /**
     * Every nested converter fixes K and passes the AppConfigValue reader for that type.
     */
    class StringConverter<E : Enum<E>>(
        enumValues: Array<E>,
        enumKeyProp: KProperty1<E, String>
    ) : EnumConverter<String, E>(enumValues, enumKeyProp, AppConfigValue::asString)

    class IntConverter<E : Enum<E>>(
        enumValues: Array<E>,
        enumKeyProp: KProperty1<E, Int>
    ) : EnumConverter<Int, E>(enumValues, enumKeyProp, AppConfigValue::asInt)

    class LongConverter<E : Enum<E>>(
        enumValues: Array<E>,
        enumKeyProp: KProperty1<E, Long>
    ) : EnumConverter<Long, E>(enumValues, enumKeyProp, AppConfigValue::asLong)
}
