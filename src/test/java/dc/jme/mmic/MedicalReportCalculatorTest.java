/*
 * Tests MedicalReportCalculator's report tables directly and its date helpers as static methods.
 * Reports depend on plan, age, sum assured less a premium load, and the critical illness rider
 * amount. The date tests cover month ends, leap years and argument order.
 */
package dc.jme.mmic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

import dc.jme.lib.app.AppMIDlet;
import unnamed.MedicalReportCalculator;

public class MedicalReportCalculatorTest {

	/**
	 * Started once and shared by every test in the class.
	 */
	private static AppMIDlet midlet;

	@BeforeClass
	public static void start() {
		midlet = Phone.start().midlet;
	}

	/**
	 * The age goes in under the key "Date Of Birth" as a plain number, and the term rider is
	 * always 0 here.
	 */
	private static String reports(String plan, String age, String sumAssured, String ppt, String premium, String cir) {
		return new MedicalReportCalculator(Phone.params("Name", "Ravi", "Plan", plan, "Date Of Birth", age,
				"Sum Assured", sumAssured, "PPT", ppt, "Premium Amount", premium, "Term Rider SA", "0",
				"CIR SA", cir), midlet).buildReport();
	}

	private static String report(String dmr, String reports) {
		return "Medical Reports Required For Ravi\nMedical by DMR/TPA- " + dmr + "\nSpecial Reports- " + reports;
	}

	private static Date date(String text) {
		return MedicalReportCalculator.parseDate(text);
	}

	/**
	 * Calendar months count from 0, hence the +1; numbers are not zero-padded, matching
	 * expectations such as 29/2/2024.
	 */
	private static String text(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.DATE) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR);
	}

	@Test
	public void tablesFollowPlanAndAge() {
		// The two plans tested below the age of 18 get child-specific reports instead of the adult
		// tests.
		assertEquals(report("No", "FMR, FBS, RUA"), reports("901", "40", "250000", "20", "10000", "0"));
		assertEquals(report("No", "Height and weight to be mentioned in the ACR, Copy of latest school report"),
				reports("41", "8", "500000", "20", "10000", "0"));
		assertEquals(report("No", "Immunization record of the child"), reports("102", "3", "1000000", "20", "10000", "0"));
		assertEquals(report("No", "Not Applicable"), reports("14", "10", "100000", "20", "10000", "0"));
	}

	@Test
	public void largeSumsAreCountedInThousandsLessThePremiumLoad() {
		// 12345 x 1.5 = 18517.5 thousand
		assertEquals(report("Yes", "Rest ECG,Haemogram,SBT-13,RUA,CTMT,HbA1c"),
				reports("103", "40", "12345678", "20", "3000000", "0"));
		// less 3000 x 5 for a 5 year premium term: 3517.5 thousand
		assertEquals(report("Yes", "Rest ECG,Haemogram,SBT-13,RUA,CTMT"),
				reports("103", "40", "12345678", "5", "3000000", "0"));
		// a load above the amount: no reports
		assertEquals(report("No", "Not Applicable"), reports("14", "40", "100000", "5", "30000", "0"));
	}

	@Test
	public void criticalIllnessRiderAndPlan192AddReports() {
		// A rider amount of 100000 appends Rest ECG to the list given for the same sum assured
		// without it.
		assertEquals(report("No", "Lipidogram,FBS,RUA,Elisa for HIV,Hb%,Rest ECG"),
				reports("14", "40", "1200000", "20", "10000", "100000"));
		assertEquals(report("No", "Rest ECG,Hb%,FBS"), reports("14", "40", "300000", "20", "10000", "50000"));
		// Plan 192 adds Haemogram and BST to what plan 14 gets for the same inputs.
		assertEquals(report("No", "Rest ECG,Hb%,FBS,Haemogram,BST"), reports("192", "40", "300000", "20", "10000", "50000"));
	}

	@Test
	public void dateDifferenceIsInYearsMonthsAndDays() {
		// 15/01/2020 plus a year is 15/01/2021, plus a month is 15/02/2021, and 13 days to the end
		// of February plus 10 make 23.
		assertArrayEquals(new int[] { 1, 1, 23 }, MedicalReportCalculator.dateDifferenceParts(date("15/01/2020"), date("10/03/2021")));
		// Swapping the arguments gives the same parts, so the earlier date need not come first.
		assertArrayEquals(new int[] { 1, 1, 23 }, MedicalReportCalculator.dateDifferenceParts(date("10/03/2021"), date("15/01/2020")));
		// from the last day of a month to the last day of the next is a whole month
		assertArrayEquals(new int[] { 0, 1, 0 }, MedicalReportCalculator.dateDifferenceParts(date("31/01/2023"), date("28/02/2023")));
		// 8 days to 28 February 2023 and 4 more to 4 March make 12.
		assertArrayEquals(new int[] { 0, 0, 12 }, MedicalReportCalculator.dateDifferenceParts(date("20/02/2023"), date("04/03/2023")));
	}

	@Test
	public void addingToADateKeepsItInTheMonth() {
		// 31 January plus one month would be past February's end, so it stops at 29 February in
		// the leap year 2024.
		assertEquals("29/2/2024", text(MedicalReportCalculator.addToDate("m", date("31/01/2024"), 1)));
		// Adding months carries into the next year.
		assertEquals("15/2/2025", text(MedicalReportCalculator.addToDate("m", date("15/11/2024"), 3)));
		// Adding a day to the last day of February rolls into March.
		assertEquals("1/3/2023", text(MedicalReportCalculator.addToDate("d", date("28/02/2023"), 1)));
		assertEquals("10/1/2030", text(MedicalReportCalculator.addToDate("y", date("10/01/2010"), 20)));
	}

	@Test
	public void daysInMonthKnowsLeapYears() {
		// 2024 is divisible by 4 and not by 100, so February has 29 days.
		assertEquals(29, MedicalReportCalculator.daysInMonth(2, 2024));
		// 1900 is divisible by 100 but not by 400, so it is not a leap year.
		assertEquals(28, MedicalReportCalculator.daysInMonth(2, 1900));
		assertEquals(29, MedicalReportCalculator.daysInMonth(2, 2000));
		assertEquals(30, MedicalReportCalculator.daysInMonth(4, 2023));
		// An out-of-range month yields 0 instead of throwing.
		assertEquals(0, MedicalReportCalculator.daysInMonth(13, 2023));
	}
}
