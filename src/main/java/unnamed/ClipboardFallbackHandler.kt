package unnamed

import androidx.compose.ui.text.AnnotatedString

import android.view.inputmethod.HandwritingGesture

/**
 * Processa gestos de handwriting: insere o texto de fallback do gesto e
 * apaga faixas de texto, ajustando-as antes sobre os espaços em branco ao redor.
 */
internal object ClipboardFallbackHandler {

    /**
     * Insere o texto de fallback sugerido pelo gesto via comando de commit.
     *
     * @param gesture Gesto contendo fallbackText sugerido pelo sistema
     * @param commandConsumer Callback que recebe os comandos de texto
     * @return 5 quando o texto foi enviado, ou 3 se fallbackText é null
     */
    @JvmStatic
    fun handleFallbackText(gesture: HandwritingGesture, commandConsumer: LambdaAdapter): Int {
        // A missing fallbackText sends no command and returns 3; a sent commit returns 5.
        val text = gesture.fallbackText ?: return 3
        commandConsumer(CommitTextRequest(text, 1))
        return 5
    }

    /**
     * Coloca o cursor no fim de uma faixa compactada e apaga o comprimento
     * da faixa antes dele.
     *
     * Com wordMode, a faixa é estendida antes sobre os espaços em branco:
     * 1. Caractere anterior é whitespace + atual é word/punctuation:
     *    o início recua enquanto houver whitespace
     * 2. Caractere atual é whitespace + anterior é word/punctuation:
     *    o fim avança enquanto houver whitespace
     * 3. Nos demais casos a faixa fica como está
     *
     * @param textRange Faixa com o início nos 32 bits altos e o fim nos 32 bits baixos
     * @param text Texto completo onde a faixa se encontra
     * @param wordMode Se true, ajusta a faixa sobre os espaços em branco
     * @param commandConsumer Callback que recebe os comandos de texto
     */
    @JvmStatic
    fun selectWordRange(textRange: Long, text: AnnotatedString, wordMode: Boolean, commandConsumer: LambdaAdapter) {
        var packedRange = textRange
        if (wordMode) {
            val defaultIndex = TextSelection2.DEFAULT_INDEX
            // The range is packed with its start in the high 32 bits and its end in the low 32
            // bits.
            val start = (packedRange shr 32).toInt()
            val end = (packedRange and 0xFFFFFFFFL).toInt()

            // Obtém codepoint anterior (antes do start) ou newline se start == 0
            var codePointBefore = if (start > 0) {
                Character.codePointBefore(text, start)
            } else {
                10 // '\n' como representação de início
            }

            // Obtém codepoint na posição end ou newline se end >= length
            var codePointAt = if (end < text.text.length) {
                Character.codePointAt(text, end)
            } else {
                10 // '\n' como representação de fim
            }

            // Caso 1: anterior é whitespace, atual é word/punctuation
            // Recua o início sobre os espaços em branco
            if (CodePointClassifier.isWhitespace(codePointBefore) &&
                (CodePointClassifier.isWordCharacter(codePointAt) ||
                        CodePointClassifier.isPunctuation(codePointAt))
            ) {
                // Example with letters as word characters: in "ab  cd", range [4,5) over "c" grows
                // to [2,5), taking both spaces before it.
                var newStart = start
                do {
                    newStart -= Character.charCount(codePointBefore)
                    // This stops at the text start, because Character.codePointBefore throws at
                    // index 0.
                    if (newStart == 0) {
                        break
                    }
                    codePointBefore = Character.codePointBefore(text, newStart)
                } while (CodePointClassifier.isWhitespace(codePointBefore))
                packedRange = TextRange.packRange(newStart, end)
            }
            // Caso 2: atual é whitespace, anterior é word/punctuation
            // Avança o fim sobre os espaços em branco
            else if (CodePointClassifier.isWhitespace(codePointAt) &&
                (CodePointClassifier.isWordCharacter(codePointBefore) ||
                        CodePointClassifier.isPunctuation(codePointBefore))
            ) {
                // Example: in "ab  cd", range [1,2) over "b" grows to [1,4), taking both spaces
                // after it.
                var newEnd = end
                while (true) {
                    newEnd += Character.charCount(codePointAt)
                    // This stops at the text length, because Character.codePointAt throws at that
                    // index.
                    if (newEnd != text.text.length) {
                        codePointAt = Character.codePointAt(text, newEnd)
                        if (CodePointClassifier.isWhitespace(codePointAt)) {
                            continue
                        }
                    }
                    break
                }
                packedRange = TextRange.packRange(start, newEnd)
            }
            // Caso 3: a faixa original é mantida
        }

        // toInt keeps the low 32 bits, so the cursor collapses onto the range end.
        val selection = SetSelectionCommand(
            start = packedRange.toInt(),
            end = packedRange.toInt()
        )
        // The deletion count is the range length, and nothing is removed after the cursor.
        val cursor = CursorPosition(
            begin = TextSelection2.length(packedRange),
            end = 0
        )
        val composite = CompositeHandler(
            items = arrayOf(selection, cursor)
        )
        commandConsumer(composite)
    }
}
