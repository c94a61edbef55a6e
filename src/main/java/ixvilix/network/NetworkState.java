/*
 * Empty interface implemented by ConnectedState and NoInternetState as network-state values.
 */
package ixvilix.network;

public interface NetworkState {
}
