/*
 * Singleton application error for a verification closed by request. getCode returns the static
 * CODE, which replaces ApplicationError's plain plus-400 code.
 */
package ixvilix.errors;

public final class VerificationClosedError extends ApplicationError {
    public static final VerificationClosedError INSTANCE;
    public static final String MESSAGE;
    public static final int CODE;
    
    static {
        // Assigned first because CODE reads this instance's applicationBaseCode.
        INSTANCE = new VerificationClosedError();
        MESSAGE = "Verification closed by application request";
        // Gives the IxvilixError code plus 460, above RunConfigFetchError's plus 430.
        CODE = INSTANCE.applicationBaseCode + 60;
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
