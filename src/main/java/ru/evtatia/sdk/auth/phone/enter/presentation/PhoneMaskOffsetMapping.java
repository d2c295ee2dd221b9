/*
 * Converts cursor offsets between the masked display text and the raw digits. The display text is
 * a prefix followed by the mask, where each '0' slot holds one digit and every other mask
 * character is a delimiter.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import unnamed.PageOffsetMapping;
import kotlin.text.StringsKt;

public final class PhoneMaskOffsetMapping implements PageOffsetMapping {
    public final int prefixLength;
    public final String mask;

    public PhoneMaskOffsetMapping(int prefixLength, String mask) {
        this.prefixLength = prefixLength;
        this.mask = mask;
    }

    /**
     * Maps a display offset to a raw offset by dropping the prefix and every delimiter before it.
     * With prefix length 2 and mask "000-00", offset 7 covers "000-0", which has one delimiter,
     * giving 7-1-2=4.
     */
    @Override
    public int mapFromSource(int offset) {
        // Any offset inside the prefix maps to raw position 0.
        if (offset < prefixLength) {
            return 0;
        }
        String maskPart = StringsKt.take(mask, offset - prefixLength);
        int delimiterCount = 0;
        for (int i = 0; i < maskPart.length(); i++) {
            if (maskPart.charAt(i) != '0') {
                delimiterCount++;
            }
        }
        return offset - delimiterCount - prefixLength;
    }

    /**
     * Maps a raw offset to a display offset by walking the mask until offset digit slots plus the
     * delimiters passed are covered. With mask "000-00" and prefix length 2, offset 4 passes one
     * '-', giving 1+4+2=7.
     */
    @Override
    public int mapToSource(int offset) {
        int length = 0;
        int i = 0;
        while ((length + offset) > i && i <= mask.length() - 1) {
            int maskIndex;
            maskIndex = i++;
            if (mask.charAt(maskIndex) != '0') {
                length++;
            }
        }
        return length + offset + prefixLength;
    }
}
