package ixvilix.errors;

public final class EmptyShortCodeError extends ShortCodeError {
    public static final EmptyShortCodeError INSTANCE;
    public static final String MESSAGE;
    public static final int CODE;
    
    static {
        INSTANCE = new EmptyShortCodeError();
        MESSAGE = "Short code is empty or null.";
        // Needs INSTANCE set first. ShortCodeError adds no getCode, so this is the IxvilixError
        // code plus 10.
        CODE = INSTANCE.superCode() + 10;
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
