/*
 * Runs a task and returns the result of the task's type.
 */
package unnamed;

public interface SafeRunner {
    <T> T run(final Task<T> task);

    public interface Task<T> {
        T execute();
    }
}
