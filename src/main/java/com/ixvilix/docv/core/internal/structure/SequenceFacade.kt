/*
 * Runs the SDK's calls against the backend as suspending steps that return an Either, so a caller
 * can chain them and stop at the first failure. Each step resolves its API module and the store it
 * updates from Injection at call time. Most steps turn any thrown exception into one fixed error
 * through the private attempt helper, which drops the cause. shortCodeVerify authorizes the shared
 * ISession with the exchanged tokens, and onClose resets that session together with the customer,
 * feature and image stores.
 */
package com.ixvilix.docv.core.internal.structure

import com.ixvilix.docv.core.internal.patterns.railway.Either
import com.ixvilix.docv.core.internal.patterns.railway.Failure
import com.ixvilix.docv.core.internal.patterns.railway.Success
import com.ixvilix.docv.core.response.errors.external.IxvilixError
import com.ixvilix.docv.core.ui.ICustomerConfig
import com.ixvilix.docv.core.ui.IFeatureConfig
import com.ixvilix.docv.core.ui.IImageManager
import com.ixvilix.docv.core.ui.IRunConfig
import com.ixvilix.docv.core.ui.ISession
import ixvilix.analytics.AnalyticsEvent
import ixvilix.api.AuthorizeRequest
import ixvilix.api.ConfigHolder
import ixvilix.api.ConfigHolderContract
import ixvilix.api.ConfigLookup
import ixvilix.api.ConfigLookupContract
import ixvilix.api.ConfigModule
import ixvilix.api.ConsentAuditApi
import ixvilix.api.ConsentRecorder
import ixvilix.api.ConsentRequest
import ixvilix.api.CoreModule
import ixvilix.api.CoreModuleContract
import ixvilix.api.DeviceInfoRequest
import ixvilix.api.FetchClientConfigLambda
import ixvilix.api.LazyConfigModule
import ixvilix.api.RunConfigRequest
import ixvilix.api.SdkVersionsFetcher
import ixvilix.api.ShortcodeRequestLambda
import ixvilix.api.StepType
import ixvilix.api.SubmitTransactionLambda
import ixvilix.api.startSession
import ixvilix.cache.Injection
import ixvilix.config.DeviceInfo
import ixvilix.errors.ConfigFetchError
import ixvilix.errors.EmptyShortCodeError
import ixvilix.errors.FeatureConfigFetchError
import ixvilix.errors.InvalidShortCodeError
import ixvilix.errors.RunConfigFetchError
import ixvilix.errors.SessionCreateError
import ixvilix.errors.SessionSubmitError
import ixvilix.errors.UnauthenticatedSessionError
import ixvilix.locale2.CountryCode
import ixvilix.locale2.LocaleKey
import ixvilix.locale2.defaultLocale
import ixvilix.session2.Callback
import ixvilix.session2.TelemetryReporter
import ixvilix.settings.ShortCode

/**
 * The SDK's sequence against the backend: verify the short code, start the session, load its
 * configurations, record consent and user actions, submit, and close.
 */
interface SequenceFacade {
    /**
     * Has no default body, so each implementer must supply it.
     */
    fun onInitialized()

    /**
     * Exchanges the short code for the session's tokens (PKCE: challenge, then verifier) and
     * authorizes the session with them.
     */
    suspend fun shortCodeVerify(shortCode: ShortCode): Either<ISession, IxvilixError> {
        // A code made only of whitespace fails here before any request is sent.
        if (shortCode.shortCode.isBlank()) return Failure(EmptyShortCodeError.INSTANCE)
        // This cast sits outside the try below, so a module of another type throws instead of
        // becoming a Failure.
        val module = Injection.resolve(CoreModuleContract::class) as CoreModule
        // Both requests share one try, so a failure in either, whatever its cause, is reported as
        // InvalidShortCodeError.
        val tokens = try {
            val authorization = ShortcodeRequestLambda(module, shortCode.shortCode).invoke()
            AuthorizeRequest(module, authorization.authorizationCode).invoke()
        } catch (e: Throwable) {
            return Failure(InvalidShortCodeError.INSTANCE)
        }
        val session = Injection.resolve(ISession::class)
            .authorize(tokens.refreshToken, tokens.accessToken, shortCode)
        // The track depends on the session's own isAuthenticated after the tokens were stored, not
        // on the requests alone.
        return if (session.isAuthenticated()) Success(session) else Failure(UnauthenticatedSessionError.INSTANCE)
    }

