/*
 * Declares a private slash character for separating IDs in a path; it is visible only inside this
 * file.
 */
package ru.ralnotra.android.common.model.ordering

private const val ID_PATH_SEPARATOR = '/'
