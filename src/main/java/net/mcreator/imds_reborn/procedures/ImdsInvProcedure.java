/*
 * Makes an entity invulnerable with its health locked at positive infinity by calling static
 * methods of two optional external mods through reflection, so it runs whether or not they are
 * installed. execute_eca applies every step in a fixed order, and players also get a second
 * invulnerability flag. Each helper looks up its class and method on every call; a missing class
 * is skipped silently, and any other failure prints a stack trace without stopping the later
 * steps.
 */
package net.mcreator.imds_reborn.procedures;

import java.lang.reflect.Method;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ImdsInvProcedure {
   public static void execute_eca(Entity entity) {  //无敌
      // A null entity returns before any reflective call is made.
      if (entity == null) return;
      if (entity != null) SetInv(entity, true);
      if (entity instanceof LivingEntity liv) {  //血量无上限
         lockHealthPositiveInf(liv); //血量定位
         lockMHealthPositiveInf(liv); //最大血量无上限
         ecaRevive(liv); //防死亡

         // Positive infinity is passed to a method named setHealthDelta, so the result depends on
         // that library.
         FESetHealth(liv, Float.POSITIVE_INFINITY); //设置满血

      }
      // Player extends LivingEntity, so players get every step above plus this flag.
      if (entity instanceof Player player) {
         setFEInv(player, true); //防无序受击
      }
   }

   private static void lockHealthPositiveInf(LivingEntity liv) {
      try {
         Class<?> clazz = Class.forName("net.eca.api.EcaAPI");
         Method method = clazz.getMethod("lockHealth", LivingEntity.class, float.class);
         method.invoke(null, liv, Float.POSITIVE_INFINITY);
      } catch (ClassNotFoundException ignored) {
      } catch (Throwable t) {
         t.printStackTrace();
      }
   }

   public static void SetInv(Entity entity, boolean invulnerable) {
      try {
         Class<?> clazz = Class.forName("net.eca.api.EcaAPI");
         Method method = clazz.getMethod("setInvulnerable", Entity.class, boolean.class);
         method.invoke(null, entity, invulnerable);
      } catch (ClassNotFoundException ignored) {
      } catch (Throwable t) {
         t.printStackTrace();
      }
   }
   private static void lockMHealthPositiveInf(LivingEntity liv) {
      try {
         Class<?> clazz = Class.forName("net.eca.api.EcaAPI");
         Method method = clazz.getMethod("lockMaxHealth", LivingEntity.class, float.class);
         method.invoke(null, liv, Float.POSITIVE_INFINITY);
      } catch (ClassNotFoundException ignored) {
      } catch (Throwable t) {
         t.printStackTrace();
      }
   }

   private static void ecaRevive(LivingEntity liv) {
      try {
         Class<?> clazz = Class.forName("net.eca.api.EcaAPI");
         Method method = clazz.getMethod("reviveEntity", LivingEntity.class);
         method.invoke(null, liv);
      } catch (ClassNotFoundException ignored) {
      } catch (Throwable t) {
         t.printStackTrace();
      }
   }

   private static void FESetHealth(LivingEntity entity, float value) {
      try {
         Class<?> clazz = Class.forName("com.mega.uom.util.entity.EntityASMUtil");
         Method method = clazz.getMethod("setHealthDelta", LivingEntity.class, float.class);
         method.invoke(null, entity, value);
      } catch (ClassNotFoundException ignored) {
      } catch (Throwable t) {
         t.printStackTrace();
      }
   }

   private static void setFEInv(Player player, Boolean value) {
      try {
         Class<?> clazz = Class.forName("com.mega.uom.util.entity.PlayerInvulnerableEntityData");
         Method method = clazz.getMethod("setInvul", Player.class, boolean.class);
         // The boxed Boolean is unboxed by invoke; a null value raises IllegalArgumentException,
         // which is caught and printed below.
         method.invoke(null, player, value);
      } catch (ClassNotFoundException ignored) {
      } catch (Throwable t) {
         t.printStackTrace();
      }
   }
}
