/*
 * Changes an entity's vector from m_20184_() according to key mappings read through
 * Minecraft.m_91087_().f_91066_, writing each new vector back with m_20256_() every time execute
 * runs. Each key check is an inline anonymous object whose getValue() asks whether a mapping is
 * down and, if that mapping's modifier is SHIFT, CONTROL or ALT, also requires the matching Screen
 * check; any other modifier leaves the raw state. The five blocks run in a fixed order and each
 * reads the vector the block before it wrote, so pushes stack: forward and backward in one call
 * offset horizontally, while m_20142_() repeats only the forward push.
 */
package net.mcreator.imds_reborn.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class ImdsMovementProcedure {
	/**
	 * Returns at once for a null entity; otherwise every block rebuilds the vector from the value
	 * the previous block left, so reordering blocks changes the result.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A new anonymous object is built for each check, so a mapping's state is read again every
		// time it is tested.
		if (new Object() {
			public boolean getValue() {
				boolean retBool = Minecraft.m_91087_().f_91066_.f_92085_.m_90857_();
				if (retBool) {
					// The modifier is compared through its toString(), so only the exact names
					// SHIFT, CONTROL and ALT narrow the result; for example, a pressed mapping
					// whose modifier is SHIFT gives false unless the Screen check for SHIFT also
					// holds.
					if (Minecraft.m_91087_().f_91066_.f_92085_.getKeyModifier().toString().equals("SHIFT")) {
						retBool = Screen.m_96638_();
					} else if (Minecraft.m_91087_().f_91066_.f_92085_.getKeyModifier().toString().equals("CONTROL")) {
						retBool = Screen.m_96637_();
					} else if (Minecraft.m_91087_().f_91066_.f_92085_.getKeyModifier().toString().equals("ALT")) {
						retBool = Screen.m_96639_();
					}
				}
				return retBool;
			}
		}.getValue()) {
			// Pushes along the m_20154_() direction and keeps the middle component: vector (0.1,
			// -0.08, 0.0) with f_82479_ 0.6 and f_82481_ 0.8 becomes (0.28, -0.08, 0.24).
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + (entity.m_20154_().f_82479_ * 0.3)),
					entity.m_20184_().m_7098_(), (entity.m_20184_().m_7094_() + (entity.m_20154_().f_82481_ * 0.3))));
			// Only a LivingEntity whose m_21255_() is true also gets 0.4 times f_82480_ added to
			// the middle component; for example, f_82480_ -0.5 lowers it by 0.2. Other entities
			// skip this step without a cast.
			if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21255_() : false) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), (entity.m_20184_().m_7098_() + (entity.m_20154_().f_82480_ * 0.4)), entity.m_20184_().m_7094_()));
			}
			// When m_20142_() holds, the same 0.3 push is applied again to the already updated
			// vector, so the example above becomes (0.46, -0.08, 0.48).
			if (entity.m_20142_()) {
				entity.m_20256_(
						new Vec3((entity.m_20184_().m_7096_() + (entity.m_20154_().f_82479_ * 0.3)), entity.m_20184_().m_7098_(), (entity.m_20184_().m_7094_() + (entity.m_20154_().f_82481_ * 0.3))));
			}
		}
		if (new Object() {
			public boolean getValue() {
				boolean retBool = Minecraft.m_91087_().f_91066_.f_92087_.m_90857_();
				if (retBool) {
					if (Minecraft.m_91087_().f_91066_.f_92087_.getKeyModifier().toString().equals("SHIFT")) {
						retBool = Screen.m_96638_();
					} else if (Minecraft.m_91087_().f_91066_.f_92087_.getKeyModifier().toString().equals("CONTROL")) {
						retBool = Screen.m_96637_();
					} else if (Minecraft.m_91087_().f_91066_.f_92087_.getKeyModifier().toString().equals("ALT")) {
						retBool = Screen.m_96639_();
					}
				}
				return retBool;
			}
		}.getValue()) {
			// Mirror of the forward push using subtraction and without an m_20142_ step; with both
			// mappings down the 0.3 pushes offset, and if m_20142_() is also true, a net forward
			// push of 0.3 remains.
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() - (entity.m_20154_().f_82479_ * 0.3)),
					entity.m_20184_().m_7098_(), (entity.m_20184_().m_7094_() - (entity.m_20154_().f_82481_ * 0.3))));
			if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21255_() : false) {
				// Same m_21255_ condition as the forward case, but 0.4 times f_82480_ is
				// subtracted, so the vertical change has the opposite sign.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), (entity.m_20184_().m_7098_() - (entity.m_20154_().f_82480_ * 0.4)), entity.m_20184_().m_7094_()));
			}
		}
		// The vertical handling runs only when f_92090_ or f_92089_ is down; the inner branches
		// read both mappings again and choose one of three cases.
		if ((new Object() {
			public boolean getValue() {
				boolean retBool = Minecraft.m_91087_().f_91066_.f_92090_.m_90857_();
				if (retBool) {
					if (Minecraft.m_91087_().f_91066_.f_92090_.getKeyModifier().toString().equals("SHIFT")) {
						retBool = Screen.m_96638_();
					} else if (Minecraft.m_91087_().f_91066_.f_92090_.getKeyModifier().toString().equals("CONTROL")) {
						retBool = Screen.m_96637_();
					} else if (Minecraft.m_91087_().f_91066_.f_92090_.getKeyModifier().toString().equals("ALT")) {
						retBool = Screen.m_96639_();
					}
				}
				return retBool;
			}
		}.getValue()) || (new Object() {
			public boolean getValue() {
				boolean retBool = Minecraft.m_91087_().f_91066_.f_92089_.m_90857_();
				if (retBool) {
					if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("SHIFT")) {
						retBool = Screen.m_96638_();
					} else if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("CONTROL")) {
						retBool = Screen.m_96637_();
					} else if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("ALT")) {
						retBool = Screen.m_96639_();
					}
				}
				return retBool;
			}
		}.getValue())) {
			if ((new Object() {
				public boolean getValue() {
					boolean retBool = Minecraft.m_91087_().f_91066_.f_92090_.m_90857_();
					if (retBool) {
						if (Minecraft.m_91087_().f_91066_.f_92090_.getKeyModifier().toString().equals("SHIFT")) {
							retBool = Screen.m_96638_();
						} else if (Minecraft.m_91087_().f_91066_.f_92090_.getKeyModifier().toString().equals("CONTROL")) {
							retBool = Screen.m_96637_();
						} else if (Minecraft.m_91087_().f_91066_.f_92090_.getKeyModifier().toString().equals("ALT")) {
							retBool = Screen.m_96639_();
						}
					}
					return retBool;
				}
			}.getValue()) && (new Object() {
				public boolean getValue() {
					boolean retBool = Minecraft.m_91087_().f_91066_.f_92089_.m_90857_();
					if (retBool) {
						if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("SHIFT")) {
							retBool = Screen.m_96638_();
						} else if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("CONTROL")) {
							retBool = Screen.m_96637_();
						} else if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("ALT")) {
							retBool = Screen.m_96639_();
						}
					}
					return retBool;
				}
			}.getValue())) {
				// Both mappings down: the middle component is set to 0 and the outer components
				// are kept, so (0.28, -0.5, 0.24) becomes (0.28, 0, 0.24).
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
			} else if ((new Object() {
				public boolean getValue() {
					boolean retBool = Minecraft.m_91087_().f_91066_.f_92090_.m_90857_();
					if (retBool) {
						if (Minecraft.m_91087_().f_91066_.f_92090_.getKeyModifier().toString().equals("SHIFT")) {
							retBool = Screen.m_96638_();
						} else if (Minecraft.m_91087_().f_91066_.f_92090_.getKeyModifier().toString().equals("CONTROL")) {
							retBool = Screen.m_96637_();
						} else if (Minecraft.m_91087_().f_91066_.f_92090_.getKeyModifier().toString().equals("ALT")) {
							retBool = Screen.m_96639_();
						}
					}
					return retBool;
				}
			}.getValue()) && !(new Object() {
				public boolean getValue() {
					boolean retBool = Minecraft.m_91087_().f_91066_.f_92089_.m_90857_();
					if (retBool) {
						if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("SHIFT")) {
							retBool = Screen.m_96638_();
						} else if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("CONTROL")) {
							retBool = Screen.m_96637_();
						} else if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("ALT")) {
							retBool = Screen.m_96639_();
						}
					}
					return retBool;
				}
			}.getValue())) {
				// Only f_92090_ down: the middle component drops by 0.4 on each call, so -0.08
				// becomes -0.48.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), (entity.m_20184_().m_7098_() - 0.4), entity.m_20184_().m_7094_()));
			} else if (!(new Object() {
				public boolean getValue() {
					boolean retBool = Minecraft.m_91087_().f_91066_.f_92090_.m_90857_();
					if (retBool) {
						if (Minecraft.m_91087_().f_91066_.f_92090_.getKeyModifier().toString().equals("SHIFT")) {
							retBool = Screen.m_96638_();
						} else if (Minecraft.m_91087_().f_91066_.f_92090_.getKeyModifier().toString().equals("CONTROL")) {
							retBool = Screen.m_96637_();
						} else if (Minecraft.m_91087_().f_91066_.f_92090_.getKeyModifier().toString().equals("ALT")) {
							retBool = Screen.m_96639_();
						}
					}
					return retBool;
				}
			}.getValue()) && (new Object() {
				public boolean getValue() {
					boolean retBool = Minecraft.m_91087_().f_91066_.f_92089_.m_90857_();
					if (retBool) {
						if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("SHIFT")) {
							retBool = Screen.m_96638_();
						} else if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("CONTROL")) {
							retBool = Screen.m_96637_();
						} else if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("ALT")) {
							retBool = Screen.m_96639_();
						}
					}
					return retBool;
				}
			}.getValue())) {
				// Only f_92089_ down: the middle component rises by 0.15 on each call, so -0.08
				// becomes 0.07.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), (entity.m_20184_().m_7098_() + 0.15), entity.m_20184_().m_7094_()));
			}
		}
		if (new Object() {
			public boolean getValue() {
				boolean retBool = Minecraft.m_91087_().f_91066_.f_92088_.m_90857_();
				if (retBool) {
					if (Minecraft.m_91087_().f_91066_.f_92088_.getKeyModifier().toString().equals("SHIFT")) {
						retBool = Screen.m_96638_();
					} else if (Minecraft.m_91087_().f_91066_.f_92088_.getKeyModifier().toString().equals("CONTROL")) {
						retBool = Screen.m_96637_();
					} else if (Minecraft.m_91087_().f_91066_.f_92088_.getKeyModifier().toString().equals("ALT")) {
						retBool = Screen.m_96639_();
					}
				}
				return retBool;
			}
		}.getValue()) {
			// Pushes at a right angle to the m_20154_() direction in the horizontal plane: with
			// f_82479_ 0.6 and f_82481_ 0.8, the first component loses 0.24 and the third gains
			// 0.18.
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() - (entity.m_20154_().f_82481_ * 0.3)),
					entity.m_20184_().m_7098_(), (entity.m_20184_().m_7094_() + (entity.m_20154_().f_82479_ * 0.3))));
		}
		if (new Object() {
			public boolean getValue() {
				boolean retBool = Minecraft.m_91087_().f_91066_.f_92086_.m_90857_();
				if (retBool) {
					if (Minecraft.m_91087_().f_91066_.f_92086_.getKeyModifier().toString().equals("SHIFT")) {
						retBool = Screen.m_96638_();
					} else if (Minecraft.m_91087_().f_91066_.f_92086_.getKeyModifier().toString().equals("CONTROL")) {
						retBool = Screen.m_96637_();
					} else if (Minecraft.m_91087_().f_91066_.f_92086_.getKeyModifier().toString().equals("ALT")) {
						retBool = Screen.m_96639_();
					}
				}
				return retBool;
			}
		}.getValue()) {
			// Opposite sideways push: with the same direction it adds 0.24 and subtracts 0.18, so
			// holding both side mappings makes the pushes offset.
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + (entity.m_20154_().f_82481_ * 0.3)),
					entity.m_20184_().m_7098_(), (entity.m_20184_().m_7094_() - (entity.m_20154_().f_82479_ * 0.3))));
		}
	}
}
