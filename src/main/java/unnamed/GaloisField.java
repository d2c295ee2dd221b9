/*
 * Finite-field arithmetic of characteristic 2. Each instance builds an exponent table and a
 * logarithm table for its generator, and multiply turns a product into a sum of logarithms modulo
 * size minus 1. The static block builds several fields but keeps only FIELD_256, with primitive
 * 285 and generator base 0.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField FIELD_256;
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final GaloisPolynomial zeroPolynomial;

    static {
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        FIELD_256 = new GaloisField(285, 256, 0);
        new GaloisField(301, 256, 1);
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Powers of the generator, reduced by the primitive polynomial
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                // Once the shifted value reaches size, XOR with the primitive clears the overflow
                // bit. For size 16 and primitive 19, x = 16 becomes 16 ^ 19 = 3, and the mask with
                // 15 leaves 3.
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Inverse lookup of the power table
        for (int i2 = 0; i2 < size - 1; i2++) {
            this.logTable[this.expTable[i2]] = i2;
        }
        this.zeroPolynomial = new GaloisPolynomial(this, new int[]{0});
    }

    public final int multiply(int i, int i2) {
        if (i == 0 || i2 == 0) {
            return 0;
        }
        int[] iArr = this.logTable;
        // Example in GF(16): multiply(2, 2) adds the logs 1 and 1 and returns expTable[2] = 4.
        return this.expTable[(iArr[i2] + iArr[i]) % (this.size - 1)];
    }

    public final String toString() {
        return StringBuilderUtils.finish(new StringBuilder("GF(0x").append(Integer.toHexString(this.primitive)).append(','), this.size, ')');
    }
}
