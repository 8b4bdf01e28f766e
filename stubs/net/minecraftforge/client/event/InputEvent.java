// Stand-in for Forge 1.20.1's InputEvent (stubs/: not Forge's code).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
	public static abstract class MouseButton extends InputEvent {
		private final int button, action;

		protected MouseButton(int button, int action, int modifiers) {
			this.button = button;
			this.action = action;
		}

		public int getButton() { return button; }
		/** 1 pressed, 0 released */
		public int getAction() { return action; }

		/** Before the game handles the click; cancelling it keeps the game from seeing it. */
		public static class Pre extends MouseButton {
			public Pre(int button, int action, int modifiers) { super(button, action, modifiers); }

			@Override public boolean isCancelable() { return true; }
		}
	}
}
