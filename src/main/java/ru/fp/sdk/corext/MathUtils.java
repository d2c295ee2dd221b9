/*
 * Truncates doubles toward zero at four decimal places.
 */
package ru.fp.sdk.corext;

public abstract class MathUtils {
   public static final int ZERO;
   public static final double PRECISION;

   static {
      ZERO = 0;
      PRECISION = Math.pow(10.0, 4.0);
   }

   /**
    * Truncates by casting to int: 1.23456 becomes 12345.6, then 12345, then 1.2345, and -1.23456
    * becomes -1.2345. Inputs whose scaled value lies beyond the int range are clamped.
    */
   public static double truncate(double value) {
      double precision = PRECISION;
      return (int) (value * precision) / precision;
   }
}
