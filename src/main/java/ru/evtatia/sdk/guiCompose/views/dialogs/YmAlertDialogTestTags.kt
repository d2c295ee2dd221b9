/*
 * Holds the tag strings the alert dialog sets on its title, text and buttons, so UI tests can find
 * each node by tag.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

public object YmAlertDialogTestTags {
    public const val title: String = "YmAlertDialog.title"
    public const val text: String = "YmAlertDialog.text"
    public const val actionNegative: String = "YmAlertDialog.actionNegative"
    public const val actionPositive: String = "YmAlertDialog.actionPositive"
    public const val actionPositiveAlert: String = "YmAlertDialog.actionPositiveAlert"
}
