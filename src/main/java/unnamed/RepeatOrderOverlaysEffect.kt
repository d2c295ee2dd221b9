/*
 * Effect that calls the update-basket dialog callback after a repeat order brings new products.
 */
package unnamed

class RepeatOrderOverlaysEffect(
    repeatOrderViewState: ProductsState.Partial?,
    sheetState: ModalSheetState,
    hasNewProducts: StateRef<Boolean>,
    isUpdateBasketDialogVisible: StateRef<() -> Unit>,
) {
    val repeatOrderViewState = repeatOrderViewState
    val sheetState = sheetState
    val hasNewProducts = hasNewProducts
    val isUpdateBasketDialogVisible = isUpdateBasketDialogVisible
    operator fun invoke() {
        // Fires only when a repeat-order state exists, new products are flagged and the sheet is
        // hidden.
        if (repeatOrderViewState != null && hasNewProducts.value && sheetState.currentState == SheetVisibility.Hidden) isUpdateBasketDialogVisible.value.invoke()
    }
}
