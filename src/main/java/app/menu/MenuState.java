/*
 * Three field-less menu states, Loading, Idle and Ready, each meant to be used through its
 * INSTANCE singleton. None overrides equals, so MenuViewModel.setMenuState treats two values as
 * equal only when they are the same object.
 */
package app.menu;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MenuState {
	public MenuState(DefaultConstructorMarker marker) {
	}

	public MenuState() {
	}

	public static final class Loading extends MenuState {
		public static final Loading INSTANCE;

		static {
			Loading instance = new Loading();
			INSTANCE = instance;
		}

		public Loading() {
			super(null);
		}
	}

	public static final class Idle extends MenuState {
		public static final Idle INSTANCE;

		static {
			Idle instance = new Idle();
			INSTANCE = instance;
		}

		public Idle() {
			super(null);
		}
	}

	public static final class Ready extends MenuState {
		public static final Ready INSTANCE;

		static {
			Ready instance = new Ready();
			INSTANCE = instance;
		}

		public Ready() {
			super(null);
		}
	}
}
