/*
 * Singleton API error for a failed feature-configuration fetch. Its code is ApiError's base of
 * 12000 plus 10, which gives 12010, just below ConfigFetchError's 12020.
 */
package ixvilix.errors;

public final class FeatureConfigFetchError extends ApiError {
    public static final FeatureConfigFetchError INSTANCE;
    public static final String MESSAGE;
    public static final int CODE;
    
    static {
        // Must run before CODE, which reads this instance's baseCode.
        INSTANCE = new FeatureConfigFetchError();
        MESSAGE = "Failed to fetch feature configuration from API.";
        CODE = INSTANCE.baseCode + 10;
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
