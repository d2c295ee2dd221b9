package unnamed

import android.graphics.Matrix

/**
 * Writes the 3x3 part of the 4x4 values in [m] into this matrix, then restores
 * the first nine entries of [m].
 */
fun Matrix.transposeValues(m: FloatArray) {
    // m needs at least 16 entries. The 3x3 is built in m[0..8] from column-major 4x4 entries 0, 1,
    // 3, 4, 5, 7, 12, 13 and 15.
    val a = m[0]
    val b = m[1]
    val c = m[2]
    val d = m[3]
    val e = m[4]
    val f = m[5]
    val g = m[6]
    val h = m[7]
    val i = m[8]
    val v12 = m[12]
    val v13 = m[13]
    val v15 = m[15]

    m[0] = a
    m[1] = e
    m[2] = v12
    m[3] = b
    m[4] = f
    m[5] = v13
    m[6] = d
    m[7] = h
    m[8] = v15
    setValues(m)

    // Restoring the nine entries leaves m exactly as the caller passed it.
    m[0] = a
    m[1] = b
    m[2] = c
    m[3] = d
    m[4] = e
    m[5] = f
    m[6] = g
    m[7] = h
    m[8] = i
}

/**
 * Reads this matrix into [m] as 4x4 values.
 */
fun Matrix.expandTo4x4(m: FloatArray) {
    // getValues fills only m[0..8], so m must hold 16 entries before the layout below is written.
    getValues(m)

    val a = m[0]
    val b = m[1]
    val c = m[2]
    val d = m[3]
    val e = m[4]
    val f = m[5]
    val g = m[6]
    val h = m[7]
    val i = m[8]

    // The row-major 3x3 becomes a column-major 4x4 with an identity z row and column. For example,
    // c moves from m[2] to m[12].
    m[0] = a
    m[1] = d
    m[2] = 0f
    m[3] = g
    m[4] = b
    m[5] = e
    m[6] = 0f
    m[7] = h
    m[8] = 0f
    m[9] = 0f
    m[10] = 1f
    m[11] = 0f
    m[12] = c
    m[13] = f
    m[14] = 0f
    m[15] = i
}
