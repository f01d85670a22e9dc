package no.veldafen.elytra_replacer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class Elytra_replacerTest {
	static class_2170 commands;
	class_3222 player = new class_3222();

	@BeforeAll
	static void load() throws Exception {
		Knot.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		commands = new class_2170();
	}

	int run(String command, class_3222 source) {
		return commands.method_9235().execute("ElytraReplacer " + command, new class_2168(source));
	}

	String told() {
		return player.messages.stream().map(class_2561::getString).toList().toString();
	}

	// Wears the first, the others from slot 35 down; gives uses left worn and in slot 35
	List<Integer> tick(int slot, int... usesLeft) {
		for (int i = 0; i < usesLeft.length; i++) {
			// Damage is 432 minus uses left, 432 being the elytra's maximum, so 5 uses left stores
			// damage 427; i = 1 lands in slot 35 and i = 2 in slot 34.
			player.method_31548().method_5447(i == 0 ? slot : 36 - i, new class_1799(class_1802.field_8833, 432 - usesLeft[i]));
		}
		player.method_5773();
		return List.of(slot, 35).stream().map(i -> 432 - player.method_31548().method_5438(i).method_7919()).toList();
	}

	@Test
	void toggleTurnsOffInRedThenOnInGreen() {
		run("toggle", player);
		run("toggle", player);
		assertEquals("[Elytra Replacer: OFF, Elytra Replacer: ON]", told());
		assertEquals(List.of(0xFF5555, 0x55FF55), player.messages.stream().map(text -> ((class_5250) ((class_5250) text).siblings.get(0)).style.color()).toList());
	}

	@Test
	void credit() {
		run("credit", player);
		assertEquals("[Elytra Replacer Is Made By SampleCrafter]", told());
	}

	@Test
	void support() {
		run("support", player);
		assertEquals("[If You Need Support, Join The Discord!\ndiscord.gg/EXAMPLE]", told());
	}

	@Test
	void chestSwap() {
		assertEquals(List.of(11, 5), tick(38, 5, 11));
		assertEquals("[Elytra automatically replaced!]", told());
	}

	@Test
	void offhandSwap() {
		assertEquals(List.of(432, 2), tick(40, 2, 432));
		assertEquals("[Elytra automatically replaced!]", told());
	}

	@Test
	void consoleCommandsSucceedAndTellNobody() {
		assertEquals(List.of(1, 1, 1), List.of(run("toggle", null), run("credit", null), run("support", null)));
		assertEquals("[]", told());
	}

	@Test
	void noSwapPastTheLimitsOrWhenToggledOff() {
		assertEquals(List.of(6, 432), tick(38, 6, 432));
		assertEquals(List.of(11, 2), tick(38, 2, 11, 10));
		run("toggle", player);
		assertEquals(List.of(2, 432), tick(38, 2, 432));
	}
}
