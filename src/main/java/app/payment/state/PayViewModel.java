/*
 * Fetches bank and account data for payment and exposes the results through two LiveData fields:
 * listState for lists and payState for issuing an account. Each method builds an RxJava Single
 * from loanService with the current authorization, runs it on the io scheduler, delivers on the
 * Android main thread and keeps the Disposable in the inherited disposables. Results reach
 * observers only through setValue, since every method returns void.
 */
package app.payment.state;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import app.api.response.PayVa;
import app.api.response.VirtualAccountBank;
import app.repository.AuthRepository;
import app.repository.ListMapper;
import app.repository.ProvinceMapper;
import app.repository.RemoteRepository;
import app.repository.ResultMapper;
import app.ui.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class PayViewModel 
        extends BaseViewModel  {

    public final AuthRepository repository;
    /**
     * Written by loadVirtualAccounts (ListEmpty, then ListSuccess or ListError) and by
     * getVirtualAccount's consumers (ListActive or ListError). It starts with no value.
     */
    public final MutableLiveData<ListState> listState;
    /**
     * Written only by the consumers of requestVirtualAccount.
     */
    public final MutableLiveData<PayState> payState;

    public final void loadVirtualAccounts() {
        RemoteRepository remoteRepository = repository.remoteRepository;
        String authorization = repository.getAuthorization();
        // ListMapper turns the response into the list of VirtualAccountBank values that the
        // success callback reads.
        io.reactivex.Single single = remoteRepository.loanService.getAvailableBanks(authorization).map(ListMapper.instance);
        Intrinsics.checkNotNullExpressionValue(single, "loanService.getVirtualAc\u2026        it.toList()\n    }");
        // observeOn puts the success and error callbacks on the main thread, which
        // LiveData.setValue requires. doOnSubscribe fires when subscribe is called, on the calling
        // thread, so call this method from the main thread.
        final Disposable disposable = single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                // shown while the request is running
                listState.setValue(ListState.ListEmpty.INSTANCE);
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Iterable<VirtualAccountBank> banks = (List) o;
                Timber.d("VABank: " + banks);
                ArrayList<PayVa> list = new ArrayList<>();
                Intrinsics.checkNotNullExpressionValue(banks, "it");
                // Each bank becomes a PayVa with only its code and name set, so two banks give a
                // two-item ListSuccess. An empty bank list gives ListSuccess with an empty list,
                // not ListEmpty.
                for (VirtualAccountBank bank : banks) {
                    // 255: every constructor argument takes its default
                    PayVa pay = new PayVa(null, null, 0, null, null, null, null, null, 255);
                    pay.setBankCode(bank.getCode());
                    pay.setName(bank.getName());
                    list.add(pay);
                }
                listState.setValue(new ListState.ListSuccess(list));
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable e = (Throwable) o;
                listState.setValue(new ListState.ListError("Error"));
                Timber.e("Error: " + e.getMessage());
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "repository.getVABank()\n \u2026          }\n            )");
        // The subscription is kept in the view model's shared disposables container, as the other
        // two request methods also do.
        this.disposables.add(disposable);
    }

    /**
     * Reads the virtual accounts already issued for loan id: ListActive with them, or ListError.
     */
    public final void getVirtualAccount(String id) {
        Disposable disposable = repository.remoteRepository.loanService.getVirtualAccount(repository.getAuthorization(), id)
                .map(ResultMapper.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActiveConsumer<>(this), new ActiveErrorConsumer<>(this));
        this.disposables.add(disposable);
    }

    /**
     * Asks for a virtual account of bankCode for loan id: one PaySuccess per account issued, or
     * PayError.
     */
    public final void requestVirtualAccount(String id, String bankCode) {
        Disposable disposable = repository.remoteRepository.loanService.requestVirtualAccount(repository.getAuthorization(), id, bankCode)
                .map(ProvinceMapper.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenerateConsumer<>(this), new GenerateErrorConsumer<>(this));
        this.disposables.add(disposable);
    }

    /**
     * Both LiveData start empty, so observers get nothing until a request method runs. A null
     * repository throws NullPointerException.
     */
    public PayViewModel(AuthRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.listState = new MutableLiveData<>();
        this.payState = new MutableLiveData<>();
    }
}
