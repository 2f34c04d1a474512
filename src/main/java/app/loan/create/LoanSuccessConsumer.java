/*
 * Handles the server's answer to a create-loan request, and dismisses loading first in both
 * branches. A successful response logs its data, shows a toast, returns result code 11 with the
 * boolean extra "bill" set to true, and closes the activity. An unsuccessful one keeps the
 * activity open and shows the server's message.
 */
package app.loan.create;

import android.content.Intent;
import android.widget.Toast;

import app.api.response.CreateLoanResponse;

import com.welderen.utangan.R;
import com.welderen.utangan.ui.createloan.CreateLoanActivity;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class LoanSuccessConsumer<T> implements Consumer {
    public final CreateLoanActivity activity;

    @Override
    public void accept(Object o) {
        CreateLoanResponse it = (CreateLoanResponse) o;
        this.activity.dismissLoading();
        if (it.getSuccess()) {
            StringBuilder message = new StringBuilder();
            message.append("Success: ");
            message.append(it.getData());
            Timber.d(message.toString());
            CreateLoanActivity hostActivity = this.activity;
            String string = hostActivity.getString(R.string.successful_loan_application);
            Toast.makeText(hostActivity, string, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.putExtra("bill", true);
            // setResult has to come before finish so the result reaches the activity that started
            // this one.
            this.activity.setResult(11, intent);
            this.activity.finish();
        } else {
            this.activity.showError(it.getMessage());
            Timber.d("Error: $" + it.getMessage());
        }
    }

    public LoanSuccessConsumer(CreateLoanActivity activity) {
        this.activity = activity;
    }
}
