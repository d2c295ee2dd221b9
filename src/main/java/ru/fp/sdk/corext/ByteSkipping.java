package ru.fp.sdk.corext;

import java.util.ArrayList;

/**
 * The shrinker's outlined helper of the SDK's byte-picking loops. It stood in
 * unnamed/XChaCha20ParametersParser.java (a copy of a Tink class, which stays out) as
 * addAndAdvance; its callers named it addByteAndSum, appendByte and appendAndAdvance.
 */
public final class ByteSkipping {
    private ByteSkipping() {
    }

    /** Adds the boxed byte and returns the advanced offset: offset 4 with step 2 returns 6. */
    public static int addAndAdvance(byte value, ArrayList list, int offset, int step) {
        list.add(Byte.valueOf(value));
        return offset + step;
    }
}
