// Stand-in for Minecraft's PathNavigation (not the game): whether the mob is walking somewhere.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
	private boolean inProgress;

	public void moveTo(double x, double y, double z) {
		inProgress = true;
	}

	public void m_26573_() {
		inProgress = false;
	}

	public boolean isInProgress() {
		return inProgress;
	}
}
