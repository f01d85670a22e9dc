// Stand-in for Minecraft's player.
package net.minecraft;

import java.util.*;

public class class_1657 {
	private final UUID uuid = UUID.randomUUID();
	private final class_1661 inventory = new class_1661();
	public final List<class_2561> messages = new ArrayList<>();

	public void method_5773() {
	}

	public UUID method_5667() {
		return uuid;
	}

	public class_1799 method_6118(class_1304 slot) {
		return inventory.method_5438(slot == class_1304.field_6174 ? 38 : 40);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public void method_7353(class_2561 message, boolean overlay) {
		// Ignores overlay, which in Minecraft moves the message to the action bar.
		messages.add(message);
	}
}
