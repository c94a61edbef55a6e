/*
 * Shared singleton FlowHolder that adds nothing to the inherited members.
 */
package ixvilix.flow;

public final class StateFlowHolder extends FlowHolder {

    public static final StateFlowHolder INSTANCE = new StateFlowHolder();






    public StateFlowHolder() {
     super();



    }
}
