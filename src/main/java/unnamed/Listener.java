/*
 * Four callbacks: attach and detach receive BackEventData, while start and stop take no arguments.
 */
package unnamed;

public interface Listener {
    void onAttach(BackEventData backEventData);

    void onStart();

    void onStop();

    void onDetach(BackEventData backEventData);
}
