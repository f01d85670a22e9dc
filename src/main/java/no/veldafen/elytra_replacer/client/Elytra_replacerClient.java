/*
 * Client entrypoint that does no client-side setup; the mod's behavior runs on the server side.
 */
package no.veldafen.elytra_replacer.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Elytra_replacerClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
