// Stand-in for Minecraft's LivingEntity (not the game): health, hurt (after LivingAttackEvent), the
// active effects with their start, tick and end hooks, and the two hands.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final AttributeMap attributes = new AttributeMap();
	private float health = 20;
	private ItemStack mainHand = ItemStack.f_41583_;
	private ItemStack offHand = ItemStack.f_41583_;

	public LivingEntity(Level level) {
		super(level);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		// Health is clamped to a fixed 20 here, where the game clamps it to the entity's max
		// health attribute.
		this.health = Math.max(0, Math.min(20, health));
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)) || level.m_5776_() || isDeadOrDying())
			return false;
		// Damage comes straight off health here, with no armour, invulnerable ticks, hurt or
		// damage events, or death handling, as the game has.
		setHealth(health - amount);
		return true;
	}

	/** A new effect starts its effect's hook once it is in place; a stronger or longer one replaces it and restarts the hook, as in the game. */
	public boolean m_7292_(MobEffectInstance instance) {
		// No check that the entity can take the effect and no Forge effect events happen here,
		// unlike the game.
		MobEffect effect = instance.getEffect();
		MobEffectInstance old = activeEffects.get(effect);
		if (old == null) {
			activeEffects.put(effect, instance);
			effect.m_6385_(this, attributes, instance.m_19564_());
			return true;
		}
		if (!old.update(instance))
			return false;
		effect.m_6386_(this, attributes, old.m_19564_());
		effect.m_6385_(this, attributes, old.m_19564_());
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public Map<MobEffect, MobEffectInstance> getActiveEffectsMap() {
		return activeEffects;
	}

	public ItemStack m_21205_() {
		return mainHand;
	}

	public ItemStack m_21206_() {
		return offHand;
	}

	public void setItemInHands(ItemStack mainHand, ItemStack offHand) {
		this.mainHand = mainHand;
		this.offHand = offHand;
	}

	@Override
	public void tick() {
		for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
			MobEffect effect = instance.getEffect();
			if (instance.m_19557_() > 0) {
				if (effect.m_6584_(instance.m_19557_(), instance.m_19564_()))
					effect.m_6742_(this, instance.m_19564_());
				instance.tickDown();
			}
			if (instance.m_19557_() <= 0 && activeEffects.remove(effect, instance))
				effect.m_6386_(this, attributes, instance.m_19564_());
		}
	}

	@Override
	public CompoundTag save() {
		CompoundTag tag = super.save();
		tag.m_128347_("Health", health);
		CompoundTag effects = new CompoundTag();
		// Effects are saved as a compound keyed by effect id, holding only duration and amplifier,
		// where the game writes a list of effect compounds with more fields.
		activeEffects.forEach((effect, instance) -> {
			CompoundTag saved = new CompoundTag();
			saved.putInt("Duration", instance.m_19557_());
			saved.putInt("Amplifier", instance.m_19564_());
			effects.put(ForgeRegistries.MOB_EFFECTS.getKey(effect).toString(), saved);
		});
		tag.put("ActiveEffects", effects);
		return tag;
	}

	@Override
	public void load(CompoundTag tag) {
		super.load(tag);
		setHealth((float) tag.m_128459_("Health"));
		CompoundTag effects = tag.getCompound("ActiveEffects");
		for (String id : effects.getAllKeys()) {
			MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(id));
			CompoundTag saved = effects.getCompound(id);
			activeEffects.put(effect, new MobEffectInstance(effect, saved.getInt("Duration"), saved.getInt("Amplifier"), true, false));
		}
	}
}
