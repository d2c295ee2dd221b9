/*
 * Message type whose getType always reports STREAM_INVOCATION; its protected constructor passes
 * nulls to the base.
 */
package unnamed;

public final class StreamInvocationFailure extends InvocationMessageBase {
   @Override
   public final MessageKind getType() {
      return MessageKind.STREAM_INVOCATION;
   }

   protected StreamInvocationFailure() {
      super(null, null, null);
   }
}
