/*
 * Shared NetworkState instance that keeps Object's default identity-based equality and hashing.
 */
package ixvilix.network;

public final class ConnectedState implements NetworkState {
    public static final ConnectedState instance = new ConnectedState();

}
