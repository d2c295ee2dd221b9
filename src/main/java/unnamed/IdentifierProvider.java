package unnamed;

/**
 * Источник строкового идентификатора
 */
public interface IdentifierProvider {

    /**
     * Идентификатор
     */
    String getIdentifier();
}
