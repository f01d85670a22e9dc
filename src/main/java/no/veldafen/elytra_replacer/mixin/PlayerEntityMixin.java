package no.veldafen.elytra_replacer.mixin;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import no.veldafen.elytra_replacer.Elytra_replacer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

    // The inject annotation here is for the mixin to actually work/hook into the Vanilla MC Code
    // @At defines when we want to do the thing.
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        // The double cast through Object is needed because the mixin class itself is not a subtype
        // of the player class at compile time.
        class_1657 player = (class_1657)(Object)this;

        // check that we are only affecting the server
        if (player instanceof class_3222) {

            // First check: is this player even toggled on?
            if (!Elytra_replacer.isToggledOn(player.method_5667())) {
                // They have toggled this off
                return;
            }

            // Handle chest slot first
            class_1799 chest = player.method_6118(class_1304.field_6174);
            if (chest.method_7909() == class_1802.field_8833) {
                // Remaining durability is max damage minus damage taken, so an elytra with 432 max
                // and 428 damage has 4 left and triggers the swap.
                int remaining = chest.method_7936() - chest.method_7919();
                // The worn piece is swapped at 5 or fewer uses left, while a replacement needs
                // more than 10, so a freshly swapped elytra is not swapped back on the next tick.
                if (remaining <= 5) {
                    // Tries find another elytra to replace it with
                    for (int i = 0; i < 36; i++) {
                        // Indices 0 to 35 cover the hotbar and main inventory, so the armor and
                        // offhand slots are never picked as the replacement.
                        class_1799 stack = player.method_31548().method_5438(i);
                        if (stack.method_7909() == class_1802.field_8833) {
                            int stackRemaining = stack.method_7936() - stack.method_7919();
                            if (stackRemaining > 10) {
                                // Found a fresh elytra we can swap in
                                player.method_31548().method_5447(i, chest);
                                // Inventory index 38 is the chest armor slot; the worn elytra goes
                                // first into the slot the fresh one leaves.
                                player.method_31548().method_5447(38, stack);
                                player.method_7353(class_2561.method_43470("Elytra automatically replaced!"), false);
                                // Only one chest swap happens per tick, and the offhand check
                                // still runs after this.
                                break;
                            }
                        }
                    }

                }
            }
            // Handle offhand
            class_1799 offhand = player.method_6118(class_1304.field_6171);
            if (offhand.method_7909() == class_1802.field_8833) {
                int remaining = offhand.method_7936() - offhand.method_7919();
                if (remaining <= 5) {
                    // Tries find another elytra to replace it with
                    for (int i = 0; i < 36; i++) {
                        class_1799 stack = player.method_31548().method_5438(i);
                        if (stack.method_7909() == class_1802.field_8833) {
                            int stackRemaining = stack.method_7936() - stack.method_7919();
                            if (stackRemaining > 10) {
                                // Found a fresh elytra we can swap in
                                player.method_31548().method_5447(i, offhand);
                                // Inventory index 40 is the offhand slot
                                player.method_31548().method_5447(40, stack);
                                player.method_7353(class_2561.method_43470("Elytra automatically replaced!"), false);
                                // Returns rather than breaks, ending the tick hook after one
                                // offhand swap.
                                return;
                            }
                        }
                    }
                    
                }
            }
        }
    }
}
