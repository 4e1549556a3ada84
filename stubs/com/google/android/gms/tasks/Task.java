// Stand-in for Google Play services' Task, which no reachable registry serves: the outcome of a
// TaskCompletionSource, with only the members that this project calls.
package com.google.android.gms.tasks;

public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;

    void settle(T result, Exception exception) {
        if (this.complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
    }

    public boolean isComplete() {
        return this.complete;
    }

    public T getResult() {
        if (!this.complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (this.exception != null) {
            // Plain RuntimeException here; Play services throws RuntimeExecutionException.
            throw new RuntimeException(this.exception);
        }
        return this.result;
    }

    public Exception getException() {
        return this.exception;
    }
}
