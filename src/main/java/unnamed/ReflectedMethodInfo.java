/*
 * Immutable record of a reflective call (owner class, receiver, method and arguments) whose
 * toString prints owner.method() followed by the argument list.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReflectedMethodInfo {
  public final List<?> arguments;
  public final Object receiver;
  public final Class<?> ownerClass;
  public final Method method;

  public ReflectedMethodInfo(Class ownerClass, Object receiver, Method method, ArrayList args) {
    this.ownerClass = ownerClass;
    this.receiver = receiver;
    this.method = method;
    // The list is wrapped read-only; changes made later to the passed list still show through this
    // view.
    this.arguments = Collections.unmodifiableList(args);
  }

  @Override
  public final String toString() {
    return String.format("%s.%s() %s", new Object[]{this.ownerClass.getName(), this.method.getName(), this.arguments});
  }
}
