/*
 * Memberless final class whose instances carry no state.
 */
package ixvilix.support;

public final class NoValue {
}
