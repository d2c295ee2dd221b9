package unnamed

import java.util.concurrent.CancellationException

public abstract class StacklessCancellationException(
  message: String,
  private val kind: Int
) : CancellationException(message) {

  // Reuses a fixed stack trace instead of capturing the current one.
  public override fun fillInStackTrace(): Throwable {
    // Kind 0 gets the empty trace and every other kind the default one. Neither walks the current
    // stack.
    when (kind) {
      0 -> setStackTrace(EmptyStackTrace.ELEMENTS)
      else -> setStackTrace(DefaultStackTrace.ELEMENTS)
    }
    return this
  }
}
