/*
 * Test tag strings for an info dialog's root, title, close action and message, each prefixed with
 * the dialog name.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

public object YmInfoDialogTestTags {
    public const val root: String = "YmInfoDialog.root"
    public const val title: String = "YmInfoDialog.title"
    public const val actionClose: String = "YmInfoDialog.actionClose"
    public const val message: String = "YmInfoDialog.message"
}
