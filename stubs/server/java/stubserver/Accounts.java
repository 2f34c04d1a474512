// Part of the REST server stand-in (StubServer): the server's user accounts in memory, with their sign-in
// tokens, the OTP last sent to each, the uploaded ID card and selfie, the liveness id and the profile.
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

final class Accounts {

    static final class Account {
        final String uuid = UUID.randomUUID().toString();
        final String dateJoined = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        final String phone;
        final String password;
        boolean phoneVerified;
        boolean accountVerified;
        String otp;
        byte[] ktp;
        byte[] selfie;
        String livenessId;
        JsonObject profile;

        Account(String phone, String password) {
            this.phone = phone;
            this.password = password;
        }

        /** Account's keys. */
        Map<String, Object> json() {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("uuid", uuid);
            map.put("phone_number", phone);
            map.put("date_joined", dateJoined);
            map.put("is_account_verified", accountVerified);
            map.put("is_phone_verified", phoneVerified);
            return map;
        }
    }

    final Random random = new Random();
    final Set<String> usedLivenessIds = new HashSet<>();
    private final Map<String, Account> byPhone = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();

    Account register(String phone, String password) {
        Account account = new Account(phone, password);
        byPhone.put(phone, account);
        return account;
    }

    Account byPhone(String phone) {
        return byPhone.get(phone);
    }

    Account byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    String newToken(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(token, account);
        return token;
    }

    void logout(String token) {
        byToken.remove(token);
    }
}
