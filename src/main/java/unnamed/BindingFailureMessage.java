/*
 * Immutable message that carries an invocation id, a target and the exception raised. getType
 * always reports INVOCATION_BINDING_FAILURE, which lets handlers tell it apart from other
 * messages.
 */
package unnamed;

public final class BindingFailureMessage extends HubMessageBase {
   public final String invocationId;
   public final String target;
   public final Exception exception;

   public BindingFailureMessage(String invocationId, String target, Exception exception) {
      this.invocationId = invocationId;
      this.target = target;
      this.exception = exception;
   }

   @Override
   public final MessageKind getType() {
      return MessageKind.INVOCATION_BINDING_FAILURE;
   }
}
