/*
 * Renders an HTML string as Compose text whose links can be tapped. Raw newlines become <br>,
 * Html.fromHtml parses the result into a Spanned, and the extension converts that into an
 * AnnotatedString: bold StyleSpans become bold weight, and URLSpans get the tint color, no
 * underline and a string annotation under URL_TAG. On tap, the annotation at the tapped offset
 * supplies the URL to the caller's callback or, if there is none, to the platform URI handler.
 * ClickableHtmlText is the public entry point and leaves base style and link highlighting at their
 * defaults.
 */
package ru.evtatia.sdk.guiCompose.views.text

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Shared key that links the annotations written by toAnnotateString to the lookup in the click
 * handler.
 */
const val URL_TAG = "url"

@Composable
private fun HtmlText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    onUrlClick: ((String) -> Unit)? = null,
    baseSpanStyle: SpanStyle? = null,
    isHighlightLink: Boolean = true,
    maxLines: Int? = null
) {
    val uriHandler = LocalUriHandler.current
    val color = if (isHighlightLink) {
        YooTheme.colors.theme.tint
    } else {
        Color.Unspecified
    }
    val annotatedString = parseHtmlText(text, "<br>")
        .toAnnotateString(baseSpanStyle, color)

    // ClickableText is deprecated in Compose; this only silences that warning.
    @Suppress("DEPRECATION")
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        maxLines = maxLines ?: Int.MAX_VALUE
    ) { offset ->
        annotatedString.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()?.let {
            // A supplied callback takes precedence, so the URI handler opens a link only when no
            // callback is given.
            if (onUrlClick != null) {
                onUrlClick(it.item)
            } else {
                uriHandler.openUri(it.item)
            }
        }
    }
}

@Composable
fun ClickableHtmlText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    maxLines: Int? = null,
    onUrlClick: ((String) -> Unit)? = null
) = HtmlText(
    modifier = modifier,
    text = text,
    style = style,
    maxLines = maxLines,
    onUrlClick = onUrlClick
)

private fun parseHtmlText(text: String, breaksProcessing: String): Spanned {
    // HTML parsing treats raw newlines as whitespace, so "a\nb" would render as "a b"; as "a<br>b"
    // it keeps the line break.
    val breaksProcessedString = text.replace("\n", breaksProcessing)
    return Html.fromHtml(
        breaksProcessedString,
        Html.FROM_HTML_MODE_COMPACT
    )
}

private fun Spanned.toAnnotateString(baseStyle: SpanStyle?, urlTintColor: Color): AnnotatedString =
    buildAnnotatedString {
        // The plain text is appended first so that span offsets taken from the Spanned index the
        // same characters in the builder.
        append(toString())
        if (baseStyle != null) {
            addStyle(baseStyle, start = 0, end = this.length)
        }
        // Spans of every type are fetched, but only bold StyleSpan and URLSpan are mapped; italic
        // and other spans are dropped.
        getSpans(
            0,
            length,
            Any::class.java
        ).forEach { span ->
            val start = getSpanStart(span)
            val end = getSpanEnd(span)
            when (span) {
                is StyleSpan -> if (span.style == Typeface.BOLD) {
                    addStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold
                        ),
                        start,
                        end
                    )
                }
                is URLSpan -> {
                    addStyle(
                        SpanStyle(
                            color = urlTintColor,
                            textDecoration = TextDecoration.None
                        ),
                        start,
                        end
                    )
                    // The annotation covers the same range as the link style, so
                    // getStringAnnotations(offset, offset) finds the URL for any tapped character
                    // of the link.
                    addStringAnnotation(URL_TAG, span.url, start, end)
                }
            }
        }
    }
