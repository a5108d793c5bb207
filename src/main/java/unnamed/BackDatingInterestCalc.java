/*
 * Computes interest on a back-dated policy and the number of premiums due, and returns them as a
 * text summary. The constructor only stores the CalcParams values and the app.
 * computeBackDatingInterest reads the inputs and picks an interest rate, a deferment flag and a
 * minimum interest from the plan code. It then counts premiums from commencement to the
 * calculation date, adding interest per premium, and formats the totals. Date arithmetic comes
 * from MedicalReportCalculator helpers.
 */
package unnamed;

import dc.jme.lib.app.AppMIDlet;

import java.util.Calendar;
import java.util.Date;

public final class BackDatingInterestCalc {

    private CalcParams policyData;
    private AppMIDlet appMidlet;

    private long premiumAmount;
    private Date commencementDate;
    private Date calcDate;
    private String mode;
    private double interestRate;
    private double interest;
    private int planCode;
    private String customerName;
    private Calendar calendar;
    private int deferFlag;
    private int minInterest;
    private int numberOfPremiums;
    private int days;
    private String resultText;

    public BackDatingInterestCalc(CalcParams policyData, AppMIDlet appMidlet) {
        this.policyData = policyData;
        this.appMidlet = appMidlet;
    }

    /**
     * Every input is read again on each call, so values changed in policyData between calls are
     * picked up; the text is also kept in resultText.
     */
    public final String computeBackDatingInterest() {
        calendar = Calendar.getInstance();
        customerName = (String) policyData.get("Name");
        premiumAmount = Long.parseLong((String) policyData.get("Premium Amount"));
        commencementDate = (Date) policyData.get("Date of Commensment");
        calcDate = (Date) policyData.get("Date Of Calculation");
        planCode = Integer.parseInt((String) policyData.get("Plan"));
        mode = (String) policyData.get("Mode");
        // Plan lists are comma-delimited with commas at both ends, and the search pattern wraps
        // the code in commas too, so plan 1 matches only ",1," and not the 1 inside ",21,".
        String group1Plans = ",25,26,24,85,86,110,135,111,140,77,78,39,42,40,49,37,36,35,38,194,80,81,27,28,20,15,12,187,22,23,67,46,901,902,44,60,115,87,53,54,97,183,189,197,16,17,51,181,191,19,73,74,76,180,193,83,84,33,34,92,188,79,21,10,9,66,64,1,";
        String group2Plans = ",177,190,171,172,170,176,173,152,165,196,136,179,148,147,";
        String group3Plans = ",41,50,184,185,186,168,160,192,102,169,167,162,178,159,8,";
        String group4Plans = ",164,175,58,14,114,149,103,133,88,89,106,107,108,48,90,75,52,91,93,43,5,2,";
        String group5Plans = ",153,95,94,27,18,11,104,105,117,47,3,";
        String group6Plans = ",163,150,144,146,145,161,";
        String group7Plans = ",101,109,151,7,";
        String group8Plans = ",141,158,143,142,";
        String group9Plans = ",132,137,";
        String group10Plans = ",121,113,61,45,116,129,131,96,157,154,156,155,123,124,125,126,112,128,122,";
        String searchPattern = "," + planCode + ",";


//Checking plan code for Interest rates and Deferment flags
        if (planCode == 174) {
            interestRate = 8;
            deferFlag = 1;
            minInterest = 0;
        } else {
            if (planCode == 166) {
                interestRate = 9;
                deferFlag = 0;
                minInterest = 0;
            } else {
                if (planCode == 195) {
                    interestRate = 10;
                    deferFlag = 0;
                    minInterest = 0;
                } else {
                    // Checks run in this order and the first match wins: plan 27 is listed in both
                    // group1 and group5 and so gets group1's zero rate. A plan in no list keeps
                    // the rate, flag and minimum the fields already hold, zero on a first call.
                    if (group1Plans.indexOf(searchPattern) >= 0) {
                        interestRate = 0;
                        deferFlag = 0;
                        minInterest = 0;
                    } else {
                        if (group10Plans.indexOf(searchPattern) >= 0) {
                            interestRate = 12;
                            deferFlag = 0;
                            minInterest = 5;
                        } else {
                            if (group9Plans.indexOf(searchPattern) >= 0) {
                                interestRate = 12;
                                deferFlag = 0;
                                minInterest = 0;
                            } else {
                                if (group2Plans.indexOf(searchPattern) >= 0) {
                                    interestRate = 8;
                                    deferFlag = 0;
                                    minInterest = 0;
                                } else {
                                    if (group3Plans.indexOf(searchPattern) >= 0) {
                                        interestRate = 8;
                                        deferFlag = 0;
                                        minInterest = 5;
                                    } else {
                                        if (group4Plans.indexOf(searchPattern) >= 0) {
                                            interestRate = 8;
                                            deferFlag = 1;
                                            minInterest = 5;
                                        } else {
                                            if (group5Plans.indexOf(searchPattern) >= 0) {
                                                interestRate = 10.5;
                                                deferFlag = 1;
                                                minInterest = 5;
                                            } else {
                                                if (group6Plans.indexOf(searchPattern) >= 0) {
                                                    interestRate = 10.5;
                                                    deferFlag = 0;
                                                    minInterest = 0;
                                                } else {
                                                    if (group7Plans.indexOf(searchPattern) >= 0) {
                                                        interestRate = 10.5;
                                                        deferFlag = 0;
                                                        minInterest = 5;
                                                    } else {
                                                        if (group8Plans.indexOf(searchPattern) >= 0) {
                                                            interestRate = 11;
                                                            deferFlag = 0;
                                                            minInterest = 0;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
//Months between premiums for the chosen mode
        int premiumMonths = MedicalReportCalculator.frequencyToMonths(mode);

        // SSS mode charges simple interest by days on one premium's amount: premium 1000 at 8%
        // over 73 days gives 1000 × 0.08 × 73/365 = 16.
        if (mode.equals("SSS")) {
            days = MedicalReportCalculator.dateDifference(commencementDate, calcDate, "d");
            interest = premiumAmount * (interestRate / 100.0) * (days / 365.0);

            // The minimum applies only to a nonzero result, so a zero-rate plan stays at zero
            // here.
            if (interest < minInterest && interest != 0) {
                interest = minInterest;
            }
            Date dueDate = MedicalReportCalculator.addToDate("m", commencementDate, premiumMonths);
            // The premium at commencement counts as the first, and each further due date strictly
            // before the calculation date adds one. With a one-month step from 1 Jan to 15 Mar,
            // due dates 1 Jan, 1 Feb and 1 Mar give 3.
            int premiumCounter = 1;
            while (dueDate.getTime() < calcDate.getTime()) {
                dueDate = MedicalReportCalculator.addToDate("m", dueDate, premiumMonths);
                premiumCounter++;
            }

            numberOfPremiums = premiumCounter;

        } else {
            int[] diffParts = MedicalReportCalculator.dateDifferenceParts(commencementDate, calcDate);
            // Months from commencement to the calculation date, rounded up when more than 14 days
            // remain beyond whole months.
            int months = diffParts[0] * 12 + diffParts[1];

            if (diffParts[2] > 14) {
                months++;
            }

            calendar.setTime(commencementDate);

            // Deferred plans starting in April, May, July or August lose three months of interest,
            // other months one; undeferred plans lose one. deferFlag is only ever set to 0 or 1,
            // so one branch always applies.
            if (deferFlag == 1) {
                int commencementMonth = calendar.get(Calendar.MONTH) + 1;
                if (commencementMonth == 4 || commencementMonth == 5 || commencementMonth == 7 || commencementMonth == 8) {
                    months -= 3;
                } else {
                    months--;
                }
            } else {
                if (deferFlag == 0) {
                    months--;
                }
            }
            // When no months remain, the first premium earns no interest.
            if (months > 0) {
                // Interest on the first premium for the remaining months: premium 1000 at 8% with
                // 6 months gives 1000 × 0.08 × 6/12 = 40.
                interest = MedicalReportCalculator.roundToDecimals((premiumAmount * (interestRate / 100.0) * (months / 12.0)), 4);
            }
            Date dueDate = MedicalReportCalculator.addToDate("m", commencementDate, premiumMonths);
            int premiumCounter = 1;
            // Each later premium due before the calculation date earns interest for its own
            // rounded month count less one. That interest is added to the running total, which
            // goes through roundToDecimals with 4 each time, and the due date then advances by one
            // premium interval.
            while (dueDate.getTime() < calcDate.getTime()) {
                diffParts = MedicalReportCalculator.dateDifferenceParts(dueDate, calcDate);
                months = diffParts[0] * 12 + diffParts[1];

                if (diffParts[2] > 14) {
                    months++;
                }

                if (--months > 0) {
                    interest = MedicalReportCalculator.roundToDecimals(interest + (premiumAmount * (interestRate / 100.0) * (months / 12.0)), 4);
                }

                dueDate = MedicalReportCalculator.addToDate("m", dueDate, premiumMonths);
                premiumCounter++;
            }

            numberOfPremiums = premiumCounter;

            // Unlike the SSS branch, the minimum here also replaces a zero total, so a plan with a
            // minimum of 5 never reports less than 5.
            if (interest < minInterest) {
                interest = minInterest;
            }
        }
        // For these modes, a calculation date on a premium due date (the same day of month as
        // commencement, whole premium intervals later) counts the premium due that day, which the
        // loops above skip.
        if (mode.equals("Quarterly") || mode.equals("Monthly") || mode.equals("SSS")) {
            calendar.setTime(commencementDate);
            Calendar calcCalendar = Calendar.getInstance();

            calcCalendar.setTime(calcDate);
            // This requires the same day of month and a month gap divisible by the premium
            // interval; the +12 keeps the gap non-negative when the calculation month falls
            // earlier in the year. Quarterly from 10 Nov (month 10) to 10 Feb (month 1) gives (1 −
            // 10 + 12) % 3 = 0, so one premium is added.
            if (calendar.get(Calendar.DATE) == calcCalendar.get(Calendar.DATE)
                    && (calcCalendar.get(Calendar.MONTH) - calendar.get(Calendar.MONTH) + 12) % premiumMonths == 0) {
                numberOfPremiums++;
            }
        }

        // Total premium is the amount times the premium count; net payable adds the interest
        // rounded half up, and the user name is appended directly to it.
        resultText = "Back Dating Int. Caltn for " + customerName + "\n"
                + "Plan- " + planCode + "\n"
                + "Mode- " + mode + "\n"
                + "No. of Prem- " + numberOfPremiums + "\n"
                + "Total Prem- " + (premiumAmount * numberOfPremiums) + "\n"
                + "Int. on Back-Dating-  " + interestRate + "\n"
                + "Int. Amt- " + MedicalReportCalculator.roundHalfUp(interest) + "\n"
                + "Net Payable- " + (premiumAmount * numberOfPremiums + MedicalReportCalculator.roundHalfUp(interest)) + appMidlet.getUserName();

        return resultText;
    }
}
