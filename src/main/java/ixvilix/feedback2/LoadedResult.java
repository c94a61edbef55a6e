/*
 * Final subclass of FeedbackFlowBase that adds no members of its own.
 */
package ixvilix.feedback2;

public final class LoadedResult extends FeedbackFlowBase {
}
