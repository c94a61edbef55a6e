/*
 * Answers type lookups with concrete objects. At construction it hands ServiceRegistry one
 * Registration that pairs Context's KClass with ScopeMode.CACHE, obtained by invoking the
 * CacheScopeProviderA singleton. Lookups go through resolve, a single when over KClass values.
 * Context yields the stored constructor argument, and every other listed contract yields a newly
 * constructed implementation. resolve keeps no instance between calls. Some consumers, such as
 * DocvLogger, cast what they receive to a concrete class, so the branch targets must stay in step
 * with those casts.
 */
package ixvilix.config

import android.content.Context
import com.ixvilix.docv.core.internal.EnvironmentConfig
import com.ixvilix.docv.core.internal.api.gRPC.IRemoteFeedbackFlow
import com.ixvilix.docv.core.internal.api.gRPC.RemoteFeedbackFlow
import com.ixvilix.docv.core.internal.patterns.events.IEventFlow
import com.ixvilix.docv.core.internal.pkce.IPKCE
import com.ixvilix.docv.core.internal.structure.IVerificationFlow
import com.ixvilix.docv.core.internal.timer.ITimer
import com.ixvilix.docv.core.ui.CustomerConfig
import com.ixvilix.docv.core.ui.FeatureConfig
import com.ixvilix.docv.core.ui.ICustomerConfig
import com.ixvilix.docv.core.ui.IFeatureConfig
import com.ixvilix.docv.core.ui.IImageManager
import com.ixvilix.docv.core.ui.IRunConfig
import com.ixvilix.docv.core.ui.ISession
import com.ixvilix.docv.core.ui.ImageManager
import com.ixvilix.docv.core.ui.RunConfig
import com.ixvilix.docv.core.ui.Session
import ixvilix.api.BootstrapContract
import ixvilix.api.ConfigBootstrap
import ixvilix.api.ConfigHolderContract
import ixvilix.api.ConfigLookup
import ixvilix.api.ConfigLookupContract
import ixvilix.api.ConfigModule
import ixvilix.api.ConfigProvider
import ixvilix.api.ConfigHolder
import ixvilix.api.ConfigProviderContract
import ixvilix.api.ConsentAuditApi
import ixvilix.api.ConsentRecorder
import ixvilix.api.CoreModule
import ixvilix.api.CoreModuleContract
import ixvilix.api.EmptyModule
import ixvilix.api.EmptyModuleContract
import ixvilix.api.HttpClientModule
import ixvilix.api.HttpModuleContract
import ixvilix.api.LazyConfigModule
import ixvilix.cache.Registration
import ixvilix.callback.CallbackMarker
import ixvilix.callback.StepUploader
import ixvilix.capture.AnalyticsTracker
import ixvilix.capture.ImageProvider
import ixvilix.error.ErrorMarker
import ixvilix.error.PollingController
import ixvilix.feedback2.FailedResult
import ixvilix.feedback2.FeedbackFlowBase
import ixvilix.feedback2.FeedbackFlowBaseAlt
import ixvilix.feedback2.ImageFeedbackBuffer
import ixvilix.feedback2.LoadedResult
import ixvilix.feedback2.PendingResult
import ixvilix.locale2.ApiProvider
import ixvilix.locale2.SessionLocaleProvider
import ixvilix.model.DetectionItemsReporter
import ixvilix.model.DetectionItemsMarker
import ixvilix.network.EventFlowImpl
import ixvilix.pkce.CodeChallenge
import ixvilix.session2.Callback
import ixvilix.session2.TelemetryReporter
import ixvilix.session2.VerificationFlowImpl
import ixvilix.settings.Marker
import ixvilix.settings.Settings
import ixvilix.timer.Timed
import ixvilix.timer.TimerEventHub
import ixvilix.timer.TimerManager
import kotlin.reflect.KClass

/**
 * Maps each contract type to its concrete implementation. The [Context] passed in is returned
 * for [Context] lookups; unknown types resolve to null.
 */
internal class DependencyRegistry(private val context: Context) : ServiceRegistry(
    *arrayOf(
        Registration(Context::class, CacheScopeProviderA())
    )
) {
    /**
     * Branches compare KClass values by equality, so only the exact contract listed matches. For
     * example, resolve(ITimer::class) gives a new TimerManager, while resolve(TimerManager::class)
     * falls through to null. Each call for a non-Context type builds a fresh object, so two calls
     * for the same contract return distinct instances.
     */
    override fun resolve(clazz: KClass<*>): Any? = when (clazz) {
        Context::class -> context
        IPKCE::class -> CodeChallenge()
        ITimer::class -> TimerManager()
        ISession::class -> Session()
        CoreModuleContract::class -> CoreModule()
        EmptyModuleContract::class -> EmptyModule()
        HttpModuleContract::class -> HttpClientModule(null)
        Timed::class -> TimerEventHub()
        // Constructing DocvLogger reads its ConfigMarker straight away in its logger initializer
        // and casts it to EnvironmentConfig, which matches the ConfigMarker branch below.
        DocvLoggerContract::class -> DocvLogger()
        IEventFlow::class -> EventFlowImpl()
        CallbackMarker::class -> StepUploader()
        ConfigLookupContract::class -> ConfigLookup()
        ConsentAuditApi::class -> ConsentRecorder()
        BootstrapContract::class -> ConfigBootstrap()
        ConfigProviderContract::class -> ConfigProvider()
        ImageProvider::class -> AnalyticsTracker()
        ApiProvider::class -> SessionLocaleProvider()
        // This must stay an EnvironmentConfig. DocvLogger casts its ConfigMarker to that class to
        // read the build channel, and any other implementation reaching it would throw
        // ClassCastException while the logger is being built.
        ConfigMarker::class -> EnvironmentConfig()
        DetectionItemsMarker::class -> DetectionItemsReporter()
        IFeatureConfig::class -> FeatureConfig()
        ConfigModule::class -> LazyConfigModule()
        ICustomerConfig::class -> CustomerConfig()
        IImageManager::class -> ImageManager()
        IVerificationFlow::class -> VerificationFlowImpl()
        Marker::class -> Settings()
        ConfigHolderContract::class -> ConfigHolder()
        IRunConfig::class -> RunConfig()
        // DocvLogger.logError casts the Callback it resolves to TelemetryReporter, so this branch
        // and that cast must change together.
        Callback::class -> TelemetryReporter()
        IRemoteFeedbackFlow::class -> RemoteFeedbackFlow()
        ImageFeedbackBuffer::class -> FailedResult()
        FeedbackFlowBase::class -> LoadedResult()
        ErrorMarker::class -> PollingController()
        FeedbackFlowBaseAlt::class -> PendingResult()
        else -> null
    }
}
