/*
 * Keeps a paragraph layout for fixed text, style, density and font loader. It builds a new one
 * only when no layout is cached, the font family passed in changes, or the cached one reports
 * isEnabled.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

class TextLayoutHolder(
    val annotatedText: AnnotatedString,
    val resolver: StyleSpec,
    softWrap: Boolean,
    fontResolver: Density,
    resolverFactory: FontLoader,
    numberOfLines: Int
) {

    var cachedLayout: ParagraphLayoutModel? = null
    var lastInput: FontFamily? = null

    val softWrap = softWrap
    val overflow = 1
    val maxLines = Int.MAX_VALUE
    val minLines = 1
    val fontResolver: Density = fontResolver
    val fontFamilyResolver: FontLoader = resolverFactory
    /**
     * Always empty, so layouts get no placeholders.
     */
    val placeholders: List<AnnotatedString.Range<Placeholder4>> = listOf()

    fun updateLayout(fontFamily: FontFamily) {
        var layout = cachedLayout
        // Rebuild when nothing is cached, the input changed or the cached layout is stale.
        if (layout == null || fontFamily != lastInput || layout.isEnabled) {
            // Recorded before building, so a later call with an equal family reuses the stored
            // layout.
            lastInput = fontFamily
            layout = ParagraphLayoutModel(
                text = annotatedText,
                style = TextStyleResolver.resolveTextStyle(
                    resolver,
                    fontFamily
                ),
                placeholders = placeholders,
                density = fontResolver,
                fontLoader = fontFamilyResolver
            )
        }
        cachedLayout = layout
    }
}
