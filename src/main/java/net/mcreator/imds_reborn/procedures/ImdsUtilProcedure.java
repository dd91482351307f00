/*
 * Static helpers that apply kill and invulnerability rules to entities by keeping ImdsKillManager
 * state in step with the per-entity flag exposed through IEntityImds and the player capability's
 * IMDS_KillMode. Several helpers act only in a server context, through a ServerLevel check or a
 * false m_5776_(), and several return early on null. Others wrap world operations: loot drops for
 * mobs, reflective boss bar cleanup, effect removal driven by configuration, and position
 * overwrites.
 */
package net.mcreator.imds_reborn.procedures;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.imds_reborn.IEntityImds;
import net.mcreator.imds_reborn.ImdsKillManager;
import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.mcreator.imds_reborn.init.ImdsRebornModEnchantments;
import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.mcreator.imds_reborn.mixins.EntityAccessorMixin;
import net.mcreator.imds_reborn.mixins.LivingEntityAccessorMixin;
import net.mcreator.imds_reborn.network.ImdsRebornModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

public class ImdsUtilProcedure {
	public static void execute() {}

	/**
	 * Ignores a null entity; otherwise clears the manager's mark first, then resets f_20919_ to 0
	 * and writes m_21233_() back through m_21153_.
	 */
	public static void revive(LivingEntity entity) {
		if(entity==null) return;
		ImdsKillManager.unmark(entity);
		entity.f_20919_=0;
		entity.m_21153_(entity.m_21233_());
	}
	public static void setInv(LivingEntity entity) {
		// Skips entities the manager already reports as invulnerable, so repeat calls do not mark
		// twice; the cast throws ClassCastException if the entity does not implement IEntityImds.
		if (!ImdsKillManager.isImdsInvulnerable(entity)) {
			ImdsKillManager.markForInv(entity);
			((IEntityImds)entity).imds$setInvulnerable(true);
		}
	}
	public static void toggleInv(Player entity) {
		// Acts only when the level's m_5776_() is false; a player for whom
		// InventoryCheckProcedure.hasImds holds gets a message and no change.
		if (!entity.m_9236_().m_5776_()) {
			if(InventoryCheckProcedure.hasImds(entity)){
				entity.m_5661_(Component.m_237113_("You cannot change Invulnerable Mode!"), true);
				return;
			}
			// Enabling needs both a false flag and a true isForceKeepInv; every other case,
			// including a player who is not invulnerable and lacks isForceKeepInv, takes the
			// disabling branch, which also calls keepInv, restores m_21233_() and sets f_19802_ to
			// 0.
			if (!((IEntityImds)entity).imds$isInvulnerable() && ImdsKillManager.isForceKeepInv(entity)) {
				ImdsKillManager.markForInv(entity);
				((IEntityImds)entity).imds$setInvulnerable(true);
				entity.m_5661_(Component.m_237113_("Invulnerable Mode: Enabled"), true);
			} else {
				ImdsKillManager.unmarkInv(entity);
				ImdsKillManager.keepInv(entity);
				((IEntityImds)entity).imds$setInvulnerable(false);
				entity.m_21153_(entity.m_21233_());
				entity.f_19802_ = 0;
				entity.m_5661_(Component.m_237113_("Invulnerable Mode: Disabled"), true);
			}
		}
	}
	/**
	 * With b true the entity goes to untest, and with b false to test; an entity that is not a
	 * LivingEntity is ignored.
	 */
	public static void test(Entity entity,boolean b){
		if(entity instanceof LivingEntity ent){
			if(b) ImdsKillManager.untest(ent);
			else ImdsKillManager.test(ent);
		}
	}
	public static void test(Entity entity){
		if(entity instanceof LivingEntity ent) ImdsKillManager.test(ent);
	}
	public static void playDeathSound(LivingEntity entity){
		// Runs only where m_5776_() is false. The accessor invokes the entity's own death sound
		// and volume methods, a null sound falls back to SoundEvents.f_11910_, and the pitch comes
		// from m_6100_().
		if(entity.m_9236_().m_5776_()) return;
		LivingEntityAccessorMixin ent=(LivingEntityAccessorMixin)entity;
		SoundEvent se=ent.invokeGetDeathSound();
		if(se==null) se= SoundEvents.f_11910_;
		entity.m_5496_(se,ent.invokeGetSoundVolume(),entity.m_6100_());
	}
	public static void dropAll(Entity entity, Player player){
		// Only a Mob in a ServerLevel produces drops, and any other entity or level returns with
		// nothing. The player must be non-null because it supplies both the damage source and the
		// m_36336_() value.
		if(entity.m_9236_() instanceof ServerLevel serverLevel){
			if (entity instanceof Mob mob) {
				LootParams lootParams=new LootParams.Builder(serverLevel)
						.m_287286_(LootContextParams.f_81455_,mob)
						.m_287286_(LootContextParams.f_81460_,mob.m_20182_())
						.m_287286_(LootContextParams.f_81457_,serverLevel.m_269111_().m_269075_(player))
						.m_287239_(player.m_36336_())
						.m_287235_(LootContextParamSets.f_81415_);
				// The table is looked up by the mob's m_5743_() key, and each rolled stack is
				// spawned at the mob's block position through Block.m_49840_; an empty roll drops
				// nothing.
				LootTable lootTable=serverLevel.m_7654_().m_278653_().m_278676_(mob.m_5743_());
				List<ItemStack> drops=lootTable.m_287195_(lootParams);
				for(ItemStack drop:drops){
					Block.m_49840_(entity.m_9236_(),mob.m_20183_(),drop);
				}
			}
		}
	}
	public static boolean checkKillMode(Entity entity){
		if(!(entity instanceof Player)) return false;
		// Non-players give false; a player without the capability gets a fresh PlayerVariables, so
		// the default IMDS_KillMode is returned.
		return entity.getCapability(ImdsRebornModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new ImdsRebornModVariables.PlayerVariables()).IMDS_KillMode;
	}
	public static boolean isKillModeExisted(Level level){
		boolean retval=false;
		// Iterates over a copy of the player list and ORs every result, so every player is checked
		// with no short-circuit; an empty list gives false.
		for(Player player:new ArrayList<>(level.m_6907_())) {
			retval|=checkKillMode(player);
		}
		return retval;
	}
	public static boolean isKillModeExisted(MinecraftServer svr){
		// Asks the same question of the list from m_6846_().m_11314_(), and anyMatch stops at the
		// first true result.
		return svr.m_6846_().m_11314_().stream().anyMatch(ImdsUtilProcedure::checkKillMode);
	}
	public static boolean hasKillItemInMainHand(Entity entity){
		if (entity instanceof Player player) {
			// True when the main-hand stack has the INSTAKILL enchantment or its item is
			// VOID_SWORD or INFINITY_MATTER_DOMINATOR_SWORD; non-players give false.
			return hasKillEnch(player.m_21205_()) || player.m_21205_().m_41720_() == ImdsRebornModItems.VOID_SWORD.get() || player.m_21205_().m_41720_() == ImdsRebornModItems.INFINITY_MATTER_DOMINATOR_SWORD.get();
		}
		return false;
	}
	public static boolean hasKillEnch(ItemStack stack){
		// Reads the INSTAKILL level through two separate EnchantmentHelper lookups and accepts a
		// nonzero result from either one.
		return EnchantmentHelper.getTagEnchantmentLevel(ImdsRebornModEnchantments.INSTAKILL.get(),stack)!=0 || EnchantmentHelper.m_44843_(ImdsRebornModEnchantments.INSTAKILL.get(),stack)!=0;
	}
	public static void cleanBossBar(Entity entity,boolean isDel){
		if(entity==null) return;
		List<ServerBossEvent> events=new ArrayList<>();
		// collect boss bars held in instance fields of the entity's class hierarchy
		for (Class<?> clazz = entity.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
			// Reads every non-static field of each class up the hierarchy, so a bar held in a
			// superclass field is found too; a bar referenced by two fields is collected, and
			// processed, twice.
			for (Field field : clazz.getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers())) {
					field.setAccessible(true);
					try {
						Object fieldValue = field.get(entity);
						if (fieldValue instanceof ServerBossEvent serverBossEvent) {
							events.add(serverBossEvent);
						}
					} catch (IllegalAccessException ignored) {}
				}
			}
		}
		// When isDel is true, each bar first gets m_7706_() and m_8321_(false); every collected
		// bar then gets m_142711_(0).
		for(ServerBossEvent bossEvent:events){
			if(isDel){
				bossEvent.m_7706_();
				bossEvent.m_8321_(false);
			}
			bossEvent.m_142711_(0);
		}
	}
	public static void teleport(Entity entity, double pos) {
		if(entity==null) return;
		// Writes the same value to all three axes, so pos 100.0 gives (100.0, 100.0, 100.0),
		// through four separate setters ending with the accessor's setPosition.
		entity.m_6034_(pos,pos,pos);
		entity.m_6021_(pos,pos,pos);
		entity.m_20343_(pos,pos,pos);
		EntityAccessorMixin ent=(EntityAccessorMixin)entity;
		ent.setPosition(new Vec3(pos,pos,pos));
	}
	public static List<Entity> getAllEntities(LevelAccessor world){
		// Returns a new list filled from m_8583_() for a ServerLevel; any other LevelAccessor
		// gives an empty list.
		List<Entity> ents=new ArrayList<>();
		if(world instanceof ServerLevel serverLevel){
			for(Entity entity:serverLevel.m_8583_()){
				ents.add(entity);
			}
		}
		return ents;
	}
	public static void removeEffects(LivingEntity entity){
		if(entity==null) return;
		// Looping over a copy lets m_21195_ remove effects inside the loop without changing the
		// collection being walked; both configuration flags are read once before the loop.
		List<MobEffectInstance> effects=new ArrayList<>(entity.m_21220_());
		boolean removeneutralefect=IMDSRebornConfiguration.REMOVENEUTRALEFFECTS.get();
		boolean removebeneficaleffect=IMDSRebornConfiguration.REMOVEBENEFICALEFFECTS.get();
		for(MobEffectInstance inst:effects){
			MobEffect effect=inst.m_19544_();
			if(effect==null) continue;
			MobEffectCategory category=effect.m_19483_();
			// HARMFUL effects are always removed, while NEUTRAL and BENEFICIAL ones go only when
			// their configuration flag is true; null effects are skipped.
			if(category==MobEffectCategory.HARMFUL) entity.m_21195_(effect);
			else if(removeneutralefect && category==MobEffectCategory.NEUTRAL) entity.m_21195_(effect);
			else if(removebeneficaleffect && category==MobEffectCategory.BENEFICIAL) entity.m_21195_(effect);
		}
	}
	public static void removeBadEffects(LivingEntity entity){
		if(entity==null) return;
		// Uses the same copy-then-remove loop as removeEffects, but removes only HARMFUL effects
		// whatever the configuration says.
		List<MobEffectInstance> effects=new ArrayList<>(entity.m_21220_());
		for(MobEffectInstance inst:effects){
			MobEffect effect=inst.m_19544_();
			if(effect==null) continue;
			MobEffectCategory category=effect.m_19483_();
			if(category==MobEffectCategory.HARMFUL) entity.m_21195_(effect);
		}
	}
}
