/*
 * Surrounds text with a fixed prefix and suffix.
 */
package unnamed;

public final class PreAndSuffixTransformer extends StringTransformer {
   public final String prefix;
   public final String suffix;

   public PreAndSuffixTransformer(String prefix, String suffix) {
      super(0);
      this.prefix = prefix;
      this.suffix = suffix;
   }

   @Override
   public final String transform(String text) {
      // Plain concatenation, so a null text or affix appears as the word null; for example, prefix
      // "<", suffix ">" and text "a" give "<a>".
      return this.prefix + text + this.suffix;
   }

   @Override
   public final String toString() {
      return StringBuilderSupport.appendAndBuild(new StringBuilder("[PreAndSuffixTransformer('").append(this.prefix).append("','"), this.suffix, "')]");
   }
}
