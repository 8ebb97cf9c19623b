// Stand-in for the mod loader: applies the mod's mixins with the real Mixin library and starts the game
package loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Loader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    static IMixinTransformer transformer;
    static IConsumer<Phase> phase;
    final Map<IPropertyKey, Object> properties=new HashMap<>();

    record Key(String name) implements IPropertyKey {}

    public static void main(String[] args) throws Exception {
        MixinBootstrap.init();
        try(Reader reader=new InputStreamReader(Loader.class.getResourceAsStream("/fabric.mod.json"))){
            // Each mixins entry is read as a string here; Fabric also accepts objects naming a
            // config and an environment, on which getAsString throws.
            for(JsonElement config : new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        }
        phase.accept(Phase.DEFAULT);
        ClassLoader game=new ClassLoader(Loader.class.getClassLoader()){
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if(!name.startsWith("net.minecraft.")) return super.loadClass(name, resolve);
                Class<?> loaded=findLoadedClass(name);
                if(loaded!=null) return loaded;
                byte[] bytes=transformer.transformClassBytes(name, name, read(name));
                return defineClass(name, bytes, 0, bytes.length);
            }
        };
        game.loadClass("net.minecraft.Main").getMethod("main", String[].class).invoke(null, (Object)args);
    }

    static byte[] read(String name) throws ClassNotFoundException {
        try(InputStream in=Loader.class.getResourceAsStream("/"+name.replace('.', '/')+".class")){return in.readAllBytes();}
        catch(Exception e){throw new ClassNotFoundException(name, e);}
    }

    public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {Loader.phase=phaseConsumer;}

    public void offer(IMixinInternal internal) {
        if(internal instanceof IMixinTransformerFactory factory) transformer=factory.createTransformer();
    }

    public String getName() {return "Loader";}
    public boolean isValid() {return true;}
    public IClassProvider getClassProvider() {return null;}
    public IClassBytecodeProvider getBytecodeProvider() {return this;}
    public ITransformerProvider getTransformerProvider() {return null;}
    public IClassTracker getClassTracker() {return null;}
    public IMixinAuditTrail getAuditTrail() {return null;}
    public Collection<String> getPlatformAgents() {return List.of();}
    public IContainerHandle getPrimaryContainer() {return new ContainerHandleVirtual(getName());}
    public InputStream getResourceAsStream(String name) {return Loader.class.getClassLoader().getResourceAsStream(name);}

    public ClassNode getClassNode(String name) throws ClassNotFoundException {return getClassNode(name, true);}
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {return getClassNode(name, runTransformers, 0);}
    /**
     * runTransformers is ignored here, so the node is always built from the untransformed class
     * file; the interface asks for transformers to run when it is true.
     */
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
        ClassNode node=new ClassNode();
        new ClassReader(read(name)).accept(node, readerFlags);
        return node;
    }

    public IPropertyKey resolveKey(String name) {return new Key(name);}
    public <T> T getProperty(IPropertyKey key) {return (T)properties.get(key);}
    public void setProperty(IPropertyKey key, Object value) {properties.put(key, value);}
    public <T> T getProperty(IPropertyKey key, T defaultValue) {return (T)properties.getOrDefault(key, defaultValue);}
    public String getPropertyString(IPropertyKey key, String defaultValue) {return Objects.toString(properties.get(key), defaultValue);}
}
