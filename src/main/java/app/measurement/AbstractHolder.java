package app.measurement;

/**
 * A part of a measurement session; keeps the session it belongs to.
 */
public abstract class AbstractHolder {
    public final SessionState host;

    /**
     * The host session is fixed at construction and shared by all its parts.
     */
    public AbstractHolder(SessionState host) {
        this.host = host;
    }
}
