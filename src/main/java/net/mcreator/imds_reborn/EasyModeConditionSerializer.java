package net.mcreator.imds_reborn;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

/**
 * Reads {"type": "imds_reborn:easymode"}; the condition has no fields, so nothing else is read or
 * written.
 */
public class EasyModeConditionSerializer implements IConditionSerializer<EasyModeCondition> {
	public static final IConditionSerializer<EasyModeCondition> INSTANCE = new EasyModeConditionSerializer();

	@Override
	public void write(JsonObject json, EasyModeCondition value) {
	}

	@Override
	public EasyModeCondition read(JsonObject json) {
		return new EasyModeCondition();
	}

	@Override
	public ResourceLocation getID() {
		return EasyModeCondition.ID;
	}
}
