/*
 * Converts Java strings either to UTF-8 bytes or to JSON-escaped chars or bytes. Each method
 * starts with one buffer sized from the input length and switches to a segmented builder only when
 * the output overflows it. encodeUtf8 writes plain UTF-8. escapeToChars escapes characters as the
 * ESCAPE_CODES table directs. encodeUtf8Escaped combines both. All three copy runs of characters
 * that need no special handling, and when no extra segment was needed they return a trimmed copy
 * of the single buffer. Surrogate pairs are checked and combined; a bad one ends in
 * throwIllegalCodePoint or Failures.fail.
 */
package unnamed;

import java.util.Arrays;

/**
 * Helper class that encodes Strings as UTF-8 bytes and escapes them for JSON output,
 * either as chars or as UTF-8 bytes.
 */
public final class StringCodec2
{
    public final static StringCodec2 INSTANCE = new StringCodec2();

    public StringCodec2() { }

    /**
     * Cloned from the shared tables, so writing to these copies cannot alter JsonCharTables.
     */
    public final static char[] HEX_CHARS = JsonCharTables.HEX_CHARS.clone();

    public final static byte[] HEX_BYTES = JsonCharTables.HEX_BYTES.clone();

    /**
     * Callers have already checked that first is a high surrogate. For example, 0xD83D and 0xDE00
     * give 0x10000 + (0x3D << 10) + 0x200 = 0x1F600.
     */
    public static int combineSurrogates(final int first, final int second)
    {
        if (second < 0xDC00 || second > 0xDFFF) {
            // Runs when the second char is not a low surrogate, reporting both values in hex. The
            // return of 0 matters only if Failures.fail returns normally.
            Failures.fail("Broken surrogate pair: first char 0x",
                    Integer.toHexString(first), ", second 0x",Integer.toHexString(second),"; illegal combination");
            return 0;
        }
        return 0x10000 + ((first - 0xD800) << 10) + (second - 0xDC00);
    }

    public static void throwIllegalCodePoint(int code)
    {
        throw new IllegalArgumentException(CodePointMessages.illegalCodePoint(code));
    }

