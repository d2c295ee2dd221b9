/*
 * Holds a session ticket, an initial vector and encrypted JSON bytes, with equals, hashCode and
 * toString that compare and print the arrays by content instead of by identity. The constructor
 * keeps the arrays as given, without copying them, so later changes to them show through this
 * object and alter its hash code.
 */
package ru.evtatia.sdk.auth.utils;

import unnamed.StringUtils;
import java.util.Arrays;

import unnamed.StringConcat;

public final class DecodedCryptogram {

    public final String sessionTicket;
    public final byte[] initialVector;
    public final byte[] encryptedJson;

    public DecodedCryptogram(String str, byte[] bArr, byte[] bArr2) {
        this.sessionTicket = str;
        this.initialVector = bArr;
        this.encryptedJson = bArr2;
    }

    @Override
    public final boolean equals(Object obj) {
        Class<?> cls = null;
        if (this != obj) {
            if (obj != null) {
                cls = obj.getClass();
            }
            // Requires the exact class, so an instance of a subclass never equals a
            // DecodedCryptogram.
            if (!DecodedCryptogram.class.equals(cls)) {
                return false;
            }
            DecodedCryptogram decodedCryptogram = (DecodedCryptogram) obj;
            if (!this.sessionTicket.equals(decodedCryptogram.sessionTicket) || !Arrays.equals(this.initialVector, decodedCryptogram.initialVector) || !Arrays.equals(this.encryptedJson, decodedCryptogram.encryptedJson)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes as (ticket*31 + iv)*31 + json, using the same fields that
        // equals compares.
        return Arrays.hashCode(this.encryptedJson) + ((Arrays.hashCode(this.initialVector) + (this.sessionTicket.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.initialVector);
        String arrays2 = Arrays.toString(this.encryptedJson);
        return StringUtils.finish(new StringBuilder(StringConcat.concat("DecodedCryptogram(sessionTicket=", this.sessionTicket, ", initialVector=", arrays, ", encryptedJson=")), arrays2, ")");
    }
}
