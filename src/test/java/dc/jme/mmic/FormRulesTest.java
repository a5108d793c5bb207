/*
 * Checks the limits each calculator form enforces before calculating, and the rates chosen by plan
 * and mode. Refusals are read from the alert text, then the alert is dismissed and one field
 * changed, so each test walks a single form through several cases. The first test also shows that
 * Back leaves the earlier entries in place.
 */
package dc.jme.mmic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules that the calculator forms apply before and around a calculation.
 */
public class FormRulesTest {

	/**
	 * Rebuilt before every test, so each starts at the calculator list.
	 */
	private Phone phone;

	@Before
	public void openCalculatorList() {
		this.phone = Phone.startTrial();
	}

	/**
	 * Fills every advance premium field with plan 192, half-yearly, 6 premiums of 5000 and a
	 * calculation date of 1/4/2025; only the F.U.P. date varies.
	 */
	private void openAdvancePremium(String fupDate) {
		this.phone.select("* Advance Premium");
		this.phone.fill("Name:", "Ravi").fill("Plan:", "192").fill("Mode:", "Half Yearly").fill("No. of Premium:", "6")
				.fill("Premium Amt:", "5000").fill("F.U.P Date (ddmmyyyy):", fupDate)
				.fill("Calculation Date(ddmmyyyy):", "01042025");
	}

	@Test
	public void advancePremiumRatesFollowPlanAndMode() {
		openAdvancePremium("01102025");
		// half yearly factor 5.64991, plan 192 discount 0.975 for 6 months: 5 x 5.50866 thousand
		assertEquals("Advance Premium Deposit Quotation for Ravi\nCalc Date- 1/4/2025\nFUP Date- 1/10/2025\n"
				+ "Mode- Half Yearly\nNo. of Prem- 6\nTotal Prem- 30000\nDisc Rate- 5.50866\nDisc Amt- 2457\n"
				+ "Discounted Prem- 27543", this.phone.result("Calculate"));
		// Back keeps Name, Premium Amt and the calculation date, so only the changed fields are
		// refilled below.
		this.phone.press("Back");
		this.phone.waitFor("ADVANCE PREMIUM CALCULATOR");
		this.phone.fill("Plan:", "160").fill("Mode:", "Yearly").fill("No. of Premium:", "1")
				.fill("F.U.P Date (ddmmyyyy):", "10042025");
		// 9 days is month 0, where every plan's discount is 1
		assertEquals("Advance Premium Deposit Quotation for Ravi\nCalc Date- 1/4/2025\nFUP Date- 10/4/2025\n"
				+ "Mode- Yearly\nNo. of Prem- 1\nTotal Prem- 5000\nDisc Rate- 1.0\nDisc Amt- 0\n"
				+ "Discounted Prem- 5000", this.phone.result("Calculate"));
	}

	/**
	 * Both ends of the allowed window: before the calculation date is refused, and a year and a
	 * day after is refused.
	 */
	@Test
	public void advancePremiumFupDateIsWithinAYearAfterTheCalculation() {
		openAdvancePremium("01032025");
		assertEquals("FUP date should be greater than Calc Date !", this.phone.refusal("Calculate"));
		// 2/4/2026 is one day past a year from 1/4/2025.
		this.phone.fill("F.U.P Date (ddmmyyyy):", "02042026");
		assertEquals("FUP date should not be greater than 1 Year from Calc Date !", this.phone.refusal("Calculate"));
		// An F.U.P. date equal to the calculation date is accepted.
		this.phone.fill("F.U.P Date (ddmmyyyy):", "01042025");
		assertTrue(this.phone.result("Calculate").startsWith("Advance Premium Deposit Quotation for Ravi"));
	}

	@Test
	public void backDatingStartsWithinTheFinancialYear() {
		this.phone.select("* Back Dating Int.");
		// Four digits are too few for a ddmmyyyy date, so the form refuses it as incorrect.
		this.phone.fill("Name:", "Ravi").fill("Plan:", "14").fill("Mode:", "Yearly").fill("Premium Amt:", "1000")
				.fill("Comm. Date(ddmmyyyy):", "1504").fill("Calculation Date(ddmmyyyy):", "20102025");
		assertEquals("Comm. Date(ddmmyyyy): incorrect !", this.phone.refusal("Calculate"));
		// the financial year of a calculation on 20/10/2025 began on 1 April 2025
		this.phone.fill("Comm. Date(ddmmyyyy):", "15022025");
		assertEquals("Date should be within current financial year", this.phone.refusal("Calculate"));
		// The financial year of 17/12/2026 began on 1/4/2026, so a commencement on 15/04/2025
		// falls outside it.
		this.phone.fill("Comm. Date(ddmmyyyy):", "15042025").fill("Calculation Date(ddmmyyyy):", "17122026");
		assertEquals("Date should be within current financial year", this.phone.refusal("Calculate"));
		// a calculation in March belongs to the year that began the April before; 1 month less 1
		// leaves no interest, lifted to the minimum of 5
		this.phone.fill("Comm. Date(ddmmyyyy):", "15022026").fill("Calculation Date(ddmmyyyy):", "17032026")
				.fill("Premium Amt:", "10000");
		assertEquals("Back Dating Int. Caltn for Ravi\nPlan- 14\nMode- Yearly\nNo. of Prem- 1\n"
				+ "Total Prem- 10000\nInt. on Back-Dating-  8.0\nInt. Amt- 5\nNet Payable- 10005",
				this.phone.result("Calculate"));
	}

	/**
	 * Each step corrects the previous field and trips the next limit, ending with the premium
	 * minimum.
	 */
	@Test
	public void maturityAgeTermAndPremiumLimits() {
		this.phone.select("* Maturity SA (165)");
		// Age 65 is above the upper limit of 60.
		this.phone.fill("Name:", "Ravi").fill("Age(From 12 to 60):", "65").fill("Term:", "10")
				.fill("Monthly Premium:", "500");
		assertEquals("Please Enter Age between 12 to 60 !", this.phone.refusal("Calculate"));
		// At age 12 the message gives 35 as the top term, so 40 is refused.
		this.phone.fill("Age(From 12 to 60):", "12").fill("Term:", "40");
		assertEquals("Please Enter Term between 10 to 35 !", this.phone.refusal("Calculate"));
		// At age 60 only a term of 10 remains, 70 less 60, so 11 is refused with a single-value
		// message.
		this.phone.fill("Age(From 12 to 60):", "60").fill("Term:", "11");
		assertEquals("Please Enter Term 10 !", this.phone.refusal("Calculate"));
		// With age and term valid, a monthly premium of 200 is below the minimum of 250.
		this.phone.fill("Term:", "10").fill("Monthly Premium:", "200");
		assertEquals("Minimum Monthly Prem Budget is 250 !", this.phone.refusal("Calculate"));
	}

	@Test
	public void settlementHalfYearlyRates() {
		this.phone.select("* Settlement Option");
		// The mode entry here is spelled Half-Yearly with a hyphen, unlike the advance premium
		// form's Half Yearly.
		this.phone.fill("Name:", "Ravi").fill("Maturity Amount:", "100000").fill("Mode:", "Half-Yearly")
				.fill("No. Of Installments:", "3");
		// 100 x 176.99
		assertEquals("Settlement Option For Ravi\nMaturity Amount: 100000\nMode: Half-Yearly\n"
				+ "No. Of Installments: 3\nInstallments Amount: 17699", this.phone.result("Calculate"));
	}
}
