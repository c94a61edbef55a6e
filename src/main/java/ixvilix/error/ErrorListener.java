/*
 * Single-method callback that receives an Error value through onError.
 */
package ixvilix.error;

public interface ErrorListener {

    void onError(Error error);
}
