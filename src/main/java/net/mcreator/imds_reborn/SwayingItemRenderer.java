/*
 * Renders an item from a separately supplied baked model with a clock-driven three-axis sway. In
 * the GUI and FIXED display contexts it first draws a spinning octagram and a fan of flickering
 * rainbow rays behind the item. A lazily created single instance holds the model, and nothing
 * renders until setCachedModel has given it one. Every animation phase comes from
 * System.currentTimeMillis, not from game ticks, and client config flags can switch off each
 * background layer.
 */
package net.mcreator.imds_reborn;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.Random;

import net.mcreator.imds_reborn.configuration.ImdsRebornClientConfiguration;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix4f;

public class SwayingItemRenderer extends BlockEntityWithoutLevelRenderer {
	private static SwayingItemRenderer INSTANCE;
	/**
	 * A null value makes m_108829_ return without drawing anything.
	 */
	private BakedModel cachedModel;

	// 摇摆参数
	private static final float SPEED = 1.25f;
	/**
	 * These are the peak sway amounts per axis: X swings between -9 and 9 as sin(t) runs from -1
	 * to 1.
	 */
	private static final float AMP_X = 9.0f;
	private static final float AMP_Y = 3.5f;
	private static final float AMP_Z = 3.5f;

	// 星图参数
	private static final float STAR_RADIUS = 1.2f;
	/**
	 * drawLine offsets each side of the centre line by this amount, so a strip is 0.03 wide in
	 * total.
	 */
	private static final float LINE_WIDTH = 0.015f;
	/**
	 * The sign is opposite to RAY_ROTATE_SPEED, and both spin about the same axis, so the star and
	 * the rays turn in opposite directions.
	 */
	private static final float STAR_SPEED = -24.0f; // 旋转速度
	/**
	 * Hue is t times 3, taken mod 1, so the line colour completes a full cycle every third of a
	 * second.
	 */
	private static final float RAINBOW_SPEED = 3.0f; // 彩虹流动速度

	// 降低亮度和饱和度
	private static final float SATURATION = 0.4f; // 饱和度 (0..1)
	/**
	 * With SATURATION 0.4, each line colour component stays between 0.25 × 0.6 = 0.15 and 0.25.
	 */
	private static final float BRIGHTNESS_V = 0.25f; // HSV 最大值/亮度 (0..1)

	/**
	 * Sets both the number of rows in RAY_DATA and the number of quads renderRays emits.
	 */
	private static final int RAY_COUNT = 100; // 射线数量（可调）
	private static final float RAY_ROTATE_SPEED = 8.0f; // 背景整体缓慢旋转速度，单位同 STAR_SPEED 风格

	// 每条射线的随机参数数据：angle, lengthFactor, widthFactor, hueOffset, phase, phaseSpeed
	private static final float[][] RAY_DATA;

	static {
		// 静态随机数据，保证每次启动一致
		Random rng = new Random(98765L);
		RAY_DATA = new float[RAY_COUNT][6];
		for (int i = 0; i < RAY_COUNT; i++) {
			RAY_DATA[i][0] = rng.nextFloat() * 360.0f; // angle in degrees
			// Ranges from 0.6 to 1.6.
			RAY_DATA[i][1] = 0.6f + rng.nextFloat() * 1.0f; // lengthFactor (相对于射线基准)
			// Ranges from 0.02 to 0.045.
			RAY_DATA[i][2] = 0.02f + rng.nextFloat() * 0.025f; // widthFactor (相对于图形大小)
			RAY_DATA[i][3] = rng.nextFloat(); // hueOffset
			// Ranges from 0 to 2π.
			RAY_DATA[i][4] = rng.nextFloat() * (float) (Math.PI * 2.0); // phase
			// Ranges from 0.5 to 2.0, so some rays flicker up to four times faster than others.
			RAY_DATA[i][5] = 0.5f + rng.nextFloat() * 1.5f; // phaseSpeed multiplier
		}
	}

	/**
	 * The instance is created on the first call rather than at class load, because the constructor
	 * reads from Minecraft.m_91087_().
	 */
	public static SwayingItemRenderer getInstance() {
		if (INSTANCE == null)
			INSTANCE = new SwayingItemRenderer();
		return INSTANCE;
	}

	private SwayingItemRenderer() {
		super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
	}

	/**
	 * Must be called before any item shows, because m_108829_ draws only this model and not one
	 * looked up from the stack.
	 */
	public void setCachedModel(BakedModel model) {
		this.cachedModel = model;
	}