    public static byte[] encodeUtf8(final String str) {
        int len = str.length();
        byte[] result;
        int outputPtr = 0;
        // The buffer is the length plus half of it plus 6, at least 24 and at most 32000 bytes.
        // For example, 100 chars give 100 + 6 + 50 = 156.
        final int bufLen = Math.min(Math.max(24, len + 6 + (len >> 1)), 32000);
        int inputPtr = 0;
        ByteSegmentBuilder ctxt = null;
        result = new byte[bufLen];
        while (inputPtr < len) {
            int c = str.charAt(inputPtr++);
            // The inner loop copies ASCII chars and advances by itself. A non-ASCII char writes
            // its bytes and breaks out, and the outer loop then reads the next char.
            while (true) {
                if (c > 0x7F) {
                    // The builder is created lazily, taking over the current buffer and how much
                    // of it is filled.
                    if (ctxt == null) {
                        ctxt = new ByteSegmentBuilder(result, outputPtr);
                    }
                    // Each byte write is preceded by a capacity check, because a multi-byte
                    // sequence can straddle a segment boundary.
                    if (outputPtr >= result.length) {
                        ctxt.nextSegment();
                        result = ctxt.currentSegment;
                        outputPtr = 0;
                    }
                    if (c < 0x800) {
                        // Two-byte form. For example, 0xE9 gives 0xC3 here, and 0xA9 is written as
                        // the final byte below.
                        result[outputPtr++] = (byte)(0xc0 | (c >> 6));
                    } else { // surrogate pair?
                        // must read next surrogate pair
                        if (c >= 0xD800 && c <= 0xDFFF) {
                            // First, single sanity check:
                            if (c > 0xDBFF) {
                                // A low surrogate arriving first is rejected.
                                throwIllegalCodePoint(c);
                            }
                            // A high surrogate that is the last char has no partner.
                            if (inputPtr >= len) { // unmatched first part of surrogate pair
                                throwIllegalCodePoint(c);
                            }
                            // Consumes the next char as the low surrogate, which advances the
                            // input past both halves.
                            c = combineSurrogates(c, str.charAt(inputPtr++));
                            if (c > 0x10FFFF) { // beyond the Unicode range
                                throwIllegalCodePoint(c);
                            }
                            // first of 4 bytes
                            result[outputPtr++] = (byte)(0xf0 | (c >> 18));
                            if (outputPtr >= result.length) {
                                ctxt.nextSegment();
                                result = ctxt.currentSegment;
                                outputPtr = 0;
                            }
                            result[outputPtr++] = (byte)(0x80 | ((c >> 12) & 0x3f));
                            if (outputPtr >= result.length) {
                                ctxt.nextSegment();
                                result = ctxt.currentSegment;
                                outputPtr = 0;
                            }
                            result[outputPtr++] = (byte)(0x80 | ((c >> 6) & 0x3f));
                        } else { // 3 bytes
                            // Three-byte form for the rest of the basic plane. For example, 0x20AC
                            // gives 0xE2 and 0x82, with 0xAC as the final byte below.
                            result[outputPtr++] = (byte)(0xe0 | (c >> 12));
                            if (outputPtr >= result.length) {
                                ctxt.nextSegment();
                                result = ctxt.currentSegment;
                                outputPtr = 0;
                            }
                            result[outputPtr++] = (byte)(0x80 | ((c >> 6) & 0x3f));
                        }
                    }
                    if (outputPtr >= result.length) {
                        ctxt.nextSegment();
                        result = ctxt.currentSegment;
                        outputPtr = 0;
                    }
                    // This final continuation byte is shared by the 2-, 3- and 4-byte forms, which
                    // is why those branches write one byte fewer.
                    result[outputPtr++] = (byte)(0x80 | (c & 0x3f));
                    break;
                }
                // The ASCII path can also fill the first buffer before any multi-byte char
                // appears, so the builder may be created here as well.
                if (outputPtr >= result.length) {
                    if (ctxt == null) {
                        ctxt = new ByteSegmentBuilder(result, outputPtr);
                    }
                    ctxt.nextSegment();
                    result = ctxt.currentSegment;
                    outputPtr = 0;
                }
                result[outputPtr++] = (byte)c;
                // Stops at the end of the input, so charAt is never called past it.
                if (inputPtr >= len) {
                    break;
                }
                c = str.charAt(inputPtr++);
            }
        }

        // Single buffer was enough
        if (ctxt == null) {
            // Trims the single buffer to the number of bytes actually written.
            return Arrays.copyOfRange(result, 0, outputPtr);
        }
        // The builder must know how full the last segment is before joining all segments into one
        // array.
        ctxt.currentLength = outputPtr;
        return ctxt.completeAndCoalesce();
    }

