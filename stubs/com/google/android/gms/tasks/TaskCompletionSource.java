// Stand-in for Google Play services' TaskCompletionSource, which no reachable registry serves:
// only the members that this project calls; a task is settled once, with a result or a failure.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return this.task;
    }

    public void setResult(T result) {
        this.task.settle(result, null);
    }

    public void setException(Exception exception) {
        // Null accepted here; Play services throws.
        this.task.settle(null, exception);
    }
}
