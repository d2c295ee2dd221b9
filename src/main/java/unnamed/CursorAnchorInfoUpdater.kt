/*
 * Builds a CursorAnchorInfo describing the text field's selection, insertion marker, composing
 * text and visible lines, and sends it to the InputMethodManager. Before updateCursorAnchorInfo3
 * runs, callers fill selection, layoutResult, offsetMapping, cursorRect and editorBounds and pick
 * the include flags. The call needs all five of those values to be non-null. One builder and one
 * Matrix are reused and reset on each call.
 */
package unnamed

import android.graphics.Matrix
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.AndroidComposeView

class CursorAnchorInfoUpdater(
  val composeView: AndroidComposeView,
  val inputMethodHost: InputMethodHost
  ) {
  val lock = Any()
  val infoBuilder = CursorAnchorInfo.Builder()
  val matrixValues: FloatArray = MatrixValues.create()
  val transformMatrix = Matrix()
  var isTrackingUpdates = false
  /**
   * Cleared only at the end of a completed update; an early return because the input method is
   * inactive leaves it set.
   */
  var isUpdateRequested = false
  /**
   * Each include flag turns on one section: the insertion marker, composing text, editor bounds
   * (API 33+) and visible line bounds (API 34+).
   */
  var includeInsertionMarker = false
  var includeComposingText = false
  var includeEditorBounds = false
  var includeVisibleCharacterBounds = false
  var onUpdate: (MatrixValues) -> Unit = FloatArrayConsumer
  var selection: TextFieldValue? = null
  var layoutResult: TextLayoutResult? = null
  var offsetMapping: PageOffsetMapping? = null
  var cursorRect: FloatRect? = null
  var editorBounds: FloatRect? = null

  fun updateCursorAnchorInfo3() {
    val inputView = inputMethodHost.view
    val inputMethodManager = inputMethodHost.inputMethodManager.value as InputMethodManager

    if (!inputMethodManager.isActive(inputView)) return

    // The matrix values go to onUpdate and composeView.l before being transposed into
    // transformMatrix, which setMatrix uses below.
    this.onUpdate(MatrixValues(this.matrixValues))
    this.composeView.l(this.matrixValues)
    MatrixUtils.transposeValues(this.transformMatrix, this.matrixValues)

    // If any of these five is null, the call ends with a NullPointerException before anything is
    // sent.
    val selection = this.selection!!
    val result = this.layoutResult!!
    val offsetMapping = this.offsetMapping!!
    val multiParagraph = result.multiParagraph
    val cursorRect = this.cursorRect!!
    // These hold cursorRect's top and bottom for choosing the visible lines at the end; the
    // character loop shadows these names.
    val top = cursorRect.top
    val bottom = cursorRect.bottom
    val editorBounds = this.editorBounds!!

    this.infoBuilder.reset()
    this.infoBuilder.setMatrix(this.transformMatrix)
    val selectionStart = selection.getSelection().getMin()
    val selectionEnd = selection.getSelection().getMax()
    this.infoBuilder.setSelectionRange(selectionStart, selectionEnd)

    // Add the location of insertion marker (zero-width cursor).
    if (this.includeInsertionMarker && selectionStart >= 0) {
      val position = offsetMapping.mapToSource(selectionStart)

      // Get top and bottom of the cursor line.
      val boundingBox = result.getBoundingBox(position)
      // Clamped to 0..width, where width comes from the upper 32 bits of the packed layout size.
      val horizontalPosition =
        MathUtils.clamp(
          boundingBox.left, 0f, (result.getSize() shr 32).toInt().toFloat()
        )
      val lineTop = boundingBox.top
      val lineBottom = boundingBox.bottom

      val anchorLeftInView = cursorRect.isInside(horizontalPosition, lineTop)
      val anchorRightInView = cursorRect.isInside(horizontalPosition, lineBottom)
      // Flags follow CursorAnchorInfo: 1 means a visible region, 2 an invisible region, 4 RTL.
      // Example: line top inside cursorRect and bottom outside gives 1 or 2 = 3; both inside gives
      // 1.
      val anchorVisibility =
        (if (anchorLeftInView || anchorRightInView) 1 else 0) or
          (if (!anchorLeftInView || !anchorRightInView) 2 else 0)

      // Check for text direction.
      val minMax =
        if (result.getParagraphDirection(position) === ResolvedTextDirection.Rtl) {
          anchorVisibility or 4
        } else {
          anchorVisibility
        }
      // lineBottom is passed as both the text baseline and the bottom.
      this.infoBuilder.setInsertionMarkerLocation(
        horizontalPosition,
        lineTop,
        lineBottom,
        lineBottom,
        minMax
      )
    }
    // Composing region
    if (this.includeComposingText) {
      val composition = selection.getComposition()
      // -1 marks no composing region, which the range check below rejects, as it does an empty
      // region.
      val composingTextStart = if (composition != null) composition.min else -1
      val composingTextEnd = if (composition != null) composition.max else -1

      // Enumerate the characters.
      if (composingTextStart >= 0 && composingTextStart < composingTextEnd) {
        this.infoBuilder
          .setComposingText(
            composingTextStart,
            selection.getText().subSequence(composingTextStart, composingTextEnd)
          )
        val composingTextStartInOriginal =
          offsetMapping.mapToSource(composingTextStart)
        val composingTextEndInOriginal =
          offsetMapping.mapToSource(composingTextEnd)
        // Four floats per character (left, top, right, bottom) indexed by source offset. Example:
        // composing 2..5 with identity mapping holds 3 characters in 12 floats, and index 4 reads
        // from slot (4 - 2) * 4 = 8.
        val charBoundingBoxes =
          FloatArray((composingTextEndInOriginal - composingTextStartInOriginal) * 4)
        multiParagraph.fillBoundingBoxes(
          charBoundingBoxes, TextRange(composingTextStartInOriginal, composingTextEndInOriginal)
        )
        for (index in composingTextStart until composingTextEnd) {
          val charStartInOriginal = offsetMapping.mapToSource(index)
          val boundsIndex = (charStartInOriginal - composingTextStartInOriginal) * 4
          val left = charBoundingBoxes[boundsIndex]
          val top = charBoundingBoxes[boundsIndex + 1]
          val right = charBoundingBoxes[boundsIndex + 2]
          val bottom = charBoundingBoxes[boundsIndex + 3]
          // A character gets the visible flag when its box overlaps cursorRect at all, and the
          // invisible flag unless both corners lie inside, so a partly shown character carries
          // both.
          val intersects = (cursorRect.left < right) and (left < cursorRect.right) and
            (cursorRect.top < bottom) and (top < cursorRect.bottom)
          val anchorLeftInView =
            cursorRect.isInside(left, top) && cursorRect.isInside(right, bottom)
          val anchorVisibility =
            (if (intersects) 1 else 0) or (if (!anchorLeftInView) 2 else 0)
          val minMaxx =
            if (result.getParagraphDirection(charStartInOriginal) ===
              ResolvedTextDirection.Rtl
            ) {
              anchorVisibility or 4
            } else {
              anchorVisibility
            }
          this.infoBuilder.addCharacterBounds(index, left, top, right, bottom, minMaxx)
        }
      }
    }
    if (Build.VERSION.SDK_INT >= 33 && this.includeEditorBounds) {
      // The same rectangle serves as both the editor bounds and the handwriting bounds.
      this.infoBuilder
        .setEditorBoundsInfo(
          EditorBoundsInfo.Builder()
            .setEditorBounds(editorBounds.toAndroidRect())
            .setHandwritingBounds(editorBounds.toAndroidRect())
            .build()
        )
    }
    if (Build.VERSION.SDK_INT >= 34 &&
      this.includeVisibleCharacterBounds &&
      !cursorRect.isEmpty
    ) {
      // Reports every line from the one at cursorRect's top to the one at its bottom; skipped when
      // cursorRect is empty.
      val topLine = multiParagraph.getLineForVerticalPosition(top)
      val bottomLine = multiParagraph.getLineForVerticalPosition(bottom)
      for (lineIndex in topLine..bottomLine) {
        val lineLeft = result.getLineLeft(lineIndex)
        val lineTop = multiParagraph.getLineTop(lineIndex)
        val lineRight =
          result.getLineRight(lineIndex)
        val lineBottom =
          multiParagraph.getLineBottom(lineIndex)
        this.infoBuilder
          .addVisibleLineBounds(
            lineLeft, lineTop, lineRight, lineBottom
          )
      }
    }

    inputMethodManager.updateCursorAnchorInfo(inputView, this.infoBuilder.build())
    this.isUpdateRequested = false
  }
}
