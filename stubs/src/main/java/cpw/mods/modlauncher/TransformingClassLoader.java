// Stand-in for ModLauncher's cpw.mods.modlauncher.TransformingClassLoader (stubs/): the JVM's system class loader,
// child-first, passing every game/mod class through Launcher.INSTANCE's launch plugins (Mixin first).
package cpw.mods.modlauncher;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;

public class TransformingClassLoader extends ClassLoader {
    static { ClassLoader.registerAsParallelCapable(); }

    /** Loaded by the parent: the JDK, Mixin, ASM, libraries, test runners and this launcher. */
    private static final String[] PARENT_FIRST = { "java.", "javax.", "jdk.", "sun.", "com.sun.", "org.xml.", "org.w3c.",
            "org.spongepowered.", "org.objectweb.", "org.apache.logging.", "org.slf4j.", "com.google.", "com.electronwill.",
            "org.junit.", "org.opentest4j.", "org.apiguardian.", "org.apache.maven.", "cpw.mods.modlauncher." };

    private static volatile TransformingClassLoader instance;

    /** Jars added at run time (another mod's jar loaded on request). */
    private final Jars jars = new Jars();

    public TransformingClassLoader(ClassLoader parent) {
        super("TransformingClassLoader", parent);
        instance = this;
    }

    static TransformingClassLoader instance() {
        return instance;
    }

    /** Adds a jar to this loader's search path: its classes and resources are found from now on. */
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

    /** Runs the launch plugins over the class; the bytes are rewritten only when a plugin changed something. */
    byte[] transform(String name, byte[] bytes) {
        MixinLaunchPlugin.bootstrap();
        ClassNode node = new ClassNode(Opcodes.ASM9);
        new ClassReader(bytes).accept(node, ClassReader.EXPAND_FRAMES);
        Type type = Type.getObjectType(node.name);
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

    /** The nearest shared superclass, found from class file headers without loading any class. */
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

    /** {superName, "i" if an interface else "c"} of a class, read from its bytes. */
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

    /** Bytes of a class or resource as found on this loader's path (parent first, then added jars). */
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
