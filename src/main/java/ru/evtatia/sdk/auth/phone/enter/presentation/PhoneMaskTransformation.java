/*
 * Formats raw phone input for display. Up to digitCount characters fill the mask's '0' slots in
 * order, with delimiter runs inserted between them, and the prefix goes in front. The result is
 * paired with a PhoneMaskOffsetMapping over the same prefix length and mask, so cursor positions
 * line up.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import unnamed.Assertions;
import androidx.compose.ui.text.AnnotatedString;
import unnamed.IntStringFormatter;
import unnamed.StringUtils2;
import unnamed.TextWithMapping;
import unnamed.ViewStateFactory;

public final class PhoneMaskTransformation implements ViewStateFactory {
    public final String prefix;
    public final String mask;
    /**
     * The number of '0' characters in the mask, which is how many input characters get formatted.
     * It counts up from zero, so it is never negative.
     */
    public final int digitCount;

    public PhoneMaskTransformation(String prefix, String mask) {
        this.prefix = prefix;
        this.mask = mask;

        int count = 0;
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == '0') {
                count++;
            }
        }
        digitCount = count;
    }

    @Override
    public TextWithMapping create(AnnotatedString source) {
        AnnotatedString trimmed;
        // Longer input is split: the first digitCount characters are formatted and the rest form
        // the tail.
        if (source.text.length() > digitCount) {
            if (digitCount < 0) {
                Assertions.illegalArgument(IntStringFormatter.format(digitCount, "Requested character count ", " is less than zero."));
                return null;
            }
            trimmed = source.subSequence(0, Math.min(digitCount, source.text.length()));
        } else {
            trimmed = source;
        }

        String head = trimmed.text;
        // Characters beyond the mask's digit slots are appended after the formatted part
        CharSequence tail;
        if (source.text.length() > digitCount) {
            int tailCount = source.text.length() - digitCount;
            if (tailCount < 0) {
                Assertions.illegalArgument(IntStringFormatter.format(tailCount, "Requested character count ", " is less than zero."));
                return null;
            }
            int length = source.text.length();
            tail = source.subSequence(length - Math.min(tailCount, length), length);
        } else {
            tail = "";
        }
        AnnotatedString result;

        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        builder.append(prefix);

        // With an empty head, only the prefix is output and any tail is dropped. This happens when
        // the input is empty or the mask has no '0' slots.
        if (head.length() != 0) {
            int maskIndex = 0;
            int digitIndex = 0;
            while (digitIndex < head.length() && maskIndex < mask.length()) {
                // A delimiter run is written only just before the next digit. With prefix "+7" and
                // mask "000-00", input "123" gives "+7123" with no trailing '-', while "12345"
                // gives "+7123-45".
                if (mask.charAt(maskIndex) != '0') {
                    int start = maskIndex;
                    int end = StringUtils2.indexOf(mask, '0', start, 4);
                    builder.append(mask.substring(start, end));
                    maskIndex = end;
                }
                builder.buffer.append(head.charAt(digitIndex++));
                maskIndex++;
            }

            // An AnnotatedString tail goes through appendText so its styling carries over; a plain
            // CharSequence goes straight into the buffer.
            if (tail instanceof AnnotatedString) {
                builder.appendText((AnnotatedString) tail);
            } else {
                builder.buffer.append(tail);
            }
        }

        result = builder.build();
        return new TextWithMapping(result, new PhoneMaskOffsetMapping(prefix.length(), mask));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PhoneMaskTransformation)) {
            return false;
        }

        PhoneMaskTransformation other = (PhoneMaskTransformation) obj;

        return mask.equals(other.mask) && prefix.equals(other.prefix);
    }

    @Override
    public int hashCode() {
        // Hashing only the mask stays consistent with equals, because equal objects always share a
        // mask.
        return mask.hashCode();
    }

}
