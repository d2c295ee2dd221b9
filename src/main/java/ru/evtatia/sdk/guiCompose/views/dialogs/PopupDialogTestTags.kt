/*
 * Constant tag strings, each prefixed with PopupDialog, that name the dialog's root, title,
 * description, close action and list item texts.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

object PopupDialogTestTags {
	const val root = "PopupDialog.root"
	const val title = "PopupDialog.title"
	const val description = "PopupDialog.description"
	const val actionClose = "PopupDialog.actionClose"
	const val listItemValue = "PopupDialog.listItemValue"
	const val titleListItemTitle = "PopupDialog.titleListItemTitle"
	const val titleListItemSubtitle = "PopupDialog.titleListItemSubtitle"
}
