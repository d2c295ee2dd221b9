/*
 * Holds the resource strings for an error's title, text and optional action, plus its failure
 * cause.
 */
package ru.ralnotra.android.common.ui

import ru.ralnotra.android.common.model.Failure

data class ErrorMessage(
    val title: IResourceString?,
    val message: IResourceString,
    val action: ResourceString? = null,
    val cause: Failure? = null
)
