/*
 * Runs the phone-code screen: onCreate reads the "auth" extra, shows its phone number, attaches
 * the pin watcher and the resend listener, observes the view model's three LiveData streams and
 * asks for a code when a token exists. A successful send starts a countdown kept on the view
 * model, whose timer states switch between the countdown text and the resend button. A successful
 * verify clears the task and opens the main screen, while failures show the message and empty the
 * pin field.
 */
package com.welderen.utangan.ui.otp

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import app.model.Authentication
import app.api.LoanApi2.UiUtils.toGone as gone
import app.api.LoanApi2.UiUtils.hideKeyboard
import app.api.LoanApi2.UiUtils.pushActivity
import app.api.LoanApi2.UiUtils.toVisible as visible
import app.ui.base.BaseActivity
import app.otp.OtpClickListener
import app.otp.OtpCountdownTimer
import app.otp.OtpTextWatcher
import app.otp.OtpViewModel
import app.otp.SendOtpState
import app.otp.TimerState
import app.otp.VerifyOtpState
import com.welderen.utangan.R
import com.welderen.utangan.ui.main.MainActivity
import com.chaos.view.PinView
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.logger.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel

class OTPActivity : BaseActivity() {

    companion object {
        const val DUMMY_CODE = 0
    }

    var auth: Authentication? = null

    /**
     * Each view getter calls findViewById on every access and throws if the view is absent, so
     * none may be read before setContentView in onCreate.
     */
    val toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
    val tv_password_number: TextView get() = findViewById<TextView>(R.id.tv_password_number)!!
    val otp_view: PinView get() = findViewById<PinView>(R.id.otp_view)!!
    val btn_resend: View get() = findViewById<View>(R.id.btn_resend)!!
    val tv_count_down: TextView get() = findViewById<TextView>(R.id.tv_count_down)!!
    fun findCachedViewById(id: Int): View? = findViewById<View>(id)

    val viewModel: OtpViewModel by viewModel()

    @SuppressLint("SetTextI18n")
    val countDownObserver = Observer<TimerState> { state ->
        when (state) {
            is TimerState.Progress -> {
                btn_resend.gone()
                tv_count_down.visible()
                Logger.debug("CountDownState.OnProgress: ${state.limit}")
                tv_count_down.text =
                    getString(R.string.resend_sms_code_after) + " ${state.limit}"
            }
            is TimerState.Finished -> {
                btn_resend.visible()
                tv_count_down.gone()
                hideKeyboard(otp_view)
                otp_view.setText("")
                Logger.debug("CountDownState.Finish")
            }
        }
    }

    val requestObserver = Observer<SendOtpState> { state ->
        when (state) {
            is SendOtpState.Loading -> {
                showLoading()
            }

            is SendOtpState.Success -> {
                hideLoading()
                // The pin field takes focus and the soft keyboard is toggled so the code can be
                // typed at once.
                otp_view.requestFocus()
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0)
                // 90-second resend countdown, ticking once per second
                viewModel.timer?.cancel()
                // The previous timer is cancelled just above, so a resend does not leave an older
                // countdown still running alongside the new one stored here.
                viewModel.timer = OtpCountdownTimer(
                    viewModel,
                    90000L,
                    1000L
                )
                viewModel.timer?.start()
            }

            is SendOtpState.Error -> {
                hideLoading()
                this.showError(state.message)
            }
        }
    }

    val verifyObserver = Observer<VerifyOtpState> { state ->
        when (state) {
            is VerifyOtpState.Loading -> {
                showLoading()
            }

            is VerifyOtpState.Success -> {
                hideLoading()
                // finishAffinity closes this screen and the activities beneath it in the task
                // before the main screen opens, so back cannot return to code entry.
                finishAffinity()
                pushActivity(MainActivity::class.java)
            }

            is VerifyOtpState.Error -> {
                hideLoading()
                this.showError(state.message)
                hideKeyboard(otp_view)
                // Emptying the pin after a failed verify lets the user type a fresh code.
                otp_view.setText("")
            }
        }
    }

    override fun onBackPressed() {
        hideKeyboard(otp_view)
        handleBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_t_p)
        this.setupToolbar(toolbar)
        // If the extra is missing, auth stays null, the number text is set to null and no code is
        // sent.
        auth = intent.getParcelableExtra("auth")
        tv_password_number.text = auth?.phoneNumber
        otp_view.setAnimationEnable(true)
        otp_view.addTextChangedListener(OtpTextWatcher(this))
        btn_resend.setOnClickListener(OtpClickListener(this))
        viewModel.timerState.observe(this, countDownObserver)
        viewModel.sendOtpState.observe(this, requestObserver)
        viewModel.verifyOtpState.observe(this, verifyObserver)
        auth?.token?.let { viewModel.sendOtp(it) }
    }
}
