package ru.ralnotra.android.common.model

import java.io.Serializable

/**
 * Модель для хранения ссылки с признаком открытия ссылки в браузере
 *
 * [url] ссылка на ресурс, к которому нужно обратиться
 * [openInBrowser] признак открытия ссылке в браузере
 */
data class Link(
    val url: String,
    val openInBrowser: Boolean
) : Serializable
