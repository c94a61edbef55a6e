/*
 * Sends a consent record as a JSON POST to the audit path under the client's base URL.
 * recordConsent fills a Ktor HttpRequestBuilder with the URL, JSON content type, headers, method,
 * body and an upload progress observer. It then wraps the builder in an APIRequestPayload and
 * hands it to the CallbackMarker resolved from the injection container, cast to StepUploader. The
 * Either it returns is built from Unit and does not reflect anything sendPayload did.
 */
package ixvilix.api;

import com.ixvilix.docv.core.internal.patterns.railway.Either;
import com.ixvilix.docv.core.internal.patterns.railway.EitherKt;

import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.ContentType;
import io.ktor.http.HttpMessagePropertiesKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.reflect.TypeInfoJvmKt;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.TypesJVMKt;

import ixvilix.cache.Injection;
import ixvilix.callback.APIRequestPayload;
import ixvilix.callback.CallbackMarker;
import ixvilix.callback.StepUploader;

public final class ConsentRecorder extends ApiClientBase implements ConsentAuditApi {
        // Builds the consent audit request and hands it to the request dispatcher
        public final Either recordConsent(ConsentRequest request) {
            // This is plain concatenation, so a base URL that already ends in '/' produces
            // '//client/audit/recordConsent'.
            String url = this.getBaseUrl() + "/client/audit/recordConsent";
            HttpMethod post = HttpMethod.Companion.getPost();

            HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder();
            HttpRequestKt.url(httpRequestBuilder, url);
            HttpMessagePropertiesKt.contentType(httpRequestBuilder, ContentType.Application.INSTANCE.getJson());
            HttpRequestKt.headers(httpRequestBuilder, new ApiKeyHeadersBlock(this));
            httpRequestBuilder.setMethod(post);
            // An OutgoingContent body is already encoded, so it goes out as-is with no type info.
            // Any other body gets a TypeInfo for ConsentRequest so Ktor content negotiation can
            // choose its serializer.
            if ((Object) request instanceof OutgoingContent) {
                httpRequestBuilder.setBody(request);
                httpRequestBuilder.setBodyType(null);
            } else {
                httpRequestBuilder.setBody(request);
                KType bodyType = Reflection.typeOf(ConsentRequest.class);
                httpRequestBuilder.setBodyType(TypeInfoJvmKt.typeInfoImpl(TypesJVMKt.getJavaType(bodyType), Reflection.getOrCreateKotlinClass(ConsentRequest.class), bodyType));
            }

            // Attaches an upload progress listener, built from this client, through Ktor's
            // onUpload hook.
            BodyProgressKt.onUpload(httpRequestBuilder, new UploadProgressObserver(this, null));

            // Resolved on every call and then cast to StepUploader. The cast throws
            // ClassCastException if the bound CallbackMarker is not a StepUploader.
            CallbackMarker callback = (CallbackMarker) Injection.resolve(Reflection.getOrCreateKotlinClass(CallbackMarker.class));
            // The unbuilt builder is handed on together with a fixed true flag, so the request is
            // built and run wherever sendPayload does it.
            APIRequestPayload apiRequestPayload = new APIRequestPayload(httpRequestBuilder, true);
            ((StepUploader) callback).sendPayload(apiRequestPayload);

            return EitherKt.raise(Unit.INSTANCE);
        }
}
