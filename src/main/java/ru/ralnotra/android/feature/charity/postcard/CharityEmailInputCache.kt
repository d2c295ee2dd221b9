package ru.ralnotra.android.feature.charity.postcard

/**
 * Интерфейс отвечающий за кеширование email адреса.
 */
interface CharityEmailInputCache {
    /**
     * Null means no email is cached yet; implementations decide where it is kept.
     */
    var cachedEmail: String?
}
