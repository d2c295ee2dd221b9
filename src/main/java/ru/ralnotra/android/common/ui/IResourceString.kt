package ru.ralnotra.android.common.ui

import android.content.res.Resources
import ru.ralnotra.android.common.model.KParcelable

/**
 * Представляет текст, который может быть получен при помощи [Resources].
 */
interface IResourceString : KParcelable {

    /**
     * Загружает значение строки из ресурсов.
     */
    fun resolve(resources: Resources): String

    fun getString(resources: Resources): String = resolve(resources)
}
