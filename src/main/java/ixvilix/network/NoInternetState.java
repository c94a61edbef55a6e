/*
 * Shared network-state value that prints as NO_INTERNET and hashes to one fixed constant.
 */
package ixvilix.network;

public final class NoInternetState implements NetworkState {
    public static final NoInternetState instance = new NoInternetState();

    @Override public final String toString() {
        return "NO_INTERNET";
    }

    @Override public final int hashCode() {
        return -243353737;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        // Any NoInternetState counts as equal, even a separately created one, which matches the
        // constant hash.
        if (!(other instanceof NoInternetState)) return false;
        return true;
    }
}
