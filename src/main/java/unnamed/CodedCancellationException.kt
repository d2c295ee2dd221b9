/*
 * A cancellation exception that carries an integer code and has no message.
 */
package unnamed

import java.util.concurrent.CancellationException

class CodedCancellationException(val code: Int) : CancellationException()