	@Override
	public void m_108829_(ItemStack stack, ItemDisplayContext ctx, PoseStack ps, MultiBufferSource buf, int light, int overlay) {
		if (cachedModel == null)
			return;

		// p shifts the sway pivot on all three axes and z shifts it further along z only. GUI
		// leaves both at 0, FIXED sets z to 0.3, and every other context sets p to 0.3.
		float p = 0;
		float z = 0;
		if (ctx == ItemDisplayContext.GUI) {
            // GUI 背景
            renderOctagramBackground(ps, buf, 0);
            // In both background contexts the rays sit 0.01 or more further along z than the
            // octagram: 0 and 0.1 in GUI, 0.4 and 0.41 in FIXED.
            renderRays(ps, buf, 0.1);
		} else if (ctx == ItemDisplayContext.FIXED) {
            // FIXED 背景：h=0.4
            renderOctagramBackground(ps, buf, 0.4);
            z = 0.3f;
            renderRays(ps, buf, 0.41);
		} else { p = 0.3f; }
		ps.m_85836_();
		// Taking milliseconds mod 1,000,000 keeps the seconds value under 1000 before scaling; for
		// example, 123456789 ms gives 456.789 s, and × 1.25 that is about 570.99.
		float t = (System.currentTimeMillis() % 1000000L) / 1000.0f * SPEED;

		// Example pivots: (0, 0, 0) in GUI, (0, 0, 0.3) in FIXED and (0.3, 0.3, 0.3) elsewhere.
		float pivotX = p;
		float pivotY = p;
		float pivotZ = p + z;

		// Translating to the pivot, rotating, then translating back makes the sway turn about the
		// pivot instead of the origin. Z uses cos while X and Y use sin, so its swing is a quarter
		// period out of step.
		ps.m_252880_(pivotX, pivotY, pivotZ);
		ps.m_252781_(Axis.f_252529_.m_252977_((float) (Math.sin(t) * AMP_X)));
		ps.m_252781_(Axis.f_252436_.m_252977_((float) (Math.sin(t) * AMP_Y)));
		ps.m_252781_(Axis.f_252403_.m_252977_((float) (Math.cos(t) * AMP_Z)));
		ps.m_252880_(-pivotX, -pivotY, -pivotZ);

		VertexConsumer consumer = ItemRenderer.m_115222_(buf, RenderType.m_110463_(), true, stack.m_41790_());
		// The model is drawn untinted, with colour factors of 1, 1, 1, and the caller's light and
		// overlay values.
		Minecraft.m_91087_().m_91289_()
				.m_110937_().m_111067_(ps.m_85850_(), consumer, null, cachedModel, 1.0f, 1.0f, 1.0f, light, overlay);

		// Pops the push made above so the caller's pose stack is left unchanged; the background
		// helpers push and pop their own poses.
		ps.m_85849_();
	}
	
    private void renderOctagramBackground(PoseStack ps, MultiBufferSource buf, double z) {
    	if (!ImdsRebornClientConfiguration.ENABLEOCTAGRAM.get()) return;
        float t = (System.currentTimeMillis() % 1000000L) / 1000.0f;
        // 彩虹颜色
        float hue = (t * RAINBOW_SPEED) % 1.0f;
        float[] rgb = hsvToRgb(hue, SATURATION, BRIGHTNESS_V);

        // 背景平面
        ps.m_85836_();
        // Centres the star at (0.5, 0.5) in item space at depth z.
        ps.m_85837_(0.5, 0.5, z);
        ps.m_252781_(Axis.f_252403_.m_252977_(t * STAR_SPEED));
        
        // 背景平面
        drawOctagramFilled(ps.m_85850_().m_252922_(), buf.m_6299_(RenderType.m_173242_()), STAR_RADIUS); // 白色填充
        ps.m_85849_();

        // 线条
        ps.m_85836_();
        // Lines sit 0.001 further along z than the fill so they do not share its plane, and they
        // get the same rotation so they stay on top of it.
        ps.m_85837_(0.5, 0.5, z + 0.001);
        ps.m_252781_(Axis.f_252403_.m_252977_(t * STAR_SPEED));
        drawOctagram(ps.m_85850_().m_252922_(), buf.m_6299_(RenderType.m_285907_()), STAR_RADIUS, LINE_WIDTH, rgb);
        ps.m_85849_();
    }

