/*
 * Singleton session error with a fixed message. Its CODE is derived from SessionError's
 * per-instance base when the class loads.
 */
package ixvilix.errors;

public final class SessionCreateError extends SessionError {
    public static final SessionCreateError INSTANCE;
    public static final String MESSAGE;
    public static final int CODE;
    
    static {
        // Built first because the CODE line reads this instance's sessionBaseCode, and a null
        // INSTANCE there would throw.
        INSTANCE = new SessionCreateError();
        MESSAGE = "Unable to create session.";
        // sessionBaseCode already adds 300, so CODE is the IxvilixError code plus 320.
        CODE = INSTANCE.sessionBaseCode + 20;
    }

    @Override
    public String getMessage() {
        return MESSAGE;
    }

    @Override
    public int getCode() {
        return CODE;
    }
}
