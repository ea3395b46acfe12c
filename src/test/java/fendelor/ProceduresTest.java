/*
 * Runs the mod's blocks and procedures against a ServerLevel and a ServerPlayer. Because both are
 * instance fields and JUnit creates a new instance for each test method, every test gets them
 * fresh. The tests cover araucaria sapling growth, the shop procedures writing into an open
 * TiendaMenu, buying with a note, filling bottles from a goat, and which blocks catch fire. count
 * and assertSlots read the inventory and menu state back.
 */
package fendelor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fendelor.init.FendelorModBlocks;
import fendelor.init.FendelorModItems;
import fendelor.init.FendelorModMenus;
import fendelor.procedures.Ca2Procedure;
import fendelor.procedures.CaProcedure;
import fendelor.procedures.CabraRightClickedOnEntityProcedure;
import fendelor.procedures.Caca1Procedure;
import fendelor.procedures.CacaProcedure;
import fendelor.procedures.Cacae2Procedure;
import fendelor.world.inventory.TiendaMenu;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;

class ProceduresTest {
	/**
	 * The level must be declared before player, because the player's initializer uses it.
	 */
	private final ServerLevel level = new ServerLevel(Level.f_46428_, 0);
	private final ServerPlayer player = new ServerPlayer(level);

	@BeforeAll
	static void load() {
		FMLModContainer.loadMods();
	}

	private int count(Item item) {
		Inventory inventory = player.m_150109_();
		int count = 0;
		// This sums stack sizes over every slot that holds the item, so split stacks add up. For
		// example, one note in slot 4 and one elsewhere count as 2.
		for (int i = 0; i < inventory.getContainerSize(); i++)
			count += inventory.getItem(i).m_41720_() == item ? inventory.getItem(i).getCount() : 0;
		return count;
	}

	private void assertSlots(TiendaMenu menu, Item... items) {
		// Only as many slots as items given are compared, starting at slot 0, and the failing slot
		// is named in the message.
		for (int slot = 0; slot < items.length; slot++)
			assertEquals(items[slot], menu.get().get(slot).getItem().m_41720_(), "slot " + slot);
	}

	@Test
	void araucariaSaplingGrowsOnRandomTicksWhenItsSpaceIsClear() {
		BlockPos sapling = new BlockPos(3, 64, 5);
		// All four saplings have x and z from 0 to 15, so all of them lie in chunk 0, 0, which the
		// loop ticks.
		List<BlockPos> blocked = List.of(new BlockPos(10, 64, 0), new BlockPos(10, 64, 8), new BlockPos(3, 64, 12));
		// Stone in the y + 4 ring, beside the top trunk block, and above it
		List<BlockPos> stones = List.of(blocked.get(0).offset(2, 4, 0), blocked.get(1).offset(1, 5, 0), blocked.get(2).offset(0, 6, 0));
		level.m_7731_(sapling, FendelorModBlocks.BROTE_DE_ARAUCARIA.get().m_49966_(), 3);
		for (int i = 0; i < 3; i++) {
			level.m_7731_(blocked.get(i), FendelorModBlocks.BROTE_DE_ARAUCARIA.get().m_49966_(), 3);
			level.m_7731_(stones.get(i), Blocks.f_50069_.m_49966_(), 3);
		}
		// The loop stops once the sapling turns into trunk and gives up after 20000 ticks. If the
		// sapling never grows, the trunk checks below fail.
		for (int tick = 0; tick < 20000 && level.m_8055_(sapling).m_60734_() != FendelorModBlocks.TRONCO_DE_ARAUCARIA.get(); tick++)
			level.tickChunk(0, 0, 3);
		// For the sapling at (3, 64, 5), the trunk fills y 64 to 69 and the top leaf is at (3, 70,
		// 5). Each stone sits at the matching offset of a blocked sapling.
		for (int y = 0; y < 6; y++)
			assertEquals(FendelorModBlocks.TRONCO_DE_ARAUCARIA.get(), level.m_8055_(sapling.offset(0, y, 0)).m_60734_());
		for (BlockPos leaf : List.of(sapling.offset(0, 6, 0), sapling.offset(-1, 5, 0), sapling.offset(2, 4, 0), sapling.offset(-1, 4, -1)))
			assertEquals(FendelorModBlocks.HOJAS_DE_ARAUCARIA.get(), level.m_8055_(leaf).m_60734_());
		for (int i = 0; i < 3; i++) {
			// m_7455_ is called directly with Random(0), on top of the loop's ticks. The blocked
			// sapling must stay as it is, with air above it and its stone kept.
			FendelorModBlocks.BROTE_DE_ARAUCARIA.get().m_7455_(level.m_8055_(blocked.get(i)), level, blocked.get(i), new Random(0));
			assertEquals(FendelorModBlocks.BROTE_DE_ARAUCARIA.get(), level.m_8055_(blocked.get(i)).m_60734_());
			assertEquals(Blocks.f_50016_, level.m_8055_(blocked.get(i).offset(0, 1, 0)).m_60734_());
			assertEquals(Blocks.f_50069_, level.m_8055_(stones.get(i)).m_60734_());
		}
	}

