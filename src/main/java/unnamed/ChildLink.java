/*
 * Job link that can cancel with a cause and exposes its parent job.
 */
package unnamed;

public interface ChildLink extends Releasable {
    boolean cancelWithCause(Throwable cause);

    CoroutineJob getParent();
}
