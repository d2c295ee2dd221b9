/*
 * Builds one SQL statement from byte-encoded text fragments, two named values and the items joined
 * as text, then passes it with the items as parameters to the helper's transaction call. Every
 * fragment is decoded by the same keep-one-then-skip loop. The pieces are appended in a fixed
 * order: head, StatementTarget.value, middle, StatementField.value, list start, joined items,
 * tail. The separator is decoded first because the join needs it before the statement text is
 * built.
 */
package ru.fp.sdk.corext

public class RequestSender(
    public val items: List<Any>,
    public val sender: SdkDatabaseHelper,
) {

    /**
     * An empty items list still yields a statement, with nothing between the list-start and tail
     * fragments.
     */
    public suspend fun invoke() {
        // Each encoded text keeps one byte, then skips the listed number of bytes.
        val separatorBytes = byteArrayOf(44, -85, -17)
        // Trace: index 0 is kept, then 1 + 2 moves the index to 3, which ends the loop, so the
        // separator is a single byte.
        val separatorSkips = listOf(2)
        val separatorOut = ArrayList<Byte>()
        var separatorIndex = 0
        var separatorSkipIndex = 0
        while (separatorIndex < 3) {
            separatorOut.add(separatorBytes[separatorIndex])
            separatorIndex += 1
            if (separatorSkipIndex < separatorSkips.size) {
                separatorIndex += separatorSkips[separatorSkipIndex]
                separatorSkipIndex++
            }
        }
        // The String constructor replaces bytes that are not valid UTF-8 with a replacement
        // character rather than throwing.
        val separator = String(separatorOut.toByteArray(), Charsets.UTF_8)
        // TextTransform maps each item to text, in the same order as the items later passed as
        // params.
        val joined = items.joinToString(
            separator,
            transform = TextTransform,
        )
        sender.transaction(
            SqlStatementExecutor(
                sql = buildString {
                    val headBytes = byteArrayOf(
                        68, -46, 90, -40, 69, -61, 79, 76, -112, -106, 53, -28, 69, 110, 78, -56, 84, -45, -127, 69,
                        62, 36, 103, 120, 32, -24, -98, 70, -92, 23, -108, -89, 82, 83, -66, 91, 79, -6, 35, 97, 56,
                        77, 3, 87, 113, 72, 32, 95, -11, 86, 85,
                    )
                    // The twelve skips sum to 39, so twelve steps use 12 + 39 = 51 positions and
                    // the index lands exactly on the bound of 51, keeping twelve bytes.
                    val headSkips = listOf(3, 2, 4, 3, 2, 4, 2, 4, 3, 4, 4, 4)
                    val headOut = ArrayList<Byte>()
                    var headIndex = 0
                    var headSkipIndex = 0
                    while (headIndex < 51) {
                        headOut.add(headBytes[headIndex])
                        headIndex += 1
                        if (headSkipIndex < headSkips.size) {
                            headIndex += headSkips[headSkipIndex]
                            headSkipIndex++
                        }
                    }
                    append(String(headOut.toByteArray(), Charsets.UTF_8))
                    // Appended as is, without quoting, between the head and middle fragments.
                    append(StatementTarget.value)

                    val middleBytes = byteArrayOf(
                        32, 0, 3, -47, 87, 109, 108, 72, 89, 101, 69, -18, -84, 85, -9, 82, 92, -33, 93, 101, 69,
                        -123, -94, -70, -112, 32, -22, 50, 66, 98,
                    )
                    // The seven skips sum to 23, so 7 + 23 = 30 matches the bound, and seven bytes
                    // are kept.
                    val middleSkips = listOf(3, 2, 2, 4, 4, 4, 4)
                    val middleOut = ArrayList<Byte>()
                    var middleIndex = 0
                    var middleSkipIndex = 0
                    while (middleIndex < 30) {
                        middleOut.add(middleBytes[middleIndex])
                        middleIndex += 1
                        if (middleSkipIndex < middleSkips.size) {
                            middleIndex += middleSkips[middleSkipIndex]
                            middleSkipIndex++
                        }
                    }
                    append(String(middleOut.toByteArray(), Charsets.UTF_8))
                    append(StatementField.value)

                    val listStartBytes = byteArrayOf(
                        32, 38, -63, 90, -40, 73, 10, -23, 123, -118, 78, -63, -84, 65, 67, 32, 65, -119, 42, -34, 40,
                        -15, -49,
                    )
                    // The five skips sum to 18, so 5 + 18 = 23 matches the bound, and five bytes
                    // are kept.
                    val listStartSkips = listOf(4, 4, 4, 4, 2)
                    val listStartOut = ArrayList<Byte>()
                    var listStartIndex = 0
                    var listStartSkipIndex = 0
                    while (listStartIndex < 23) {
                        listStartOut.add(listStartBytes[listStartIndex])
                        listStartIndex += 1
                        if (listStartSkipIndex < listStartSkips.size) {
                            listStartIndex += listStartSkips[listStartSkipIndex]
                            listStartSkipIndex++
                        }
                    }
                    append(String(listStartOut.toByteArray(), Charsets.UTF_8))
                    // The item texts go into the SQL text itself, and the same items are also
                    // passed as params below.
                    append(joined)

                    val tailBytes = byteArrayOf(41, -78, -18)
                    // As with the separator, one skip of 2 over three bytes keeps only the first
                    // byte.
                    val tailSkips = listOf(2)
                    val tailOut = ArrayList<Byte>()
                    var tailIndex = 0
                    var tailSkipIndex = 0
                    while (tailIndex < 3) {
                        tailOut.add(tailBytes[tailIndex])
                        tailIndex += 1
                        if (tailSkipIndex < tailSkips.size) {
                            tailIndex += tailSkips[tailSkipIndex]
                            tailSkipIndex++
                        }
                    }
                    append(String(tailOut.toByteArray(), Charsets.UTF_8))
                },
                params = items,
            )
        )
    }
}