	@Test
	void shopProceduresFillTheOpenTiendaMenu() {
		TiendaMenu menu = FendelorModMenus.TIENDA.get().create(1, player.m_150109_());
		// The procedures act on the menu only once it is assigned to player.f_36096_. The next
		// test leaves this field unset.
		player.f_36096_ = menu;
		// Each call is checked across all six slots, because each procedure rewrites the whole
		// row.
		CaProcedure.execute(player);
		assertSlots(menu, FendelorModItems.MONEDA_DE_100.get(), FendelorModItems.MONEDA_DE_100.get(), FendelorModItems.MONEDA_DE_100.get(), FendelorModItems.CHILENITO.get(),
				FendelorModItems.CACHITO.get(), FendelorModItems.CUCHUFLIS.get());
		Ca2Procedure.execute(player);
		assertSlots(menu, FendelorModItems.MONEDA_DE_500.get(), FendelorModItems.MIL_PESOS.get(), FendelorModItems.MIL_PESOS.get(), FendelorModItems.MOTE_CON_HUESILLO.get(),
				FendelorModItems.PAN_CON_PALTA.get(), FendelorModItems.EMPADANA_DE_PINO.get());
		Cacae2Procedure.execute(player);
		assertSlots(menu, FendelorModItems.MONEDA_DE_100.get(), FendelorModItems.MONEDA_DE_100.get(), FendelorModItems.MIL_PESOS.get(), FendelorModItems.SUPER_8.get(),
				FendelorModItems.SUPER_8.get(), FendelorModItems.EMPADANA_DE_PINO.get());
		assertEquals(3, menu.get().get(1).getItem().getCount());
		assertEquals(2, menu.get().get(4).getItem().getCount());
	}

	@Test
	void shopProceduresLeaveAnotherOpenMenuAlone() {
		CaProcedure.execute(player);
		Cacae2Procedure.execute(player);
		// Without that assignment, slots 0 to 3 of player.f_36095_ must stay empty after both
		// procedures.
		for (int slot = 0; slot < 4; slot++)
			assertTrue(player.f_36095_.m_39730_().getItem(slot).isEmpty());
	}

	@Test
	void aNoteBuysMoteConHuesilloAndNothingWithoutOne() {
		// With no note in the inventory, the purchase does nothing.
		Caca1Procedure.execute(player);
		assertEquals(0, count(FendelorModItems.MOTE_CON_HUESILLO.get()));
		// With two notes in slot 4, one is spent, leaving 1, and one MOTE_CON_HUESILLO is added.
		player.m_150109_().setItem(4, new ItemStack(FendelorModItems.MIL_PESOS.get(), 2));
		Caca1Procedure.execute(player);
		assertEquals(1, count(FendelorModItems.MIL_PESOS.get()));
		assertEquals(1, count(FendelorModItems.MOTE_CON_HUESILLO.get()));
	}

	@Test
	void aFullInventoryDropsThePurchaseBesideThePlayer() {
		// Filling all 36 slots with 64 notes leaves no room. Of the 2304 notes, one is spent,
		// leaving 2303.
		for (int i = 0; i < 36; i++)
			player.m_150109_().setItem(i, new ItemStack(FendelorModItems.MIL_PESOS.get(), 64));
		Caca1Procedure.execute(player);
		assertEquals(36 * 64 - 1, count(FendelorModItems.MIL_PESOS.get()));
		// The purchase must be the first entity in the level, which holds here because the level
		// is new for this test.
		assertEquals(FendelorModItems.MOTE_CON_HUESILLO.get(), ((ItemEntity) level.entities.get(0)).getItem().m_41720_());
	}

	@Test
	void aGlassBottleInHandIsFilledWithGoatMilk() {
		// A CACHITO in slot 0 must give no milk. Only Items.f_42590_ is exchanged, one at a time,
		// so a stack of 3 becomes 2.
		player.m_150109_().setItem(0, new ItemStack(FendelorModItems.CACHITO.get()));
		CabraRightClickedOnEntityProcedure.execute(player);
		assertEquals(0, count(FendelorModItems.LECHE_DE_CABRA.get()));
		player.m_150109_().setItem(0, new ItemStack(Items.f_42590_, 3));
		CabraRightClickedOnEntityProcedure.execute(player);
		assertEquals(2, count(Items.f_42590_));
		assertEquals(1, count(FendelorModItems.LECHE_DE_CABRA.get()));
	}

	@Test
	void fireCatchesOnGrassLeavesAndPlantsOnly() {
		List<Block> burning = List.of(Blocks.f_50440_, FendelorModBlocks.HOJAS_DE_ARAUCARIA.get(), FendelorModBlocks.ANANUCA.get());
		List<Block> lasting = List.of(Blocks.f_50069_, Blocks.f_50016_);
		int x = 0;
		for (Block block : burning) {
			level.m_7731_(new BlockPos(x, 70, 0), block.m_49966_(), 3);
			// The x++ moves on to the next column after the call, so the check reads x - 1, the
			// block that was just set.
			CacaProcedure.execute(level, x++, 70, 0);
			assertEquals(Blocks.f_50083_, level.m_8055_(new BlockPos(x - 1, 70, 0)).m_60734_());
		}
		for (Block block : lasting) {
			level.m_7731_(new BlockPos(x, 70, 0), block.m_49966_(), 3);
			// Stone and Blocks.f_50016_ must be unchanged after CacaProcedure runs on them.
			CacaProcedure.execute(level, x++, 70, 0);
			assertEquals(block, level.m_8055_(new BlockPos(x - 1, 70, 0)).m_60734_());
		}
	}
}
