// Stand-in for Minecraft's text style.
package net.minecraft;

/**
 * Only color, bold and underline; Minecraft's style holds more.
 */
public record class_2583(Integer color, Boolean bold, Boolean underline) {
	public class_2583 method_10982(Boolean bold) {
		return new class_2583(color, bold, underline);
	}

	public class_2583 method_30938(Boolean underline) {
		return new class_2583(color, bold, underline);
	}
}