    public static char[] escapeToChars(final String str) {
        final int inputLen = str.length();
        // The buffer is the length plus an eighth of it (capped at 1000) plus 6, at least 16 and
        // at most 32000 chars. For example, 80 chars give 80 + 16 = 96.
        char[] outputBuffer = new char[Math.min(Math.max(16, Math.min((inputLen >> 3) + 6, 1000) + inputLen), 32000)];
        final int[] escCodes = JsonCharTables.ESCAPE_CODES;
        final int escLen = escCodes.length;
        CharSegmentBuffer textBuffer = null;
        int inPtr = 0;
        int outPtr = 0;
        char[] qbuf = null;

        output_loop:
        while (inPtr < inputLen) {
            inner_loop:
            while (true) {
                char c = str.charAt(inPtr);
                // Chars at or beyond the table length never need escaping; a nonzero entry marks a
                // char that does.
                if (c < escLen && escCodes[c] != 0) {
                    break inner_loop;
                }
                if (outPtr >= outputBuffer.length) {
                    if (textBuffer == null) {
                        // Created only on the first overflow, taking over the filled buffer.
                        textBuffer = new CharSegmentBuffer(outputBuffer);
                    }
                    outputBuffer = textBuffer.nextSegment();
                    outPtr = 0;
                }
                outputBuffer[outPtr++] = c;
                // Reaching the end of the input inside a run ends the method's loop without an
                // escape step.
                if (++inPtr >= inputLen) {
                    break output_loop;
                }
            }
            // Escape: backslash followed by either one char or "u00" and two hex digits
            if (qbuf == null) {
                // The six-char template is built once. Positions 0, 2 and 3 are fixed for every
                // escape, and only positions 1, 4 and 5 change.
                qbuf = new char[6];
                qbuf[0] = '\\';
                qbuf[2] = '0';
                qbuf[3] = '0';
            }
            char d = str.charAt(inPtr++);
            // Only chars below escLen leave the run, so d indexes the table within range.
            int escCode = escCodes[d];
            int length = 2;
            // A negative code produces a six-char escape: a backslash, the letter u, two zeros,
            // then two hex digits of the char. Any other code is the single char placed after the
            // backslash, giving a two-char escape.
            if (escCode < 0) {
                qbuf[1] = 'u';
                qbuf[4] = HEX_CHARS[d >> 4];
                qbuf[5] = HEX_CHARS[d & 0xF];
                length = 6;
            } else {
                qbuf[1] = (char) escCode;
            }
            if (outPtr + length > outputBuffer.length) {
                // escape sequence spans two segments
                int first = outputBuffer.length - outPtr;
                if (first > 0) {
                    System.arraycopy(qbuf, 0, outputBuffer, outPtr, first);
                }
                if (textBuffer == null) {
                    textBuffer = new CharSegmentBuffer(outputBuffer);
                }
                outputBuffer = textBuffer.nextSegment();
                int second = length - first;
                System.arraycopy(qbuf, first, outputBuffer, 0, second);
                outPtr = second;
            } else {
                System.arraycopy(qbuf, 0, outputBuffer, outPtr, length);
                outPtr += length;
            }
        }

        if (textBuffer == null) {
            // No overflow happened, so a trimmed copy of the one buffer is returned.
            return Arrays.copyOfRange(outputBuffer, 0, outPtr);
        }
        // The segment buffer needs the fill of its last segment to build the complete array.
        textBuffer.currentSize = outPtr;
        return textBuffer.contentsAsArray();
    }

