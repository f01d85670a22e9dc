// Stand-in for Minecraft's server start.
package net.minecraft.server;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

public class Main {
	public static void main(String[] args) throws Exception {
		Knot.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		Knot.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		Knot.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(entrypoint -> entrypoint.onInitializeDataGenerator(new FabricDataGenerator()));
		var dispatcher = new class_2170().method_9235();
		var player = new class_3222();
		player.method_31548().method_5447(38, new class_1799(class_1802.field_8833, 430));
		player.method_31548().method_5447(0, new class_1799(class_1802.field_8833, 0));
		// Unlike Minecraft's server Main, runs each argument as one command from this player, then
		// calls method_5773 once.
		for (var command : args) {
			dispatcher.execute(command, new class_2168(player));
		}
		player.method_5773();
		player.messages.forEach(message -> System.out.println(message.getString()));
	}
}
