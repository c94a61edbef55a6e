/*
 * Builds a capture view model for the DONE step that resolves an ISession lazily through injection
 * and, during construction, records the current workflow's theme. If the session has no workflow,
 * the theme stays null.
 */
package ixvilix.capture2;

import com.ixvilix.docv.core.ui.ISession;
import com.ixvilix.docv.core.workflow.WorkflowTheme;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import ixvilix.api.StepType;
import ixvilix.cache.Injection;
import ixvilix.settings.ShortCode;

public final class ThemedSessionState extends CaptureScreenViewModel {
    public final Lazy session = Injection.lazyResolve(Reflection.getOrCreateKotlinClass(ISession.class));
    public final WorkflowTheme theme;

    public ThemedSessionState() {
        super(StepType.DONE);
        // Calling getSession() here resolves the lazy value before construction finishes, so an
        // ISession must already be injectable when this object is created.
        ShortCode resultData = getSession().workflowOrNull();
        WorkflowTheme workflowTheme = resultData != null ? resultData.theme() : null;
        this.theme = workflowTheme;
    }

    public final ISession getSession() {
        return (ISession) this.session.getValue();
    }
}
