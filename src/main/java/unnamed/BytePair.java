/*
 * Holds two byte arrays in final fields, storing the references as given.
 */
package unnamed;

public final class BytePair {
    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] arrby, byte[] arrby2) {
        this.first = arrby;
        this.second = arrby2;
    }
}
