/*
 * Keeps one static list shared by all callers, holding a record per player with the MyEffect they
 * chose; records are found by case-insensitive name.
 */
package me.bravinix.wog;

import java.util.ArrayList;
import java.util.List;

public class EffPlayer {

	/**
	 * Every new entry starts at _166, which plays nothing on move.
	 */
	private MyEffect effect = MyEffect._166;
	private String name;
	private static List<EffPlayer> players = new ArrayList<>();
	
	public EffPlayer(String name) {
		this.name = name;
	}
	
	public MyEffect getEffect() {
		return this.effect;
	}
	
	public void setEffect(MyEffect effect) {
		this.effect = effect;
	}
	
	public String getPlayerName() {
		return this.name;
	}
	
	public static List<EffPlayer> getPlayers() {
		return players;
	}
	
	public static void removePlayer(EffPlayer player) {
		players.remove(player);
	}
	
	/**
	 * Linear scan that returns the first match when names repeat, or null when no name matches.
	 */
	public static EffPlayer getEffPlayerByName(String playerName) {
		for(short i = 0; i < players.size(); i++) {
			if(playerName.equalsIgnoreCase(players.get(i).getPlayerName())) {
				return players.get(i);
			}
		}
		return null;
	}
	
	public static void createEffPlayer(String name) {
		players.add(new EffPlayer(name));
	}
	
}
