package unnamed;

/**
 * Интерфейс-маркер без методов.
 */
public interface EmptyMarker7 {
}
