/*
 * Callback contract for an input-handling component. onAttach, onUpdate and onError have empty
 * default bodies, so implementers may skip them; the remaining five callbacks must be implemented.
 */
package unnamed

import androidx.compose.runtime.Stable

@Stable
interface ProductActions {
    fun onAttach() {}

    fun onUpdate(
        value: TextFieldValue,
        offsetMapping: PageOffsetMapping,
        layoutResult: LayoutResult,
        vertexUploadAction: VertexUploadAction,
        rect: FloatRect,
        rect1: FloatRect
    ) {
    }

    fun onBind(value: TextFieldValue, options: InputOptions, onEdit: EditCallback, caseIndex: ActionCallback)

    fun onDetach()

    fun onMove(productId: TextFieldValue, from: TextFieldValue)

    fun onClear()

    fun onError(error: FloatRect) {}

    fun onRefresh()
}
