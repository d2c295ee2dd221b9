/*
 * On each edit of the search input, rebuilds the log content text from the view model's current
 * query. Then, if the input is not blank, it finds the first case-insensitive literal match of the
 * input in that query and posts a MatchRunnable carrying that match to the content view. Only
 * afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SearchTextWatcher implements TextWatcher {
    public final LoggerFragment fragment;
    public final LoggerBinding binding;

    public SearchTextWatcher(LoggerBinding loggerBinding, LoggerFragment loggerFragment) {
        this.fragment = loggerFragment;
        this.binding = loggerBinding;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        LoggerFragment loggerFragment = this.fragment;
        // The query may be null; it is read once here and used both for rebuilding and for
        // matching.
        String str = (String) ((LoggerViewModel) loggerFragment.getViewModel()).search.query.getValue();
        LoggerBinding loggerBinding = this.binding;
        // An empty input clears the match count but does not return; the blank check below ends
        // the work.
        if (editable == null || editable.length() == 0) {
            loggerBinding.matchCountView.setText("");
        }
        loggerBinding.contentView.setText(loggerFragment.buildText(str));
        FragmentBinding viewBinding = loggerFragment.binding;
        // A null fragment binding throws the shared MissingViewException instance instead of
        // continuing.
        if (viewBinding == null) {
            throw MissingViewException.instance;
        }
        Editable text = ((LoggerBinding) viewBinding).searchInput.getText();
        String obj = text != null ? text.toString() : null;
        if (obj == null) {
            obj = "";
        }
        if (StringUtils2.isBlank(obj)) {
            return;
        }
        // Pattern.quote makes the input literal, so "." or "*" match themselves. 66 is
        // Pattern.CASE_INSENSITIVE (2) plus UNICODE_CASE (64).
        Pattern pattern = Pattern.compile(Pattern.quote(obj), 66);
        if (str == null) {
            str = "";
        }
        Matcher matcher = pattern.matcher(str);
        // The search starts at index 0; a null result means no match, so nothing is posted.
        TextMatch matchFrom = SystemTimeSource.matchFrom(matcher, 0, str);
        if (matchFrom == null) {
            return;
        }
        FragmentBinding viewBinding2 = loggerFragment.binding;
        // The binding is checked again before posting.
        if (viewBinding2 == null) {
            throw MissingViewException.instance;
        }
        ((LoggerBinding) viewBinding2).contentView.post(new MatchRunnable(0, loggerFragment, matchFrom));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
