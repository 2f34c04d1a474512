/*
 * Groups the six network API clients used by the repository layer, plus one AuthenticationMapper,
 * as public final fields. The mappers and AuthRepository reach the services and the mapper through
 * these fields rather than through methods.
 */
package app.repository;

import app.api.AccountApi;
import app.api.AuthApi;
import app.api.DaerahApi;
import app.api.LoanApi;
import app.api.LoanApi2;
import app.api.VersionApi;
import app.mapper.AuthenticationMapper;

public final class RemoteRepository {

    public final AuthApi authService;
    public final AccountApi accountService;
    public final DaerahApi locationService;
    public final LoanApi bankService;
    public final LoanApi2 loanService;
    public final VersionApi mobileService;

    public final AuthenticationMapper cache;

    public RemoteRepository(final AuthApi authService,
                     final AccountApi accountService,
                     final DaerahApi locationService,
                     final LoanApi bankService,
                     final LoanApi2 loanService,
                     final VersionApi mobileService) {
        this.authService = authService;
        this.accountService = accountService;
        this.locationService = locationService;
        this.bankService = bankService;
        this.loanService = loanService;
        this.mobileService = mobileService;
        // The mapper is built here rather than passed in, so each repository owns its own
        // instance.
        this.cache = new AuthenticationMapper();
    }
}
