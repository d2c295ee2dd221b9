/*
 * Holds a fixed-size two-dimensional byte matrix, addressed as column then row and stored row by
 * row as grid[row][column], with a text dump of its 0 and 1 cells.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ByteGrid {
    public final byte[][] grid;
    public final int height;
    public final int width;

    /**
     * The first argument is the width (columns) and the second is the height (rows). For example,
     * ByteGrid(3, 2) allocates two rows of three zero bytes.
     */
    public ByteGrid(int i, int i2) {
        this.grid = (byte[][]) Array.newInstance(Byte.TYPE, i2, i);
        this.width = i;
        this.height = i2;
    }

    /**
     * Arguments are x then y, and an index outside the grid throws ArrayIndexOutOfBoundsException.
     */
    public final byte getCell(int i, int i2) {
        return this.grid[i2][i];
    }

    public final void setCell(int i, int i2, int i3) {
        this.grid[i2][i] = (byte) i3;
    }

    /**
     * Argument order is x, then the flag, then y.
     */
    public final void setFlag(int i, boolean z, int i2) {
        this.grid[i2][i] = z ? (byte) 1 : (byte) 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder((this.width * 2 * this.height) + 2);
        int i = this.height;
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = this.width;
            for (int i4 = 0; i4 < i3; i4++) {
                byte b = this.grid[i2][i4];
                // Cells other than 0 and 1 are printed blank
                if (b == 0) {
                    sb.append(" 0");
                } else if (b != 1) {
                    sb.append("  ");
                } else {
                    sb.append(" 1");
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
