package ixvilix.api;

public abstract class HashUtil {
    // Folds a string's hash into a running hash value.
    public static int combineHash(String value, int result, int prime) {
        // Example: a hash of 7, result 2 and prime 31 give (7+2)*31 = 279. Overflow wraps
        // silently, and a null value throws NullPointerException.
        return (value.hashCode() + result) * prime;
    }
}