    /**
     * Sends the default locale with the device's model, manufacturer and OS version; any failure
     * becomes SessionCreateError.
     */
    suspend fun startSession(): Either<Unit, IxvilixError> = attempt(SessionCreateError.INSTANCE) {
        val module = Injection.resolve(CoreModuleContract::class) as CoreModule
        module.startSession(
            DeviceInfoRequest(
                defaultLocale().toString(),
                DeviceInfo.model,
                DeviceInfo.manufacturer,
                DeviceInfo.osVersion
            )
        )
    }

    /**
     * Reuses SessionCreateError, so its failure cannot be told apart from startSession's by the
     * error alone.
     */
    suspend fun recordConsent(): Either<Unit, IxvilixError> = attempt(SessionCreateError.INSTANCE) {
        (Injection.resolve(ConsentAuditApi::class) as ConsentRecorder).recordConsent(ConsentRequest())
        Unit
    }

    /**
     * The client configuration reaches the customer store only if the request returns; on a throw
     * nothing is stored and ConfigFetchError is returned.
     */
    suspend fun loadCustomerConfigurations(): Either<Unit, IxvilixError> = attempt(ConfigFetchError.INSTANCE) {
        val response = FetchClientConfigLambda(Injection.resolve(ConfigModule::class) as LazyConfigModule).invoke()
        Injection.resolve(ICustomerConfig::class).updateCustomerConfig(response)
    }

    suspend fun loadFeatureConfiguration(): Either<Unit, IxvilixError> = attempt(FeatureConfigFetchError.INSTANCE) {
        val lookup = Injection.resolve(ConfigLookupContract::class) as ConfigLookup
        // The request body is a ClientInfoRequest built with its default arguments.
        val response = SdkVersionsFetcher(lookup, ixvilix.api.ClientInfoRequest()).fetch()
        Injection.resolve(IFeatureConfig::class).updateFeatureConfig(response)
    }

    suspend fun loadRunConfiguration(): Either<Unit, IxvilixError> = attempt(RunConfigFetchError.INSTANCE) {
        val response = RunConfigRequest(Injection.resolve(ConfigHolderContract::class) as ConfigHolder).invoke()
        Injection.resolve(IRunConfig::class).updateRunConfig(response)
    }

    /** Reports what the user did on a step. */
    fun recordUserAction(step: StepType, action: String) {
        (Injection.resolve(Callback::class) as TelemetryReporter)
            .addData(AnalyticsEvent("user_action_${step.name.lowercase()}", action))
    }

    /** Submits the session; the success value is the transaction id. */
    suspend fun submitSession(): Either<String, IxvilixError> = try {
        // Only the transactionId of the response is kept; the cast is inside the try, so its
        // failure also becomes SessionSubmitError.
        Success(SubmitTransactionLambda(Injection.resolve(ConfigLookupContract::class) as ConfigLookup).invoke().transactionId)
    } catch (e: Throwable) {
        Failure(SessionSubmitError.INSTANCE)
    }

    /** Forgets the session and everything loaded for it. */
    fun onClose() {
        // Resets run in this order; if one throws, the later stores are not reset.
        Injection.resolve(ISession::class).reset()
        Injection.resolve(ICustomerConfig::class).reset()
        Injection.resolve(IFeatureConfig::class).reset()
        Injection.resolve(IImageManager::class).reset()
    }
}

/**
 * Runs block, discards its value and returns Success(Unit), or returns Failure with the given
 * error for any Throwable, keeping nothing of the exception.
 */
private suspend fun <T> attempt(error: IxvilixError, block: suspend () -> T): Either<Unit, IxvilixError> = try {
    block()
    Success(Unit)
} catch (e: Throwable) {
    Failure(error)
}

/**
 * The jurisdictions (states, provinces) of [countryCode] that the SDK knows, by their codes.
 */
fun filterProvinceList(countryCode: CountryCode): List<String> =
    LocaleKey.entries
        .filter { it.name.startsWith(countryCode.name + "_") }
        .map { it.name.removePrefix(countryCode.name + "_") }
