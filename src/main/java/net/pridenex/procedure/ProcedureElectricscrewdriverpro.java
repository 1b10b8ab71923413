/*
 * Applies one use of an electric screwdriver item to the block at x, y, z, paying for it from a
 * double named energyascrewdriver in the item's NBT tag. When that energy is above zero, a series
 * of block tests runs in order, and each test re-reads the world. Scaffolding is removed,
 * scaffolding tops are removed and dropped, and semaphores and railings are swapped for their left
 * or right mirror with matching properties. A lamppost's regem value is cycled, and shelving
 * supports are turned or converted. Each branch that acts takes one unit of energy and plays the
 * screwdriver sound, and four more procedures are then called with the same item, world and
 * coordinates.
 */
package net.pridenex.procedure;

import com.google.common.collect.UnmodifiableIterator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.block.BlockLamppost1;
import net.pridenex.block.BlockLeftironrailing;
import net.pridenex.block.BlockLeftwallsemaphore;
import net.pridenex.block.BlockLeftwallsemaphoreon;
import net.pridenex.block.BlockLeftwoodenrailing;
import net.pridenex.block.BlockRightironrailing;
import net.pridenex.block.BlockRightwallsemaphore;
import net.pridenex.block.BlockRightwallsemaphoreon;
import net.pridenex.block.BlockRightwoodenrailing;
import net.pridenex.block.BlockScaffolding;
import net.pridenex.block.BlockScaffoldingtop;
import net.pridenex.block.BlockShelvingsidesupport;
import net.pridenex.block.BlockShelvingsupport;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsPridenexMod.ModElement.Tag
public class ProcedureElectricscrewdriverpro extends ElementsPridenexMod.ModElement {

   /**
    * Passes the mod's element holder and the fixed number 496 to the ModElement base; the
    * procedure keeps no instance state and does all its work in the static method below.
    */
   public ProcedureElectricscrewdriverpro(ElementsPridenexMod instance) {
      super(instance, 496);
   }