    public static byte[] encodeUtf8Escaped(final String str) {
        int len = str.length();
        byte[] result;
        int outputPtr = 0;
        // Uses the same sizing as encodeUtf8: the length plus half of it plus 6, kept between 24
        // and 32000 bytes.
        final int bufLen = Math.min(Math.max(24, len + 6 + (len >> 1)), 32000);
        int inputPtr = 0;
        ByteSegmentBuilder ctxt = null;
        result = new byte[bufLen];

        output_loop:
        while (inputPtr < len) {
            final int[] escCodes = JsonCharTables.ESCAPE_CODES;
            inner_loop:
            while (true) {
                char ch = str.charAt(inputPtr);
                // The ASCII test comes first, and || stops there, so the table is consulted only
                // for ASCII chars.
                if (ch > 0x7F || escCodes[ch] != 0) {
                    break inner_loop;
                }
                if (outputPtr >= result.length) {
                    if (ctxt == null) {
                        ctxt = new ByteSegmentBuilder(result, outputPtr);
                    }
                    ctxt.nextSegment();
                    result = ctxt.currentSegment;
                    outputPtr = 0;
                }
                result[outputPtr++] = (byte) ch;
                if (++inputPtr >= len) {
                    break output_loop;
                }
            }

            // Unlike encodeUtf8, the builder is always created once a char leaves the fast path,
            // because escapes are written through its append method.
            if (ctxt == null) {
                ctxt = new ByteSegmentBuilder(result, outputPtr);
            }
            if (outputPtr >= result.length) {
                ctxt.nextSegment();
                result = ctxt.currentSegment;
                outputPtr = 0;
            }
            int c = str.charAt(inputPtr++);
            if (c <= 0x7F) {
                int value = escCodes[c];
                // The builder's length is synced before the appends and read back afterwards,
                // since append fills, and may advance, the builder's current segment.
                ctxt.currentLength = outputPtr;
                ctxt.append('\\');
                if (value < 0) { // unicode escape
                    ctxt.append('u');
                    if (c > 0xFF) {
                        ctxt.append(HEX_BYTES[c >> 12]);
                        ctxt.append(HEX_BYTES[(c >> 8) & 0xF]);
                        c &= 0xFF;
                    } else {
                        ctxt.append('0');
                        ctxt.append('0');
                    }
                    // For example, 0x1F gives the two digits 1 and F after the zeros, completing a
                    // six-char escape.
                    ctxt.append(HEX_BYTES[c >> 4]);
                    ctxt.append(HEX_BYTES[c & 0xF]);
                } else { // 2-char escape
                    // A positive code is the escape letter itself, written right after the
                    // backslash.
                    ctxt.append((byte) value);
                }
                outputPtr = ctxt.currentLength;
                result = ctxt.currentSegment;
                // Jumps back to the outer loop to resume the fast ASCII run.
                continue;
            }
            int last;
            if (c <= 0x7FF) { // 2-byte
                // Non-ASCII chars are encoded directly into the segment. Each branch holds its
                // final byte in last, which is written after one shared capacity check.
                result[outputPtr++] = (byte)(0xc0 | (c >> 6));
                last = 0x80 | (c & 0x3f);
            } else if (c >= 0xD800 && c <= 0xDFFF) { // surrogate pair, 4 bytes
                // must be below 0xDC00
                if (c > 0xDBFF) {
                    throwIllegalCodePoint(c);
                }
                if (inputPtr >= len) { // unmatched first part of surrogate pair
                    throwIllegalCodePoint(c);
                }
                c = combineSurrogates(c, str.charAt(inputPtr++));
                if (c > 0x10FFFF) {
                    throwIllegalCodePoint(c);
                }
                result[outputPtr++] = (byte)(0xf0 | (c >> 18));
                if (outputPtr >= result.length) {
                    ctxt.nextSegment();
                    result = ctxt.currentSegment;
                    outputPtr = 0;
                }
                result[outputPtr++] = (byte)(0x80 | ((c >> 12) & 0x3f));
                if (outputPtr >= result.length) {
                    ctxt.nextSegment();
                    result = ctxt.currentSegment;
                    outputPtr = 0;
                }
                result[outputPtr++] = (byte)(0x80 | ((c >> 6) & 0x3f));
                last = 0x80 | (c & 0x3f);
            } else { // 3 bytes
                result[outputPtr++] = (byte)(0xe0 | (c >> 12));
                if (outputPtr >= result.length) {
                    ctxt.nextSegment();
                    result = ctxt.currentSegment;
                    outputPtr = 0;
                }
                result[outputPtr++] = (byte)(0x80 | ((c >> 6) & 0x3f));
                last = 0x80 | (c & 0x3f);
            }
            if (outputPtr >= result.length) {
                ctxt.nextSegment();
                result = ctxt.currentSegment;
                outputPtr = 0;
            }
            // Writes the held final continuation byte, which completes the 2-, 3- or 4-byte
            // sequence.
            result[outputPtr++] = (byte) last;
        }

        if (ctxt == null) {
            return Arrays.copyOfRange(result, 0, outputPtr);
        }
        ctxt.currentLength = outputPtr;
        return ctxt.completeAndCoalesce();
    }
}
