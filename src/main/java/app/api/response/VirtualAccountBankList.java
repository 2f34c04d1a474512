/*
 * Lists VirtualAccountBank entries and narrows the Object-taking lookups to that type. contains,
 * indexOf, lastIndexOf and remove(Object) return false or -1 at once for any other argument, null
 * included, before ArrayList's equals-based search runs. remove(int) and the other methods are
 * inherited unchanged.
 */
package app.api.response;

import java.util.ArrayList;

public final class VirtualAccountBankList extends ArrayList<VirtualAccountBank> {

    public final boolean contains(Object element) {
        if (!(element instanceof VirtualAccountBank)) {
            return false;
        }
        return super.contains((VirtualAccountBank) element);
    }

    public final int indexOf(Object element) {
        if (!(element instanceof VirtualAccountBank)) {
            return -1;
        }
        return super.indexOf((VirtualAccountBank) element);
    }

    public final int lastIndexOf(Object element) {
        if (!(element instanceof VirtualAccountBank)) {
            return -1;
        }
        return super.lastIndexOf((VirtualAccountBank) element);
    }

    public final boolean remove(Object element) {
        if (!(element instanceof VirtualAccountBank)) {
            return false;
        }
        return super.remove((VirtualAccountBank) element);
    }
}
