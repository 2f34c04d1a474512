/*
 * Turns an auth response into an Authentication model by taking the account's five fields and the
 * token from the response's data section.
 */
package app.mapper;

import app.api.response.Account;
import app.api.response.AuthResponse;
import app.model.Authentication;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationMapper {

    public Authentication toAuthentication(AuthResponse response) {
        // Throws if response is null; the message labels the argument "entity".
        Intrinsics.checkNotNullParameter(response, "entity");
        Account account = response.getData().getAccount();
        return new Authentication(account.getUuid(), account.getDateJoined(),
            account.getAccountVerified(), account.getPhoneVerified(),
            account.getPhoneNumber(), response.getData().getToken());
    }
}
