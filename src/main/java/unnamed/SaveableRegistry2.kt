package unnamed

/**
 * Реестр для сохранения значений по ключу.
 */
public interface SaveableRegistry2 {

    /**
     * Сохранённые значения, сгруппированные по ключу.
     */
    public val restoredValues: Map<String, List<Any>>

    /**
     * The return type is nullable, so callers must handle a key with no value.
     */
    public fun consumeRestoredValue(key: String): Any?

    /**
     * Возвращает результат, основанный на том, может ли объект быть сохранен.
     *
     * @param value the object to check
     * @return true if the provided object can be stored, false if not.
     */
    public fun canBeSaved(value: Any): Boolean

    /**
     * Регистрирует поставщика значения для данного ключа.
     */
    public fun registerProvider(key: String, valueProvider: () -> Any?): RegistryEntry


    /**
     * Элемент, который позволяет удалить зарегистрированного поставщика из реестра.
     */
    public interface RegistryEntry {
        /**
         * Удаляет поставщика значений из реестра.
         */
        public fun unregister()
    }
}
