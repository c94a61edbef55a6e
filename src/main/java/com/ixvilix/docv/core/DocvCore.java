/*
 * Provides the process-wide core: one shared DocvCore and one shared session state manager, both
 * created when the class initializes. Every override except onInitialized forwards to
 * ICore.DefaultImpls with this core as receiver, so the behaviour lives in those default
 * implementations. onInitialized is the only logic here: it advances the shared session state, and
 * when that state becomes EXECUTE_TEARDOWN, SessionStateHolder.setState closes the core and
 * returns the state to standby.
 */
package com.ixvilix.docv.core;

import com.ixvilix.docv.core.ui.IFeatureConfig;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

import ixvilix.api.StepType;
import ixvilix.cache.Injection;
import ixvilix.locale2.BaseLocale;
import ixvilix.session.SessionStateHolder;
import ixvilix.session.SessionStateManager;
import ixvilix.session.SessionStatus;
import ixvilix.session2.DurationMetric;
import ixvilix.settings.ShortCode;

public final class DocvCore implements ICore {
    
    /**
     * Created first during static initialization, before sessionStateManager below is assigned, so
     * the constructor must not read that field.
     */
    public static final DocvCore instance = new DocvCore();
    /**
     * The one session state shared through the core; SessionStateHolder.setState reaches back to
     * this field for its teardown reset.
     */
    public static final SessionStateManager sessionStateManager = new SessionStateManager();
    
    public DocvCore() {
        super();
        // Asks the injector for a lazy handle to the feature config; the returned handle is not
        // kept.
        Injection.lazyResolve(Reflection.getOrCreateKotlinClass(IFeatureConfig.class));
    }
    
    @Override
    public final void onInitialized() {
        SessionStateHolder holder = sessionStateManager;
        // Standby moves to safe-to-teardown, a requested teardown is executed, anything else is kept
        SessionStatus next = SessionStatus.SAFE_TO_TEARDOWN;
        SessionStatus current;
        if ((current = holder.state) != SessionStatus.STANDBY) {
            if (current == SessionStatus.REQUEST_TEARDOWN) {
                next = SessionStatus.EXECUTE_TEARDOWN;
            } else {
                // Any other state is passed back unchanged, but setState still runs, so passing
                // EXECUTE_TEARDOWN again would rerun the teardown branch.
                next = current;
            }
        }
        // For REQUEST_TEARDOWN this call runs onClose and the teardown log, and the state ends as
        // STANDBY rather than EXECUTE_TEARDOWN.
        holder.setState(next);
    }

    /**
     * This and the other Continuation-taking overrides are Kotlin suspend functions in compiled
     * form. The Object result is either the value or the coroutine-suspended marker from the
     * default implementation.
     */
    @Override
    public final Object shortCodeVerify(ShortCode shortCode, Continuation continuation) {
        return ICore.DefaultImpls.shortCodeVerify(this, shortCode, continuation);
    }

    @Override
    public final Object startSession(Continuation continuation) {
        return ICore.DefaultImpls.startSession(this, continuation);
    }

    @Override
    public final Object recordConsent(Continuation continuation) {
        return ICore.DefaultImpls.recordConsent(this, continuation);
    }

    @Override
    public final Object loadFeatureConfiguration(Continuation continuation) {
        return ICore.DefaultImpls.loadFeatureConfiguration(this, continuation);
    }

    @Override
    public final Object loadCustomerConfigurations(Continuation continuation) {
        return ICore.DefaultImpls.loadCustomerConfigurations(this, continuation);
    }

    @Override
    public final Object loadRunConfiguration(Continuation continuation) {
        return ICore.DefaultImpls.loadRunConfiguration(this, continuation);
    }

    @Override
    public final void recordUserAction(StepType step, String action) {
        ICore.DefaultImpls.recordUserAction(this, step, action);
    }

    @Override
    public final Object submitSession(Continuation continuation) {
        return ICore.DefaultImpls.submitSession(this, continuation);
    }

    /**
     * The same close routine that setState invokes during teardown.
     */
    @Override
    public final void onClose() {
        ICore.DefaultImpls.onClose(this);
    }

    @Override
    public final void setLocale(BaseLocale locale) {
        ICore.DefaultImpls.setLocale(this, locale);
    }

    @Override
    public final String localize(String key) {
        return ICore.DefaultImpls.localize(this, key);
    }

    @Override
    public final void startSDKInitialLoadTimer() {
        ICore.DefaultImpls.startSDKInitialLoadTimer(this);
    }

    @Override
    public final void startImageMetaDataTimer() {
        ICore.DefaultImpls.startImageMetaDataTimer(this);
    }

    @Override
    public final void startModelMetaDataTimer() {
        ICore.DefaultImpls.startModelMetaDataTimer(this);
    }

    @Override
    public final void startDurationTimer(DurationMetric metric) {
        ICore.DefaultImpls.startDurationTimer(this, metric);
    }

    @Override
    public final void logSDKInitialLoad(boolean success) {
        ICore.DefaultImpls.logSDKInitialLoad(this, success);
    }

    @Override
    public final void logImageMetaData(StepType step, int value) {
        ICore.DefaultImpls.logImageMetaData(this, step, value);
    }

    @Override
    public final void logModelDownloadSpeed(int speed) {
        ICore.DefaultImpls.logModelDownloadSpeed(this, speed);
    }

    @Override
    public final void logDurationMetaData(DurationMetric metric) {
        ICore.DefaultImpls.logDurationMetaData(this, metric);
    }

    @Override
    public final long getSdkStartTime() {
        return ICore.DefaultImpls.getSdkStartTime(this);
    }

    @Override
    public final void resetOperationalTimer() {
        ICore.DefaultImpls.resetOperationalTimer(this);
    }
}
