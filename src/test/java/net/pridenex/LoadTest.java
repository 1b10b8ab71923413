/*
 * JUnit check that the whole mod loads. It covers the element count and order, the block and item
 * lists, each element's filled holder field, registry lookups by name, the three sounds, the
 * client proxy and the OBJ loader domain.
 */
package net.pridenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import net.mcreator.pridenex.ClientProxyPrideNexMod;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.pridenex.block.BlockLamppost1;
import net.pridenex.block.BlockManhole;
import net.pridenex.item.ItemTapemeasure;

public class LoadTest extends PlayerTest {
	@Test
	public void theModLoadsEveryElementBlockItemAndSound() {
		ElementsPridenexMod elements = PridenexMod.instance.elements;
		// The count is 86 block elements, 5 item elements and 36 others. The item list holds 86 +
		// 5 because each block element also queues an ItemBlock, as BlockWoodensupport5 does.
		assertEquals(86 + 5 + 36, elements.elements.size());
		for (int i = 1; i < elements.elements.size(); i++)
			assertTrue(elements.elements.get(i - 1).sortid < elements.elements.get(i).sortid);
		assertEquals(86, elements.blocks.size());
		assertEquals(86 + 5, elements.items.size());
		int holders = 0;
		for (ElementsPridenexMod.ModElement element : elements.elements)
			for (Field field : element.getClass().getFields())
				if (field.getName().equals("block")) {
					assertNotNull(element.getClass().getSimpleName(), get(field));
					holders++;
				}
		assertEquals(86 + 5, holders);
		assertSame(BlockLamppost1.block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("pridenex:lamppost1")));
		assertSame(Item.func_150898_a(BlockManhole.block), ForgeRegistries.ITEMS.getValue(new ResourceLocation("pridenex:manhole")));
		assertSame(ItemTapemeasure.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("pridenex:tapemeasure")));
		for (String sound : new String[] {"miselectricscrewdriver", "industrialdecorsongwg", "manholeopen"})
			assertNotNull(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex", sound)));
		assertTrue(PridenexMod.proxy instanceof ClientProxyPrideNexMod);
		assertTrue(OBJLoader.INSTANCE.hasDomain("industrial_decor"));
	}

	/**
	 * Reads a static field; an access failure becomes an AssertionError, so the test fails without
	 * declaring checked exceptions.
	 */
	private static Object get(Field field) {
		try {
			return field.get(null);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}
}
