/*
 * Checks the Result helpers: runCatching outcomes turned into Result, ResultMapTransform on
 * success and on error, getOrNull, and mapToConflictEmpty over LiveData.
 */
package ru.ralnotra.android.common.model

import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultTest {

    @Test
    fun aThrownCallBecomesAnUnknownErrorCarryingItsException() {
        val boom = IllegalStateException("boom")
        // A thrown exception becomes an Error holding UnknownError(null, boom); asThrowable then
        // gives back the same message.
        assertEquals(Result.Error(Failure.UnknownError(null, boom)), runCatching<String> { throw boom }.toResult())
        // A null value is still a success: Success(null), not an error.
        assertEquals(Result.Success(null), runCatching<String?> { null }.toResult())
        assertEquals("boom", (runCatching<String> { throw boom }.toResult() as Result.Error).failure.asThrowable().message)
    }

    @Test
    fun mappingTransformsSuccessAndPassesErrorsThrough() {
        val transform = ResultMapTransform { (it as Int) * 2 }
        assertEquals(Result.Success(42), transform(Result.Success(21)))
        val error = ConflictFailure.Invalid.wrapFailure()
        // assertSame shows that the error is passed through as the same instance, untransformed.
        assertSame(error, transform(error))
        assertEquals(21, Result.Success(21).getOrNull())
        assertNull((error as Result<Int>).getOrNull())
    }

    @Test
    fun everyErrorCollapsesToConflictEmpty() {
        val source = MutableLiveData<Result<Nothing?>?>()
        val seen = mutableListOf<Result<Unit>?>()
        // observeForever keeps the mapped LiveData active, and each value set on the main thread
        // reaches the observer at once, so seen lists them in order.
        source.mapToConflictEmpty().observeForever { seen += it }
        source.value = Result.Success(null)
        source.value = IOFailure.NetworkError.wrapFailure()
        source.value = null
        // Success(null) becomes Success(Unit), any error becomes ConflictFailure.Empty, and null
        // stays null.
        assertEquals(listOf(Result.Success(Unit), Result.Error(ConflictFailure.Empty), null), seen)
    }
}
