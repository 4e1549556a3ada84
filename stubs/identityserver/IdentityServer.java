// Stand-in for the identity service, a sign-in service that is not rebuilt here: it listens on
// 127.0.0.1 on a free port, keeps accounts and id tokens in memory, computes each reply from the
// request and answers errors with status 400 and {error: {message}}.
package identityserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class IdentityServer {
    private final Map<String, JSONObject> accounts = new HashMap<>();
    private final Map<String, String> accountIdByIdToken = new HashMap<>();
    private HttpServer server;

    public void start() throws IOException {
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext("/", this::handle);
        this.server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort();
    }

    public void stop() {
        this.server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject reply;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(parts[0], URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
            String header = exchange.getRequestHeaders().getFirst("X-Client-Header");
            reply = answer(exchange.getRequestURI().getPath(), query, body.isEmpty() ? new JSONObject() : new JSONObject(body), header);
        } catch (JSONException | IllegalArgumentException e) {
            status = 400;
            try {
                reply = new JSONObject().put("error", new JSONObject().put("message", e.getMessage()));
            } catch (JSONException impossible) {
                throw new IOException(impossible);
            }
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String path, Map<String, String> query, JSONObject in, String header) throws JSONException {
        switch (path) {
            case "/verifyCustomToken": {
                // The token is used as the account id unchecked; the real service accepts only a
                // signed custom token.
                String accountId = in.getString("token");
                if (!this.accounts.containsKey(accountId)) {
                    this.accounts.put(accountId, new JSONObject().put("localId", accountId));
                }
                return issueTokens(accountId);
            }
            case "/getAccountInfo":
                return new JSONObject().put("users", new JSONArray().put(account(in)));
            case "/setAccountInfo": {
                JSONObject account = account(in);
                for (String field : new String[] {"email", "displayName", "photoUrl"}) {
                    if (in.has(field)) {
                        account.put(field, in.get(field));
                    }
                }
                return issueTokens(account.getString("localId"));
            }
            case "/accounts:revokeToken":
                account(in);
                this.accountIdByIdToken.remove(in.getString("token"));
                return new JSONObject();
            case "/accounts/mfaEnrollment:start": {
                String phoneNumber = phoneNumber(in.getJSONObject("phoneEnrollmentInfo"));
                String sessionInfo = "enroll:" + account(in).getString("localId") + ":" + phoneNumber;
                return new JSONObject().put("phoneSessionInfo", new JSONObject().put("sessionInfo", sessionInfo));
            }
            case "/sendVerificationCode":
                return new JSONObject().put("sessionInfo", "verify:" + phoneNumber(in) + ":" + in.optString("sessionId") + ":" + header);
            case "/resetPassword":
                // Any code passes here; the real service rejects a reset code it did not issue.
                if (in.getString("newPassword").length() < 6) {
                    throw new IllegalArgumentException("WEAK_PASSWORD");
                }
                return new JSONObject();
            case "/getRecaptchaParam":
                return new JSONObject().put("recaptchaSiteKey", "site-key-for-" + query.get("key"));
            case "/recaptchaConfig": {
                String tenant = query.containsKey("tenantId") ? ":tenant=" + query.get("tenantId") : "";
                return new JSONObject().put("recaptchaKey", "recaptcha-key-for-" + query.get("key") + tenant);
            }
            default:
                throw new IllegalArgumentException("UNKNOWN_PATH " + path);
        }
    }

    private JSONObject account(JSONObject in) {
        String accountId = this.accountIdByIdToken.get(in.optString("idToken"));
        if (accountId == null) {
            throw new IllegalArgumentException("INVALID_ID_TOKEN");
        }
        return this.accounts.get(accountId);
    }

    private static String phoneNumber(JSONObject in) throws JSONException {
        String phoneNumber = in.getString("phoneNumber");
        if (!phoneNumber.matches("\\+[0-9]+")) {
            throw new IllegalArgumentException("INVALID_PHONE_NUMBER");
        }
        return phoneNumber;
    }

    private JSONObject issueTokens(String accountId) throws JSONException {
        // Id tokens are random UUIDs here, not the signed JWTs the real service issues.
        String idToken = UUID.randomUUID().toString();
        this.accountIdByIdToken.put(idToken, accountId);
        return new JSONObject().put("idToken", idToken).put("refreshToken", UUID.randomUUID().toString());
    }
}
