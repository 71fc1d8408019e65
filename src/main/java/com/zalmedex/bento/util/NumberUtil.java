package com.zalmedex.bento.util;

/**
 * Utility class for Numbers
 * 
 * @category Util
 * @package Zalmedex
 */
public class NumberUtil {
	/**
	 * Genereate a random number
	 * @param max_digits The upper bound (exclusive) of the generated number
	 * @return
	 */
	public static Double random(long max_digits) {
		String max_digits_str = max_digits + "";
		long num_digits = max_digits_str.length(); // Number of digits of the bound
		double rand = Math.floor(Math.random() * Math.pow(10, num_digits)); // Generate random number
		
		return rand % max_digits; // Modulo to keep it below max_digits
	}
}
