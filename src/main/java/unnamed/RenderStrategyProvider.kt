/*
 * Creates a Selection2 renderer for a single-selection layout and shares constants: two
 * OffsetResolver strategies and four helper instances.
 */
package unnamed

interface RenderStrategyProvider {
  fun createRenderer(layout: SingleSelectionLayout): Selection2

  object RenderStrategyConstants {
    object DirectLengthStrategy : OffsetResolver {
      override fun resolveOffset(input: TextLayoutInput, position: Int): Long {
        // Takes the offset straight from the layout's resolveLine for the position.
        return input.layout.resolveLine(position)
      }
    }
    object TextMeasureStrategy : OffsetResolver {
      override fun resolveOffset(input: TextLayoutInput, position: Int): Long {
        // Scans the raw source text instead of the laid-out lines. It packs the line start and
        // line end found around position into one Long.
        val lineScanner = input.layout.content.source.text
        return TextRangeUtils.packRange(OpenHashUtils.findLineStart(position, lineScanner),
            OpenHashUtils.findLineEnd(position, lineScanner))
      }
    }
    val TEXT_MEASURE_LENGTH_HELPER: ErrorThrower = ErrorThrower()
    val LINE_HEIGHT_HELPER: LineHeightHelper = LineHeightHelper()
    val TAB_WIDTH_HELPER: WindowInsetsHelper = WindowInsetsHelper()
    val INDENT_HELPER: SpacerHelper = SpacerHelper()
  }
}