   /**
    * All inputs arrive in a string-keyed map. The keys entity, itemstack, x, y, z and world are
    * checked in that order, and the first missing one is reported on standard error, after which
    * the method returns having changed nothing. A key that is present but holds the wrong type is
    * not caught here: the casts below throw ClassCastException instead.
    */
   public static void executeProcedure(Map<String, Object> dependencies) {
      if(dependencies.get("entity") == null) {
         System.err.println("Failed to load dependency entity for procedure Electricscrewdriverpro!");
      } else if(dependencies.get("itemstack") == null) {
         System.err.println("Failed to load dependency itemstack for procedure Electricscrewdriverpro!");
      } else if(dependencies.get("x") == null) {
         System.err.println("Failed to load dependency x for procedure Electricscrewdriverpro!");
      } else if(dependencies.get("y") == null) {
         System.err.println("Failed to load dependency y for procedure Electricscrewdriverpro!");
      } else if(dependencies.get("z") == null) {
         System.err.println("Failed to load dependency z for procedure Electricscrewdriverpro!");
      } else if(dependencies.get("world") == null) {
         System.err.println("Failed to load dependency world for procedure Electricscrewdriverpro!");
      } else {
         // The entity is never used by this method itself; it is only forwarded to the first
         // follow-up procedure at the end.
         Entity entity = (Entity)dependencies.get("entity");
         ItemStack itemstack = (ItemStack)dependencies.get("itemstack");
         // The coordinates must be stored as Integer objects: a Long or Double under x, y or z
         // fails the cast rather than being converted.
         int x = ((Integer)dependencies.get("x")).intValue();
         int y = ((Integer)dependencies.get("y")).intValue();
         int z = ((Integer)dependencies.get("z")).intValue();
         // The world is used for every read and write below, and it is also captured by the
         // anonymous helper objects that look up tile data and facing.
         World world = (World)dependencies.get("world");
         // Energy is read as the double under energyascrewdriver. A stack with no tag reads as -1
         // and a tag without that key reads as 0, so both are refused, while for example 3.0
         // passes. The gate is checked once here and not again, so each branch below charges one
         // unit without re-checking the balance.
         if((itemstack.func_77942_o()?itemstack.func_77978_p().func_74769_h("energyascrewdriver"):-1.0D) > 0.0D) {
            // Blocks are compared as Block objects, not full states, so any variant of the
            // scaffolding block matches. This branch sets the position to air and spawns no drop,
            // unlike the scaffolding-top branch.
            if(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockScaffolding.block.func_176223_P().func_177230_c()) {
               world.func_175698_g(new BlockPos(x, y, z));
               {
                  // Charges one unit. A missing tag is created first so the write never lands on a
                  // null compound, then the value is rewritten as its current reading minus one.
                  // For example, 4.0 becomes 3.0, and 0.5 passes the gate and is written as -0.5,
                  // which the gate refuses on the next use.
                  ItemStack _stack = itemstack;
                  if(!_stack.func_77942_o()) {
                     _stack.func_77982_d(new NBTTagCompound());
                  }

                  _stack.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()?itemstack.func_77978_p().func_74769_h("energyascrewdriver"):-1.0D) - 1.0D);
               }

               // Sound is played at the block's corner coordinates, not its centre, from the
               // registry id pridenex:miselectricscrewdriver.
               world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
            }

            // This test also runs after the scaffolding branch, but by then that position is air,
            // so at most one of the two removal branches acts in one call.
            if(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockScaffoldingtop.block.func_176223_P().func_177230_c()) {
               // The block is cleared on both client and server sides; only the item drop below is
               // limited to the server side.
               world.func_175698_g(new BlockPos(x, y, z));
               // The drop is spawned only when the world is not the client side, so the client
               // never makes an item entity of its own for it.
               if(!world.field_72995_K) {
                  // The item entity holds one Scaffoldingtop block and is placed at the block's
                  // corner coordinates, not its centre.
                  EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(BlockScaffoldingtop.block, 1));
                  // A pickup delay of 10 ticks stops the dropped item from being collected on the
                  // very tick it appears.
                  entityToSpawn.func_174867_a(10);
                  world.func_72838_d(entityToSpawn);
               }

               {
                  ItemStack _stack = itemstack;
                  if(!_stack.func_77942_o()) {
                     _stack.func_77982_d(new NBTTagCompound());
                  }

                  _stack.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()?itemstack.func_77978_p().func_74769_h("energyascrewdriver"):-1.0D) - 1.0D);
               }

               // Same sound as the scaffolding branch; it plays after the energy charge whichever
               // removal branch ran.
               world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
            }

            // Left and right wall semaphores swap into each other. The else-if keeps the swap one
            // way within a call: with a plain if, the block just made right would match the right
            // test and be turned back to left.
            if(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockLeftwallsemaphore.block.func_176223_P().func_177230_c()) {
               {
                  // Builds the new state from the right semaphore's default state, then copies
                  // over each property of the current state that the new block also declares. For
                  // example, a left semaphore with facing=east becomes a right semaphore with
                  // facing=east; a property the new block lacks is dropped, and one only the new
                  // block has keeps its default.
                  BlockPos _bp = new BlockPos(x, y, z);
                  IBlockState _bs = BlockRightwallsemaphore.block.func_176223_P();

                  for(UnmodifiableIterator _bso = world.func_180495_p(_bp).func_177228_b().entrySet().iterator(); _bso.hasNext(); ) {
                     Map.Entry _entry = (Map.Entry)_bso.next();
                     IProperty _property = (IProperty)_entry.getKey();
                     // Properties the target block does not declare are skipped, because setting
                     // an undeclared property on a block state throws.
                     if(_bs.func_177227_a().contains(_property)) {
                        _bs = _bs.func_177226_a(_property, (Comparable)_entry.getValue());
                     }
                  }

                  // Flag 3 both notifies neighbouring blocks and sends the change to clients.
                  world.func_180501_a(_bp, _bs, 3);
               }

               {
                  ItemStack _stack = itemstack;
                  if(!_stack.func_77942_o()) {
                     _stack.func_77982_d(new NBTTagCompound());
                  }

                  _stack.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()?itemstack.func_77978_p().func_74769_h("energyascrewdriver"):-1.0D) - 1.0D);
               }

               // Sound for the left-to-right semaphore swap, played after the charge.
               world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
            } else if(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockRightwallsemaphore.block.func_176223_P().func_177230_c()) {
               {
                  // Mirror case: a right wall semaphore becomes a left one, using the same
                  // property copy and the same one-unit charge.
                  BlockPos _bp = new BlockPos(x, y, z);
                  IBlockState _bs = BlockLeftwallsemaphore.block.func_176223_P();

                  for(UnmodifiableIterator _bso = world.func_180495_p(_bp).func_177228_b().entrySet().iterator(); _bso.hasNext(); ) {
                     Map.Entry _entry = (Map.Entry)_bso.next();
                     IProperty _property = (IProperty)_entry.getKey();
                     if(_bs.func_177227_a().contains(_property)) {
                        _bs = _bs.func_177226_a(_property, (Comparable)_entry.getValue());
                     }
                  }

                  world.func_180501_a(_bp, _bs, 3);
               }

               {
                  ItemStack _stack = itemstack;
                  if(!_stack.func_77942_o()) {
                     _stack.func_77982_d(new NBTTagCompound());
                  }

                  _stack.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()?itemstack.func_77978_p().func_74769_h("energyascrewdriver"):-1.0D) - 1.0D);
               }

               world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
            }

            // The semaphore-on blocks form their own left and right pair and swap the same way. A
            // block changed by the plain semaphore pair above is not one of these, so it does not
            // match here in the same call.
            if(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockLeftwallsemaphoreon.block.func_176223_P().func_177230_c()) {
               {
                  BlockPos _bp = new BlockPos(x, y, z);
                  // The target is the right on-variant; facing and any other shared properties
                  // carry over through the loop below.
                  IBlockState _bs = BlockRightwallsemaphoreon.block.func_176223_P();

                  for(UnmodifiableIterator _bso = world.func_180495_p(_bp).func_177228_b().entrySet().iterator(); _bso.hasNext(); ) {
                     Map.Entry _entry = (Map.Entry)_bso.next();
                     IProperty _property = (IProperty)_entry.getKey();
                     if(_bs.func_177227_a().contains(_property)) {
                        _bs = _bs.func_177226_a(_property, (Comparable)_entry.getValue());
                     }
                  }

                  world.func_180501_a(_bp, _bs, 3);
               }

               {
                  ItemStack _stack = itemstack;
                  if(!_stack.func_77942_o()) {
                     _stack.func_77982_d(new NBTTagCompound());
                  }

                  _stack.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()?itemstack.func_77978_p().func_74769_h("energyascrewdriver"):-1.0D) - 1.0D);
               }

               world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
            } else if(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockRightwallsemaphoreon.block.func_176223_P().func_177230_c()) {
               {
                  // A right on-semaphore becomes a left on-semaphore, again with the else-if
                  // keeping the pair from undoing itself.
                  BlockPos _bp = new BlockPos(x, y, z);
                  IBlockState _bs = BlockLeftwallsemaphoreon.block.func_176223_P();

                  for(UnmodifiableIterator _bso = world.func_180495_p(_bp).func_177228_b().entrySet().iterator(); _bso.hasNext(); ) {
                     Map.Entry _entry = (Map.Entry)_bso.next();
                     IProperty _property = (IProperty)_entry.getKey();
                     if(_bs.func_177227_a().contains(_property)) {
                        _bs = _bs.func_177226_a(_property, (Comparable)_entry.getValue());
                     }
                  }

                  world.func_180501_a(_bp, _bs, 3);
               }

               {
                  ItemStack _stack = itemstack;
                  if(!_stack.func_77942_o()) {
                     _stack.func_77982_d(new NBTTagCompound());
                  }

                  _stack.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()?itemstack.func_77978_p().func_74769_h("energyascrewdriver"):-1.0D) - 1.0D);
               }

               world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
            }

            // Wooden railings follow the same left-to-right mirror with property copy, and the
            // paired else-if stops the railing from flipping back in the same call.
            if(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockLeftwoodenrailing.block.func_176223_P().func_177230_c()) {
               {
                  BlockPos _bp = new BlockPos(x, y, z);
                  // Properties shared by both railing blocks, such as a facing if both declare it,
                  // are copied onto the right railing's default state.
                  IBlockState _bs = BlockRightwoodenrailing.block.func_176223_P();

                  for(UnmodifiableIterator _bso = world.func_180495_p(_bp).func_177228_b().entrySet().iterator(); _bso.hasNext(); ) {
                     Map.Entry _entry = (Map.Entry)_bso.next();
                     IProperty _property = (IProperty)_entry.getKey();
                     if(_bs.func_177227_a().contains(_property)) {
                        _bs = _bs.func_177226_a(_property, (Comparable)_entry.getValue());
                     }
                  }

                  world.func_180501_a(_bp, _bs, 3);
               }

               {
                  ItemStack _stack = itemstack;
                  if(!_stack.func_77942_o()) {
                     _stack.func_77982_d(new NBTTagCompound());
                  }

                  _stack.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()?itemstack.func_77978_p().func_74769_h("energyascrewdriver"):-1.0D) - 1.0D);
               }

               world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
            } else if(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockRightwoodenrailing.block.func_176223_P().func_177230_c()) {
               {
                  // A right wooden railing becomes a left one.
                  BlockPos _bp = new BlockPos(x, y, z);
                  IBlockState _bs = BlockLeftwoodenrailing.block.func_176223_P();

                  for(UnmodifiableIterator _bso = world.func_180495_p(_bp).func_177228_b().entrySet().iterator(); _bso.hasNext(); ) {
                     Map.Entry _entry = (Map.Entry)_bso.next();
                     IProperty _property = (IProperty)_entry.getKey();
                     if(_bs.func_177227_a().contains(_property)) {
                        _bs = _bs.func_177226_a(_property, (Comparable)_entry.getValue());
                     }
                  }

                  world.func_180501_a(_bp, _bs, 3);
               }

               {
                  ItemStack _stack = itemstack;
                  if(!_stack.func_77942_o()) {
                     _stack.func_77982_d(new NBTTagCompound());
                  }

                  _stack.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()?itemstack.func_77978_p().func_74769_h("energyascrewdriver"):-1.0D) - 1.0D);
               }

               world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
            }

            // Iron railings use the same mirror pattern as the wooden ones; no block produced by
            // the earlier pairs is an iron railing, so at most one pair acts.
            if(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockLeftironrailing.block.func_176223_P().func_177230_c()) {
               {
                  BlockPos _bp = new BlockPos(x, y, z);
                  // The new state starts from the right iron railing's defaults before shared
                  // properties are copied across.
                  IBlockState _bs = BlockRightironrailing.block.func_176223_P();

                  for(UnmodifiableIterator _bso = world.func_180495_p(_bp).func_177228_b().entrySet().iterator(); _bso.hasNext(); ) {
                     Map.Entry _entry = (Map.Entry)_bso.next();
                     IProperty _property = (IProperty)_entry.getKey();
                     if(_bs.func_177227_a().contains(_property)) {
                        _bs = _bs.func_177226_a(_property, (Comparable)_entry.getValue());
                     }
                  }

                  world.func_180501_a(_bp, _bs, 3);
               }

               {
                  ItemStack _stack = itemstack;
                  if(!_stack.func_77942_o()) {
                     _stack.func_77982_d(new NBTTagCompound());
                  }

                  _stack.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()?itemstack.func_77978_p().func_74769_h("energyascrewdriver"):-1.0D) - 1.0D);
               }

               world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
            } else if(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockRightironrailing.block.func_176223_P().func_177230_c()) {
               {
                  // A right iron railing becomes a left one.
                  BlockPos _bp = new BlockPos(x, y, z);
                  IBlockState _bs = BlockLeftironrailing.block.func_176223_P();

                  for(UnmodifiableIterator _bso = world.func_180495_p(_bp).func_177228_b().entrySet().iterator(); _bso.hasNext(); ) {
                     Map.Entry _entry = (Map.Entry)_bso.next();
                     IProperty _property = (IProperty)_entry.getKey();
                     if(_bs.func_177227_a().contains(_property)) {
                        _bs = _bs.func_177226_a(_property, (Comparable)_entry.getValue());
                     }
                  }

                  world.func_180501_a(_bp, _bs, 3);
               }

               {
                  ItemStack _stack = itemstack;
                  if(!_stack.func_77942_o()) {
                     _stack.func_77982_d(new NBTTagCompound());
                  }

                  _stack.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()?itemstack.func_77978_p().func_74769_h("energyascrewdriver"):-1.0D) - 1.0D);
               }

               world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
            }

            // The lamppost keeps its block and state; only the regem double in its tile entity's
            // extra data changes, cycling from 0 to 1, from 1 to 2 and from 2 back to 0.
            if(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockLamppost1.block.func_176223_P().func_177230_c()) {
               // The anonymous helper reads a double from the tile entity's extra data and returns
               // -1 when there is no tile entity, while a missing key reads as 0. A lamppost
               // without a tile entity therefore matches none of the three cases, yet it still
               // pays one unit and plays the sound below.
               if((new Object() {
                  public double getValue(BlockPos pos, String tag) {
                     TileEntity tileEntity = world.func_175625_s(pos);
                     return tileEntity != null?tileEntity.getTileData().func_74769_h(tag):-1.0D;
                  }
               }).getValue(new BlockPos(x, y, z), "regem") == 0.0D) {
                  // The write happens only when the world is not the client side. On the client
                  // the value stays as it was, though the energy charge after these branches still
                  // runs there.
                  if(!world.field_72995_K) {
                     BlockPos _bp = new BlockPos(x, y, z);
                     TileEntity _tileEntity = world.func_175625_s(_bp);
                     IBlockState _bs = world.func_180495_p(_bp);
                     if(_tileEntity != null) {
                        // Moves regem from 0 to 1; if the tile entity is missing, the write is
                        // skipped without any message.
                        _tileEntity.getTileData().func_74780_a("regem", 1.0D);
                     }

                     // Old and new state are the same object, so this call only signals an update
                     // for the position with flag 3 and does not change the block.
                     world.func_184138_a(_bp, _bs, _bs, 3);
                  }
               } else if((new Object() {
                  public double getValue(BlockPos pos, String tag) {
                     TileEntity tileEntity = world.func_175625_s(pos);
                     return tileEntity != null?tileEntity.getTileData().func_74769_h(tag):-1.0D;
                  }
               }).getValue(new BlockPos(x, y, z), "regem") == 1.0D) {
                  // Reached only when regem was not 0. The else-if matters because a plain if
                  // would see the 1 just written above and advance straight to 2 in the same call.
                  if(!world.field_72995_K) {
                     BlockPos _bp = new BlockPos(x, y, z);
                     TileEntity _tileEntity = world.func_175625_s(_bp);
                     // The state is read only to pass it as both old and new state to the update
                     // call below.
                     IBlockState _bs = world.func_180495_p(_bp);
                     if(_tileEntity != null) {
                        // Moves regem from 1 to 2.
                        _tileEntity.getTileData().func_74780_a("regem", 2.0D);
                     }

                     world.func_184138_a(_bp, _bs, _bs, 3);
                  }
               } else if((new Object() {
                  public double getValue(BlockPos pos, String tag) {
                     TileEntity tileEntity = world.func_175625_s(pos);
                     return tileEntity != null?tileEntity.getTileData().func_74769_h(tag):-1.0D;
                  }
               }).getValue(new BlockPos(x, y, z), "regem") == 2.0D) {
                  // Reached for a stored 2. Any other value, such as 3 or -1, matches no case and
                  // is left as it is.
                  if(!world.field_72995_K) {
                     BlockPos _bp = new BlockPos(x, y, z);
                     TileEntity _tileEntity = world.func_175625_s(_bp);
                     IBlockState _bs = world.func_180495_p(_bp);
                     if(_tileEntity != null) {
                        // Wraps 2 back to 0, which closes the three-step cycle.
                        _tileEntity.getTileData().func_74780_a("regem", 0.0D);
                     }

                     world.func_184138_a(_bp, _bs, _bs, 3);
                  }
               }

               {
                  // The charge is made once per lamppost use, whichever regem case ran and also
                  // when none did.
                  ItemStack _stack = itemstack;
                  if(!_stack.func_77942_o()) {
                     _stack.func_77982_d(new NBTTagCompound());
                  }

                  _stack.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()?itemstack.func_77978_p().func_74769_h("energyascrewdriver"):-1.0D) - 1.0D);
               }

               // Sound for the lamppost branch, played after the charge.
               world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
            }

            // Shelving dispatch: this test is true unless the block is a Shelvingsupport facing
            // north or south, or one with no facing at all. That excluded case is handled by the
            // final else, which turns the block into a north-facing Shelvingsidesupport; every
            // other block enters this branch and is sorted further.
            if((new Object() {
               // Scans the state's property keys for the first one named facing and returns its
               // value. A state without such a property, or any exception while reading it, gives
               // NORTH, so every test here treats a block with no facing exactly like one facing
               // north.
               public EnumFacing getEnumFacing(BlockPos pos) {
                  try {
                     IBlockState _bs = world.func_180495_p(pos);
                     Iterator iterator = _bs.func_177228_b().keySet().iterator();

                     while(iterator.hasNext()) {
                        IProperty prop = (IProperty)iterator.next();
                        if(prop.func_177701_a().equals("facing")) {
                           // The cast assumes a property named facing is a PropertyDirection; a
                           // property of another type with that name throws, is caught, and yields
                           // NORTH.
                           return (EnumFacing)_bs.func_177229_b((PropertyDirection)prop);
                        }
                     }
                  } catch(Exception e) {
                     return EnumFacing.NORTH;
                  }

                  // Reached when no property is named facing, as for air left by the scaffolding
                  // branches.
                  return EnumFacing.NORTH;
               }
            }).getEnumFacing(new BlockPos(x, y, z)) != EnumFacing.NORTH && (new Object() {
               public EnumFacing getEnumFacing(BlockPos pos) {
                  try {
                     IBlockState _bs = world.func_180495_p(pos);
                     Iterator iterator = _bs.func_177228_b().keySet().iterator();

                     while(iterator.hasNext()) {
                        IProperty prop = (IProperty)iterator.next();
                        if(prop.func_177701_a().equals("facing")) {
                           return (EnumFacing)_bs.func_177229_b((PropertyDirection)prop);
                        }
                     }
                  } catch(Exception e) {
                     return EnumFacing.NORTH;
                  }

                  return EnumFacing.NORTH;
               }
            }).getEnumFacing(new BlockPos(x, y, z)) != EnumFacing.SOUTH || world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != BlockShelvingsupport.block.func_176223_P().func_177230_c()) {
               // A Shelvingsidesupport facing north, or with no facing, is turned to face south.
               if((new Object() {
                  public EnumFacing getEnumFacing(BlockPos pos) {
                     try {
                        IBlockState _bs = world.func_180495_p(pos);
                        Iterator iterator = _bs.func_177228_b().keySet().iterator();

                        while(iterator.hasNext()) {
                           IProperty prop = (IProperty)iterator.next();
                           if(prop.func_177701_a().equals("facing")) {
                              return (EnumFacing)_bs.func_177229_b((PropertyDirection)prop);
                           }
                        }
                     } catch(Exception e) {
                        return EnumFacing.NORTH;
                     }

                     return EnumFacing.NORTH;
                  }
               }).getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.NORTH && world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockShelvingsidesupport.block.func_176223_P().func_177230_c()) {
                  {
                     BlockPos _bp = new BlockPos(x, y, z);
                     // Copying every property of the current side support onto the side support's
                     // own default state gives the current state again; the actual turn comes from
                     // the setFacing block below.
                     IBlockState _bs = BlockShelvingsidesupport.block.func_176223_P();

                     for(UnmodifiableIterator _bso = world.func_180495_p(_bp).func_177228_b().entrySet().iterator(); _bso.hasNext(); ) {
                        Map.Entry _entry = (Map.Entry)_bso.next();
                        IProperty _property = (IProperty)_entry.getKey();
                        if(_bs.func_177227_a().contains(_property)) {
                           _bs = _bs.func_177226_a(_property, (Comparable)_entry.getValue());
                        }
                     }

                     world.func_180501_a(_bp, _bs, 3);
                  }

                  // This labeled block re-reads the state and writes it back with the first
                  // property named facing set to SOUTH, using flag 3. The inner break ends the
                  // loop after that one write, break setFacing leaves when no facing property
                  // exists, and an exception is swallowed, leaving the block as it was.
                  setFacing: {
                     try {
                        IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
                        Iterator prop = _bs.func_177228_b().keySet().iterator();

                        while(true) {
                           if(!prop.hasNext()) {
                              break setFacing;
                           }

                           IProperty property = (IProperty)prop.next();
                           if(property.func_177701_a().equals("facing")) {
                              world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection)property, EnumFacing.SOUTH), 3);
                              break;
                           }
                        }
                     } catch(Exception e) {
                        // Any failure while reading or writing the facing ends the turn silently;
                        // the energy charge below still runs.
                        break setFacing;
                     }
                  }

                  {
                     // Charges one unit for the side-support turn, in the same way as the other
                     // branches.
                     ItemStack _stack = itemstack;
                     if(!_stack.func_77942_o()) {
                        _stack.func_77982_d(new NBTTagCompound());
                     }

                     _stack.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()?itemstack.func_77978_p().func_74769_h("energyascrewdriver"):-1.0D) - 1.0D);
                  }

                  // Sound for the north-to-south turn.
                  world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
               } else if((new Object() {
                  public EnumFacing getEnumFacing(BlockPos pos) {
                     try {
                        IBlockState _bs = world.func_180495_p(pos);
                        Iterator iterator = _bs.func_177228_b().keySet().iterator();

                        while(iterator.hasNext()) {
                           IProperty prop = (IProperty)iterator.next();
                           if(prop.func_177701_a().equals("facing")) {
                              return (EnumFacing)_bs.func_177229_b((PropertyDirection)prop);
                           }
                        }
                     } catch(Exception e) {
                        return EnumFacing.NORTH;
                     }

                     return EnumFacing.NORTH;
                  }
               }).getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.SOUTH && world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockShelvingsidesupport.block.func_176223_P().func_177230_c()) {
                  {
                     // A south-facing side support is turned north, the reverse of the branch
                     // above; the else-if keeps the two branches from undoing each other in one
                     // call.
                     BlockPos _bp = new BlockPos(x, y, z);
                     // The same property copy onto the side support's default state leaves the
                     // state unchanged before the facing is set.
                     IBlockState _bs = BlockShelvingsidesupport.block.func_176223_P();

                     for(UnmodifiableIterator _bso = world.func_180495_p(_bp).func_177228_b().entrySet().iterator(); _bso.hasNext(); ) {
                        Map.Entry _entry = (Map.Entry)_bso.next();
                        IProperty _property = (IProperty)_entry.getKey();
                        if(_bs.func_177227_a().contains(_property)) {
                           _bs = _bs.func_177226_a(_property, (Comparable)_entry.getValue());
                        }
                     }

                     world.func_180501_a(_bp, _bs, 3);
                  }

                  setFacing: {
                     try {
                        IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
                        Iterator prop = _bs.func_177228_b().keySet().iterator();

                        while(true) {
                           if(!prop.hasNext()) {
                              break setFacing;
                           }

                           IProperty property = (IProperty)prop.next();
                           if(property.func_177701_a().equals("facing")) {
                              // The facing is forced to NORTH here, so after the else-if chain a
                              // single use moves the side support only one step.
                              world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection)property, EnumFacing.NORTH), 3);
                              break;
                           }
                        }
                     } catch(Exception e) {
                        break setFacing;
                     }
                  }

                  {
                     ItemStack _stack = itemstack;
                     if(!_stack.func_77942_o()) {
                        _stack.func_77982_d(new NBTTagCompound());
                     }

                     // One unit is charged for the south-to-north turn.
                     _stack.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()?itemstack.func_77978_p().func_74769_h("energyascrewdriver"):-1.0D) - 1.0D);
                  }

                  world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
               } else if((new Object() {
                  // The full else-if test is: the facing is neither west nor east, or the block is
                  // not a Shelvingsupport. Its false case, a Shelvingsupport facing west or east,
                  // goes to the final else of this inner chain.
                  public EnumFacing getEnumFacing(BlockPos pos) {
                     try {
                        IBlockState _bs = world.func_180495_p(pos);
                        Iterator iterator = _bs.func_177228_b().keySet().iterator();

                        while(iterator.hasNext()) {
                           IProperty prop = (IProperty)iterator.next();
                           if(prop.func_177701_a().equals("facing")) {
                              return (EnumFacing)_bs.func_177229_b((PropertyDirection)prop);
                           }
                        }
                     } catch(Exception e) {
                        return EnumFacing.NORTH;
                     }

                     return EnumFacing.NORTH;
                  }
               }).getEnumFacing(new BlockPos(x, y, z)) != EnumFacing.WEST && (new Object() {
                  public EnumFacing getEnumFacing(BlockPos pos) {
                     try {
                        IBlockState _bs = world.func_180495_p(pos);
                        Iterator iterator = _bs.func_177228_b().keySet().iterator();

                        while(iterator.hasNext()) {
                           IProperty prop = (IProperty)iterator.next();
                           if(prop.func_177701_a().equals("facing")) {
                              return (EnumFacing)_bs.func_177229_b((PropertyDirection)prop);
                           }
                        }
                     } catch(Exception e) {
                        return EnumFacing.NORTH;
                     }

                     return EnumFacing.NORTH;
                  }
               }).getEnumFacing(new BlockPos(x, y, z)) != EnumFacing.EAST || world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != BlockShelvingsupport.block.func_176223_P().func_177230_c()) {
                  // Only side supports facing west or east change inside this branch. Any other
                  // block, including air or a block swapped by an earlier section, fails both
                  // tests, stays as it is and pays nothing here.
                  if((new Object() {
                     public EnumFacing getEnumFacing(BlockPos pos) {
                        try {
                           IBlockState _bs = world.func_180495_p(pos);
                           Iterator iterator = _bs.func_177228_b().keySet().iterator();

                           while(iterator.hasNext()) {
                              IProperty prop = (IProperty)iterator.next();
                              if(prop.func_177701_a().equals("facing")) {
                                 return (EnumFacing)_bs.func_177229_b((PropertyDirection)prop);
                              }
                           }
                        } catch(Exception e) {
                           return EnumFacing.NORTH;
                        }

                        return EnumFacing.NORTH;
                     }
                  }).getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.WEST && world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockShelvingsidesupport.block.func_176223_P().func_177230_c()) {
                     {
                        // A west-facing Shelvingsidesupport is turned to face east.
                        BlockPos _bp = new BlockPos(x, y, z);
                        // Starts from the side support's default state; copying the current
                        // properties restores the block's state before the facing write.
                        IBlockState _bs = BlockShelvingsidesupport.block.func_176223_P();

                        for(UnmodifiableIterator _bso = world.func_180495_p(_bp).func_177228_b().entrySet().iterator(); _bso.hasNext(); ) {
                           Map.Entry _entry = (Map.Entry)_bso.next();
                           IProperty _property = (IProperty)_entry.getKey();
                           if(_bs.func_177227_a().contains(_property)) {
                              _bs = _bs.func_177226_a(_property, (Comparable)_entry.getValue());
                           }
                        }

                        world.func_180501_a(_bp, _bs, 3);
                     }

                     // Same pattern as the other facing writes: the first facing property is set
                     // to EAST with flag 3, and a missing property or an exception leaves the
                     // block unchanged.
                     setFacing: {
                        try {
                           IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
                           Iterator prop = _bs.func_177228_b().keySet().iterator();

                           while(true) {
                              if(!prop.hasNext()) {
                                 break setFacing;
                              }

                              IProperty property = (IProperty)prop.next();
                              if(property.func_177701_a().equals("facing")) {
                                 world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection)property, EnumFacing.EAST), 3);
                                 break;
                              }
                           }
                        } catch(Exception e) {
                           break setFacing;
                        }
                     }

                     {
                        // One unit is charged for the west-to-east turn.
                        ItemStack _stack = itemstack;
                        if(!_stack.func_77942_o()) {
                           _stack.func_77982_d(new NBTTagCompound());
                        }

                        _stack.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()?itemstack.func_77978_p().func_74769_h("energyascrewdriver"):-1.0D) - 1.0D);
                     }

                     world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
                  } else if((new Object() {
                     public EnumFacing getEnumFacing(BlockPos pos) {
                        try {
                           IBlockState _bs = world.func_180495_p(pos);
                           Iterator iterator = _bs.func_177228_b().keySet().iterator();

                           while(iterator.hasNext()) {
                              IProperty prop = (IProperty)iterator.next();
                              if(prop.func_177701_a().equals("facing")) {
                                 return (EnumFacing)_bs.func_177229_b((PropertyDirection)prop);
                              }
                           }
                        } catch(Exception e) {
                           return EnumFacing.NORTH;
                        }

                        return EnumFacing.NORTH;
                     }
                  }).getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.EAST && world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockShelvingsidesupport.block.func_176223_P().func_177230_c()) {
                     {
                        // An east-facing Shelvingsidesupport is turned to face west; the else-if
                        // stops the block just turned east above from being turned back in the
                        // same call.
                        BlockPos _bp = new BlockPos(x, y, z);
                        IBlockState _bs = BlockShelvingsidesupport.block.func_176223_P();

                        for(UnmodifiableIterator _bso = world.func_180495_p(_bp).func_177228_b().entrySet().iterator(); _bso.hasNext(); ) {
                           Map.Entry _entry = (Map.Entry)_bso.next();
                           IProperty _property = (IProperty)_entry.getKey();
                           if(_bs.func_177227_a().contains(_property)) {
                              _bs = _bs.func_177226_a(_property, (Comparable)_entry.getValue());
                           }
                        }

                        world.func_180501_a(_bp, _bs, 3);
                     }

                     setFacing: {
                        try {
                           IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
                           Iterator prop = _bs.func_177228_b().keySet().iterator();

                           while(true) {
                              if(!prop.hasNext()) {
                                 break setFacing;
                              }

                              IProperty property = (IProperty)prop.next();
                              if(property.func_177701_a().equals("facing")) {
                                 // The facing is forced to WEST, completing the east-and-west swap
                                 // for side supports.
                                 world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection)property, EnumFacing.WEST), 3);
                                 break;
                              }
                           }
                        } catch(Exception e) {
                           break setFacing;
                        }
                     }

                     {
                        ItemStack _stack = itemstack;
                        if(!_stack.func_77942_o()) {
                           _stack.func_77982_d(new NBTTagCompound());
                        }

                        _stack.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()?itemstack.func_77978_p().func_74769_h("energyascrewdriver"):-1.0D) - 1.0D);
                     }

                     world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
                  }
               } else {
                  {
                     // A Shelvingsupport facing west or east is replaced by a Shelvingsidesupport.
                     // Properties both blocks declare are copied across first, and then the facing
                     // is forced below.
                     BlockPos _bp = new BlockPos(x, y, z);
                     IBlockState _bs = BlockShelvingsidesupport.block.func_176223_P();

                     for(UnmodifiableIterator _bso = world.func_180495_p(_bp).func_177228_b().entrySet().iterator(); _bso.hasNext(); ) {
                        Map.Entry _entry = (Map.Entry)_bso.next();
                        IProperty _property = (IProperty)_entry.getKey();
                        if(_bs.func_177227_a().contains(_property)) {
                           _bs = _bs.func_177226_a(_property, (Comparable)_entry.getValue());
                        }
                     }

                     world.func_180501_a(_bp, _bs, 3);
                  }

                  setFacing: {
                     try {
                        IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
                        Iterator prop = _bs.func_177228_b().keySet().iterator();

                        while(true) {
                           if(!prop.hasNext()) {
                              break setFacing;
                           }

                           IProperty property = (IProperty)prop.next();
                           if(property.func_177701_a().equals("facing")) {
                              // Both west-facing and east-facing supports end up as a west-facing
                              // side support, whatever their facing was before.
                              world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection)property, EnumFacing.WEST), 3);
                              break;
                           }
                        }
                     } catch(Exception e) {
                        break setFacing;
                     }
                  }

                  {
                     ItemStack _stack = itemstack;
                     if(!_stack.func_77942_o()) {
                        _stack.func_77982_d(new NBTTagCompound());
                     }

                     // One unit is charged for the conversion, the same as for a turn.
                     _stack.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()?itemstack.func_77978_p().func_74769_h("energyascrewdriver"):-1.0D) - 1.0D);
                  }

                  world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
               }
            } else {
               {
                  // A Shelvingsupport facing north or south, or one without a facing, becomes a
                  // Shelvingsidesupport, which is then set to face north below. A south-facing
                  // support therefore ends up facing north.
                  BlockPos _bp = new BlockPos(x, y, z);
                  IBlockState _bs = BlockShelvingsidesupport.block.func_176223_P();

                  for(UnmodifiableIterator _bso = world.func_180495_p(_bp).func_177228_b().entrySet().iterator(); _bso.hasNext(); ) {
                     Map.Entry _entry = (Map.Entry)_bso.next();
                     IProperty _property = (IProperty)_entry.getKey();
                     if(_bs.func_177227_a().contains(_property)) {
                        _bs = _bs.func_177226_a(_property, (Comparable)_entry.getValue());
                     }
                  }

                  world.func_180501_a(_bp, _bs, 3);
               }

               setFacing: {
                  try {
                     IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
                     Iterator prop = _bs.func_177228_b().keySet().iterator();

                     while(true) {
                        if(!prop.hasNext()) {
                           break setFacing;
                        }

                        IProperty property = (IProperty)prop.next();
                        if(property.func_177701_a().equals("facing")) {
                           // NORTH is written here even when the support faced south, so both
                           // cases give the same result.
                           world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection)property, EnumFacing.NORTH), 3);
                           break;
                        }
                     }
                  } catch(Exception e) {
                     break setFacing;
                  }
               }

               {
                  ItemStack _stack = itemstack;
                  if(!_stack.func_77942_o()) {
                     _stack.func_77982_d(new NBTTagCompound());
                  }

                  _stack.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()?itemstack.func_77978_p().func_74769_h("energyascrewdriver"):-1.0D) - 1.0D);
               }

               // Sound for the support conversion; this is the last of the shelving branches.
               world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
            }

            // The follow-up procedures run whenever the energy gate passed, even if no block test
            // matched and nothing was charged. Each gets a fresh map, but the same itemstack and
            // world objects are put into every map, so the charges made above are visible to them.
            HashMap $_dependencies = new HashMap();
            // Only this first call receives the entity; the other three maps omit it.
            $_dependencies.put("entity", entity);
            $_dependencies.put("itemstack", itemstack);
            $_dependencies.put("world", world);
            $_dependencies.put("x", Integer.valueOf(x));
            $_dependencies.put("y", Integer.valueOf(y));
            $_dependencies.put("z", Integer.valueOf(z));
            // Runs first, against the world and item tag as the block tests left them.
            ProcedureElectricscrewdriverkoghdanazhatapkmpobloku.executeProcedure($_dependencies);
            HashMap $_dependencies1 = new HashMap();
            $_dependencies1.put("itemstack", itemstack);
            $_dependencies1.put("world", world);
            $_dependencies1.put("x", Integer.valueOf(x));
            $_dependencies1.put("y", Integer.valueOf(y));
            $_dependencies1.put("z", Integer.valueOf(z));
            // Each map is built just before its call, and the calls run one after another, so each
            // procedure sees whatever the previous one changed in the world or on the stack.
            ProcedureElectricscrewdriverkoghdanazhatapkmpoblokpro.executeProcedure($_dependencies1);
            HashMap $_dependencies2 = new HashMap();
            $_dependencies2.put("itemstack", itemstack);
            $_dependencies2.put("world", world);
            $_dependencies2.put("x", Integer.valueOf(x));
            $_dependencies2.put("y", Integer.valueOf(y));
            $_dependencies2.put("z", Integer.valueOf(z));
            // Gets the same item, world and coordinates as the procedure before it, with no
            // entity.
            ProcedureElectricscrewdriversignpro.executeProcedure($_dependencies2);
            HashMap $_dependencies3 = new HashMap();
            $_dependencies3.put("itemstack", itemstack);
            $_dependencies3.put("world", world);
            $_dependencies3.put("x", Integer.valueOf(x));
            $_dependencies3.put("y", Integer.valueOf(y));
            $_dependencies3.put("z", Integer.valueOf(z));
            // The last step of the procedure; any energy change it makes is not read again here.
            ProcedureEnergyascrewdriveribearwpro.executeProcedure($_dependencies3);
         }
      }
   }
}
