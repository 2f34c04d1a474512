/*
 * RxJava consumer that receives a List and sets the view model's state to NotEmpty when the list
 * has elements, or to Empty when it has none.
 */
package app.list;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListStateUpdater<T> implements Consumer {
    public final ListViewModel viewModel;

    public ListStateUpdater(ListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        List list = (List) o;
        // A null list throws here before isEmpty is called. The setValue calls below must run on
        // the main thread, as MutableLiveData requires.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        if (!list.isEmpty()) {
            this.viewModel.state.setValue(ListState.NotEmpty.INSTANCE);
        } else {
            this.viewModel.state.setValue(ListState.Empty.INSTANCE);
        }
    }
}
