// Stand-in for Minecraft's mutable text.
package net.minecraft;

import java.util.*;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
	private final String literal;
	/**
	 * Public fields here; Minecraft uses getSiblings and getStyle.
	 */
	public final List<class_2561> siblings = new ArrayList<>();
	public class_2583 style = new class_2583(null, false, false);

	class_5250(String literal) {
		this.literal = literal;
	}

	public class_5250 method_10852(class_2561 text) {
		siblings.add(text);
		return this;
	}

	public class_5250 method_54663(int color) {
		return method_27694(style -> new class_2583(color, style.bold(), style.underline()));
	}

	public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
		style = styleUpdater.apply(style);
		return this;
	}

	public String getString() {
		return siblings.stream().map(class_2561::getString).reduce(literal, String::concat);
	}
}
