package unnamed

/**
 * NullValueException
 * <P/>
 * cover for NullPointerException
 */
class NullValueException : NullPointerException {
    /**
     * Конструкткор null value exception с дополнительным сообщением
     * <P/>
     * @param message - дополнительное сообщение
     */
    constructor(message: String?) : super(message)

    /** Конструкткор null value exception без сообщения */
    constructor() : super()
}
