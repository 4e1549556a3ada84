/*
 * Wraps one of nine identity-backend operations in a single request object. Each constructor
 * checks its arguments, picks a requestType from 0 to 8 and stores a typed payload.
 * getOperationName, execute and complete all switch on requestType, so the constructor's choice
 * fixes the operation name, the endpoint or service call that execute uses, and the result that
 * complete reports. execute installs a CallbackDispatcher on resultHandler, then sends the payload
 * through AuthService's shared API client with the inherited callback wrapped in a
 * LoggingCallback. complete reads inherited response fields such as accountInfo, tokenResponse or
 * recaptchaConfig to set the task's result.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AuthIdentityRequest extends IdentityRequest {
    /**
     * Selects the branch in getOperationName, execute and complete; the cast in each execute
     * branch relies on payload having the type that the matching constructor stored.
     */
    public final int requestType;
    /**
     * Request body for the chosen operation; its concrete type depends on requestType, e.g.
     * CustomTokenRequest for 5 or PhoneVerificationRequest for 8.
     */
    public final Object payload;

    private final void reset() {
    }

    /**
     * Serves two operations: type 4 builds a token revocation from extra, code and secret, and any
     * other type builds a password-reset confirmation, which execute reads under requestType 0.
     * The superclass gets 15 for type 4 and 4 for every other type.
     */
    public AuthIdentityRequest(String code, String secret, String extra, int type) {
        super(type == 4 ? 15 : 4);
        this.requestType = type;
        switch (type) {
            case 4:
                // Revocation needs a non-null secret; a null one ends construction with a thrown
                // exception before payload is assigned.
                if (secret != null) {
                    this.payload = new RevokeTokenRequest(extra, code, secret);
                    return;
                } else {
                    io.sentry.c.l("Null idToken");
                    throw null;
                }
            default:
                // Both the code and the new password must be non-empty before the reset request is
                // built.
                AuthUtils.checkNotEmpty(code, "code cannot be null or empty");
                AuthUtils.checkNotEmpty(secret, "new password cannot be null or empty");
                this.payload = new PasswordResetRequest(code, secret, extra, 2);
                return;
        }
    }

    /**
     * Recaptcha config lookup (type 2); tenantId may be empty, in which case execute leaves it off
     * the URL.
     */
    public AuthIdentityRequest(String tenantId) {
        super(10);
        this.requestType = 2;
        AuthUtils.checkNotEmpty("RECAPTCHA_ENTERPRISE");
        this.payload = new RecaptchaConfigRequest(tenantId, 8);
    }

    /**
     * Recaptcha parameter fetch (type 1), which needs no input.
     */
    public AuthIdentityRequest() {
        super(11);
        this.requestType = 1;
        this.payload = new RecaptchaParamRequest(26);
    }

    /**
     * Custom-token sign-in (type 5); the token must be non-empty, while tenantId is stored as
     * given and may be null.
     */
    public AuthIdentityRequest(String token, String tenantId) {
        super(2);
        this.requestType = 5;
        AuthUtils.checkNotEmpty(token, "token cannot be null or empty");
        CustomTokenRequest request = new CustomTokenRequest();
        AuthUtils.checkNotEmpty(token);
        request.token = token;
        request.tenantId = tenantId;
        this.payload = request;
    }

    /**
     * MFA enrollment start (type 6); the session must carry a non-empty sessionToken, and a null
     * session fails on the field read.
     */
    public AuthIdentityRequest(MultiFactorSession session, String value) {
        super(12);
        this.requestType = 6;
        String sessionToken = session.sessionToken;
        AuthUtils.checkNotEmpty(sessionToken);
        this.payload = new MfaEnrollmentRequest(sessionToken, value);
    }

    /**
     * Phone verification (type 8); the request is stored unchecked here and is checked only in
     * execute.
     */
    public AuthIdentityRequest(PhoneVerificationRequest request) {
        super(8);
        this.requestType = 8;
        this.payload = request;
    }

    /**
     * Profile update (type 7), later executed against the signed-in user's access token.
     */
    public AuthIdentityRequest(ProfileUpdate update) {
        super(2);
        this.requestType = 7;
        this.payload = update;
    }

    /**
     * Email credential linking (type 3); a null credential is rejected here.
     */
    public AuthIdentityRequest(EmailCredential credential) {
        super(2);
        this.requestType = 3;
        AuthUtils.checkNotNull(credential, "credential cannot be null");
        this.payload = credential;
    }

    /**
     * Maps requestType to the operation's name; the default covers type 8 and any value outside 0
     * to 7.
     */
    @Override // unnamed.IdentityRequest
    public final String getOperationName() {
        switch (this.requestType) {
            case 0:
                return "confirmPasswordReset";
            case 1:
                return "getRecaptchaParam";
            case 2:
                return "getRecaptchaConfig";
            case 3:
                return "linkEmailAuthCredential";
            case 4:
                return "revokeAccessToken";
            case 5:
                return "signInWithCustomToken";
            case 6:
                return "startMfaEnrollment";
            case 7:
                return "updateProfile";
            default:
                return "verifyPhoneNumber";
        }
    }

    /**
     * Starts the call for the stored operation. Every branch first sets resultHandler to a new
     * CallbackDispatcher bound to this request and the task source. It then sends payload with
     * this.callback wrapped in a LoggingCallback that uses AuthService's shared logger.
     */
    @Override // unnamed.IdentityRequest
    public final void execute(TaskCompletionSource taskCompletionSource, AuthService service) {
        AuthCallback callback = this.callback;
        Object payload = this.payload;
        switch (this.requestType) {
            case 0: {
                this.resultHandler = new CallbackDispatcher(22, this, taskCompletionSource);
                PasswordResetRequest request = (PasswordResetRequest) payload;
                service.getClass();
                AuthUtils.checkNotNull(request);
                String code = request.code;
                AuthUtils.checkNotEmpty(code);
                AuthUtils.checkNotNull(callback);
                SharedHandler api = service.api;
                AuthLogger logger = AuthService.logger;
                LoggingCallback loggingCallback = new LoggingCallback(callback, logger);
                AuthUtils.checkNotEmpty(code);
                ApiClient client = api.delegate;
                PasswordResetCallback resetCallback = new PasswordResetCallback(api, loggingCallback, 1);
                Endpoint endpoint = client.primaryEndpoint;
                // Password reset confirmation goes to the primary endpoint as a POST, with a fresh
                // PasswordResetResponse to fill.
                String url = endpoint.buildUrl("/resetPassword", client.apiKey);
                PasswordResetResponse response = new PasswordResetResponse();
                RequestExecutor executor = endpoint.executor;
                AuthUtils.sendPost(url, request, resetCallback, response, executor);
                return;
            }
            case 1: {
                this.resultHandler = new CallbackDispatcher(22, this, taskCompletionSource);
                RecaptchaParamRequest request = (RecaptchaParamRequest) payload;
                AuthUtils.checkNotNull(request);
                SharedHandler api = service.api;
                AuthLogger logger = AuthService.logger;
                LoggingCallback loggingCallback = new LoggingCallback(callback, logger);
                ApiClient client = api.delegate;
                RecaptchaParamCallback paramCallback = new RecaptchaParamCallback(api, loggingCallback, 1);
                Endpoint endpoint = client.primaryEndpoint;
                String url = endpoint.buildUrl("/getRecaptchaParam", client.apiKey);
                RecaptchaParamResponse response = new RecaptchaParamResponse();
                RequestExecutor executor = endpoint.executor;
                // GET with no body; only the URL, callback, response holder and executor are
                // passed.
                AuthUtils.sendGet(url, paramCallback, response, executor);
                return;
            }
            case 2: {
                this.resultHandler = new CallbackDispatcher(22, this, taskCompletionSource);
                RecaptchaConfigRequest request = (RecaptchaConfigRequest) payload;
                AuthUtils.checkNotNull(request);
                SharedHandler api = service.api;
                AuthLogger logger = AuthService.logger;
                LoggingCallback loggingCallback = new LoggingCallback(callback, logger);
                ApiClient client = api.delegate;
                RecaptchaConfigCallback configCallback = new RecaptchaConfigCallback(api, loggingCallback, 1);
                // Config requests use the secondary endpoint, unlike the primary-endpoint calls
                // for password reset, recaptcha parameters, custom tokens and verification codes.
                Endpoint endpoint = client.secondaryEndpoint;
                String url = endpoint.buildUrl("/recaptchaConfig", client.apiKey)
                        .concat("&clientType=CLIENT_TYPE_ANDROID&version=RECAPTCHA_ENTERPRISE");
                String tenantId = request.tenantId;
                // The tenant filter is appended only when non-empty; e.g. tenant "t1" adds
                // "&tenantId=t1" after the fixed client type and version parameters.
                if (!TextChecks.isEmpty(tenantId)) {
                    url = url + "&tenantId=" + tenantId;
                }
                RecaptchaConfigResponse response = new RecaptchaConfigResponse();
                RequestExecutor executor = endpoint.executor;
                AuthUtils.sendGet(url, configCallback, response, executor);
                return;
            }
            case 3: {
                this.resultHandler = new CallbackDispatcher(22, this, taskCompletionSource);
                EmailCredential credential = (EmailCredential) payload;
                // Mutates the stored credential: it takes the current user's access token and is
                // flagged as a link, so this.user must be set before execute runs.
                credential.idToken = this.user.tokenInfo.getAccessToken();
                credential.linking = true;
                EmailLinkRequest linkRequest = new EmailLinkRequest(credential, null, null);
                // Linking is handed to AuthService rather than posted directly from here.
                service.linkEmail(linkRequest, callback);
                return;
            }
            case 4: {
                this.resultHandler = new CallbackDispatcher(22, this, taskCompletionSource);
                RevokeTokenRequest request = (RevokeTokenRequest) payload;
                AuthUtils.checkNotNull(request);
                SharedHandler api = service.api;
                AuthLogger logger = AuthService.logger;
                LoggingCallback loggingCallback = new LoggingCallback(callback, logger);
                ApiClient client = api.delegate;
                // Revocation uses a SharedHandler built from api and the logging callback as its
                // response callback.
                SharedHandler revokeCallback = new SharedHandler(api, loggingCallback);
                Endpoint endpoint = client.secondaryEndpoint;
                String url = endpoint.buildUrl("/accounts:revokeToken", client.apiKey);
                RevokeTokenResponse response = new RevokeTokenResponse();
                RequestExecutor executor = endpoint.executor;
                AuthUtils.sendPost(url, request, revokeCallback, response, executor);
                return;
            }
            case 5: {
                this.resultHandler = new CallbackDispatcher(22, this, taskCompletionSource);
                CustomTokenRequest request = (CustomTokenRequest) payload;
                AuthUtils.checkNotNull(request);
                AuthUtils.checkNotNull(callback);
                SharedHandler api = service.api;
                AuthLogger logger = AuthService.logger;
                LoggingCallback loggingCallback = new LoggingCallback(callback, logger);
                ApiClient client = api.delegate;
                // The reply is parsed into a TokenResponse, which reads idToken and refreshToken
                // from the JSON.
                CustomTokenCallback tokenCallback = new CustomTokenCallback(api, loggingCallback, 3);
                Endpoint endpoint = client.primaryEndpoint;
                String url = endpoint.buildUrl("/verifyCustomToken", client.apiKey);
                TokenResponse response = new TokenResponse();
                RequestExecutor executor = endpoint.executor;
                AuthUtils.sendPost(url, request, tokenCallback, response, executor);
                return;
            }
            case 6: {
                this.resultHandler = new CallbackDispatcher(22, this, taskCompletionSource);
                MfaEnrollmentRequest request = (MfaEnrollmentRequest) payload;
                AuthUtils.checkNotNull(callback);
                AuthLogger logger = AuthService.logger;
                LoggingCallback loggingCallback = new LoggingCallback(callback, logger);
                // MFA enrollment is left to the shared handler's startMfaEnrollment.
                service.api.startMfaEnrollment(request, loggingCallback);
                return;
            }
            case 7: {
                this.resultHandler = new CallbackDispatcher(22, this, taskCompletionSource);
                ProfileUpdate update = (ProfileUpdate) payload;
                // Needs the signed-in user's access token, which must be non-empty.
                String accessToken = this.user.tokenInfo.getAccessToken();
                service.getClass();
                AuthUtils.checkNotEmpty(accessToken);
                AuthUtils.checkNotNull(update);
                AuthUtils.checkNotNull(callback);
                SharedHandler api = service.api;
                AuthLogger logger = AuthService.logger;
                LoggingCallback loggingCallback = new LoggingCallback(callback, logger);
                AuthUtils.checkNotEmpty(accessToken);
                // The profile is not sent directly: account info is fetched first, and
                // ProfileUpdateCallback receives the update together with the logging callback.
                api.fetchAccountInfo(accessToken, new ProfileUpdateCallback(api, update, loggingCallback));
                return;
            }
            default: {
                this.resultHandler = new CallbackDispatcher(22, this, taskCompletionSource);
                PhoneVerificationRequest request = (PhoneVerificationRequest) payload;
                AuthUtils.checkNotNull(callback);
                AuthUtils.checkNotNull(request);
                String phoneNumber = request.phoneNumber;
                AuthLogger logger = AuthService.logger;
                LoggingCallback loggingCallback = new LoggingCallback(callback, logger);
                VerificationSessions sessions = service.verificationSessions;
                // An ongoing verification for this number is either restarted or joined
                if (sessions.pending.get(phoneNumber) != null) {
                    // forceResend discards the existing session so that a new code is sent;
                    // without it, the new callback is added to that session and no request is
                    // made.
                    if (request.forceResend) {
                        sessions.remove(phoneNumber);
                    } else {
                        sessions.addCallback(loggingCallback, phoneNumber);
                        return;
                    }
                }
                long timeout = request.timeout;
                boolean autoRetrieval = request.autoRetrieval;
                // AuthService decides from the timeout and the auto-retrieval flag whether the
                // request carries a fresh session id.
                if (AuthService.shouldAttachSession(timeout, autoRetrieval)) {
                    String sessionId = sessions.newSessionId();
                    request.session = new NamedToken(sessionId);
                }
                // The session is registered before the code is sent; VerificationCallback gets the
                // same sessions object and phone number.
                service.verificationSessions.start(phoneNumber, loggingCallback, timeout, autoRetrieval);
                SharedHandler api = service.api;
                VerificationCallback verificationCallback = new VerificationCallback(sessions, loggingCallback, phoneNumber);
                api.getClass();
                AuthUtils.checkNotEmpty(request.phoneNumber);
                ApiClient client = api.delegate;
                SharedHandler sendCallback = new SharedHandler(api, verificationCallback);
                String headerValue = request.headerValue;
                // A non-empty headerValue is written into the object returned by getRequestConfig
                // before the POST; an empty or null one leaves it untouched.
                if (!TextUtils.isEmpty(headerValue)) {
                    client.getRequestConfig().headerValue = headerValue;
                }
                Endpoint endpoint = client.primaryEndpoint;
                String url = endpoint.buildUrl("/sendVerificationCode", client.apiKey);
                SendVerificationCodeResponse response = new SendVerificationCodeResponse();
                RequestExecutor executor = endpoint.executor;
                AuthUtils.sendPost(url, request, sendCallback, response, executor);
                return;
            }
        }
    }

    /**
     * Sets the task result once the response fields are in place. Types 0 and 4 yield null. Types
     * 1, 2 and 6 return the stored recaptcha or enrollment value. Types 3 and 5 build the user
     * from app and accountInfo, pass it to userListener with tokenResponse, and wrap it in a
     * SignInResult.
     */
    @Override // unnamed.IdentityRequest
    public final void complete() {
        switch (this.requestType) {
            case 0:
                setResult(null);
                return;
            case 1:
                setResult(this.recaptchaParam);
                return;
            case 2:
                setResult(this.recaptchaConfig);
                return;
            case 3: {
                // The listener learns of the user before the result is set.
                AuthUser user = CallbackDispatcher.buildUser(this.app, this.accountInfo);
                ((UserUpdateListener) this.userListener).onUserUpdated(this.tokenResponse, user);
                SignInResult result = new SignInResult(user);
                setResult(result);
                return;
            }
            case 4:
                setResult(null);
                return;
            case 5: {
                AuthUser user = CallbackDispatcher.buildUser(this.app, this.accountInfo);
                ((UserUpdateListener) this.userListener).onUserUpdated(this.tokenResponse, user);
                SignInResult result = new SignInResult(user);
                setResult(result);
                return;
            }
            case 6:
                setResult(this.enrollmentResult);
                return;
            case 7:
                ((UserUpdateListener) this.userListener).onUserUpdated(this.tokenResponse, CallbackDispatcher.buildUser(this.app, this.accountInfo));
                setResult(null);
                return;
            // Phone verification sets no result in this method.
            default:
                return;
        }
    }
}
