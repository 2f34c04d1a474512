// Stand-in for the app's REST server (the host behind the base URL, which can't be had): every endpoint of
// the Retrofit interfaces in app/api, answered from state kept in memory, on a loopback port. It also stands
// in plainly for the SMS gateway (the OTP is printed to this log), the OCR service (ImageText) and the
// liveness vendor's check (ids "liveness-" + 32 lowercase hex digits, each accepted once). An admin call
// outside the app's API, POST /admin/loan/{id}/status (form status), moves a loan on.
// Tests: StubServer.start(), baseUrl(), otpFor(phone), setVersionCode(code), setLoanStatus(id, status), stop().
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Requests come in through one HttpServer context and are routed by method and path; register and
 * login hand out bearer tokens, and every other /api/v1/ path first looks up the account behind
 * the token. Accounts, tokens, OTPs, uploads and loans live only in this object, so they are gone
 * once the server stops, and nothing is stored beyond what a later call of the app reads back.
 */
public final class StubServer {

    private static final Pattern LIVENESS_ID = Pattern.compile("liveness-[0-9a-f]{32}");

    private final HttpServer http;
    private final Accounts accounts = new Accounts();
    private final Loans loans = new Loans();
    private final Regions regions = new Regions();
    private int versionCode = Integer.getInteger("stubserver.versionCode", 1);

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> serve(new Call(exchange)));
        http.start();
    }

    /** Starts on a free loopback port. */
    public static StubServer start() throws IOException {
        return new StubServer(0);
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last OTP issued by send_otp for this phone number and not yet used; null if none. */
    public synchronized String otpFor(String phone) {
        Accounts.Account account = accounts.byPhone(phone);
        return account == null ? null : account.otp;
    }

    /** The MOBILE_APP_VERSION_CODE of GET /api/mobile/version (1 unless set; above 1 the app offers an update). */
    public synchronized void setVersionCode(int code) {
        versionCode = code;
    }

    /** Moves a loan to "ON PROGRESS", "DONE" or "FAILED"; IllegalArgumentException for another status or loan. */
    public synchronized void setLoanStatus(String loanId, String status) {
        String refusal = loans.setStatus(loanId, status);
        if (refusal != null) {
            throw new IllegalArgumentException(refusal);
        }
    }

    /** Runs the server on the port given as the first argument (default 8080) until the process ends. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stubserver] listening on " + server.baseUrl());
    }

    /**
     * Because serve is synchronized, it handles one request at a time, which also guards the state
     * that the test methods change; any exception is answered as a 500 whose message is the
     * exception text.
     */
    private synchronized void serve(Call call) {
        try {
            route(call);
        } catch (Exception e) {
            e.printStackTrace();
            call.reply(500, general(500, false, String.valueOf(e)));
        }
        System.out.println("[stubserver] " + call.method + " " + call.path + " -> " + call.replied);
    }

    private void route(Call c) throws IOException {
        String id;
        if (c.is("POST", "/api/v1/auth/register")) {
            register(c);
        } else if (c.is("POST", "/api/v1/auth/login")) {
            login(c);
        } else if (c.is("GET", "/api/mobile/version")) {
            Map<String, Object> version = new LinkedHashMap<>();
            version.put("MOBILE_APP_VERSION_CODE", versionCode);
            version.put("MOBILE_APP_VERSION_NAME", versionCode + ".0");
            version.put("MOBILE_APP_URL", baseUrl() + "app.apk");
            c.reply(200, version);
        } else if (c.is("GET", "/api/v1/daerahindonesia/provinsi")) {
            c.reply(200, one("provinsi", regions.provinces));
        } else if (c.is("GET", "/api/v1/daerahindonesia/kota")) {
            c.reply(200, one("kota_kabupaten", Regions.under(regions.cities, "id_provinsi", c.query("id_provinsi"))));
        } else if (c.is("GET", "/api/v1/daerahindonesia/kecamatan")) {
            c.reply(200, one("kecamatan", Regions.under(regions.districts, "id_kota", c.query("id_kota"))));
        } else if (c.is("GET", "/api/v1/daerahindonesia/kelurahan")) {
            c.reply(200, one("kelurahan", Regions.under(regions.villages, "id_kecamatan", c.query("id_kecamatan"))));
        } else if ((id = c.after("POST", "/admin/loan/")) != null && id.endsWith("/status")) {
            String refusal = loans.setStatus(id.substring(0, id.length() - "/status".length()), c.form().get("status"));
            c.reply(refusal == null ? 200 : 400, general(refusal == null ? 200 : 400, refusal == null, refusal == null ? "OK" : refusal));
        } else if (c.path.startsWith("/api/v1/")) {
            Accounts.Account account = accounts.byToken(c.bearer());
            if (account == null) {
                c.reply(401, general(401, false, "Unauthenticated"));
            } else {
                routeSignedIn(c, account);
            }
        } else {
            c.reply(404, general(404, false, "Not found"));
        }
    }

    private void routeSignedIn(Call c, Accounts.Account account) throws IOException {
        String id;
        if (c.is("POST", "/api/v1/auth/verify/send_otp")) {
            account.otp = String.format("%04d", accounts.random.nextInt(10000));
            System.out.println("[stubserver] SMS to " + account.phone + ": OTP " + account.otp);
            c.reply(200, general(200, true, "OTP sent"));
        } else if (c.is("POST", "/api/v1/auth/verify")) {
            String otp = c.form().get("otp_number");
            boolean right = account.otp != null && account.otp.equals(otp);
            if (right) {
                account.phoneVerified = true;
                account.otp = null;
            }
            c.reply(right ? 200 : 422, general(right ? 200 : 422, right, right ? "Phone verified" : "Wrong OTP"));
        } else if (c.is("POST", "/api/v1/auth/logout")) {
            accounts.logout(c.bearer());
            c.reply(200, general(200, true, "Logged out"));
        } else if (c.is("GET", "/api/v1/account")) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("account", account.json());
            data.put("profile", account.profile);
            c.reply(200, envelope(data, "OK"));
        } else if (c.is("POST", "/api/v1/account/upload/ktp") || c.is("POST", "/api/v1/account/upload/selfie")) {
            byte[] file = c.file();
            if (file == null) {
                c.reply(200, general(200, false, "No file"));
                return;
            }
            if (c.path.endsWith("ktp")) {
                account.ktp = file;
            } else {
                account.selfie = file;
            }
            c.reply(200, general(200, true, "Uploaded " + file.length + " bytes"));
        } else if (c.is("POST", "/api/v1/account/recognize/ktp")) {
            byte[] file = c.file();
            Map<String, String> card = file == null ? null : ImageText.cardFields(file);
            Map<String, Object> ocr = new LinkedHashMap<>();
            ocr.put("code", card == null ? "NO_CARD_TEXT" : "SUCCESS");
            ocr.put("message", card == null ? "No ID card text found" : "OK");
            ocr.put("pricingStrategy", card == null ? "FREE" : "PAY");
            ocr.put("transactionId", "ocr-" + accounts.random.nextInt(1_000_000));
            ocr.put("data", card);
            c.reply(200, ocr);
        } else if ((id = c.after("POST", "/api/v1/account/liveness/")) != null) {
            boolean fresh = LIVENESS_ID.matcher(id).matches() && accounts.usedLivenessIds.add(id);
            if (fresh) {
                account.livenessId = id;
            }
            Map<String, Object> liveness = new LinkedHashMap<>();
            liveness.put("code", fresh ? "SUCCESS" : "INVALID_LIVENESS_ID");
            liveness.put("message", fresh ? "OK" : "Unknown or used liveness id");
            liveness.put("pricingStrategy", fresh ? "PAY" : "FREE");
            liveness.put("transactionId", id);
            c.reply(fresh ? 200 : 422, liveness);
        } else if (c.is("POST", "/api/v1/account/profile")) {
            JsonElement body = c.json();
            if (body == null || !body.isJsonObject()) {
                c.reply(200, general(200, false, "The profile must be a JSON object"));
                return;
            }
            account.profile = (JsonObject) body;
            if (account.ktp != null && account.selfie != null && account.livenessId != null) {
                account.accountVerified = true;
            }
            c.reply(200, general(200, true, account.accountVerified ? "Profile saved, account verified" : "Profile saved"));
        } else if (c.is("GET", "/api/v1/loan")) {
            c.reply(200, envelope(loans.jsonOf(account), "OK"));
        } else if (c.is("POST", "/api/v1/loan")) {
            Map<String, String> form = c.form();
            Object loan = loans.create(account, form.get("amount"), form.get("term"), form.get("date"),
                    form.get("description"), form.get("status"));
            if (loan instanceof String) {
                c.reply(200, general(200, false, (String) loan));
            } else {
                c.reply(200, envelope(loan, "Loan created"));
            }
        } else if (c.is("GET", "/api/v1/loan/disbursement/bank")) {
            c.reply(200, loans.disbursementBanks);
        } else if (c.is("GET", "/api/v1/loan/fva/available_virtual_account_banks")) {
            c.reply(200, loans.virtualAccountBanks);
        } else if ((id = c.after("POST", "/api/v1/loan/fva/")) != null) {
            Object va = loans.issueVirtualAccount(account, id, c.form().get("bank_code"));
            if (va instanceof String) {
                c.reply(422, general(422, false, (String) va));
            } else {
                c.reply(200, envelope(va, "Virtual account issued"));
            }
        } else if ((id = c.after("GET", "/api/v1/loan/fva/")) != null) {
            Object vas = loans.virtualAccountsOf(account, id);
            if (vas == null) {
                c.reply(404, general(404, false, "No such loan"));
            } else {
                c.reply(200, envelope(vas, "OK"));
            }
        } else {
            c.reply(404, general(404, false, "Not found"));
        }
    }

    private void register(Call c) {
        Map<String, String> form = c.form();
        String phone = form.get("phone_number");
        String password = form.get("password");
        String refusal = null;
        if (phone == null || phone.isEmpty() || password == null || password.isEmpty()) {
            refusal = "phone_number and password are required";
        } else if (!password.equals(form.get("password_confirmation"))) {
            refusal = "The password confirmation does not match";
        } else if (accounts.byPhone(phone) != null) {
            refusal = "The phone number is already registered";
        }
        if (refusal != null) {
            c.reply(422, general(422, false, refusal));
            return;
        }
        Accounts.Account account = accounts.register(phone, password);
        c.reply(200, authResponse(account, "Registered"));
    }

    private void login(Call c) {
        Map<String, String> form = c.form();
        Accounts.Account account = accounts.byPhone(form.get("phone_number"));
        if (account == null || !account.password.equals(form.get("password"))) {
            c.reply(401, general(401, false, "Wrong phone number or password"));
            return;
        }
        c.reply(200, authResponse(account, "Logged in"));
    }

    private Map<String, Object> authResponse(Accounts.Account account, String message) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("account", account.json());
        data.put("token", accounts.newToken(account));
        return envelope(data, message);
    }

    /** GeneralResponse's keys. */
    static Map<String, Object> general(int status, boolean success, String message) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("message", message);
        map.put("status", status);
        map.put("success", success);
        return map;
    }

    private static Map<String, Object> envelope(Object data, String message) {
        Map<String, Object> map = general(200, true, message);
        map.put("data", data);
        return map;
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }
}
