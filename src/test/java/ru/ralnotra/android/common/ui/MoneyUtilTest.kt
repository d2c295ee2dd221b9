package ru.ralnotra.android.common.ui

import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test

class MoneyUtilTest {

    /** Prices formatted on several threads at once come out whole (one shared format mixed their digits). */
    @Test
    fun pricesFormattedOnSeveralThreadsAtOnceStayWhole() {
        val pool = Executors.newFixedThreadPool(8)
        val wrong = (1..8).map { thread ->
            pool.submit(Callable {
                (0 until 50_000).map { (thread * 100 + it % 100).toDouble() }
                    .filter { it.toNumericPriceString() != it.toInt().toString() }
                    .map { it.toNumericPriceString() }
            })
        }.flatMap { it.get() }
        pool.shutdown()
        assertEquals(emptyList<String>(), wrong.take(3))
    }
}
