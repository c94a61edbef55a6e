/*
 * Final subclass of FeedbackFlowBaseAlt that adds no members of its own.
 */
package ixvilix.feedback2;

public final class PendingResult extends FeedbackFlowBaseAlt {
}
