/*
 * Function type marker with six parameter types and result R, extending wx6.
 */
package unnamed

public interface SixParamFunction<P1, P2, P3, P4, P5, P6, out R> : wx6<R>
