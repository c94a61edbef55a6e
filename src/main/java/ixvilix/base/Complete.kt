/*
 * Carries the transaction identifier reported when an operation completes.
 */
package ixvilix.base

data class Complete(val transactionId: String): AbstractBase()
