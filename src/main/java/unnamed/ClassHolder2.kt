package unnamed

/**
 * Gives the Class object backing this declaration container.
 */
public interface ClassHolder2 : DeclarationContainer {

    /**
     * Получить класс
     *
     * @return Класс
     */
    fun getHolderClass(): Class<*>
}
