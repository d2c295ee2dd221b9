/*
 * Loads a class by name, creates it through its no-argument constructor and returns it as a
 * GlideModuleContract. A missing class throws IllegalArgumentException. A construction failure
 * throws a RuntimeException from throwInstantiationError. An instance of the wrong type is passed
 * to ErrorReporter.fail.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
   public static GlideModuleContract loadModule(String className) {
      Object instance;
      Class moduleClass;
      try {
         moduleClass = Class.forName(className);
         instance = moduleClass;
      } catch (ClassNotFoundException e) {
         throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
      }

      try {
         // Only a declared no-argument constructor is used. Each reflective failure goes to
         // throwInstantiationError, which always throws, so the throw null after each call is
         // never reached.
         instance = moduleClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
      } catch (InstantiationException e) {
         throwInstantiationError(moduleClass, e);
         throw null;
      } catch (IllegalAccessException e) {
         throwInstantiationError(moduleClass, e);
         throw null;
      } catch (NoSuchMethodException e) {
         throwInstantiationError(moduleClass, e);
         throw null;
      } catch (InvocationTargetException e) {
         throwInstantiationError(moduleClass, e);
         throw null;
      }

      // The created object must implement GlideModuleContract to be returned.
      if(instance instanceof GlideModuleContract) {
         return (GlideModuleContract)instance;
      }

      ErrorReporter.fail(StringConcat.concat(instance, "Expected instanceof GlideModule, but found: "));
      return null;
   }

   /**
    * Always throws a RuntimeException that names the class and keeps the reflective failure as its
    * cause.
    */
   public static void throwInstantiationError(Class moduleClass, ReflectiveOperationException cause) {
      throw new RuntimeException(DebugUtils.concatClassName(moduleClass, "Unable to instantiate GlideModule implementation for "), cause);
   }
}
