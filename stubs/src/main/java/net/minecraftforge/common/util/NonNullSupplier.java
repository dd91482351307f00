// Stand-in for Forge 47's net.minecraftforge.common.util.NonNullSupplier (stubs/).
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
    T get();
}
