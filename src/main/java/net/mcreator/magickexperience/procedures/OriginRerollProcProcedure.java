package net.mcreator.magickexperience.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class OriginRerollProcProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// get_origin is revoked first, so the login roll's guard lets it roll again; the roll then
		// awards it back.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("magick_experience:get_origin"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (_ap.m_8193_()) {
				for (String criteria : _ap.m_8214_())
					_player.m_8960_().m_135998_(_adv, criteria);
			}
		}
		RandomOriginProcedure.execute(entity);
	}
}
