package ru.evtatia.sdk.guiCompose.views.listItems.other

/**
 * Test tags for automated UI testing of ItemVerticalDataView.
 */
public object ItemVerticalDataViewTestTags {
    /**
     * Each tag is prefixed with the view name so tags stay unique across the semantics tree of a
     * screen.
     */
    public const val root: String = "ItemVerticalDataView.root"
    public const val title: String = "ItemVerticalDataView.title"
    public const val value: String = "ItemVerticalDataView.value"
}
