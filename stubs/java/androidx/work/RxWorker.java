// Stand-in for androidx.work.RxWorker (artifact work-rxjava2, not served): a worker whose work is
// the Single that createWork() returns, run on the worker's background executor.
package androidx.work;

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {

    public RxWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    public abstract Single<Result> createWork();

    @Override
    public ListenableFuture<Result> startWork() {
        SettableFuture<Result> future = SettableFuture.create();
        // This stub always subscribes on the background executor, unlike androidx's RxWorker,
        // which takes the scheduler from an overridable getBackgroundScheduler().
        Disposable disposable = createWork().subscribeOn(Schedulers.from(getBackgroundExecutor()))
                .subscribe(future::set, future::setException);
        future.addListener(() -> {
            if (future.isCancelled()) {
                disposable.dispose();
            }
        }, getBackgroundExecutor());
        return future;
    }
}
