package ru.ralnotra.android.domain.config

import ru.ralnotra.android.datasource.api.model.appconfig.AppConfigValue
import kotlin.reflect.KProperty

/**
 * Класс для определения поля из AppConfig
 *
 * @param T тип значения, которое можно получить из AppConfigValue
 * @param name название поля (ключ в appConfig)
 * @param defaultValue значение по умолчанию
 */
sealed class AppConfigField<T : Any>(val name: String, val defaultValue: T) {
    operator fun getValue(thisRef: AppConfigRepository, property: KProperty<*>): T = thisRef.getValue(this, thisRef, property)

    /**
     * Each subclass only fixes T. The name and default live in the sealed parent, which lets a
     * repository exhaustively match on the field kind.
     */
    class BooleanField(name: String, default: Boolean): AppConfigField<Boolean>(name, default)

    class IntField(name: String, default: Int): AppConfigField<Int>(name, default)

    class LongField(name: String, default: Long): AppConfigField<Long>(name, default)

    class DoubleField(name: String, default: Double): AppConfigField<Double>(name, default)

    class StringField(name: String, default: String): AppConfigField<String>(name, default)

    class EnumField<E: Enum<E>> @PublishedApi internal constructor(
        name: String,
        default: E,
        val toEnum: (AppConfigValue) -> E?
    ): AppConfigField<E>(name, default)

    /**
     * Receiver для функций-фабрик полей (см. AppConfigFieldKt).
     */
    companion object
}
