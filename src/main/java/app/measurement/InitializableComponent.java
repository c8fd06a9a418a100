/*
 * Base for components that must be initialized exactly once. checkInitialized throws until
 * initialize has succeeded, and a second initialize call throws. Subclasses supply the work in
 * performInitialize.
 */
package app.measurement;

// Registers itself with the session on creation; the session also counts initialized components.
public abstract class InitializableComponent extends AbstractHolder {
    public boolean initialized;
    public InitializableComponent(SessionState session) {
        super(session);
        ((SessionState) this.host).componentCount++;
    }
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The flag is set and the session's atomic initializedCount incremented only when
        // performInitialize returns false. A true result leaves the component uninitialized, so
        // initialize may be called again.
        if (!performInitialize()) {
            ((SessionState) this.host).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }
    /**
     * The return value decides the outcome: false marks the component initialized, true does not.
     */
    public abstract boolean performInitialize();
}
