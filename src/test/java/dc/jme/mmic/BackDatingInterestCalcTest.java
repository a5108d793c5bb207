package dc.jme.mmic;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import dc.jme.lib.app.AppMIDlet;
import unnamed.BackDatingInterestCalc;

public class BackDatingInterestCalcTest {

	private static AppMIDlet midlet;

	@BeforeClass
	public static void start() {
		midlet = Phone.start().midlet;
	}

	private static String interest(String plan, String mode, String premium, String comm, String calc) {
		return new BackDatingInterestCalc(Phone.params("Name", "Ravi", "Plan", plan, "Mode", mode,
				"Premium Amount", premium, "Date of Commensment", comm, "Date Of Calculation", calc), midlet)
				.computeBackDatingInterest();
	}

	private static String result(String plan, String mode, int premiums, String premium, String rate, int interest) {
		return "Back Dating Int. Caltn for Ravi\nPlan- " + plan + "\nMode- " + mode + "\nNo. of Prem- " + premiums
				+ "\nTotal Prem- " + premiums * Integer.parseInt(premium) + "\nInt. on Back-Dating-  " + rate + "\nInt. Amt- " + interest
				+ "\nNet Payable- " + (premiums * Integer.parseInt(premium) + interest);
	}

	@Test
	public void ratesAndMinimumsFollowThePlanGroup() {
		// group 1 charges no interest
		assertEquals(result("25", "Yearly", 1, "1000", "0.0", 0),
				interest("25", "Yearly", "1000", "15/04/2025", "20/10/2025"));
		// group 10: 12% for 2 months less 1 is 1, lifted to the minimum of 5
		assertEquals(result("121", "Yearly", 1, "100", "12.0", 5),
				interest("121", "Yearly", "100", "15/04/2025", "20/06/2025"));
	}

	@Test
	public void laterPremiumsEarnForTheirMonthsLessOne() {
		// 13 months less 3 for April: 1000 x 8% x 10/12 = 66.6667; the October premium 7 - 1
		// months: 40; the April premium 1 - 1 months: nothing
		assertEquals(result("14", "Half Yearly", 3, "1000", "8.0", 107),
				interest("14", "Half Yearly", "1000", "15/04/2024", "20/05/2025"));
		// 3 months less 3 for April leave the first premium nothing; May 2 - 1 months: 6.6667;
		// June 1 - 1 months: nothing
		assertEquals(result("14", "Monthly", 3, "1000", "8.0", 7),
				interest("14", "Monthly", "1000", "15/04/2026", "10/07/2026"));
	}

	@Test
	public void singlePremiumSchemeTakesSimpleInterestByDays() {
		// 73 days: 1000 x 8% x 73/365 = 16; premiums on 15/04, 15/05 and 15/06
		assertEquals(result("14", "SSS", 3, "1000", "8.0", 16),
				interest("14", "SSS", "1000", "15/04/2025", "27/06/2025"));
	}

	@Test
	public void quarterlyPremiumDueOnTheCalculationDateCounts() {
		// 3 months for the first premium (20), 2 for the July one (13.3333), and the October one
		assertEquals(result("14", "Quarterly", 3, "1000", "8.0", 33),
				interest("14", "Quarterly", "1000", "15/04/2025", "15/10/2025"));
		// 15/05 is a month on, not a quarter: only the first premium, interest lifted to 5
		assertEquals(result("14", "Quarterly", 1, "1000", "8.0", 5),
				interest("14", "Quarterly", "1000", "15/04/2025", "15/05/2025"));
	}
}
