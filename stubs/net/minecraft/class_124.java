// Stand-in for Minecraft's chat formatting.
package net.minecraft;

public enum class_124 {
	field_1060, field_1061, field_1078, field_1068;

	public Integer method_532() {
		return new int[] {0x55FF55, 0xFF5555, 0x5555FF, 0xFFFFFF}[ordinal()];
	}
}
