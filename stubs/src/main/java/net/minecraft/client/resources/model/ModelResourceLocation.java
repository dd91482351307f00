// Stand-in for Minecraft 1.20.1's net.minecraft.client.resources.model.ModelResourceLocation (stubs/): a model id with a variant.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	private final String variant;

	/**
	 * Keeps the variant as given, where the game's constructor lowercases it.
	 */
	public ModelResourceLocation(String namespace, String path, String variant) {
		super(namespace, path);
		this.variant = variant;
	}

	public ModelResourceLocation(ResourceLocation location, String variant) {
		this(location.m_135827_(), location.m_135815_(), variant);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ModelResourceLocation m && super.equals(o) && variant.equals(m.variant);
	}

	@Override
	public int hashCode() {
		return 31 * super.hashCode() + variant.hashCode();
	}

	@Override
	public String toString() {
		return super.toString() + "#" + variant;
	}
}
