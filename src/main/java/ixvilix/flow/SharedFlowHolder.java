/*
 * Shared singleton FlowHolder that adds nothing to the inherited members.
 */
package ixvilix.flow;

public final class SharedFlowHolder extends FlowHolder {

    public static final SharedFlowHolder INSTANCE = new SharedFlowHolder();






    public SharedFlowHolder() {
     super();



    }
}
