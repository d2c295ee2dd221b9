/*
 * Holds the test tag strings for a button, its label and its progress indicator.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

public object ButtonTestTags {
    public const val button: String = "Button.button"
    public const val text: String = "Button.text"
    public const val progress: String = "Button.progress"
}
