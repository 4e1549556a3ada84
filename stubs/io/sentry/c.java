// Stand-in for a logging helper that the code names as io.sentry.c; the real io.sentry package
// has no such class. It writes the message out.
package io.sentry;

public final class c {
    public static void l(String message) {
        System.err.println(message);
    }
}
