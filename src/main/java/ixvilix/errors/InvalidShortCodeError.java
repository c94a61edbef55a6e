package ixvilix.errors;

public final class InvalidShortCodeError extends ShortCodeError {
    public static final InvalidShortCodeError INSTANCE;
    public static final String MESSAGE;
    public static final int CODE;
    
    static {
        INSTANCE = new InvalidShortCodeError();
        MESSAGE = "Invalid short code.";
        // Reads INSTANCE, so it must come after that assignment. The result is the IxvilixError
        // code plus 20.
        CODE = INSTANCE.superCode() + 20;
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
