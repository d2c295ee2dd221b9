/*
 * Holds one token string under the Marker8 type, with no behaviour of its own.
 */
package ru.fp.sdk.corext;

public final class TokenHolder2 implements Marker8 {

    public final String token;

    public TokenHolder2(String token) {
        this.token = token;
    }
}
