/*
 * Resumable handler that creates tasks with a cancellation callback and cancels them by token.
 */
package unnamed;

public interface TaskHandler extends Resumable {

    void cancelTask(Object token);

    NamedToken createTask(Object value, CancellationCallback onCancel);
}
