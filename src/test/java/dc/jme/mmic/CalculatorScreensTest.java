/*
 * Drives each calculator through the emulated phone in trial mode, from the calculator list to its
 * form and back. Each test first provokes one refusal alert, fixes the offending field, then
 * compares the whole result text. The order fill, refuse, refill, calculate relies on the form
 * keeping its other entries after the alert is dismissed.
 */
package dc.jme.mmic;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

/**
 * Each calculator of the main list: a mistake that its form checks, good input, and Back from the
 * result to the form.
 */
public class CalculatorScreensTest {

	/**
	 * A fresh emulated phone for each test, so no form entries carry over between calculators.
	 */
	private Phone phone;

	@Before
	public void openCalculatorList() {
		// Each test begins at the calculator list after taking the trial, with empty record
		// stores.
		this.phone = Phone.startTrial();
	}

	/**
	 * Besides the text, checks that Back returns to the same calculator form, identified by its
	 * title; waitFor fails after about five seconds otherwise.
	 */
	private void assertResult(String command, String result, String formTitle) {
		assertEquals(result, this.phone.result(command));
		this.phone.press("Back");
		this.phone.waitFor(formTitle);
	}

	@Test
	public void advancePremium() {
		this.phone.select("* Advance Premium");
		this.phone.fill("Plan:", "14").fill("Mode:", "Yearly").fill("No. of Premium:", "3")
				.fill("Premium Amt:", "5000").fill("F.U.P Date (ddmmyyyy):", "16062025")
				.fill("Calculation Date(ddmmyyyy):", "01042025");
		// Every other field is filled, so the missing name alone causes this refusal.
		assertEquals("Please Enter Name !", this.phone.refusal("Calculate"));
		this.phone.fill("Name:", "Ravi");
		// 2 months 15 days is month 3: 5 x 2.85941 x 0.98788 = 14.12377 thousand
		assertResult("Calculate", "Advance Premium Deposit Quotation for Ravi\nCalc Date- 1/4/2025\n"
				+ "FUP Date- 16/6/2025\nMode- Yearly\nNo. of Prem- 3\nTotal Prem- 15000\n"
				+ "Disc Rate- 2.82475\nDisc Amt- 876\nDiscounted Prem- 14124", "ADVANCE PREMIUM CALCULATOR");
	}

	@Test
	public void backDatingInterest() {
		this.phone.select("* Back Dating Int.");
		this.phone.fill("Name:", "Ravi").fill("Plan:", "14").fill("Mode:", "Yearly").fill("Premium Amt:", "1000")
				.fill("Comm. Date(ddmmyyyy):", "31042025").fill("Calculation Date(ddmmyyyy):", "20102025");
		// April has 30 days, so 31/04/2025 is refused as a date even though it has the right
		// number of digits.
		assertEquals("Comm. Date(ddmmyyyy): incorrect !", this.phone.refusal("Calculate"));
		this.phone.fill("Comm. Date(ddmmyyyy):", "15042025");
		// plan 14 is 8% and deferred: 6 months less 3 for an April start, 1000 x 8% x 3/12 = 20
		assertResult("Calculate", "Back Dating Int. Caltn for Ravi\nPlan- 14\nMode- Yearly\nNo. of Prem- 1\n"
				+ "Total Prem- 1000\nInt. on Back-Dating-  8.0\nInt. Amt- 20\nNet Payable- 1020",
				"BACK DATING INT. CACULATION");
	}

