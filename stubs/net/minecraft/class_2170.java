// Stand-in for Minecraft's command manager.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
	public enum class_5364 {
		DEDICATED
	}

	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	public class_2170() {
		// Always DEDICATED with an empty class_7157; Minecraft passes its actual ones.
		CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, new class_7157(), class_5364.DEDICATED));
	}

	public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
		return new LiteralArgumentBuilder<>(literal);
	}

	public CommandDispatcher<class_2168> method_9235() {
		return dispatcher;
	}
}
