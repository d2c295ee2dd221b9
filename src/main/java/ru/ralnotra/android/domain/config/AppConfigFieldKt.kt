@file:JvmName("AppConfigFieldKt")

package ru.ralnotra.android.domain.config

import kotlin.reflect.KProperty1

/**
 * The factories hang off the empty companion so that call sites read as
 * AppConfigField.integer(...) without exposing the subclass constructors.
 */
fun AppConfigField.Companion.integer(name: String, default: Int): AppConfigField.IntField =
    AppConfigField.IntField(name, default)

fun AppConfigField.Companion.long(name: String, default: Long): AppConfigField.LongField =
    AppConfigField.LongField(name, default)

fun AppConfigField.Companion.double(name: String, default: Double): AppConfigField.DoubleField =
    AppConfigField.DoubleField(name, default)

fun AppConfigField.Companion.string(name: String, default: String): AppConfigField.StringField =
    AppConfigField.StringField(name, default)

/**
 * The default is stored on the field and returned as defaultValue, so it must be a non-null T.
 */
fun AppConfigField.Companion.boolean(name: String, default: Boolean): AppConfigField.BooleanField =
    AppConfigField.BooleanField(name, default)

/**
 * Функция для создания поля AppConfigField EnumField для получения значения Enum на основе
 * значения Int из конфига.
 * @param name Имя поля в конфиге (см. AppConfigField)
 * @param default Значение Enum по умолчанию
 * @param enumKeyProp PropReference на значения Int, которые используются для определения Enum'а
 */
@JvmName("enumByInt")
inline fun <reified E: Enum<E>> AppConfigField.Companion.enumByInt(
    name: String,
    default: E,
    enumKeyProp: KProperty1<E, Int>
): AppConfigField.EnumField<E> =
    AppConfigField.EnumField(
        name = name,
        default = default,
        toEnum = EnumConverter.IntConverter(enumValues<E>(), enumKeyProp)
    )

/**
 * Функция для создания поля AppConfigField EnumField для получения значения Enum на основе
 * значения Long из конфига.
 * @param name Имя поля в конфиге (см. AppConfigField)
 * @param default Значение Enum по умолчанию
 * @param enumKeyProp PropReference на значения Long, которые используются для определения Enum'а
 */
@JvmName("enumByLong")
inline fun <reified E: Enum<E>> AppConfigField.Companion.enumByLong(
    name: String,
    default: E,
    enumKeyProp: KProperty1<E, Long>
): AppConfigField.EnumField<E> =
    AppConfigField.EnumField(
        name = name,
        default = default,
        toEnum = EnumConverter.LongConverter(enumValues<E>(), enumKeyProp)
    )

/**
 * Функция для создания поля AppConfigField EnumField для получения значения Enum на основе
 * значения String из конфига.
 * @param name Имя поля в конфиге (см. AppConfigField)
 * @param default Значение Enum по умолчанию
 * @param enumKeyProp PropReference на значения String, которые используются для определения Enum'а
 */
@JvmName("enumByString")
inline fun <reified E: Enum<E>> AppConfigField.Companion.enumByString(
    name: String,
    default: E,
    enumKeyProp: KProperty1<E, String>
): AppConfigField.EnumField<E> =
    AppConfigField.EnumField(
        name = name,
        default = default,
        toEnum = EnumConverter.StringConverter(enumValues<E>(), enumKeyProp)
    )
