package feedback.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ImageFeedback {
    private ImageFeedback() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public enum QualityCheck
            implements Internal.EnumLite {
        QUALITY_CHECK_UNSPECIFIED(0),
        QUALITY_CHECK_FAILED(1),
        QUALITY_CHECK_PASSED(2),
        UNRECOGNIZED(-1),
        ;

        public static final int QUALITY_CHECK_UNSPECIFIED_VALUE = 0;
        public static final int QUALITY_CHECK_FAILED_VALUE = 1;
        public static final int QUALITY_CHECK_PASSED_VALUE = 2;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @java.lang.Deprecated
        public static QualityCheck valueOf(int value) {
            return forNumber(value);
        }

        public static QualityCheck forNumber(int value) {
            switch (value) {
                case 0:
                    return QUALITY_CHECK_UNSPECIFIED;
                case 1:
                    return QUALITY_CHECK_FAILED;
                case 2:
                    return QUALITY_CHECK_PASSED;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<QualityCheck>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<QualityCheck> internalValueMap =
                new Internal.EnumLiteMap<QualityCheck>() {
                    @Override
                    public QualityCheck findValueByNumber(int number) {
                        return QualityCheck.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier internalGetVerifier() {
            return QualityCheckVerifier.INSTANCE;
        }

        public static final class QualityCheckVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new QualityCheckVerifier();

            private QualityCheckVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return QualityCheck.forNumber(number) != null;
            }
        }

        private final int value;

        private QualityCheck(int value) {
            this.value = value;
        }
    }

    public enum DocumentSupportCheck
            implements Internal.EnumLite {
        DOCUMENT_SUPPORT_CHECK_UNSPECIFIED(0),
        DOCUMENT_SUPPORT_CHECK_DECLINED(1),
        DOCUMENT_SUPPORT_CHECK_ACCEPTED(2),
        UNRECOGNIZED(-1),
        ;

        public static final int DOCUMENT_SUPPORT_CHECK_UNSPECIFIED_VALUE = 0;
        public static final int DOCUMENT_SUPPORT_CHECK_DECLINED_VALUE = 1;
        public static final int DOCUMENT_SUPPORT_CHECK_ACCEPTED_VALUE = 2;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @java.lang.Deprecated
        public static DocumentSupportCheck valueOf(int value) {
            return forNumber(value);
        }

        public static DocumentSupportCheck forNumber(int value) {
            switch (value) {
                case 0:
                    return DOCUMENT_SUPPORT_CHECK_UNSPECIFIED;
                case 1:
                    return DOCUMENT_SUPPORT_CHECK_DECLINED;
                case 2:
                    return DOCUMENT_SUPPORT_CHECK_ACCEPTED;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<DocumentSupportCheck>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<DocumentSupportCheck> internalValueMap =
                new Internal.EnumLiteMap<DocumentSupportCheck>() {
                    @Override
                    public DocumentSupportCheck findValueByNumber(int number) {
                        return DocumentSupportCheck.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier internalGetVerifier() {
            return DocumentSupportCheckVerifier.INSTANCE;
        }

        public static final class DocumentSupportCheckVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new DocumentSupportCheckVerifier();

            private DocumentSupportCheckVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return DocumentSupportCheck.forNumber(number) != null;
            }
        }

        private final int value;

        private DocumentSupportCheck(int value) {
            this.value = value;
        }
    }

    public enum DocumentExpirationCheck
            implements Internal.EnumLite {
        DOCUMENT_EXPIRATION_CHECK_UNSPECIFIED(0),
        DOCUMENT_EXPIRATION_CHECK_EXPIRED(1),
        DOCUMENT_EXPIRATION_CHECK_VALID(2),
        UNRECOGNIZED(-1),
        ;

        public static final int DOCUMENT_EXPIRATION_CHECK_UNSPECIFIED_VALUE = 0;
        public static final int DOCUMENT_EXPIRATION_CHECK_EXPIRED_VALUE = 1;
        public static final int DOCUMENT_EXPIRATION_CHECK_VALID_VALUE = 2;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @java.lang.Deprecated
        public static DocumentExpirationCheck valueOf(int value) {
            return forNumber(value);
        }

        public static DocumentExpirationCheck forNumber(int value) {
            switch (value) {
                case 0:
                    return DOCUMENT_EXPIRATION_CHECK_UNSPECIFIED;
                case 1:
                    return DOCUMENT_EXPIRATION_CHECK_EXPIRED;
                case 2:
                    return DOCUMENT_EXPIRATION_CHECK_VALID;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<DocumentExpirationCheck>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<DocumentExpirationCheck> internalValueMap =
                new Internal.EnumLiteMap<DocumentExpirationCheck>() {
                    @Override
                    public DocumentExpirationCheck findValueByNumber(int number) {
                        return DocumentExpirationCheck.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier internalGetVerifier() {
            return DocumentExpirationCheckVerifier.INSTANCE;
        }

        public static final class DocumentExpirationCheckVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new DocumentExpirationCheckVerifier();

            private DocumentExpirationCheckVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return DocumentExpirationCheck.forNumber(number) != null;
            }
        }

        private final int value;

        private DocumentExpirationCheck(int value) {
            this.value = value;
        }
    }

    public enum ImageContext
            implements Internal.EnumLite {
        IMAGE_CONTEXT_UNSPECIFIED(0),
        IMAGE_CONTEXT_FRONT(1),
        IMAGE_CONTEXT_BACK(2),
        IMAGE_CONTEXT_SELFIE(3),
        UNRECOGNIZED(-1),
        ;

        public static final int IMAGE_CONTEXT_UNSPECIFIED_VALUE = 0;
        public static final int IMAGE_CONTEXT_FRONT_VALUE = 1;
        public static final int IMAGE_CONTEXT_BACK_VALUE = 2;
        public static final int IMAGE_CONTEXT_SELFIE_VALUE = 3;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @java.lang.Deprecated
        public static ImageContext valueOf(int value) {
            return forNumber(value);
        }

        public static ImageContext forNumber(int value) {
            switch (value) {
                case 0:
                    return IMAGE_CONTEXT_UNSPECIFIED;
                case 1:
                    return IMAGE_CONTEXT_FRONT;
                case 2:
                    return IMAGE_CONTEXT_BACK;
                case 3:
                    return IMAGE_CONTEXT_SELFIE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ImageContext>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<ImageContext> internalValueMap =
                new Internal.EnumLiteMap<ImageContext>() {
                    @Override
                    public ImageContext findValueByNumber(int number) {
                        return ImageContext.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier internalGetVerifier() {
            return ImageContextVerifier.INSTANCE;
        }

        public static final class ImageContextVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ImageContextVerifier();

            private ImageContextVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return ImageContext.forNumber(number) != null;
            }
        }

        private final int value;

        private ImageContext(int value) {
            this.value = value;
        }
    }

    public interface DocumentQualityCheckRequestOrBuilder
            extends MessageLiteOrBuilder {

        /**
         * <code>string image_id = 1;</code>
         */
        String getImageId();
        /**
         * <code>string image_id = 1;</code>
         */
        ByteString
        getImageIdBytes();

        /**
         * <code>bytes image = 2;</code>
         */
        ByteString getImage();
    }
    /**
     * <pre>
     * Request to check document quality
     * </pre>
     *
     * Protobuf type {@code feedback.v1.DocumentQualityCheckRequest}
     */
    public static final class DocumentQualityCheckRequest extends
            GeneratedMessageLite<
                    DocumentQualityCheckRequest, DocumentQualityCheckRequest.Builder> implements
            // @@protoc_insertion_point(message_implements:feedback.v1.DocumentQualityCheckRequest)
            DocumentQualityCheckRequestOrBuilder {
        private DocumentQualityCheckRequest() {
            imageId_ = "";
            image_ = ByteString.EMPTY;
        }
        public static final int IMAGE_ID_FIELD_NUMBER = 1;
        private String imageId_;
        /**
         * <code>string image_id = 1;</code>
         */
        @Override
        public String getImageId() {
            return imageId_;
        }
        /**
         * <code>string image_id = 1;</code>
         */
        @Override
        public ByteString
        getImageIdBytes() {
            return ByteString.copyFromUtf8(imageId_);
        }
        /**
         * <code>string image_id = 1;</code>
         */
        private void setImageId(
                String value) {
            value.getClass();
            imageId_ = value;
        }
        /**
         * <code>string image_id = 1;</code>
         */
        private void clearImageId() {

            imageId_ = getDefaultInstance().getImageId();
        }
        /**
         * <code>string image_id = 1;</code>
         */
        private void setImageIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            imageId_ = value.toStringUtf8();
        }

        public static final int IMAGE_FIELD_NUMBER = 2;
        private ByteString image_;
        /**
         * <code>bytes image = 2;</code>
         */
        @Override
        public ByteString getImage() {
            return image_;
        }
        /**
         * <code>bytes image = 2;</code>
         */
        private void setImage(ByteString value) {
            value.getClass();

            image_ = value;
        }
        /**
         * <code>bytes image = 2;</code>
         */
        private void clearImage() {

            image_ = getDefaultInstance().getImage();
        }

        public static DocumentQualityCheckRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DocumentQualityCheckRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DocumentQualityCheckRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DocumentQualityCheckRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DocumentQualityCheckRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DocumentQualityCheckRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DocumentQualityCheckRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static DocumentQualityCheckRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DocumentQualityCheckRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static DocumentQualityCheckRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DocumentQualityCheckRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static DocumentQualityCheckRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(DocumentQualityCheckRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * Request to check document quality
         * </pre>
         *
         * Protobuf type {@code feedback.v1.DocumentQualityCheckRequest}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DocumentQualityCheckRequest, Builder> implements
                // @@protoc_insertion_point(builder_implements:feedback.v1.DocumentQualityCheckRequest)
                DocumentQualityCheckRequestOrBuilder {
            // Construct using feedback.v1.ImageFeedback.DocumentQualityCheckRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>string image_id = 1;</code>
             */
            @Override
            public String getImageId() {
                return instance.getImageId();
            }
            /**
             * <code>string image_id = 1;</code>
             */
            @Override
            public ByteString
            getImageIdBytes() {
                return instance.getImageIdBytes();
            }
            /**
             * <code>string image_id = 1;</code>
             */
            public Builder setImageId(
                    String value) {
                copyOnWrite();
                instance.setImageId(value);
                return this;
            }
            /**
             * <code>string image_id = 1;</code>
             */
            public Builder clearImageId() {
                copyOnWrite();
                instance.clearImageId();
                return this;
            }
            /**
             * <code>string image_id = 1;</code>
             */
            public Builder setImageIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setImageIdBytes(value);
                return this;
            }

            /**
             * <code>bytes image = 2;</code>
             */
            @Override
            public ByteString getImage() {
                return instance.getImage();
            }
            /**
             * <code>bytes image = 2;</code>
             */
            public Builder setImage(ByteString value) {
                copyOnWrite();
                instance.setImage(value);
                return this;
            }
            /**
             * <code>bytes image = 2;</code>
             */
            public Builder clearImage() {
                copyOnWrite();
                instance.clearImage();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:feedback.v1.DocumentQualityCheckRequest)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DocumentQualityCheckRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "imageId_",
                            "image_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<DocumentQualityCheckRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (DocumentQualityCheckRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new DefaultInstanceBasedParser<DocumentQualityCheckRequest>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        // @@protoc_insertion_point(class_scope:feedback.v1.DocumentQualityCheckRequest)
        private static final DocumentQualityCheckRequest DEFAULT_INSTANCE;
        static {
            DocumentQualityCheckRequest defaultInstance = new DocumentQualityCheckRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    DocumentQualityCheckRequest.class, defaultInstance);
        }

        public static DocumentQualityCheckRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<DocumentQualityCheckRequest> PARSER;

        public static com.google.protobuf.Parser<DocumentQualityCheckRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DocumentQualityCheckResponseOrBuilder
            extends MessageLiteOrBuilder {

        /**
         * <code>string client_image_id = 1;</code>
         */
        String getClientImageId();
        /**
         * <code>string client_image_id = 1;</code>
         */
        ByteString
        getClientImageIdBytes();

        /**
         * <code>.feedback.v1.QualityCheck has_detection = 2;</code>
         */
        int getHasDetectionValue();
        /**
         * <code>.feedback.v1.QualityCheck has_detection = 2;</code>
         */
        QualityCheck getHasDetection();

        /**
         * <code>.feedback.v1.DocumentDetectionDetail detection_detail = 3;</code>
         */
        boolean hasDetectionDetail();
        /**
         * <code>.feedback.v1.DocumentDetectionDetail detection_detail = 3;</code>
         */
        DocumentDetectionDetail getDetectionDetail();

        /**
         * <code>.feedback.v1.QualityCheck has_blur = 5;</code>
         */
        int getHasBlurValue();
        /**
         * <code>.feedback.v1.QualityCheck has_blur = 5;</code>
         */
        QualityCheck getHasBlur();

        /**
         * <code>.feedback.v1.QualityCheck has_glare = 6;</code>
         */
        int getHasGlareValue();
        /**
         * <code>.feedback.v1.QualityCheck has_glare = 6;</code>
         */
        QualityCheck getHasGlare();

        /**
         * <code>.feedback.v1.QualityCheck too_close = 7;</code>
         */
        int getTooCloseValue();
        /**
         * <code>.feedback.v1.QualityCheck too_close = 7;</code>
         */
        QualityCheck getTooClose();

        /**
         * <code>.feedback.v1.QualityCheck too_far = 8;</code>
         */
        int getTooFarValue();
        /**
         * <code>.feedback.v1.QualityCheck too_far = 8;</code>
         */
        QualityCheck getTooFar();
    }
    /**
     * <pre>
     * Response to DocumentQualityCheckRequest
     * </pre>
     *
     * Protobuf type {@code feedback.v1.DocumentQualityCheckResponse}
     */
    public static final class DocumentQualityCheckResponse extends
            GeneratedMessageLite<
                    DocumentQualityCheckResponse, DocumentQualityCheckResponse.Builder> implements
            // @@protoc_insertion_point(message_implements:feedback.v1.DocumentQualityCheckResponse)
            DocumentQualityCheckResponseOrBuilder {
        private DocumentQualityCheckResponse() {
            clientImageId_ = "";
        }
        private int bitField0_;
        public static final int CLIENT_IMAGE_ID_FIELD_NUMBER = 1;
        private String clientImageId_;
        /**
         * <code>string client_image_id = 1;</code>
         */
        @Override
        public String getClientImageId() {
            return clientImageId_;
        }
        /**
         * <code>string client_image_id = 1;</code>
         */
        @Override
        public ByteString
        getClientImageIdBytes() {
            return ByteString.copyFromUtf8(clientImageId_);
        }
        /**
         * <code>string client_image_id = 1;</code>
         */
        private void setClientImageId(
                String value) {
            value.getClass();
            clientImageId_ = value;
        }
        /**
         * <code>string client_image_id = 1;</code>
         */
        private void clearClientImageId() {

            clientImageId_ = getDefaultInstance().getClientImageId();
        }
        /**
         * <code>string client_image_id = 1;</code>
         */
        private void setClientImageIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            clientImageId_ = value.toStringUtf8();
        }

        public static final int HAS_DETECTION_FIELD_NUMBER = 2;
        private int hasDetection_;
        /**
         * <code>.feedback.v1.QualityCheck has_detection = 2;</code>
         */
        @Override
        public int getHasDetectionValue() {
            return hasDetection_;
        }
        /**
         * <code>.feedback.v1.QualityCheck has_detection = 2;</code>
         */
        @Override
        public QualityCheck getHasDetection() {
            QualityCheck result = QualityCheck.forNumber(hasDetection_);
            return result == null ? QualityCheck.UNRECOGNIZED : result;
        }
        /**
         * <code>.feedback.v1.QualityCheck has_detection = 2;</code>
         */
        private void setHasDetectionValue(int value) {
            hasDetection_ = value;
        }
        /**
         * <code>.feedback.v1.QualityCheck has_detection = 2;</code>
         */
        private void setHasDetection(QualityCheck value) {
            hasDetection_ = value.getNumber();

        }
        /**
         * <code>.feedback.v1.QualityCheck has_detection = 2;</code>
         */
        private void clearHasDetection() {

            hasDetection_ = 0;
        }

        public static final int DETECTION_DETAIL_FIELD_NUMBER = 3;
        private DocumentDetectionDetail detectionDetail_;
        /**
         * <code>.feedback.v1.DocumentDetectionDetail detection_detail = 3;</code>
         */
        @Override
        public boolean hasDetectionDetail() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>.feedback.v1.DocumentDetectionDetail detection_detail = 3;</code>
         */
        @Override
        public DocumentDetectionDetail getDetectionDetail() {
            return detectionDetail_ == null ? DocumentDetectionDetail.getDefaultInstance() : detectionDetail_;
        }
        /**
         * <code>.feedback.v1.DocumentDetectionDetail detection_detail = 3;</code>
         */
        private void setDetectionDetail(DocumentDetectionDetail value) {
            value.getClass();
            detectionDetail_ = value;
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>.feedback.v1.DocumentDetectionDetail detection_detail = 3;</code>
         */
        private void mergeDetectionDetail(DocumentDetectionDetail value) {
            value.getClass();
            if (detectionDetail_ != null &&
                    detectionDetail_ != DocumentDetectionDetail.getDefaultInstance()) {
                detectionDetail_ =
                        DocumentDetectionDetail.newBuilder(detectionDetail_).mergeFrom(value).buildPartial();
            } else {
                detectionDetail_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>.feedback.v1.DocumentDetectionDetail detection_detail = 3;</code>
         */
        private void clearDetectionDetail() {  detectionDetail_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int HAS_BLUR_FIELD_NUMBER = 5;
        private int hasBlur_;
        /**
         * <code>.feedback.v1.QualityCheck has_blur = 5;</code>
         */
        @Override
        public int getHasBlurValue() {
            return hasBlur_;
        }
        /**
         * <code>.feedback.v1.QualityCheck has_blur = 5;</code>
         */
        @Override
        public QualityCheck getHasBlur() {
            QualityCheck result = QualityCheck.forNumber(hasBlur_);
            return result == null ? QualityCheck.UNRECOGNIZED : result;
        }
        /**
         * <code>.feedback.v1.QualityCheck has_blur = 5;</code>
         */
        private void setHasBlurValue(int value) {
            hasBlur_ = value;
        }
        /**
         * <code>.feedback.v1.QualityCheck has_blur = 5;</code>
         */
        private void setHasBlur(QualityCheck value) {
            hasBlur_ = value.getNumber();

        }
        /**
         * <code>.feedback.v1.QualityCheck has_blur = 5;</code>
         */
        private void clearHasBlur() {

            hasBlur_ = 0;
        }

        public static final int HAS_GLARE_FIELD_NUMBER = 6;
        private int hasGlare_;
        /**
         * <code>.feedback.v1.QualityCheck has_glare = 6;</code>
         */
        @Override
        public int getHasGlareValue() {
            return hasGlare_;
        }
        /**
         * <code>.feedback.v1.QualityCheck has_glare = 6;</code>
         */
        @Override
        public QualityCheck getHasGlare() {
            QualityCheck result = QualityCheck.forNumber(hasGlare_);
            return result == null ? QualityCheck.UNRECOGNIZED : result;
        }
        /**
         * <code>.feedback.v1.QualityCheck has_glare = 6;</code>
         */
        private void setHasGlareValue(int value) {
            hasGlare_ = value;
        }
        /**
         * <code>.feedback.v1.QualityCheck has_glare = 6;</code>
         */
        private void setHasGlare(QualityCheck value) {
            hasGlare_ = value.getNumber();

        }
        /**
         * <code>.feedback.v1.QualityCheck has_glare = 6;</code>
         */
        private void clearHasGlare() {

            hasGlare_ = 0;
        }

        public static final int TOO_CLOSE_FIELD_NUMBER = 7;
        private int tooClose_;
        /**
         * <code>.feedback.v1.QualityCheck too_close = 7;</code>
         */
        @Override
        public int getTooCloseValue() {
            return tooClose_;
        }
        /**
         * <code>.feedback.v1.QualityCheck too_close = 7;</code>
         */
        @Override
        public QualityCheck getTooClose() {
            QualityCheck result = QualityCheck.forNumber(tooClose_);
            return result == null ? QualityCheck.UNRECOGNIZED : result;
        }
        /**
         * <code>.feedback.v1.QualityCheck too_close = 7;</code>
         */
        private void setTooCloseValue(int value) {
            tooClose_ = value;
        }
        /**
         * <code>.feedback.v1.QualityCheck too_close = 7;</code>
         */
        private void setTooClose(QualityCheck value) {
            tooClose_ = value.getNumber();

        }
        /**
         * <code>.feedback.v1.QualityCheck too_close = 7;</code>
         */
        private void clearTooClose() {

            tooClose_ = 0;
        }

        public static final int TOO_FAR_FIELD_NUMBER = 8;
        private int tooFar_;
        /**
         * <code>.feedback.v1.QualityCheck too_far = 8;</code>
         */
        @Override
        public int getTooFarValue() {
            return tooFar_;
        }
        /**
         * <code>.feedback.v1.QualityCheck too_far = 8;</code>
         */
        @Override
        public QualityCheck getTooFar() {
            QualityCheck result = QualityCheck.forNumber(tooFar_);
            return result == null ? QualityCheck.UNRECOGNIZED : result;
        }
        /**
         * <code>.feedback.v1.QualityCheck too_far = 8;</code>
         */
        private void setTooFarValue(int value) {
            tooFar_ = value;
        }
        /**
         * <code>.feedback.v1.QualityCheck too_far = 8;</code>
         */
        private void setTooFar(QualityCheck value) {
            tooFar_ = value.getNumber();

        }
        /**
         * <code>.feedback.v1.QualityCheck too_far = 8;</code>
         */
        private void clearTooFar() {

            tooFar_ = 0;
        }

        public static DocumentQualityCheckResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DocumentQualityCheckResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DocumentQualityCheckResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DocumentQualityCheckResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DocumentQualityCheckResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DocumentQualityCheckResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DocumentQualityCheckResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static DocumentQualityCheckResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DocumentQualityCheckResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static DocumentQualityCheckResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DocumentQualityCheckResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static DocumentQualityCheckResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(DocumentQualityCheckResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * Response to DocumentQualityCheckRequest
         * </pre>
         *
         * Protobuf type {@code feedback.v1.DocumentQualityCheckResponse}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DocumentQualityCheckResponse, Builder> implements
                // @@protoc_insertion_point(builder_implements:feedback.v1.DocumentQualityCheckResponse)
                DocumentQualityCheckResponseOrBuilder {
            // Construct using feedback.v1.ImageFeedback.DocumentQualityCheckResponse.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>string client_image_id = 1;</code>
             */
            @Override
            public String getClientImageId() {
                return instance.getClientImageId();
            }
            /**
             * <code>string client_image_id = 1;</code>
             */
            @Override
            public ByteString
            getClientImageIdBytes() {
                return instance.getClientImageIdBytes();
            }
            /**
             * <code>string client_image_id = 1;</code>
             */
            public Builder setClientImageId(
                    String value) {
                copyOnWrite();
                instance.setClientImageId(value);
                return this;
            }
            /**
             * <code>string client_image_id = 1;</code>
             */
            public Builder clearClientImageId() {
                copyOnWrite();
                instance.clearClientImageId();
                return this;
            }
            /**
             * <code>string client_image_id = 1;</code>
             */
            public Builder setClientImageIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setClientImageIdBytes(value);
                return this;
            }

            /**
             * <code>.feedback.v1.QualityCheck has_detection = 2;</code>
             */
            @Override
            public int getHasDetectionValue() {
                return instance.getHasDetectionValue();
            }
            /**
             * <code>.feedback.v1.QualityCheck has_detection = 2;</code>
             */
            public Builder setHasDetectionValue(int value) {
                copyOnWrite();
                instance.setHasDetectionValue(value);
                return this;
            }
            /**
             * <code>.feedback.v1.QualityCheck has_detection = 2;</code>
             */
            @Override
            public QualityCheck getHasDetection() {
                return instance.getHasDetection();
            }
            /**
             * <code>.feedback.v1.QualityCheck has_detection = 2;</code>
             */
            public Builder setHasDetection(QualityCheck value) {
                copyOnWrite();
                instance.setHasDetection(value);
                return this;
            }
            /**
             * <code>.feedback.v1.QualityCheck has_detection = 2;</code>
             */
            public Builder clearHasDetection() {
                copyOnWrite();
                instance.clearHasDetection();
                return this;
            }

            /**
             * <code>.feedback.v1.DocumentDetectionDetail detection_detail = 3;</code>
             */
            @Override
            public boolean hasDetectionDetail() {
                return instance.hasDetectionDetail();
            }
            /**
             * <code>.feedback.v1.DocumentDetectionDetail detection_detail = 3;</code>
             */
            @Override
            public DocumentDetectionDetail getDetectionDetail() {
                return instance.getDetectionDetail();
            }
            /**
             * <code>.feedback.v1.DocumentDetectionDetail detection_detail = 3;</code>
             */
            public Builder setDetectionDetail(DocumentDetectionDetail value) {
                copyOnWrite();
                instance.setDetectionDetail(value);
                return this;
            }
            /**
             * <code>.feedback.v1.DocumentDetectionDetail detection_detail = 3;</code>
             */
            public Builder setDetectionDetail(
                    DocumentDetectionDetail.Builder builderForValue) {
                copyOnWrite();
                instance.setDetectionDetail(builderForValue.build());
                return this;
            }
            /**
             * <code>.feedback.v1.DocumentDetectionDetail detection_detail = 3;</code>
             */
            public Builder mergeDetectionDetail(DocumentDetectionDetail value) {
                copyOnWrite();
                instance.mergeDetectionDetail(value);
                return this;
            }
            /**
             * <code>.feedback.v1.DocumentDetectionDetail detection_detail = 3;</code>
             */
            public Builder clearDetectionDetail() {  copyOnWrite();
                instance.clearDetectionDetail();
                return this;
            }

            /**
             * <code>.feedback.v1.QualityCheck has_blur = 5;</code>
             */
            @Override
            public int getHasBlurValue() {
                return instance.getHasBlurValue();
            }
            /**
             * <code>.feedback.v1.QualityCheck has_blur = 5;</code>
             */
            public Builder setHasBlurValue(int value) {
                copyOnWrite();
                instance.setHasBlurValue(value);
                return this;
            }
            /**
             * <code>.feedback.v1.QualityCheck has_blur = 5;</code>
             */
            @Override
            public QualityCheck getHasBlur() {
                return instance.getHasBlur();
            }
            /**
             * <code>.feedback.v1.QualityCheck has_blur = 5;</code>
             */
            public Builder setHasBlur(QualityCheck value) {
                copyOnWrite();
                instance.setHasBlur(value);
                return this;
            }
            /**
             * <code>.feedback.v1.QualityCheck has_blur = 5;</code>
             */
            public Builder clearHasBlur() {
                copyOnWrite();
                instance.clearHasBlur();
                return this;
            }

            /**
             * <code>.feedback.v1.QualityCheck has_glare = 6;</code>
             */
            @Override
            public int getHasGlareValue() {
                return instance.getHasGlareValue();
            }
            /**
             * <code>.feedback.v1.QualityCheck has_glare = 6;</code>
             */
            public Builder setHasGlareValue(int value) {
                copyOnWrite();
                instance.setHasGlareValue(value);
                return this;
            }
            /**
             * <code>.feedback.v1.QualityCheck has_glare = 6;</code>
             */
            @Override
            public QualityCheck getHasGlare() {
                return instance.getHasGlare();
            }
            /**
             * <code>.feedback.v1.QualityCheck has_glare = 6;</code>
             */
            public Builder setHasGlare(QualityCheck value) {
                copyOnWrite();
                instance.setHasGlare(value);
                return this;
            }
            /**
             * <code>.feedback.v1.QualityCheck has_glare = 6;</code>
             */
            public Builder clearHasGlare() {
                copyOnWrite();
                instance.clearHasGlare();
                return this;
            }

            /**
             * <code>.feedback.v1.QualityCheck too_close = 7;</code>
             */
            @Override
            public int getTooCloseValue() {
                return instance.getTooCloseValue();
            }
            /**
             * <code>.feedback.v1.QualityCheck too_close = 7;</code>
             */
            public Builder setTooCloseValue(int value) {
                copyOnWrite();
                instance.setTooCloseValue(value);
                return this;
            }
            /**
             * <code>.feedback.v1.QualityCheck too_close = 7;</code>
             */
            @Override
            public QualityCheck getTooClose() {
                return instance.getTooClose();
            }
            /**
             * <code>.feedback.v1.QualityCheck too_close = 7;</code>
             */
            public Builder setTooClose(QualityCheck value) {
                copyOnWrite();
                instance.setTooClose(value);
                return this;
            }
            /**
             * <code>.feedback.v1.QualityCheck too_close = 7;</code>
             */
            public Builder clearTooClose() {
                copyOnWrite();
                instance.clearTooClose();
                return this;
            }

            /**
             * <code>.feedback.v1.QualityCheck too_far = 8;</code>
             */
            @Override
            public int getTooFarValue() {
                return instance.getTooFarValue();
            }
            /**
             * <code>.feedback.v1.QualityCheck too_far = 8;</code>
             */
            public Builder setTooFarValue(int value) {
                copyOnWrite();
                instance.setTooFarValue(value);
                return this;
            }
            /**
             * <code>.feedback.v1.QualityCheck too_far = 8;</code>
             */
            @Override
            public QualityCheck getTooFar() {
                return instance.getTooFar();
            }
            /**
             * <code>.feedback.v1.QualityCheck too_far = 8;</code>
             */
            public Builder setTooFar(QualityCheck value) {
                copyOnWrite();
                instance.setTooFar(value);
                return this;
            }
            /**
             * <code>.feedback.v1.QualityCheck too_far = 8;</code>
             */
            public Builder clearTooFar() {
                copyOnWrite();
                instance.clearTooFar();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:feedback.v1.DocumentQualityCheckResponse)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DocumentQualityCheckResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "clientImageId_",
                            "hasDetection_",
                            "detectionDetail_",
                            "hasBlur_",
                            "hasGlare_",
                            "tooClose_",
                            "tooFar_",
                    };
                    String info =
                            "\u0000\u0007\u0000\u0001\u0001\b\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                                    "\f\u0003\u1009\u0000\u0005\f\u0006\f\u0007\f\b\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<DocumentQualityCheckResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (DocumentQualityCheckResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new DefaultInstanceBasedParser<DocumentQualityCheckResponse>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        // @@protoc_insertion_point(class_scope:feedback.v1.DocumentQualityCheckResponse)
        private static final DocumentQualityCheckResponse DEFAULT_INSTANCE;
        static {
            DocumentQualityCheckResponse defaultInstance = new DocumentQualityCheckResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    DocumentQualityCheckResponse.class, defaultInstance);
        }

        public static DocumentQualityCheckResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<DocumentQualityCheckResponse> PARSER;

        public static com.google.protobuf.Parser<DocumentQualityCheckResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DocumentDetectionDetailOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>bool requires_back = 1;</code>
         */
        boolean getRequiresBack();

        /**
         * <code>bool is_passport = 2;</code>
         */
        boolean getIsPassport();
    }
    /**
     * <pre>
     * Optional detailed information about the document detection result
     * </pre>
     *
     * Protobuf type {@code feedback.v1.DocumentDetectionDetail}
     */
    public static final class DocumentDetectionDetail extends
            GeneratedMessageLite<
                    DocumentDetectionDetail, DocumentDetectionDetail.Builder> implements
            // @@protoc_insertion_point(message_implements:feedback.v1.DocumentDetectionDetail)
            DocumentDetectionDetailOrBuilder {
        private DocumentDetectionDetail() {
        }
        public static final int REQUIRES_BACK_FIELD_NUMBER = 1;
        private boolean requiresBack_;
        /**
         * <code>bool requires_back = 1;</code>
         */
        @Override
        public boolean getRequiresBack() {
            return requiresBack_;
        }
        /**
         * <code>bool requires_back = 1;</code>
         */
        private void setRequiresBack(boolean value) {

            requiresBack_ = value;
        }
        /**
         * <code>bool requires_back = 1;</code>
         */
        private void clearRequiresBack() {

            requiresBack_ = false;
        }

        public static final int IS_PASSPORT_FIELD_NUMBER = 2;
        private boolean isPassport_;
        /**
         * <code>bool is_passport = 2;</code>
         */
        @Override
        public boolean getIsPassport() {
            return isPassport_;
        }
        /**
         * <code>bool is_passport = 2;</code>
         */
        private void setIsPassport(boolean value) {

            isPassport_ = value;
        }
        /**
         * <code>bool is_passport = 2;</code>
         */
        private void clearIsPassport() {

            isPassport_ = false;
        }

        public static DocumentDetectionDetail parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DocumentDetectionDetail parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DocumentDetectionDetail parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DocumentDetectionDetail parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DocumentDetectionDetail parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DocumentDetectionDetail parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DocumentDetectionDetail parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static DocumentDetectionDetail parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DocumentDetectionDetail parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static DocumentDetectionDetail parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DocumentDetectionDetail parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static DocumentDetectionDetail parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(DocumentDetectionDetail prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * Optional detailed information about the document detection result
         * </pre>
         *
         * Protobuf type {@code feedback.v1.DocumentDetectionDetail}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DocumentDetectionDetail, Builder> implements
                // @@protoc_insertion_point(builder_implements:feedback.v1.DocumentDetectionDetail)
                DocumentDetectionDetailOrBuilder {
            // Construct using feedback.v1.ImageFeedback.DocumentDetectionDetail.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>bool requires_back = 1;</code>
             */
            @Override
            public boolean getRequiresBack() {
                return instance.getRequiresBack();
            }
            /**
             * <code>bool requires_back = 1;</code>
             */
            public Builder setRequiresBack(boolean value) {
                copyOnWrite();
                instance.setRequiresBack(value);
                return this;
            }
            /**
             * <code>bool requires_back = 1;</code>
             */
            public Builder clearRequiresBack() {
                copyOnWrite();
                instance.clearRequiresBack();
                return this;
            }

            /**
             * <code>bool is_passport = 2;</code>
             */
            @Override
            public boolean getIsPassport() {
                return instance.getIsPassport();
            }
            /**
             * <code>bool is_passport = 2;</code>
             */
            public Builder setIsPassport(boolean value) {
                copyOnWrite();
                instance.setIsPassport(value);
                return this;
            }
            /**
             * <code>bool is_passport = 2;</code>
             */
            public Builder clearIsPassport() {
                copyOnWrite();
                instance.clearIsPassport();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:feedback.v1.DocumentDetectionDetail)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DocumentDetectionDetail();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "requiresBack_",
                            "isPassport_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007" +
                                    "\u0002\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<DocumentDetectionDetail> parser = PARSER;
                    if (parser == null) {
                        synchronized (DocumentDetectionDetail.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new DefaultInstanceBasedParser<DocumentDetectionDetail>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        // @@protoc_insertion_point(class_scope:feedback.v1.DocumentDetectionDetail)
        private static final DocumentDetectionDetail DEFAULT_INSTANCE;
        static {
            DocumentDetectionDetail defaultInstance = new DocumentDetectionDetail();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    DocumentDetectionDetail.class, defaultInstance);
        }

        public static DocumentDetectionDetail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<DocumentDetectionDetail> PARSER;

        public static com.google.protobuf.Parser<DocumentDetectionDetail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DocumentVerifyRequestOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>string image_id = 1;</code>
         */
        String getImageId();

        /**
         * <code>string image_id = 1;</code>
         */
        ByteString
        getImageIdBytes();

        /**
         * <code>.feedback.v1.ImageContext image_context = 2;</code>
         */
        int getImageContextValue();

        /**
         * <code>.feedback.v1.ImageContext image_context = 2;</code>
         */
        ImageContext getImageContext();

        /**
         * <code>bytes image = 3;</code>
         */
        ByteString getImage();

        /**
         * <code>string paired_image_id = 4;</code>
         */
        String getPairedImageId();

        /**
         * <code>string paired_image_id = 4;</code>
         */
        ByteString
        getPairedImageIdBytes();
    }
    /**
     * <pre>
     * Request to verify the document.
     * </pre>
     *
     * Protobuf type {@code feedback.v1.DocumentVerifyRequest}
     */
    public static final class DocumentVerifyRequest extends
            GeneratedMessageLite<
                    DocumentVerifyRequest, DocumentVerifyRequest.Builder> implements
            // @@protoc_insertion_point(message_implements:feedback.v1.DocumentVerifyRequest)
            DocumentVerifyRequestOrBuilder {
        private DocumentVerifyRequest() {
            imageId_ = "";
            imageContext_ = 0;
            image_ = ByteString.EMPTY;
            pairedImageId_ = "";
        }
        public static final int IMAGE_ID_FIELD_NUMBER = 1;
        private String imageId_;
        /**
         * <code>string image_id = 1;</code>
         */
        @Override
        public String getImageId() {
            return imageId_;
        }
        /**
         * <code>string image_id = 1;</code>
         */
        @Override
        public ByteString
        getImageIdBytes() {
            return ByteString.copyFromUtf8(imageId_);
        }
        /**
         * <code>string image_id = 1;</code>
         */
        private void setImageId(
                String value) {
            value.getClass();
            imageId_ = value;
        }
        /**
         * <code>string image_id = 1;</code>
         */
        private void clearImageId() {

            imageId_ = getDefaultInstance().getImageId();
        }
        /**
         * <code>string image_id = 1;</code>
         */
        private void setImageIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            imageId_ = value.toStringUtf8();
        }

        public static final int IMAGE_CONTEXT_FIELD_NUMBER = 2;
        private int imageContext_;
        /**
         * <code>.feedback.v1.ImageContext image_context = 2;</code>
         */
        @Override
        public int getImageContextValue() {
            return imageContext_;
        }
        /**
         * <code>.feedback.v1.ImageContext image_context = 2;</code>
         */
        @Override
        public ImageContext getImageContext() {
            ImageContext result = ImageContext.forNumber(imageContext_);
            return result == null ? ImageContext.UNRECOGNIZED : result;
        }
        /**
         * <code>.feedback.v1.ImageContext image_context = 2;</code>
         */
        private void setImageContextValue(int value) {
            imageContext_ = value;
        }
        /**
         * <code>.feedback.v1.ImageContext image_context = 2;</code>
         */
        private void setImageContext(ImageContext value) {
            imageContext_ = value.getNumber();

        }
        /**
         * <code>.feedback.v1.ImageContext image_context = 2;</code>
         */
        private void clearImageContext() {

            imageContext_ = 0;
        }

        public static final int IMAGE_FIELD_NUMBER = 3;
        private ByteString image_;
        /**
         * <code>bytes image = 3;</code>
         */
        @Override
        public ByteString getImage() {
            return image_;
        }
        /**
         * <code>bytes image = 3;</code>
         */
        private void setImage(ByteString value) {
            value.getClass();

            image_ = value;
        }
        /**
         * <code>bytes image = 3;</code>
         */
        private void clearImage() {

            image_ = getDefaultInstance().getImage();
        }

        public static final int PAIRED_IMAGE_ID_FIELD_NUMBER = 4;
        private String pairedImageId_;
        /**
         * <code>string paired_image_id = 4;</code>
         */
        @Override
        public String getPairedImageId() {
            return pairedImageId_;
        }
        /**
         * <code>string paired_image_id = 4;</code>
         */
        @Override
        public ByteString
        getPairedImageIdBytes() {
            return ByteString.copyFromUtf8(pairedImageId_);
        }
        /**
         * <code>string paired_image_id = 4;</code>
         */
        private void setPairedImageId(
                String value) {
            value.getClass();
            pairedImageId_ = value;
        }
        /**
         * <code>string paired_image_id = 4;</code>
         */
        private void clearPairedImageId() {

            pairedImageId_ = getDefaultInstance().getPairedImageId();
        }
        /**
         * <code>string paired_image_id = 4;</code>
         */
        private void setPairedImageIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            pairedImageId_ = value.toStringUtf8();
        }

        public static DocumentVerifyRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DocumentVerifyRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DocumentVerifyRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DocumentVerifyRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DocumentVerifyRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DocumentVerifyRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DocumentVerifyRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static DocumentVerifyRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DocumentVerifyRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static DocumentVerifyRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DocumentVerifyRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static DocumentVerifyRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(DocumentVerifyRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * Request to verify the document.
         * </pre>
         *
         * Protobuf type {@code feedback.v1.DocumentVerifyRequest}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DocumentVerifyRequest, Builder> implements
                // @@protoc_insertion_point(builder_implements:feedback.v1.DocumentVerifyRequest)
                DocumentVerifyRequestOrBuilder {
            // Construct using feedback.v1.ImageFeedback.DocumentVerifyRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>string image_id = 1;</code>
             */
            @Override
            public String getImageId() {
                return instance.getImageId();
            }
            /**
             * <code>string image_id = 1;</code>
             */
            @Override
            public ByteString
            getImageIdBytes() {
                return instance.getImageIdBytes();
            }
            /**
             * <code>string image_id = 1;</code>
             */
            public Builder setImageId(
                    String value) {
                copyOnWrite();
                instance.setImageId(value);
                return this;
            }
            /**
             * <code>string image_id = 1;</code>
             */
            public Builder clearImageId() {
                copyOnWrite();
                instance.clearImageId();
                return this;
            }
            /**
             * <code>string image_id = 1;</code>
             */
            public Builder setImageIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setImageIdBytes(value);
                return this;
            }

            /**
             * <code>.feedback.v1.ImageContext image_context = 2;</code>
             */
            @Override
            public int getImageContextValue() {
                return instance.getImageContextValue();
            }
            /**
             * <code>.feedback.v1.ImageContext image_context = 2;</code>
             */
            public Builder setImageContextValue(int value) {
                copyOnWrite();
                instance.setImageContextValue(value);
                return this;
            }
            /**
             * <code>.feedback.v1.ImageContext image_context = 2;</code>
             */
            @Override
            public ImageContext getImageContext() {
                return instance.getImageContext();
            }
            /**
             * <code>.feedback.v1.ImageContext image_context = 2;</code>
             */
            public Builder setImageContext(ImageContext value) {
                copyOnWrite();
                instance.setImageContext(value);
                return this;
            }
            /**
             * <code>.feedback.v1.ImageContext image_context = 2;</code>
             */
            public Builder clearImageContext() {
                copyOnWrite();
                instance.clearImageContext();
                return this;
            }

            /**
             * <code>bytes image = 3;</code>
             */
            @Override
            public ByteString getImage() {
                return instance.getImage();
            }
            /**
             * <code>bytes image = 3;</code>
             */
            public Builder setImage(ByteString value) {
                copyOnWrite();
                instance.setImage(value);
                return this;
            }
            /**
             * <code>bytes image = 3;</code>
             */
            public Builder clearImage() {
                copyOnWrite();
                instance.clearImage();
                return this;
            }

            /**
             * <code>string paired_image_id = 4;</code>
             */
            @Override
            public String getPairedImageId() {
                return instance.getPairedImageId();
            }
            /**
             * <code>string paired_image_id = 4;</code>
             */
            @Override
            public ByteString
            getPairedImageIdBytes() {
                return instance.getPairedImageIdBytes();
            }
            /**
             * <code>string paired_image_id = 4;</code>
             */
            public Builder setPairedImageId(
                    String value) {
                copyOnWrite();
                instance.setPairedImageId(value);
                return this;
            }
            /**
             * <code>string paired_image_id = 4;</code>
             */
            public Builder clearPairedImageId() {
                copyOnWrite();
                instance.clearPairedImageId();
                return this;
            }
            /**
             * <code>string paired_image_id = 4;</code>
             */
            public Builder setPairedImageIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setPairedImageIdBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:feedback.v1.DocumentVerifyRequest)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DocumentVerifyRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "imageId_",
                            "imageContext_",
                            "image_",
                            "pairedImageId_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\f\u0003\n\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<DocumentVerifyRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (DocumentVerifyRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new DefaultInstanceBasedParser<DocumentVerifyRequest>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        // @@protoc_insertion_point(class_scope:feedback.v1.DocumentVerifyRequest)
        private static final DocumentVerifyRequest DEFAULT_INSTANCE;
        static {
            DocumentVerifyRequest defaultInstance = new DocumentVerifyRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    DocumentVerifyRequest.class, defaultInstance);
        }

        public static DocumentVerifyRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<DocumentVerifyRequest> PARSER;

        public static com.google.protobuf.Parser<DocumentVerifyRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DocumentVerifyResponseOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>bool classified_document = 1;</code>
         */
        boolean getClassifiedDocument();

        /**
         * <code>.feedback.v1.DocumentSupportCheck supported_document = 2;</code>
         */
        int getSupportedDocumentValue();

        /**
         * <code>.feedback.v1.DocumentSupportCheck supported_document = 2;</code>
         */
        DocumentSupportCheck getSupportedDocument();

        /**
         * <code>.feedback.v1.DocumentExpirationCheck expired_document = 3;</code>
         */
        int getExpiredDocumentValue();

        /**
         * <code>.feedback.v1.DocumentExpirationCheck expired_document = 3;</code>
         */
        DocumentExpirationCheck getExpiredDocument();

        /**
         * <code>repeated string image_ids = 20;</code>
         */
        List<String>
        getImageIdsList();

        /**
         * <code>repeated string image_ids = 20;</code>
         */
        int getImageIdsCount();

        /**
         * <code>repeated string image_ids = 20;</code>
         */
        String getImageIds(int index);

        /**
         * <code>repeated string image_ids = 20;</code>
         */
        ByteString
        getImageIdsBytes(int index);
    }
    /**
     * <pre>
     * Response from document verification
     * </pre>
     *
     * Protobuf type {@code feedback.v1.DocumentVerifyResponse}
     */
    public static final class DocumentVerifyResponse extends
            GeneratedMessageLite<
                    DocumentVerifyResponse, DocumentVerifyResponse.Builder> implements
            // @@protoc_insertion_point(message_implements:feedback.v1.DocumentVerifyResponse)
            DocumentVerifyResponseOrBuilder {
        private DocumentVerifyResponse() {
            supportedDocument_ = 0;
            expiredDocument_ = 0;
            imageIds_ = emptyProtobufList();
        }
        public static final int CLASSIFIED_DOCUMENT_FIELD_NUMBER = 1;
        private boolean classifiedDocument_;
        /**
         * <code>bool classified_document = 1;</code>
         */
        @Override
        public boolean getClassifiedDocument() {
            return classifiedDocument_;
        }
        /**
         * <code>bool classified_document = 1;</code>
         */
        private void setClassifiedDocument(boolean value) {

            classifiedDocument_ = value;
        }
        /**
         * <code>bool classified_document = 1;</code>
         */
        private void clearClassifiedDocument() {

            classifiedDocument_ = false;
        }

        public static final int SUPPORTED_DOCUMENT_FIELD_NUMBER = 2;
        private int supportedDocument_;
        /**
         * <code>.feedback.v1.DocumentSupportCheck supported_document = 2;</code>
         */
        @Override
        public int getSupportedDocumentValue() {
            return supportedDocument_;
        }
        /**
         * <code>.feedback.v1.DocumentSupportCheck supported_document = 2;</code>
         */
        @Override
        public DocumentSupportCheck getSupportedDocument() {
            DocumentSupportCheck result = DocumentSupportCheck.forNumber(supportedDocument_);
            return result == null ? DocumentSupportCheck.UNRECOGNIZED : result;
        }
        /**
         * <code>.feedback.v1.DocumentSupportCheck supported_document = 2;</code>
         */
        private void setSupportedDocumentValue(int value) {
            supportedDocument_ = value;
        }
        /**
         * <code>.feedback.v1.DocumentSupportCheck supported_document = 2;</code>
         */
        private void setSupportedDocument(DocumentSupportCheck value) {
            supportedDocument_ = value.getNumber();

        }
        /**
         * <code>.feedback.v1.DocumentSupportCheck supported_document = 2;</code>
         */
        private void clearSupportedDocument() {

            supportedDocument_ = 0;
        }

        public static final int EXPIRED_DOCUMENT_FIELD_NUMBER = 3;
        private int expiredDocument_;
        /**
         * <code>.feedback.v1.DocumentExpirationCheck expired_document = 3;</code>
         */
        @Override
        public int getExpiredDocumentValue() {
            return expiredDocument_;
        }
        /**
         * <code>.feedback.v1.DocumentExpirationCheck expired_document = 3;</code>
         */
        @Override
        public DocumentExpirationCheck getExpiredDocument() {
            DocumentExpirationCheck result = DocumentExpirationCheck.forNumber(expiredDocument_);
            return result == null ? DocumentExpirationCheck.UNRECOGNIZED : result;
        }
        /**
         * <code>.feedback.v1.DocumentExpirationCheck expired_document = 3;</code>
         */
        private void setExpiredDocumentValue(int value) {
            expiredDocument_ = value;
        }
        /**
         * <code>.feedback.v1.DocumentExpirationCheck expired_document = 3;</code>
         */
        private void setExpiredDocument(DocumentExpirationCheck value) {
            expiredDocument_ = value.getNumber();

        }
        /**
         * <code>.feedback.v1.DocumentExpirationCheck expired_document = 3;</code>
         */
        private void clearExpiredDocument() {

            expiredDocument_ = 0;
        }

        public static final int IMAGE_IDS_FIELD_NUMBER = 20;
        private Internal.ProtobufList<String> imageIds_;
        /**
         * <code>repeated string image_ids = 20;</code>
         */
        @Override
        public List<String>
        getImageIdsList() {
            return imageIds_;
        }
        /**
         * <code>repeated string image_ids = 20;</code>
         */
        @Override
        public int getImageIdsCount() {
            return imageIds_.size();
        }
        /**
         * <code>repeated string image_ids = 20;</code>
         */
        @Override
        public String getImageIds(int index) {
            return imageIds_.get(index);
        }
        /**
         * <code>repeated string image_ids = 20;</code>
         */
        @Override
        public ByteString
        getImageIdsBytes(int index) {
            return ByteString.copyFromUtf8(imageIds_.get(index));
        }
        private void ensureImageIdsIsMutable() {
            Internal.ProtobufList<String> tmp = imageIds_;
            if (!tmp.isModifiable()) {
                imageIds_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated string image_ids = 20;</code>
         */
        private void setImageIds(
                int index, String value) {
            value.getClass();
            ensureImageIdsIsMutable();
            imageIds_.set(index, value);
        }
        /**
         * <code>repeated string image_ids = 20;</code>
         */
        private void addImageIds(
                String value) {
            value.getClass();
            ensureImageIdsIsMutable();
            imageIds_.add(value);
        }
        /**
         * <code>repeated string image_ids = 20;</code>
         */
        private void addAllImageIds(
                Iterable<String> values) {
            ensureImageIdsIsMutable();
            AbstractMessageLite.addAll(
                    values, imageIds_);
        }
        /**
         * <code>repeated string image_ids = 20;</code>
         */
        private void clearImageIds() {
            imageIds_ = emptyProtobufList();
        }
        /**
         * <code>repeated string image_ids = 20;</code>
         */
        private void addImageIdsBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            ensureImageIdsIsMutable();
            imageIds_.add(value.toStringUtf8());
        }

        public static DocumentVerifyResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DocumentVerifyResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DocumentVerifyResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DocumentVerifyResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DocumentVerifyResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DocumentVerifyResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DocumentVerifyResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static DocumentVerifyResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DocumentVerifyResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static DocumentVerifyResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DocumentVerifyResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static DocumentVerifyResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(DocumentVerifyResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * Response from document verification
         * </pre>
         *
         * Protobuf type {@code feedback.v1.DocumentVerifyResponse}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DocumentVerifyResponse, Builder> implements
                // @@protoc_insertion_point(builder_implements:feedback.v1.DocumentVerifyResponse)
                DocumentVerifyResponseOrBuilder {
            // Construct using feedback.v1.ImageFeedback.DocumentVerifyResponse.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>bool classified_document = 1;</code>
             */
            @Override
            public boolean getClassifiedDocument() {
                return instance.getClassifiedDocument();
            }
            /**
             * <code>bool classified_document = 1;</code>
             */
            public Builder setClassifiedDocument(boolean value) {
                copyOnWrite();
                instance.setClassifiedDocument(value);
                return this;
            }
            /**
             * <code>bool classified_document = 1;</code>
             */
            public Builder clearClassifiedDocument() {
                copyOnWrite();
                instance.clearClassifiedDocument();
                return this;
            }

            /**
             * <code>.feedback.v1.DocumentSupportCheck supported_document = 2;</code>
             */
            @Override
            public int getSupportedDocumentValue() {
                return instance.getSupportedDocumentValue();
            }
            /**
             * <code>.feedback.v1.DocumentSupportCheck supported_document = 2;</code>
             */
            public Builder setSupportedDocumentValue(int value) {
                copyOnWrite();
                instance.setSupportedDocumentValue(value);
                return this;
            }
            /**
             * <code>.feedback.v1.DocumentSupportCheck supported_document = 2;</code>
             */
            @Override
            public DocumentSupportCheck getSupportedDocument() {
                return instance.getSupportedDocument();
            }
            /**
             * <code>.feedback.v1.DocumentSupportCheck supported_document = 2;</code>
             */
            public Builder setSupportedDocument(DocumentSupportCheck value) {
                copyOnWrite();
                instance.setSupportedDocument(value);
                return this;
            }
            /**
             * <code>.feedback.v1.DocumentSupportCheck supported_document = 2;</code>
             */
            public Builder clearSupportedDocument() {
                copyOnWrite();
                instance.clearSupportedDocument();
                return this;
            }

            /**
             * <code>.feedback.v1.DocumentExpirationCheck expired_document = 3;</code>
             */
            @Override
            public int getExpiredDocumentValue() {
                return instance.getExpiredDocumentValue();
            }
            /**
             * <code>.feedback.v1.DocumentExpirationCheck expired_document = 3;</code>
             */
            public Builder setExpiredDocumentValue(int value) {
                copyOnWrite();
                instance.setExpiredDocumentValue(value);
                return this;
            }
            /**
             * <code>.feedback.v1.DocumentExpirationCheck expired_document = 3;</code>
             */
            @Override
            public DocumentExpirationCheck getExpiredDocument() {
                return instance.getExpiredDocument();
            }
            /**
             * <code>.feedback.v1.DocumentExpirationCheck expired_document = 3;</code>
             */
            public Builder setExpiredDocument(DocumentExpirationCheck value) {
                copyOnWrite();
                instance.setExpiredDocument(value);
                return this;
            }
            /**
             * <code>.feedback.v1.DocumentExpirationCheck expired_document = 3;</code>
             */
            public Builder clearExpiredDocument() {
                copyOnWrite();
                instance.clearExpiredDocument();
                return this;
            }

            /**
             * <code>repeated string image_ids = 20;</code>
             */
            @Override
            public List<String>
            getImageIdsList() {
                return Collections.unmodifiableList(
                        instance.getImageIdsList());
            }
            /**
             * <code>repeated string image_ids = 20;</code>
             */
            @Override
            public int getImageIdsCount() {
                return instance.getImageIdsCount();
            }
            /**
             * <code>repeated string image_ids = 20;</code>
             */
            @Override
            public String getImageIds(int index) {
                return instance.getImageIds(index);
            }
            /**
             * <code>repeated string image_ids = 20;</code>
             */
            @Override
            public ByteString
            getImageIdsBytes(int index) {
                return instance.getImageIdsBytes(index);
            }
            /**
             * <code>repeated string image_ids = 20;</code>
             */
            public Builder setImageIds(
                    int index, String value) {
                copyOnWrite();
                instance.setImageIds(index, value);
                return this;
            }
            /**
             * <code>repeated string image_ids = 20;</code>
             */
            public Builder addImageIds(
                    String value) {
                copyOnWrite();
                instance.addImageIds(value);
                return this;
            }
            /**
             * <code>repeated string image_ids = 20;</code>
             */
            public Builder addAllImageIds(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllImageIds(values);
                return this;
            }
            /**
             * <code>repeated string image_ids = 20;</code>
             */
            public Builder clearImageIds() {
                copyOnWrite();
                instance.clearImageIds();
                return this;
            }
            /**
             * <code>repeated string image_ids = 20;</code>
             */
            public Builder addImageIdsBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addImageIdsBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:feedback.v1.DocumentVerifyResponse)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DocumentVerifyResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "classifiedDocument_",
                            "supportedDocument_",
                            "expiredDocument_",
                            "imageIds_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0014\u0004\u0000\u0001\u0000\u0001\u0007" +
                                    "\u0002\f\u0003\f\u0014\u021a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<DocumentVerifyResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (DocumentVerifyResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new DefaultInstanceBasedParser<DocumentVerifyResponse>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        // @@protoc_insertion_point(class_scope:feedback.v1.DocumentVerifyResponse)
        private static final DocumentVerifyResponse DEFAULT_INSTANCE;
        static {
            DocumentVerifyResponse defaultInstance = new DocumentVerifyResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    DocumentVerifyResponse.class, defaultInstance);
        }

        public static DocumentVerifyResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<DocumentVerifyResponse> PARSER;

        public static com.google.protobuf.Parser<DocumentVerifyResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SelfieQualityCheckRequestOrBuilder
            extends MessageLiteOrBuilder {

        /**
         * <code>string image_id = 1;</code>
         */
        String getImageId();
        /**
         * <code>string image_id = 1;</code>
         */
        ByteString
        getImageIdBytes();

        /**
         * <code>bytes image = 2;</code>
         */
        ByteString getImage();
    }
    /**
     * <pre>
     * Request to check selfie quality
     * </pre>
     *
     * Protobuf type {@code feedback.v1.SelfieQualityCheckRequest}
     */
    public static final class SelfieQualityCheckRequest extends
            GeneratedMessageLite<
                    SelfieQualityCheckRequest, SelfieQualityCheckRequest.Builder> implements
            // @@protoc_insertion_point(message_implements:feedback.v1.SelfieQualityCheckRequest)
            SelfieQualityCheckRequestOrBuilder {
        private SelfieQualityCheckRequest() {
            imageId_ = "";
            image_ = ByteString.EMPTY;
        }
        public static final int IMAGE_ID_FIELD_NUMBER = 1;
        private String imageId_;
        /**
         * <code>string image_id = 1;</code>
         */
        @Override
        public String getImageId() {
            return imageId_;
        }
        /**
         * <code>string image_id = 1;</code>
         */
        @Override
        public ByteString
        getImageIdBytes() {
            return ByteString.copyFromUtf8(imageId_);
        }
        /**
         * <code>string image_id = 1;</code>
         */
        private void setImageId(
                String value) {
            value.getClass();
            imageId_ = value;
        }
        /**
         * <code>string image_id = 1;</code>
         */
        private void clearImageId() {

            imageId_ = getDefaultInstance().getImageId();
        }
        /**
         * <code>string image_id = 1;</code>
         */
        private void setImageIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            imageId_ = value.toStringUtf8();
        }

        public static final int IMAGE_FIELD_NUMBER = 2;
        private ByteString image_;
        /**
         * <code>bytes image = 2;</code>
         */
        @Override
        public ByteString getImage() {
            return image_;
        }
        /**
         * <code>bytes image = 2;</code>
         */
        private void setImage(ByteString value) {
            value.getClass();

            image_ = value;
        }
        /**
         * <code>bytes image = 2;</code>
         */
        private void clearImage() {

            image_ = getDefaultInstance().getImage();
        }

        public static SelfieQualityCheckRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SelfieQualityCheckRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SelfieQualityCheckRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SelfieQualityCheckRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SelfieQualityCheckRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SelfieQualityCheckRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SelfieQualityCheckRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SelfieQualityCheckRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SelfieQualityCheckRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SelfieQualityCheckRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SelfieQualityCheckRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SelfieQualityCheckRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SelfieQualityCheckRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * Request to check selfie quality
         * </pre>
         *
         * Protobuf type {@code feedback.v1.SelfieQualityCheckRequest}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SelfieQualityCheckRequest, Builder> implements
                // @@protoc_insertion_point(builder_implements:feedback.v1.SelfieQualityCheckRequest)
                SelfieQualityCheckRequestOrBuilder {
            // Construct using feedback.v1.ImageFeedback.SelfieQualityCheckRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>string image_id = 1;</code>
             */
            @Override
            public String getImageId() {
                return instance.getImageId();
            }
            /**
             * <code>string image_id = 1;</code>
             */
            @Override
            public ByteString
            getImageIdBytes() {
                return instance.getImageIdBytes();
            }
            /**
             * <code>string image_id = 1;</code>
             */
            public Builder setImageId(
                    String value) {
                copyOnWrite();
                instance.setImageId(value);
                return this;
            }
            /**
             * <code>string image_id = 1;</code>
             */
            public Builder clearImageId() {
                copyOnWrite();
                instance.clearImageId();
                return this;
            }
            /**
             * <code>string image_id = 1;</code>
             */
            public Builder setImageIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setImageIdBytes(value);
                return this;
            }

            /**
             * <code>bytes image = 2;</code>
             */
            @Override
            public ByteString getImage() {
                return instance.getImage();
            }
            /**
             * <code>bytes image = 2;</code>
             */
            public Builder setImage(ByteString value) {
                copyOnWrite();
                instance.setImage(value);
                return this;
            }
            /**
             * <code>bytes image = 2;</code>
             */
            public Builder clearImage() {
                copyOnWrite();
                instance.clearImage();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:feedback.v1.SelfieQualityCheckRequest)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SelfieQualityCheckRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "imageId_",
                            "image_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SelfieQualityCheckRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (SelfieQualityCheckRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new DefaultInstanceBasedParser<SelfieQualityCheckRequest>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        // @@protoc_insertion_point(class_scope:feedback.v1.SelfieQualityCheckRequest)
        private static final SelfieQualityCheckRequest DEFAULT_INSTANCE;
        static {
            SelfieQualityCheckRequest defaultInstance = new SelfieQualityCheckRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    SelfieQualityCheckRequest.class, defaultInstance);
        }

        public static SelfieQualityCheckRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<SelfieQualityCheckRequest> PARSER;

        public static com.google.protobuf.Parser<SelfieQualityCheckRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SelfieQualityCheckResponseOrBuilder
            extends MessageLiteOrBuilder {

        /**
         * <code>string client_image_id = 1;</code>
         */
        String getClientImageId();
        /**
         * <code>string client_image_id = 1;</code>
         */
        ByteString
        getClientImageIdBytes();

        /**
         * <code>.feedback.v1.SelfieQualityCheckResponse.Selfie selfie_detected = 2;</code>
         */
        int getSelfieDetectedValue();
        /**
         * <code>.feedback.v1.SelfieQualityCheckResponse.Selfie selfie_detected = 2;</code>
         */
        SelfieQualityCheckResponse.Selfie getSelfieDetected();

        /**
         * <code>.feedback.v1.QualityCheck has_blur = 3;</code>
         */
        int getHasBlurValue();
        /**
         * <code>.feedback.v1.QualityCheck has_blur = 3;</code>
         */
        QualityCheck getHasBlur();

        /**
         * <code>.feedback.v1.QualityCheck has_glare = 4;</code>
         */
        int getHasGlareValue();
        /**
         * <code>.feedback.v1.QualityCheck has_glare = 4;</code>
         */
        QualityCheck getHasGlare();

        /**
         * <code>.feedback.v1.QualityCheck multiple_faces = 5;</code>
         */
        int getMultipleFacesValue();
        /**
         * <code>.feedback.v1.QualityCheck multiple_faces = 5;</code>
         */
        QualityCheck getMultipleFaces();

        /**
         * <code>.feedback.v1.QualityCheck too_close = 6;</code>
         */
        int getTooCloseValue();
        /**
         * <code>.feedback.v1.QualityCheck too_close = 6;</code>
         */
        QualityCheck getTooClose();

        /**
         * <code>.feedback.v1.QualityCheck too_far = 7;</code>
         */
        int getTooFarValue();
        /**
         * <code>.feedback.v1.QualityCheck too_far = 7;</code>
         */
        QualityCheck getTooFar();
    }
    /**
     * <pre>
     * Response to SelfieQualityCheckRequest
     * </pre>
     *
     * Protobuf type {@code feedback.v1.SelfieQualityCheckResponse}
     */
    public static final class SelfieQualityCheckResponse extends
            GeneratedMessageLite<
                    SelfieQualityCheckResponse, SelfieQualityCheckResponse.Builder> implements
            // @@protoc_insertion_point(message_implements:feedback.v1.SelfieQualityCheckResponse)
            SelfieQualityCheckResponseOrBuilder {
        private SelfieQualityCheckResponse() {
            clientImageId_ = "";
            selfieDetected_ = 0;
        }
        /**
         * Protobuf enum {@code feedback.v1.SelfieQualityCheckResponse.Selfie}
         */
        public enum Selfie
                implements Internal.EnumLite {
            SELFIE_UNSPECIFIED(0),
            SELFIE_DETECTED(1),
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>SELFIE_UNSPECIFIED = 0;</code>
             */
            public static final int SELFIE_UNSPECIFIED_VALUE = 0;
            /**
             * <code>SELFIE_DETECTED = 1;</code>
             */
            public static final int SELFIE_DETECTED_VALUE = 1;


            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new java.lang.IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @java.lang.Deprecated
            public static Selfie valueOf(int value) {
                return forNumber(value);
            }

            public static Selfie forNumber(int value) {
                switch (value) {
                    case 0: return SELFIE_UNSPECIFIED;
                    case 1: return SELFIE_DETECTED;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<Selfie>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    Selfie> internalValueMap =
                    new Internal.EnumLiteMap<Selfie>() {
                        @Override
                        public Selfie findValueByNumber(int number) {
                            return Selfie.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier
            internalGetVerifier() {
                return SelfieVerifier.INSTANCE;
            }

            public static final class SelfieVerifier implements
                    Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new SelfieVerifier();

                private SelfieVerifier() {
                }

                @Override
                public boolean isInRange(int number) {
                    return Selfie.forNumber(number) != null;
                }
            }

            private final int value;

            private Selfie(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:feedback.v1.SelfieQualityCheckResponse.Selfie)
        }

        public static final int CLIENT_IMAGE_ID_FIELD_NUMBER = 1;
        private String clientImageId_;
        /**
         * <code>string client_image_id = 1;</code>
         */
        @Override
        public String getClientImageId() {
            return clientImageId_;
        }
        /**
         * <code>string client_image_id = 1;</code>
         */
        @Override
        public ByteString
        getClientImageIdBytes() {
            return ByteString.copyFromUtf8(clientImageId_);
        }
        /**
         * <code>string client_image_id = 1;</code>
         */
        private void setClientImageId(
                String value) {
            value.getClass();
            clientImageId_ = value;
        }
        /**
         * <code>string client_image_id = 1;</code>
         */
        private void clearClientImageId() {

            clientImageId_ = getDefaultInstance().getClientImageId();
        }
        /**
         * <code>string client_image_id = 1;</code>
         */
        private void setClientImageIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            clientImageId_ = value.toStringUtf8();
        }

        public static final int SELFIE_DETECTED_FIELD_NUMBER = 2;
        private int selfieDetected_;
        /**
         * <code>.feedback.v1.SelfieQualityCheckResponse.Selfie selfie_detected = 2;</code>
         */
        @Override
        public int getSelfieDetectedValue() {
            return selfieDetected_;
        }
        /**
         * <code>.feedback.v1.SelfieQualityCheckResponse.Selfie selfie_detected = 2;</code>
         */
        @Override
        public Selfie getSelfieDetected() {
            Selfie result = Selfie.forNumber(selfieDetected_);
            return result == null ? Selfie.UNRECOGNIZED : result;
        }
        /**
         * <code>.feedback.v1.SelfieQualityCheckResponse.Selfie selfie_detected = 2;</code>
         */
        private void setSelfieDetectedValue(int value) {
            selfieDetected_ = value;
        }
        /**
         * <code>.feedback.v1.SelfieQualityCheckResponse.Selfie selfie_detected = 2;</code>
         */
        private void setSelfieDetected(Selfie value) {
            selfieDetected_ = value.getNumber();

        }
        /**
         * <code>.feedback.v1.SelfieQualityCheckResponse.Selfie selfie_detected = 2;</code>
         */
        private void clearSelfieDetected() {

            selfieDetected_ = 0;
        }

        public static final int HAS_BLUR_FIELD_NUMBER = 3;
        private int hasBlur_;
        /**
         * <code>.feedback.v1.QualityCheck has_blur = 3;</code>
         */
        @Override
        public int getHasBlurValue() {
            return hasBlur_;
        }
        /**
         * <code>.feedback.v1.QualityCheck has_blur = 3;</code>
         */
        @Override
        public QualityCheck getHasBlur() {
            QualityCheck result = QualityCheck.forNumber(hasBlur_);
            return result == null ? QualityCheck.UNRECOGNIZED : result;
        }
        /**
         * <code>.feedback.v1.QualityCheck has_blur = 3;</code>
         */
        private void setHasBlurValue(int value) {
            hasBlur_ = value;
        }
        /**
         * <code>.feedback.v1.QualityCheck has_blur = 3;</code>
         */
        private void setHasBlur(QualityCheck value) {
            hasBlur_ = value.getNumber();

        }
        /**
         * <code>.feedback.v1.QualityCheck has_blur = 3;</code>
         */
        private void clearHasBlur() {

            hasBlur_ = 0;
        }

        public static final int HAS_GLARE_FIELD_NUMBER = 4;
        private int hasGlare_;
        /**
         * <code>.feedback.v1.QualityCheck has_glare = 4;</code>
         */
        @Override
        public int getHasGlareValue() {
            return hasGlare_;
        }
        /**
         * <code>.feedback.v1.QualityCheck has_glare = 4;</code>
         */
        @Override
        public QualityCheck getHasGlare() {
            QualityCheck result = QualityCheck.forNumber(hasGlare_);
            return result == null ? QualityCheck.UNRECOGNIZED : result;
        }
        /**
         * <code>.feedback.v1.QualityCheck has_glare = 4;</code>
         */
        private void setHasGlareValue(int value) {
            hasGlare_ = value;
        }
        /**
         * <code>.feedback.v1.QualityCheck has_glare = 4;</code>
         */
        private void setHasGlare(QualityCheck value) {
            hasGlare_ = value.getNumber();

        }
        /**
         * <code>.feedback.v1.QualityCheck has_glare = 4;</code>
         */
        private void clearHasGlare() {

            hasGlare_ = 0;
        }

        public static final int MULTIPLE_FACES_FIELD_NUMBER = 5;
        private int multipleFaces_;
        /**
         * <code>.feedback.v1.QualityCheck multiple_faces = 5;</code>
         */
        @Override
        public int getMultipleFacesValue() {
            return multipleFaces_;
        }
        /**
         * <code>.feedback.v1.QualityCheck multiple_faces = 5;</code>
         */
        @Override
        public QualityCheck getMultipleFaces() {
            QualityCheck result = QualityCheck.forNumber(multipleFaces_);
            return result == null ? QualityCheck.UNRECOGNIZED : result;
        }
        /**
         * <code>.feedback.v1.QualityCheck multiple_faces = 5;</code>
         */
        private void setMultipleFacesValue(int value) {
            multipleFaces_ = value;
        }
        /**
         * <code>.feedback.v1.QualityCheck multiple_faces = 5;</code>
         */
        private void setMultipleFaces(QualityCheck value) {
            multipleFaces_ = value.getNumber();

        }
        /**
         * <code>.feedback.v1.QualityCheck multiple_faces = 5;</code>
         */
        private void clearMultipleFaces() {

            multipleFaces_ = 0;
        }

        public static final int TOO_CLOSE_FIELD_NUMBER = 6;
        private int tooClose_;
        /**
         * <code>.feedback.v1.QualityCheck too_close = 6;</code>
         */
        @Override
        public int getTooCloseValue() {
            return tooClose_;
        }
        /**
         * <code>.feedback.v1.QualityCheck too_close = 6;</code>
         */
        @Override
        public QualityCheck getTooClose() {
            QualityCheck result = QualityCheck.forNumber(tooClose_);
            return result == null ? QualityCheck.UNRECOGNIZED : result;
        }
        /**
         * <code>.feedback.v1.QualityCheck too_close = 6;</code>
         */
        private void setTooCloseValue(int value) {
            tooClose_ = value;
        }
        /**
         * <code>.feedback.v1.QualityCheck too_close = 6;</code>
         */
        private void setTooClose(QualityCheck value) {
            tooClose_ = value.getNumber();

        }
        /**
         * <code>.feedback.v1.QualityCheck too_close = 6;</code>
         */
        private void clearTooClose() {

            tooClose_ = 0;
        }

        public static final int TOO_FAR_FIELD_NUMBER = 7;
        private int tooFar_;
        /**
         * <code>.feedback.v1.QualityCheck too_far = 7;</code>
         */
        @Override
        public int getTooFarValue() {
            return tooFar_;
        }
        /**
         * <code>.feedback.v1.QualityCheck too_far = 7;</code>
         */
        @Override
        public QualityCheck getTooFar() {
            QualityCheck result = QualityCheck.forNumber(tooFar_);
            return result == null ? QualityCheck.UNRECOGNIZED : result;
        }
        /**
         * <code>.feedback.v1.QualityCheck too_far = 7;</code>
         */
        private void setTooFarValue(int value) {
            tooFar_ = value;
        }
        /**
         * <code>.feedback.v1.QualityCheck too_far = 7;</code>
         */
        private void setTooFar(QualityCheck value) {
            tooFar_ = value.getNumber();

        }
        /**
         * <code>.feedback.v1.QualityCheck too_far = 7;</code>
         */
        private void clearTooFar() {

            tooFar_ = 0;
        }

        public static SelfieQualityCheckResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SelfieQualityCheckResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SelfieQualityCheckResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SelfieQualityCheckResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SelfieQualityCheckResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SelfieQualityCheckResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SelfieQualityCheckResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SelfieQualityCheckResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SelfieQualityCheckResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SelfieQualityCheckResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SelfieQualityCheckResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SelfieQualityCheckResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SelfieQualityCheckResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * Response to SelfieQualityCheckRequest
         * </pre>
         *
         * Protobuf type {@code feedback.v1.SelfieQualityCheckResponse}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SelfieQualityCheckResponse, Builder> implements
                // @@protoc_insertion_point(builder_implements:feedback.v1.SelfieQualityCheckResponse)
                SelfieQualityCheckResponseOrBuilder {
            // Construct using feedback.v1.ImageFeedback.SelfieQualityCheckResponse.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>string client_image_id = 1;</code>
             */
            @Override
            public String getClientImageId() {
                return instance.getClientImageId();
            }
            /**
             * <code>string client_image_id = 1;</code>
             */
            @Override
            public ByteString
            getClientImageIdBytes() {
                return instance.getClientImageIdBytes();
            }
            /**
             * <code>string client_image_id = 1;</code>
             */
            public Builder setClientImageId(
                    String value) {
                copyOnWrite();
                instance.setClientImageId(value);
                return this;
            }
            /**
             * <code>string client_image_id = 1;</code>
             */
            public Builder clearClientImageId() {
                copyOnWrite();
                instance.clearClientImageId();
                return this;
            }
            /**
             * <code>string client_image_id = 1;</code>
             */
            public Builder setClientImageIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setClientImageIdBytes(value);
                return this;
            }

            /**
             * <code>.feedback.v1.SelfieQualityCheckResponse.Selfie selfie_detected = 2;</code>
             */
            @Override
            public int getSelfieDetectedValue() {
                return instance.getSelfieDetectedValue();
            }
            /**
             * <code>.feedback.v1.SelfieQualityCheckResponse.Selfie selfie_detected = 2;</code>
             */
            public Builder setSelfieDetectedValue(int value) {
                copyOnWrite();
                instance.setSelfieDetectedValue(value);
                return this;
            }
            /**
             * <code>.feedback.v1.SelfieQualityCheckResponse.Selfie selfie_detected = 2;</code>
             */
            @Override
            public Selfie getSelfieDetected() {
                return instance.getSelfieDetected();
            }
            /**
             * <code>.feedback.v1.SelfieQualityCheckResponse.Selfie selfie_detected = 2;</code>
             */
            public Builder setSelfieDetected(Selfie value) {
                copyOnWrite();
                instance.setSelfieDetected(value);
                return this;
            }
            /**
             * <code>.feedback.v1.SelfieQualityCheckResponse.Selfie selfie_detected = 2;</code>
             */
            public Builder clearSelfieDetected() {
                copyOnWrite();
                instance.clearSelfieDetected();
                return this;
            }

            /**
             * <code>.feedback.v1.QualityCheck has_blur = 3;</code>
             */
            @Override
            public int getHasBlurValue() {
                return instance.getHasBlurValue();
            }
            /**
             * <code>.feedback.v1.QualityCheck has_blur = 3;</code>
             */
            public Builder setHasBlurValue(int value) {
                copyOnWrite();
                instance.setHasBlurValue(value);
                return this;
            }
            /**
             * <code>.feedback.v1.QualityCheck has_blur = 3;</code>
             */
            @Override
            public QualityCheck getHasBlur() {
                return instance.getHasBlur();
            }
            /**
             * <code>.feedback.v1.QualityCheck has_blur = 3;</code>
             */
            public Builder setHasBlur(QualityCheck value) {
                copyOnWrite();
                instance.setHasBlur(value);
                return this;
            }
            /**
             * <code>.feedback.v1.QualityCheck has_blur = 3;</code>
             */
            public Builder clearHasBlur() {
                copyOnWrite();
                instance.clearHasBlur();
                return this;
            }

            /**
             * <code>.feedback.v1.QualityCheck has_glare = 4;</code>
             */
            @Override
            public int getHasGlareValue() {
                return instance.getHasGlareValue();
            }
            /**
             * <code>.feedback.v1.QualityCheck has_glare = 4;</code>
             */
            public Builder setHasGlareValue(int value) {
                copyOnWrite();
                instance.setHasGlareValue(value);
                return this;
            }
            /**
             * <code>.feedback.v1.QualityCheck has_glare = 4;</code>
             */
            @Override
            public QualityCheck getHasGlare() {
                return instance.getHasGlare();
            }
            /**
             * <code>.feedback.v1.QualityCheck has_glare = 4;</code>
             */
            public Builder setHasGlare(QualityCheck value) {
                copyOnWrite();
                instance.setHasGlare(value);
                return this;
            }
            /**
             * <code>.feedback.v1.QualityCheck has_glare = 4;</code>
             */
            public Builder clearHasGlare() {
                copyOnWrite();
                instance.clearHasGlare();
                return this;
            }

            /**
             * <code>.feedback.v1.QualityCheck multiple_faces = 5;</code>
             */
            @Override
            public int getMultipleFacesValue() {
                return instance.getMultipleFacesValue();
            }
            /**
             * <code>.feedback.v1.QualityCheck multiple_faces = 5;</code>
             */
            public Builder setMultipleFacesValue(int value) {
                copyOnWrite();
                instance.setMultipleFacesValue(value);
                return this;
            }
            /**
             * <code>.feedback.v1.QualityCheck multiple_faces = 5;</code>
             */
            @Override
            public QualityCheck getMultipleFaces() {
                return instance.getMultipleFaces();
            }
            /**
             * <code>.feedback.v1.QualityCheck multiple_faces = 5;</code>
             */
            public Builder setMultipleFaces(QualityCheck value) {
                copyOnWrite();
                instance.setMultipleFaces(value);
                return this;
            }
            /**
             * <code>.feedback.v1.QualityCheck multiple_faces = 5;</code>
             */
            public Builder clearMultipleFaces() {
                copyOnWrite();
                instance.clearMultipleFaces();
                return this;
            }

            /**
             * <code>.feedback.v1.QualityCheck too_close = 6;</code>
             */
            @Override
            public int getTooCloseValue() {
                return instance.getTooCloseValue();
            }
            /**
             * <code>.feedback.v1.QualityCheck too_close = 6;</code>
             */
            public Builder setTooCloseValue(int value) {
                copyOnWrite();
                instance.setTooCloseValue(value);
                return this;
            }
            /**
             * <code>.feedback.v1.QualityCheck too_close = 6;</code>
             */
            @Override
            public QualityCheck getTooClose() {
                return instance.getTooClose();
            }
            /**
             * <code>.feedback.v1.QualityCheck too_close = 6;</code>
             */
            public Builder setTooClose(QualityCheck value) {
                copyOnWrite();
                instance.setTooClose(value);
                return this;
            }
            /**
             * <code>.feedback.v1.QualityCheck too_close = 6;</code>
             */
            public Builder clearTooClose() {
                copyOnWrite();
                instance.clearTooClose();
                return this;
            }

            /**
             * <code>.feedback.v1.QualityCheck too_far = 7;</code>
             */
            @Override
            public int getTooFarValue() {
                return instance.getTooFarValue();
            }
            /**
             * <code>.feedback.v1.QualityCheck too_far = 7;</code>
             */
            public Builder setTooFarValue(int value) {
                copyOnWrite();
                instance.setTooFarValue(value);
                return this;
            }
            /**
             * <code>.feedback.v1.QualityCheck too_far = 7;</code>
             */
            @Override
            public QualityCheck getTooFar() {
                return instance.getTooFar();
            }
            /**
             * <code>.feedback.v1.QualityCheck too_far = 7;</code>
             */
            public Builder setTooFar(QualityCheck value) {
                copyOnWrite();
                instance.setTooFar(value);
                return this;
            }
            /**
             * <code>.feedback.v1.QualityCheck too_far = 7;</code>
             */
            public Builder clearTooFar() {
                copyOnWrite();
                instance.clearTooFar();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:feedback.v1.SelfieQualityCheckResponse)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SelfieQualityCheckResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "clientImageId_",
                            "selfieDetected_",
                            "hasBlur_",
                            "hasGlare_",
                            "multipleFaces_",
                            "tooClose_",
                            "tooFar_",
                    };
                    String info =
                            "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\f\u0003\f\u0004\f\u0005\f\u0006\f\u0007\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SelfieQualityCheckResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (SelfieQualityCheckResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new DefaultInstanceBasedParser<SelfieQualityCheckResponse>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        // @@protoc_insertion_point(class_scope:feedback.v1.SelfieQualityCheckResponse)
        private static final SelfieQualityCheckResponse DEFAULT_INSTANCE;
        static {
            SelfieQualityCheckResponse defaultInstance = new SelfieQualityCheckResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    SelfieQualityCheckResponse.class, defaultInstance);
        }

        public static SelfieQualityCheckResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<SelfieQualityCheckResponse> PARSER;

        public static com.google.protobuf.Parser<SelfieQualityCheckResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SelfieVerifyRequestOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>string image_id = 1;</code>
         */
        String getImageId();

        /**
         * <code>string image_id = 1;</code>
         */
        ByteString
        getImageIdBytes();

        /**
         * <code>bytes image = 2;</code>
         */
        ByteString getImage();
    }
    /**
     * <pre>
     * Request to verify the selfie.
     * </pre>
     *
     * Protobuf type {@code feedback.v1.SelfieVerifyRequest}
     */
    public static final class SelfieVerifyRequest extends
            GeneratedMessageLite<
                    SelfieVerifyRequest, SelfieVerifyRequest.Builder> implements
            // @@protoc_insertion_point(message_implements:feedback.v1.SelfieVerifyRequest)
            SelfieVerifyRequestOrBuilder {
        private SelfieVerifyRequest() {
            imageId_ = "";
            image_ = ByteString.EMPTY;
        }
        public static final int IMAGE_ID_FIELD_NUMBER = 1;
        private String imageId_;
        /**
         * <code>string image_id = 1;</code>
         */
        @Override
        public String getImageId() {
            return imageId_;
        }
        /**
         * <code>string image_id = 1;</code>
         */
        @Override
        public ByteString
        getImageIdBytes() {
            return ByteString.copyFromUtf8(imageId_);
        }
        /**
         * <code>string image_id = 1;</code>
         */
        private void setImageId(
                String value) {
            value.getClass();
            imageId_ = value;
        }
        /**
         * <code>string image_id = 1;</code>
         */
        private void clearImageId() {

            imageId_ = getDefaultInstance().getImageId();
        }
        /**
         * <code>string image_id = 1;</code>
         */
        private void setImageIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            imageId_ = value.toStringUtf8();
        }

        public static final int IMAGE_FIELD_NUMBER = 2;
        private ByteString image_;
        /**
         * <code>bytes image = 2;</code>
         */
        @Override
        public ByteString getImage() {
            return image_;
        }
        /**
         * <code>bytes image = 2;</code>
         */
        private void setImage(ByteString value) {
            value.getClass();

            image_ = value;
        }
        /**
         * <code>bytes image = 2;</code>
         */
        private void clearImage() {

            image_ = getDefaultInstance().getImage();
        }

        public static SelfieVerifyRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SelfieVerifyRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SelfieVerifyRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SelfieVerifyRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SelfieVerifyRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SelfieVerifyRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SelfieVerifyRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SelfieVerifyRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SelfieVerifyRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SelfieVerifyRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SelfieVerifyRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SelfieVerifyRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SelfieVerifyRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * Request to verify the selfie.
         * </pre>
         *
         * Protobuf type {@code feedback.v1.SelfieVerifyRequest}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SelfieVerifyRequest, Builder> implements
                // @@protoc_insertion_point(builder_implements:feedback.v1.SelfieVerifyRequest)
                SelfieVerifyRequestOrBuilder {
            // Construct using feedback.v1.ImageFeedback.SelfieVerifyRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>string image_id = 1;</code>
             */
            @Override
            public String getImageId() {
                return instance.getImageId();
            }
            /**
             * <code>string image_id = 1;</code>
             */
            @Override
            public ByteString
            getImageIdBytes() {
                return instance.getImageIdBytes();
            }
            /**
             * <code>string image_id = 1;</code>
             */
            public Builder setImageId(
                    String value) {
                copyOnWrite();
                instance.setImageId(value);
                return this;
            }
            /**
             * <code>string image_id = 1;</code>
             */
            public Builder clearImageId() {
                copyOnWrite();
                instance.clearImageId();
                return this;
            }
            /**
             * <code>string image_id = 1;</code>
             */
            public Builder setImageIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setImageIdBytes(value);
                return this;
            }

            /**
             * <code>bytes image = 2;</code>
             */
            @Override
            public ByteString getImage() {
                return instance.getImage();
            }
            /**
             * <code>bytes image = 2;</code>
             */
            public Builder setImage(ByteString value) {
                copyOnWrite();
                instance.setImage(value);
                return this;
            }
            /**
             * <code>bytes image = 2;</code>
             */
            public Builder clearImage() {
                copyOnWrite();
                instance.clearImage();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:feedback.v1.SelfieVerifyRequest)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SelfieVerifyRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "imageId_",
                            "image_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SelfieVerifyRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (SelfieVerifyRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new DefaultInstanceBasedParser<SelfieVerifyRequest>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        // @@protoc_insertion_point(class_scope:feedback.v1.SelfieVerifyRequest)
        private static final SelfieVerifyRequest DEFAULT_INSTANCE;
        static {
            SelfieVerifyRequest defaultInstance = new SelfieVerifyRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    SelfieVerifyRequest.class, defaultInstance);
        }

        public static SelfieVerifyRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<SelfieVerifyRequest> PARSER;

        public static com.google.protobuf.Parser<SelfieVerifyRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SelfieVerifyResponseOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>bool can_be_processed = 1;</code>
         */
        boolean getCanBeProcessed();

        /**
         * <pre>
         * No face detected face
         * </pre>
         *
         * <code>bool no_face = 2;</code>
         */
        boolean getNoFace();

        /**
         * <pre>
         * Multiple faces detected
         * </pre>
         *
         * <code>bool multiple_faces = 3;</code>
         */
        boolean getMultipleFaces();

        /**
         * <code>bool poor_image_quality = 4;</code>
         */
        boolean getPoorImageQuality();

        /**
         * <code>bool tampering = 5;</code>
         */
        boolean getTampering();
    }
    /**
     * Protobuf type {@code feedback.v1.SelfieVerifyResponse}
     */
    public static final class SelfieVerifyResponse extends
            GeneratedMessageLite<
                    SelfieVerifyResponse, SelfieVerifyResponse.Builder> implements
            // @@protoc_insertion_point(message_implements:feedback.v1.SelfieVerifyResponse)
            SelfieVerifyResponseOrBuilder {
        private SelfieVerifyResponse() {
        }
        public static final int CAN_BE_PROCESSED_FIELD_NUMBER = 1;
        private boolean canBeProcessed_;
        /**
         * <code>bool can_be_processed = 1;</code>
         */
        @Override
        public boolean getCanBeProcessed() {
            return canBeProcessed_;
        }
        /**
         * <code>bool can_be_processed = 1;</code>
         */
        private void setCanBeProcessed(boolean value) {

            canBeProcessed_ = value;
        }
        /**
         * <code>bool can_be_processed = 1;</code>
         */
        private void clearCanBeProcessed() {

            canBeProcessed_ = false;
        }

        public static final int NO_FACE_FIELD_NUMBER = 2;
        private boolean noFace_;
        /**
         * <pre>
         * No face detected face
         * </pre>
         *
         * <code>bool no_face = 2;</code>
         */
        @Override
        public boolean getNoFace() {
            return noFace_;
        }
        /**
         * <pre>
         * No face detected face
         * </pre>
         *
         * <code>bool no_face = 2;</code>
         */
        private void setNoFace(boolean value) {

            noFace_ = value;
        }
        /**
         * <pre>
         * No face detected face
         * </pre>
         *
         * <code>bool no_face = 2;</code>
         */
        private void clearNoFace() {

            noFace_ = false;
        }

        public static final int MULTIPLE_FACES_FIELD_NUMBER = 3;
        private boolean multipleFaces_;
        /**
         * <pre>
         * Multiple faces detected
         * </pre>
         *
         * <code>bool multiple_faces = 3;</code>
         */
        @Override
        public boolean getMultipleFaces() {
            return multipleFaces_;
        }
        /**
         * <pre>
         * Multiple faces detected
         * </pre>
         *
         * <code>bool multiple_faces = 3;</code>
         */
        private void setMultipleFaces(boolean value) {

            multipleFaces_ = value;
        }
        /**
         * <pre>
         * Multiple faces detected
         * </pre>
         *
         * <code>bool multiple_faces = 3;</code>
         */
        private void clearMultipleFaces() {

            multipleFaces_ = false;
        }

        public static final int POOR_IMAGE_QUALITY_FIELD_NUMBER = 4;
        private boolean poorImageQuality_;
        /**
         * <code>bool poor_image_quality = 4;</code>
         */
        @Override
        public boolean getPoorImageQuality() {
            return poorImageQuality_;
        }
        /**
         * <code>bool poor_image_quality = 4;</code>
         */
        private void setPoorImageQuality(boolean value) {

            poorImageQuality_ = value;
        }
        /**
         * <code>bool poor_image_quality = 4;</code>
         */
        private void clearPoorImageQuality() {

            poorImageQuality_ = false;
        }

        public static final int TAMPERING_FIELD_NUMBER = 5;
        private boolean tampering_;
        /**
         * <code>bool tampering = 5;</code>
         */
        @Override
        public boolean getTampering() {
            return tampering_;
        }
        /**
         * <code>bool tampering = 5;</code>
         */
        private void setTampering(boolean value) {

            tampering_ = value;
        }
        /**
         * <code>bool tampering = 5;</code>
         */
        private void clearTampering() {

            tampering_ = false;
        }

        public static SelfieVerifyResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SelfieVerifyResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SelfieVerifyResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SelfieVerifyResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SelfieVerifyResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SelfieVerifyResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SelfieVerifyResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SelfieVerifyResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SelfieVerifyResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SelfieVerifyResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SelfieVerifyResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SelfieVerifyResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SelfieVerifyResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code feedback.v1.SelfieVerifyResponse}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SelfieVerifyResponse, Builder> implements
                // @@protoc_insertion_point(builder_implements:feedback.v1.SelfieVerifyResponse)
                SelfieVerifyResponseOrBuilder {
            // Construct using feedback.v1.ImageFeedback.SelfieVerifyResponse.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>bool can_be_processed = 1;</code>
             */
            @Override
            public boolean getCanBeProcessed() {
                return instance.getCanBeProcessed();
            }
            /**
             * <code>bool can_be_processed = 1;</code>
             */
            public Builder setCanBeProcessed(boolean value) {
                copyOnWrite();
                instance.setCanBeProcessed(value);
                return this;
            }
            /**
             * <code>bool can_be_processed = 1;</code>
             */
            public Builder clearCanBeProcessed() {
                copyOnWrite();
                instance.clearCanBeProcessed();
                return this;
            }

            /**
             * <pre>
             * No face detected face
             * </pre>
             *
             * <code>bool no_face = 2;</code>
             */
            @Override
            public boolean getNoFace() {
                return instance.getNoFace();
            }
            /**
             * <pre>
             * No face detected face
             * </pre>
             *
             * <code>bool no_face = 2;</code>
             */
            public Builder setNoFace(boolean value) {
                copyOnWrite();
                instance.setNoFace(value);
                return this;
            }
            /**
             * <pre>
             * No face detected face
             * </pre>
             *
             * <code>bool no_face = 2;</code>
             */
            public Builder clearNoFace() {
                copyOnWrite();
                instance.clearNoFace();
                return this;
            }

            /**
             * <pre>
             * Multiple faces detected
             * </pre>
             *
             * <code>bool multiple_faces = 3;</code>
             */
            @Override
            public boolean getMultipleFaces() {
                return instance.getMultipleFaces();
            }
            /**
             * <pre>
             * Multiple faces detected
             * </pre>
             *
             * <code>bool multiple_faces = 3;</code>
             */
            public Builder setMultipleFaces(boolean value) {
                copyOnWrite();
                instance.setMultipleFaces(value);
                return this;
            }
            /**
             * <pre>
             * Multiple faces detected
             * </pre>
             *
             * <code>bool multiple_faces = 3;</code>
             */
            public Builder clearMultipleFaces() {
                copyOnWrite();
                instance.clearMultipleFaces();
                return this;
            }

            /**
             * <code>bool poor_image_quality = 4;</code>
             */
            @Override
            public boolean getPoorImageQuality() {
                return instance.getPoorImageQuality();
            }
            /**
             * <code>bool poor_image_quality = 4;</code>
             */
            public Builder setPoorImageQuality(boolean value) {
                copyOnWrite();
                instance.setPoorImageQuality(value);
                return this;
            }
            /**
             * <code>bool poor_image_quality = 4;</code>
             */
            public Builder clearPoorImageQuality() {
                copyOnWrite();
                instance.clearPoorImageQuality();
                return this;
            }

            /**
             * <code>bool tampering = 5;</code>
             */
            @Override
            public boolean getTampering() {
                return instance.getTampering();
            }
            /**
             * <code>bool tampering = 5;</code>
             */
            public Builder setTampering(boolean value) {
                copyOnWrite();
                instance.setTampering(value);
                return this;
            }
            /**
             * <code>bool tampering = 5;</code>
             */
            public Builder clearTampering() {
                copyOnWrite();
                instance.clearTampering();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:feedback.v1.SelfieVerifyResponse)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SelfieVerifyResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "canBeProcessed_",
                            "noFace_",
                            "multipleFaces_",
                            "poorImageQuality_",
                            "tampering_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0007" +
                                    "\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SelfieVerifyResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (SelfieVerifyResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new DefaultInstanceBasedParser<SelfieVerifyResponse>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        // @@protoc_insertion_point(class_scope:feedback.v1.SelfieVerifyResponse)
        private static final SelfieVerifyResponse DEFAULT_INSTANCE;
        static {
            SelfieVerifyResponse defaultInstance = new SelfieVerifyResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    SelfieVerifyResponse.class, defaultInstance);
        }

        public static SelfieVerifyResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<SelfieVerifyResponse> PARSER;

        public static com.google.protobuf.Parser<SelfieVerifyResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
