package dc.jme.mmic;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules that the calculator forms apply before and around a calculation.
 */
public class FormRulesTest {

	private Phone phone;

	@Before
	public void openCalculatorList() {
		this.phone = Phone.startTrial();
	}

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
	}

	@Test
	public void advancePremiumFupDateIsWithinAYearAfterTheCalculation() {
		openAdvancePremium("01032025");
		assertEquals("FUP date should be greater than Calc Date !", this.phone.refusal("Calculate"));
		this.phone.fill("F.U.P Date (ddmmyyyy):", "02042026");
		assertEquals("FUP date should not be greater than 1 Year from Calc Date !", this.phone.refusal("Calculate"));
	}

	@Test
	public void backDatingStartsWithinTheFinancialYear() {
		this.phone.select("* Back Dating Int.");
		this.phone.fill("Name:", "Ravi").fill("Plan:", "14").fill("Mode:", "Yearly").fill("Premium Amt:", "1000")
				.fill("Comm. Date(ddmmyyyy):", "15022025").fill("Calculation Date(ddmmyyyy):", "20102025");
		assertEquals("Date should be within current financial year", this.phone.refusal("Calculate"));
	}

	@Test
	public void maturityAgeTermAndPremiumLimits() {
		this.phone.select("* Maturity SA (165)");
		this.phone.fill("Name:", "Ravi").fill("Age(From 12 to 60):", "65").fill("Term:", "10")
				.fill("Monthly Premium:", "500");
		assertEquals("Please Enter Age between 12 to 60 !", this.phone.refusal("Calculate"));
		this.phone.fill("Age(From 12 to 60):", "60").fill("Term:", "11");
		assertEquals("Please Enter Term 10 !", this.phone.refusal("Calculate"));
		this.phone.fill("Term:", "10").fill("Monthly Premium:", "200");
		assertEquals("Minimum Monthly Prem Budget is 250 !", this.phone.refusal("Calculate"));
	}

	@Test
	public void settlementHalfYearlyRates() {
		this.phone.select("* Settlement Option");
		this.phone.fill("Name:", "Ravi").fill("Maturity Amount:", "100000").fill("Mode:", "Half-Yearly")
				.fill("No. Of Installments:", "3");
		// 100 x 176.99
		assertEquals("Settlement Option For Ravi\nMaturity Amount: 100000\nMode: Half-Yearly\n"
				+ "No. Of Installments: 3\nInstallments Amount: 17699", this.phone.result("Calculate"));
	}
}
