/*
 * Submit handler of the create-loan form. It gathers the amount, the selected term, today's date
 * and the description from the activity's views. It posts them with status "pending" through the
 * repository's loan service. It then routes the outcome to ShowLoadingConsumer,
 * LoanSuccessConsumer and LoanErrorConsumer, and keeps the subscription in the activity's
 * disposables.
 */
package app.loan.create;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.welderen.utangan.R;
import com.welderen.utangan.ui.createloan.CreateLoanActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.repository.AuthRepository;
import app.repository.RemoteRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitLoanAction extends Lambda implements Function1 {
    public final LoanFormConfigurer configurer;

    @Override
    public Object invoke(Object o) {
        CreateLoanActivity activity = this.configurer.activity;
        AuthRepository repository = (AuthRepository) activity.lazyService.getValue();
        String amount = String.valueOf(((CurrencyEditText) activity.findCachedViewById(R.id.edt_amount)).getNumericValue());
        // A tenor must be selected before submitting, because selectedTenor is dereferenced
        // without a check.
        String term = String.valueOf(activity.tenorAdapter.selectedTenor.amount);
        long currentTimeMillis = System.currentTimeMillis();
        // The date is day-month-year, with two digits for the day and month and four for the year.
        // For example, day 5 of month 3 becomes "05-03-" followed by the year.
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Long.valueOf(currentTimeMillis));
        TextInputEditText descriptionInput = (TextInputEditText) activity.findCachedViewById(R.id.edt_desc);
        // String.valueOf turns a null Editable into the text "null", so the request always gets a
        // non-null string.
        String description = String.valueOf(descriptionInput.getText());
        RemoteRepository remoteRepository = repository.remoteRepository;
        String authorization = repository.getAuthorization();
        // Every value goes to the service as a string. The request runs on io and its answer
        // arrives on the main thread, where the consumers touch views.
        Disposable disposable = remoteRepository.loanService.createLoan(authorization, amount, term, date, description, "pending")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new ShowLoadingConsumer<>(activity))
            .subscribe(new LoanSuccessConsumer<>(activity), new LoanErrorConsumer<>(activity));
        activity.disposables.add(disposable);
        return Unit.INSTANCE;
    }

    public SubmitLoanAction(LoanFormConfigurer configurer) {
        super(1);
        this.configurer = configurer;
    }
}