	@Test
	public void lateFeeAndRevival() {
		this.phone.select("* Late Fee And Revival");
		this.phone.fill("Name:", "Ravi").fill("Plan:", "4").fill("PPT:", "20").fill("Comm. Date(ddmmyyyy):", "10012010")
				.fill("Mode:", "Quarterly").fill("Premium Amt:", "1000").fill("F.U.P Date (ddmmyyyy):", "10012024")
				.fill("Calculation Date(ddmmyyyy):", "20082024");
		// Plan 4 is refused while plan 14 with the same other entries is accepted.
		assertEquals("Please Enter Valid Plan !", this.phone.refusal("Calculate"));
		this.phone.fill("Plan:", "14");
		// 7 months since the F.U.P.: 3 quarterly premiums and 1 month, factor 3.0803
		assertResult("Calculate", "Late Fee And Revival Caltn for Ravi\nPlan: 14\nComm. Date: 10/1/2010\n"
				+ "Mode: Quarterly\nPremium: 1000\nDue Since: 10/1/2024\nNo.of Premiums due: 3\n"
				+ "Premium Amt. due: 3000\nLatefee: 80\nTotal Amt. Payable: 3080\nPay Before: 23/8/2024",
				"LATE FEE AND REVIVAL");
	}

	@Test
	public void maturitySumAssured() {
		this.phone.select("* Maturity SA (165)");
		this.phone.fill("Name:", "Ravi").fill("Age(From 12 to 60):", "40").fill("Term:", "31")
				.fill("Monthly Premium:", "500");
		// The upper bound of 30 is 70 less the age of 40, the same limit
		// MaturityTermLimit.maxTermFor gives.
		assertEquals("Please Enter Term between 10 to 30 !", this.phone.refusal("Calculate"));
		this.phone.fill("Term:", "20");
		// Total premium is 12 months x 500 x 20 years = 120000.
		assertResult("Calculate", "Maturity SA (165) for Ravi\nAge- 40\nTerm- 20\nMonthly Prem- 500\n"
				+ "Total Prem- 120000", "MATURITY SUM ASSURED (165)");
	}

	@Test
	public void medicalRequirement() {
		this.phone.select("* Medical Requirement");
		this.phone.fill("Name:", "Ravi").fill("Plan:", "14").fill("Age:", "40").fill("PPT:", "20")
				.fill("Annual Premium: ", "20000");
		// Every field but the sum assured is filled, so that field alone is refused.
		assertEquals("Please Enter Sum Assured !", this.phone.refusal("Calculate"));
		this.phone.fill("Sum Assured:", "1200000");
		assertResult("Calculate", "Medical Reports Required For Ravi\nMedical by DMR/TPA- No\n"
				+ "Special Reports- Lipidogram,FBS,RUA,Elisa for HIV,Hb%", "MEDICAL REQUIREMENT");
	}

	@Test
	public void incomeTax() {
		this.phone.select("* Income Tax");
		this.phone.fill("Name:", "Ravi").fill("Annual Income:", "350000");
		// This calculator's command is labelled Tax Value, and an unselected gender is refused
		// before any tax is worked out.
		assertEquals("Please Select Gender !", this.phone.refusal("Tax Value"));
		this.phone.fill("Gender:", "Female");
		// 50000 x 20% + 11000; after investing 100000: 60000 x 10%
		assertResult("Tax Value", "Income Tax Caln for Ravi\nAnnual Income- Rs 350000\nTax Liabilty- Rs 21000\n"
				+ "You Should Invest(Under 80c)- Rs 100000\nTax After Investment- Rs 6000\n"
				+ "Net Tax Saved- Rs 15000", "INCOME TAX CALCULATOR");
	}

	@Test
	public void settlementOption() {
		this.phone.select("* Settlement Option");
		this.phone.fill("Name:", "Ravi").fill("Maturity Amount:", "40000").fill("Mode:", "Yearly")
				.fill("No. Of Installments:", "5");
		// 40000 is below the minimum of 50000; 50000 itself is accepted below.
		assertEquals("Minimum Maturity Amount is Rs.50000 !", this.phone.refusal("Calculate"));
		this.phone.fill("Maturity Amount:", "50000");
		// 50 x 219.98
		assertResult("Calculate", "Settlement Option For Ravi\nMaturity Amount: 50000\nMode: Yearly\n"
				+ "No. Of Installments: 5\nInstallments Amount: 10999", "SETTLEMENT OPTION");
	}
}
