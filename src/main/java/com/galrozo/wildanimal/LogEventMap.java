package com.galrozo.wildanimal;

import java.util.HashMap;

/**
 * The parameters of one event, filled by the game's scripts.
 */
public class LogEventMap extends HashMap<String, String> {

}
