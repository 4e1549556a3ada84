/*
 * Bridges an IdentityRequest's callback to a Play services task. result completes the task with
 * the value as it is, and failure fails it with a MessageException. The int tag is not kept.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Settles a request's task with its result, or with a failure named after the operation. */
public final class CallbackDispatcher {
    public final IdentityRequest request;

    public final TaskCompletionSource taskCompletionSource;

    public CallbackDispatcher(int tag, IdentityRequest request, TaskCompletionSource taskCompletionSource) {
        this.request = request;
        this.taskCompletionSource = taskCompletionSource;
    }

    @SuppressWarnings("unchecked")
    public final void result(Object result) {
        this.taskCompletionSource.setResult(result);
    }

    public final void failure(String message) {
        // The operation's name becomes a prefix, so name N with message M gives "N: M".
        this.taskCompletionSource.setException(new MessageException(this.request.getOperationName() + ": " + message));
    }

    public static AuthUser buildUser(String app, AccountInfo account) {
        return new AuthUser(app, account);
    }
}
