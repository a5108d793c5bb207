/*
 * Produces an eight-digit decimal string for use as a key. It draws random ints below 99999999
 * into the shared number field, runs each draw through makePositive, and redraws until the decimal
 * text is eight digits long.
 */
package dc.jme.lib.app;

import java.util.Random;

public final class KeyGenerator {
	private int number;

	/**
	 * Returns on the first draw if it already has eight digits, e.g. 12345678. Otherwise the loop
	 * keeps drawing until a draw of eight digits appears, e.g. 4567 forces another draw. A new
	 * Random is made on every call.
	 */
	public final String generateKey() {
		// Generate 8 character random key
		Random generator = new Random();
		// The bound is exclusive, so draws run from 0 to 99999998 and no result is longer than
		// eight digits.
		this.number = generator.nextInt(99999999);
		// check for negative and make it positive
		this.makePositive();

		if (Integer.toString(this.number).length() == 8) {
			System.out.println("IF :: Random Number generated   :: "
					+ this.number);
			System.out.println("IF :: Random Number generated length  :: "
					+ Integer.toString(this.number).length());
			return Integer.toString(this.number);
		} else {
			while (Integer.toString(this.number).length() < 8) {
				this.number = generator.nextInt(99999999);

				this.makePositive();
				if (Integer.toString(this.number).length() >= 8) {
					System.out.println("ElSE ELSE :: Random Number generated   :: " + this.number);
					System.out.println("ELSE ELSE :: Random Number generated length  :: "+ Integer.toString(this.number).length());
					break;
				} else {
					System.out.println("ElSE IF :: Random Number generated   :: " + this.number);
					System.out.println("ELSE IF :: Random Number generated length  :: " + Integer.toString(this.number).length());
				}
			}
			return Integer.toString(this.number);
		}
	}

	/**
	 * Removes the leading minus sign by reparsing the decimal text without its first character,
	 * e.g. -42 becomes 42.
	 */
	private void makePositive() {
		if (this.number < 0) {
			System.out.println("Negative Random No ::");
			this.number = Integer.parseInt(Integer.toString(this.number).substring(1, Integer.toString(this.number).length()));
			System.out.println(" Random No :: " + this.number);
		}
	}
}