    private void drawOctagram(Matrix4f matrix, VertexConsumer vc, float radius, float lineWidth, float[] rgb) {
        float[] px = new float[8];
        float[] py = new float[8];

        for (int i = 0; i < 8; i++) {
            // Vertex 0 starts at angle -π/2, which is (0, -radius), and each further vertex is 45
            // degrees on. With radius 1.2, vertex 2 lands near (1.2, 0).
            double angle = i * Math.PI / 4.0 - Math.PI / 2.0;
            px[i] = (float) (radius * Math.cos(angle));
            py[i] = (float) (radius * Math.sin(angle));
        }

        // Stepping by 3 mod 8 visits all eight points once, and (i + 1) % 8 closes the star back
        // to vertex 0.
        int[] order = {0, 3, 6, 1, 4, 7, 2, 5}; // 星形多边形顶点顺序
        for (int i = 0; i < 8; i++) {
            int from = order[i];
            int to = order[(i + 1) % 8];
            drawLine(matrix, vc, px[from], py[from], px[to], py[to], lineWidth, rgb);
        }
    }

    private void drawLine(Matrix4f matrix, VertexConsumer vc, float x1, float y1, float x2, float y2, float lineWidth, float[] rgb) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        float len = (float) Math.sqrt(dx * dx + dy * dy);
        // Skips zero-length segments, whose direction would need a division by zero.
        if (len < 1e-6f) return;

        // This is the segment's perpendicular unit vector times lineWidth. For a segment with dx =
        // 2 and dy = 0 it gives nx = 0 and ny = 0.015.
        float nx = -dy / len * lineWidth;
        float ny = dx / len * lineWidth;

