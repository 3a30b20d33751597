// Stand-in for Minecraft's AdvancementProgress (not the game): which criteria one player has done.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final List<String> criteria;
	private final Set<String> done = new LinkedHashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.criteria = advancement.criteria();
	}

	/**
	 * Needs every criterion done, unlike the game, which needs one per requirement group.
	 */
	public boolean m_8193_() {
		return !criteria.isEmpty() && done.containsAll(criteria);
	}

	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>(criteria);
		remaining.removeAll(done);
		return remaining;
	}

	public Iterable<String> m_8214_() {
		return new ArrayList<>(done);
	}

	public boolean grant(String criterion) {
		return criteria.contains(criterion) && done.add(criterion);
	}

	public boolean revoke(String criterion) {
		return done.remove(criterion);
	}
}
