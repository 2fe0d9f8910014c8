/*
 * Effect choices, each named as an underscore followed by an item material id.
 */
package me.bravinix.wog;

public enum MyEffect {

	_85, _166, _388, _76, _402, _377, _326, _264, _82, _327, _0, _374, _341, _368 
	
}
