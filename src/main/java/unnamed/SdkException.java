package unnamed;

/**
 * Проверяемое исключение с сообщением и необязательной причиной
 *
 * @property message Описание ошибки
 * @property cause Опциональная причина
 */
public final class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }

    /**
     * The cause is kept for chaining, and Exception also accepts null for it.
     */
    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
