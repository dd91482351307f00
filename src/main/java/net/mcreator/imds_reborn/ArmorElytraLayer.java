/*
 * Client-only render layer that draws an elytra on a living entity whose chest slot holds the
 * chaotic or crystal armor chestplate. Each call checks the chest stack, picks a texture, shifts
 * the PoseStack by 0.125 on z, poses the one shared elytra model from the entity's animation
 * values and draws it into a buffer taken from the MultiBufferSource.
 */
package net.mcreator.imds_reborn;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.minecraft.client.model.ElytraModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ArmorElytraLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {

    private static final ResourceLocation ELYTRA_LOCATION = new ResourceLocation("textures/entity/elytra.png");
    private final ElytraModel<T> elytraModel;

    public ArmorElytraLayer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        // One model instance is built here and reused for every entity this layer draws, so each
        // call sets its pose again before drawing.
        this.elytraModel = new ElytraModel<>(modelSet.m_171103_(ModelLayers.f_171141_));
    }

    @Override
    public void m_6494_(
        PoseStack poseStack,
        MultiBufferSource buffer,
        int packedLight,
        T entity,
        float limbSwing,
        float limbSwingAmount,
        float partialTick,
        float ageInTicks,
        float netHeadYaw,
        float headPitch) {

        ItemStack chestStack = entity.m_6844_(EquipmentSlot.CHEST);

        // Any other chest item, an empty stack included, ends the call before anything is drawn.
        if (!(chestStack.m_150930_(ImdsRebornModItems.CHAOTIC_ARMOR_CHESTPLATE.get()) ||
              chestStack.m_150930_(ImdsRebornModItems.CRYSTAL_ARMOR_CHESTPLATE.get()))) {
            return;
        }
        ResourceLocation texture = ELYTRA_LOCATION;
        if (entity instanceof AbstractClientPlayer player) {
            // m_108561_ is checked for null and the CAPE model part must be enabled, so a player
            // failing any of the three checks keeps the default texture.
            if (player.m_108555_() && player.m_108561_() != null && player.m_36170_(PlayerModelPart.CAPE)) {
                texture = player.m_108561_();
            }
        }
        // This call and m_85849_ at the end stay paired so the z shift applies only to this draw.
        poseStack.m_85836_();
        poseStack.m_252880_(0.0F, 0.0F, 0.125F);

        this.m_117386_().m_102624_(elytraModel);
        this.elytraModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        VertexConsumer vertexConsumer = ItemRenderer.m_115184_(buffer, RenderType.m_110431_(texture), false,
            chestStack.m_41790_());

        // All four color factors are 1.0, so the texture is drawn untinted with the given light.
        this.elytraModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F,
            1.0F);

        poseStack.m_85849_();
    }
}
