/*
 * Holds the test tag string used to find a bubble's text in UI tests.
 */
package ru.evtatia.sdk.guiCompose.views.bubbles

public object BubbleTestTags {
    public const val text: String = "Bubble.text"
}
