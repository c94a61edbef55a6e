/*
 * Shared singleton FlowHolder that adds nothing to the inherited members.
 */
package ixvilix.flow;

public final class DefaultFlowHolder extends FlowHolder {

    public static final DefaultFlowHolder INSTANCE = new DefaultFlowHolder();






    public DefaultFlowHolder() {
     super();
    }
}
