/*
 * Drives the Effects plugin through Server, which turns typed lines such as "join Alex" or "click
 * Alex 5" into events and prints what follows, then checks that printed text and each player's
 * EffPlayer entry. Each test begins with a new Server, which enables the plugin, and Alex already
 * joined. EffPlayer keeps its entries in a static collection, so stop() clears it or entries would
 * carry into the next test.
 */
package me.bravinix.wog;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class EffectsTest {

	/**
	 * Kept so stop() can put the real console back.
	 */
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true));
		server = new Server();
		run("join Alex");
	}

	@After
	public void stop() {
		System.setOut(console);
		EffPlayer.getPlayers().clear();
	}

	/**
	 * Clears the buffer first, so the result holds only what these lines printed.
	 */
	private String run(String... lines) {
		out.reset();
		for(String line : lines) {
			server.run(line);
		}
		return out.toString();
	}

	/**
	 * Right-clicks with the chest held in slot 0 to open the menu, then clicks the given menu
	 * slot.
	 */
	private String choose(int slot) {
		return run("use Alex 0", "click Alex " + slot);
	}

	/**
	 * part is a regex; limit -1 keeps trailing empty pieces, so "a,b," split on "," gives 3
	 * pieces, so 2 matches.
	 */
	private static int count(String text, String part) {
		return text.split(part, -1).length - 1;
	}

	private static MyEffect effectOf(String name) {
		return EffPlayer.getEffPlayerByName(name).getEffect();
	}

	@Test
	public void enableFillsTheMenuAndDisableLogs() {
		// A reload loads the plugin afresh, with no entries, while Alex stays online.
		EffPlayer.getPlayers().clear();
		out.reset();
		new Effects().onEnable();
		assertEquals("[INFO] Plugin <<Effects>> enabled!\n", out.toString());
		assertEquals(MyEffect._166, effectOf("Alex"));
		String[] names = {"Ender effect", "Precious stones", "Horrible smog", "Just fences", "Firework sparks",
				"Little flames", "Splash", "Happy villager", "Cloud", "Lava pop", "Magic effect", "Slime effect", "Stop effects"};
		for(int i = 0; i < 27; i++) {
			ItemStack item = Effects.chooseEffect.getItem(i);
			// Odd slots hold the names in order (i=1 gives names[0], i=25 gives names[12]), and
			// even slots must be empty.
			assertEquals(i % 2 == 1 ? names[i / 2] : null, item == null ? null : item.getItemMeta().getDisplayName());
		}
		out.reset();
		server.shutdown();
		assertEquals("[INFO] Plugin <<Effects>> disabled!\n", out.toString());
	}

	@Test
	public void joinGivesOnlyTheChestAndNoEffect() {
		assertEquals("Alex's inventory: 0 CHEST \"Effects\"\n", run("inv Alex"));
		// The assertion expects the name lookup to ignore case.
		assertEquals(MyEffect._166, effectOf("aLEX"));
	}

	@Test
	public void rightClickWithTheChestOpensTheMenu() {
		assertEquals("", run("use Alex 1"));
		assertTrue(run("use Alex 0").matches("Alex opened Choose one of this effects!: .*\nPlayerInteractEvent cancelled\n"));
	}

	@Test
	public void clickInTheMenuChoosesTheEffect() {
		assertEquals("", run("click Alex 0"));
		run("use Alex 0");
		// With the menu open, a click in Alex's own inventory is cancelled but chooses nothing.
		assertEquals("InventoryClickEvent cancelled\n", run("click Alex 0 own"));
		assertEquals("Alex closed Choose one of this effects!\nInventoryClickEvent cancelled\n", run("click Alex 5"));
		assertEquals(MyEffect._76, effectOf("Alex"));
		assertEquals("", run("click Alex 3"));
	}

	@Test
	public void movePlaysTheChosenEffect() {
		choose(5);
		assertEquals("SMOKE at (1, 64, 1)\nSMALL_SMOKE at (1, 64, 1.5)\nSMALL_SMOKE at (1.5, 64, 1)\n", run("move Alex 1 64 1"));
		for(int slot : new int[] {7, 3}) {
			choose(slot);
			// The items survive nine ticks and go on the tenth, so each of the four prints
			// "removed" only in the next wait.
			assertEquals(4, count(run("move Alex 0 64 0", "wait 9"), "dropped"));
			assertEquals(4, count(run("wait 1"), "removed"));
		}
		choose(25);
		assertEquals("", run("move Alex 0 64 0"));
	}

	@Test
	public void pickupsAreCancelledWhileItemsDrop() {
		run("join Bob");
		for(int slot : new int[] {7, 3}) {
			choose(slot);
			assertEquals(4, count(run("move Alex 0 64 0", "pickup Alex", "wait 10"), "PlayerPickupItemEvent cancelled"));
		}
		run("move Alex 0 64 0");
		// Only Alex's pickups were cancelled; Bob takes all four items Alex's last move dropped.
		assertEquals(4, count(run("pickup Bob"), "Bob picked up"));
	}

	@Test
	public void onlyTheEffectsChestStaysOnDropAndRespawnGivesItAgain() {
		choose(3);
		run("join Bob", "move Alex 0 64 0", "pickup Bob");
		// Dropping the chest is cancelled and puts it back in slot 0, while the emerald leaves;
		// "dropped CHEST" still prints because Server drops before firing the event.
		assertEquals("dropped CHEST \"Effects\" at (0, 64, 0)\nPlayerDropItemEvent cancelled\ndropped EMERALD at (0, 64, 0)\n"
				+ "Bob's inventory: 0 CHEST \"Effects\", 2 GOLD_INGOT, 3 DIAMOND, 4 IRON_INGOT\n", run("drop Bob 0", "drop Bob 1", "inv Bob"));
		assertEquals("Bob's inventory: 0 CHEST \"Effects\"\n", run("respawn Bob", "inv Bob"));
	}

	@Test
	public void quitDropsTheEntry() {
		choose(5);
		run("quit Alex");
		assertNull(EffPlayer.getEffPlayerByName("Alex"));
		run("join Alex");
		assertEquals(MyEffect._166, effectOf("Alex"));
	}
}
