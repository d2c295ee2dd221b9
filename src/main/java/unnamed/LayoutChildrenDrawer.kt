/*
 * Paints each paragraph of a MultiParagraph onto one canvas with the same styling, stacked from
 * top to bottom.
 */
package unnamed

object LayoutChildrenDrawer {
    fun drawChildren(
        multiParagraph: MultiParagraph,
        canvas: Canvas2,
        brush: Brush,
        alpha: Float,
        shadow: Shadow,
        textDecoration: TextDecoration,
        drawStyle: DrawStyle
    ) {
        // each paragraph is painted below the previous one
        val paragraphInfoList = multiParagraph.paragraphInfoList
        for (i in 0 until paragraphInfoList.size) {
            val paragraphInfo = paragraphInfoList[i]
            paragraphInfo.paragraph.paint(
                canvas = canvas,
                brush = brush,
                alpha = alpha,
                shadow = shadow,
                textDecoration = textDecoration,
                drawStyle = drawStyle
            )
            // The shift is never undone here. With heights 10 and 20, the second paragraph paints
            // at y=10 and the canvas ends shifted by 30.
            canvas.translate(0f, paragraphInfo.paragraph.height)
        }
    }
}
