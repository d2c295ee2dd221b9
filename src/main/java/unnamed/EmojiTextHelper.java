/*
 * Keeps a TextView's input filters and transformation method in step with an emoji-processing
 * switch. EmojiTextHelper always builds an EmojiSupportedHelper, which forwards each call to an
 * inner EmojiFallbackHelper only when androidx.emoji2.text.d.d() returns true and otherwise leaves
 * filters and transformation untouched. The fallback helper does the real work on its view:
 * enabling adds its own EmojiInputFilter and wraps the transformation in
 * EmojiTransformationMethod, while disabling strips emoji filters and unwraps. The enabled flag
 * lives only in the fallback helper, so both layers read and write the same state.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextHelper {
   public final EmojiHelperBase helper;

   public EmojiTextHelper(TextView view) {
      this.helper = new EmojiSupportedHelper(view);
   }

   public static final class EmojiFallbackHelper extends EmojiTextHelper.EmojiHelperBase {
      /**
       * Starts true; filterInputs and wrapTransformationMethod both read it, so it must be set
       * before either runs.
       */
      public boolean enabled;
      /**
       * Created once per helper; enabling looks for this exact instance by identity, so a
       * different EmojiInputFilter already in the array does not stop it being appended.
       */
      public final EmojiInputFilter emojiFilter;
      public final TextView view;

      public EmojiFallbackHelper(TextView view) {
         this.view = view;
         this.enabled = true;
         this.emojiFilter = new EmojiInputFilter(view);
      }

      // Removes every emoji filter when disabled, appends the own one once when enabled
      @Override
      public final InputFilter[] filterInputs(InputFilter[] filters) {
         if (!this.enabled) {
            // Maps each emoji filter's array index to the filter, so the copy loop below can skip
            // those positions with indexOfKey. Example: [A, E1, B, E2] stores keys 1 and 3 and
            // yields [A, B].
            SparseArray<InputFilter> emojiFilters = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
               InputFilter filter = filters[i];
               if (filter instanceof EmojiInputFilter) {
                  emojiFilters.put(i, filter);
               }
            }

            // When no emoji filter is found, the caller's array is returned as is, not copied.
            if (emojiFilters.size() == 0) {
               return filters;
            }

            int length = filters.length;
            InputFilter[] remaining = new InputFilter[filters.length - emojiFilters.size()];
            int next = 0;
            for (int i = 0; i < length; i++) {
               if (emojiFilters.indexOfKey(i) < 0) {
                  remaining[next] = filters[i];
                  next++;
               }
            }

            return remaining;
         }

         int length = filters.length;
         for (int i = 0; i < length; i++) {
            if (filters[i] == this.emojiFilter) {
               return filters;
            }
         }

         // Example: [A, B] becomes [A, B, own filter], with the own filter always placed last.
         InputFilter[] extended = new InputFilter[filters.length + 1];
         System.arraycopy(filters, 0, extended, 0, length);
         extended[length] = this.emojiFilter;
         return extended;
      }

      @Override
      public final boolean isEnabled() {
         return this.enabled;
      }

      @Override
      public final void setEnabled(boolean enabled) {
         // The flag is stored first because both calls below read it; the view then gets its
         // transformation and filters rebuilt under the new state.
         this.enabled = enabled;
         TextView textView = this.view;
         textView.setTransformationMethod(this.wrapTransformationMethod(textView.getTransformationMethod()));
         textView.setFilters(this.filterInputs(textView.getFilters()));
      }

      @Override
      public final TransformationMethod wrapTransformationMethod(TransformationMethod method) {
         // When enabled, an existing emoji wrapper is kept and a password transformation is left
         // unwrapped, while anything else, including null, gets wrapped. When disabled, an emoji
         // wrapper is replaced by the method it wrapped.
         return this.enabled ? (method instanceof EmojiTransformationMethod ? method : (method instanceof PasswordTransformationMethod ? method : new EmojiTransformationMethod(method))) : (method instanceof EmojiTransformationMethod ? ((EmojiTransformationMethod)method).originalMethod : method);
      }

      @Override
      public final void updateTransformationMethod(boolean update) {
         if (update) {
            TextView textView = this.view;
            textView.setTransformationMethod(this.wrapTransformationMethod(textView.getTransformationMethod()));
         }
      }
   }

   public static final class EmojiSupportedHelper extends EmojiTextHelper.EmojiHelperBase {
      public final EmojiTextHelper.EmojiFallbackHelper textHelper;

      public EmojiSupportedHelper(TextView view) {
         this.textHelper = new EmojiTextHelper.EmojiFallbackHelper(view);
      }

      @Override
      public final InputFilter[] filterInputs(InputFilter[] filters) {
         InputFilter[] result;
         if (!androidx.emoji2.text.d.d()) {
            result = filters;
         } else {
            result = this.textHelper.filterInputs(filters);
         }

         return result;
      }

      @Override
      public final boolean isEnabled() {
         return this.textHelper.enabled;
      }

      // Without emoji support only the flag is stored
      @Override
      public final void setEnabled(boolean enabled) {
         if (!androidx.emoji2.text.d.d()) {
            this.textHelper.enabled = enabled;
         } else {
            this.textHelper.setEnabled(enabled);
         }

      }

      @Override
      public final TransformationMethod wrapTransformationMethod(TransformationMethod method) {
         TransformationMethod result;
         if (!androidx.emoji2.text.d.d()) {
            result = method;
         } else {
            result = this.textHelper.wrapTransformationMethod(method);
         }

         return result;
      }

      @Override
      public final void updateTransformationMethod(boolean update) {
         // Otherwise nothing is done, unlike setEnabled, which still records the flag.
         if (androidx.emoji2.text.d.d()) {
            this.textHelper.updateTransformationMethod(update);
         }

      }
   }

   public static class EmojiHelperBase {
      public InputFilter[] filterInputs(InputFilter[] filters) {
         throw null;
      }

      public boolean isEnabled() {
         throw null;
      }

      public void setEnabled(boolean enabled) {
         throw null;
      }

      public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
         throw null;
      }

      public void updateTransformationMethod(boolean update) {
         throw null;
      }
   }
}
