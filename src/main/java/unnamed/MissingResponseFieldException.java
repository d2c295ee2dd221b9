package unnamed;

/**
 * Thrown when a required field is missing in a response.
 */
public final class MissingResponseFieldException extends IllegalStateException {

  public final String responseId;

  public MissingResponseFieldException(String message) {
    super("Required field is null at the response ".concat(message));
    this.responseId = message;
  }
}
