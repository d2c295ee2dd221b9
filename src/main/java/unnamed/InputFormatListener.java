/*
 * Callback that receives a FormatWatcher together with the text it has just formatted.
 */
package unnamed;

public interface InputFormatListener {
    void onTextFormatted(ru.tinkoff.decoro.watchers.FormatWatcher watcher, String text);
}
