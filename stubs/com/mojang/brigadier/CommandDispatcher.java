// Stand-in for Brigadier.
package com.mojang.brigadier;

import java.util.Objects;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) {
		var node = root;
		for (var word : input.split(" ")) {
			// Unknown words throw NullPointerException here; Brigadier throws
			// CommandSyntaxException.
			node = Objects.requireNonNull(node.children.get(word), input);
		}
		return Objects.requireNonNull(node.command, input).run(new CommandContext<>(source));
	}
}
