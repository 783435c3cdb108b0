/*
 * Keeps a static table of menu and game texts in Spanish and English. Each key is a language
 * prefix joined to an underscore-led text name. create() must fill the table before getText() can
 * find anything. getText() takes the prefix from the language saved through Assets.
 */
package com.quavanix.utils;

import java.util.HashMap;

public class Languages {
	
	/**
	 * Each key is a language prefix, an underscore and a text name, for example "ES_pause".
	 */
	private static HashMap<String, String> dictionary = new HashMap<String,String>();
	
	/**
	 * Running this again only replaces each entry with the same value, so repeated calls change
	 * nothing.
	 */
	public static void create(){
		
		dictionary.put("ES_language", "Idioma");
		dictionary.put("ES_gameover", "Nivel fallido");
		dictionary.put("ES_levelcompleted", "Nivel superado");
		dictionary.put("ES_records", "Records");
		dictionary.put("ES_achievements", "Logros");
		dictionary.put("ES_backgrounds", "Fondos");
		dictionary.put("ES_powerups", "Potenciadores");
		dictionary.put("ES_developing", "Seccion en desarrollo");
		dictionary.put("ES_level", "Nivel");
		dictionary.put("ES_pause", "Pausa");
		dictionary.put("ES_resume", "Continuar");
		dictionary.put("ES_restart", "Reiniciar");
		dictionary.put("ES_exit", "Salir");
		dictionary.put("ES_back", "Volver");
		
		dictionary.put("EN_language", "Language");	
		dictionary.put("EN_gameover", "Game Over");
		dictionary.put("EN_levelcompleted", "Level Completed");
		dictionary.put("EN_records", "Records");
		dictionary.put("EN_achievements", "Achievements");
		dictionary.put("EN_backgrounds", "Backgrounds");
		dictionary.put("EN_powerups", "Power-ups");
		dictionary.put("EN_developing", "Section under development");
		dictionary.put("EN_level", "Level");
		dictionary.put("EN_pause", "Pause");
		dictionary.put("EN_resume", "Resume");
		dictionary.put("EN_restart", "Restart");
		dictionary.put("EN_exit", "Exit");
		dictionary.put("EN_back", "Back");
		
	}
	
	/**
	 * Assets.loaded() must have run first, because getLanguage() reads the preferences that
	 * loaded() opens.
	 */
	public static String getText(String key) {
		// "EN" + "_pause" gives "EN_pause", which returns "Pause". With "NO_LANGUAGE" or an
		// unknown key, the result is null.
		return dictionary.get(Assets.getLanguage()+key);
	}
	
}
