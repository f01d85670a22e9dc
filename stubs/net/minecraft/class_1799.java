// Stand-in for Minecraft's item stack.
package net.minecraft;

public record class_1799(class_1792 method_7909, int method_7919) {
	public static final class_1799 field_8037 = new class_1799(null, 0);

	public int method_7936() {
		return method_7909.maxDamage();
	}
}
