/*
 * Calls IncomeTaxCalc.computeTax directly with a parameter table instead of working the form,
 * using one MIDlet started for the whole class. The expected reports are built from the slab
 * arithmetic for women, men and senior citizens, with the arithmetic in the comments above each
 * case.
 */
package dc.jme.mmic;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import dc.jme.lib.app.AppMIDlet;
import unnamed.IncomeTaxCalc;

public class IncomeTaxCalcTest {

	/**
	 * Started once in start and shared by every test, since the calculator needs a running MIDlet.
	 */
	private static AppMIDlet midlet;

	@BeforeClass
	public static void start() {
		midlet = Phone.start().midlet;
	}

	/**
	 * Builds the table the form would hand on; no value contains a slash, so all stay strings.
	 */
	private static String tax(String gender, String senior, String income) {
		return new IncomeTaxCalc(Phone.params("Name", "Ravi", "Gender", gender, "Senior Citizen", senior,
				"Annual Income", income), midlet).computeTax();
	}

	/**
	 * Layout of a report that has tax to pay, with the investment advice lines.
	 */
	private static String report(String income, int tax, int invest, int after, int saved) {
		return "Income Tax Caln for Ravi\nAnnual Income- Rs " + income + "\nTax Liabilty- Rs " + tax
				+ "\nYou Should Invest(Under 80c)- Rs " + invest + "\nTax After Investment- Rs " + after
				+ "\nNet Tax Saved- Rs " + saved;
	}

	@Test
	public void womenPayFromTheirSlabs() {
		// An income below the exemption gives a shorter report with "Tax Liabilty :" and no
		// investment lines.
		assertEquals("Income Tax Caln for Ravi\nAnnual Income- Rs 190000\nTax Liabilty : Rs 0",
				tax("Female", "No", "190000"));
		// 60000 x 10%; a tenth of the income invested leaves 35000 x 10%
		assertEquals(report("250000", 6000, 25000, 3500, 2500), tax("Female", "No", "250000"));
		// 100000 x 30% + 11000 + 40000; 500000 after investing is in the 20% slab
		assertEquals(report("600000", 81000, 100000, 51000, 30000), tax("Female", "No", "600000"));
	}

	@Test
	public void menAreExemptUpTo160000() {
		// 50000 x 20% + 14000; after investing 90000 x 10%
		assertEquals(report("350000", 24000, 100000, 9000, 15000), tax("Male", "No", "350000"));
	}

	@Test
	public void seniorCitizensAreExemptUpTo240000() {
		// 50000 x 20% + 6000; after investing 10000 x 10%
		assertEquals(report("350000", 16000, 100000, 1000, 15000), tax("Male", "Yes", "350000"));
		// 20000 x 20% + 6000; 220000 after investing is exempt
		assertEquals(report("320000", 10000, 100000, 0, 10000), tax("Male", "Yes", "320000"));
	}
}
