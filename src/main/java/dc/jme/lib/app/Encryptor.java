/*
 * Replaces each digit of the key by the character at that digit's index in the substitution
 * string; any non-digit character throws, and an empty key gives an empty string.
 */
package dc.jme.lib.app;

public final class Encryptor {
	// substitute for each digit 0 to 9
	private static final String DIGIT_SUBSTITUTES = "3587129460";

	public static String encrypt(String key) {
		StringBuffer encrypted = new StringBuffer();
		for (int i = 0; i < key.length(); i++) {
			encrypted.append(DIGIT_SUBSTITUTES.charAt(key.charAt(i) - '0'));
		}
		return encrypted.toString();
	}
}
