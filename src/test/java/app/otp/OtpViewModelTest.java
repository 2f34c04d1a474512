/*
 * Checks that OtpViewModel's sendOtp makes a real HTTP call. It registers a number on ServerRule's
 * server, passes the token from that response to sendOtp, waits for the Success state and then
 * asks the server for the code issued to the number.
 */
package app.otp;

import static org.junit.Assert.assertNotNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.welderen.utangan.ServerRule;

import app.api.response.AuthResponse;
import app.repository.AuthRepository;

@RunWith(RobolectricTestRunner.class)
public class OtpViewModelTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void sendOtpReachesTheServerThroughRetrofit() {
        AuthRepository repository = ServerRule.get(AuthRepository.class);
        AuthResponse registered = repository.remoteRepository.authService
                .register("081277700001", "rahasia123", "rahasia123").blockingGet();

        OtpViewModel viewModel = ServerRule.get(OtpViewModel.class);
        viewModel.sendOtp(registered.getData().getToken());
        ServerRule.waitUntil(() -> viewModel.sendOtpState.getValue() instanceof SendOtpState.Success);
        // The code is read from the server itself, so a non-null value proves the request arrived,
        // not only that the state changed.
        assertNotNull(ServerRule.SERVER.otpFor("081277700001"));
    }
}
