/*
 * Holds the session status, which starts at STANDBY, and reacts to writes made through setState.
 * Setting EXECUTE_TEARDOWN closes the shared core, logs the teardown through the injected
 * ConfigProvider, then sets STANDBY, so a teardown set through setState ends back at standby.
 */
package ixvilix.session;

import com.ixvilix.docv.core.DocvCore;
import com.ixvilix.docv.core.ICore;

import kotlin.jvm.internal.Reflection;

import ixvilix.cache.Injection;
import ixvilix.config.ConfigProvider;
import ixvilix.config.DocvLogger;

public abstract class SessionStateHolder {
    
    public SessionStatus state = SessionStatus.STANDBY;
    
    public SessionStateHolder() {
        super();
    }
    
    public final void setState(SessionStatus state) {
        this.state = state;
        // Close the core, log the teardown and return to standby
        if (SessionStateSwitchMap.sessionStatusMap[state.ordinal()] == 1) {
            // The reset goes to the shared manager, which may be a different object from this
            // holder.
            SessionStateHolder holder = DocvCore.sessionStateManager;
            DocvCore core = DocvCore.instance;
            ICore.DefaultImpls.onClose(core);
            // The resolved provider is cast to DocvLogger, so the injector must bind
            // ConfigProvider to a DocvLogger.
            ConfigProvider provider = (ConfigProvider) Injection.resolve(Reflection.getOrCreateKotlinClass(ConfigProvider.class));
            TeardownLogMessage message = TeardownLogMessage.INSTANCE;
            ((DocvLogger) provider).logInfo(message);
            // STANDBY maps to 0 in the switch map, so this nested call only stores the state and
            // does not recurse further.
            holder.setState(SessionStatus.STANDBY);
        }
    }
}
