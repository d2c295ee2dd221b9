/*
 * Creates a TransportSender from a name, options and a payload transformer.
 */
package unnamed;

public interface TransportFactory {
    TransportSender create(String name, TransportOptions options, PayloadTransformer transformer);
}
