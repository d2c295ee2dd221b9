/*
 * A snapshot of a throwable holding its class name, message and stack trace, with its cause as
 * another ThrowableInfo so that causes chain through nested instances.
 */
package unnamed;

public final class ThrowableInfo {
   public final String className;
   public final String message;
   public final StackTraceElement[] stackTrace;
   public final ThrowableInfo cause;

   public ThrowableInfo(String className, String message, StackTraceElement[] stackTrace, ThrowableInfo cause) {
      this.className = className;
      this.message = message;
      this.stackTrace = stackTrace;
      this.cause = cause;
   }
}
