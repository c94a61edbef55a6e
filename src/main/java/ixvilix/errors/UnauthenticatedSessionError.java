package ixvilix.errors;

public final class UnauthenticatedSessionError extends ShortCodeError {
    public static final UnauthenticatedSessionError INSTANCE;
    public static final String MESSAGE;
    public static final int CODE;
    
    static {
        INSTANCE = new UnauthenticatedSessionError();
        MESSAGE = "Session is not authenticated.";
        // Reads INSTANCE, so it must come after that assignment. The result is the IxvilixError
        // code plus 30.
        CODE = INSTANCE.superCode() + 30;
    }

    @Override
    public String getMessage() {
        return MESSAGE;
    }

    @Override
    public int getCode() {
        return CODE;
    }

    // The inherited code, without this class's override
    private int superCode() {
        return super.getCode();
    }
}
