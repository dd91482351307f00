// Stand-in for Forge 47's net.minecraftforge.client.event.ModelEvent (stubs/): extra models, the baked result, baking done.
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;


public abstract class ModelEvent extends Event {
	public static class RegisterAdditional extends ModelEvent {
		private final Set<ResourceLocation> models;

		public RegisterAdditional(Set<ResourceLocation> models) {
			this.models = models;
		}

		public void register(ResourceLocation model) {
			models.add(model);
		}
	}

	public static class ModifyBakingResult extends ModelEvent {
		private final Map<ResourceLocation, BakedModel> models;

		/**
		 * Takes no ModelBakery, so the getModelBakery that Forge's event offers is absent here.
		 */
		public ModifyBakingResult(Map<ResourceLocation, BakedModel> models) {
			this.models = models;
		}

		public Map<ResourceLocation, BakedModel> getModels() {
			return models;
		}
	}

	public static class BakingCompleted extends ModelEvent {
		private final ModelManager modelManager;
		private final Map<ResourceLocation, BakedModel> models;

		/**
		 * No ModelBakery here either, unlike Forge's BakingCompleted.
		 */
		public BakingCompleted(ModelManager modelManager, Map<ResourceLocation, BakedModel> models) {
			this.modelManager = modelManager;
			this.models = models;
		}

		public ModelManager getModelManager() {
			return modelManager;
		}

		public Map<ResourceLocation, BakedModel> getModels() {
			return models;
		}
	}
}
