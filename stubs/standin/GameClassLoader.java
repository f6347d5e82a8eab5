// Stand-in host: the game's class loader, weaving the mixins with the real Mixin.
package standin;

import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.regex.*;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public final class GameClassLoader extends ClassLoader {
    private static IMixinTransformer transformer;
    public GameClassLoader(ClassLoader parent) { super(parent); }

    // The class path's folders hold the game: its classes are woven and defined here.
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            URL file = getParent().getResource(name.replace('.', '/') + ".class");
            // Only classes that the parent finds as loose files are woven here; classes in jars
            // and this loader's own nested classes come from the parent unwoven, whereas the
            // loaders also transform classes inside mod jars.
            if (file == null || !file.getProtocol().equals("file") || name.startsWith(GameClassLoader.class.getName())) return super.loadClass(name, resolve);
            try (InputStream in = file.openStream()) {
                if (transformer == null) boot();
                byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException | ReflectiveOperationException exception) {
                throw new ClassNotFoundException(name, exception);
            }
        }
    }

    // As the loaders do: boot Mixin, add the configs the mod's metadata names, enter INIT and DEFAULT.
    private void boot() throws IOException, ReflectiveOperationException {
        org.spongepowered.asm.launch.MixinBootstrap.init();
        for (String file : List.of("fabric.mod.json", "META-INF/neoforge.mods.toml")) {
            // Any quoted name ending in .json counts as a config, and both metadata files must
            // exist, while each loader reads only the mixin entries of its own file.
            Matcher config = Pattern.compile("\"([\\w.]+\\.json)\"").matcher(new String(getParent().getResourceAsStream(file).readAllBytes()));
            while (config.find()) Mixins.addConfiguration(config.group(1));
        }
        java.lang.reflect.Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    }

    public static final class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
        private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
        public String getName() { return "Stand-in"; }
        public boolean isValid() { return true; }
        public void offer(IMixinInternal internal) { super.offer(internal); if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer(); }
        public IClassProvider getClassProvider() { return this; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return GameClassLoader.class.getClassLoader().getResourceAsStream(name); }
        public URL[] getClassPath() { return new URL[0]; }
        public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
        public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, getSystemClassLoader()); }
        public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }
        public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
        /**
         * runTransformers is ignored, so the node is always the class file as stored.
         */
        public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
            try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null) throw new ClassNotFoundException(name);
                ClassNode node = new ClassNode();
                new org.objectweb.asm.ClassReader(in.readAllBytes()).accept(node, readerFlags);
                return node;
            }
        }

        public IPropertyKey resolveKey(String name) { return new Key(name); }
        @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
        public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
        @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(PROPERTIES.get(key), defaultValue); }
        private record Key(String name) implements IPropertyKey { }
    }
}
