/*
 * Singleton API error with a fixed message. Its code is ApiError's fixed base of 12000 plus 20,
 * which gives 12020.
 */
package ixvilix.errors;

public final class ConfigFetchError extends ApiError {
    public static final ConfigFetchError INSTANCE;
    public static final String MESSAGE;
    public static final int CODE;
    
    static {
        INSTANCE = new ConfigFetchError();
        MESSAGE = "Failed to fetch configuration from API.";
        // This reads INSTANCE, so INSTANCE must be assigned before this line runs.
        CODE = INSTANCE.baseCode + 20;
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
