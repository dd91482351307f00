// Stand-in for Forge 47's net.minecraftforge.fml.loading.FMLEnvironment (stubs/): the host is a client (with its integrated server).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
    public static final boolean production = true;
}
