/*
 * Generates a random trace id of 32 hex digits and a span id of 16 hex digits, one digit per
 * nextInt(16) draw. One builder is cleared and reused between the two ids.
 */
package unnamed;

public final class RandomIdGenerator {
  public final String traceId;
  public final String spanId;
  public RandomIdGenerator() {
    int num;
    int i;
    final StringBuilder sbIdBuilder = new StringBuilder();
    for (i = 0x0; i < 0x20; i++) {
      sbIdBuilder.append(Integer.toHexString(Randoms.random.nextInt(0x10)));
    }
    this.traceId = sbIdBuilder.toString();
    sbIdBuilder.setLength(0x0);
    for (num = 0x0; num < 0x10; num++) {
      sbIdBuilder.append(Integer.toHexString(Randoms.random.nextInt(0x10)));
    }
    this.spanId = sbIdBuilder.toString();
  }
}
