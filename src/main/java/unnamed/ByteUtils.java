/*
 * Static byte and database helpers: converting a byte count to bits with an overflow guard,
 * reading SQLite's changed-row count through a compiled statement, and reversing a byte array into
 * a new copy.
 */
package unnamed;

public final class ByteUtils {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ProcessTextResolver primaryHelper = new ProcessTextResolver();
    public static final SecondaryResolver secondaryHelper = new SecondaryResolver();

    public static int byteLengthToBitLength(int i) {
        // The upper bound keeps i * 8 within int: 268435455 * 8 = 2147483640, while 268435456 * 8
        // would reach 2^31 and wrap negative.
        if (i <= 268435455 && i >= 0) {
            return i * 8;
        }
        throw new IllegalStateWrapper(IntStringFormatter.format(i, "Invalid byte length (", ") for converting to bit length"));
    }

    public static final int countChangedRows(SqlDatabase sqlDatabase) {
        // Throws NullPointerException on a null database before any work.
        sqlDatabase.getClass();
        SqlCursor sqlCursorCompileStatement = sqlDatabase.compileStatement("SELECT changes()");
        long j;
        try {
            sqlCursorCompileStatement.moveToNext();
            j = sqlCursorCompileStatement.getLong(0);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ResourceCloser.closeQuietly(sqlCursorCompileStatement, th);
            }
        }
        // The statement is closed here on success and in the finally block on failure; the long
        // count is then narrowed to int.
        ResourceCloser.closeQuietly(sqlCursorCompileStatement, null);
        return (int) j;
    }

    public static byte[] reverseBytes(byte[] bArr) {
        if (bArr == null) {
            return null;
        }
        // Null input returns null; otherwise a new array is filled back to front, so {1, 2, 3}
        // becomes {3, 2, 1} and the input is untouched.
        int length = bArr.length;
        byte[] bArr2 = new byte[length];
        for (int i = 0; i < bArr.length; i++) {
            bArr2[(length - 1) - i] = bArr[i];
        }
        return bArr2;
    }
}
