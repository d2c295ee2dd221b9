/*
 * Test tag strings for finding a chip, its text and its close action in UI tests.
 */
package ru.evtatia.sdk.guiCompose.views.chips

object ChipTestTags {
    const val chip = "Chip.chip"
    const val text = "Chip.text"
    const val actionClose = "Chip.actionClose"
}
