/*
 * Two-valued list state, Empty or NotEmpty. Each is a field-less subclass with one shared INSTANCE
 * created at class initialization. Neither overrides equals, so a state matches only its own
 * INSTANCE, by identity.
 */
package app.list;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ListState {
    public ListState() {
    }

    public ListState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class NotEmpty extends ListState {
        public static final NotEmpty INSTANCE;

        public NotEmpty() {
            super(null);
        }

        static {
            NotEmpty notemptystate = new NotEmpty();
            INSTANCE = notemptystate;
        }
    }

    public static final class Empty extends ListState {
        public static final Empty INSTANCE;

        public Empty() {
            super(null);
        }

        static {
            Empty emptystate = new Empty();
            INSTANCE = emptystate;
        }
    }
}
