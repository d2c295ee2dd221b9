/*
 * Callback for a text field value. When the prefix length does not exceed maxLength, it finds the
 * first match of DigitFieldKt.digitPattern in the text and passes the matched string to onMatch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.regex.Matcher;

public final class RegexGroupConsumer implements Function1 {
   public final String prefix;
   public final int maxLength;
   public final Function1 onMatch;

   public RegexGroupConsumer(int maxLength, Function1 onMatch, String prefix) {
      this.prefix = prefix;
      this.maxLength = maxLength;
      this.onMatch = onMatch;
   }

   @Override
   public final Object invoke(Object valueArg) {
      InputFieldValue value = (InputFieldValue)valueArg;
      value.getClass();
      String text = value.annotatedText.text;
      int length = this.prefix.length();
      // The test uses the prefix's length, not the text's length. For example, a 5-character
      // prefix with maxLength 4 suppresses onMatch for every input.
      if(length > this.maxLength) {
         text = null;
      }

      if(text != null) {
         RegexWrapper regex = DigitFieldKt.digitPattern;
         regex.getClass();
         Matcher matcher = regex.pattern.matcher(text);
         matcher.getClass();
         // The search starts at index 0, so only the first match is passed to onMatch.
         RegexMatch match = RegexMatching.findFrom(matcher, 0, text);
         String matched = String.valueOf(match != null ? match.getValue() : null);
         this.onMatch.invoke(matched);
      }

      return Unit.INSTANCE;
   }
}
