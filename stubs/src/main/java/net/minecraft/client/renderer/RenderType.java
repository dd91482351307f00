// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.RenderType (stubs/): named render types, one instance per name.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.resources.ResourceLocation;


public class RenderType {
	private static final Map<String, RenderType> TYPES = new ConcurrentHashMap<>();
	private final String name;

	private RenderType(String name) {
		this.name = name;
	}

	/**
	 * Types are only names interned in a map, so equal names give the same instance; Minecraft's
	 * types carry shader, texture and blend state.
	 */
	public static RenderType named(String name) {
		return TYPES.computeIfAbsent(name, RenderType::new);
	}

	public static RenderType m_110463_() {
		return named("cutout");
	}

	public static RenderType m_173242_() {
		return named("debug_quads");
	}

	public static RenderType m_285907_() {
		return named("gui");
	}

	public static RenderType m_110502_() {
		return named("lightning");
	}

	public static RenderType m_110431_(ResourceLocation texture) {
		return named("armor_cutout_no_cull[" + texture + "]");
	}

	public static RenderType m_110458_(ResourceLocation texture) {
		return named("entity_cutout_no_cull[" + texture + "]");
	}

	public static RenderType glintDirect() {
		return named("glint_direct");
	}

	public static RenderType armorEntityGlint() {
		return named("armor_entity_glint");
	}

	@Override
	public String toString() {
		return name;
	}
}
