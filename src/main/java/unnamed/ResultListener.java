/*
 * Callback that receives a WorkGenerationalId and a boolean result on each update.
 */
package unnamed;

public interface ResultListener {
    void onUpdate(WorkGenerationalId workId, boolean result);
}
