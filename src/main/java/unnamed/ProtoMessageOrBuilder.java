/*
 * Interface with two methods: a default-instance getter typed MessageLiteBuilder, and
 * isInitialized.
 */
package unnamed;

public interface ProtoMessageOrBuilder {
   MessageLiteBuilder getDefaultInstanceForType();

   boolean isInitialized();
}
