/*
 * Test tag set on the bottom sheet's root layout for UI tests to find.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

public object YmBottomSheetDialogTestTags {
    public const val root: String = "YmBottomSheetDialog.root"
}
