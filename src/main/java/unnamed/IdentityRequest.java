/*
 * Base of one identity operation whose replies all arrive at the shared callback field. onSuccess
 * sorts each reply by its runtime type into the matching field and then calls the subclass's
 * complete, which reads those fields and settles the task. onFailure goes straight to
 * resultHandler.failure. resultHandler must be set before the first reply arrives, because both
 * paths use it.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** One identity operation: the callback keeps each reply in its field and then completes. */
public abstract class IdentityRequest {
    public String app;

    public AuthUser user;

    public Object userListener;

    public CallbackDispatcher resultHandler;

    public RecaptchaParamResponse recaptchaParam;

    public RecaptchaConfigResponse recaptchaConfig;

    public PhoneSessionInfoResponse enrollmentResult;

    public TokenResponse tokenResponse;

    public AccountInfo accountInfo;

    // The phone code's session, which complete() does not hand to the task.
    public String sessionInfo;

    public final AuthCallback callback = new AuthCallback() {
        @Override // unnamed.AuthCallback
        public final void onSuccess(Object result) {
            // A later reply of the same type overwrites the earlier one. A null or unlisted type
            // matches no branch, yet complete still runs.
            if (result instanceof RecaptchaParamResponse) {
                IdentityRequest.this.recaptchaParam = (RecaptchaParamResponse) result;
            } else if (result instanceof RecaptchaConfigResponse) {
                IdentityRequest.this.recaptchaConfig = (RecaptchaConfigResponse) result;
            } else if (result instanceof PhoneSessionInfoResponse) {
                IdentityRequest.this.enrollmentResult = (PhoneSessionInfoResponse) result;
            } else if (result instanceof TokenResponse) {
                IdentityRequest.this.tokenResponse = (TokenResponse) result;
            } else if (result instanceof AccountInfo) {
                IdentityRequest.this.accountInfo = (AccountInfo) result;
                // An account carries the tokens that CustomTokenCallback attached, so one reply
                // fills both fields. An account fetched without that step sets tokenResponse to
                // null.
                IdentityRequest.this.tokenResponse = ((AccountInfo) result).token;
            } else if (result instanceof String) {
                // A bare String is the session info that VerificationCallback passes on in place
                // of its parser.
                IdentityRequest.this.sessionInfo = (String) result;
            }
            complete();
        }

        @Override // unnamed.AuthCallback
        public final void onFailure(String message) {
            IdentityRequest.this.resultHandler.failure(message);
        }
    };

    public IdentityRequest(int tag) {
    }

    public abstract String getOperationName();

    public abstract void execute(TaskCompletionSource taskCompletionSource, AuthService service);

    public abstract void complete();

    public final void setResult(Object result) {
        this.resultHandler.result(result);
    }
}
