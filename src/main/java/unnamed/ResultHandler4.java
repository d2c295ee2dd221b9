/*
 * Declares two callbacks, one for an exception and one for an Outcome, each returning a boolean.
 */
package unnamed;

public interface ResultHandler4 {
    boolean handleError(Exception exception);

    boolean handleResult(Outcome authResult);
}
