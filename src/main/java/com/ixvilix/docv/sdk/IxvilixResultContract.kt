package com.ixvilix.docv.sdk

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.ixvilix.docv.core.ICore
import com.ixvilix.docv.core.internal.EnvironmentConfig
import com.ixvilix.docv.core.internal.patterns.railway.Either
import com.ixvilix.docv.core.response.errors.external.IxvilixError
import com.ixvilix.docv.core.ui.ISession
import com.ixvilix.docv.sdk.view.VerificationActivity
import java.io.IOException
import java.util.Properties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ixvilix.cache.Injection
import ixvilix.config.ConfigMarker
import ixvilix.config.Environments
import ixvilix.config.ReleaseBuildType
import ixvilix.flow.ResultState
import ixvilix.flow.SessionExtensionJob
import ixvilix.flow.TokenRefreshJob
import ixvilix.flow.TransactionIdJob
import ixvilix.settings.Marker
import ixvilix.settings.Settings
import ixvilix.settings.ShortCode
import ixvilix.shared.IxvilixResponseType

/**
 * Contract that launches the verification flow and turns its outcome into a [IxvilixResult].
 *
 * @param core
 * the core used to verify the short code and load the session configuration.
 */
abstract class IxvilixResultContract(
    private val core: ICore
) : ActivityResultContract<IxvilixWorkflow, IxvilixResult>() {

    companion object {
        const val PRE_KEY = "ixvilix_rq#"

        const val IXVILIX_RESPONSE_TYPE = "Response type"
        const val IXVILIX_RESPONSE_CODE = "Response code"
        const val IXVILIX_RESPONSE_MESSAGE = "Response message"

        const val IXVILIX_NO_INTENT = "Intent was not properly passed to the result"
    }

    /**
     * Initializes the Ixvilix SDK for the given workflow.
     *
     * @param context
     * the activity you would like to register.
     *
     * @param input
     * the workflow to verify and start.
     *
     * @param callback
     * the callback function to retrieve the [IxvilixResult].
     *
     * @return the launcher for the verification flow, or the error that stopped the initialization.
     */
    suspend fun initialize(
        context: ComponentActivity,
        input: IxvilixWorkflow,
        callback: (IxvilixResult) -> Unit = {}
    ): Either<ActivityResultLauncher<IxvilixWorkflow>, IxvilixError> {
        // Registered before the first suspension point, while the activity has not yet started;
        // the launcher is only returned if every later step succeeds.
        val instance = this.registerForResult(context, callback)

        // The environment is stored before the short code is verified, so it is in place for the
        // core calls that follow.
        this.configureEnvironment(context)

        val shortCodeInput = ShortCode(
            input.shortCode,
            input.locale,
            input.workflowTheme,
            input.isDemo,
            input.enableRegionSelection,
            true
        )

        /* Verify the short code, then start the session and load the configurations in order. */
        return core
            .shortCodeVerify(shortCodeInput)
            .asyncFlatten {
                (Injection.resolve(Marker::class) as Settings).apply {
                    // The auto-capture choice goes into the shared Settings before the session
                    // starts.
                    this.enabled = input.enableDocumentAutoCapture
                }

                core.startSession()
            }
            .asyncFlatten {
                core.loadCustomerConfigurations()
            }
            .async {
                core.loadFeatureConfiguration()
            }.then {
                core.onInitialized()

                ResultState.state

                /* Launch the background jobs of the session. */
                CoroutineScope(Dispatchers.Default).launch(block = SessionExtensionJob(null))
                CoroutineScope(Dispatchers.Default).launch(block = TokenRefreshJob(null))
                CoroutineScope(Dispatchers.Default).launch(block = TransactionIdJob(null))
            }.then {
                return@then instance
            }.onFail {
                /* Report the failure to the caller. */
                callback(IxvilixResult.Error(it.message.toString(), it.code))

                // The callback has already received the error, and the same error is also returned
                // as the failure side.
                return@onFail it
            }
    }

    private fun registerForResult(
        context: ComponentActivity,
        callback: (IxvilixResult) -> Unit
    ): ActivityResultLauncher<IxvilixWorkflow> {
        // The key is the prefix plus the callback's hash code, so one callback maps to one key.
        // The activity is the lifecycle owner, so registration must happen before it reaches
        // STARTED.
        return context.activityResultRegistry.register(
            (PRE_KEY + callback.hashCode()),
            context,
            this,
            ActivityResultCallback(callback)
        )
    }

    private fun configureEnvironment(context: Context) {
        val resources = context.resources

        val resourceID = "sdkEnvironment"
        val resourceName = "config"
        val defType = "raw"

        var sdkEnv: String? = null

        try {
            // getIdentifier returns 0 when there is no raw "config" resource; openRawResource then
            // throws NotFoundException, which leads to the release fallback.
            val resourceIdentifier =
                resources.getIdentifier(resourceName, defType, context.packageName)
            val properties = Properties()
            resources.openRawResource(resourceIdentifier).use { properties.load(it) }
            // Null when the key is absent, which also selects the release environment.
            sdkEnv = properties.getProperty(resourceID)
        } catch (ex: Resources.NotFoundException) {
            Log.e("Config File Not Found", ex.message.toString())
        } catch (ex: IOException) {
            Log.e("Failed to Open Config File", ex.message.toString())
        }

        /* Fall back to the release environment when no environment is configured. */
        val targetEnvironment = if (!sdkEnv.isNullOrBlank()) {
            Environments.fromName(sdkEnv)
        } else {
            ReleaseBuildType.INSTANCE
        }

        (Injection.resolve(ConfigMarker::class) as EnvironmentConfig).environment =
            targetEnvironment
    }

    override fun createIntent(
        context: Context,
        input: IxvilixWorkflow
    ): Intent {
        // The workflow is not added to the intent; only the target activity is set.
        return Intent(context, VerificationActivity::class.java)
    }

    /**
     * Responsible for carrying the results when the view closes.
     *
     * In short, the results is passed as a Bundle and converted to the sealed
     * class [IxvilixResult] structure.
     *
     * @param intent
     * carries the response type, code and message of the finished verification.
     *
     * @return the result of the callback from the intent as a [IxvilixResult].
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): IxvilixResult {
        val bundle = intent?.extras

        // A missing intent or missing extras yields an error result.
        if (intent == null || bundle == null) {
            return IxvilixResult.Error(IXVILIX_NO_INTENT)
        }

        // All three extras must be present with these types, or the casts throw.
        val responseType = bundle[IXVILIX_RESPONSE_TYPE] as IxvilixResponseType
        val responseCode = bundle[IXVILIX_RESPONSE_CODE] as Int
        val responseMessage = bundle[IXVILIX_RESPONSE_MESSAGE] as String

        return when (responseType) {
            // The transaction id comes from the session, not the bundle; the code and message are
            // not used here.
            IxvilixResponseType.SUCCESS -> IxvilixResult.Complete(
                Injection.resolve(ISession::class).transactionIdOrNull()!!
            )

            IxvilixResponseType.FAIL -> IxvilixResult.Error(
                responseMessage,
                responseCode
            )

            IxvilixResponseType.EXCEPTION -> IxvilixResult.Exception(
                Exception(responseMessage)
            )
        }
    }
}
