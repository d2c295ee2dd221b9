/*
 * Multiplies 4x4 float matrices stored row-major in 16-element arrays, with entry (row, column) at
 * index row*4+column. The result is written in place into the left argument.
 */
package unnamed

/**
 * Returns the dot product of a row from a matrix and the given column of the second matrix
 */
internal fun multiplyRow(left: FloatArray, leftRow: Int, right: FloatArray, rightColumn: Int): Float {
    // Start of the left row. For example, leftRow 2 starts at index 8 and pairs with right indices
    // rightColumn, +4, +8 and +12.
    val L = leftRow * 4
    return left[L] * right[rightColumn] +
            left[L + 1] * right[4 + rightColumn] +
            left[L + 2] * right[8 + rightColumn] +
            left[L + 3] * right[12 + rightColumn]
}

/**
 * Stores the contents of the resulting matrix multiplication into [left]
 */
internal fun multiplyMatrix(left: FloatArray, right: FloatArray) {
    // Entry r*4+c is row r of right dotted with column c of left, so left becomes right × left.
    val L0 = multiplyRow(right, 0, left, 0)
    val L1 = multiplyRow(right, 0, left, 1)
    val L2 = multiplyRow(right, 0, left, 2)
    val L3 = multiplyRow(right, 0, left, 3)

    val L4 = multiplyRow(right, 1, left, 0)
    val L5 = multiplyRow(right, 1, left, 1)
    val L6 = multiplyRow(right, 1, left, 2)
    val L7 = multiplyRow(right, 1, left, 3)

    val L8 = multiplyRow(right, 2, left, 0)
    val L9 = multiplyRow(right, 2, left, 1)
    val L10 = multiplyRow(right, 2, left, 2)
    val L11 = multiplyRow(right, 2, left, 3)

    val L12 = multiplyRow(right, 3, left, 0)
    val L13 = multiplyRow(right, 3, left, 1)
    val L14 = multiplyRow(right, 3, left, 2)
    val L15 = multiplyRow(right, 3, left, 3)

    // Every write comes after all reads. Writing earlier would feed already updated values into
    // later dot products.
    left[0] = L0
    left[1] = L1
    left[2] = L2
    left[3] = L3

    left[4] = L4
    left[5] = L5
    left[6] = L6
    left[7] = L7

    left[8] = L8
    left[9] = L9
    left[10] = L10
    left[11] = L11

    left[12] = L12
    left[13] = L13
    left[14] = L14
    left[15] = L15
}

val rowTransform = MatrixCastFunction
