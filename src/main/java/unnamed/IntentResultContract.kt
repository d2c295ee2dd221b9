package unnamed

import android.content.Context
import android.content.Intent
import java.io.Serializable

/**
 * Контракт для конвертации входных данных в [Intent] и [Intent] в конечный результат.
 */
public abstract class IntentResultContract<I, O> {

    /**
     * Создаёт исходный [Intent] на основе предоставленного входного значения.
     */
    public abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Преобразует код результата и [Intent] в желаемый тип результата.
     */
    public abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Возвращает результат, если его можно получить синхронно.
     * Реализация по умолчанию возвращает `null`.
     */
    public open fun getSynchronousResult(
        context: Context,
        input: I
    ): SerializableHolder<O>? {
        // Returning null means no synchronous result is available, so callers fall back to the
        // Intent built by createIntent.
        return null
    }

    /**
     * The value is stored as Serializable. T only names the expected result type and is not
     * checked.
     */
    public class SerializableHolder<T>(public val value: Serializable)
}
