/*
 * Builds a text quotation for depositing several premiums in advance at a discount. The
 * constructor parses premium, installment count, plan and mode from the CalcParams values and
 * picks a discount-table row from the plan. buildQuotation then looks up a rate and a discount
 * factor in the caller's tables and formats the result.
 */
package unnamed;

import dc.jme.lib.app.AppMIDlet;

import java.util.Calendar;
import java.util.Date;

public class AdvanceDepositQuote {

    private CalcParams policyData;
    private AppMIDlet appMidlet;
    private long premiumAmount;
    private int installments;
    private int plan;
    private String mode;
    private Date applicationDate;
    private Date fupDate;
    private int monthIndex;
    private int discountRow = 0;
    private double rate;
    private long discountAmount;
    private long discountedPremium;
    private double discountRate;
    private Calendar calcCalendar;
    private Calendar fupCalendar;
    private String name;

    public AdvanceDepositQuote(CalcParams policyData, AppMIDlet appMidlet) {
        this.policyData = policyData;
        this.appMidlet = appMidlet;
        premiumAmount = Long.parseLong((String) this.policyData.get("Premium Amount"));
        installments = Integer.parseInt((String) this.policyData.get("No. of Installments"));
        name = (String) this.policyData.get("Name");
        plan = Integer.parseInt((String) this.policyData.get("Plan"));
        mode = (String) this.policyData.get("Mode");
        fupDate = (Date) this.policyData.get("F.U.P. Date");
        applicationDate = (Date) this.policyData.get("Date of Application");


        // Plans 192, 160 and 128 map to rows 9, 6 and 2 of the disc table; any other plan uses row
        // 0.
        if (plan == 192) {
            discountRow = 9;
        } else {
            if (plan == 160) {
                discountRow = 6;
            } else {
                if (plan == 128) {
                    discountRow = 2;
                } else {
                    discountRow = 0;
                }
            }
        }
    }

    /**
     * Both tables must be large enough for the installment count and the month count used as
     * column indices.
     */
    public final String buildQuotation(double advance[][], double disc[][]) {
        String quotation;
        int rateRowIndex;
        int dateDifferenceParts[] = MedicalReportCalculator.dateDifferenceParts(applicationDate, fupDate);

        monthIndex = dateDifferenceParts[0] * 12 + dateDifferenceParts[1];
        // Whole years times 12 plus months, plus one when more than 14 days remain: 1 year, 2
        // months, 20 days gives 15.
        if (dateDifferenceParts[2] > 14) {
            monthIndex++;
        }

        if (mode.equals("Yearly")) {
            rateRowIndex = 12;
        } else {
            rateRowIndex = 6;
        }

        rate = advance[rateRowIndex][installments];
        discountRate = disc[discountRow][monthIndex];
        // The premium is scaled per 1000: premium 5000, rate 3800 and factor 0.95 give 18050; with
        // 4 installments the discount is 20000 − 18050 = 1950.
        discountedPremium = MedicalReportCalculator.roundHalfUpByDigits(((((double) premiumAmount) / 1000) * rate * (discountRate)));
        discountAmount = (premiumAmount * installments) - discountedPremium;
        calcCalendar = Calendar.getInstance();
        fupCalendar = Calendar.getInstance();
        calcCalendar.setTime(applicationDate);
        fupCalendar.setTime(fupDate);

        // Calendar.MONTH is zero-based, hence the +1; the user name follows the last figure
        // without a separator.
        quotation = "Advance Premium Deposit Quotation for " + name + "\n"
                + "Calc Date- " + calcCalendar.get(Calendar.DAY_OF_MONTH) + "/" + (calcCalendar.get(Calendar.MONTH) + 1) + "/" + calcCalendar.get(Calendar.YEAR) + "\n"
                + "FUP Date- " + fupCalendar.get(Calendar.DAY_OF_MONTH) + "/" + (fupCalendar.get(Calendar.MONTH) + 1) + "/" + fupCalendar.get(Calendar.YEAR) + "\n"
                + "Mode- " + mode + "\n"
                + "No. of Prem- " + installments + "\n"
                + "Total Prem- " + (premiumAmount * installments) + "\n"
                + "Disc Rate- " + MedicalReportCalculator.roundToDecimals(rate * discountRate, 5) + "\n"
                + "Disc Amt- " + discountAmount + "\n"
                + "Discounted Prem- " + discountedPremium + appMidlet.getUserName();

        return quotation;
    }

    public AdvanceDepositQuote() {
    }
}