        vc.m_252986_(matrix, x1 - nx, y1 - ny, 0f).m_85950_(rgb[0], rgb[1], rgb[2], 1f).m_5752_();
        vc.m_252986_(matrix, x2 - nx, y2 - ny, 0f).m_85950_(rgb[0], rgb[1], rgb[2], 1f).m_5752_();
        vc.m_252986_(matrix, x2 + nx, y2 + ny, 0f).m_85950_(rgb[0], rgb[1], rgb[2], 1f).m_5752_();
        vc.m_252986_(matrix, x1 + nx, y1 + ny, 0f).m_85950_(rgb[0], rgb[1], rgb[2], 1f).m_5752_();
    }

    private void drawOctagramFilled(Matrix4f matrix, VertexConsumer vc, float radius) {
        float[] px = new float[8];
        float[] py = new float[8];

        for (int i = 0; i < 8; i++) {
            double angle = i * Math.PI / 4.0 - Math.PI / 2.0;
            px[i] = (float) (radius * Math.cos(angle));
            py[i] = (float) (radius * Math.sin(angle));
        }

        int[] order = {0, 3, 6, 1, 4, 7, 2, 5};
        // 从中心向每条边扇形填充
        for (int i = 0; i < 8; i++) {
            int from = order[i];
            int to = order[(i + 1) % 8];
            // Each piece emits the centre twice, first and last, so it uses four vertices like
            // each strip in drawLine but covers only a triangle.
            vc.m_252986_(matrix, 0f, 0f, 0f).m_85950_(1f, 1f, 1f, 1f).m_5752_();
            vc.m_252986_(matrix, px[from], py[from], 0f).m_85950_(1f, 1f, 1f, 1f).m_5752_();
            vc.m_252986_(matrix, px[to], py[to], 0f).m_85950_(1f, 1f, 1f, 1f).m_5752_();
            vc.m_252986_(matrix, 0f, 0f, 0f).m_85950_(1f, 1f, 1f, 1f).m_5752_();
        }
    }

	private void renderRays(PoseStack ps, MultiBufferSource buf, double z) {
		 if (!ImdsRebornClientConfiguration.ENABLERAINBOWRAYS.get()) return;
		 
		   float t = (System.currentTimeMillis() % 1000000L) / 1000.0f;

		   // 以原点中心
		    ps.m_85836_();
		    ps.m_85837_(0.5, 0.5, z);
		    // The whole fan turns at 8 × t, the opposite sign to the star's -24 × t.
		    ps.m_252781_(Axis.f_252403_.m_252977_(t * RAY_ROTATE_SPEED));

		    Matrix4f matrix = ps.m_85850_().m_252922_();
		    // A single consumer takes every ray quad for this frame.
		    VertexConsumer vc = buf.m_6299_(RenderType.m_110502_());

		    for (int i = 0; i < RAY_DATA.length; i++) {
		        float[] d = RAY_DATA[i];
		        float baseAngle = d[0];
		        float lenFactor = d[1];
		        float widthFactor = d[2];
		        float hueOffset = d[3];
		        float phase = d[4];
		        float phaseSpeed = d[5];

		        float angle = (float) Math.toRadians(baseAngle);
		        
		        // twinkle ranges from 0.55 - 0.45 = 0.1 to 1.0, and it drives both length and
		        // alpha together.
		        float twinkle = (float) (0.55 + 0.45 * Math.sin(t * phaseSpeed + phase));

		        // Combined with lenFactor, a ray's length varies between 0.06 and 1.6.
		        float rayLength = lenFactor * twinkle;

		        // A drift of 0.08 per second completes a hue cycle in 12.5 s, and each ray's
		        // offset keeps neighbouring rays in different colours.
		        float hue = (hueOffset + t * 0.08f) % 1.0f; // 付色变化
		        int[] rgb = hsvToRgbint(hue, 1f, 1f);
		        
		        // Alpha at the root ranges from 22 to 220 as twinkle moves from 0.1 to 1.
		        int alpha = (int)(220f * twinkle);

		        float cosA = (float) Math.cos(angle);
		        float sinA = (float) Math.sin(angle);

		        // 方向与法线
		        float nx = -sinA * widthFactor;
		        float ny = cosA * widthFactor;

		        // Moves each ray's root 0.015 outward along its direction so the rays do not all
		        // meet at one point.
		        float root_x = cosA * 0.015f;
		        float root_y = sinA * 0.015f;
		        
		        // 顶点
		        float tipX = cosA * rayLength;
		        float tipY = sinA * rayLength;

		        // 尖端
		        float tipWidth = 0.12f;
		        
		        // 根部（起点）随闪烁带透明度，尖端向外渐透明
		        vc.m_252986_(matrix, root_x - nx, root_y - ny, 0f).m_6122_(rgb[0], rgb[1], rgb[2], alpha).m_5752_();
		        // Tip vertices get alpha 0 while root vertices get the twinkle alpha, so each ray
		        // fades out along its length.
		        vc.m_252986_(matrix, tipX - nx * tipWidth, tipY - ny * tipWidth, 0f).m_6122_(rgb[0], rgb[1], rgb[2], 0).m_5752_();
		        vc.m_252986_(matrix, tipX + nx * tipWidth, tipY + ny * tipWidth, 0f).m_6122_(rgb[0], rgb[1], rgb[2], 0).m_5752_();
		        vc.m_252986_(matrix, root_x + nx, root_y + ny, 0f).m_6122_(rgb[0], rgb[1], rgb[2], alpha).m_5752_();
		    }

		    ps.m_85849_();
	}

	/**
	 * The hue is split into one of six sectors, i, and a fraction, f, within that sector. Example:
	 * h = 0.25 with s = v = 1 gives i = 1, f = 0.5, p = 0 and q = 0.5, so the result is (127, 255,
	 * 0). i % 6 maps h = 1.0 back to sector 0.
	 */
	private static int[] hsvToRgbint(float h, float s, float v) {
		int i = (int) (h * 6);
		float f = h * 6 - i;
		float p = v * (1 - s);
		float q = v * (1 - f * s);
		float w = v * (1 - (1 - f) * s);
		return switch (i % 6) {
		case 0 -> new int[] { (int) (v * 255), (int) (w * 255), (int) (p * 255) };
		case 1 -> new int[] { (int) (q * 255), (int) (v * 255), (int) (p * 255) };
		case 2 -> new int[] { (int) (p * 255), (int) (v * 255), (int) (w * 255) };
		case 3 -> new int[] { (int) (p * 255), (int) (q * 255), (int) (v * 255) };
		case 4 -> new int[] { (int) (w * 255), (int) (p * 255), (int) (v * 255) };
		default -> new int[] { (int) (v * 255), (int) (p * 255), (int) (q * 255) };
		};
	}

	/**
	 * Wraps the hue mod 1 before splitting it into sectors. Example: hue 0.6, sat 0.4 and val 0.25
	 * give h = 3.6, i = 3, p = 0.15 and q = 0.19, so the result is (0.15, 0.19, 0.25).
	 */
	private float[] hsvToRgb(float hue, float sat, float val) {
        float h = (hue % 1f) * 6f;
        int i = (int) h;
        float f = h - i;
        float p = val * (1f - sat);
        float q = val * (1f - sat * f);
        float t = val * (1f - sat * (1f - f));
        return switch (i % 6) {
            case 0 -> new float[]{val, t, p};
            case 1 -> new float[]{q, val, p};
            case 2 -> new float[]{p, val, t};
            case 3 -> new float[]{p, q, val};
            case 4 -> new float[]{t, p, val};
            default -> new float[]{val, p, q};
        };
    }
}
