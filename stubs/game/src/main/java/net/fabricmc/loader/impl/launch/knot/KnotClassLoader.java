/*
 * Stand-in for Fabric Loader's Knot class loader. Set as the system class loader
 * ({@code -Djava.system.class.loader=net.fabricmc.loader.impl.launch.knot.KnotClassLoader}), it loads every class
 * found in a file: or jar: class path entry itself, child-first, and passes its bytes through Mixin's transformer,
 * so that the mods' mixins apply. Mixin starts on first use, with the mixin configs of every fabric.mod.json.
 */
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class KnotClassLoader extends ClassLoader {
    private static final String[] EXCLUDED = {"java.", "javax.", "jdk.", "sun.", "org.junit.", "org.opentest4j.", "org.apiguardian.",
            "org.apache.maven.", "org.spongepowered.", "org.objectweb.asm.", "com.llamalad7.mixinextras.", "org.slf4j.", "com.google.",
            "net.fabricmc.loader.impl.launch.knot."};
    private static final String SYNTHETIC = "org.spongepowered.asm.synthetic.";

    private IMixinTransformer transformer;
    private boolean starting;

    public KnotClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (this.getClassLoadingLock(name)) {
            Class<?> loaded = this.findLoadedClass(name);
            if (loaded == null) {
                boolean synthetic = name.startsWith(SYNTHETIC);
                byte[] bytes = synthetic || isExcluded(name) ? null : this.readClass(name);
                if (!synthetic && bytes == null) {
                    return super.loadClass(name, resolve);
                }
                IMixinTransformer mixins = this.transformer();
                if (mixins != null) {
                    bytes = mixins.transformClassBytes(name, name, bytes);
                }
                if (bytes == null) {
                    throw new ClassNotFoundException(name);
                }
                loaded = this.defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                this.resolveClass(loaded);
            }
            return loaded;
        }
    }

    private static boolean isExcluded(String name) {
        for (String prefix : EXCLUDED) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** The class file's bytes when a file: or jar: class path entry holds it, else null. */
    byte[] readClass(String name) {
        URL url = this.getParent().getResource(name.replace('.', '/') + ".class");
        if (url == null || !(url.getProtocol().equals("file") || url.getProtocol().equals("jar"))) {
            return null;
        }
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private IMixinTransformer transformer() {
        if (this.transformer == null && !this.starting) {
            this.starting = true;
            MixinBootstrap.init();
            // Always the client side; Fabric Loader sets the side the game was launched as, client
            // or server.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            IMixinTransformer created = MixinServiceKnot.transformerFactory().createTransformer();
            MixinExtrasBootstrap.init();
            try {
                for (URL url : Collections.list(this.getParent().getResources("fabric.mod.json"))) {
                    try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        JsonElement mixins = JsonParser.parseReader(reader).getAsJsonObject().get("mixins");
                        if (mixins != null) {
                            // Each mixins entry must be a string; Fabric Loader also accepts
                            // objects naming a config and the environment it applies to, which
                            // make getAsString throw here.
                            mixins.getAsJsonArray().forEach(config -> Mixins.addConfiguration(config.getAsString()));
                        }
                    }
                }
                Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                gotoPhase.setAccessible(true);
                gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
                gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            } catch (IOException | ReflectiveOperationException e) {
                throw new IllegalStateException("Could not start Mixin", e);
            }
            this.transformer = created;
        }
        return this.transformer;
    }
}
