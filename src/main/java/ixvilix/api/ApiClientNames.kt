package ixvilix.api

/*
 * The names the request classes give the API client they are built with: each is an
 * ApiClientBase, which holds the base URL, the HTTP client and the headers' values.
 */
typealias ApiClient = ApiClientBase
typealias AuthApi = ApiClientBase
typealias AuthConfig = ApiClientBase
typealias CredentialsClient = ApiClientBase
typealias DocVSdk = ApiClientBase
typealias SdkSession = ApiClientBase
