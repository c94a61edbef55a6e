package ixvilix.errors;

public final class RunConfigFetchError extends ApplicationError {
    public static final RunConfigFetchError INSTANCE;
    public static final String MESSAGE;
    public static final int CODE;
    
    static {
        INSTANCE = new RunConfigFetchError();
        MESSAGE = "Failed to fetch run configuration from API.";
        // applicationBaseCode is the IxvilixError code plus 400, so CODE is that code plus 430.
        CODE = INSTANCE.applicationBaseCode + 30;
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
