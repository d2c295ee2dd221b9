/*
 * Test tag strings for a text input view, each built as the prefix, a dot and a part name.
 */
package ru.evtatia.sdk.guiCompose.views.form

/**
 * Constants for tests
 */
object TextInputViewTestTags {

    private const val prefix = "TextInputView"

    const val root = "$prefix.root"
    const val field = "$prefix.field"
    const val error = "$prefix.error"
    const val action = "$prefix.action"
}
