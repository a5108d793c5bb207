package dc.jme.mmic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import dc.jme.lib.app.AppMIDlet;
import unnamed.RevivalCalculator;

public class RevivalCalculatorTest {

	private static AppMIDlet midlet;

	@BeforeClass
	public static void start() {
		midlet = Phone.start().midlet;
	}

	private static String revival(String plan, String ppt, String mode, String comm, String fup, String calc) {
		return new RevivalCalculator(Phone.params("Name", "Ravi", "Plan", plan, "PPT", ppt, "Mode", mode,
				"Premium Amount", "1000", "Date of Commensment", comm, "F.U.P. Date", fup,
				"Date Of Calculation", calc), midlet).calculateRevival();
	}

	private static String summary(String comm, String mode, String due, int premiums, int fee, String payBefore) {
		return "Late Fee And Revival Caltn for Ravi\nPlan: 14\nComm. Date: " + comm + "\nMode: " + mode
				+ "\nPremium: 1000\nDue Since: " + due + "\nNo.of Premiums due: " + premiums
				+ "\nPremium Amt. due: " + premiums * 1000 + "\nLatefee: " + fee + "\nTotal Amt. Payable: "
				+ (premiums * 1000 + fee) + "\nPay Before: " + payBefore;
	}

	@Test
	public void graceIsAMonthOrFifteenDaysByPlanAndMode() {
		String grace = "This Policy is still within the days of grace!";
		assertEquals(grace, revival("14", "20", "Yearly", "10/01/2010", "10/01/2024", "05/02/2024"));
		assertTrue(revival("153", "20", "Yearly", "10/01/2010", "10/01/2024", "05/02/2024").startsWith("Late Fee"));
		assertTrue(revival("14", "20", "Monthly", "10/01/2010", "10/01/2024", "30/01/2024").startsWith("Late Fee"));
	}

	@Test
	public void premiumsAreCountedToTheNearestMonth() {
		// 2 months 18 days is 3 months, but the 4th premium on 10/04 is not yet due: (4.0400 - 1) x 1000 - 3000
		assertEquals(summary("10/1/2010", "Monthly", "10/1/2024", 3, 40, "9/4/2024"),
				revival("14", "20", "Monthly", "10/01/2010", "10/01/2024", "28/03/2024"));
		// the 3rd premium falls on the calculation date: 3.0600 x 1000 - 3000, pay before 13 days later
		assertEquals(summary("10/1/2010", "Quarterly", "10/1/2024", 3, 60, "23/7/2024"),
				revival("14", "20", "Quarterly", "10/01/2010", "10/01/2024", "10/07/2024"));
		// 4 years 11 months 20 days is 60 months, the 61st premium on 10/01/2025 is not yet due:
		// (74.7175 - 1) x 1000 - 60000
		assertEquals(summary("10/1/2010", "Monthly", "10/1/2020", 60, 13718, "9/1/2025"),
				revival("14", "20", "Monthly", "10/01/2010", "10/01/2020", "30/12/2024"));
		// the same in yearly mode reads row 6: (7.3656 - 1) x 1000 - 5000
		assertEquals(summary("10/1/2010", "Yearly", "10/1/2020", 5, 1366, "9/1/2025"),
				revival("14", "20", "Yearly", "10/01/2010", "10/01/2020", "30/12/2024"));
	}

	@Test
	public void eachPremiumDueAddsItsInterestFactor() {
		// 1980 takes the 6% quarterly table: 2 premiums and 1 month, 1.0050 + 1.0200 = 2.0250
		assertEquals(summary("10/1/1970", "Quarterly", "10/1/1980", 2, 25, "23/5/1980"),
				revival("14", "40", "Quarterly", "10/01/1970", "10/01/1980", "20/05/1980"));
	}

	@Test
	public void monthsAfterTheRevivalDateEarnInterest() {
		// revival date 10/01/2019, a year before the term ends: 2 premiums, then 5 months at 8%
		// 2.0816 x 1.0333 = 2.1509, so 2150.9 - 2000
		assertEquals(summary("10/1/2015", "Yearly", "10/1/2018", 2, 151, "23/6/2019"),
				revival("14", "5", "Yearly", "10/01/2015", "10/01/2018", "20/06/2019"));
		// 10 days after the revival date round to no month: 2.0816 x 1.0000
		assertEquals(summary("10/1/2015", "Yearly", "10/1/2018", 2, 82, "23/1/2019"),
				revival("14", "5", "Yearly", "10/01/2015", "10/01/2018", "20/01/2019"));
	}

	@Test
	public void revivalIsCalculatedForFiveYearsOnly() {
		assertEquals("Premium is outstanding for more than 5 years! Revival Calculation available upto 5 years only.",
				revival("14", "20", "Yearly", "10/01/2010", "10/01/2018", "20/02/2023"));
	}
}
