// Stand-in for Forge 47's net.minecraftforge.common.capabilities.CapabilityToken (stubs/): names a type through an anonymous subclass.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.*;

public abstract class CapabilityToken<T> {
    protected final String getType() {
        Type t = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (t instanceof ParameterizedType pt) t = pt.getRawType();
        return t instanceof Class<?> c ? c.getName() : t.getTypeName();
    }
}
