package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.common.io.ByteStreams;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Stand-in for Forge 1.12.2: loads the mod found on the class path, once, as Forge does. It builds
 * the @Mod class, fills @Mod.Instance and the client's @SidedProxy, and fires preInit; then the
 * registry events for blocks, items and sounds, filling the @GameRegistry.ObjectHolder fields after
 * blocks and after items; then init, postInit and the server's start.
 */
public class Loader {
	private static final String MOD_DESCRIPTOR = "L" + Mod.class.getName().replace('.', '/') + ";";
	private static String activeModId = "minecraft";
	private static Object mod;

	/** The id of the mod being loaded: the domain of a registry name given without one. */
	public static String activeModId() {
		return activeModId;
	}

	public static synchronized Object load() {
		if (mod != null)
			return mod;
		try {
			List<String> classes = modClasses();
			Class<?> modClass = null;
			// The last @Mod class found wins, whereas Forge loads every mod on the class path.
			for (String className : classes)
				if (Class.forName(className, false, Loader.class.getClassLoader()).isAnnotationPresent(Mod.class))
					modClass = Class.forName(className);
			if (modClass == null)
				throw new IllegalStateException("No @Mod class on the class path");
			activeModId = modClass.getAnnotation(Mod.class).modid();
			Object instance = modClass.newInstance();
			for (Field field : modClass.getDeclaredFields()) {
				// Any @Mod.Instance field gets this mod whatever its value, while Forge fills a
				// field naming another mod's id with that mod's instance.
				if (field.isAnnotationPresent(Mod.Instance.class))
					field.set(null, instance);
				// Always the clientSide class, unlike Forge, which picks clientSide or serverSide
				// by the side that is running.
				if (field.isAnnotationPresent(SidedProxy.class))
					field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
			}
			fire(instance, new FMLPreInitializationEvent(new ASMDataTable(classes)));
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
			// Only holders of Block and Item whose field type is exactly that class are filled,
			// while Forge also fills fields of a subclass type and holders of other registries,
			// such as sounds.
			fillHolders(classes, Block.class, ForgeRegistries.BLOCKS);
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
			fillHolders(classes, Item.class, ForgeRegistries.ITEMS);
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
			fire(instance, new FMLInitializationEvent());
			fire(instance, new FMLPostInitializationEvent());
			// Fired at once during loading, whereas Forge fires it each time a server starts.
			fire(instance, new FMLServerStartingEvent());
			mod = instance;
			return mod;
		} catch (ReflectiveOperationException | IOException e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
	}

	private static void fire(Object instance, Object event) throws ReflectiveOperationException {
		for (Method method : instance.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				method.invoke(instance, event);
	}

	/** Fills each holder field of the given type; the class is initialised first, as its initialiser sets the field to null. */
	private static <T extends IForgeRegistryEntry<T>> void fillHolders(List<String> classes, Class<T> type,
			IForgeRegistry<T> registry) throws ReflectiveOperationException {
		for (String className : classes) {
			for (Field field : Class.forName(className, false, Loader.class.getClassLoader()).getDeclaredFields()) {
				GameRegistry.ObjectHolder holder = field.getAnnotation(GameRegistry.ObjectHolder.class);
				if (holder == null || field.getType() != type)
					continue;
				Class.forName(className);
				Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
				Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
				theUnsafe.setAccessible(true);
				Object unsafe = theUnsafe.get(null);
				Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
				long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
				unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset,
						registry.getValue(new ResourceLocation(holder.value())));
			}
		}
	}

	/** The classes of every class path entry, other than the stand-in's own, that holds a @Mod class. */
	private static List<String> modClasses() throws IOException {
		List<String> found = new ArrayList<>();
		String standIn = new File(Loader.class.getProtectionDomain().getCodeSource().getLocation().getPath()).getAbsolutePath();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			File file = new File(entry).getAbsoluteFile();
			if (entry.isEmpty() || !file.exists() || file.getPath().equals(standIn))
				continue;
			List<String> names = new ArrayList<>();
			boolean holdsMod = false;
			if (file.isDirectory()) {
				try (Stream<Path> paths = Files.walk(file.toPath())) {
					for (Path path : (Iterable<Path>) paths.filter(p -> p.toString().endsWith(".class"))::iterator) {
						names.add(file.toPath().relativize(path).toString().replace(File.separatorChar, '/'));
						holdsMod |= new String(Files.readAllBytes(path), StandardCharsets.ISO_8859_1).contains(MOD_DESCRIPTOR);
					}
				}
			} else {
				try (JarFile jar = new JarFile(file)) {
					for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
						JarEntry jarEntry = entries.nextElement();
						if (!jarEntry.getName().endsWith(".class"))
							continue;
						names.add(jarEntry.getName());
						try (InputStream in = jar.getInputStream(jarEntry)) {
							holdsMod |= new String(ByteStreams.toByteArray(in), StandardCharsets.ISO_8859_1).contains(MOD_DESCRIPTOR);
						}
					}
				}
			}
			if (holdsMod)
				for (String name : names)
					found.add(name.substring(0, name.length() - ".class".length()).replace('/', '.'));
		}
		return found;
	}
}
