/*
 * Registers an ElytraReplacer chat command with toggle, credit and support subcommands, and keeps
 * a per-player on/off flag in a static map keyed by UUID. The toggle subcommand flips that flag
 * and tells the player the new state. isToggledOn lets the player tick hook read the flag, and it
 * treats players who have never toggled as on. Flags exist only in this in-memory map.
 */
package no.veldafen.elytra_replacer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_124;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class Elytra_replacer implements ModInitializer {

	// UUID to toggle lookup
	private static final Map<UUID, Boolean> toggles = new HashMap<>();

	@Override
	public void onInitialize() {
		// Registration happens inside the callback, which supplies the dispatcher; the registry
		// and environment arguments are not used.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			dispatcher.register(
					class_2170.method_9247("ElytraReplacer")
							.then(class_2170.method_9247("toggle")
									.executes(ctx -> {
										// This is null when the command source is not a player,
										// and each subcommand then sends nothing.
										var player = ctx.getSource().method_44023();
										if (player != null) {
											// The read defaults to true before the flip, so a
											// player's first toggle turns the feature OFF: missing
											// entry, current true, newState false, which is then
											// stored.
											boolean current = toggles.getOrDefault(player.method_5667(), true);
											boolean newState = !current;
											toggles.put(player.method_5667(), newState);
											class_124 color = newState ? class_124.field_1060 : class_124.field_1061;
											String status = newState ? "ON" : "OFF";
											player.method_7353(class_2561.method_43470("Elytra Replacer: ").method_10852(class_2561.method_43470(status).method_54663(color.method_532())), false);
										}
										// Returns 1 even when no player ran it, so the command
										// never signals failure.
										return 1;
									}))
							.then(class_2170.method_9247("credit")
									.executes(ctx -> {
										var player = ctx.getSource().method_44023();
										if (player != null) {
											player.method_7353(
													class_2561.method_43470("Elytra Replacer").method_54663(class_124.field_1078.method_532())
															.method_10852(class_2561.method_43470(" Is Made By ").method_54663(class_124.field_1068.method_532()))
															.method_10852(class_2561.method_43470("SampleCrafter").method_54663(class_124.field_1061.method_532()).method_27694(s -> s.method_10982(true)))
											, false);
										}
										return 1;
									}))
							.then(class_2170.method_9247("support")
									.executes(ctx -> {
										var player = ctx.getSource().method_44023();
										if (player != null) {
											player.method_7353(
													class_2561.method_43470("If You Need Support, Join The ")
															.method_10852(class_2561.method_43470("Discord!").method_54663(class_124.field_1078.method_532()).method_27694(s -> s.method_10982(true).method_30938(true)))
															.method_10852(class_2561.method_43470("\ndiscord.gg/EXAMPLE")),
													false);
										}
										return 1;
									}))
			);
		});
	}

    // Players without an entry count as toggled on
    public static boolean isToggledOn(UUID playerId){
        // The tick hook calls this for each server player every tick, so it must stay a cheap
        // lookup.
        return toggles.getOrDefault(playerId, true);
        
    }
}
