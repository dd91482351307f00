package othermod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

/** Another mod's mob, outside the mod's package so the force-death transformer patches it: its health always reads 20. */
public class SturdyZombie extends Zombie {
	public SturdyZombie(Level level) {
		super(EntityType.f_20501_, level);
	}

	@Override
	public float m_21223_() {
		return 20;
	}
}
