/*
 * Moves Int values between b5i, which holds an IntArray, and c5i, a builder over such an array.
 * Reading places each decoded Int at the builder's position b and then advances it. Writing sends
 * the first size ints to the encoder in index order.
 */
package unnamed

object d5i : vyd(g5i.a) {
    override fun d(value: Any?): Int {
        return (value as b5i).a.size
    }

    override fun f(decoder: yj3, index: Int, value: Any?) {
        val builder = value as c5i
        val element = decoder.d(b, index).q()
        syd.c(builder)
        builder.a[builder.b++] = element
    }

    override fun g(value: Any?): Any? {
        val storage = (value as b5i).a
        val builder = c5i()
        builder.a = storage
        // The position starts at the current length, so f adds after the existing contents; with 3
        // ints stored, the next one goes to index 3.
        builder.b = storage.size
        builder.b(10)
        return builder
    }

    override fun j(): Any? {
        return b5i(IntArray(0))
    }

    override fun k(encoder: jk3, value: Any?, size: Int) {
        val storage = (value as b5i).a
        for (index in 0 until size) {
            encoder.E(b, index).e0(storage[index])
        }
    }
}
