/*
 * Maps the command's setsorigin string argument to one of seven Origin display strings, writes it
 * into the entity's player-variables capability, and syncs it afterwards. The display strings are
 * the same seven that RandomOriginProcedure writes, so code reading Origin sees one set of values
 * from both paths.
 */
package net.mcreator.magickexperience.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.magickexperience.network.MagickExperienceModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class SetOriginProcProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Each test reads the argument afresh and compares it exactly and case-sensitively, so
		// Druid or "fighter of light" match nothing and leave Origin unchanged. The seven literals
		// are distinct, so at most one block writes.
		if (StringArgumentType.getString(arguments, "setsorigin").equals("fighteroflight")) {
			{
				String _setval = "Fighter of Light";
				// If the entity has no such capability, ifPresent does nothing, so no value is
				// stored and no sync is sent.
				entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Origin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (StringArgumentType.getString(arguments, "setsorigin").equals("necromancer")) {
			{
				String _setval = "Necromancer";
				entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Origin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Keys drop the spaces and capitals of the display string; for example, druid stores Druid
		// and laoking stores Lao King.
		if (StringArgumentType.getString(arguments, "setsorigin").equals("druid")) {
			{
				String _setval = "Druid";
				entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Origin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (StringArgumentType.getString(arguments, "setsorigin").equals("martialartist")) {
			{
				String _setval = "Martial Artist";
				entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Origin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (StringArgumentType.getString(arguments, "setsorigin").equals("laoking")) {
			{
				String _setval = "Lao King";
				entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Origin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (StringArgumentType.getString(arguments, "setsorigin").equals("windbreaker")) {
			{
				String _setval = "Wind Breaker";
				entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Origin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (StringArgumentType.getString(arguments, "setsorigin").equals("traveller")) {
			{
				String _setval = "Traveller";
				entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Origin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
