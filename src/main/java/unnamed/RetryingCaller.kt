package unnamed

import ru.ralnotra.android.common.model.Result

/**
 * Calls [block] up to three times until it returns a success.
 */
public class RetryingCaller(public val block: ValueResolver) {

    /**
     * Stops after the first Success. Three failures end quietly.
     */
    public suspend operator fun invoke() {
        repeat(3) {
            val response = block()
            if (response is Result.Success<*>) return
        }
    }

}
