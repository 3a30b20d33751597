/*
 * Client-side mod-bus handler that registers the Modelpos layer definition. It pairs
 * Modelpos.LAYER_LOCATION with createBodyLayer, so a renderer that asks for that location gets
 * that mesh.
 */
package net.mcreator.magickexperience.init;

import net.mcreator.magickexperience.client.model.Modelpos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MagickExperienceModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// A method reference is passed rather than a built layer, so the mesh is created only when
		// the event asks for it.
		event.registerLayerDefinition(Modelpos.LAYER_LOCATION, Modelpos::createBodyLayer);
	}
}
