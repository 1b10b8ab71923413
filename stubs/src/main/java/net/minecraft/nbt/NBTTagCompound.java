package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the game (Minecraft 1.12.2): named data, as kept by item stacks and tile entities.
 * A missing number reads as 0 and a missing flag as false.
 */
public class NBTTagCompound {
	private final Map<String, Object> tagMap = new LinkedHashMap<>();

	public double func_74769_h(String key) {
		Object value = tagMap.get(key);
		return value instanceof Number ? ((Number) value).doubleValue() : 0.0D;
	}

	public void func_74780_a(String key, double value) {
		tagMap.put(key, value);
	}

	public boolean func_74767_n(String key) {
		// Only a stored flag reads true; the game keeps flags as bytes, so any nonzero number
		// reads true there.
		return Boolean.TRUE.equals(tagMap.get(key));
	}

	public void func_74757_a(String key, boolean value) {
		tagMap.put(key, value);
	}

	/** The stand-in's own, for the host's data: whole numbers, text and nested compounds. */
	public void setInteger(String key, int value) {
		tagMap.put(key, value);
	}

	public int getInteger(String key) {
		Object value = tagMap.get(key);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public void setString(String key, String value) {
		tagMap.put(key, value);
	}

	public String getString(String key) {
		Object value = tagMap.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void setTag(String key, NBTTagCompound value) {
		tagMap.put(key, value);
	}

	public NBTTagCompound getCompoundTag(String key) {
		Object value = tagMap.get(key);
		return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
	}

	public boolean hasKey(String key) {
		return tagMap.containsKey(key);
	}

	public Set<String> getKeySet() {
		return tagMap.keySet();
	}

	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> entry : tagMap.entrySet())
			copy.tagMap.put(entry.getKey(), entry.getValue() instanceof NBTTagCompound
					? ((NBTTagCompound) entry.getValue()).func_74737_b() : entry.getValue());
		return copy;
	}

	@Override
	public String toString() {
		// Values print raw, without the game's quotes on text or type letters on numbers.
		StringBuilder text = new StringBuilder("{");
		for (Map.Entry<String, Object> entry : tagMap.entrySet())
			text.append(text.length() > 1 ? "," : "").append(entry.getKey()).append(':').append(entry.getValue());
		return text.append('}').toString();
	}
}
