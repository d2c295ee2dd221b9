package unnamed;

/**
 * Produces {@link ConverterAdapter} instances.
 */
public interface ConverterFactory<T, Y>
{
    /**
     * Creates a ConverterAdapter typed by T and Y for the given conversion type.
     */
    ConverterAdapter<T, Y> create(ConversionType type);
}
