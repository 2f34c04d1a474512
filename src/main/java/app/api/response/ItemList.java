/*
 * An ArrayList of Bank whose lookup and removal methods accept any object but search only when
 * that object is a Bank.
 */
package app.api.response;

import app.model.Bank;

import java.util.ArrayList;

public final class ItemList extends ArrayList<Bank> {
    /**
     * A null or non-Bank argument returns false here without scanning the list; in the same way
     * indexOf and lastIndexOf give -1 and remove gives false.
     */
    public final boolean contains(Object obj) {
        if (obj instanceof Bank) {
            return super.contains((Bank) obj);
        }
        return false;
    }

    public final int indexOf(Object obj) {
        if (obj instanceof Bank) {
            return super.indexOf((Bank) obj);
        }
        return -1;
    }

    public final int lastIndexOf(Object obj) {
        if (obj instanceof Bank) {
            return super.lastIndexOf((Bank) obj);
        }
        return -1;
    }

    public final boolean remove(Object obj) {
        if (obj instanceof Bank) {
            return super.remove((Bank) obj);
        }
        return false;
    }
}
