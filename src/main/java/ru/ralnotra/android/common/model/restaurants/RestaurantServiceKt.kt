@file:JvmName("RestaurantServiceKt")

package ru.ralnotra.android.common.model.restaurants

/**
 * Рестрован предоставляет быстрый сервис
 */
internal const val SERVICE_EXPRESS = 1

/**
 * Each value is a distinct power of two, so services combine in RestaurantExt.extraFlags: 1 or 4 =
 * 5 means express plus cafe.
 */
internal const val SERVICE_AUTO = 2

/**
 * Рестрован предоставляет режим mc Cafe
 */
internal const val SERVICE_CAFE = 4

/**
 * Declaration order does not follow bit order, so check the actual values before adding a flag.
 */
internal const val SERVICE_BABY_TABLE = 8

/**
 * Рестрован предоставляет вечеринки (для заказа)
 */
internal const val SERVICE_PARTY = 32

/**
 * Рестрован предоставляет вечеринки на день рождения
 */
internal const val SERVICE_BIRTHDAY = 64

/**
 * Рестрован предоставляет обслуживание за столики
 */
internal const val SERVICE_TABLE = 16

/**
 * Рестрован предоставляет обслуживание для людей с ограниченными возможностями
 */
internal const val SERVICE_DISABILITY = 128

/**
 * Рестрован открывается скоро
 */
internal const val SERVICE_OPENING_SOON = 512

/**
 * Рестрован времено не работает
 */
internal const val SERVICE_TEMPORARILY_CLOSED = 256

/**
 * Рестрован предоставляет ночью
 */
internal const val SERVICE_NIGHT = 16384

/**
 * Рестрован предоставляет завтраки
 */
internal const val SERVICE_BREAKFAST = 1024

/**
 * Рестрован предоставляет возможность доставки
 */
internal const val SERVICE_DELIVERY = 4096

/**
 * Рестрован предоставляет обслуживание 24 часа
 */
internal const val SERVICE_OPENED_24_HOUR = 8192

/**
 * Рестрован сейчас открыт
 */
internal const val SERVICE_OPENED_NOW = 2048
