package ixvilix.errors;

public final class SessionSubmitError extends SessionError {
    public static final SessionSubmitError INSTANCE;
    public static final String MESSAGE;
    public static final int CODE;
    
    static {
        INSTANCE = new SessionSubmitError();
        MESSAGE = "Unable to submit session.";
        // Gives the IxvilixError code plus 330. INSTANCE must be assigned before this read.
        CODE = INSTANCE.sessionBaseCode + 30;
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
