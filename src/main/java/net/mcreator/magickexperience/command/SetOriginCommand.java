/*
 * Registers /setorigin, which takes one word argument. It requires a level-4 permission check and
 * hands the full command context, along with the issuing entity, to the set-origin procedure.
 */
package net.mcreator.magickexperience.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.magickexperience.procedures.SetOriginProcProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetOriginCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("setorigin").requires(s -> s.m_6761_(4))
				.then(Commands.m_82129_("setsorigin", StringArgumentType.word()).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					// When there is no entity, as from the console, the level's fake player stands
					// in, so the procedure never receives null.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					// The whole context is passed rather than the parsed string, so the procedure
					// can read the "setsorigin" argument itself.
					SetOriginProcProcedure.execute(arguments, entity);
					return 0;
				})));
	}
}
