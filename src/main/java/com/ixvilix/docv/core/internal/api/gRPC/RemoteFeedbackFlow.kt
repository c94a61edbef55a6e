/*
 * Declares an IRemoteFeedbackFlow subclass that adds no members.
 */
package com.ixvilix.docv.core.internal.api.gRPC

class RemoteFeedbackFlow() : IRemoteFeedbackFlow() {
}
