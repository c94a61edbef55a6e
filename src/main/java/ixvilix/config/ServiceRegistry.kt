/*
 * Builds the registration list that InstanceRegistry is constructed with: any registrations a
 * subclass supplies, followed by a fixed set that maps service and marker types to scope values.
 * buildRegistrations runs while the superclass constructor arguments are evaluated, before any
 * ServiceRegistry instance state exists, so it sits in the companion object. Each built-in entry
 * pairs a KClass with either the ScopeMode returned by one of the factory classes, which is CACHE
 * for every one of them, or a newly constructed CacheScopeProvider. Order matters when a subclass
 * registers a type that also appears here, because both entries are passed on.
 */
package ixvilix.config

import com.ixvilix.docv.core.internal.api.gRPC.IRemoteFeedbackFlow
import com.ixvilix.docv.core.internal.patterns.events.IEventFlow
import com.ixvilix.docv.core.internal.pkce.IPKCE
import com.ixvilix.docv.core.internal.structure.IVerificationFlow
import com.ixvilix.docv.core.internal.timer.ITimer
import com.ixvilix.docv.core.ui.ICustomerConfig
import com.ixvilix.docv.core.ui.IFeatureConfig
import com.ixvilix.docv.core.ui.IImageManager
import com.ixvilix.docv.core.ui.IRunConfig
import com.ixvilix.docv.core.ui.ISession
import ixvilix.api.BootstrapContract
import ixvilix.api.ConfigHolderContract
import ixvilix.api.ConfigLookupContract
import ixvilix.api.ConfigModule
import ixvilix.api.ConfigProviderContract
import ixvilix.api.ConsentAuditApi
import ixvilix.api.CoreModuleContract
import ixvilix.api.EmptyModuleContract
import ixvilix.api.HttpModuleContract
import ixvilix.cache.InstanceRegistry
import ixvilix.cache.Registration
import ixvilix.callback.CallbackMarker
import ixvilix.capture.ImageProvider
import ixvilix.error.ErrorMarker
import ixvilix.feedback2.FeedbackFlowBase
import ixvilix.feedback2.FeedbackFlowBaseAlt
import ixvilix.feedback2.ImageFeedbackBuffer
import ixvilix.locale2.ApiProvider
import ixvilix.model.DetectionItemsMarker
import ixvilix.session2.Callback
import ixvilix.settings.Marker
import ixvilix.timer.Timed

/**
 * Subclasses pass extra registrations through the vararg; these are combined with the built-ins
 * and spread into the InstanceRegistry constructor.
 */
abstract class ServiceRegistry(
    vararg customRegistrations: Registration
) : InstanceRegistry(
    *buildRegistrations(customRegistrations)
) {

    companion object {
        // The caller's own registrations come first, followed by the built-in services.
        private fun buildRegistrations(customs: Array<out Registration>): Array<Registration> {
            // Spreading customs copies them into a new mutable list, so the adds below do not
            // change the caller's array.
            val registrations = mutableListOf(
                *customs
            )

            // Factory-backed entries store the ScopeMode the factory returns, here CACHE, and not
            // the factory object itself.
            registrations.add(Registration(IPKCE::class, PkceFactory().invoke()))

            // Each CacheScopeProvider class from A to L is constructed anew at every use, so the B
            // given to ITimer and the B given to ImageProvider are separate instances.
            registrations.add(Registration(ITimer::class, CacheScopeProviderB()))

            registrations.add(Registration(ConfigProvider::class, CacheScopeProviderC()))

            registrations.add(Registration(CoreModuleContract::class, CacheScopeProviderD()))

            registrations.add(Registration(EmptyModuleContract::class, CacheScopeProviderE()))

            registrations.add(Registration(ISession::class, CacheScopeProviderF()))

            registrations.add(Registration(HttpModuleContract::class, CacheScopeProviderG()))

            registrations.add(Registration(ConsentAuditApi::class, CacheScopeProviderH()))

            registrations.add(Registration(IEventFlow::class, CacheScopeProviderI()))

            registrations.add(Registration(BootstrapContract::class, CacheScopeProviderJ()))

            registrations.add(Registration(Timed::class, CacheScopeProviderK()))

            registrations.add(Registration(CallbackMarker::class, CacheScopeProviderL()))

            registrations.add(Registration(ConfigLookupContract::class, CacheScopeProviderA()))

            registrations.add(Registration(ImageProvider::class, CacheScopeProviderB()))

            registrations.add(Registration(ApiProvider::class, CacheScopeProviderC()))

            registrations.add(Registration(ConfigMarker::class, CacheScopeProviderD()))

            registrations.add(Registration(DetectionItemsMarker::class, CacheScopeProviderE()))

            // Factory-based and provider-based entries are mixed from here on; in total the list
            // holds the custom entries plus 32 built-ins.
            registrations.add(Registration(IFeatureConfig::class, FeatureConfigFactory().invoke()))
            registrations.add(Registration(ConfigProviderContract::class, RunConfigFactory().invoke()))
            registrations.add(Registration(ICustomerConfig::class, CustomerConfigFactory().invoke()))
            registrations.add(Registration(ConfigModule::class, CacheScopeProviderF()))
            registrations.add(Registration(IImageManager::class, ImageManagerFactory().invoke()))
            registrations.add(Registration(IVerificationFlow::class, CacheScopeProviderG()))
            registrations.add(Registration(Marker::class, RemoteAssetFactory().invoke()))
            registrations.add(Registration(ConfigHolderContract::class, CacheScopeProviderH()))
            registrations.add(Registration(IRunConfig::class, CacheScopeProviderI()))
            registrations.add(Registration(Callback::class, VerificationFlowFactory().invoke()))
            registrations.add(Registration(IRemoteFeedbackFlow::class, CacheScopeProviderJ()))
            registrations.add(Registration(ImageFeedbackBuffer::class, ClientConfigFactory().invoke()))
            registrations.add(Registration(FeedbackFlowBase::class, CacheScopeProviderK()))
            registrations.add(Registration(ErrorMarker::class, CacheScopeProviderL()))
            registrations.add(Registration(FeedbackFlowBaseAlt::class, CacheScopeProviderA()))

            // The list is returned as a typed array so it can be spread into the superclass
            // vararg.
            return registrations.toTypedArray()
        }
    }

}
