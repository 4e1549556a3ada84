/*
 * Runs AuthIdentityRequest against an in-process identity server, one test per kind of request,
 * with the kind chosen by which constructor is used. Before each test a new server starts, and an
 * AuthService is built whose ApiClient gets the server URL for both of its address arguments, so
 * accounts and tokens last only for that test. The run helper fills in the app, user and listener
 * fields, executes against a TaskCompletionSource and requires the task to be complete on return,
 * so execute must settle it synchronously. The phone-verification tests read the request's
 * sessionInfo field and the service's pending sessions instead of a task result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import identityserver.IdentityServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthIdentityRequestTest {
    /**
     * JUnit 4 creates a new instance for each test method, so each test gets a new server with no
     * accounts.
     */
    private final IdentityServer server = new IdentityServer();
    private AuthService service;

    @Before
    public void startServer() throws Exception {
        this.server.start();
        // The key "some-key" reappears in the reCAPTCHA expectations because the server echoes the
        // key query parameter.
        this.service = new AuthService(new ApiClient("some-key", this.server.url(), this.server.url()));
    }

    @After
    public void stopServer() {
        this.server.stop();
    }

    /**
     * Sets the request's public fields before execute, since the request reads app, user and
     * listener from them rather than from arguments.
     */
    private Task<?> run(AuthIdentityRequest request, AuthUser user, Object userListener) {
        request.app = "app";
        request.user = user;
        request.userListener = userListener;
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        request.execute(source, this.service);
        // Nothing waits here, so this fails if execute leaves the task to be settled later.
        assertTrue(source.getTask().isComplete());
        return source.getTask();
    }

    private AuthUser signIn(String accountId) {
        // Custom-token sign-in is the String-plus-null constructor; the service is passed as the
        // user listener, and the SignInResult's user carries the account and its tokens.
        return ((SignInResult) run(new AuthIdentityRequest(accountId, null), null, this.service).getResult()).user;
    }

    private String failure(Task<?> task) {
        // Failures must be MessageException, and the tests expect messages of the form "operation:
        // SERVER_ERROR".
        assertTrue(task.getException() instanceof MessageException);
        return task.getException().getMessage();
    }

    @Test
    public void signInWithCustomTokenGivesTheAccountAndFreshTokens() {
        AuthUser user = signIn("alice");
        assertEquals("alice", user.account.localId);
        assertNotNull(user.tokenInfo.getAccessToken());
        // A second sign-in for the same account must give a different access token, because the
        // server issues a random id token every time.
        assertTrue(!user.tokenInfo.getAccessToken().equals(signIn("alice").tokenInfo.getAccessToken()));
    }

    @Test
    public void linkEmailAuthCredentialPutsTheEmailOnTheUser() {
        AuthUser user = signIn("bob");
        // Linking needs the signed-in user, whose id token tells the server which account gets the
        // email.
        Task<?> task = run(new AuthIdentityRequest(new EmailCredential("bob@example.com", "secret1")), user, this.service);
        assertEquals("bob@example.com", ((SignInResult) task.getResult()).user.account.email);
    }

    @Test
    public void updateProfileTellsTheListenerTheNewName() {
        AuthUser[] updated = new AuthUser[1];
        // A one-element array lets the lambda hand back the user, since a lambda can only capture
        // effectively final locals.
        UserUpdateListener listener = (tokens, user) -> updated[0] = user;
        Task<?> task = run(new AuthIdentityRequest(new ProfileUpdate("Carol", null)), signIn("carol"), listener);
        // A profile update completes with a null result; the new name reaches the test only
        // through the listener.
        assertNull(task.getResult());
        assertEquals("Carol", updated[0].account.displayName);
    }

    @Test
    public void revokeAccessTokenMakesTheTokenUnusable() {
        AuthUser user = signIn("dave");
        String idToken = user.tokenInfo.getAccessToken();
        // The four-argument constructor with 4 as its last argument is the revoke call here, and
        // its task result is null.
        assertNull(run(new AuthIdentityRequest(idToken, idToken, null, 4), user, this.service).getResult());
        Task<?> later = run(new AuthIdentityRequest(new ProfileUpdate("Dave", null)), user, this.service);
        // Once revoked, the user's id token no longer maps to an account on the server, so a later
        // profile update fails with INVALID_ID_TOKEN.
        assertEquals("updateProfile: INVALID_ID_TOKEN", failure(later));
        // A null second argument with 4 is refused in the constructor with NullPointerException,
        // before any request is sent.
        assertThrows(NullPointerException.class, () -> new AuthIdentityRequest(idToken, null, null, 4));
    }

    @Test
    public void startMfaEnrollmentGivesSessionInfo() {
        String idToken = signIn("erin").tokenInfo.getAccessToken();
        // No user or listener is set; the id token travels inside MultiFactorSession, and the
        // session info names both the account id and the number.
        Task<?> task = run(new AuthIdentityRequest(new MultiFactorSession(idToken), "+15550100"), null, null);
        assertEquals("enroll:erin:+15550100", ((PhoneSessionInfoResponse) task.getResult()).sessionInfo);
    }

    @Test
    public void confirmPasswordResetAcceptsAStrongPasswordOnly() {
        // The server refuses passwords shorter than six characters, so "strong1" (7) passes and
        // "weak1" (5) fails.
        assertNull(run(new AuthIdentityRequest("code", "strong1", null, 0), null, null).getResult());
        Task<?> weak = run(new AuthIdentityRequest("code", "weak1", null, 0), null, null);
        assertEquals("confirmPasswordReset: WEAK_PASSWORD", failure(weak));
        // An empty code is refused in the constructor with IllegalArgumentException, before any
        // request.
        IllegalArgumentException empty = assertThrows(IllegalArgumentException.class, () -> new AuthIdentityRequest("", "strong1", null, 0));
        assertEquals("code cannot be null or empty", empty.getMessage());
    }

    @Test
    public void getRecaptchaParamGivesASiteKeyForTheApiKey() {
        // The no-argument constructor asks for reCAPTCHA parameters, and the site key echoes the
        // API key.
        Task<?> task = run(new AuthIdentityRequest(), null, null);
        assertEquals("site-key-for-some-key", ((RecaptchaParamResponse) task.getResult()).recaptchaSiteKey);
    }

    @Test
    public void getRecaptchaConfigSendsTheTenantOnlyWhenGiven() {
        Task<?> tenant = run(new AuthIdentityRequest("tenant-1"), null, null);
        assertEquals("recaptcha-key-for-some-key:tenant=tenant-1", ((RecaptchaConfigResponse) tenant.getResult()).recaptchaKey);
        // The (String) cast selects the single-String constructor; with null no tenant is sent, so
        // the key has no suffix.
        Task<?> none = run(new AuthIdentityRequest((String) null), null, null);
        assertEquals("recaptcha-key-for-some-key", ((RecaptchaConfigResponse) none.getResult()).recaptchaKey);
    }

    @Test
    public void verifyPhoneNumberKeepsSessionInfoAndSendsTheHeaderFromThenOn() {
        AuthIdentityRequest first = new AuthIdentityRequest(new PhoneVerificationRequest("+15550100", 0, false, false, "h1"));
        // Executed directly rather than through run, because the outcome is read from sessionInfo
        // rather than from a task.
        first.execute(new TaskCompletionSource<>(), this.service);
        // The server puts the X-Client-Header value after the last colon, so "h1" at the end shows
        // the header was sent.
        assertEquals("verify:+15550100::h1", first.sessionInfo);
        AuthIdentityRequest second = new AuthIdentityRequest(new PhoneVerificationRequest("+15550101", 60, true, false, null));
        second.execute(new TaskCompletionSource<>(), this.service);
        // This request gives no header, yet the session info still ends with h1: the service keeps
        // the header from the first request and sends it from then on.
        assertTrue(second.sessionInfo.startsWith("verify:+15550101:") && second.sessionInfo.endsWith(":h1"));
        // Once both requests are done, no verification is left pending.
        assertTrue(this.service.verificationSessions.pending.isEmpty());
    }

    @Test
    public void verifyPhoneNumberJoinsAPendingNumberUnlessForced() {
        // Registers a pending verification for the number before any request, so the next
        // non-forced request for it joins that one.
        this.service.verificationSessions.start("+15550100", new LoggingCallback(null, AuthService.logger), 0, false);
        AuthIdentityRequest joined = new AuthIdentityRequest(new PhoneVerificationRequest("+15550100", 0, false, false, null));
        joined.execute(new TaskCompletionSource<>(), this.service);
        assertNull(joined.sessionInfo);
        // The joined request gets no session info; it is added as a second entry in the pending
        // list for that number.
        assertEquals(2, this.service.verificationSessions.pending.get("+15550100").size());
        // With its fourth argument true the request is sent despite the pending entry; "null" in
        // the result is the missing header, printed by string concatenation.
        AuthIdentityRequest forced = new AuthIdentityRequest(new PhoneVerificationRequest("+15550100", 0, false, true, null));
        forced.execute(new TaskCompletionSource<>(), this.service);
        assertEquals("verify:+15550100::null", forced.sessionInfo);
        // The forced request's reply is not copied into the joined request.
        assertNull(joined.sessionInfo);
    }

    @Test
    public void verifyPhoneNumberRefusesANumberThatIsNotPlusAndDigits() {
        // "555-0100" fails the server's pattern of a plus followed only by digits.
        Task<?> task = run(new AuthIdentityRequest(new PhoneVerificationRequest("555-0100", 0, false, false, null)), null, null);
        assertEquals("verifyPhoneNumber: INVALID_PHONE_NUMBER", failure(task));
    }
}
