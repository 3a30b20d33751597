/*
 * Registers a no-argument /originreroll command on the server. It is limited to sources that pass
 * a level-4 permission check, and it runs the reroll procedure on whoever issued it.
 */
package net.mcreator.magickexperience.command;

import net.mcreator.magickexperience.procedures.OriginRerollProcProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OriginRerollCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("originreroll").requires(s -> s.m_6761_(4)).executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			Entity entity = arguments.getSource().m_81373_();
			// A source with no entity, such as the server console, is replaced by the level's fake
			// player, so the procedure always receives an entity.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			OriginRerollProcProcedure.execute(world, entity);
			// Returns 0 whatever the procedure did.
			return 0;
		}));
	}
}
