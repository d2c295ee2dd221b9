/*
 * Records the wall-clock time in milliseconds once, when the class is first initialized.
 */
package ru.fp.sdk.corext;

public abstract class AppStartTime {
   public static final int ZERO;
   public static final long startTime;

   static {
      ZERO = 0;
      startTime = System.currentTimeMillis();
   }
}
