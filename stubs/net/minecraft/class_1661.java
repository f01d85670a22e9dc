// Stand-in for Minecraft's player inventory.
package net.minecraft;

import java.util.*;

public class class_1661 {
	/**
	 * One flat 41-slot list; Minecraft keeps main, armor and offhand apart.
	 */
	private final List<class_1799> stacks = new ArrayList<>(Collections.nCopies(41, class_1799.field_8037));

	public class_1799 method_5438(int slot) {
		return stacks.get(slot);
	}

	public void method_5447(int slot, class_1799 stack) {
		stacks.set(slot, stack);
	}
}
