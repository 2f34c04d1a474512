package app.list;

import java.util.List;

import w.t.b.j;

public final class ListStateUpdater<T> implements v.a.r.b {
    public final ListViewModel viewModel;

    public ListStateUpdater(ListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object o) {
        List list = (List) o;
        j.d(list, "it");
        // An empty list publishes Empty. Any element, even a null one, publishes NotEmpty.
        if (!list.isEmpty()) {
            this.viewModel.state.h(ListState.NotEmpty.INSTANCE);
        } else {
            this.viewModel.state.h(ListState.Empty.INSTANCE);
        }
    }
}
