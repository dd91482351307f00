// Stand-in for ModLauncher's cpw.mods.modlauncher.TransformingClassLoader (stubs/): the JVM's system class loader, child-first, passing every game/mod class through Launcher.INSTANCE's launch plugins (Mixin first).
package cpw.mods.modlauncher;

import java.io.*;
import java.net.*;
import java.nio.file.Path;
import java.security.*;
import java.security.cert.Certificate;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.ClassNode;


public class TransformingClassLoader extends ClassLoader {
    static { ClassLoader.registerAsParallelCapable(); }

    /**
     * Names starting with these prefixes go to the parent first, where ModLauncher's loader
     * decides by module layer.
     */
    private static final String[] PARENT_FIRST = { "java.", "javax.", "jdk.", "sun.", "com.sun.", "org.xml.", "org.w3c.",
            "org.spongepowered.", "org.objectweb.", "org.apache.logging.", "org.slf4j.", "com.google.", "com.electronwill.",
            "org.junit.", "org.opentest4j.", "org.apiguardian.", "org.apache.maven.", "cpw.mods.modlauncher." };

    private static volatile TransformingClassLoader instance;

    private final Jars jars = new Jars();

    public TransformingClassLoader(ClassLoader parent) {
        super("TransformingClassLoader", parent);
        instance = this;
    }

    static TransformingClassLoader instance() {
        return instance;
    }

    public static void addJar(Path jar) {
        if (instance == null)
            throw new IllegalStateException("TransformingClassLoader is not the system class loader");
        try {
            instance.jars.add(jar.toUri().toURL());
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static boolean parentFirst(String name) {
        for (String p : PARENT_FIRST)
            if (name.startsWith(p))
                return true;
        return false;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (parentFirst(name))
            return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                URL url = getResource(name.replace('.', '/') + ".class");
                if (url == null)
                    return super.loadClass(name, resolve);
                c = define(name, url);
            }
            if (resolve)
                resolveClass(c);
            return c;
        }
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        URL url = jars.findResource(name.replace('.', '/') + ".class");
        if (url == null || parentFirst(name))
            throw new ClassNotFoundException(name);
        return define(name, url);
    }

    private Class<?> define(String name, URL url) throws ClassNotFoundException {
        byte[] bytes;
        try (InputStream in = url.openStream()) {
            bytes = in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
        bytes = transform(name, bytes);
        int dot = name.lastIndexOf('.');
        if (dot > 0 && getDefinedPackage(name.substring(0, dot)) == null) {
            try {
                definePackage(name.substring(0, dot), null, null, null, null, null, null, null);
            } catch (IllegalArgumentException alreadyDefined) {
            }
        }
        return defineClass(name, bytes, 0, bytes.length, new ProtectionDomain(codeSource(url, name), null, this, null));
    }

    private static CodeSource codeSource(URL url, String name) {
        String s = url.toString();
        try {
            if (s.startsWith("jar:") && s.contains("!/"))
                s = s.substring(4, s.indexOf("!/"));
            else
                s = s.substring(0, s.length() - (name.length() + ".class".length()));
            return new CodeSource(new URL(s), (Certificate[]) null);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    byte[] transform(String name, byte[] bytes) {
        MixinLaunchPlugin.bootstrap();
        ClassNode node = new ClassNode(Opcodes.ASM9);
        new ClassReader(bytes).accept(node, ClassReader.EXPAND_FRAMES);
        Type type = Type.getObjectType(node.name);
        // Only launch plugins see the class here; ModLauncher would also run its ITransformer
        // services, which this loader never calls.
        if (!Launcher.INSTANCE.plugins().offerClassNodeToPlugins(node, type, "classloading"))
            return bytes;
        ClassWriter w = new ClassWriter(ClassWriter.COMPUTE_FRAMES) {
            @Override
            protected String getCommonSuperClass(String a, String b) {
                return commonSuperClass(a, b);
            }
        };
        node.accept(w);
        return w.toByteArray();
    }

    String commonSuperClass(String a, String b) {
        if (isInterface(a) || isInterface(b))
            return "java/lang/Object";
        List<String> chainA = new ArrayList<>();
        for (String c = a; c != null; c = header(c)[0])
            chainA.add(c);
        for (String c = b; c != null; c = header(c)[0])
            if (chainA.contains(c))
                return c;
        return "java/lang/Object";
    }

    private boolean isInterface(String internalName) {
        return "i".equals(header(internalName)[1]);
    }

    private String[] header(String internalName) {
        if (internalName.equals("java/lang/Object"))
            return new String[] { null, "c" };
        URL url = getResource(internalName + ".class");
        if (url == null)
            throw new TypeNotPresentException(internalName.replace('/', '.'), null);
        try (InputStream in = url.openStream()) {
            ClassReader r = new ClassReader(in);
            return new String[] { r.getSuperName(), (r.getAccess() & Opcodes.ACC_INTERFACE) != 0 ? "i" : "c" };
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    byte[] readBytes(String resource) throws IOException {
        URL url = getResource(resource);
        if (url == null)
            return null;
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        }
    }

    @Override
    protected URL findResource(String name) {
        return jars.findResource(name);
    }

    @Override
    protected Enumeration<URL> findResources(String name) throws IOException {
        return jars.findResources(name);
    }

    private static final class Jars extends URLClassLoader {
        static { ClassLoader.registerAsParallelCapable(); }

        Jars() {
            super(new URL[0], null);
        }

        void add(URL url) {
            addURL(url);
        }
    }
}
