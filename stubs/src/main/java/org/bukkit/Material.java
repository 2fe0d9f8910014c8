// Stand-in for Bukkit 1.12's Material, with Minecraft ids.
package org.bukkit;

/**
 * Only these constants; Bukkit's Material has many more.
 */
public enum Material {
	AIR(0), CHEST(54), REDSTONE_TORCH_ON(76), CLAY(82), FENCE(85), BARRIER(166), SPRUCE_FENCE(188), BIRCH_FENCE(189),
	ACACIA_FENCE(192), DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266), WATER_BUCKET(326), LAVA_BUCKET(327),
	SLIME_BALL(341), ENDER_PEARL(368), GLASS_BOTTLE(374), BLAZE_POWDER(377), EMERALD(388), FIREWORK_CHARGE(402);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
